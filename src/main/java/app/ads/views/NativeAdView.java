/*
 * Shows a feed ad by handing SplashAd adapter items to SplashLoader inside a caller's container.
 * bindView stores the container and content view before the base request starts, because show
 * reads them later. Adapter events arrive on adEventCallback, which records tracking data and
 * forwards them to the FeedAdListener. The load and fail notifications are posted to the main
 * thread, while the shown event's work runs on a worker thread. Failure, dismissal and destroy
 * each drop the view references and clean the loaded adapter.
 */
package app.ads.views;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ads.adapter.SplashAd;
import app.ads.adapter.SplashAdListener;
import app.ads.callback.FeedAdListener;
import app.ads.core.api.AdError2;
import app.ads.core.api.AdResult;
import app.ads.core.common.AdItem;
import app.ads.core.common.AdLoader;
import app.ads.core.common.AdLogger;
import app.ads.core.common.AdParams;
import app.ads.core.common.AdView;
import app.ads.core.common.EventTracker;
import app.ads.core.common.SdkManager;
import app.ads.core.common.TaskExecutor;
import app.ads.core.common.TrackingUtils;
import app.ads.core.common.tracking.TrackingInfo;
import app.ads.core.config.AdConfig;
import app.ads.core.stats.PacingManager;
import app.ads.core.stats.ShowRecorder;

import java.util.List;
import java.util.Map;

public final class NativeAdView extends AdView {
    private View contentView;
    private SplashAd adData;
    FeedAdListener listener;
    private ViewGroup container;
    /**
     * Set on the first dismissal so that later dismiss events are ignored.
     */
    boolean released;

    protected NativeAdView(Context activity) {
        super(activity);
    }

    protected final void bindView(ViewGroup viewGroup, View view, String scene, String sourceId, AdConfig adConfig, List<AdConfig.Entry> entries) {
        this.container = viewGroup;
        this.contentView = view;
        super.startRequest(scene, sourceId, adConfig, entries);
    }

    @Override
    public final void destroy() {
        // release runs before the base destroy so the views and adapter are cleared first.
        release();
        super.destroy();
    }

    /**
     * Hides the container (INVISIBLE, so it keeps its layout space), cleans the loaded adapter and
     * drops the view references. adData and listener are left as they are.
     */
    protected final void release() {
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            viewGroup.setVisibility(View.INVISIBLE);
        }
        SplashAd splashAd = this.adData;
        if (splashAd != null) {
            splashAd.clean();
        }
        this.container = null;
        this.contentView = null;
    }


    @Override
    public final void notifyLoaded() {
        SdkManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                FeedAdListener adListener = listener;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public final void notifyFailed(final AdError2 adError) {
        SdkManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // release runs before the listener so the container is already hidden when
                // onAdLoadFailed arrives. The listener is then cleared so it gets nothing after
                // the failure.
                release();
                FeedAdListener adListener = listener;
                if (adListener != null) {
                    adListener.onAdLoadFailed(adError);
                }
                listener = null;
            }
        });
    }


    @Override
    public final void show(AdItem adItem, AdConfig.Entry entry, Map<String, Object> reqParams) {
        // Only SplashAd items in an Activity context are loaded. Any other case is skipped without
        // a callback.
        if ((adItem instanceof SplashAd) && (this.activityRef.get() instanceof Activity)) {
            SplashLoader.load((Activity) this.activityRef.get(), this.container, this.contentView, (SplashAd) adItem, reqParams, this.adEventCallback);
        }
    }


    private SplashAdListener adEventCallback = new SplashAdListener() {
        @Override
        public final void onSplashAdLoadFailed(SplashAd adapter, AdError2 error) {
            NativeAdView.this.onAdapterLoadFailed(adapter, error);
        }

        @Override
        public final void onSplashAdShown(final SplashAd adapter) {
            // The shown handling runs on a worker thread, so the destroyed check happens there,
            // when the task runs.
            TaskExecutor.Worker.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    if (destroyed)
                        return;
                    TrackingInfo info = null;
                    if (adapter != null && adapter.getTrackingInfo() != null) {
                        info = adapter.getTrackingInfo();
                        long currentTime = System.currentTimeMillis();
                        // The show id is built from the request id, the unit id and the current
                        // time. The same timestamp is passed to the timed event 4.
                        info.setShowId(TrackingUtils.buildShowId(info.getRequestId(), info.getUnitId(), currentTime));
                        AdLogger.logShow(tag, info);
                        EventTracker.getInstance(tag).trackTimedEvent(4, info, currentTime);
                        adapter.log(AdParams.ParamKeys.LOG_SHOW, AdParams.ParamKeys.LOG_SUCCESS, "");
                        String source = "";
                        // The scenario comes from the loader registered for posId, and is empty if
                        // there is none.
                        AdLoader adLoader = AdLoader.getLoader(posId);
                        if (adLoader != null) {
                            source = adLoader.getScenario();
                        }
                        if (info != null) {
                            info.scenario = source;
                        }
                        EventTracker.getInstance(tag).trackEvent(13, info);
                    }

                    FeedAdListener adListener = listener;
                    if (adListener != null) {
                        // This listener call happens on the worker thread, not the main thread.
                        adListener.onAdShown(AdResult.from(adData));
                    }
                    // Show counts and pacing are recorded after the listener call and only when an
                    // adapter with tracking info was supplied.
                    if (info != null) {
                        ShowRecorder.getInstance(tag).recordShow(info.getFormat(), posId, info.getUnitId());
                        PacingManager.getInstance().markShown(posId);
                        PacingManager.getInstance().recordShow(posId, info.getUnitId());
                    }
                }
            });

        }


        @Override
        public final void onSplashAdClicked(SplashAd adapter) {
            // Clicks are handled on the calling thread, and nothing is reported after destroy.
            if (destroyed)
                return;
            if (adapter != null) {
                TrackingInfo trackingInfo = adapter.getTrackingInfo();
                EventTracker.getInstance(tag).trackEvent(6, trackingInfo);
                adapter.log(AdParams.ParamKeys.LOG_CLICK, AdParams.ParamKeys.LOG_SUCCESS, "");
            }
            FeedAdListener adListener = listener;
            if (adListener != null) {
                adListener.onAdClicked(AdResult.from(adData));
            }
        }

        @Override
        public final void onSplashAdLoaded(SplashAd adapter) {
            // adData is stored before onAdapterLoaded so that later shown, click and dismiss
            // events build their AdResult from this adapter.
            adData = adapter;
            NativeAdView.this.onAdapterLoaded(adapter, null);
        }

        @Override
        public final void onSplashAdDismissed(SplashAd adapter) {
            if (!released) {
                NativeAdView.this.released = true;
                // The close is logged only when the adapter has tracking info.
                if (adData != null && adData.getTrackingInfo() != null) {
                    adData.log(AdParams.ParamKeys.LOG_CLOSE, AdParams.ParamKeys.LOG_SUCCESS, "");
                }
                container = null;
                contentView = null;
                // The adapter is cleaned but adData is kept, so AdResult.from(adData) below still
                // receives it.
                if (adData != null) {
                    adData.clean();
                }
                if (listener != null) {
                    listener.onAdDismissed(AdResult.from(adData));
                }
                listener = null;
            }
        }
    };

}
