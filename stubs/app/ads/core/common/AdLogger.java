// Part of the mediation service stand-in (an ad service, not rebuilt): logs shows.
package app.ads.core.common;

import android.util.Log;

import app.ads.core.common.tracking.TrackingInfo;

public class AdLogger {

    public static void logShow(String tag, TrackingInfo info) {
        Log.d("AdLogger", tag + " show " + info.getPosId() + "/" + info.getUnitId() + " " + info.getShowId());
    }
}
