/* vivo 广告 SDK 的替身，不是 SDK 本身（广告是外部服务，不在这里重做）。 */
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {
    void suceess();

    void failed(VivoAdError error);
}
