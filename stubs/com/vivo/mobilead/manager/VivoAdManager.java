/* vivo 广告 SDK 的替身，不是 SDK 本身（广告是外部服务，不在这里重做）。 */
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

// 初始化总是成功，除非测试用 failNext 要它失败
public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private static VivoAdError nextError;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores application and config; the vivo ad SDK initialises from the media ID in config.
     */
    public void init(Application application, VAdConfig config, VInitCallback callback) {
        VivoAdError error = takeError();
        if (error == null) {
            callback.suceess();
        } else {
            callback.failed(error);
        }
    }

    // 只供测试：下一次初始化或下一条广告以 error 失败
    public static void failNext(VivoAdError error) {
        nextError = error;
    }

    public static VivoAdError takeError() {
        VivoAdError error = nextError;
        nextError = null;
        return error;
    }
}
