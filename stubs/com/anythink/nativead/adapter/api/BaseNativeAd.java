// Stand-in for the mediation service's native ad type (an ad service, not rebuilt): one loaded native ad of a network.
// Its clicks and dislikes reach whoever listens (the native API's ad).
package com.anythink.nativead.adapter.api;

import android.view.View;
import android.view.ViewGroup;

public abstract class BaseNativeAd {

    public interface EventListener {
        void onClicked();

        void onDisliked();
    }

    private EventListener eventListener;

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** The ad's view, sized for the parent it goes into. */
    public abstract View getAdMediaView(ViewGroup parent, int width);

    public void notifyAdClicked() {
        if (eventListener != null) {
            eventListener.onClicked();
        }
    }

    public void notifyAdDislikeClick() {
        if (eventListener != null) {
            eventListener.onDisliked();
        }
    }
}
