/*
 * Turns a choice made in the banner's dislike dialog into a close event for the adapter's banner
 * listener; cancel and refuse leave the banner alone.
 */
package com.anythink.network.toutiao;

import com.bytedance.sdk.openadsdk.TTAdDislike;

 final class BannerDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    final TTATBannerAdapter adapter;

    BannerDislikeListener(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onRefuse() {
    }

    @Override
    public final void onSelected(int position, String value) {
        // The listener is read from the adapter when the choice is made, and with none set the
        // selection produces no close event.
        if(this.adapter.bannerListener != null) {
            this.adapter.bannerListener.onClose(this.adapter);
        }

    }
}
