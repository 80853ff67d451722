// Stand-in for the mediation service's native renderer type (an ad service, not rebuilt).
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

public interface ATNativeAdRenderer<T> {
    /** Makes the view the ad renders into. */
    View createView(Context context, int layoutId);

    /** Renders the ad into the view. */
    void renderAdView(View view, T ad);
}
