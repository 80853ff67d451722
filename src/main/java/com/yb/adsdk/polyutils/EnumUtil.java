/*
 * Enums naming the six ad networks and five ad types that ad slot settings refer to.
 */
package com.yb.adsdk.polyutils;

import androidx.annotation.Keep;

@Keep
public class EnumUtil {

    @Keep
    public enum NetWork {
        bytedance, qq, mintegral, topon, kuaishou, sigmob
    }

    @Keep
    public enum AdType {
        InterVideo, RewardVideo, Banner, Splash, Native
    }
}
