// Stand-in for the TT ad network SDK's dislike callback type (an ad service, not rebuilt).
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onCancel();

        void onRefuse();

        void onSelected(int position, String value);
    }
}
