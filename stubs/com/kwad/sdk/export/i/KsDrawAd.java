// Stand-in for the KS ad network SDK's draw (full-screen video feed) ad (an ad service, not rebuilt): a placeholder.
package com.kwad.sdk.export.i;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import placeholder.AdPlaceholder;

public class KsDrawAd {
    private final String unitId;
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();
    }

    KsDrawAd(String unitId) {
        this.unitId = unitId;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        View view = AdPlaceholder.view(context, "KS draw " + unitId, Color.rgb(136, 14, 79), () -> listener.onAdClicked());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                listener.onAdShow();
            }

            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
