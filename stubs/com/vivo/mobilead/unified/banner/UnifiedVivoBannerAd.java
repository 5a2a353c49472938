/* vivo 广告 SDK 的替身，不是 SDK 本身（广告是外部服务，不在这里重做）。 */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdView;
import com.vivo.mobilead.unified.base.StandInAd;

// 横幅：蓝色占位，点击即关闭
public class UnifiedVivoBannerAd extends StandInAd {
    private final UnifiedVivoBannerAdListener listener;
    private AdView adView;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAd() {
        load(listener::onAdFailed, () -> {
            // A click calls onAdClose, never onAdClick, which the vivo SDK calls on ad clicks.
            adView = new AdView(activity, 0xFF1565C0, v -> listener.onAdShow(), v -> listener.onAdClose());
            listener.onAdReady(adView);
        });
    }

    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
    }
}
