// Part of the mediation service stand-in (an ad service, not rebuilt): logs clicks.
package lib.ads.core.base;

import android.util.Log;

import app.ads.core.common.tracking.TrackingInfo;

public class ClickTracker {

    public static void track(TrackingInfo info, boolean deepLink) {
        Log.d("ClickTracker", "click " + info.getPosId() + "/" + info.getUnitId() + " deepLink=" + deepLink);
    }
}
