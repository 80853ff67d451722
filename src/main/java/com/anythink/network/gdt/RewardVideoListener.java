package com.anythink.network.gdt;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import app.ads.core.api.AdError2;
import app.ads.core.api.ErrorFactory;

/**
 * Load is reported once, when the video is cached: onVideoCached calls loadListener.onAdReady.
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
        // adapter.ready becomes true only after the video is cached, not at onADLoad.
        adapter.ready = true;
        if (adapter.loadListener != null) {
            adapter.loadListener.onAdReady(adapter);
        }

        try {
            // Passes the tracking info's request id with adapter.rewardVideoAD. An exception is swallowed after
            // success has already been reported.
            GDTATInitManager.getInstance().put(adapter.getTrackingInfo().getRequestId(), adapter.rewardVideoAD);
        } catch (Exception e) {

        }
    }

    @Override
    public void onADShow() {
        if (adapter.showListener != null) {
            adapter.showListener.onAdShown(adapter);
        }
    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward() {
        if (adapter.showListener != null) {
            adapter.showListener.onAdRewarded(adapter);
        }
    }

    @Override
    public void onADClick() {
        if (adapter.showListener != null) {
            adapter.showListener.onAdClicked(adapter);
        }
    }

    @Override
    public void onVideoComplete() {
        if (adapter.showListener != null) {
            adapter.showListener.onAdCompleted(adapter);
        }
    }

    @Override
    public void onADClose() {
        if (adapter.showListener != null) {
            adapter.showListener.onAdClosed(adapter);
        }
        try {
            // Runs after showListener.onAdClosed has been notified, with the same request id as on caching. Exceptions
            // are ignored.
            GDTATInitManager.getInstance().remove(adapter.getTrackingInfo().getRequestId());
        } catch (Exception e) {

        }

    }

    @Override
    public void onError(AdError adError) {
        if (adapter.loadListener != null) {
            AdError2 error = ErrorFactory.createError("4001", "" + adError.getErrorCode(), adError.getErrorMsg());
            adapter.loadListener.onAdError(adapter, error);
        }
    }
}
