package com.onesignal;

import android.util.Log;

/**
 * Stand-in for OneSignal's log helper (R8 name, not served): writes to the Android log.
 */
public class b3 {

    public static void a(int level, String message, Throwable error) {
        Log.d("OneSignal", message, error);
    }
}
