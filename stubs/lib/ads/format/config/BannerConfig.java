// Part of the mediation service stand-in (an ad service, not rebuilt): a banner request's settings. The SDK only passes
// it on, and the stand-in adapters need none.
package lib.ads.format.config;

public class BannerConfig {
}
