// Stand-in for the AppLog analytics SDK (not served by a registry here): writes each event to the log; the device id
// is made once at init and kept.
package com.bytedance.applog;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONObject;

import java.util.UUID;

public class AppLog {
    private static final String TAG = "AppLog";
    private static String did;
    private static String userUniqueId;

    public static void init(Context context, InitConfig config) {
        // In the real AppLog SDK, the device id comes from registering the device with the
        // analytics service. Here it is a random UUID kept in the "applog" preferences, so it
        // stays the same across launches, and getDid gives null until init has run.
        SharedPreferences sp = context.getSharedPreferences("applog", Context.MODE_PRIVATE);
        did = sp.getString("did", null);
        if (did == null) {
            did = UUID.randomUUID().toString();
            sp.edit().putString("did", did).apply();
        }
        Log.i(TAG, "init appId=" + config.appId + " channel=" + config.channel + " did=" + did);
    }

    public static String getDid() {
        return did;
    }

    public static void setUserUniqueID(String id) {
        userUniqueId = id;
        Log.i(TAG, "user unique id " + id);
    }

    public static void setEnableLog(boolean enable) {
        // The flag is only written to the log and changes nothing. In the real AppLog, this call
        // switches the SDK's own debug logging on or off.
        Log.i(TAG, "enable log " + enable);
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.i(TAG, "event " + event + " user=" + userUniqueId + " " + params);
    }
}
