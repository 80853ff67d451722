/*
 * Runs a banner slot. init builds the BannerView on the UI thread, and each loadAd attaches it
 * once to a 60 dp strip at the bottom of the Unity player activity, then asks it to load. Its
 * listener only logs each event and, when logging is on, shows a toast. None of its callbacks call
 * setAdStatusChange, so the base class's loading, cached and tracking state is not updated for
 * banners.
 */
package com.yb.adsdk.topon;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.yb.adsdk.polybridge.SDKBridge;
import com.yb.adsdk.polysdk.AdAgent;
import com.yb.adsdk.polyutils.LogUtil;

import mediation.sdk.banner.api.BannerAdListener;
import mediation.sdk.banner.api.BannerView;
import app.ads.core.api.AdError2;
import app.ads.core.api.AdResult;

public class BannerAdAgent extends AdAgent {


    public BannerView bannerView;
    public FrameLayout bannerContainer;


    @Override
    public void init(Activity activity) {
        // Views are created on the UI thread. Posting means bannerView stays null until the
        // runnable runs, so loadAd must come after it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                createBannerView();
            }
        });
    }

    /**
     * Builds the container only while bannerContainer is null, so repeated loads reuse the
     * attached view. Without a Unity activity nothing is attached, and adsActivity must be set
     * because it is the container's context.
     */
    public final void attachBannerView() {

        unityActivity = SDKBridge.getUnityPlayerActivity();
        if (unityActivity != null&&bannerContainer==null) {
            bannerContainer = new FrameLayout(adsActivity);

            // 60 dp converted to pixels, for example 180 px at density 3.0.
            int height = dpToPx(60);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    height,
                    Gravity.BOTTOM
            );
            // The strip spans the screen width at the bottom of the Unity activity's content, over
            // its existing views.
            unityActivity.addContentView(bannerContainer, params);
            bannerContainer.addView(bannerView);

            FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM
            );

            // Replaces the params from addView so the banner fills the 60 dp container.
            bannerView.setLayoutParams(params2);
        }
    }

    @Override
    public boolean isReady() {

        return false;
    }

    @Override
    public void loadAd() {

        // Attaching runs first so the view is in place before its load starts.
        attachBannerView();
        bannerView.loadAd();


    }




    @Override
    public void showAd() {
    }


    /**
     * 创建横幅广告
     */
    public final void createBannerView() {


        bannerView = new BannerView(mContext);
        // The slot's ad key serves as the banner's unit id.
        bannerView.setUnitId(mAdUnitProp.adKey);
        bannerView.setBannerAdListener(new BannerAdListener() {
            @Override
            public void onBannerAutoRefreshFail(AdError2 adError) {
                Log.i("BannerAdActivity", "onBannerAutoRefreshFail");
            }

            @Override
            public void onBannerFailed(AdError2 adError) {
                Log.i("BannerAdActivity", "onBannerFailed：" + adError.getMessage());
                // Toasts here appear only while LogUtil logging is enabled.
                if (LogUtil.isLogEnable()) {
                    Toast.makeText(mContext, "onBannerFailed：" + adError.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onBannerClicked(AdResult result) {
                Log.i("BannerAdActivity", "onBannerClicked:" + result.toString());
                if (LogUtil.isLogEnable()) {
                    Toast.makeText(mContext, "onBannerClicked:" + result.toString(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onBannerClose(AdResult result) {
                Log.i("BannerAdActivity", "onBannerClose:" + result.toString());
                if (LogUtil.isLogEnable()) {
                    Toast.makeText(mContext, "onBannerClose", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onBannerAutoRefreshed(AdResult result) {
                Log.i("BannerAdActivity", "onBannerAutoRefreshed:" + result.toString());
            }

            @Override
            public void onBannerLoaded() {
                Log.i("BannerAdActivity", "onBannerLoaded");
                if (LogUtil.isLogEnable()) {
                    Toast.makeText(mContext, "onBannerLoaded", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onBannerShow(AdResult result) {
                Log.i("BannerAdActivity", "onBannerShow:" + result.toString());
                if (LogUtil.isLogEnable()) {
                    Toast.makeText(mContext, "onBannerShow:" + result.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public final int dpToPx(float dp) {
        // Uses the system display density: for dp 60 and density 2.75 it returns Math.round(165.0)
        // = 165.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
}
