/*
 * Starts DebugActivity the way the crash handler's intent does, with a fixed stack trace under the
 * extra key returned by e, and checks its screen and its retry, report and back actions. open
 * builds and sets up the activity with that intent; assertSplashStarted, shared by the retry and
 * back tests, checks that the next started activity is SplashActivity and that DebugActivity is
 * finishing. The report test saves a config with a support address and sets the Build device and
 * model before opening, since the e-mail is built from them.
 */
package com.db.guia.debug;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import com.db.guia.R;
import com.db.guia.TestSupport;
import com.db.guia.data.model.Config;
import com.db.guia.databinding.ActivityDebugBinding;
import com.db.guia.ui.activity.DebugActivity;
import com.db.guia.ui.activity.SplashActivity;
import com.db.guia.ui.tools.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {
    /**
     * Computed once for the class; the same string goes into the intent and is compared against
     * the screen and the e-mail, so no check depends on the trace's exact text.
     */
    private static final String TRACE = Log.getStackTraceString(new IllegalStateException("boom"));

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    // Started as CrashHandler schedules it: the trace under the (hidden) extra key
    private static DebugActivity open() {
        Intent intent = new Intent(TestSupport.app(), DebugActivity.class)
                .putExtra(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), TRACE);
        // setup runs the activity through create, start and resume, so the binding is filled
        // before any assertion.
        return Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
    }

    private static void assertSplashStarted(DebugActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing confirms the activity closed itself rather than only starting the splash on
        // top of itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsTheError() {
        DebugActivity activity = open();
        ActivityDebugBinding binding = (ActivityDebugBinding) activity.binding;
        assertEquals(TRACE, binding.textErrorMessage.getText().toString());
    }

    @Test
    public void retryGoesBackToTheSplash() {
        DebugActivity activity = open();
        ((ActivityDebugBinding) activity.binding).btnRetry.performClick();
        assertSplashStarted(activity);
    }

    // The e-mail goes to the configured support address with the subject, SDK, app version, the device's
    // market name (device-names library: dreamlte / SM-G950F is a Galaxy S8) and the error; the hidden
    // separators and the hidden action are empty
    @Test
    public void reportWritesTheSupportEmail() {
        Config config = TestSupport.config();
        config.setEmailSupport("suporte@example.org");
        TestSupport.saveConfig(config);
        // The Build values are set before open so they are in place when the report is built.
        ShadowBuild.setDevice("dreamlte");
        ShadowBuild.setModel("SM-G950F");
        DebugActivity activity = open();
        ((ActivityDebugBinding) activity.binding).btnReport.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.email_support_send_by), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("", email.getAction());
        // Only the subject goes through Uri.encode here; the other parts are compared as they are,
        // joined in this order.
        assertEquals("suporte@example.org" + Uri.encode(activity.getString(R.string.email_support_subject))
                + Build.VERSION.SDK_INT + AppUtils.getAppVersionName(activity) + "Galaxy S8" + TRACE,
                email.getData().toString());
    }

    // Back (the toolbar's up arrow, as the back key: onBackPressed) returns to the splash
    @Test
    public void backGoesBackToTheSplash() {
        DebugActivity activity = open();
        ActivityDebugBinding binding = (ActivityDebugBinding) activity.binding;
        View up = null;
        // The up arrow has no field in the binding, so the toolbar's children are scanned for an
        // ImageButton; if there were several, the last one found would be used.
        for (int i = 0; i < binding.toolbar.getChildCount(); i++) {
            if (binding.toolbar.getChildAt(i) instanceof ImageButton) {
                up = binding.toolbar.getChildAt(i);
            }
        }
        assertNotNull("no up arrow", up);
        // Clicking it must end at the splash just as retry does.
        up.performClick();
        assertSplashStarted(activity);
    }
}
