// Stand-in for the mediation service's TT banner adapter (not rebuilt): a TT express banner whose dislike goes
// through its BannerDislikeListener.
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads.banner.BaseBannerAd;
import app.ads.core.api.ErrorFactory;
import lib.ads.format.adapter.banner.BannerItemListener;
import lib.ads.format.config.BannerConfig;

import java.util.List;
import java.util.Map;

public class TTATBannerAdapter extends BaseBannerAd {
    BannerItemListener bannerListener;
    private View bannerView;

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public void loadBannerAd(BannerConfig config, final Context context, Map<String, Object> extras, BaseBannerAd item, BannerItemListener listener) {
        bannerListener = listener;
        final TTATBannerAdapter adapter = this;
        new TTAdNative(context).loadBannerExpressAd((String) extras.get("unit_id"), new TTAdNative.NativeExpressAdListener() {
            public void onError(int code, String message) {
                bannerListener.onError(adapter, ErrorFactory.createError("4001", String.valueOf(code), message));
            }

            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                final TTNativeExpressAd ad = ads.get(0);
                ad.setDislikeCallback((Activity) context, new BannerDislikeListener(adapter));
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    public void onAdClicked(View view, int type) {
                        bannerListener.onClick(adapter);
                    }

                    public void onAdShow(View view, int type) {
                        bannerListener.onImpression(adapter);
                    }

                    public void onRenderFail(View view, String msg, int code) {
                        bannerListener.onError(adapter, ErrorFactory.createError("4001", String.valueOf(code), msg));
                    }

                    public void onRenderSuccess(View view, float width, float height) {
                        bannerView = view;
                        bannerListener.onShow(adapter);
                    }
                });
                ad.render();
            }
        });
    }
}
