/*
 * Forwards the four EventTracker hooks to MobclickAgent.onEvent, using the context given to the
 * constructor. Game and custom events pass their JSON text unparsed as the event's single string
 * argument. Ad events become a string map of network, ad type, unit key, and the extra JSON under
 * "param". register sends a fixed "register" event with no data.
 */
package app.ads.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.yb.adsdk.polysdk.AdUnitProp;

import analytics.EventTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the events to Umeng through MobclickAgent.
 */
public class UmengTracker extends EventTracker {

    public UmengTracker(Context context) {
        this.context = context;
    }

    @Override
    public void register() {
        MobclickAgent.onEvent(context, "register");
    }

    @Override
    public void trackGame(String action, String extraJson) {
        MobclickAgent.onEvent(context, action, extraJson);
    }

    @Override
    public void trackAd(AdUnitProp prop, String action, String extraJson) {
        // String.valueOf turns a null netWork or adType into the text "null" instead of throwing,
        // while adKey and extraJson go into the map as they are.
        Map<String, String> params = new HashMap<>();
        params.put("ad_network", String.valueOf(prop.netWork));
        params.put("ad_type", String.valueOf(prop.adType));
        params.put("ad_id", prop.adKey);
        params.put("param", extraJson);
        MobclickAgent.onEvent(context, action, params);
    }

    @Override
    public void trackCustom(String eventId, String paramsJson) {
        MobclickAgent.onEvent(context, eventId, paramsJson);
    }
}
