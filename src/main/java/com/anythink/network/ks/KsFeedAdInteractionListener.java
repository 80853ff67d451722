/*
 * Relays feed ad callbacks to the wrapping KSATFeedAd: a click calls notifyAdClicked and a dislike
 * tap calls notifyAdDislikeClick, while show callbacks do nothing.
 */
package com.anythink.network.ks;

import com.kwad.sdk.export.i.KsFeedAd;

final class KsFeedAdInteractionListener implements KsFeedAd.AdInteractionListener {
    final KSATFeedAd feedAd;

    KsFeedAdInteractionListener(KSATFeedAd feedAd) {

        this.feedAd = feedAd;
    }


    @Override
    public final void onAdClicked() {
        feedAd.notifyAdClicked();
    }

    @Override
    public final void onAdShow() {
    }

    @Override
    public final void onDislikeClicked() {
        feedAd.notifyAdDislikeClick();
    }
}
