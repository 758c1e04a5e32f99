/*
 * Builds a bottom-anchored dialog that lists quick-reply messages, one row per entry in the
 * supplied list. builder() inflates the layout, creates the Dialog, sizes its window and fills the
 * rows, so it has to run before show() or dismiss(). Tapping a row's text passes the message to
 * the listener's onInput. Tapping its send icon passes it to onSend. Either tap then closes the
 * dialog, and with no listener set it only closes. The settings icon navigates to the quick-reply
 * list route.
 */
package com.midarel.nim.ui.reply.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.im.ReplyModuleInfo;
import com.midarel.nimbase.R;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;

public class NimQuickReplyDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout itemLl;

    private OnSendListener listener;
    /**
     * Read only once, when builder() adds the rows, so later changes to this list are not shown. A
     * null list would fail in addItems.
     */
    private ArrayList<ReplyModuleInfo> list;

    public NimQuickReplyDialog(Context context, ArrayList<ReplyModuleInfo> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Creates a fresh Dialog on each call, and show() and dismiss() use whichever Dialog was built
     * last. Returns this, so a caller can chain builder().setListener(...).show().
     */
    public NimQuickReplyDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.nim_dialog_quick_reply, null);
        itemLl = view.findViewById(R.id.ll_item);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        // x and y are zero offsets from the bottom-left corner set by the gravity. Width spans the
        // full screen and height comes from a dimension resource.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = CommonUtils.SCREEN_WIDTH;
        lp.height = (int) context.getResources().getDimension(R.dimen.qb_px_320);
        dialogWindow.setAttributes(lp);
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.img_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the settings route but leaves this dialog open.
                ARouterHelper.build("/nim_common/quick_reply_list").navigation();
            }
        });
        // Must come after itemLl is assigned above, because the rows are added into it.
        addItems();
        return this;
    }

    private void addItems() {
        for (ReplyModuleInfo info : list) {
            // Inflated against itemLl with attachToRoot false, so the row gets LinearLayout params
            // but is only attached by the addView call at the end of the loop.
            View view = LayoutInflater.from(context).inflate(R.layout.nim_item_dialog_reply_quick, itemLl, false);
            TextView msgTv = view.findViewById(R.id.tv_msg);
            msgTv.setText(info.getMessageContent());
            msgTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so setListener may be called before or
                    // after builder().
                    if (listener == null) {
                        dismiss();
                        return;
                    }
                    listener.onInput(info.getMessageContent());
                    dismiss();
                }
            });
            view.findViewById(R.id.img_send).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) {
                        dismiss();
                        return;
                    }
                    listener.onSend(info.getMessageContent());
                    dismiss();
                }
            });
            itemLl.addView(view);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    /**
     * Returns this for chaining. Passing null makes both row actions only dismiss the dialog.
     */
    public NimQuickReplyDialog setListener(OnSendListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnSendListener {
        //一键发送
        void onSend(String msg);

        //一键输入
        void onInput(String msg);
    }
}
