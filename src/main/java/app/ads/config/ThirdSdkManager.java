/*
 * Keeps one lazily created instance, whose context must be set through setContext before
 * initSubSdk, because every network init receives that field. initSubSdk logs the request and then
 * dispatches on the network enum to Interface.init, TTAdSdk.init or MIntegralSDK.init. Each
 * receives id, key, verbose and cmd in the shape that library takes. Any other network value is
 * logged and does nothing.
 */
package app.ads.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.mintegral.msdk.MIntegralSDK;
import com.yb.adsdk.polyutils.EnumUtil;
import com.yb.adsdk.polyutils.LogUtil;
import com.yb.adsdk.topon.Interface;

/**
 * Starts the network SDKs with the context given by SDKBridge.initPolySDK.
 */
public class ThirdSdkManager {
    private static ThirdSdkManager instance;
    private Context context;

    /**
     * synchronized so two threads calling this at the same time cannot each create an instance.
     */
    public static synchronized ThirdSdkManager getInstance() {
        if (instance == null) {
            instance = new ThirdSdkManager();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void initSubSdk(EnumUtil.NetWork network, boolean verbose, String id, String key, String cmd) {
        LogUtil.d("initSubSdk " + network + ":" + id);
        switch (network) {
            case topon:
                Interface.init(context, verbose, id, key, cmd);
                break;
            case bytedance:
                TTAdSdk.init(context, id, verbose);
                break;
            case mintegral:
                MIntegralSDK.init(context, id, key);
                break;
            default:
                break;
        }
    }
}
