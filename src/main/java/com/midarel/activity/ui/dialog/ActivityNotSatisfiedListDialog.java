/*
 * Shows a list of strings in a dialog, numbered from 1, with a single button that closes it. The
 * constructor only stores the context and list. builder() must be called before any other method,
 * because it inflates the layout, fills the text and creates the Dialog that setMsg,
 * setCancelable, show and dismiss all use. setMsg replaces the numbered text instead of adding to
 * it.
 */
package com.midarel.activity.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.midarel.pro.R;

import java.util.ArrayList;

public class ActivityNotSatisfiedListDialog {
    private ArrayList<String> list;
    private Dialog dialog;
    private TextView txt_msg;
    private Context context;

    public ActivityNotSatisfiedListDialog(Context context,ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Items are appended as "1.first\n2.second", with no newline after the last one. An empty list
     * leaves the text view as the layout defines it. Each call inflates a new view and creates a
     * new dialog.
     */
    public ActivityNotSatisfiedListDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_dialog_activity_not_satisfied_list, null);
        txt_msg = view.findViewById(R.id.tv_content);
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size()-1) {
                txt_msg.append((i+1) + "." + list.get(i));
            }else {
                txt_msg.append((i+1) + "." + list.get(i) + "\n");
            }
        }

        // The listener reads the dialog field when the button is clicked, so it dismisses the
        // dialog that is assigned a few lines below.
        view.findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        return this;
    }

    public ActivityNotSatisfiedListDialog setMsg(String msg) {
        txt_msg.setText(msg);
        return this;
    }

    public ActivityNotSatisfiedListDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

}
