/* vivo 广告 SDK 的替身，不是 SDK 本身（广告是外部服务，不在这里重做）。 */
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInVideoAd;

// 激励视频：放完给奖励再关闭
public class UnifiedVivoRewardVideoAd extends StandInVideoAd {
    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAd() {
        load(listener::onAdFailed, listener::onAdReady);
    }

    /**
     * Ignores activity, which the vivo SDK shows the ad in.
     */
    public void showAd(Activity activity) {
        play(listener::onAdShow, () -> {
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }
}
