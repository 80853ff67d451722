/*
 * Builds an agent class name from a unit's network and ad type and creates it by reflection
 * through its no-argument constructor. Any failure is logged and returns null, so callers must
 * check the result. The failure can be a missing class, a missing constructor, or a class that is
 * not an AdAgent.
 */
package app.poly.core.agent;

import android.util.Log;

import com.yb.adsdk.polysdk.AdAgent;
import com.yb.adsdk.polysdk.AdUnitProp;

/**
 * Builds the agent for one ad unit: the class com.yb.adsdk.<netWork>.<adType>AdAgent, e.g.
 * com.yb.adsdk.topon.RewardVideoAdAgent. Returns null when that network has no such agent.
 */
public class AdAgentFactory {

    public static AdAgent create(AdUnitProp prop) {
        String name = "com.yb.adsdk." + prop.netWork + "." + prop.adType + "AdAgent";
        try {
            return (AdAgent) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            Log.e("AdAgentFactory", "no agent " + name + ": " + e);
            return null;
        }
    }
}
