/*
 * Handles interaction and render callbacks for one wrapped express ad. Clicks go to the ad's
 * notifyAdClicked, and show events are only logged. Render results are logged and then forwarded
 * to the ad's own expressInteractionListener if one is set. On success the rendered view is first
 * stored in the ad's expressView, so that field is already set when the forwarded listener runs.
 */
package com.anythink.network.toutiao;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

final class NativeExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    final TTATNativeExpressAd ad;

    NativeExpressInteractionListener(TTATNativeExpressAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onAdClicked(View view, int i) {
        this.ad.notifyAdClicked();
    }

    @Override
    public final void onAdShow(View view, int i) {
        Log.i(TTATNativeExpressAd.TAG, "onAdShow()");
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        // The format takes the code first and the message second, the reverse of the parameter
        // order.
        Log.e(TTATNativeExpressAd.TAG, String.format("onRenderFail, errorCode: %d, errorMsg: %s", code, msg));
        TTNativeExpressAd.ExpressAdInteractionListener interactionListener = this.ad.expressInteractionListener;
        if (interactionListener != null) {
            interactionListener.onRenderFail(view, msg, code);
        }
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        Log.i(TTATNativeExpressAd.TAG, "onRenderSuccess()");
        // Stored before forwarding, so the downstream listener can rely on the ad holding its
        // view.
        this.ad.expressView = view;
        TTNativeExpressAd.ExpressAdInteractionListener interactionListener = this.ad.expressInteractionListener;
        if (interactionListener != null) {
            interactionListener.onRenderSuccess(view, width, height);
        }
    }
}
