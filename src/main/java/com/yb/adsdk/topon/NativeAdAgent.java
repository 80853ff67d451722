/*
 * Drives a native slot. init builds the ATNative loader for the slot's ad key, whose callbacks end
 * loads through setAdStatusChange, plus one shared ATNativeAdView and renderer. Loads go through
 * loadAd(Map), which passes image size extras; the no-argument loadAd only logs. showAd takes the
 * loaded NativeAd, wires click and close listeners, renders it into the shared view, puts that
 * view on the Unity player activity and reports the show. init must run before loadAd or showAd,
 * which use the loader and view it creates.
 */
package com.yb.adsdk.topon;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.yb.adsdk.polybridge.SDKBridge;
import com.yb.adsdk.polysdk.AdAgent;
import com.yb.adsdk.polyutils.LogUtil;
import com.yb.adsdk.polyutils.StringConstant;

import app.ads.core.api.AdError2;
import app.ads.core.api.AdResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 代理接口，设置新渠道需要的步骤
 * 1.继承abstract class AdAgent
 * 2.实现方法 init，load,show,
 * 3.加载完成需要调用 setAdStatusChange(AdStatus.onLoadAdFinished)  ；
 */
public class NativeAdAgent extends AdAgent {



    /**
     * 信息流
     */


    public ATNativeAdView adView;
    /**
     * Built once in init and reused by every load and show.
     */
    public ATNative nativeAdLoader;
    public NativeAdRenderer adRenderer;//自渲染模版


    @Override
    public void init(Activity activity) {

        //加载参数 mAdUnitProp.adKey
        nativeAdLoader = new ATNative(mContext,mAdUnitProp.adKey, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoadFail(AdError2 adError) {
                setAdStatusChange(AdStatus.onLoadAdError,adError.getMessage());
            }

            @Override
            public void onNativeAdLoaded() {
                setAdStatusChange(AdStatus.onLoadAdFinished);
            }
        });
        adView = new ATNativeAdView(mContext);
        adRenderer = new NativeAdRenderer(mContext);
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void loadAd() {
        Log.e(TAG, "请使用带参数的接口");
    }

    @Override
    public void loadAd(Map<String, Object> params) {
        // Blocked during the 25 s load window and the 10 s cool-down, as in the interstitial
        // agent.
        if(isLoading()) return;
        setAdStatusChange(AdStatus.onLoadAdStart);
        // params must not be null; a missing width or height key puts a null value in the map.
        Map<String, Object> localMap = new HashMap<>();
        // Example: params with adExtraWidth 600 and adExtraHeight 300 give tt_image_width 600 and
        // tt_image_height 300.
        localMap.put("tt_image_width", params.get(StringConstant.AD_EXTRA_WIDTH));
        localMap.put("tt_image_height", params.get(StringConstant.AD_EXTRA_HEIGHT));
        nativeAdLoader.setLocalExtra(localMap);
        nativeAdLoader.makeAdRequest();
    }


    @Override
    public void showAd() {
        NativeAd nativeAd = nativeAdLoader.getNativeAd();
        // Nothing loaded: the show fails.
        if (nativeAd == null) {
            setAdStatusChange(AdStatus.onShowAdError, "no loaded ad");
            return;
        }
        // Only clicks reach setAdStatusChange; impression and video events are just logged.
        nativeAd.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdClicked(ATNativeAdView view, AdResult result) {
                setAdStatusChange(AdStatus.onClickAd);
                logFromAgent("native ad onAdClicked:\n" + result.toString());
            }

            @Override
            public void onAdImpressed(ATNativeAdView view, AdResult result) {
                logFromAgent("native ad onAdImpressed:\n" + result.toString());
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
                logFromAgent("native ad onAdVideoStart");
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
                logFromAgent("native ad onAdVideoEnd");
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int i) {
                logFromAgent("native ad onAdVideoProgress:" + i);
            }
        });
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, AdResult result) {
                // Closing removes the shared view from its parent, so the next show's getParent()
                // check adds it back.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
        });

        // Render view.
        try {
            // A render exception fails the show, and the view is not put on the player.
            nativeAd.renderAdView(adView, adRenderer);
        } catch (Exception e) {
            e.printStackTrace();
            setAdStatusChange(AdStatus.onShowAdError, e.toString());
            return;
        }

        adView.setVisibility(View.VISIBLE);
        // The shared adView goes on the Unity player activity, unless it is still there from the last show.
        if (adView.getParent() == null) {
            // The Unity player activity must be available here; the view takes a copy of the
            // renderer's layoutParams.
            SDKBridge.getUnityPlayerActivity().addContentView(adView, new FrameLayout.LayoutParams(adRenderer.layoutParams));
        }

        // Runs after rendering and attaching, on the same view the ad was rendered into.
        nativeAd.prepare(adView);

        // The show is reported once the view is on the player activity, visible, and handed to the loader.
        setAdStatusChange(AdStatus.onShowAd);
    }

    /**
     * Logs under the agent's TAG, and only while LogUtil logging is enabled.
     */
    public final void logFromAgent(String message) {
        if (LogUtil.isLogEnable()) {
            Log.d(TAG, message);
        }
    }


}
