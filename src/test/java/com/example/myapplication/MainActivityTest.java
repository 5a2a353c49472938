/*
 * Robolectric tests that drive the bridge's features through a real MainActivity and check what
 * reaches the page. start builds a fresh activity and takes both the WebView inside webParent and
 * the object registered as CMNativeInterface; each test then calls bridge methods and reads the
 * last evaluated JavaScript, the latest toast or dialog, or the children of the ad containers. Ad
 * and pay outcomes are steered through static hooks on the SDK classes, failNext and
 * setPaidForTest, whose values outlive a single test.
 */
package com.example.myapplication;

import static android.Manifest.permission.READ_PHONE_STATE;
import static com.example.myapplication.CMNativeInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.StandInVideoAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

//每个功能经由 MainActivity 挂到网页上的 JS 桥来走一遍
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Answer to a successful init: code 0 and an empty data object, while a failed init answers
     * code -1.
     */
    private static final String INIT_OK = "{\"code\":0,\"data\":{}}";
    private MainActivity activity;
    private WebView webView;
    private CMNativeInterface bridge;

    @Before
    public void start() {
        // A paid flag left set by an earlier test would make pay succeed, so it is cleared first.
        VivoUnionSDK.setPaidForTest(false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The WebView is the first child of webParent because the AgentWeb builder adds it there.
        webView = (WebView) ((ViewGroup) activity.findViewById(R.id.webParent)).getChildAt(0);
        bridge = (CMNativeInterface) shadowOf(webView).getJavascriptInterface("CMNativeInterface");
    }

    /**
     * Null until any script has run, which rewardVideoAnswersWhenCompleted relies on.
     */
    private String lastJs() {
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    /**
     * The bridge answers by calling a page function with one quoted JSON string, so function X
     * with json {} must give X('{}').
     */
    private void assertPageGot(String function, String json) {
        assertEquals(function + "('" + json + "')", lastJs());
    }

    /**
     * ad(-1, "b1") gives {"code":-1,"data":{"id":"b1"}}, the shape used by the ad and recharge
     * answers.
     */
    private static String ad(int code, String id) {
        return "{\"code\":" + code + ",\"data\":{\"id\":\"" + id + "\"}}";
    }

    @Test
    public void startLoadsGamePageWithBridge() {
        assertEquals(activity.getString(R.string.game_url), shadowOf(webView).getLastLoadedUrl());
        assertNotNull(bridge);
    }

    @Test
    public void anyCallAnswersEmpty() {
        bridge.anyCall("{}", "cb");
        // anyCall answers the callback it was given, with an empty string argument.
        assertEquals("cb('')", lastJs());
    }

    @Test
    public void initWithPermission() {
        shadowOf(activity.getApplication()).grantPermissions(READ_PHONE_STATE);
        bridge.init();
        assertPageGot(CMJSNativeFunc_InitCallBack, INIT_OK);
    }

    @Test
    public void initAsksPermissionAndGoesOnOnceGranted() {
        bridge.init();
        // Without the grant, init only asks for READ_PHONE_STATE and sends nothing to the page
        // yet.
        assertArrayEquals(new String[]{READ_PHONE_STATE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertNull(lastJs());
        shadowOf(activity.getApplication()).grantPermissions(READ_PHONE_STATE);
        // Request code 0 matches @AfterPermissionGranted(0) on MainActivity, so EasyPermissions
        // reruns init there.
        activity.onRequestPermissionsResult(0, new String[]{READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertPageGot(CMJSNativeFunc_InitCallBack, INIT_OK);
    }

    @Test
    public void adInitFailureCountsAsSuccessOnlyFor402133() {
        shadowOf(activity.getApplication()).grantPermissions(READ_PHONE_STATE);
        // Init failing with code 402133 still answers code 0, while another code such as 402100
        // answers -1.
        VivoAdManager.failNext(new VivoAdError(402133, "已初始化"));
        bridge.init();
        assertPageGot(CMJSNativeFunc_InitCallBack, INIT_OK);
        VivoAdManager.failNext(new VivoAdError(402100, "失败"));
        bridge.init();
        assertPageGot(CMJSNativeFunc_InitCallBack, "{\"code\":-1,\"data\":{}}");
    }

    @Test
    public void loginOnceThenRefused() {
        bridge.payLogin();
        assertPageGot(CMJSNativeFunc_LoginCallBack, "{\"code\":0,\"data\":{\"id\":\"" + VivoUnionSDK.OPEN_ID
                + "\",\"token\":\"" + VivoUnionSDK.AUTH_TOKEN + "\",\"userName\":\"" + VivoUnionSDK.USER_NAME + "\"}}");
        // Sets the last script to cb('') so the check below shows that the second payLogin sent
        // the page nothing.
        bridge.anyCall("{}", "cb");
        bridge.payLogin();
        assertEquals("已登录成功，禁止重复登录", ShadowToast.getTextOfLatestToast());
        assertEquals("cb('')", lastJs());
    }

    @Test
    public void exitConfirmFinishesAndCancelKeeps() {
        bridge.miAppExit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs any posted work, so a finish, if one happened, would show before the check.
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        bridge.miAppExit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payNeedsLoginThenSendsSignedOrder() {
        VivoPayInfo before = VivoUnionSDK.getLastPayInfo();
        bridge.payResult("A1", "600");
        assertEquals("支付失败，请先登录", ShadowToast.getTextOfLatestToast());
        // Still the same object as before the call, so no order reached the SDK without a login.
        assertSame(before, VivoUnionSDK.getLastPayInfo());

        bridge.payLogin();
        bridge.payResult("A1", "600");
        // md5sum 算出：参数按名排序拼接，接 & 和 md5("YOUR_VIVO_APP_KEY")，再取 MD5
        assertEquals("66c56fa0994c7d53c57f2dcbd5d1d009", VivoUnionSDK.getLastPayInfo().getVivoSignature());
        // With the paid flag off the SDK reports failure: code -1 and an empty id.
        assertPageGot(CMJSNativeFunc_RechargeCallBack, "{\"code\":-1,\"data\":{\"id\":\"\"}}");
        VivoUnionSDK.setPaidForTest(true);
        bridge.payResult("A1", "600");
        // Once paid, the answer carries the id given as the first argument.
        assertPageGot(CMJSNativeFunc_RechargeCallBack, ad(0, "A1"));
    }

    @Test
    public void signatureLeavesOutEmptyValues() {
        Map<String, String> params = new HashMap<>();
        params.put("b", "2");
        params.put("c", "");
        params.put("a", "1");
        // md5("a=1&b=2&" + md5("k"))
        assertEquals("b78fd3acead1737015dc5df9236fe3ad", VivoSignUtils.getVivoSign(params, "k"));
    }

    @Test
    public void bannerShowsInContainerAndNextReplacesIt() {
        FrameLayout container = activity.getFlContainer();
        bridge.showAdBanner("b1");
        assertPageGot(CMJSNativeFunc_BannerAdCallBack, ad(0, "b1"));
        Object first = container.getChildAt(0);
        bridge.showAdBanner("b2");
        // One child left and a different view: the second banner replaced the first instead of
        // stacking on it.
        assertEquals(1, container.getChildCount());
        assertNotSame(first, container.getChildAt(0));
    }

    @Test
    public void splashCoversScreenUntilSkippedOrTimeOver() {
        ViewGroup largeLabel = activity.findViewById(R.id.largeLabel);
        int children = largeLabel.getChildCount();
        bridge.showAdSplash("s1");
        assertPageGot(CMJSNativeFunc_SplashAdCallBack, ad(0, "s1"));
        // The splash view is added after largeLabel's existing children; clicking it skips the ad
        // and removes the view.
        largeLabel.getChildAt(children).performClick();
        assertEquals(children, largeLabel.getChildCount());
        bridge.showAdSplash("s2");
        // Letting the countdown pass ends the second splash with no click.
        ShadowLooper.idleMainLooper(UnifiedVivoSplashAd.COUNTDOWN_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(children, largeLabel.getChildCount());
    }

    @Test
    public void interstitialShowsItsVideoWithoutReward() {
        bridge.showAdInterstitial("i1");
        assertPageGot(CMJSNativeFunc_InterstitialAdCallBack, ad(0, "i1"));
        ShadowLooper.idleMainLooper(StandInVideoAd.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
        // The answer sent after the video ends is the same as the answer sent when it was shown.
        assertPageGot(CMJSNativeFunc_InterstitialAdCallBack, ad(0, "i1"));
    }

    @Test
    public void rewardVideoAnswersWhenCompleted() {
        bridge.showAdVideo("v1");
        // Nothing is sent on show; the answer waits for the video to complete.
        assertNull(lastJs());
        ShadowLooper.idleMainLooper(StandInVideoAd.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
        assertPageGot(CMJSNativeFunc_VideoAdCallBack, ad(0, "v1"));
    }

    @Test
    public void nativeShowsInContainerUntilClosed() {
        FrameLayout container = activity.getFlContainer();
        bridge.showAdNative("n1");
        assertPageGot(CMJSNativeFunc_NativeAdCallBack, ad(0, "n1"));
        // Clicking the native view closes it and empties the container.
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void fullScreenVideoIsNotOnThisChannel() {
        bridge.showAdVideoFullScreen("f1");
        assertEquals("当前渠道没有全屏视频广告", ShadowToast.getTextOfLatestToast());
        // The full-screen call still answers code 0 after the toast.
        assertPageGot(CMJSNativeFunc_VideoFullScreenAdCallBack, ad(0, "f1"));
    }

    @Test
    public void failedAdsAnswerMinusOneWithTheirId() {
        failNextAd(() -> bridge.showAdBanner("b1"), CMJSNativeFunc_BannerAdCallBack, "b1");
        failNextAd(() -> bridge.showAdSplash("s1"), CMJSNativeFunc_SplashAdCallBack, "s1");
        failNextAd(() -> bridge.showAdInterstitial("i1"), CMJSNativeFunc_InterstitialAdCallBack, "i1");
        failNextAd(() -> bridge.showAdVideo("v1"), CMJSNativeFunc_VideoAdCallBack, "v1");
        failNextAd(() -> bridge.showAdNative("n1"), CMJSNativeFunc_NativeAdCallBack, "n1");
    }

    private void failNextAd(Runnable show, String function, String id) {
        // Only one error is queued and the next load takes it, so each call fails just its own ad.
        VivoAdManager.failNext(new VivoAdError(40218, "没有广告"));
        show.run();
        assertPageGot(function, ad(-1, id));
    }
}
