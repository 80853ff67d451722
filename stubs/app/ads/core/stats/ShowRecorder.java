// Part of the mediation service stand-in (an ad service, not rebuilt): counts shows per format, placement and unit.
package app.ads.core.stats;

import java.util.HashMap;
import java.util.Map;

public class ShowRecorder {
    private static final ShowRecorder instance = new ShowRecorder();
    public final Map<String, Integer> shows = new HashMap<>();

    public static ShowRecorder getInstance(String tag) {
        return instance;
    }

    public synchronized void recordShow(String format, String posId, String unitId) {
        shows.merge(format + "/" + posId + "/" + unitId, 1, Integer::sum);
    }
}
