/*
 * Titled activity base that adds a centred title TextView (toolbar_mid_tv) and helpers to show or
 * hide it, colour it, and change the toolbar background and back icon. initBaseTitle looks up the
 * TextView, paints the bar with the app theme colour and then calls initTitle, so every helper
 * that touches middleText needs initBaseTitle to have run. backViewSrc remembers the chosen back
 * icon so that setLeftBackView(true) restores the latest choice.
 */
package com.midarel.lib.ui.base.viewbinding;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.utils.StatusBarUtil;

import skin.support.content.res.SkinCompatResources;

public abstract class SimpleTitleViewBindingActivity<VB extends ViewBinding> extends BaseTitleViewBindingActivity<VB> implements View.OnClickListener {
    /**
     * 中间文字TextView
     */
    private TextView middleText;

    /**
     * The icon setLeftBackView(true) shows; it starts as white_back and changes only through
     * setLeftBackViewSrc.
     */
    private int backViewSrc = R.drawable.white_back;

    @Override
    public void initBaseTitle() {
        // toolbar_mid_tv must be inside the toolbar, or middleText stays null and the title
        // helpers throw.
        middleText = (TextView) toolbar.findViewById(R.id.toolbar_mid_tv);
        setTitleBg(MyApplication.app().getThemeColor());
        // Subclasses can call setMiddleView from initTitle because middleText is already set.
        initTitle();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    public abstract void initTitle();

    @Override
    protected void changeTopStyle() {
        super.changeTopStyle();
        // Going through setLeftBackViewSrc stores the black icon, so a later setLeftBackView(true)
        // keeps it. unifyTitle in the base class calls this override and therefore also recolours
        // the middle text.
        setLeftBackViewSrc(R.drawable.vector_ic_toolbar_back_black);
        middleText.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_priority));
    }

    /**
     * Same as changeTopStyle on the grey title background.
     */
    protected void changeTopStyleGery() {
        // This repeats changeTopStyle's steps with the grey colour instead of calling super, which
        // would paint the bar white.
        setTitleBg(SkinCompatResources.getColor(context, R.color.toolbar_color_grey));
        getWindow().setStatusBarColor(SkinCompatResources.getColor(context, R.color.toolbar_color_grey));
        StatusBarUtil.setStatusBarLightMode(getWindow());
        setLeftBackViewSrc(R.drawable.vector_ic_toolbar_back_black);
        middleText.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_priority));
    }

    /**
     * 设置中间文字是否加粗
     */
    public void setTextBold() {
        // 加粗
        middleText.setTypeface(null, Typeface.BOLD);
    }

    /**
     * 设置标题背景颜色
     */
    public void setTitleBg(String color) {
        toolbar.setBackgroundColor(Color.parseColor(color));
    }

    /**
     * 设置标题背景颜色
     */
    public void setTitleBg(int color) {
        toolbar.setBackgroundColor(color);
    }

    /**
     * 设置title中间文字
     */
    public void setMiddleView(boolean show, String text) {
        if (show) {
            middleText.setVisibility(View.VISIBLE);
            middleText.setText(text);
        } else {
            // GONE removes the view from layout; its previous text is kept.
            middleText.setVisibility(View.GONE);
        }
    }

    /**
     * 设置中间文字颜色
     */
    public void setMiddleViewColor(int color) {
        middleText.setTextColor(color);
    }

    /**
     * 左上角返回设置
     */
    public void setLeftBackView(boolean isShow) {
        if (isShow) {
            toolbar.setNavigationIcon(backViewSrc);
        } else {
            // A null icon removes the navigation button, so the back click listener cannot be
            // reached until an icon is set again.
            toolbar.setNavigationIcon(null);
        }
    }

    /**
     * 左上角返回图标设置
     */
    public void setLeftBackViewSrc(int id) {
        // The icon is stored and applied at once, so the back button becomes visible even if it
        // was hidden.
        this.backViewSrc = id;
        toolbar.setNavigationIcon(backViewSrc);
    }
}
