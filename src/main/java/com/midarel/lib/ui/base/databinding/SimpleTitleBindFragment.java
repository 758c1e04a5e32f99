/*
 * Gives a binding-based fragment the skin-colored toolbar and status bar, then calls initTitle so
 * the subclass can replace them. It also offers setters for the background, middle title and back
 * icon. The status bar color is set on the window of the inherited context, so it changes the
 * whole host window, not just this fragment.
 */
package com.midarel.lib.ui.base.databinding;

import android.view.View;
import android.widget.TextView;

import com.midarel.lib.R;
import com.midarel.uilib.view.TncToolBar;

import skin.support.content.res.SkinCompatResources;

public abstract class SimpleTitleBindFragment extends BaseTitleBindFragment {

    @Override
    public void initBaseTitle() {
        setTitleBg(SkinCompatResources.getColor(context, R.color.theme_color_toolbar));
        context.getWindow().setStatusBarColor(SkinCompatResources.getColor(context, R.color.theme_color_toolbar));
        initTitle();
    }

    public abstract void initTitle();


    public void setTitleBg(int color) {
        // Takes a resolved color int, not a resource id.
        toolbar.setBackgroundColor(color);
    }

    public void setMiddleView(boolean visibility, String title) {
        // visibility is ignored for TncToolBar, and only the fallback branch shows or hides the
        // text.
        if (toolbar instanceof TncToolBar) {
            ((TncToolBar)toolbar).setTitle(title);
        } else {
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
        // TncToolBar shows or hides its own navigation view, while a plain Toolbar has the back
        // icon set or cleared.
        if (toolbar instanceof TncToolBar) {
            // 这里特殊处理下
            ((TncToolBar)toolbar).showNavigation(visibility);
        } else {
            if (visibility) {
                toolbar.setNavigationIcon(R.drawable.vector_ic_toolbar_back);
            } else {
                toolbar.setNavigationIcon(null);
            }
        }
    }

}
