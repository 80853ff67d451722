// Stand-in for the GDT ad network SDK's reward video (an ad service, not rebuilt): a placeholder that plays, rewards and
// can then be closed.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.qq.e.comm.util.AdError;

import placeholder.AdPlaceholder;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdPlaceholder.answer(posId, new Runnable() {
            public void run() {
                listener.onADLoad();
                // The cached callback fires together with the load here, whereas the SDK calls
                // onVideoCached separately, once the video has finished downloading.
                listener.onVideoCached();
            }
        }, new Runnable() {
            public void run() {
                listener.onError(new AdError(AdError.NO_FILL, "no fill"));
            }
        });
    }

    public void showAD(Activity activity) {
        AdPlaceholder.showFullScreen(activity, "GDT reward video " + posId, Color.rgb(46, 125, 50), new AdPlaceholder.FullScreenEvents() {
            public void shown() {
                listener.onADShow();
                listener.onADExpose();
            }

            public void clicked() {
                listener.onADClick();
            }

            public void played() {
                listener.onVideoComplete();
                listener.onReward();
            }

            public void closed() {
                listener.onADClose();
            }
        });
    }
}
