// Stand-in for the mediation service's native load listener (an ad service, not rebuilt; its short names are as the SDK
// calls them).
package com.anythink.nativead.api;

import app.ads.core.api.AdError2;

public interface e_2 {
    /** Loaded. */
    void a();

    /** Load failed. */
    void a(AdError2 adError);
}
