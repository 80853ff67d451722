// Stand-in for the mediation service's entry point (an ad service, not rebuilt): init fills SdkManager; reports are logged.
package app.ads.core.api;

import android.content.Context;
import android.util.Log;

import app.ads.core.common.SdkManager;

public class EventReporter {
    private static boolean debug;

    public static void setDebug(boolean enable) {
        debug = enable;
    }

    public static void setContext(Context context) {
        SdkManager.getInstance().context = context.getApplicationContext();
    }

    public static void init(Context context, String appId, String appKey) {
        SdkManager sdk = SdkManager.getInstance();
        sdk.context = context.getApplicationContext();
        sdk.appId = appId;
        sdk.appKey = appKey;
        Log.i("EventReporter", "init appId=" + appId + " debug=" + debug);
    }

    public static void report(String posId, String category, String action, String status, String extra) {
        Log.d("EventReporter", posId + " " + category + "/" + action + "/" + status + " " + extra);
    }
}
