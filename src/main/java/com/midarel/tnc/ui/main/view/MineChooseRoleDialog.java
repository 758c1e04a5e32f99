/*
 * Builder-style wrapper around a Dialog. builder inflates the layout, ticks the row that matches
 * the userType passed in, wires cancel, and creates a full-width dialog docked at the bottom left.
 * setBuy and setSeller attach caller listeners that run before the dialog closes, and show
 * displays it. builder must run before any other method, since binding and dialog stay null until
 * then.
 */
package com.midarel.tnc.ui.main.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.midarel.lib.R;
import com.midarel.manager.login.LoginManager;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.yft.databinding.DialogMineChooseRoleBinding;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Bottom sheet of the "mine" tab to switch between the buyer (LoginManager.USER_TYPE_BUYER) and
 * seller (USER_TYPE_SELLER) view; the current role is ticked. The dialog closes after a choice.
 */
public class MineChooseRoleDialog {
    private final RxAppCompatActivity context;
    /**
     * Compared with LoginManager's buyer and seller constants; any other value ticks neither row.
     */
    private final int userType;
    private Dialog dialog;
    private DialogMineChooseRoleBinding binding;

    public MineChooseRoleDialog(RxAppCompatActivity context, int userType) {
        this.context = context;
        this.userType = userType;
    }

    public MineChooseRoleDialog builder() {
        binding = DialogMineChooseRoleBinding.inflate(LayoutInflater.from(context));
        // Sets the minimum width to the full screen width in pixels, so the content spans the
        // screen together with the MATCH_PARENT window width.
        binding.getRoot().setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        // INVISIBLE rather than GONE keeps the tick's space, so both rows keep the same layout
        // whether ticked or not.
        binding.ivBuy.setVisibility(userType == LoginManager.USER_TYPE_BUYER ? View.VISIBLE : View.INVISIBLE);
        binding.ivSeller.setVisibility(userType == LoginManager.USER_TYPE_SELLER ? View.VISIBLE : View.INVISIBLE);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The style comes from the library's R imported here, not the app's.
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // With x and y set to 0, the window sits flush at the bottom-left corner.
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.x = 0;
            lp.y = 0;
            window.setAttributes(lp);
        }
        return this;
    }

    /**
     * Calling this again replaces the earlier listener on the row.
     */
    public MineChooseRoleDialog setBuy(final OnMultiClickListener listener) {
        binding.llBuy.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The caller's handler runs first, then the dialog closes.
                listener.onMultiClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public MineChooseRoleDialog setSeller(final OnMultiClickListener listener) {
        binding.llSeller.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                listener.onMultiClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
