/*
 * vivo 联运 SDK 的替身，不是 SDK 本身（账号、支付是外部服务，不在这里重做）：
 * 登录的是替身在本机自建的一个账号；退出弹一个确认框；支付一律答未付，只有测试自己的调用能让它答已付。
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import java.util.UUID;

/**
 * Open ID, token and user name are drawn at random when the class loads, so each app start logs in
 * as a new account, unlike the real SDK's lasting user ID.
 */
public class VivoUnionSDK {
    public static final String OPEN_ID = UUID.randomUUID().toString().replace("-", "");
    public static final String AUTH_TOKEN = UUID.randomUUID().toString();
    public static final String USER_NAME = "vivo_" + OPEN_ID.substring(0, 8);

    private static VivoAccountCallback accountCallback;
    private static VivoPayInfo lastPayInfo;
    private static boolean paid;

    public static void initSdk(Context context, String appId, boolean debug) {
        // 替身没有服务端可连，无需初始化
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        activity.runOnUiThread(() -> accountCallback.onVivoAccountLogin(USER_NAME, OPEN_ID, AUTH_TOKEN));
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show());
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        lastPayInfo = payInfo;
        OrderResultInfo result = new OrderResultInfo(payInfo.getCpOrderNo(), "T" + System.nanoTime());
        activity.runOnUiThread(() -> callback.onVivoPayResult(paid ? 0 : -1, result));
    }

    // 只供测试：最近交给 payV2 的订单；让之后的支付答已付（true）或未付
    public static VivoPayInfo getLastPayInfo() {
        return lastPayInfo;
    }

    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }
}
