// Part of the mediation service stand-in (an ad service, not rebuilt): ids and durations for tracking.
package app.ads.core.common;

public class TrackingUtils {

    public static String buildShowId(String requestId, String unitId, long time) {
        return requestId + "_" + unitId + "_" + time;
    }

    /** Time from the request's start to now. */
    public static long computeDuration(long startTime, String sessionId, long now) {
        return now - startTime;
    }
}
