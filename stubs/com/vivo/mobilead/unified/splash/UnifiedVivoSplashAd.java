/* vivo 广告 SDK 的替身，不是 SDK 本身（广告是外部服务，不在这里重做）。 */
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdView;
import com.vivo.mobilead.unified.base.StandInAd;

// 开屏：绿色占位，点击即跳过，否则展示后倒计时结束
public class UnifiedVivoSplashAd extends StandInAd {
    public static final long COUNTDOWN_MILLIS = 5000;// 替身开屏倒计时
    private final UnifiedVivoSplashAdListener listener;
    private boolean skipped;

    /**
     * Ignores params, which the vivo SDK reads the position ID and splash settings from.
     */
    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        super(activity);
        this.listener = listener;
    }

    public void loadAd() {
        load(listener::onAdFailed, () -> listener.onAdReady(new AdView(activity, 0xFF2E7D32, v -> {
            listener.onAdShow();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!skipped) {
                    listener.onAdTimeOver();
                }
            }, COUNTDOWN_MILLIS);
        }, v -> {
            skipped = true;
            listener.onAdSkip();
        })));
    }
}
