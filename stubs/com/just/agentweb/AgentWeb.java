/*
 * AgentWeb 库的替身，不是 AgentWeb 本身（仓库里没有它）：在真的 android.webkit.WebView 上，
 * 只做 MainActivity 和 CMNativeInterface 用到的几件事。
 */
package com.just.agentweb;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AgentWeb {
    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace();
    }

    // with(activity).setAgentWebParent(…).closeIndicator().createAgentWeb().ready().go(url)
    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        // 不显示加载进度条；替身本来也没有
        public AgentBuilder closeIndicator() {
            return this;
        }

        public AgentBuilder createAgentWeb() {
            return this;
        }

        public AgentBuilder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            // Only JavaScript is enabled and no WebViewClient or WebChromeClient is set, unlike
            // AgentWeb, which installs its own.
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            parent.addView(webView, layoutParams);
            webView.loadUrl(url);
            return new AgentWeb(webView);
        }
    }

    public class JsInterfaceHolder {
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            // No check here; AgentWeb throws when the object has no @JavascriptInterface methods.
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class JsAccessEntrace {
        // 在页面上调用 method('param1','param2',…)；不在主线程时转到主线程
        public void quickCallJs(String method, String... params) {
            String js = method + "(" + (params.length == 0 ? "" : "'" + String.join("','", params) + "'") + ")";
            if (Looper.myLooper() == Looper.getMainLooper()) {
                webView.evaluateJavascript(js, null);
            } else {
                webView.post(() -> webView.evaluateJavascript(js, null));
            }
        }
    }
}
