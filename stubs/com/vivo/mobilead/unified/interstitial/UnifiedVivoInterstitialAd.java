/* vivo 广告 SDK 的替身，不是 SDK 本身（广告是外部服务，不在这里重做）。 */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInVideoAd;

// 视频插屏
public class UnifiedVivoInterstitialAd extends StandInVideoAd {
    private final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadVideoAd() {
        load(listener::onAdFailed, () -> listener.onAdReady(false));
    }

    /**
     * Ignores activity, which the vivo SDK shows the ad in.
     */
    public void showVideoAd(Activity activity) {
        play(listener::onAdShow, listener::onAdClose);
    }
}
