/*
 * Shows a full-screen popup whose text view displays the pause notice passed to the constructor.
 * The underlying SimplePopupWindow is built once in the constructor, with setDisableBackKey and
 * setStatusBarCover applied, and every public method forwards to it. Tapping the content closes it
 * only after setCancelable has been called.
 */
package com.midarel.nim.live.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.nim.R;

public class LivePausePopWindow {
    private SimplePopupWindow pauseWindow;
    private Context context;

    /**
     * Both dimensions are MATCH_PARENT, and the notice is written into tv_notice once. Later text
     * changes need a new instance.
     */
    public LivePausePopWindow(Context context, String pauseNotice) {
        this.context = context;
        pauseWindow = new SimplePopupWindow(context, LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, R.layout.live_window_live_pause_notice).builder();
        pauseWindow.setDisableBackKey();
        pauseWindow.setStatusBarCover();

        TextView tvNotice = pauseWindow.findViewById(R.id.tv_notice);
        tvNotice.setText(pauseNotice);
    }


    public void showAtLocation(View parent, int gravity) {
        pauseWindow.showAtLocation(parent, gravity);
    }

    public void setBackground(Drawable background) {
        pauseWindow.setBackgroundDrawable(background);
    }

    public void dismiss() {
        pauseWindow.dismiss();
    }

    /**
     * Until this is called, clicks on the content do nothing. Afterwards, any click on ll_main
     * dismisses the window. Calling it again only replaces the same listener.
     */
    public void setCancelable() {
        View layout = pauseWindow.getContentView().findViewById(R.id.ll_main);
        layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public boolean isShowing() {
        return pauseWindow.isShowing();
    }

}
