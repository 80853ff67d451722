/*
 * Load-stage callbacks, each given the AdInstance concerned; an error arrives together with an
 * AdError2.
 */
package app.ads.listener;

import app.ads.core.api.AdError2;

public interface AdLoadListener {

    /**
     * 广告物料准备好
     */
    void onAdReady(AdInstance ad);

    /**
     * 广告加载失败
     *
     * @param error 广告加载失败具体信息
     */
    void onAdError(AdInstance ad, AdError2 error);

    /**
     * 广告点击
     */
    void onAdClicked(AdInstance ad);
}
