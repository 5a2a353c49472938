/*
 * Forwards init, login and pay to VivoUnionSDK unchanged and keeps no state; initSdk is the only
 * method that adds a value of its own, the APP_ID constant.
 */
package com.example.myapplication;

import android.app.Activity;
import android.app.Application;

import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

//VIVO联运SDK：初始化、登录、支付
public class VivoUnionHelper {
    static final String APP_ID = "YOUR_VIVO_APP_ID";

    public static void initSdk(Application application, boolean debug) {
        VivoUnionSDK.initSdk(application, APP_ID, debug);
    }

    public static void login(Activity activity) {
        VivoUnionSDK.login(activity);
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        VivoUnionSDK.payV2(activity, payInfo, callback);
    }
}
