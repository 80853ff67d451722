// Stand-in for the TT ad network SDK's express ad (an ad service, not rebuilt): a placeholder the network renders
// itself. Its close control opens the dislike choices.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import placeholder.AdPlaceholder;

public class TTNativeExpressAd {
    public static final String[] DISLIKE_CHOICES = {"Not interested", "Seen it too often"};
    private final View view;
    private final boolean renders;
    private ExpressAdInteractionListener listener;
    private Activity dislikeActivity;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    /** An ad that renders, or (renders false) one whose render fails. */
    TTNativeExpressAd(Context context, String word, boolean renders) {
        this.renders = renders;
        view = AdPlaceholder.banner(context, word, Color.rgb(0, 121, 107), new Runnable() {
            public void run() {
                listener.onAdClicked(view, 1);
            }
        }, new Runnable() {
            public void run() {
                showDislike();
            }
        }, new Runnable() {
            public void run() {
                listener.onAdShow(view, 1);
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeActivity = activity;
        dislikeCallback = callback;
    }

    public void render() {
        AdPlaceholder.post(new Runnable() {
            public void run() {
                if (renders) {
                    // The size passed is always 600 by 300 in this stub, while the real SDK
                    // reports the size the ad actually rendered at.
                    listener.onRenderSuccess(view, 600, 300);
                } else {
                    listener.onRenderFail(view, "render failed", 107);
                }
            }
        }, 0);
    }

    public View getExpressAdView() {
        return view;
    }

    private void showDislike() {
        if (dislikeCallback == null) {
            return;
        }
        new AlertDialog.Builder(dislikeActivity)
                .setItems(DISLIKE_CHOICES, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dislikeCallback.onSelected(which, DISLIKE_CHOICES[which]);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dislikeCallback.onCancel();
                    }
                })
                .show();
    }
}
