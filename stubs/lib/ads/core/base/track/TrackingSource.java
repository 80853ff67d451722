// Part of the mediation service stand-in (an ad service, not rebuilt): what showed an ad.
package lib.ads.core.base.track;

public class TrackingSource {
    public final String name;

    public TrackingSource(String name) {
        this.name = name;
    }
}
