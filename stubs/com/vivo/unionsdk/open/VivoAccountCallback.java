/* vivo 联运 SDK 的替身，不是 SDK 本身（账号、支付是外部服务，不在这里重做）。 */
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String userName, String openId, String authToken);

    void onVivoAccountLogout(int code);

    void onVivoAccountLoginCancel();
}
