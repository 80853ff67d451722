// Stand-in for the TT ad network SDK's feed ad (an ad service, not rebuilt): a native ad placeholder.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTFeedAd extends TTNativeAd {

    TTFeedAd(Context context, String word) {
        super(context, word);
    }
}
