/*
 * Renders a native ad into one FrameLayout that is created once and then reused. createView builds
 * the container on its first call and attaches it to the Unity player activity's content, then
 * detaches it from any parent before returning it so the caller can place it. renderAdView then
 * moves the ad's media view into that frame, sized to fill it.
 */
package com.yb.adsdk.topon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.adapter.api.BaseNativeAd;
import com.anythink.nativead.api.ATNativeAdRenderer;
import com.yb.adsdk.polybridge.SDKBridge;

import java.util.ArrayList;
import java.util.List;

public class NativeAdRenderer implements ATNativeAdRenderer<BaseNativeAd> {

    public List<View> renderedViews = new ArrayList<>();
    public FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    public View adContainer;

    public NativeAdRenderer(Context context) {
    }

    @Override
    public void renderAdView(View originView, BaseNativeAd adMaterial) {
        // The cast relies on originView being the FrameLayout that createView returns.
        FrameLayout atNativeView = (FrameLayout) originView;

        View mainImage = adMaterial.getAdMediaView(atNativeView, atNativeView.getWidth());
        if (mainImage != null) {
            // A View can have only one parent, so addView would throw if the media view were still
            // attached elsewhere.
            if (mainImage.getParent() != null) {
                ((ViewGroup) mainImage.getParent()).removeView(mainImage);
            }
            atNativeView.addView(mainImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        renderedViews.clear();
    }

    @Override
    public View createView(Context context , int nativeAdLayout) {
        if (adContainer == null) {
            adContainer = new FrameLayout(context);
            SDKBridge.getUnityPlayerActivity().addContentView(adContainer, layoutParams);
        }
        // On the first call the container was just added by addContentView, so it is removed again
        // here before being returned.
        if (adContainer.getParent() != null) {
            ((ViewGroup) adContainer.getParent()).removeView(adContainer);
        }
        return adContainer;
    }
}
