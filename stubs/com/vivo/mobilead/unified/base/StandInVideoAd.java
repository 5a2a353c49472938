/* vivo 广告 SDK 的替身，不是 SDK 本身（广告是外部服务，不在这里重做）。 */
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.callback.MediaListener;

// 视频广告共用：展示、视频开始；放完后视频完成、关闭
public abstract class StandInVideoAd extends StandInAd {
    public static final long VIDEO_MILLIS = 5000;// 替身视频的长度
    private MediaListener mediaListener;

    protected StandInVideoAd(Activity activity) {
        super(activity);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    protected void play(Runnable shown, Runnable closed) {
        activity.runOnUiThread(() -> {
            shown.run();
            if (mediaListener != null) {
                mediaListener.onVideoStart();
            }
        });
        // No video plays: completion and close always follow after a fixed 5000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (mediaListener != null) {
                mediaListener.onVideoCompletion();
            }
            closed.run();
        }, VIDEO_MILLIS);
    }
}
