/*
 * Sets the look of the inherited toolbar: background, title text and color, back icon and menu
 * text color. Each setter branches on whether the toolbar is a TncToolBar, a TncToolBar2 or a
 * plain Toolbar whose layout holds R.id.toolbar_mid_tv. initBaseTitle paints toolbar and status
 * bar with the skin toolbar color, then hands over to the subclass's initTitle, so setters called
 * there replace those defaults. changeTopStyle and changeTopStyleGrey reuse the same setters to
 * switch to a dark back icon and dark text.
 */
package com.midarel.lib.ui.base;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.midarel.lib.R;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.TncToolBar2;

import skin.support.content.res.SkinCompatResources;

/**
 * Description：对一些基本按钮简单的封装显示隐藏
 */
public abstract class SimpleTitleActivity extends BaseTitleActivity implements View.OnClickListener {

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        // The color comes from SkinCompatResources so it follows the active skin, and the status
        // bar gets the same value so the two read as one strip.
        setTitleBg(SkinCompatResources.getColor(context, R.color.theme_color_toolbar));
        context.getWindow().setStatusBarColor(SkinCompatResources.getColor(context, R.color.theme_color_toolbar));
        // Runs last so the subclass's own title settings replace the defaults set above.
        initTitle();
    }


    @Override
    protected void changeTopStyle() {
        // The base style is applied first, and the three calls after it then replace its icon and
        // colors.
        super.changeTopStyle();
        setNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        // These are resource ids, not resolved colors, and the plain-Toolbar branch of
        // setTitleViewColor resolves them with getResources().getColor.
        setTitleViewColor(R.color.text_color_priority);
        setTitleMenuColor(R.color.text_color_priority);
    }

    protected void changeTopStyleGrey() {
        setTitleBg(SkinCompatResources.getColor(context, R.color.toolbar_color_grey));
        context.getWindow().setStatusBarColor(SkinCompatResources.getColor(context, R.color.toolbar_color_grey));
        // Light status-bar mode draws dark status icons, matching the grey bar and the black back
        // icon set next.
        StatusBarUtil.setStatusBarLightMode(context.getWindow());
        setNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        setTitleViewColor(R.color.text_color_priority);
        setTitleMenuColor(R.color.text_color_priority);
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
        // TncToolBar gets the title even when visibility is false, because the flag only hides the
        // text on other toolbars.
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar) toolbar).setTitle(title);
        } else {
            // The toolbar layout must contain R.id.toolbar_mid_tv, or tvMid is null and the next
            // call throws.
            TextView tvMid = toolbar.findViewById(R.id.toolbar_mid_tv);
            if (visibility) {
                tvMid.setVisibility(View.VISIBLE);
                tvMid.setText(title);
            } else {
                tvMid.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Takes a resolved color int for the middle title text.
     */
    public void setMiddleViewColor(int color) {
        TextView tvMid = toolbar.findViewById(R.id.toolbar_mid_tv);
        tvMid.setTextColor(color);
    }

    public void setLeftBackView(boolean visibility) {
        if (toolbar instanceof TncToolBar) {
            // 这里特殊处理下
            ((TncToolBar)toolbar).showNavigation(visibility);
        } else {
            if (visibility) {
                toolbar.setNavigationIcon(R.drawable.vector_ic_toolbar_back);
            } else {
                // Passing null removes the navigation icon from a plain Toolbar.
                toolbar.setNavigationIcon(null);
            }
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
    public void setTitleMenuColor(int color){
        // Only TncToolBar2 has menu text, so on other toolbars this call does nothing.
        if(toolbar instanceof TncToolBar2){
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
            // Here color is a resource id and is resolved first, unlike setTitleBg and
            // setMiddleViewColor, which take resolved colors.
            tvMid.setTextColor(getResources().getColor(color));
        }
    }
}
