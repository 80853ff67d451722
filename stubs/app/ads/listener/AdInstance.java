// Stand-in for the mediation service's full-screen adapter type (an ad service, not rebuilt).
package app.ads.listener;

import android.app.Activity;
import android.content.Context;

import app.ads.core.common.AdItem;

import java.util.Map;

public abstract class AdInstance extends AdItem {

    /** Loads with the entry's network params; answers through the listener. */
    public abstract void load(Context context, Map<String, Object> params, AdLoadListener listener);

    public abstract boolean isReady();

    public abstract void show(Activity activity, AdShowListener listener);
}
