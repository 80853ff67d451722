// Stand-in for the GDT ad network SDK's unified banner listener (an ad service, not rebuilt).
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADLeftApplication();

    void onNoAD(AdError adError);

    void onADClicked();

    void onADOpenOverlay();

    void onADCloseOverlay();
}
