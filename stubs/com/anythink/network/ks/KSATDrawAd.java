// Stand-in for the mediation service's KS draw ad (not rebuilt): registers its
// KsDrawAdInteractionListener with the KS ad.
package com.anythink.network.ks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.adapter.api.BaseNativeAd;
import com.kwad.sdk.export.i.KsDrawAd;

public class KSATDrawAd extends BaseNativeAd {
    private final View view;

    KSATDrawAd(Context context, KsDrawAd ad) {
        ad.setAdInteractionListener(new KsDrawAdInteractionListener(this));
        view = ad.getDrawView(context);
    }

    @Override
    public View getAdMediaView(ViewGroup parent, int width) {
        return view;
    }
}
