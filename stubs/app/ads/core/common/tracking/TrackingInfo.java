// Stand-in for the mediation service's tracking record (an ad service, not rebuilt): one request of one placement.
package app.ads.core.common.tracking;

public class TrackingInfo {
    private final String posId;
    private final String format;
    private final String unitId;
    private final String requestId;
    private String showId;
    public String scenario;

    public TrackingInfo(String posId, String format, String unitId, String requestId) {
        this.posId = posId;
        this.format = format;
        this.unitId = unitId;
        this.requestId = requestId;
    }

    public String getPosId() {
        return posId;
    }

    public String getFormat() {
        return format;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }
}
