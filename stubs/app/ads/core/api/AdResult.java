// Stand-in for the mediation service's result type (an ad service, not rebuilt): what an event is about.
package app.ads.core.api;

import app.ads.core.common.AdItem;
import app.ads.core.common.tracking.TrackingInfo;

import java.util.Map;

public class AdResult {
    public String posId;
    public String unitId;
    public String network;
    public Map<String, Object> params;

    public static AdResult from(AdItem item) {
        AdResult result = new AdResult();
        if (item != null) {
            TrackingInfo info = item.getTrackingInfo();
            result.network = item.getClass().getSimpleName();
            result.params = item.params;
            if (info != null) {
                result.posId = info.getPosId();
                result.unitId = info.getUnitId();
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return "AdResult{posId=" + posId + ", unitId=" + unitId + ", network=" + network + ", params=" + params + "}";
    }
}
