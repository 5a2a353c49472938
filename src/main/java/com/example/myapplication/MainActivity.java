/*
 * Hosts the game page and the native half of its JavaScript bridge: onCreate builds the WebView,
 * loads the page and registers one CMNativeInterface object for the page to call. A permission
 * answer comes back through onRequestPermissionsResult to EasyPermissions, which then runs
 * initAfterPermission so the bridge's init can go on.
 */
package com.example.myapplication;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.just.agentweb.AgentWeb;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

//启动页：用 AgentWeb 打开游戏页面，并把 JS 桥挂到页面上
public class MainActivity extends Activity {
    /**
     * Also given to the bridge and returned by getFlContainer; the tests show banner and native
     * ads placed in it.
     */
    private FrameLayout flContainer;// 广告容器
    private CMNativeInterface nativeInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        flContainer = findViewById(R.id.flContainer);
        AgentWeb agent = AgentWeb.with(this)
                .setAgentWebParent(findViewById(R.id.webParent), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .createAgentWeb()
                .ready()
                .go(getString(R.string.game_url));
        // largeLabel is the view the tests see splash ads added to.
        nativeInterface = new CMNativeInterface(agent, this, flContainer, findViewById(R.id.largeLabel));
        agent.getJsInterfaceHolder().addJavaObject("CMNativeInterface", nativeInterface);
    }

    public FrameLayout getFlContainer() {
        return flContainer;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions runs the @AfterPermissionGranted method carrying this request code once
        // all its permissions are granted, which here is code 0.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //READ_PHONE_STATE 授予后继续初始化
    @AfterPermissionGranted(0)
    private void initAfterPermission() {
        nativeInterface.init();
    }
}
