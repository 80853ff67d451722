/*
 * Starts the ad SDK's event reporter. It logs through LogUtil, sets debug mode from enableLog,
 * sets the context, then inits with the app ID and key.
 */
package com.yb.adsdk.topon;

import android.content.Context;

import androidx.annotation.Keep;

import com.yb.adsdk.polyutils.LogUtil;

import app.ads.core.api.EventReporter;

@Keep
public class Interface {

    public static void init(Context context,boolean enableLog,String appID,String appKey,String tapTapAppId) {

        LogUtil.d("topnon init");
        EventReporter.setDebug(enableLog);
        EventReporter.setContext(context);
        EventReporter.init(context, appID, appKey);
    }
}
