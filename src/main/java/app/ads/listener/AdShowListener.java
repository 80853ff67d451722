/*
 * Show-stage callbacks for an AdInstance: shown, show error, click, close, reward and completion.
 * Show errors also carry an AdError2 with details.
 */
package app.ads.listener;

import app.ads.core.api.AdError2;

public interface AdShowListener {

    /**
     * 广告展示时调用
     */
    void onAdShown(AdInstance ad);

    /**
     * 广告展示失败时调用
     *
     * @param error 广告展示失败的信息
     */
    void onAdShowError(AdInstance ad, AdError2 error);

    /**
     * 广告点击
     */
    void onAdClicked(AdInstance ad);

    /**
     * 广告关闭
     */
    void onAdClosed(AdInstance ad);


    /**
     * 广告获取奖励
     */
    void onAdRewarded(AdInstance ad);


    /**
     * 广告播放完毕调用
     */
    void onAdCompleted(AdInstance ad);
}
