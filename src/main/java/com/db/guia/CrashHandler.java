/*
 * Uncaught-exception handler that turns a crash into a restart into DebugActivity. It packs the
 * stack trace into an intent and wraps it in a one-shot PendingIntent. It registers that with
 * AlarmManager so the system, not this dying process, launches the activity. Then it ends the
 * process.
 */
package com.db.guia;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.db.guia.ui.activity.DebugActivity;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final MainApplication application;
    public final Thread.UncaughtExceptionHandler defaultHandler;


    /**
     * defaultHandler may be null. The null check at the end handles that case.
     */
    public CrashHandler(MainApplication application, Thread.UncaughtExceptionHandler defaultHandler) {
        this.application = application;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Application app = this.application;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        // Schedules DebugActivity with the stack trace, then kills the process.
        Intent intent = new Intent(app.getApplicationContext(), DebugActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), Log.getStackTraceString(th));
        // FLAG_ONE_SHOT lets the alarm fire the intent only once. FLAG_IMMUTABLE stops other code
        // from altering the stored extras before delivery.
        PendingIntent pendingIntent = PendingIntent.getActivity(app, 11111, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        String alarmService = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        // When the decoded service name comes back empty, the name is read from a string resource
        // instead.
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(alarmService.isEmpty() ? app.getString(R.string.alarm_service) : alarmService);
        // The alarm must be registered before the process is killed, because nothing in this
        // process survives to launch the activity later.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, 500L, pendingIntent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }

}
