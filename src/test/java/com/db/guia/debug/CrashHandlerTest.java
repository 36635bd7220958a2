/*
 * Checks that MainApplication.onCreate installs CrashHandler as the default uncaught-exception
 * handler, and what that handler does with a crash. The test takes the handler and clears the
 * default at once, then calls the handler directly under a SecurityManager that allows everything
 * except System.exit, turning the exit into a SecurityException it can catch. Afterwards it reads
 * Robolectric's shadows for the process kill and the scheduled alarm, and fires the alarm to see
 * which activity it starts.
 */
package com.db.guia.debug;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

import com.db.guia.CrashHandler;
import com.db.guia.MainApplication;
import com.db.guia.TestSupport;
import com.db.guia.ui.activity.DebugActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** Allows everything but ending the JVM, so that the handler's System.exit(1) comes back as an exception. */
    static final class NoExit extends SecurityManager {
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }

        @Override
        public void checkExit(int status) {
            // The message carries the status, so the test can tell exit(1) from any other code.
            throw new SecurityException("exit " + status);
        }
    }

    // The application installs the handler; an uncaught exception schedules the debug screen with the
    // stack trace through the alarm manager, kills the process and exits (refused here)
    @SuppressWarnings("removal")
    @Test
    public void crashSchedulesTheDebugScreenWithTheStackTrace() {
        MainApplication app = (MainApplication) TestSupport.app();
        app.onCreate();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Cleared right after reading so no later uncaught exception in this JVM reaches the crash
        // handler and tries to exit.
        Thread.setDefaultUncaughtExceptionHandler(null);
        assertTrue(String.valueOf(handler), handler instanceof CrashHandler);

        Throwable crash = new IllegalStateException("boom");
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new NoExit());
        try {
            handler.uncaughtException(Thread.currentThread(), crash);
            // Reached only if uncaughtException returns normally, meaning System.exit was never
            // called.
            fail("the handler returned without ending the process");
        } catch (SecurityException e) {
            assertEquals("exit 1", e.getMessage());
        } finally {
            // Restored in finally so the permissive manager never outlives this test, whatever the
            // outcome.
            System.setSecurityManager(previous);
        }
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        // The delay is pinned at 500 ms on the elapsed-realtime clock.
        assertEquals(500L, alarm.getTriggerAtMs());
        assertEquals(11111, shadowOf(alarm.operation).getRequestCode());
        // Firing the alarm sends its PendingIntent, which is what starts the debug activity
        // recorded on the application's shadow.
        alarms.fireAlarm(alarm);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), intent.getComponent().getClassName());
        // Masking with FLAG_ACTIVITY_CLEAR_TASK checks that flag alone, whatever other flags the
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertEquals(Log.getStackTraceString(crash),
                intent.getStringExtra(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{})));
    }
}
