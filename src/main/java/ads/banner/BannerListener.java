package ads.banner;

import app.ads.core.api.AdError2;

/**
 * Banner load, failure, close and click callbacks, each told whether it came from cache.
 */
public interface BannerListener {
    void onLoaded(boolean fromCache);

    void onError(boolean fromCache, AdError2 error);

    void onClose(boolean fromCache);

    void onClick(boolean fromCache);
}
