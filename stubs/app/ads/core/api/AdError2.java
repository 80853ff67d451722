// Stand-in for the mediation service's error type (an ad service, not rebuilt).
package app.ads.core.api;

public class AdError2 {
    public final String code;
    public final String platformCode;
    public final String platformMsg;

    AdError2(String code, String platformCode, String platformMsg) {
        this.code = code;
        this.platformCode = platformCode;
        this.platformMsg = platformMsg;
    }

    public String getMessage() {
        return "code:" + code + " platformCode:" + platformCode + " platformMsg:" + platformMsg;
    }
}
