// Stand-in for the KS ad network SDK's loader (an ad service, not rebuilt): needs no init; answers on the main looper,
// and an empty unit id is no fill.
package com.kwad.sdk.export.i;

import java.util.List;

import placeholder.AdPlaceholder;

public class KsLoadManager {
    public static final int NO_FILL = 40003;

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String message);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public void loadFeedAd(String unitId, int count, FeedAdListener listener) {
        AdPlaceholder.answerList(unitId, count, () -> new KsFeedAd(unitId), listener::onFeedAdLoad, () -> listener.onError(NO_FILL, "no fill"));
    }

    public void loadDrawAd(String unitId, int count, DrawAdListener listener) {
        AdPlaceholder.answerList(unitId, count, () -> new KsDrawAd(unitId), listener::onDrawAdLoad, () -> listener.onError(NO_FILL, "no fill"));
    }
}
