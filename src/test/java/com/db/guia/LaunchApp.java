package com.db.guia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not in the suite: surefire's default includes don't match this name):
 *     mvn -B test -Dtest=LaunchApp -Dscreenshots=/tmp/screens [-Dactivity=com.db.guia.MainActivity]
 * Runs the backend replacement, launches the launcher activity (or the one named), lets the app settle, follows each
 * activity it starts, and writes a PNG of each screen. A config stands saved, as the splash saves it on a device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend(TestSupport.config());

    @Test
    public void launch() throws Exception {
        File folder = new File(System.getProperty("screenshots", "target/screenshots"));
        folder.mkdirs();
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? TestSupport.app().getPackageManager().getLaunchIntentForPackage(TestSupport.app().getPackageName())
                : new Intent().setClassName(TestSupport.app(), name);
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup().visible();
            Activity activity = controller.get();
            settle();
            File png = new File(folder, String.format("%02d-%s.png", screen, type.getSimpleName()));
            screenshot(activity, png);
            intent = shadowOf(activity).getNextStartedActivity();
            System.out.println("Screen " + screen + ": " + type.getName() + (activity.isFinishing() ? " (finished)" : "")
                    + ", " + png.getAbsolutePath() + (intent == null ? "; the app settled here" : "; it started another screen"));
            if (activity.isFinishing()) {
                controller.pause().stop().destroy();
            }
        }
    }

    // Runs the main looper until nothing new has arrived for a while (network answers come from other threads)
    private static void settle() throws InterruptedException {
        long quiet = 0;
        long end = System.currentTimeMillis() + Long.getLong("settle.max", 15000);
        while (quiet < 1500 && System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(android.os.Looper.getMainLooper()).isIdle();
            ShadowLooper.idleMainLooper();
            quiet = busy ? 0 : quiet + 50;
            Thread.sleep(50);
        }
    }

    // The activity's window, with the windows of its shown dialogs drawn over it in the middle
    private static void screenshot(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    View window = ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
                    canvas.drawColor(Color.argb(128, 0, 0, 0));
                    canvas.save();
                    canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                    window.draw(canvas);
                    canvas.restore();
                }
            }
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
