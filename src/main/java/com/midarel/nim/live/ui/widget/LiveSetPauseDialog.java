/*
 * Input dialog where the broadcaster enters a pause notice. The entered text is handed to the
 * listener through DataResponseListener.response.
 */
package com.midarel.nim.live.ui.widget;

import android.content.Context;

import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.widget.AppInputDialog;

public class LiveSetPauseDialog extends AppInputDialog {


    private DataResponseListener<String> listener;

    public LiveSetPauseDialog(Context context,
                              final DataResponseListener<String> listener ) {
        super(context);
        this.listener = listener;
    }

    @Override
    public LiveSetPauseDialog builder() {
        super.builder();
        setTitle("休息一下");
        setMsg("注意：设置休息后，直播不会中断，观众可以看到您设置的提示语但不会看到直播画面；如退出主播界面，本次直播将结束。");
        setHint("请输入提示语 例如：14：00回来");
        setNegativeButton("", null);
        setOnInputListener("", new OnInputListener() {
            @Override
            public boolean onInput(String content) {
                listener.response(content);
                return true;
            }
        });
        return this;
    }
}
