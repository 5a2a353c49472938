/*
 * Bridges a WebView page to the vivo ad SDK and the vivo union login/payment SDK. The page calls
 * the @JavascriptInterface methods, and each one starts a login, a payment or an ad load. The SDK
 * listeners later report back by calling a named JavaScript function through AgentWeb with a JSON
 * string of the form {"code":0 or -1,"data":{...}}. State is shared between calls: openId from
 * login gates payment, the last order number is echoed on payment success, and rewardId, adParams
 * and adView are overwritten by each new ad request. Ready ad views are attached to flContainer or
 * largeLabel.
 */
package com.example.myapplication

import android.Manifest
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import android.widget.Toast

import com.example.myapplication.bean.OrderBean
import com.example.myapplication.bean.RoleInfoBean
import com.just.agentweb.AgentWeb
import com.vivo.mobilead.manager.VInitCallback
import com.vivo.mobilead.manager.VivoAdManager
import com.vivo.mobilead.model.BackUrlInfo
import com.vivo.mobilead.model.VAdConfig
import com.vivo.mobilead.model.VCustomController
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener
import com.vivo.mobilead.unified.base.AdParams
import com.vivo.mobilead.unified.base.VivoAdError
import com.vivo.mobilead.unified.base.callback.MediaListener
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener
import com.vivo.unionsdk.open.VivoAccountCallback
import com.vivo.unionsdk.open.VivoExitCallback
import com.vivo.unionsdk.open.VivoPayCallback
import com.vivo.unionsdk.open.VivoUnionSDK

import pub.devrel.easypermissions.EasyPermissions

class CMNativeInterface(
    private val agent: AgentWeb,
    private val context: MainActivity,
    private val flContainer: FrameLayout,
    private var largeLabel: ViewGroup
) {
    /**
     * TAG is the log tag for every Log call here; the ID strings below are handed to VAdConfig and
     * AdParams.Builder to select which media and which ad position each request targets.
     */
    val TAG = "CoderM"
    val MediaId = "YOUR_MEDIA_ID"
    val AD_BANNER = "YOUR_BANNER_POSITION_ID"
    val SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID"
    val VIDEO_INTERSTITIAL_POSITION_ID = "YOUR_VIDEO_INTERSTITIAL_POSITION_ID"
    val INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID"
    /**
     * Unlike the other position IDs this one is a var, so whatever value it holds when initVideo
     * runs is the one the reward video request uses.
     */
    var VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID"
    val Native_Id = "YOUR_NATIVE_POSITION_ID"

    /**
     * Holds the last id passed from JS by showAdBanner, showAdSplash, showAdVideo or showAdNative.
     * bannerAdListener and mediaListener read it when they fire, not when the ad was requested, so
     * a newer request changes the id they report. showAdInterstitial leaves it untouched.
     */
    private var rewardId: String? = null// 奖励id
    /**
     * Written by getOrderBean and echoed back in the success JSON sent by mVivoPayCallback; each
     * new order replaces it.
     */
    private var cpPayOrderNumber: String? = null// 订单号
    private var cpOrderAmount: String? = null// 支付金额
    /**
     * Stays null until onVivoAccountLogin stores the SDK's openId. payLogin refuses to log in
     * again once it is non-empty, and payResult refuses to pay while it is empty.
     */
    private var openId: String? = null

    /**
     * Kept so that loadAdBanner and the close callback can destroy the current banner object.
     */
    private var vivoBannerAd: UnifiedVivoBannerAd? = null// 横幅广告
    /**
     * Shared by the banner, splash and reward-video loaders; each overwrites it with its own
     * params just before creating its ad object.
     */
    private var adParams: AdParams? = null// 广告参数

    var vivoSplashAd: UnifiedVivoSplashAd? = null// 开屏广告

    var vivoRewardVideoAd: UnifiedVivoRewardVideoAd? = null
    private var videoAdParams: AdParams? = null// 插屏广告参数
    private var imageAdParams: AdParams? = null// 插屏广告参数

    var vivoInterstitialAd: UnifiedVivoInterstitialAd? = null// 插屏视频

    /**
     * Holds the last ad view any loader received; the banner and native listeners attach it to
     * flContainer, and the splash listener also sets it.
     */
    private var adView: View? = null// 广告View
    var nativeExpressAd: UnifiedVivoNativeExpressAd? = null //原生

    /**
     * 初始化
     */
    @JavascriptInterface
    fun init() {
        // JavaScript interface methods are called off the main thread, so both SDK initialisations
        // are posted to the UI thread. If the permission is missing, this call only requests it
        // and initialises nothing. Any exception from either init is swallowed by runCatching, and
        // then JS may receive no InitCallBack.
        val perms = arrayOf(Manifest.permission.READ_PHONE_STATE)
        if (EasyPermissions.hasPermissions(context, *perms)) {
            context.runOnUiThread {
                runCatching {
                    adInit()
                    VivoUnionHelper.initSdk(context.getApplication(), false)
                }
            }
        } else {
            // Request code 0 and the rationale text are passed to EasyPermissions, which handles
            // the system dialog for the activity.
            EasyPermissions.requestPermissions(
                context,
                "你需要授予以下权限以继续:\nREAD_PHONE_STATE",
                0,
                *perms
            )
        }
    }

    /**
     * Logs the arguments and immediately invokes the JS function named by callBackName through
     * AgentWeb; jsonArgs is not used beyond the log.
     */
    @JavascriptInterface
    fun anyCall(jsonArgs: String, callBackName: String?) {
        Log.e(TAG, "CMNativeInterface CallFunction anyCall. args==>  jsonArgs=$jsonArgs");
        agent.getJsAccessEntrace().quickCallJs(callBackName, "");
    }

    /**
     * Registers the account callback before calling VivoUnionHelper.login, so the login result is
     * delivered to it. A successful login stores openId and reports id, token and userName to
     * CMJSNativeFunc_LoginCallBack. Logout and cancel are only logged, and nothing is sent to JS
     * for them.
     */
    @JavascriptInterface
    fun payLogin() {
        Log.d(TAG, "payLogin: ")
        //判断是否登陆
        if (!TextUtils.isEmpty(openId)) {
            Toast.makeText(context, "已登录成功，禁止重复登录", Toast.LENGTH_SHORT).show()
            return
        }
        runCatching {
            VivoUnionSDK.registerAccountCallback(
                context,
                object : VivoAccountCallback {
                    override fun onVivoAccountLogin(
                        userName: String?,
                        openId: String?,
                        authToken: String?
                    ) {
                        this@CMNativeInterface.openId = openId;
                        Log.e(
                            TAG,
                            "CMNativeInterface CallFunction CMJSNativeFunc_LoginCallBack.  args==>   openId =  $openId" + " =====>userName==" + userName
                        );
                        // Built by string concatenation, so a null argument appears as the text
                        // null. With openId "abc", authToken null and userName "u" the result is
                        // {"code":0,"data":{"id":"abc","token":"null","userName":"u"}}.
                        val data =
                            "{\"code\":0,\"data\":{\"id\":\"" + openId + "\",\"token\":\"" + authToken + "\",\"userName\":\"" + userName + "\"}}";
                        agent.getJsAccessEntrace().quickCallJs(CMJSNativeFunc_LoginCallBack, data);
                    }

                    override fun onVivoAccountLogout(code: Int) {
                        Log.e(TAG, "onVivoAccountLogout: " + code);
                    }

                    override fun onVivoAccountLoginCancel() {
                        Log.e(TAG, "onVivoAccountLoginCancel: ");
                    }
                })

            VivoUnionHelper.login(context);
        }
    }

    // 退出
    @JavascriptInterface
    fun miAppExit() {
        // Shows the SDK exit dialog; confirming finishes MainActivity, and cancelling does
        // nothing.
        Log.e(TAG, "miAppExit: ");
        runCatching {
            VivoUnionSDK.exit(context, object : VivoExitCallback {
                override fun onExitCancel() {
                }

                override fun onExitConfirm() {
                    context.finish()
                }
            })
        }
    }

    // 支付
    @JavascriptInterface
    fun payInit() {

    }

    /**
     * Gets pay info from VivoSign.createPayInfo using openId and a fresh OrderBean, and starts
     * payV2 only if that step did not throw. The outcome arrives later in mVivoPayCallback. If
     * createPayInfo throws, the stack trace is printed and JS gets no recharge callback.
     */
    @JavascriptInterface
    fun payResult(orderId: String, amount: String) {
        Log.e(TAG, "payResult: ")
        if (TextUtils.isEmpty(openId)) {
            Toast.makeText(context, "支付失败，请先登录", Toast.LENGTH_SHORT).show()
            return
        }

        kotlin.runCatching {
            VivoSign.createPayInfo(
                openId,
                getOrderBean(orderId, amount)
            )
        }.onSuccess {
            VivoUnionHelper.payV2(
                context,
                it,
                mVivoPayCallback
            )
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * 创建订单信息
     */
    fun getOrderBean(orderId: String, amount: String): OrderBean {
        // Saving the order number here is what lets mVivoPayCallback report it after the SDK
        // returns.
        cpPayOrderNumber = orderId;
        cpOrderAmount = amount;
        // Only orderId and amount come from the caller; every other order field and the role info
        // are fixed strings.
        return OrderBean(
            orderId,  // 订单号
            "扩展参数",  // CP商自定义参数透传
            "http://urlurlurl",  // 服务器回调地址 发货的回调地址
            amount,  // 交易金额
            "商品名称",  // 商品名称
            "商品描述",  // 商品描述
            getRoleInfoBean()// 游戏内CP商角色信息
        );
    }

    /**
     * 游戏内CP商角色信息
     */
    fun getRoleInfoBean(): RoleInfoBean {
        // Every field is a fixed string, given in the constructor's positional order.
        return RoleInfoBean(
            "用户余额",
            "用户vip等级",
            "用户角色等级",
            "工会",
            "角色ID",
            "角色名",
            "区服信息"
        )
    }

    /**
     * 广告初始化
     */
    fun adInit() {
        // Debug logging is off, and the anonymous controller overrides none of VCustomController's
        // methods, so its default answers apply.
        Log.e(TAG, "CMNativeInterface CallFunction init.");
        val vAdConfig = VAdConfig.Builder().setMediaId(MediaId)//该参数代表您申请的媒体ID
            .setDebug(false)//打印部分广告相关日志信息
            .setCustomController(object : VCustomController() {})//可配置是否允许SDK获取设备信息开关等
            .build();
        // The ad SDK is initialised with the application object, and its result is forwarded to
        // CMJSNativeFunc_InitCallBack.
        VivoAdManager.getInstance().init(
            context.getApplication(), vAdConfig, object : VInitCallback {
                override fun suceess() {// 初始化成功
                    Log.e(TAG, "suceess");
                    agent.getJsAccessEntrace().quickCallJs(CMJSNativeFunc_InitCallBack, "{\"code\":0,\"data\":{}}");
                }

                override fun failed(adError: VivoAdError) {// 初始化失败
                    Log.e(TAG, "failed: $adError");
                    // Error code 402133 is reported to JS with code 0, exactly like success. Every
                    // other failure sends code -1, so the page receives exactly one InitCallBack
                    // from this listener in either case.
                    if (adError.code == 402133) {
                        Log.e(TAG, "suceess 402133 当作成功处理 $adError");
                        agent.getJsAccessEntrace()
                            .quickCallJs(CMJSNativeFunc_InitCallBack, "{\"code\":0,\"data\":{}}");
                    } else {
                        agent.getJsAccessEntrace()
                            .quickCallJs(CMJSNativeFunc_InitCallBack, "{\"code\":-1,\"data\":{}}");
                    }
                }
            })
    }


    /**
     *
     * 横幅广告回调
     */
    private val bannerAdListener = object : UnifiedVivoBannerAdListener {
        // Show and failure are both reported to CMJSNativeFunc_BannerAdCallBack, with code 0 or -1
        // and the rewardId field as it is at that moment.
        override fun onAdShow() {
            Log.e(TAG, "banner is show");
            // 回调到Js
            val data = "{\"code\":0,\"data\":{\"id\":\"" + rewardId + "\"}}";
            agent.getJsAccessEntrace().quickCallJs(CMJSNativeFunc_BannerAdCallBack, data);
        }

        override fun onAdFailed(vivoAdError: VivoAdError) {
            Log.e(TAG, "banner is onAdFailed");
            val data = "{\"code\":-1,\"data\":{\"id\":\"" + rewardId + "\"}}";
            agent.getJsAccessEntrace().quickCallJs(CMJSNativeFunc_BannerAdCallBack, data);

        }

        override fun onAdReady(adView: View) {
            // 获取广告View后，需要在这里给Activity 的Layout 添加该view
            Log.e(TAG, "banner is onAdReady");
            // The view is attached on the UI thread after flContainer is cleared, so only the
            // latest banner remains in that container.
            context.runOnUiThread {
                this@CMNativeInterface.adView = adView;
                this@CMNativeInterface.flContainer.removeAllViews()
                if (this@CMNativeInterface.adView != null) {
                    context.getFlContainer().addView(this@CMNativeInterface.adView);
                }
            }
        }

        override fun onAdClick() {
            Log.e(TAG, "banner is onAdClick");
        }

        override fun onAdClose() {
            Log.e(TAG, "banner is onAdClose");
            // Closing destroys the current banner object, so another banner appears only after a
            // new showAdBanner call.
            vivoBannerAd?.destroy()
        }
    }

    /**
     * 显示横幅广告
     */
    @JavascriptInterface
    fun showAdBanner(rewardId: String) {
        // The id is stored before loading because the banner callbacks read the field, not a
        // captured parameter.
        this.rewardId = rewardId;
        Log.e(TAG, "CMNativeInterface CallFunction showAd_Banner.  args==>  $rewardId");
        // Exceptions thrown while creating or loading the banner are swallowed, and JS gets no
        // callback for them.
        runCatching {
            loadAdBanner()
        }
    }


    /**
     * 加载横幅广告
     */
    fun loadAdBanner() {
        // The 30 second interval makes the SDK rotate banners every 30 seconds within the same ad
        // object.
        val builder = AdParams.Builder(AD_BANNER);
        builder.setRefreshIntervalSeconds(30)//设置广告轮播时间间隔，单位秒

        adParams = builder.build();
        // Destroying the previous banner first keeps repeated showAdBanner calls from leaving
        // several banner objects alive.
        vivoBannerAd?.destroy()
        vivoBannerAd = UnifiedVivoBannerAd(
            context,
            adParams,
            bannerAdListener
        )
        vivoBannerAd?.loadAd();
    }

    /**
     * 显示开屏广告
     */
    @JavascriptInterface
    fun showAdSplash(rewardId: String) {
        Log.e(TAG, "CMNativeInterface CallFunction showAdSplash.  args==>  $rewardId");

        runCatching {
            this.rewardId = rewardId;
            initPortraitParams(rewardId);
        }
    }

    /**
     * 创建竖版开屏广告的AdParams
     */
    private fun initPortraitParams(rewardId: String) {
        // setFetchTimeout is given 3000, and the app title, description and back-URL info are the
        // same for every splash request.
        val builder = AdParams.Builder(SPLASH_POSITION_ID);
        builder.setFetchTimeout(3000);
        builder.setAppTitle("广告联盟");
        builder.setAppDesc("带给您收入");
        builder.setBackUrlInfo(
            BackUrlInfo(
                "vivobrowser://browser.vivo.com?i=12",
                "test"
            )
        )
        // 竖版开屏
        builder.setSplashOrientation(1);
        adParams = builder.build();
        // This view is local to the request, so skip and timeout remove exactly the view this load
        // added, even if another ad has since overwritten adView.
        var splashView: View? = null// 本次开屏的View
        // Only show and failure reach JS through CMJSNativeFunc_SplashAdCallBack, and they use the
        // captured rewardId parameter, not the field.
        val splashAdListener = object : UnifiedVivoSplashAdListener {
            override fun onAdShow() {
                Log.e(TAG, "splash onAdShow");
                // 回调到Js
                val data = "{\"code\":0,\"data\":{\"id\":\"" + rewardId + "\"}}";
                agent.getJsAccessEntrace().quickCallJs(CMJSNativeFunc_SplashAdCallBack, data);
            }

            override fun onAdFailed(vivoAdError: VivoAdError) {
                Log.e(TAG, "splash onAdFailed $vivoAdError");
                // 回调到Js
                val data = "{\"code\":-1,\"data\":{\"id\":\"" + rewardId + "\"}}";
                agent.getJsAccessEntrace().quickCallJs(CMJSNativeFunc_SplashAdCallBack, data);
            }

            // The splash view goes into largeLabel rather than flContainer and stays there until
            // the ad is skipped or its time runs out.
            override fun onAdReady(view: View) {
                adView = view;
                splashView = view;
                Log.e(TAG, "splash onAdReady")
                //展示广告
                largeLabel.addView(view);
            }

            override fun onAdClick() {
                Log.e(TAG, "splash onAdClick");
            }

            override fun onAdSkip() {
                Log.e(TAG, "splash onAdSkip");
                largeLabel.removeView(splashView);
            }

            override fun onAdTimeOver() {
                Log.e(TAG, "splash onAdTimeOver");
                largeLabel.removeView(splashView);
            }
        }
        vivoSplashAd = UnifiedVivoSplashAd(
            context,
            splashAdListener,
            adParams
        )
        // Loading is asynchronous; the listener above adds and removes the view as the SDK reports
        // progress.
        vivoSplashAd?.loadAd();
    }

    /**
     * 显示插屏广告 and 视频插屏
     */
    @JavascriptInterface
    fun showAdInterstitial(rewardId: String) {
        // Unlike the other show methods, this one does not store rewardId in the field; its
        // listener uses the parameter instead.
        Log.e(TAG, "CMNativeInterface CallFunction showAd_Interstitial.  args==>  $rewardId");

        runCatching {
            this.initAdParams(rewardId)
        }
    }

    /**
     * 创建插屏广告的AdParams
     */
    fun initAdParams(reward:String) {
        // Two param sets are built with the same position ID and back-URL info, but only
        // videoAdParams is passed to the interstitial ad.
        val builder = AdParams.Builder(VIDEO_INTERSTITIAL_POSITION_ID);
        // 设置回流地址和回流信息
        builder.setBackUrlInfo(
            BackUrlInfo(
                "vivobrowser://browser.vivo.com",
                "testabcdteststststststtsst"
            )
        )
        videoAdParams = builder.build();

        val builderImage = AdParams.Builder(VIDEO_INTERSTITIAL_POSITION_ID);
        // 设置回流地址和回流信息
        builderImage.setBackUrlInfo(
            BackUrlInfo(
                "vivobrowser://browser.vivo.com",
                "testabcdteststststststtsst"
            )
        )
        imageAdParams = builderImage.build();


        vivoInterstitialAd =
            UnifiedVivoInterstitialAd(context, videoAdParams, object :
                UnifiedVivoInterstitialAdListener {
                // The video is shown as soon as it is ready. JS then sees code 0 from onAdShow or
                // code -1 from onAdFailed, each with the captured reward id.
                override fun onAdReady(hasCache: Boolean) {
                    Log.d(TAG, "onAdReady");
                    if (vivoInterstitialAd != null) {
                        vivoInterstitialAd?.showVideoAd(context);
                    }
                }

                override fun onAdFailed(error: VivoAdError) {
                    Log.d(TAG, "onAdFailed: $error");
                    // 回调到Js
                    val data = "{\"code\":-1,\"data\":{\"id\":\"" + reward + "\"}}";
                    agent.getJsAccessEntrace().quickCallJs(CMJSNativeFunc_InterstitialAdCallBack, data);
                }

                override fun onAdClick() {
                    Log.d(TAG, "onAdClick");
                }

                override fun onAdShow() {
                    Log.d(TAG, "onAdShow");

                    // 回调到Js
                    val data = "{\"code\":0,\"data\":{\"id\":\"" + reward + "\"}}";
                    agent.getJsAccessEntrace().quickCallJs(CMJSNativeFunc_InterstitialAdCallBack, data);
                }

                override fun onAdClose() {
                    Log.d(TAG, "onAdClose");

                }
            })
        // 插屏视频看完不发奖励，其余回调同激励视频
        vivoInterstitialAd?.setMediaListener(object : MediaListener by mediaListener {
            override fun onVideoCompletion() {
                Log.d(TAG, "onVideoCompletion");
            }
        });
        vivoInterstitialAd?.loadVideoAd();
    }

    /**
     * 视频播放检测回调
     */
    private val mediaListener = object : MediaListener {
        override fun onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        override fun onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        override fun onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        override fun onVideoError(error: VivoAdError) {
            Log.d(TAG, "onVideoError: $error");
        }

        // mediaListener is used directly by the reward video and through delegation by the
        // interstitial; completion is its only callback that reaches JS. It sends code 0 with the
        // rewardId field as it is when playback ends.
        override fun onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
            // 回调到Js 播放后，观看完成
            val data = "{\"code\":0,\"data\":{\"id\":\"" + rewardId + "\"}}";
            agent.getJsAccessEntrace().quickCallJs(CMJSNativeFunc_VideoAdCallBack, data);
        }

        override fun onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    }


    /**
     * 显示视频广告
     */
    @JavascriptInterface
    fun showAdVideo(rewardId: String) {
        Log.e(TAG, "CMNativeInterface CallFunction showAd_Video.  args==>  $rewardId");

        runCatching {
            // The field is set because mediaListener, which reports completion, reads rewardId
            // from it.
            this.rewardId = rewardId;
            initVideo(rewardId);
        }

    }

    /**
     * The reward is reported to JS only by mediaListener.onVideoCompletion. onRewardVerify, show,
     * click and close are just logged, and a failed load sends code -1 with the captured id.
     */
    fun initVideo(rewardId: String) {
        val builder = AdParams.Builder(VIDEO_POSITION_ID);
        // 设置回流地址和回流信息
        builder.setBackUrlInfo(
            BackUrlInfo(
                "vivobrowser://browser.vivo.com",
                "testabcdteststststststtsst"
            )
        )
        adParams = builder.build();

        vivoRewardVideoAd =
            UnifiedVivoRewardVideoAd(context, adParams, object :
                UnifiedVivoRewardVideoAdListener {
                override fun onAdReady() {
                    Log.d(TAG, "onAdReady");
                    // The ad is shown immediately when ready, without waiting for JS.
                    if (vivoRewardVideoAd != null) {
                        vivoRewardVideoAd?.showAd(context);
                    }
                }

                override fun onAdFailed(vivoAdError: VivoAdError) {
                    Log.d(TAG, "onAdFailed: $vivoAdError");
                    // 回调到Js
                    val data = "{\"code\":-1,\"data\":{\"id\":\"" + rewardId + "\"}}";
                    agent.getJsAccessEntrace().quickCallJs(CMJSNativeFunc_VideoAdCallBack, data);
                }

                override fun onAdClick() {
                    Log.d(TAG, "onAdClick");
                }

                override fun onAdShow() {
                    Log.d(TAG, "onAdShow");
                }

                override fun onAdClose() {
                    Log.d(TAG, "onAdClose");
                }

                override fun onRewardVerify() {
                    Log.d(TAG, "onRewardVerify");
                }
            })
        vivoRewardVideoAd?.setMediaListener(mediaListener);
        vivoRewardVideoAd?.loadAd();
    }

    /**
     * 显示全屏广告 (当前渠道不支持)
     */
    @JavascriptInterface
    fun showAdVideoFullScreen(rewardId: String) {
        Log.e(TAG, "CMNativeInterface CallFunction showAdVideoFullScreen.  args==>  $rewardId");

        // No ad is loaded here. The toast is shown and JS still receives code 0 for the id, so the
        // page continues as if an ad had played.
        Toast.makeText(this.context, "当前渠道没有全屏视频广告", Toast.LENGTH_LONG).show()

        // 回调到Js
        val data = "{\"code\":0,\"data\":{\"id\":\"" + rewardId + "\"}}";
        agent.getJsAccessEntrace().quickCallJs(CMJSNativeFunc_VideoFullScreenAdCallBack, data);
    }

    /**
     * 显示原生广告
     */
    @JavascriptInterface
    fun showAdNative(rewardId: String) {
        Log.e(TAG, "CMNativeInterface CallFunction showAdNative.  args==>  $rewardId");
        runCatching {
            this.rewardId = rewardId
            initNative(rewardId);
        }
    }

    fun initNative(rewardId: String) {
        val builder = AdParams.Builder(Native_Id);
        builder.setVideoPolicy(1)//设置视频播放策略
        builder.setNativeExpressWidth(360)//设置原生广告宽度
        builder.setNativeExpressHegiht(200)//设置原生广告高度

        // Failure and show go to CMJSNativeFunc_NativeAdCallBack with the captured rewardId. Close
        // removes the view from flContainer and destroys it.
        nativeExpressAd = UnifiedVivoNativeExpressAd(context,
            builder.build(),
            object : UnifiedVivoNativeExpressAdListener {
                override fun onAdFailed(error: VivoAdError?) {
                    Log.e(TAG, "NativeExpressAd onAdFailed $error");

                    // 回调到Js
                    val data = "{\"code\":-1,\"data\":{\"id\":\"" + rewardId + "\"}}";
                    agent.getJsAccessEntrace().quickCallJs(CMJSNativeFunc_NativeAdCallBack, data);
                }

                override fun onAdReady(nativeExpressView: VivoNativeExpressView?) {
                    Log.e(TAG, "NativeExpressAd onAdReady");
                    adView = nativeExpressView;
                    // addView throws if the view already has a parent, so the view is removed
                    // first. If anything in the try block throws, the catch attempts the add once
                    // more.
                    try {
                        flContainer.removeView(adView);// Clear the cached advertising after you get a new advertising
                        flContainer.addView(adView);
                    } catch (e: Exception) {
                        flContainer.addView(adView);
                    }
                }

                override fun onAdClick(nativeExpressView: VivoNativeExpressView?) {
                    Log.e(TAG, "NativeExpressAd onAdClick");
                }

                override fun onAdShow(nativeExpressView: VivoNativeExpressView?) {
                    Log.e(TAG, "NativeExpressAd onAdShow");
                    // 回调到Js
                    val data = "{\"code\":0,\"data\":{\"id\":\"" + rewardId + "\"}}";
                    agent.getJsAccessEntrace().quickCallJs(CMJSNativeFunc_NativeAdCallBack, data);
                }

                override fun onAdClose(nativeExpressView: VivoNativeExpressView?) {
                    Log.e(TAG, "NativeExpressAd onAdClose");
                    flContainer.removeView(nativeExpressView)
                    nativeExpressView?.destroy();
                }
            })
        nativeExpressAd?.loadAd()
    }


    /**
     * Result code 0 sends code 0 with the last order number from getOrderBean. Any other code
     * sends code -1 with an empty id. orderResultInfo.transNo is only logged in both cases.
     */
    private val mVivoPayCallback =
        VivoPayCallback { resultCode, orderResultInfo ->
            Log.i(TAG, "onVivoPayResult: " + orderResultInfo.transNo);
            if (resultCode == 0) {
                val data = "{\"code\":0,\"data\":{\"id\":\"" + cpPayOrderNumber + "\"}}";
                agent.getJsAccessEntrace().quickCallJs(CMJSNativeFunc_RechargeCallBack, data);

                Log.i(TAG, "sendCompleteOrderNotification: " + orderResultInfo.transNo)
            } else {
                val data = "{\"code\":-1,\"data\":{\"id\":\"\"}}";
                agent.getJsAccessEntrace().quickCallJs(CMJSNativeFunc_RechargeCallBack, data);

                Log.i(TAG, "sendCompleteOrderNotification:支付失败 ")
            }
        }

    /**
     * These are the names of the JavaScript functions that this class invokes through quickCallJs;
     * each kind of result has its own function.
     */
    companion object {
        //============= callBack function define ===============
        const val CMJSNativeFunc_InitCallBack = "CMJSNativeFunc_InitCallBack"
        const val CMJSNativeFunc_RechargeCallBack = "CMJSNativeFunc_RechargeCallBack"

        const val CMJSNativeFunc_SplashAdCallBack = "CMJSNativeFunc_SplashAdCallBack"
        const val CMJSNativeFunc_BannerAdCallBack = "CMJSNativeFunc_BannerAdCallBack"
        const val CMJSNativeFunc_InterstitialAdCallBack =
            "CMJSNativeFunc_InterstitialAdCallBack"

        const val CMJSNativeFunc_VideoAdCallBack = "CMJSNativeFunc_VideoAdCallBack"
        const val CMJSNativeFunc_VideoFullScreenAdCallBack =
            "CMJSNativeFunc_VideoFullScreenAdCallBack"
        const val CMJSNativeFunc_NativeAdCallBack = "CMJSNativeFunc_NativeAdCallBack"
        const val CMJSNativeFunc_LoginCallBack = "CMJSNativeFunc_LoginCallBack"
    }
}
