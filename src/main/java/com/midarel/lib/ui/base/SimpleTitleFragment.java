/*
 * Gives BaseTitleFragment a standard title bar. When the toolbar is customized it finds the
 * centered title TextView, paints the toolbar in the application theme color, and calls initTitle,
 * where subclasses use setMiddleView and setLeftBackView to show title text and a back arrow.
 * These setters work only once initBaseTitle has run, because middleText and the toolbar are null
 * before then.
 */
package com.midarel.lib.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.midarel.lib.R;
import com.midarel.lib.application.MyApplication;

public abstract class SimpleTitleFragment extends BaseTitleFragment {

    private TextView middleText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void initBaseTitle(final Toolbar toolbar) {
        // toolbar_mid_tv must sit inside the toolbar layout; otherwise middleText stays null and
        // setMiddleView throws.
        middleText = (TextView) toolbar.findViewById(R.id.toolbar_mid_tv);
        setTitleBg(MyApplication.app().getThemeColor());
        initTitle();
    }

    /**
     * GONE removes the view from layout; the text is replaced only when showing, so hiding keeps
     * the previous text.
     */
    public void setMiddleView(boolean hasView, String text) {
        if (hasView) {
            middleText.setVisibility(View.VISIBLE);
            middleText.setText(text);
        } else {
            middleText.setVisibility(View.GONE);
        }
    }

    public void setLeftBackView(boolean hasView) {
        if (hasView) {
            // Clearing the icon with null also removes the navigation button, so the back listener
            // set in BaseTitleFragment.initUI can no longer be clicked.
            toolbar.setNavigationIcon(R.drawable.white_back);
        } else {
            toolbar.setNavigationIcon(null);
        }
    }

    public void setRightImage(boolean hasView, int imageId){

    }
    public void setRightText(boolean hasView,String text){

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    public void setMenuTextColorWhite(){

    }

    public abstract void initTitle();
}
