// Stand-in for the mediation service's adapter base (an ad service, not rebuilt): one loaded or loading network ad.
package app.ads.core.common;

import android.util.Log;

import app.ads.core.common.tracking.TrackingInfo;

import java.util.Map;

public abstract class AdItem {
    protected final String tag = getClass().getSimpleName();
    public TrackingInfo trackingInfo;
    public Map<String, Object> params;

    public TrackingInfo getTrackingInfo() {
        return trackingInfo;
    }

    public void log(String event, String status, String msg) {
        Log.d("AdItem", tag + " " + event + "/" + status + " " + msg);
    }
}
