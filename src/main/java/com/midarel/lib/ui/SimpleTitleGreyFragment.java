/*
 * Gives fragments a grey title bar. initBaseTitle paints the toolbar and status bar with the
 * skin's grey color, sets the back icon and text colors, then calls the subclass's initTitle; that
 * call runs last so its settings override these defaults. Each setter checks the toolbar type.
 * TncToolBar and TncToolBar2 get their own methods, and a plain Toolbar falls back to its own
 * navigation icon or to the TextView with id toolbar_mid_tv.
 */
package com.midarel.lib.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.appcompat.widget.Toolbar;

import com.midarel.lib.R;
import com.midarel.lib.ui.base.BaseTitleFragment;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.TncToolBar2;

import skin.support.content.res.SkinCompatResources;

/**
 * 仿微信标题样式
 * 图标黑色
 * 文字黑色
 */
public abstract class SimpleTitleGreyFragment extends BaseTitleFragment {

    /**
     * Colors come from SkinCompatResources, so they follow the active skin.
     */
    @Override
    public void initBaseTitle(Toolbar toolbar) {
        setTitleBg(SkinCompatResources.getColor(context, R.color.toolbar_color_grey));
        context.getWindow().setStatusBarColor(SkinCompatResources.getColor(context, R.color.toolbar_color_grey));
        StatusBarUtil.setStatusBarLightMode(context.getWindow());
        setNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        setTitleViewColor(R.color.text_color_priority);
        setTitleMenuColor(R.color.black);
        initTitle();
    }

    public abstract void initTitle();


    /**
     * 设置中间标题栏背景颜色
     */
    public void setTitleBg(@ColorInt int color) {
        toolbar.setBackgroundColor(color);
    }
    /**
     * isVisible is honored only on the plain-Toolbar branch; the two custom toolbars just receive
     * the title text.
     */
    public void setMiddleView(boolean isVisible,  String str) {
        if(toolbar instanceof TncToolBar){
            ((TncToolBar)toolbar).setTitle(str);
        }else if(toolbar instanceof TncToolBar2){
            ((TncToolBar2)toolbar).setTitle(str);
        }else{
            TextView tv = toolbar.findViewById(R.id.toolbar_mid_tv);
            if (isVisible) {
                tv.setVisibility(View.VISIBLE);
                tv.setText(str);
            } else {
                tv.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Only TncToolBar2 has a menu text color; other toolbars ignore this call.
     */
    public void setTitleMenuColor(@ColorRes int color){
        if(toolbar instanceof TncToolBar2){
            ((TncToolBar2)toolbar).setMenuTextColor(color);
        }

    }
    public void setTitleViewColor(@ColorRes int color){
        if(toolbar instanceof TncToolBar){
            ((TncToolBar)toolbar).setTitleColor(color);
        }else if(toolbar instanceof TncToolBar2){
            ((TncToolBar2)toolbar).setTitleColor(color);
        }else {
            TextView tv = toolbar.findViewById(R.id.toolbar_mid_tv);
            // The fallback resolves the resource id to a color itself, while the custom toolbars
            // receive the id.
            tv.setTextColor(getResources().getColor(color));
        }
    }
    /**
     * 设置回退按钮，默认是箭头，如果需要自定义需要传递
     */
    public  void setNavigationIcon(int res) {
        if(toolbar instanceof TncToolBar){
            ((TncToolBar)toolbar).setIvNavigationIcon(res);
        }else if(toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).setIvNavigationIcon(res);
        }else{
            toolbar.setNavigationIcon(res);
        }
    }
}
