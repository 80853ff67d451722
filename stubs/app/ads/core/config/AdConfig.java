// Stand-in for the mediation service's placement settings (an ad service, not rebuilt): format, auto-load mode and
// the ordered entries of the waterfall.
package app.ads.core.config;

import java.util.List;
import java.util.Map;

public class AdConfig {
    public String format;
    public int autoLoadMode;
    public List<Entry> entries;

    public int getAutoLoadMode() {
        return autoLoadMode;
    }

    /** One network in the waterfall: the adapter class and its network params (unit_id, variant). */
    public static class Entry {
        public String adapter;
        public Map<String, Object> params;
    }
}
