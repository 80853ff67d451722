/*
 * Sends game, ad and custom events to AppLog, each as one JSONObject event that carries AppLog's
 * device id and the current time in milliseconds. register reads TrackerRegistry.channel, so
 * TrackerRegistry.init must have run first. The tracker keeps no state of its own.
 */
package applog;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.yb.adsdk.polysdk.AdUnitProp;

import analytics.EventTracker;
import analytics.TrackerRegistry;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLogTracker extends EventTracker{

    @Override
    public void register() {
        GameReportHelper.onEventRegister(TrackerRegistry.channel, true);
    }


    @Override
    public void trackGame(String action, String extraJson) {

        // extraJson is stored as a plain string value under "param"; it is not parsed.
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("device_id", AppLog.getDid());
            paramsJson.put("trackType", action);
            paramsJson.put("param", extraJson);
            paramsJson.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            // On a JSONException the event is still sent, holding only the fields put before the
            // failure.
            e.printStackTrace();
        }
        AppLog.onEventV3("trackGame",paramsJson);
    }

    @Override
    public void trackAd(AdUnitProp prop, String action, String extraJson) {

        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("device_id", AppLog.getDid());
            // prop must not be null: the catch handles only JSONException, so a
            // NullPointerException here escapes and no event is sent.
            paramsJson.put("ad_network", prop.netWork);
            paramsJson.put("ad_type", prop.adType);
            paramsJson.put("ad_index", prop.index);
            paramsJson.put("ad_id", prop.appId);
            paramsJson.put("track_type", action);
            paramsJson.put("param", extraJson);
            paramsJson.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("trackAd",paramsJson);

    }

    @Override
    public void trackCustom(String eventId, String paramsJson) {
        JSONObject params = new JSONObject();
        try {
            params.put("device_id", AppLog.getDid());
            params.put("eventId", eventId);
            // The caller's paramsJson goes under "label" as a string, not merged into this object.
            params.put("label", paramsJson);
            params.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("customEvent",params);
    }
}
