/*
 * Base class for one ad slot. Subclasses build the network SDK object in init, load and show it,
 * and report each SDK callback through setAdStatusChange. That method updates the shared loading
 * and cached flags, sends tracking events and calls onLoadEnd when a load ends. isLoading() turns
 * those flags and lastLoadTime into a guard that loadAd implementations can check, adding a 25 s
 * timeout and a 10 s cool-down. Agents sort by calECPM, highest first. mContext, mAdUnitProp and
 * onLoadEnd must be set before these paths run, since init, status changes and load endings read
 * them.
 */
package com.yb.adsdk.polysdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import com.bytedance.applog.GameReportHelper;
import com.yb.adsdk.polyactivity.NetErrorDialog;
import com.yb.adsdk.polybridge.SDKBridge;
import com.yb.adsdk.polyutils.EnumUtil;
import com.yb.adsdk.service.ChannelSDKListener;

import app.poly.callback.ResultCallback;
import app.poly.PolyAdManager;
import app.ads.net.NetworkUtils;
import analytics.TrackerRegistry;

import java.util.Map;

import static com.yb.adsdk.polyutils.StringConstant.RESULT_COMPLETE;
import static com.yb.adsdk.polyutils.StringConstant.RESULT_START;
import static com.yb.adsdk.polyutils.StringConstant.TRACK_CLICK_AD;
import static com.yb.adsdk.polyutils.StringConstant.TRACK_DOWNLOAD_FINISHED;
import static com.yb.adsdk.polyutils.StringConstant.TRACK_DOWNLOAD_START;
import static com.yb.adsdk.polyutils.StringConstant.TRACK_INSTALLED;
import static com.yb.adsdk.polyutils.StringConstant.TRACK_LOAD_AD;
import static com.yb.adsdk.polyutils.StringConstant.TRACK_SHOW_AD;

public abstract class AdAgent implements Comparable<AdAgent> {


    /**
     * Milliseconds a load may stay in progress before isLoading() stops reporting it; 25 * 1000 =
     * 25000.
     */
    public static final int TIME_OUT = 25 * 1000;
    /**
     * Milliseconds after a load starts during which isLoading() reports true even if that load
     * already ended, so loads cannot restart faster than this.
     */
    public static final int COOL_DOWN_TIME = 10 * 1000;
    public Context mContext;
    public AdUnitProp mAdUnitProp;

    public String TAG;
    public Activity adsActivity;
    public Activity unityActivity;
    public FrameLayout container;

    /**
     * Set only when a load starts; both the timeout and the cool-down in isLoading() measure from
     * it. Its start value of 0 puts the first check far outside the cool-down.
     */
    public long lastLoadTime = 0;

    /**
     * Last status passed to setAdStatusChange, kept even for statuses the switch ignores.
     */
    public AdStatus mAdStatus;

    //子SDK事件监听接口
    public ChannelSDKListener mChannelSDKListener;

    //加载结束回调
    public ResultCallback<Boolean> onLoadEnd;

    public int index;
    public float ECPM;
    /**
     * The value compareTo orders agents by; the ECPM field above plays no part in the comparison.
     */
    public double calECPM;
    /**
     * Raw flag; read it through isLoading() to apply the timeout and cool-down rules.
     */
    public boolean isLoading = false;
    /**
     * True from a finished load until the next show or show error.
     */
    public boolean isCached = false;

    @Override
    public int compareTo(AdAgent o) {
        // The arguments are swapped so a higher calECPM sorts first: with this at 5.0 and o at
        // 3.0, Double.compare(3.0, 5.0) is negative, so this comes before o.
        return Double.compare(o.calECPM, this.calECPM);
    }

    /**
     * Reads the isLoading field directly, so it skips the timeout and cool-down checks and their
     * tracking events; isReady() comes from the subclass.
     */
    public String dump() {
        return "position:" + mAdUnitProp.dump()
                + "\nstatus:[isLoading:"
                + isLoading + "]"
                + "[isReady:"
                + isReady() + "]";
    }


    public boolean isCached() {
        return isCached;
    }

    /**
     * Example: a load starts at t and fails at t+2 s. A call at t+5 s returns true because of the
     * cool-down, and a call at t+12 s returns false. A load still pending at t+26 s also returns
     * false, which lets the caller start a new one.
     */
    public synchronized boolean isLoading() {

        if (isLoading) {
            //loading的全超时时间
            if (System.currentTimeMillis() - lastLoadTime > TIME_OUT) {
                //超时则直接重置
                Log.e(TAG, "isLoading: 超时重置");
                // Each timed-out answer sends its own LoadingAdError custom event, so repeated
                // checks send repeated events.
                TrackerRegistry.trackCustom("LoadingAdError", "超时重置");
                return false;
            }
            return isLoading;
        } else {
            //冷却时间
            if (System.currentTimeMillis() - lastLoadTime < COOL_DOWN_TIME) {
                // Inside the cool-down, a finished or failed load still counts as loading, so
                // callers that return early on isLoading() skip the request.
                Log.e(TAG, "isLoading: 加载过于频繁");
                TrackerRegistry.trackCustom("LoadingAdError", "加载过于频繁!!!!");
                return true;
            }
            return isLoading;
        }

    }

    /**
     * 初始化
     *
     * @param activity
     */
    public abstract void init(Activity activity);

    public abstract boolean isReady();

    /**
     * 加载
     */
    public abstract void loadAd();

    /**
     * Default for agents that load without parameters; it only logs. The native agent overrides it
     * as its real load entry.
     */
    public void loadAd(Map<String, Object> params) {
        Log.e(TAG, "请使用无参方法,该方法未进行派生");
    }

    /**
     * 展示
     */
    public abstract void showAd();


    /**
     * 广告状态
     */
    @Keep
    public enum AdStatus {
        onLoadAdStart,    /*开始加载广告*/
        onLoadAdFinished, /*加载广告成功*/
        onLoadAdError,    /*加载广告失败*/
        onShowAd,         /*展示广告*/
        onShowAdError,    /*展示广告失败*/
        onClickAd,        /*点击广告*/
        onClickAdError,   /*点击广告失败*/
        onCloseAd,        /*关闭广告*/
    }

    @Keep
    public enum DownloadStatus {
        onDownloadStart,
        onDownloadPause,
        onDownloadFinished,
        onInstalled,
    }


    /**
     * Sends each click as a GameReportHelper purchase event carrying the ad type, ad key and the
     * manager's default scene. It also sends a tracker click event with result 1.
     */
    public void onClick(AdUnitProp adUnitProp) {
        GameReportHelper.onEventPurchase(adUnitProp.adType.toString(), "click", adUnitProp.adKey, 1, PolyAdManager.getInstance().defaultScene, "¥", true, 1);
        TrackerRegistry.trackAd(adUnitProp, TRACK_CLICK_AD, "1");
    }

    /**
     * Reports a show or failed show with the same purchase-style event as onClick. The tracker
     * result is RESULT_COMPLETE on success or the error text on failure.
     */
    public void onShow(AdUnitProp adUnitProp, String result) {
        GameReportHelper.onEventPurchase(adUnitProp.adType.toString(), "show", adUnitProp.adKey, 1, PolyAdManager.getInstance().defaultScene, "¥", true, 1);
        TrackerRegistry.trackAd(adUnitProp, TRACK_SHOW_AD, result);
    }

    public void setAdStatusChange(AdStatus adStatus) {
        // Error statuses that come through this overload are tracked with an empty result.
        setAdStatusChange(adStatus, "");
    }

    public void setAdStatusChange(AdStatus adStatus, String result) {

        // Stored before the switch, so statuses with no case, such as onClickAdError, change only
        // this field.
        mAdStatus = adStatus;
        switch (mAdStatus) {
            case onLoadAdStart:
                Log.d(TAG, adStatus.toString());
                isLoading = true;
                // Starts both the timeout and the cool-down windows that isLoading() reads.
                lastLoadTime = System.currentTimeMillis();
                TrackerRegistry.trackAd(mAdUnitProp, TRACK_LOAD_AD, RESULT_START);
                break;
            case onLoadAdFinished:
                Log.d(TAG, adStatus.toString());
                isLoading = false;
                isCached = true;
                TrackerRegistry.trackAd(mAdUnitProp, TRACK_LOAD_AD, RESULT_COMPLETE);
                // onLoadEnd must be set before any load ends; it hears true here and false on a
                // load error.
                onLoadEnd.onResult(true);
                break;
            case onLoadAdError:
                Log.e(TAG, adStatus.toString() + "|" + result);
                isLoading = false;
                // The error text becomes the tracked result in place of RESULT_COMPLETE.
                TrackerRegistry.trackAd(mAdUnitProp,TRACK_LOAD_AD, result);
                onLoadEnd.onResult(false);
                Log.d(TAG, "unityActivity:" + SDKBridge.getUnityPlayerActivity());
                // The network dialog needs three things: the Unity player activity, no network,
                // and a video ad type. Banner, splash and native errors never show it.
                if(SDKBridge.getUnityPlayerActivity()!=null)
                {

                    if (!NetworkUtils.isNetworkAvailable(mContext)) {
                        if (mAdUnitProp.adType == EnumUtil.AdType.InterVideo ||
                                mAdUnitProp.adType == EnumUtil.AdType.RewardVideo) {
                            NetErrorDialog.popDialog(SDKBridge.getUnityPlayerActivity());
                        }
                    }
                }
                break;
            case onShowAd:
                Log.d(TAG, adStatus.toString());
                onShow(mAdUnitProp, RESULT_COMPLETE);
                // Showing clears the cached flag until the next finished load sets it again.
                isCached = false;

                break;
            case onShowAdError:
                Log.e(TAG, adStatus.toString() + "|" + result);
                onShow(mAdUnitProp, result);
                isCached = false;

                break;
            case onClickAd:
                Log.d(TAG, adStatus.toString());
                onClick(mAdUnitProp);
                break;
            case onCloseAd:
                Log.d(TAG, adStatus.toString());
                // Closing an ad asks the manager to schedule a new load for the same ad type.
                PolyAdManager.getInstance().scheduleVideoLoad(mAdUnitProp.adType);
                break;
            default:
                break;
        }

    }


    public void setDownloadStatusChange(DownloadStatus status, String info) {

        // Only start, finish and install are tracked, each with info as the result;
        // onDownloadPause falls to default and is dropped.
        switch (status) {
            case onDownloadStart:
                TrackerRegistry.trackAd(mAdUnitProp, TRACK_DOWNLOAD_START, info);
                break;
            case onDownloadFinished:
                TrackerRegistry.trackAd(mAdUnitProp, TRACK_DOWNLOAD_FINISHED, info);
                break;
            case onInstalled:

                TrackerRegistry.trackAd(mAdUnitProp, TRACK_INSTALLED, info);
                break;
            default:
                break;
        }
    }

    public void setChannelSDKListener(ChannelSDKListener channelSDKListener) {
        mChannelSDKListener = channelSDKListener;
    }


}
