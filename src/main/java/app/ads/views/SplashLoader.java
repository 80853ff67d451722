/*
 * Runs a SplashAd adapter's load on the main thread with the given container, view and request
 * map. Any Throwable thrown during that call is printed and turned into error "2006" carrying its
 * message. That error is then passed to the listener's onSplashAdLoadFailed for the same adapter.
 */
package app.ads.views;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.ads.adapter.SplashAd;
import app.ads.adapter.SplashAdListener;
import app.ads.core.api.AdError2;
import app.ads.core.api.ErrorFactory;
import app.ads.core.common.SdkManager;

import java.util.Map;

public final class SplashLoader {

    public static void load(final Activity activity, final ViewGroup container, final View view, final SplashAd splashAd, final Map<String, Object> map, final SplashAdListener listener) {
        SdkManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The fifth argument is passed as null; all events go to the listener given
                    // here.
                    splashAd.loadSplashAd(activity, container, view, map, null, listener);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    AdError2 error = ErrorFactory.createError("2006", "", throwable.getMessage());
                    listener.onSplashAdLoadFailed(splashAd, error);
                }
            }
        });
    }
}
