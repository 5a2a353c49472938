/* vivo 广告 SDK 的替身，不是 SDK 本身（广告是外部服务，不在这里重做）。 */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;

import com.vivo.mobilead.unified.base.AdView;

// 原生模板广告的视图：橙色占位，点击即关闭
public class VivoNativeExpressView extends AdView {
    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        // A tap reports onAdClose, not onAdClick.
        super(context, 0xFFEF6C00, v -> listener.onAdShow((VivoNativeExpressView) v),
                v -> listener.onAdClose((VivoNativeExpressView) v));
    }
}
