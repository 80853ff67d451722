/*
 * Holds shared analytics settings in static fields and fans each tracking call out to every
 * EventTracker in one static list. init must run first, because initUmeng, addSdkTracker and
 * initAppLog read context and channel while configuring an SDK, then append a tracker. registerAll
 * calls register on each tracker in the order they were added. trackGame, trackAd and trackCustom
 * pass the same arguments to every tracker in that same order.
 */
package analytics;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yb.adsdk.polysdk.AdUnitProp;

import applog.AppLogTracker;
import app.ads.init.OaidLoader;
import app.ads.analytics.UmengTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理已注册的所有 EventTracker 实例
 */
public class TrackerRegistry {

    public static Context context;
    public static String channel;
    public static String appKey;
    public static String channelId;

    // 存放所有 EventTracker
    public static List<EventTracker> trackers = new ArrayList<>();

    /**
     * 保存埋点所需的参数
     * @param c     Context
     * @param ch    渠道号
     */
    public static void init(Context c, String key, String ch, String id) {
        context  = c;
        channel  = ch;
        appKey   = key;
        channelId = id;
    }


    public static void initUmeng(String key){
        // context and channel come from init, so init has to be called before this.
        UMConfigure.init(context, key, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        trackers.add(new UmengTracker(context));
    }
    /**
     * 注册所有已添加的 EventTracker
     * 调用后，各个 tracker.register() 会被依次执行
     */
    public static void registerAll() {
        // Only trackers already in the list are registered; one added later needs another
        // registerAll, and calling it again registers every earlier tracker a second time.
        for (EventTracker tracker : trackers) {
            tracker.register();
        }
    }

    public static void addSdkTracker(){
        trackers.add(new OaidLoader(context));
    }

    public static void initAppLog(String appId){
        InitConfig config = new InitConfig(appId, channel);
        config.setUriConfig(0);
        config.setEnablePlay(true);
        AppLog.setEnableLog(false);
        AppLog.init(context, config);

        // The tracker is added only after AppLog.init, so its calls go to an initialised AppLog.
        trackers.add(new AppLogTracker());
    }

    public static void trackGame(String action, String extraJson) {
        // With an empty list nothing is sent; an exception from one tracker stops the trackers
        // after it.
        for (EventTracker t : trackers) {
            t.trackGame(action, extraJson);
        }
    }

    public static void trackAd(AdUnitProp prop, String action, String extraJson) {
        for (EventTracker t : trackers) {
            t.trackAd(prop, action, extraJson);
        }
    }

    public static void trackCustom(String eventId,String paramsJson) {
        for (EventTracker t : trackers) {
            t.trackCustom(eventId,paramsJson);
        }
    }

}
