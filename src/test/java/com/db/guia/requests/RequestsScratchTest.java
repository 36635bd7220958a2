package com.db.guia.requests;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.db.guia.MainActivity;
import com.db.guia.R;
import com.db.guia.TestSupport;
import com.db.guia.databinding.ActivityMainBinding;
import com.db.guia.databinding.SearchFragmentBinding;
import com.db.guia.databinding.FragmentRequestSolicitedBinding;
import com.db.guia.ui.activity.SearchActivity;
import com.db.guia.ui.fragment.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RequestsScratchTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        backend = TestSupport.startBackend();
        TestSupport.saveConfig(TestSupport.config());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void explore() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding mb = (ActivityMainBinding) activity.binding;
        mb.bottomNavigation.setSelectedItemId(mb.bottomNavigation.getMenu().getItem(3).getItemId());
        ShadowLooper.idleMainLooper();
        System.out.println("PAGE " + mb.viewPager.getCurrentItem() + " tabs vis " + mb.tabLayout.getVisibility() + " rf " + activity.requestFragment);
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) System.out.println("FRAG " + f.getTag() + " " + f);
        RequestFragment rf = activity.requestFragment;
        System.out.println("RF binding " + rf.binding);
        mb.tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        System.out.println("VP2 " + rf.binding.viewPager2.getCurrentItem());
        rf.binding.viewPager2.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        System.out.println("TAB " + mb.tabLayout.getSelectedTabPosition());
        NewRequestFragment nr = null; RequestSolicitedFragment rs = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewRequestFragment) nr = (NewRequestFragment) f;
            if (f instanceof RequestSolicitedFragment) rs = (RequestSolicitedFragment) f;
        }
        System.out.println("NR " + nr + " RS " + rs);
        SearchFragmentBinding nb = (SearchFragmentBinding) nr.binding;
        nb.btnSearch.performClick();
        ShadowLooper.idleMainLooper();
        System.out.println("TOAST " + ShadowToast.getLatestToast());
        nb.edtQuery.setText("Estação");
        nb.btnSearch.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        System.out.println("STARTED " + started + " extras " + started.getExtras());
        try {
            Robolectric.buildActivity(SearchActivity.class, started).setup();
        } catch (Throwable t) { t.printStackTrace(System.out); }
        final RequestSolicitedFragment rs2 = rs;
        if (rs != null && rs.binding != null) {
            TestSupport.idleUntil(() -> rs2.requestAdapter.getItemCount() > 0 || rs2.viewManager == null);
            System.out.println("RS items " + rs.requestAdapter.getItemCount());
        }
    }
}
