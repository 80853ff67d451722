// Stand-in for the mediation service's error factory (an ad service, not rebuilt).
// Codes: 2006 adapter threw, 3001 unknown placement, 3002 adapter can't be made, 3003 nothing ready to show,
// 4001 the network's own error, 9999 SDK not initialised.
package app.ads.core.api;

public class ErrorFactory {

    public static AdError2 createError(String code, String platformCode, String platformMsg) {
        return new AdError2(code, platformCode, platformMsg);
    }
}
