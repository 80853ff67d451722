// Stand-in for the GDT ad network SDK's unified native loader (an ad service, not rebuilt): loads as many ads as asked.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import placeholder.AdPlaceholder;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(int count) {
        AdPlaceholder.answerList(posId, count, () -> new NativeUnifiedADData(posId), listener::onADLoaded,
                () -> listener.onNoAD(new AdError(AdError.NO_FILL, "no fill")));
    }
}
