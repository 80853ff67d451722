package com.anythink.network.gdt;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

/**
 * Load is reported in two steps: onADLoad calls d.b, and onVideoCached later calls d.a.
 */
final class RewardVideoListener implements RewardVideoADListener {
    final GDTATRewardedVideoAdapter adapter;

    RewardVideoListener(GDTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onADLoad() {
        if (adapter.d != null) {
            adapter.d.b(adapter);
        }
    }

    @Override
    public void onVideoCached() {
        GDTATRewardedVideoAdapter adapter = this.adapter;
        // adapter.j becomes true only after the video is cached, not at onADLoad.
        adapter.j = true;
        if (adapter.d != null) {
            this.adapter.d.a(adapter);
        }

        try {
            // Passes the tracking info's u() value with adapter.h. An exception is swallowed after
            // success has already been reported.
            GDTATInitManager.getInstance().a(adapter.getTrackingInfo().u(), this.adapter.h);
        } catch (Exception e) {

        }
    }

    @Override
    public void onADShow() {
        if (adapter.e_4 != null) {
            adapter.e_4.b(adapter);
        }
    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward() {
        if (this.adapter.e_4 != null) {
            this.adapter.e_4.d(adapter);
        }
    }

    @Override
    public void onADClick() {
        if (adapter.e_4 != null) {
            adapter.e_4.c(adapter);
        }
    }

    @Override
    public void onVideoComplete() {
        if (adapter.e_4 != null) {
            adapter.e_4.e(adapter);
        }
    }

    @Override
    public void onADClose() {
        if (adapter.e_4 != null) {
            adapter.e_4.a(adapter);
        }
        try {
            // Runs after e_4.a has been notified, with the same u() key as on caching. Exceptions
            // are ignored.
            GDTATInitManager.getInstance().a(adapter.getTrackingInfo().u());
        } catch (Exception e) {

        }

    }

    @Override
    public void onError(AdError adError) {
        if (adapter.d != null) {
            e.b.c.b.h_2 error = e.b.c.b.i.a("4001", "" + adError.getErrorCode(), adError.getErrorMsg());
            adapter.d.a(adapter, error);
        }
    }
}
