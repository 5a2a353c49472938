/* vivo 联运 SDK 的替身，不是 SDK 本身（账号、支付是外部服务，不在这里重做）。 */
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
