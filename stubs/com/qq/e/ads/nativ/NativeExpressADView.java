// Stand-in for the GDT ad network SDK's express native view (an ad service, not rebuilt): a placeholder the network
// renders itself, with a close control.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import placeholder.AdPlaceholder;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, String posId, final NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        addView(AdPlaceholder.banner(context, "GDT express " + posId, Color.rgb(0, 131, 143), new Runnable() {
            public void run() {
                listener.onADClicked(NativeExpressADView.this);
            }
        }, new Runnable() {
            public void run() {
                listener.onADClosed(NativeExpressADView.this);
            }
        }, new Runnable() {
            public void run() {
                listener.onADExposure(NativeExpressADView.this);
            }
        }));
    }

    public void render() {
        AdPlaceholder.post(new Runnable() {
            public void run() {
                // Rendering always succeeds in this stub, so onRenderFail never comes, while the
                // real view reports render failures through it.
                listener.onRenderSuccess(NativeExpressADView.this);
            }
        }, 0);
    }
}
