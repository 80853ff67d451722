// Stand-in for the mediation service's native renderer type (an ad service, not rebuilt; short names as called).
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

public interface b<T> {
    /** Makes the view the ad renders into. */
    View a(Context context, int layoutId);

    /** Renders the ad into the view. */
    void a(View view, T ad);
}
