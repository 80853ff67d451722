// Stand-in for the GDT ad network SDK's unified banner view (an ad service, not rebuilt): the old banner placeholder,
// reporting to the unified listener.
package com.qq.e.ads.banner2;

import android.app.Activity;

import com.qq.e.ads.banner.BannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends BannerView {

    public UnifiedBannerView(Activity activity, String posId, final UnifiedBannerADListener listener) {
        super(activity, posId);
        setADListener(new BannerADListener() {
            public void onNoAD(AdError adError) {
                listener.onNoAD(adError);
            }

            public void onADReceiv() {
                listener.onADReceive();
            }

            public void onADExposure() {
                listener.onADExposure();
            }

            public void onADClosed() {
                listener.onADClosed();
            }

            public void onADClicked() {
                listener.onADClicked();
            }

            public void onADLeftApplication() {
                listener.onADLeftApplication();
            }

            public void onADOpenOverlay() {
                listener.onADOpenOverlay();
            }

            public void onADCloseOverlay() {
                listener.onADCloseOverlay();
            }
        });
    }
}
