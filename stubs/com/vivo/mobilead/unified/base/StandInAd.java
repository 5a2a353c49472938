/* vivo 广告 SDK 的替身，不是 SDK 本身（广告是外部服务，不在这里重做）。 */
package com.vivo.mobilead.unified.base;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;

import java.util.function.Consumer;

// 各广告共用：在主线程报加载结果
public abstract class StandInAd {
    protected final Activity activity;

    protected StandInAd(Activity activity) {
        this.activity = activity;
    }

    // 测试要它失败就报失败，否则就绪
    protected void load(Consumer<VivoAdError> failed, Runnable ready) {
        // The result comes from VivoAdManager.takeError, not from an ad request.
        VivoAdError error = VivoAdManager.takeError();
        activity.runOnUiThread(() -> {
            if (error != null) {
                failed.accept(error);
            } else {
                ready.run();
            }
        });
    }
}
