// Stand-in for the GDT ad network SDK's media native loader (an ad service, not rebuilt).
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import placeholder.AdPlaceholder;

import java.util.List;

public class NativeMediaAD {
    private final String posId;
    private final NativeMediaADListener listener;

    public interface NativeMediaADListener {
        void onADLoaded(List<NativeMediaADData> ads);

        void onNoAD(AdError adError);

        void onADStatusChanged(NativeMediaADData ad);

        void onADError(NativeMediaADData ad, AdError error);

        void onADVideoLoaded(NativeMediaADData ad);

        void onADClicked(NativeMediaADData ad);

        void onADExposure(NativeMediaADData ad);
    }

    public NativeMediaAD(Context context, String posId, NativeMediaADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD(int count) {
        AdPlaceholder.answerList(posId, count, () -> new NativeMediaADData(posId, listener), listener::onADLoaded,
                () -> listener.onNoAD(new AdError(AdError.NO_FILL, "no fill")));
    }
}
