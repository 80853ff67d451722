/*
 * Static switches for debug logs and toasts. Both are false until set, and d and showToast do
 * nothing while their switch is off.
 */
package com.yb.adsdk.polyutils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Keep;

@Keep
public class LogUtil {

    public static boolean logEnable;

    public static boolean toastEnable;
    public static String TAG = "GBLog";

    public static boolean isLogEnable() {
        return logEnable;
    }

    public static boolean isToastEnable() {
        return toastEnable;
    }


    public static void setLogEnable(String environment) {
        // Only "debug" or "beta" turns logging on, and any other value turns it off; a null
        // environment throws NullPointerException.
        logEnable = environment.equals("debug") || environment.equals("beta");
    }

    public static void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public static void setToastEnable(boolean enable) {
        toastEnable = enable;
    }

    public static void d(String content) {
        if (isLogEnable()) {
            Log.d(TAG, content);
        }
    }

    public static void showToast(Context context, String message) {
        if (isToastEnable()) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            toast.show();
        }
    }
}
