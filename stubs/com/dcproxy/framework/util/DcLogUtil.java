// Stand-in for the com.dcproxy framework's logger (android.util.Log).
package com.dcproxy.framework.util;

import android.util.Log;

public class DcLogUtil {
    private static final String TAG = "dcproxy";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
