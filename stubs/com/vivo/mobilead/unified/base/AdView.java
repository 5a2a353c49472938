/* vivo 广告 SDK 的替身，不是 SDK 本身（广告是外部服务，不在这里重做）。 */
package com.vivo.mobilead.unified.base;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Consumer;

// 占位广告：一块纯色，写着“广告”；挂到窗口上算一次展示，点击交给 onClick
public class AdView extends TextView {
    private Consumer<View> onShow;

    /**
     * Shows a plain coloured block instead of SDK ad content; onShow fires on first attach only.
     */
    public AdView(Context context, int color, Consumer<View> onShow, Consumer<View> onClick) {
        super(context);
        this.onShow = onShow;
        setBackgroundColor(color);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setMinHeight(120);
        setText("广告");
        setOnClickListener(onClick::accept);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (onShow != null) {
            onShow.accept(this);
            onShow = null;
        }
    }

    public void destroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
