// Stand-in for the TT ad network SDK's draw (full-screen video feed) ad (an ad service, not rebuilt).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTDrawFeedAd extends TTFeedAd {

    TTDrawFeedAd(Context context, String word) {
        super(context, word);
    }
}
