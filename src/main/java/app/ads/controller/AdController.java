/*
 * Wraps one ad placement id for callers: load and show both go through an AdRequester obtained for
 * that id, and every result comes back through the private callback field. The callback re-posts
 * each event to the main thread and forwards it to the listener set with setListener. The listener
 * is read when the posted task runs, so it can be set or replaced after a load has started. load
 * and canShow first check that the SdkManager has a context, app id and app key. A click can also
 * start a new skip-load show, but only when the cached config for this id asks for auto-loading.
 */
package app.ads.controller;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import app.ads.core.api.AdError2;
import app.ads.core.api.AdResult;
import app.ads.core.api.ErrorFactory;
import app.ads.core.api.EventReporter;
import app.ads.core.common.AdParams;
import app.ads.core.common.SdkManager;
import app.ads.core.config.AdCacheManager;
import app.ads.core.config.AdConfig;
import app.ads.request.AdRequester;
import app.ads.request.RequestCallback;

public class AdController {
    /**
     * Log tag; it is the simple class name, "AdController".
     */
    final String tag = AdController.class.getSimpleName();
    Activity activity;
    AdRequester loader;
    String posId;
    AdListener listener;


    /**
     * The activity kept here is the one canShow and doShow use. load may pass a different one for
     * its own request.
     */
    public AdController(Activity activity, String posId) {
        this.posId = posId;
        this.activity = activity;
        this.loader = AdRequester.getInstance(activity, posId);
    }

    /**
     * Loads with an empty consumerEcpm string.
     */
    public void load(Activity activity) {
        loadAd(activity, "");
    }


    public void setCustomData(String key, String value) {
        loader.setCustomData(key, value);
    }

    private void loadAd(Activity activity, String consumerEcpm) {
        Activity currentActivity = activity;
        // A null argument falls back to the activity given to the constructor.
        if (activity == null)
            currentActivity = this.activity;

        // The start event is reported before the init check, so a failed init still leaves a start
        // event behind.
        EventReporter.report(posId, AdParams.ParamKeys.CATEGORY, AdParams.ParamKeys.ACTION_LOAD, AdParams.ParamKeys.STATUS_START, "");

        SdkManager appRuntime = SdkManager.getInstance();
        // All three values must be present. Otherwise the failure goes to onAdShowFailed with
        // error code "9999" and AdResult.from(null). That call is made directly on the caller's
        // thread, not posted to the main thread, and nothing is requested.
        if (appRuntime.getContext() == null || TextUtils.isEmpty(appRuntime.getAppId()) || TextUtils.isEmpty(appRuntime.getAppKey())) {
            AdError2 adError = ErrorFactory.createError("9999", "", "sdk init error");
            if (listener != null) {
                listener.onAdShowFailed(adError, AdResult.from(null));
            }
            Log.e(tag, "SDK init error!");
            return;
        }

        // The internal callback is wrapped in a RequestCallback, so load results reach the
        // listener through the same main-thread forwarding as show results.
        loader.presentAd(currentActivity, consumerEcpm, new RequestCallback(callback));
    }


    /**
     * 对外提供的判断广告准备好了吗
     */
    public boolean canShow() {
        // This is the same init check as in loadAd, but a failure here only logs and returns
        // false: no listener call and no event report.
        SdkManager appRuntime = SdkManager.getInstance();
        if (appRuntime.getContext() == null || TextUtils.isEmpty(appRuntime.getAppId()) || TextUtils.isEmpty(appRuntime.getAppKey())) {
            Log.e(tag, "SDK init error!");
            return false;
        }

        // Readiness is checked against the constructor activity, and the result is reported as a
        // "true" or "false" string.
        boolean ready = loader.isAdReady(activity);
        EventReporter.report(posId, AdParams.ParamKeys.CATEGORY, AdParams.ParamKeys.ACTION_CAN_SHOW, String.valueOf(ready), "");
        return ready;
    }

    /**
     * True only when a cached config exists for posId, its auto-load mode is 1, and the requester
     * is not already loading. The config cache is looked up with the SdkManager context.
     */
    private boolean shouldAutoLoad() {
        AdCacheManager cacheManager = AdCacheManager.getInstance(SdkManager.getInstance().getContext());
        AdConfig config = cacheManager.getConfig(posId);
        return config != null && config.getAutoLoadMode() == 1 && !loader.isLoading();
    }


    public void show() {
        doShow(false);
    }

    /**
     * show passes false; the auto-load path after a click passes true.
     */
    private void doShow(boolean skipLoad) {
        EventReporter.report(posId, AdParams.ParamKeys.CATEGORY, AdParams.ParamKeys.ACTION_SHOW, AdParams.ParamKeys.STATUS_START, "");
        // The requester gets the constructor activity before requestAd runs.
        loader.setActivity(activity);
        loader.requestAd(activity, skipLoad, callback);
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Each override posts to the main thread and null-checks listener inside the task, so an event
     * is dropped if no listener is set when the task runs.
     */
    private AdListener callback = new AdListener() {
        @Override
        public final void onAdLoaded() {
            SdkManager.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }
            });
        }

        @Override
        public final void onAdClicked(final AdResult adResult) {
            SdkManager.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdClicked(adResult);
                    }
                }
            });
            // The auto-load check runs on the callback's own thread right after the click is
            // posted; it does not wait for the listener to handle the click.
            if (shouldAutoLoad()) {
                doShow(true);
            }
        }

        @Override
        public final void onAdClosed(final AdResult adResult) {
            SdkManager.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdClosed(adResult);
                    }
                }
            });

        }

        @Override
        public final void onAdRewarded(final AdResult adResult) {
            SdkManager.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdRewarded(adResult);
                    }
                }
            });
        }

        @Override
        public final void onAdCompleted(final AdResult adResult) {
            SdkManager.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdCompleted(adResult);
                    }
                }
            });
        }

        @Override
        public final void onAdLoadFailed(final AdError2 error) {
            SdkManager.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdLoadFailed(error);
                    }
                }
            });
        }

        @Override
        public final void onAdShown(final AdResult adResult) {
            SdkManager.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdShown(adResult);
                    }
                }
            });
        }

        @Override
        public final void onAdShowFailed(final AdError2 error, final AdResult adResult) {
            SdkManager.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdShowFailed(error, adResult);
                    }
                }
            });
        }
    };


}
