/*
 * Implements the EventTracker hooks by writing each event to LogUtil, prefixed with the device's
 * OAID. The OAID is fetched lazily by reflection. The provider class found by IdentifierManager is
 * created through its no-argument constructor, and its getOAID(Context) method is called with this
 * tracker's context.
 */
package app.ads.init;

import android.content.Context;

import com.yb.adsdk.polysdk.AdUnitProp;
import com.yb.adsdk.polyutils.LogUtil;

import analytics.EventTracker;
import identifier.IdentifierManager;

/**
 * Tags every event with the device's OAID, read from the id provider that IdentifierManager found,
 * and writes it with LogUtil.
 */
public class OaidLoader extends EventTracker {
    private String oaid;

    public OaidLoader(Context context) {
        this.context = context;
    }

    private String oaid() {
        // Only a non-null result is kept. A failed or null lookup is tried again on the next
        // event, and until one succeeds the log shows "oaid:null". If no provider class was found,
        // nothing is tried.
        if (oaid == null && IdentifierManager.idProviderClass != null) {
            try {
                // newInstance needs an accessible no-argument constructor; without one, the
                // exception is only logged.
                Object provider = IdentifierManager.idProviderClass.newInstance();
                oaid = (String) IdentifierManager.idProviderClass.getMethod("getOAID", Context.class).invoke(provider, context);
            } catch (Exception e) {
                LogUtil.d("OaidLoader: " + e);
            }
        }
        return oaid;
    }

    @Override
    public void register() {
        LogUtil.d("oaid:" + oaid() + " register");
    }

    @Override
    public void trackGame(String action, String extraJson) {
        LogUtil.d("oaid:" + oaid() + " " + action + ":" + extraJson);
    }

    @Override
    public void trackAd(AdUnitProp prop, String action, String extraJson) {
        LogUtil.d("oaid:" + oaid() + " " + action + ":" + prop.dump() + ":" + extraJson);
    }

    @Override
    public void trackCustom(String eventId, String paramsJson) {
        LogUtil.d("oaid:" + oaid() + " " + eventId + ":" + paramsJson);
    }
}
