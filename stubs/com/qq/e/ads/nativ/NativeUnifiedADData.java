// Stand-in for the GDT ad network SDK's unified native ad (an ad service, not rebuilt): its view reports exposure when
// shown and clicks to the event listener.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import placeholder.AdPlaceholder;

public class NativeUnifiedADData {
    private final String posId;
    private NativeADEventListener listener;

    NativeUnifiedADData(String posId) {
        this.posId = posId;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public View bindView(Context context) {
        View view = AdPlaceholder.view(context, "GDT native " + posId, Color.rgb(0, 77, 64), new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onADClicked();
                }
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onADExposed();
                }
            }

            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
