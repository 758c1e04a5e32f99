/*
 * Builds a password dialog whose positive button trims the entry, rejects a blank one locally, and
 * otherwise sends the shop id and the password to ProductManager for checking. Only a server
 * success dismisses the dialog and reports true; a failure shows the server message and leaves the
 * dialog open for another try. The listener is never called with false. builder must run before
 * show, because show and both button handlers use the dialog and binding it creates.
 */
package com.midarel.pro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.midarel.lib.R;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.product.ProductManager;
import com.midarel.pro.databinding.ViewValidPsdAlertdialogBinding;

/**
 * Asks for the viewing password of a shop's private products and checks it with the server;
 * the listener gets true once the password is accepted.
 */
public class ProVerifyPsdDialog {
    private final Context context;
    private final String compName;
    private final String compId;
    private final DataResponseListener<Boolean> listener;
    /**
     * Null until builder runs; the click lambdas read it only when tapped, after builder has
     * assigned it.
     */
    private Dialog dialog;
    private ViewValidPsdAlertdialogBinding binding;

    public ProVerifyPsdDialog(Context context, String compName, String compId, DataResponseListener<Boolean> listener) {
        this.context = context;
        this.compName = compName;
        this.compId = compId;
        this.listener = listener;
    }

    public ProVerifyPsdDialog builder() {
        binding = ViewValidPsdAlertdialogBinding.inflate(LayoutInflater.from(context));
        binding.txtTitle.setText("请输入查看密码");
        binding.txtMsg.setText(compName);
        binding.psdEdt.setHint("请输入密码");
        // Adding the password variation to the text class masks the typed characters.
        binding.psdEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.btnNeg.setText("取消");
        binding.btnPos.setText("确定");
        binding.btnNeg.setOnClickListener(v -> dialog.dismiss());
        binding.btnPos.setOnClickListener(v -> verify());
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(binding.getRoot());
        // 85% of the screen width, for example 918 px on a 1080 px screen; the height wraps the
        // content.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
        binding.lLayoutBg.setLayoutParams(new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    private void verify() {
        // Trimmed, so a password made only of spaces counts as blank and never reaches the server.
        String psd = binding.psdEdt.getText().toString().trim();
        if (CommonUtils.isBlank(psd)) {
            ToastUtil.showToast("请输入密码");
            return;
        }
        ProductManager.getInstance().validShopPsd(context, compId, psd, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // The Boolean payload is not read; reaching onSuccess alone counts as the password
                // being accepted.
                dialog.dismiss();
                if (listener != null) {
                    listener.response(true);
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                // The dialog stays open with the typed text, so the user can correct it and
                // confirm again.
                ToastUtil.showToast(msg);
            }

            @Override
            public void onError() {
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
