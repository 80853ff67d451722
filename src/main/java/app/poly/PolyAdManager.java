/*
 * Runs a waterfall of ad agents for each ad type. init, or a JSON list, supplies AdUnitProp
 * entries. setupAgents builds one agent per entry, groups the agents by type, links each agent's
 * load end to loadNext for the agent after it, and sorts every group. The reward and inter video
 * calls go through refreshCurrAgent, which makes the first ready agent current and starts idle
 * agents while the type's count is below 2. The banner, splash and native calls use only the first
 * agent in each list. Static fields hold the context and activities that agents get at setup.
 */
package app.poly;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.yb.adsdk.polysdk.AdAgent;
import com.yb.adsdk.polysdk.AdUnitProp;
import com.yb.adsdk.polyutils.EnumUtil.AdType;
import com.yb.adsdk.polyutils.EnumUtil.NetWork;
import com.yb.adsdk.service.ChannelSDKListener;

import app.poly.core.agent.AdAgentFactory;
import analytics.TrackerRegistry;
import app.poly.callback.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton that keeps, per AdType, a list of AdAgent instances in sort order plus the listener to
 * attach to them. currAgent is whichever agent refreshCurrAgent or setCurrAgent picked last, or
 * null after refreshCurrAgent found no agent of the type asked for.
 */
public class PolyAdManager {

    /**
     * Set only by init and used for preference access and error reports, so init must run before
     * parseUnitProps, checkFirstLaunch or a refresh of an empty type.
     */
    public static Context appContext;
    public static Activity currentActivity;
    public static Activity unityActivity;
    public static PolyAdManager mInstance;
    public String logTag = "PolyManager";
    public boolean verbose = false;
    public String cmd;
    /**
     * Filled by setListener. An agent receives its type's listener only when setCurrAgent,
     * loadWithExtras or showAd runs for it, so a listener set later reaches an agent on its next
     * such call.
     */
    public EnumMap<AdType, ChannelSDKListener> listenersByType = new EnumMap<>(AdType.class);
    public String appId;
    public boolean loadEnabled = true;
    /**
     * Each list is sorted at the end of setupAgents; loadNext and each onLoadEnd work by list
     * position, so the chain follows that sorted order.
     */
    public EnumMap<AdType, List<AdAgent>> agentsByType = new EnumMap<>(AdType.class);
    public String defaultScene = "default";
    public AdAgent currAgent;
    /**
     * Loads started by refreshCurrAgent, counted per AdType and indexed by ordinal.
     * refreshCurrAgent starts no new load once a slot reaches 2, and loadNext lowers the slot, never
     * below 0, when its chain finds nothing left to load.
     */
    public int[] loadCounts = new int[5];
    /**
     * The fallback list built by init, one entry per ad type; parseUnitProps returns it when
     * parsing fails or yields no entries, so it is null if init has not run.
     */
    public List<AdUnitProp> unitProps;

    public static synchronized PolyAdManager getInstance() {
        if (mInstance == null) {
            mInstance = new PolyAdManager();
        }
        return mInstance;
    }

    public static Activity getActivity() {
        return currentActivity;
    }

    public static Activity getUnityActivity() {
        return unityActivity;
    }

    public void setVerbose(boolean v) {
        verbose = v;
    }

    public boolean getLoadEnabled() {
        return loadEnabled;
    }

    public void setLoadEnabled(boolean loadEnabled) {
        this.loadEnabled = loadEnabled;
    }

    public void setSplashContainer(FrameLayout container) {
        // Only agents that already exist for Splash get the container, so calling this before
        // setupAgents does nothing.
        List<AdAgent> agents = agentsByType.get(AdType.Splash);
        if (agents == null) {
            return;
        }
        for (AdAgent agent : agents) {
            agent.container = container;
        }
    }

    public void decrementCount(AdType t) {
        if (loadCounts[t.ordinal()] > 0) loadCounts[t.ordinal()]--;
    }

    /**
     * All five units share the same network and app id; NetWork.valueOf throws
     * IllegalArgumentException when network names no constant of that enum.
     */
    public void init(Context context, String channel, String gameName, String network, String appId, String interVideoId
            , String rewardId, String bannerUnitId, String splashUnitId, String nativeUnitId) {
        appContext = context;
        this.appId = appId;
        defaultScene = gameName;
        unitProps = new ArrayList<>();
        unitProps.add(new AdUnitProp(1, 0, NetWork.valueOf(network), appId, interVideoId, AdType.InterVideo));
        unitProps.add(new AdUnitProp(1, 0, NetWork.valueOf(network), appId, rewardId, AdType.RewardVideo));
        unitProps.add(new AdUnitProp(1, 0, NetWork.valueOf(network), appId, bannerUnitId, AdType.Banner));
        unitProps.add(new AdUnitProp(1, 0, NetWork.valueOf(network), appId, splashUnitId, AdType.Splash));
        unitProps.add(new AdUnitProp(1, 0, NetWork.valueOf(network), appId, nativeUnitId, AdType.Native));
    }

    /**
     * An empty result falls back to unitProps and is reported. Any exception while parsing or
     * checking the size, such as a null result, is also reported and falls back.
     */
    public final List<AdUnitProp> parseUnitProps(String json) {
        List<AdUnitProp> props = null;
        try {
            Gson gson = new Gson();
            props = gson.fromJson(json, new TypeToken<List<AdUnitProp>>() {
            }.getType());
            if (props.size() == 0) {
                props = unitProps;
                MobclickAgent.reportError(appContext, "parseJson failed , is null !!!!!|" + json);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MobclickAgent.reportError(appContext, "parseJson failed, error !!!!!|" + json);
            return unitProps;
        }
        return props;
    }

    /**
     * Example, with agents [A loading, B ready, C idle] and the count at 0: B becomes current, C
     * starts loading, and the count becomes 1. A ready agent later in the list does not replace B.
     */
    public final synchronized void refreshCurrAgent(AdType adType) {
        List<AdAgent> adAgentList = this.agentsByType.get(adType);
        if (adAgentList == null || adAgentList.size() == 0) {
            Log.e(this.logTag, adType + " mManagerList is empty");
            MobclickAgent.reportError(appContext, adType + "mManagerList is empty");
            this.currAgent = null;
            return;
        }
        boolean isAd = false;

        for (AdAgent adAgent : adAgentList) {
            this.log("refreshCurrAgent next:" + adAgent.dump());
            if (adAgent.isReady()) {
                // the first ready agent becomes the current one
                if (!isAd) {
                    this.log("settingComplete:" + adAgent.mAdUnitProp.dump());
                    isAd = true;
                    this.setCurrAgent(adAgent);
                }
                continue;
            }

            // This check runs for every non-ready agent in the list, including those after the
            // current one. With the count at 0, one refresh can start at most two idle agents.
            if (!adAgent.isLoading() && !adAgent.isReady() && this.loadCounts[adType.ordinal()] < 2) {
                this.log("refreshCurrAgent adagent load:" + adAgent.mAdUnitProp.dump());
                adAgent.loadAd();
                this.incrementCount(adType);
            }
        }

        // If nothing is ready, the first agent in sort order becomes current, so currAgent is
        // non-null after a non-empty list. An empty list returns early with currAgent null, so no
        // agent of another type stands in.
        if (!isAd) {
            this.setCurrAgent(adAgentList.get(0));
        }
    }

    public void loadRewardVideo() {
        this.log("loadRewardVideo");
        this.refreshCurrAgent(AdType.RewardVideo);
    }

    /**
     * False while the waterfall has no agent of this type.
     */
    public boolean isRewardVideoReady() {
        // Refreshing first means this query can itself start loads and change currAgent.
        this.refreshCurrAgent(AdType.RewardVideo);
        this.log("isRewardVideoReady:" + (this.currAgent != null && this.currAgent.isReady()));
        return this.currAgent != null && this.currAgent.isReady();
    }

    public void showRewardVideo() {
        this.log("showRewardVideo");
        this.refreshCurrAgent(AdType.RewardVideo);
        if (this.currAgent != null && this.currAgent.isReady()) {
            // Only a ready agent is shown; otherwise just a debug line is logged.
            this.currAgent.showAd();
        } else {
            this.log("我还没有准备好");
        }
    }

    public void loadBanner() {
        this.loadAd(AdType.Banner);
    }

    public void loadAd(AdType adType) {
        this.loadWithExtras(adType, null);
    }

    public void loadNative() {
        // Native loads pass a fixed 600 by 300 size in the extras map, while loadAd passes no
        // extras.
        HashMap<String, Object> loadExtras = new HashMap<>();
        loadExtras.put("adExtraWidth", 600);
        loadExtras.put("adExtraHeight", 300);
        this.loadWithExtras(AdType.Native, loadExtras);
    }

    public void showNative() {
        this.showAd(AdType.Native);
    }

    public void loadSplash() {
        this.loadAd(AdType.Splash);
    }

    public void loadInterVideo() {
        this.log("loadInterVideo");
        this.refreshCurrAgent(AdType.InterVideo);
    }

    public boolean isInterVideoReady() {
        // This uses the same refresh-then-check as isRewardVideoReady, applied to the inter video
        // list.
        this.refreshCurrAgent(AdType.InterVideo);
        this.log("isInterVideoReady:" + (this.currAgent != null && this.currAgent.isReady()));
        return this.currAgent != null && this.currAgent.isReady();
    }

    public void showInterVideo() {
        this.log("showInterVideo");
        this.refreshCurrAgent(AdType.InterVideo);
        if (this.currAgent != null && this.currAgent.isReady()) {
            this.currAgent.showAd();
        } else {
            this.log("我还没有准备好");
        }
    }

    public static void setUnityActivity(Activity activity) {
        PolyAdManager.unityActivity = activity;
    }

    public void startFromJson(Activity activity, String json) {
        // Agents are appended to any lists already present, so calling start or startFromJson
        // again adds a second set of agents.
        this.setupAgents(activity, this.parseUnitProps(json));
    }

    public void start(Activity activity) {
        this.setupAgents(activity, this.unitProps);
    }

    public void setupAgents(Activity activity, List<AdUnitProp> props) {
        // Agents copy this activity and the static unityActivity when they are created, so
        // setUnityActivity must run before setup for agents to receive it.
        currentActivity = activity;

        for (int i = 0; i < props.size(); ++i) {
            final AdUnitProp prop = props.get(i);
            List<AdAgent> mAdAgentList = agentsByType.get(prop.adType);
            if (mAdAgentList == null) {
                mAdAgentList = new ArrayList<>();
                agentsByType.put(prop.adType, mAdAgentList);
            }

            AdAgent adAgent = AdAgentFactory.create(prop);
            // A null agent is logged and skipped, but its type's list has already been created.
            // That list can stay empty, and refreshCurrAgent then treats the type as empty.
            if (adAgent == null) {
                Log.e(logTag, "AdAgent is null");
                prop.dump(this.logTag);
            } else {
                adAgent.index = prop.index;
                adAgent.TAG = adAgent.getClass().getName() + prop.index;
                adAgent.mAdUnitProp = prop;
                adAgent.adsActivity = currentActivity;
                adAgent.unityActivity = unityActivity;
                adAgent.mContext = currentActivity;
                adAgent.ECPM = prop.ECPM;
                // Only a non-positive ECPM gets a random calECPM, which falls in [0, 1).
                if (adAgent.ECPM <= 0) {
                    adAgent.calECPM = Math.random();
                }
                // When this agent's load ends, whether or not it succeeded, the chain continues
                // with the agent after it in sort order.
                adAgent.onLoadEnd = new ResultCallback<Boolean>() {
                    public void onResult(Boolean isSuccess) {
                        // The position is looked up when the callback runs, after sorting.
                        // Example: for the sorted list [A, B, C], when B ends, indexOf gives 1 and
                        // loadNext searches from index 2.
                        loadNext(agentsByType.get(prop.adType).indexOf(adAgent) + 1, prop.adType);
                    }
                };
                adAgent.init(currentActivity);
                mAdAgentList.add(adAgent);
            }
        }

        for (Map.Entry<AdType, List<AdAgent>> entry : agentsByType.entrySet()) {
            // Uses AdAgent's natural ordering, and re-sorts every list, including those filled by
            // earlier setup calls.
            Collections.sort(entry.getValue());
        }
    }

    public void checkFirstLaunch() {
        SharedPreferences sp = appContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        //取得相应的值，如果没有该值，说明还未写入，用true作为默认值
        boolean isFirstRun = sp.getBoolean("first_blood", true);
        Log.d("MainActivity", "blood:" + isFirstRun);
        if (isFirstRun) {
            //进入到这里代表是第一次运行
            //将isFirstRun改为false并提交，以后运行程序就无法再次进入这里了
            SharedPreferences.Editor editor = sp.edit();
            //存入数据
            editor.putBoolean("first_blood", false);
            editor.apply();
            TrackerRegistry.registerAll();
            Log.d("MainActivity", "register!!");
        }
    }

    public void scheduleVideoLoad(final AdType adType) {
        (new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(5000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                log("delayStartLoadVideo");
                loadNext(0, adType);
            }
        })).start();
    }

    /**
     * Starts the first idle agent at or after indexAfter and returns; that agent's onLoadEnd
     * continues the chain. When no idle agent remains, or no agents exist for the type, the count
     * for the type is lowered.
     */
    public final synchronized void loadNext(int indexAfter, AdType adType) {
        this.log("loadNextVideo:" + indexAfter + "|" + adType);
        List<AdAgent> mAdAgentList = this.agentsByType.get(adType);
        int i = indexAfter;

        while (mAdAgentList != null && i < mAdAgentList.size()) {
            AdAgent adagent = mAdAgentList.get(i);
            this.log("isLoading:" + adagent.isLoading() + " isReady:" + adagent.isReady());
            // Ready and loading agents are passed over. Example: [ready, loading, idle] searched
            // from 0 starts the agent at index 2.
            if (!adagent.isLoading() && !adagent.isReady()) {
                adagent.loadAd();
                return;
            }

            ++i;
        }

        this.decrementCount(adType);
    }

    public final void setCurrAgent(AdAgent agent) {
        // agent and its mAdUnitProp must be non-null. The type's listener, which may be null,
        // replaces the agent's listener on every call.
        this.log("setCurrAdAgent:" + agent.mAdUnitProp.index + "|" + agent.mAdUnitProp.adType);
        this.currAgent = agent;
        this.currAgent.setChannelSDKListener(this.listenersByType.get(agent.mAdUnitProp.adType));
    }

    public void incrementCount(AdType t) {
        loadCounts[t.ordinal()]++;
    }

    public void loadWithExtras(AdType adType, Map<String, Object> extras) {
        List<AdAgent> mAdAgentList = this.agentsByType.get(adType);
        if (mAdAgentList != null && mAdAgentList.size() > 0) {
            this.log("load " + adType);
            // Only the first agent in sort order is loaded, and it gets the type's listener just
            // before. currAgent, readiness and the count are not consulted.
            mAdAgentList.get(0).setChannelSDKListener(this.listenersByType.get(adType));
            if (extras != null) {
                mAdAgentList.get(0).loadAd(extras);
            } else {
                mAdAgentList.get(0).loadAd();
            }
        } else {
            Log.e(this.logTag, adType + " List is null");
        }
    }

    public void showAd(AdType adType) {
        List<AdAgent> adAgentList = this.agentsByType.get(adType);
        if (adAgentList != null && adAgentList.size() > 0) {
            this.log("show " + adType);
            // Like loadWithExtras, this ignores currAgent and readiness and calls showAd on the
            // first agent.
            adAgentList.get(0).setChannelSDKListener(this.listenersByType.get(adType));
            adAgentList.get(0).showAd();
        } else {
            Log.e(this.logTag, adType + " List is null");
        }
    }

    public void setListener(ChannelSDKListener listener, AdType adType) {
        // A later call for the same type replaces the earlier listener; agents pick it up only
        // through the paths named at listenersByType.
        this.listenersByType.put(adType, listener);
    }

    public final void log(String msg) {
        Log.d(this.logTag, msg);
    }
}
