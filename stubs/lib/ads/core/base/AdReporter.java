// Part of the mediation service stand-in (an ad service, not rebuilt): logs where a show came from.
package lib.ads.core.base;

import android.content.Context;
import android.util.Log;

import lib.ads.core.base.track.TrackingSource;

public class AdReporter {
    private static final AdReporter instance = new AdReporter();

    public static AdReporter get() {
        return instance;
    }

    public void report(Context context, TrackingSource source) {
        Log.d("AdReporter", "show from " + source.name);
    }
}
