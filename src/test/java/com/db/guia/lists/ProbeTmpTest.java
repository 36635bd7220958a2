package com.db.guia.lists;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbeTmpTest {
    @Test
    public void probe() throws Exception {
        java.lang.reflect.Field f = Class.forName("com.squareup.picasso.PicassoProvider").getDeclaredField("context");
        f.setAccessible(true);
        System.out.println("PROBE context=" + f.get(null));
        System.out.println("PROBE providers=" + org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.db.guia", android.content.pm.PackageManager.GET_PROVIDERS).providers);
    }
}
