// Stand-in for the KS ad network SDK's feed ad (an ad service, not rebuilt): a placeholder whose close control is the
// dislike.
package com.kwad.sdk.export.i;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import placeholder.AdPlaceholder;

public class KsFeedAd {
    private final String unitId;
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }

    KsFeedAd(String unitId) {
        this.unitId = unitId;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getFeedView(Context context) {
        return AdPlaceholder.banner(context, "KS feed " + unitId, Color.rgb(183, 28, 28),
                () -> listener.onAdClicked(), () -> listener.onDislikeClicked(), () -> listener.onAdShow());
    }
}
