/*
 * White title bar variant. initBaseTitle paints the toolbar and the status bar white and switches
 * the status bar text to dark. It then lets the subclass fill in its title through initTitle and
 * finally sets a black back arrow.
 */
package com.midarel.lib.ui.base.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;
import com.midarel.lib.utils.StatusBarUtil;

import skin.support.content.res.SkinCompatResources;

public abstract class SimpleTitleViewBindingWhiteActivity<VB extends ViewBinding>
        extends BaseTitleViewBindingActivity<VB>
        implements View.OnClickListener {
    /**
     * 初始化沉浸式状态栏相关
     */
    @Override
    public void initBaseTitle() {
        int whiteColor = SkinCompatResources.getColor(context,R.color.white);

        setTitleBg(whiteColor);
        // The colour is looked up through the skin library, so an active skin can supply its own
        // white.
        context.getWindow().setStatusBarColor(SkinCompatResources.getColor(context,R.color.white));
        //状态栏黑色字体
        StatusBarUtil.setStatusBarLightMode(getWindow());
        initTitle();
        // Set after initTitle, so this icon replaces any navigation icon the subclass set there.
        toolbar.setNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
    }

    @Override
    public void onClick(View v) {

    }
    public void setTitleBg(int color) {
        toolbar.setBackgroundColor(color);
    }


    public void setMiddleView(String title) {
        TextView textView = toolbar.findViewById(R.id.toolbar_mid_tv);
        textView.setText(title);
        // The text colour comes straight from resources rather than through the skin library.
        textView.setTextColor(getResources().getColor(R.color.text_color_priority));
    }

    public abstract void initTitle();
}
