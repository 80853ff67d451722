// Stand-in for the TT ad network SDK's loader (an ad service, not rebuilt): answers on the main looper; loads fail
// until TTAdSdk.init has run, and an empty unit id is no fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import placeholder.AdPlaceholder;

public class TTAdNative {
    public static final int NOT_INIT = 40000;
    public static final int NO_FILL = 20001;
    private final Context context;

    public TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TTSplashAd ad);

        void onTimeout();
    }

    /** Answers the load, or reports an error through onError: not initialised, or no fill. */
    private void answer(String unitId, Runnable fill, final ErrorListener onError) {
        if (!TTAdSdk.isInitSuccess()) {
            AdPlaceholder.post(new Runnable() {
                public void run() {
                    onError.onError(NOT_INIT, "sdk not init");
                }
            }, 0);
            return;
        }
        AdPlaceholder.answer(unitId, fill, new Runnable() {
            public void run() {
                onError.onError(NO_FILL, "no fill");
            }
        });
    }

    private interface ErrorListener {
        void onError(int code, String message);
    }

    /** A load not allowed any time (timeout 0 or less) times out. */
    public void loadSplashAd(final String unitId, final SplashAdListener listener, int timeoutMillis) {
        if (timeoutMillis <= 0) {
            AdPlaceholder.post(new Runnable() {
                public void run() {
                    listener.onTimeout();
                }
            }, 0);
            return;
        }
        answer(unitId, new Runnable() {
            public void run() {
                listener.onSplashAdLoad(new TTSplashAd(context, unitId));
            }
        }, new ErrorListener() {
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public void loadBannerExpressAd(final String unitId, final NativeExpressAdListener listener) {
        answer(unitId, new Runnable() {
            public void run() {
                listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, "TT banner " + unitId, true)));
            }
        }, new ErrorListener() {
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        });
    }
}
