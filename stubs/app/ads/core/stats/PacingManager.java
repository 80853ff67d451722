// Part of the mediation service stand-in (an ad service, not rebuilt): when each placement last showed, and how often
// each unit showed.
package app.ads.core.stats;

import java.util.HashMap;
import java.util.Map;

public class PacingManager {
    private static final PacingManager instance = new PacingManager();
    public final Map<String, Long> lastShown = new HashMap<>();
    public final Map<String, Integer> unitShows = new HashMap<>();

    public static PacingManager getInstance() {
        return instance;
    }

    public synchronized void markShown(String posId) {
        lastShown.put(posId, System.currentTimeMillis());
    }

    public synchronized void recordShow(String posId, String unitId) {
        unitShows.merge(posId + "/" + unitId, 1, Integer::sum);
    }
}
