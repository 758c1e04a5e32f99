/*
 * Paints the inherited toolbar and the status bar with the skin toolbar color, then calls the
 * subclass's initTitle so its settings replace those defaults. The title, back icon and color
 * setters branch on whether the toolbar is a TncToolBar, a TncToolBar2 or a plain Toolbar holding
 * R.id.toolbar_mid_tv. changeTopStyle reuses these setters to switch to a dark back icon and dark
 * title and menu text.
 */
package com.midarel.lib.ui.base.databinding;

import android.view.View;
import android.widget.TextView;

import com.midarel.lib.R;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.TncToolBar2;

import skin.support.content.res.SkinCompatResources;

/**
 * Description：title简单的 显示隐藏问题
 */
public abstract class SimpleTitleBindActivity extends BaseTitleBindActivity implements View.OnClickListener {

    @Override
    public void initBaseTitle() {
        setTitleBg(SkinCompatResources.getColor(context, R.color.theme_color_toolbar));
        context.getWindow().setStatusBarColor(SkinCompatResources.getColor(context, R.color.theme_color_toolbar));
        initTitle();
    }

    @Override
    protected void changeTopStyle() {
        // The base style is applied first and the calls below replace it, with menu text here
        // using R.color.black rather than the title color.
        super.changeTopStyle();
        setNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        setTitleViewColor(R.color.text_color_priority);
        setTitleMenuColor(R.color.black);
    }

    public abstract void initTitle();

    @Override
    public void onClick(View v) {
    }

    /*************设置titleBar对应的样式****************/
    public void setTitleBg(int color) {
        toolbar.setBackgroundColor(color);
    }

    public void setMiddleView(boolean visibility, String title) {
        // For TncToolBar the title is set whatever visibility is, because the flag only affects
        // other toolbars.
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).setTitle(title);
        } else {
            // The fallback needs R.id.toolbar_mid_tv in the toolbar layout, or tvMid is null.
            TextView tvMid = toolbar.findViewById(R.id.toolbar_mid_tv);
            if (visibility) {
                tvMid.setVisibility(View.VISIBLE);
                tvMid.setText(title);
            } else {
                tvMid.setVisibility(View.GONE);
            }
        }
    }

    public void setLeftBackView(boolean visibility) {
        if (toolbar instanceof TncToolBar) {
            // 这里特殊处理下
            ((TncToolBar) toolbar).showNavigation(visibility);
        } else {
            if (visibility) {
                toolbar.setNavigationIcon(R.drawable.vector_ic_toolbar_back);
            } else {
                // Passing null clears the icon on a plain Toolbar.
                toolbar.setNavigationIcon(null);
            }
        }
    }

    public void setTitleMenuColor(int color) {
        // Menu text color exists only on TncToolBar2, so other toolbars ignore the call.
        if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).setMenuTextColor(color);
        }
    }

    public void setTitleViewColor(int color) {
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).setTitleColor(color);
        } else if (toolbar instanceof TncToolBar2) {
            ((TncToolBar2) toolbar).setTitleColor(color);
        } else {
            TextView tvMid = toolbar.findViewById(R.id.toolbar_mid_tv);
            // Here color is a resource id and is resolved before use, while setTitleBg expects a
            // resolved color.
            tvMid.setTextColor(getResources().getColor(color));
        }
    }


    public void setNavigationIcon(int drawable) {
        // TncToolBar is tested before TncToolBar2, and a plain Toolbar falls back to the platform
        // navigation icon.
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).setIvNavigationIcon(drawable);
        } else if(toolbar instanceof TncToolBar2){
            ((TncToolBar2) toolbar).setIvNavigationIcon(drawable);
        } else{
            toolbar.setNavigationIcon(drawable);
        }

    }
}
