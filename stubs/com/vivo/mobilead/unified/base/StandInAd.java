/* vivo 广告 SDK 的替身，不是 SDK 本身（广告是外部服务，不在这里重做）。 */
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.callback.MediaListener;

import java.util.function.Consumer;

// 各广告共用：在主线程报加载结果，播放视频
public abstract class StandInAd {
    public static final long VIDEO_MILLIS = 5000;// 替身视频的长度
    protected final Activity activity;

    protected StandInAd(Activity activity) {
        this.activity = activity;
    }

    // 测试要它失败就报失败，否则就绪
    protected void load(Consumer<VivoAdError> failed, Runnable ready) {
        VivoAdError error = VivoAdManager.takeError();
        activity.runOnUiThread(() -> {
            if (error != null) {
                failed.accept(error);
            } else {
                ready.run();
            }
        });
    }

    // 展示、视频开始；放完后视频完成、关闭
    protected void play(MediaListener media, Runnable shown, Runnable closed) {
        activity.runOnUiThread(() -> {
            shown.run();
            if (media != null) {
                media.onVideoStart();
            }
        });
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (media != null) {
                media.onVideoCompletion();
            }
            closed.run();
        }, VIDEO_MILLIS);
    }
}
