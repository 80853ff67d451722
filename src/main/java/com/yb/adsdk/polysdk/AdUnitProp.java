/*
 * Holds the settings of one ad slot: app id, ad key, order index, ECPM, network and ad type.
 * Agents read these for SDK calls, tracking and logs.
 */
package com.yb.adsdk.polysdk;

import android.util.Log;

import androidx.annotation.Keep;

import com.yb.adsdk.polyutils.EnumUtil;

@Keep
public class AdUnitProp {

    public String appId;         //应用ID
    public String adKey;         //广告位ID
    public int index;
    public float ECPM;
    public EnumUtil.NetWork netWork;
    public EnumUtil.AdType adType;

    public AdUnitProp(int index, float ecpm, EnumUtil.NetWork netWork, String appId, String adKey, EnumUtil.AdType adType) {

        this.index = index;
        this.appId = appId;
        this.ECPM = ecpm;
        this.netWork = netWork;
        this.adKey = adKey;
        this.adType = adType;

    }


    public void dump(String tag) {
        Log.d(tag, netWork.toString() + "/" + adType + ":" + adKey);

    }

    /**
     * Unlike dump(String), this includes the index and returns the text instead of logging it.
     */
    public String dump() {
        return "[netWork:" + netWork.toString() + "]" + "[adType:" + adType + "]" + "[index:" + index + "]" + "[adKey:" + adKey + "]";
    }

}
