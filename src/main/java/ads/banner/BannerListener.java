package ads.banner;

import lib.ads.core.common.AdError;

/**
 * Every callback carries the fromCache flag given when the load started.
 */
public interface BannerListener {
    void onLoaded(boolean fromCache);

    void onError(boolean fromCache, AdError error);

    void onClose(boolean fromCache);

    void onClick(boolean fromCache);
}
