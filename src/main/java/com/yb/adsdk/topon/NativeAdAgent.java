package com.yb.adsdk.topon;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.a;
import com.anythink.nativead.api.c;
import com.anythink.nativead.api.d_2;
import com.anythink.nativead.api.e_2;
import com.anythink.nativead.api.g_2;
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
    public a nativeAdLoader;
    public NativeAdRenderer adRenderer;//自渲染模版


    /**
     * Creates the loader with the unit key and maps its callbacks to load finished or load error.
     * The view and renderer are made once and reused for every show.
     */
    @Override
    public void init(Activity activity) {

        //加载参数 mAdUnitProp.adKey
        nativeAdLoader = new a(mContext,mAdUnitProp.adKey, new e_2() {
            @Override
            public void a(AdError2 adError) {
                setAdStatusChange(AdStatus.onLoadAdError,adError.getMessage());
            }

            @Override
            public void a() {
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

    /**
     * This agent needs size parameters, so the no-argument form only logs.
     */
    @Override
    public void loadAd() {
        Log.e(TAG, "请使用带参数的接口");
    }

    @Override
    public void loadAd(Map<String, Object> params) {
        // Uses the same throttle as the other agents.
        if(isLoading()) return;
        setAdStatusChange(AdStatus.onLoadAdStart);
        Map<String, Object> localMap = new HashMap<>();
        // Width and height come from AD_EXTRA_WIDTH and AD_EXTRA_HEIGHT. A missing entry is stored
        // as null.
        localMap.put("tt_image_width", params.get(StringConstant.AD_EXTRA_WIDTH));
        localMap.put("tt_image_height", params.get(StringConstant.AD_EXTRA_HEIGHT));
        nativeAdLoader.a(localMap);
        nativeAdLoader.b();
    }


    @Override
    public void showAd() {
        g_2 config = nativeAdLoader.a();
        // Nothing loaded: the show fails.
        if (config == null) {
            setAdStatusChange(AdStatus.onShowAdError, "no loaded ad");
            return;
        }
        config.a(new d_2() {
            @Override
            public void a(ATNativeAdView view, AdResult result) {
                // A click on the native view is tracked through onClickAd.
                setAdStatusChange(AdStatus.onClickAd);
                logFromAgent("native ad onAdClicked:\n" + result.toString());
            }

            @Override
            public void b(ATNativeAdView view, AdResult result) {
                logFromAgent("native ad onAdImpressed:\n" + result.toString());
            }

            @Override
            public void b(ATNativeAdView view) {
                logFromAgent("native ad onAdVideoStart");
            }

            @Override
            public void a(ATNativeAdView view) {
                logFromAgent("native ad onAdVideoEnd");
            }

            @Override
            public void a(ATNativeAdView view, int i) {
                logFromAgent("native ad onAdVideoProgress:" + i);
            }
        });
        config.a(new c() {
            @Override
            public void a(ATNativeAdView view, AdResult result) {
                // Detaches the view from its parent so the shared adView can be added again later.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
        });

        // Render view.
        try {
            // A render exception fails the show, and the view is not put on the player.
            config.a(adView, adRenderer);
        } catch (Exception e) {
            e.printStackTrace();
            setAdStatusChange(AdStatus.onShowAdError, e.toString());
            return;
        }

        adView.setVisibility(View.VISIBLE);
        // The shared adView goes on the Unity player activity, unless it is still there from the last show.
        if (adView.getParent() == null) {
            SDKBridge.getUnityPlayerActivity().addContentView(adView, new FrameLayout.LayoutParams(adRenderer.layoutParams));
        }

        config.e(adView);

        // The show is reported once the view is on the player activity, visible, and handed to the loader.
        setAdStatusChange(AdStatus.onShowAd);
    }

    public final void logFromAgent(String message) {
        if (LogUtil.isLogEnable()) {
            Log.d(TAG, message);
        }
    }


}
