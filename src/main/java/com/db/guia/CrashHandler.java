package com.db.guia;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.db.guia.ui.activity.DebugActivity;

import java.util.Objects;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final MainApplication application;
    public final Thread.UncaughtExceptionHandler defaultHandler;


    public CrashHandler(MainApplication application, Thread.UncaughtExceptionHandler defaultHandler) {
        this.application = application;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Application application2 = this.application;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        int i = MainApplication.state;
        Objects.requireNonNull(application2);
        // Schedules DebugActivity with the stack trace, then kills the process.
        Intent intent = new Intent(application2.getApplicationContext(), DebugActivity.class);
        intent.setFlags(32768);
        intent.putExtra(com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{}), Log.getStackTraceString(th));
        PendingIntent activity = PendingIntent.getActivity(application2, 11111, intent, 1073741824 | PendingIntent.FLAG_IMMUTABLE);
        String alarmService = com.bytedance.sdk.component.e.a.b.b.a.e(new byte[]{}, new byte[]{});
        AlarmManager alarmManager = (AlarmManager) application2.getSystemService(alarmService.isEmpty() ? application2.getString(R.string.alarm_service) : alarmService);
        alarmManager.set(2, 500L, activity);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }

}
