// Stand-in for the mediation service's tracking record (an ad service, not rebuilt): one request of one placement.
package app.ads.core.common.tracking;

public class TrackingInfo {
    private final String posId;
    private final String format;
    private final String unitId;
    private final String requestId;
    private final long startTime = System.currentTimeMillis();
    private String showId;
    private long duration;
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

    public long getStartTime() {
        return startTime;
    }

    /** The request is the session: each has its own id. */
    public String getSessionId() {
        return requestId;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }
}
