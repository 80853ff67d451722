package com.anythink.network.gdt;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import app.ads.core.api.AdError2;
import app.ads.core.api.ErrorFactory;

/**
 * Load is reported once, when the video is cached: onVideoCached calls d.onAdReady.
 */
final class RewardVideoListener implements RewardVideoADListener {
    final GDTATRewardedVideoAdapter adapter;

    RewardVideoListener(GDTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onADLoad() {
    }

    @Override
    public void onVideoCached() {
        GDTATRewardedVideoAdapter adapter = this.adapter;
        // adapter.j becomes true only after the video is cached, not at onADLoad.
        adapter.j = true;
        if (adapter.d != null) {
            this.adapter.d.onAdReady(adapter);
        }

        try {
            // Passes the tracking info's request id with adapter.h. An exception is swallowed after
            // success has already been reported.
            GDTATInitManager.getInstance().a(adapter.getTrackingInfo().getRequestId(), this.adapter.h);
        } catch (Exception e) {

        }
    }

    @Override
    public void onADShow() {
        if (adapter.e_4 != null) {
            adapter.e_4.onAdShown(adapter);
        }
    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward() {
        if (this.adapter.e_4 != null) {
            this.adapter.e_4.onAdRewarded(adapter);
        }
    }

    @Override
    public void onADClick() {
        if (adapter.e_4 != null) {
            adapter.e_4.onAdClicked(adapter);
        }
    }

    @Override
    public void onVideoComplete() {
        if (adapter.e_4 != null) {
            adapter.e_4.onAdCompleted(adapter);
        }
    }

    @Override
    public void onADClose() {
        if (adapter.e_4 != null) {
            adapter.e_4.onAdClosed(adapter);
        }
        try {
            // Runs after e_4.onAdClosed has been notified, with the same request id as on caching. Exceptions
            // are ignored.
            GDTATInitManager.getInstance().a(adapter.getTrackingInfo().getRequestId());
        } catch (Exception e) {

        }

    }

    @Override
    public void onError(AdError adError) {
        if (adapter.d != null) {
            AdError2 error = ErrorFactory.createError("4001", "" + adError.getErrorCode(), adError.getErrorMsg());
            adapter.d.onAdError(adapter, error);
        }
    }
}
