// Stand-in for the mediation service's splash adapter base (an ad service, not rebuilt).
package app.ads.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.ads.core.common.AdItem;

import java.util.Map;

public abstract class SplashAd extends AdItem {

    /** Loads the splash into the container with the entry's network params; answers through the listener. */
    public abstract void loadSplashAd(Activity activity, ViewGroup container, View contentView, Map<String, Object> params,
                                      Map<String, Object> localExtras, SplashAdListener listener);

    /** Releases the network ad; no event follows. */
    public abstract void clean();
}
