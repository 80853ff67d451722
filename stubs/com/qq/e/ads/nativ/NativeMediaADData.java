// Stand-in for the GDT ad network SDK's media native ad (an ad service, not rebuilt): a video ad (pattern type 2) when
// its unit id ends in "_video", else an image ad (1).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import placeholder.AdPlaceholder;

public class NativeMediaADData {
    private final String posId;
    private final NativeMediaAD.NativeMediaADListener listener;

    NativeMediaADData(String posId, NativeMediaAD.NativeMediaADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public int getAdPatternType() {
        // The type follows the unit id's suffix in this stub, while the real SDK reports the type
        // of the ad it served.
        return posId.endsWith("_video") ? 2 : 1;
    }

    public void preLoadVideo() {
        Log.d("NativeMediaADData", "preload video " + posId);
        AdPlaceholder.post(new Runnable() {
            public void run() {
                listener.onADVideoLoaded(NativeMediaADData.this);
            }
        }, 0);
    }

    public View getMediaView(Context context) {
        return AdPlaceholder.view(context, "GDT media " + posId, Color.rgb(0, 105, 92), new Runnable() {
            public void run() {
                listener.onADClicked(NativeMediaADData.this);
            }
        });
    }
}
