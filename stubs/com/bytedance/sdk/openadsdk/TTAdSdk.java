// Stand-in for the TT ad network SDK's init (an ad service, not rebuilt): remembers that init ran; TT loads fail before it.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    private static String appId;

    public static void init(Context context, String id, boolean debug) {
        appId = id;
        Log.i("TTAdSdk", "init appId=" + id + " debug=" + debug);
    }

    public static boolean isInitSuccess() {
        return appId != null && !appId.isEmpty();
    }
}
