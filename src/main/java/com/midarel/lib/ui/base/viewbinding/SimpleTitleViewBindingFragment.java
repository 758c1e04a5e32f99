/*
 * Fragment title base that adds the centred title TextView and colour helpers on top of the
 * fragment toolbar setup. initBaseTitle finds the TextView, paints the bar with the theme colour
 * and calls initTitle. changeTopStyle and changeTopStyleGrey set the bar background and then share
 * setTopStyleDark for the status bar, back icon and title colour. Unlike the activity version, the
 * back icon shown by setLeftBackView(true) is always white_back.
 */
package com.midarel.lib.ui.base.viewbinding;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.utils.StatusBarUtil;

import skin.support.content.res.SkinCompatResources;

/**
 * 描述: 标题抽象类
 */
public abstract class SimpleTitleViewBindingFragment<VB extends ViewBinding> extends BaseTitleViewBindingFragment<VB> {

    /**
     * 中间文字TextView
     */
    private TextView middleText;

    @Override
    public void initBaseTitle() {
        // Later helpers dereference middleText, so toolbar_mid_tv must exist in the toolbar.
        middleText = (TextView) toolbar.findViewById(R.id.toolbar_mid_tv);
        setTitleBg(MyApplication.app().getThemeColor());
        initTitle();
    }

    /**
     * 初始化标题栏控件
     */
    public abstract void initTitle();

    /**
     * 设置title中间文字
     */
    public void setMiddleView(boolean show, String text) {
        if (show) {
            middleText.setVisibility(View.VISIBLE);
            middleText.setText(text);
        } else {
            middleText.setVisibility(View.GONE);
        }
    }

    /**
     * 左上角返回设置
     */
    public void setLeftBackView(boolean isShow) {
        if (isShow) {
            // No icon choice is remembered here, so showing the button again always restores
            // white_back, even after a dark style.
            toolbar.setNavigationIcon(R.drawable.white_back);
        } else {
            toolbar.setNavigationIcon(null);
        }
    }

    /**
     * Light title bar: white background, dark back icon and title, dark status bar text.
     */
    protected void changeTopStyle() {
        setTitleBg(SkinCompatResources.getColor(context, R.color.white));
        // A colour resource id is passed, not a resolved colour, because setTopStyleDark resolves
        // it itself for the status bar.
        setTopStyleDark(R.color.white);
    }

    /**
     * Same as changeTopStyle on the grey title background.
     */
    protected void changeTopStyleGrey() {
        setTitleBg(SkinCompatResources.getColor(context, R.color.toolbar_color_grey));
        setTopStyleDark(R.color.toolbar_color_grey);
    }

    private void setTopStyleDark(int bgColor) {
        // The status bar belongs to the host activity's window, so this colour stays after the
        // fragment is gone.
        context.getWindow().setStatusBarColor(SkinCompatResources.getColor(context, bgColor));
        // Light mode gives dark status-bar icons, which stay readable on the white or grey
        // background.
        StatusBarUtil.setStatusBarLightMode(context.getWindow());
        toolbar.setNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        middleText.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_priority));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

}
