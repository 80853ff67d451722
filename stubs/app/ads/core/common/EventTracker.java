// Part of the mediation service stand-in (an ad service, not rebuilt): logs tracking events by number.
package app.ads.core.common;

import android.util.Log;

import app.ads.core.common.tracking.TrackingInfo;

public class EventTracker {
    private final String tag;

    private EventTracker(String tag) {
        this.tag = tag;
    }

    public static EventTracker getInstance(String tag) {
        return new EventTracker(tag);
    }

    public void trackEvent(int event, TrackingInfo info) {
        Log.d("EventTracker", tag + " event " + event + " " + info.getPosId() + "/" + info.getUnitId() + " scenario=" + info.scenario);
    }

    public void trackTimedEvent(int event, TrackingInfo info, long time) {
        Log.d("EventTracker", tag + " event " + event + " " + info.getPosId() + "/" + info.getUnitId() + " at " + time);
    }
}
