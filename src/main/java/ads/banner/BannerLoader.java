package ads.banner;

import android.content.Context;

import lib.ads.core.base.SdkManager;
import lib.ads.core.common.AdError;
import lib.ads.core.common.ErrorFactory;
import lib.ads.format.adapter.banner.BannerItem;
import lib.ads.format.adapter.banner.BannerItemListener;
import lib.ads.format.config.BannerConfig;

import java.util.Map;

public final class BannerLoader {
    /**
     * Runs the item's banner load on the SDK executor. Any Throwable, errors included, is turned
     * into error "2006" with the exception message and sent to the listener, which therefore must
     * not be null.
     */
    public static void loadBannerAsync(final BannerConfig config, final Context context, final BannerItem bannerItem, final Map<String, Object> extras, final BannerItemListener listener) {
        SdkManager.getExecutor().post(() -> {
            try {
                bannerItem.loadBannerAd(config, context, extras, bannerItem, listener);
            } catch (Throwable e) {
                e.printStackTrace();
                AdError error = ErrorFactory.create("2006", "", e.getMessage());
                listener.onError(bannerItem, error);
            }
        });
    }

}
