/*
 * Passes on clicks only: each click on the wrapped native ad calls nativeAd.notifyAdClicked, while
 * error, exposure and status-change events are received and dropped.
 */
package com.anythink.network.gdt;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

final class NativeEventListener implements NativeADEventListener {
    final GDTATNativeAd nativeAd;

    NativeEventListener(GDTATNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onADError(AdError adError) {

    }

    @Override
    public void onADExposed() {

    }

    @Override
    public void onADStatusChanged() {

    }

    @Override
    public void onADClicked() {
        nativeAd.notifyAdClicked();
    }
}
