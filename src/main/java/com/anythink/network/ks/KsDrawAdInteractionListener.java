/*
 * Forwards click callbacks from the draw ad SDK to the wrapping KSATDrawAd through
 * notifyAdClicked; show callbacks are accepted and ignored.
 */
package com.anythink.network.ks;

import com.kwad.sdk.export.i.KsDrawAd;

final class KsDrawAdInteractionListener implements KsDrawAd.AdInteractionListener {
    final KSATDrawAd drawAd;

    KsDrawAdInteractionListener(KSATDrawAd drawAd) {

        this.drawAd = drawAd;
    }


    @Override
    public final void onAdClicked() {
        drawAd.notifyAdClicked();
    }

    @Override
    public final void onAdShow() {

    }
}
