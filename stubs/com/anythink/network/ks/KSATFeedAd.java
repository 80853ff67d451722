// Stand-in for the mediation service's KS feed ad (not rebuilt): registers its
// KsFeedAdInteractionListener with the KS ad.
package com.anythink.network.ks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.adapter.api.BaseNativeAd;
import com.kwad.sdk.export.i.KsFeedAd;

public class KSATFeedAd extends BaseNativeAd {
    private final View view;

    KSATFeedAd(Context context, KsFeedAd ad) {
        ad.setAdInteractionListener(new KsFeedAdInteractionListener(this));
        view = ad.getFeedView(context);
    }

    @Override
    public View getAdMediaView(ViewGroup parent, int width) {
        return view;
    }
}
