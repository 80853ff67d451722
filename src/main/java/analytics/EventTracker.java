package analytics;

import android.content.Context;

import com.yb.adsdk.polysdk.AdUnitProp;

/**
 * 埋点抽象类
 */
public abstract class EventTracker {

    // 上下文
    public Context context;

    // 注册
    public abstract void register();

    /**
     * 游戏行为
     * @param action      行为名称
     * @param extraJson   额外参数
     */
    public abstract void trackGame(String action, String extraJson);

    /**
     * 广告行为
     * @param prop      广告属性
     * @param action    行为名称
     * @param extraJson 额外参数
     */
    public abstract void trackAd(AdUnitProp prop, String action, String extraJson);

    /**
     * 自定义事件
     * @param eventId    事件ID
     * @param paramsJson 参数
     */
    public abstract void trackCustom(String eventId,String paramsJson);

}
