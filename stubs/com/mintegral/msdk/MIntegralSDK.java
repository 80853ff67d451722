// Stand-in for the Mintegral ad network SDK's init (an ad service, not rebuilt): logs its init.
package com.mintegral.msdk;

import android.content.Context;
import android.util.Log;

public class MIntegralSDK {

    public static void init(Context context, String appId, String appKey) {
        Log.i("MIntegralSDK", "init appId=" + appId + " appKey=" + appKey);
    }
}
