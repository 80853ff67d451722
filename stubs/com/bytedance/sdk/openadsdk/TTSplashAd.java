// Stand-in for the TT ad network SDK's splash ad (an ad service, not rebuilt): a placeholder with a "Skip" control
// that counts down the seconds and ends by itself.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import placeholder.AdPlaceholder;

/**
 * The SDK declares TTSplashAd as an interface that it implements itself, while this stub is a
 * concrete class that only its own package can construct.
 */
public class TTSplashAd {
    public static final int SECONDS = 3;
    private final FrameLayout view;
    private AdInteractionListener listener;
    private boolean ended;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context, String unitId) {
        view = new FrameLayout(context);
        view.addView(AdPlaceholder.view(context, "TT splash " + unitId, Color.rgb(239, 108, 0), new Runnable() {
            public void run() {
                if (listener != null) {
                    // This stub always passes 1 as the type, whereas the SDK passes the ad's
                    // actual interaction type.
                    listener.onAdClicked(view, 1);
                }
            }
        }));
        final Button skip = AdPlaceholder.closeButton(context, new Runnable() {
            public void run() {
                end(false);
            }
        });
        view.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow(view, 1);
                }
                countDown(skip, SECONDS);
            }

            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void countDown(final Button skip, final int left) {
        if (ended) {
            return;
        }
        if (left == 0) {
            end(true);
            return;
        }
        skip.setText("Skip " + left);
        AdPlaceholder.post(new Runnable() {
            public void run() {
                countDown(skip, left - 1);
            }
        }, 1000);
    }

    private void end(boolean timeOver) {
        if (ended || listener == null) {
            return;
        }
        ended = true;
        if (timeOver) {
            listener.onAdTimeOver();
        } else {
            listener.onAdSkip();
        }
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return view;
    }
}
