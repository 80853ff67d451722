package ads.banner;

import android.content.Context;

import app.ads.core.api.AdError2;
import app.ads.core.api.ErrorFactory;
import app.ads.core.common.SdkManager;
import lib.ads.format.adapter.banner.BannerItemListener;
import lib.ads.format.config.BannerConfig;

import java.util.Map;

public final class BannerLoader {
    /**
     * Runs the item's banner load on the main thread. Any Throwable, errors included, is turned
     * into error "2006" with the exception message and sent to the listener, which therefore must
     * not be null.
     */
    public static void loadBannerAsync(final BannerConfig config, final Context context, final BaseBannerAd bannerItem, final Map<String, Object> extras, final BannerItemListener listener) {
        SdkManager.getInstance().runOnMainThread(() -> {
            try {
                bannerItem.loadBannerAd(config, context, extras, bannerItem, listener);
            } catch (Throwable e) {
                e.printStackTrace();
                AdError2 error = ErrorFactory.createError("2006", "", e.getMessage());
                listener.onError(bannerItem, error);
            }
        });
    }

}
