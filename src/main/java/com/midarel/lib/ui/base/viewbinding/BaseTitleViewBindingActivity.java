/*
 * Base activity for layouts that contain a toolbar with id my_toolbar. After the parent class has
 * inflated the binding, initBaseUI finds that toolbar, installs it as the action bar with an empty
 * title and a back action that finishes the activity, then calls initBaseTitle and initUI in that
 * order. changeTopStyle and unifyTitle switch the bar to a white look and use the toolbar field,
 * so they only work after initBaseUI has run.
 */
package com.midarel.lib.ui.base.viewbinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;
import com.midarel.lib.utils.StatusBarUtil;

import skin.support.content.res.SkinCompatResources;

/**
 * 描述: 带标题的Activity基类(有返回键)
 */
public abstract class BaseTitleViewBindingActivity<VB extends ViewBinding> extends BaseViewBindingActivity<VB> {
    /**
     * ToolBar
     */
    protected Toolbar toolbar;

    /**
     * initToolbar
     */
    public abstract void initBaseTitle();

    @Override
    public void initBaseUI() {
        // The layout bound by VB must contain my_toolbar, otherwise toolbar is null and the next
        // line throws.
        toolbar = binding.getRoot().findViewById(R.id.my_toolbar);
        toolbar.setTitle("");
        context.setSupportActionBar(toolbar);
        //返回
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initBaseTitle runs before initUI, so title widgets prepared there are ready when initUI
        // runs.
        initBaseTitle();

        initUI();
    }

    public abstract void initUI();

    /**
     * White title bar with dark status bar text.
     */
    protected void changeTopStyle() {
        toolbar.setBackgroundColor(SkinCompatResources.getColor(context, R.color.white));
        getWindow().setStatusBarColor(SkinCompatResources.getColor(context, R.color.white));
        StatusBarUtil.setStatusBarLightMode(getWindow());
    }

    /**
     * The common title look: white bar, dark status bar text, black back icon.
     */
    protected void unifyTitle() {
        // Subclasses may override changeTopStyle, and unifyTitle then runs their version.
        changeTopStyle();
        toolbar.setNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
    }

}
