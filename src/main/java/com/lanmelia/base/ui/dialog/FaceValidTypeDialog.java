/*
 * Builds a bottom-anchored, full-width choice sheet with two identity-check rows, and shows the
 * weBankLL row only when isShowWx was passed as true. Callers construct it, call builder() to
 * inflate the layout and create the Dialog, then attach row handlers with chooseZfb and
 * chooseWebank and call show(). Every method other than the constructors uses views or the dialog
 * that builder() creates, so builder() must run first. Both row handlers close the sheet before
 * passing the click on, but the second row does so only after the camera permission is granted.
 */
package com.lanmelia.base.ui.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.midarel.comp.R;
import com.midarel.util.permission.RxPermissionUtil;

public class FaceValidTypeDialog {
    private Context context;
    private Dialog dialog;
    private Display display;

    private LinearLayout zfbLL;
    private LinearLayout weBankLL;

    /**
     * Defaults to false, so the one-argument constructor always hides the second row.
     */
    private boolean isShowWx = false;

    public FaceValidTypeDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public FaceValidTypeDialog(Context mContext, boolean isShowWx) {
        this.context = mContext;
        WindowManager windowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        this.isShowWx = isShowWx;
    }

    public FaceValidTypeDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_face_valid_type_dialog, null);

        // 获取自定义Dialog布局中的控件
        zfbLL = (LinearLayout) view.findViewById(R.id.ll_zfb);
        weBankLL = (LinearLayout) view.findViewById(R.id.ll_webank);

        // GONE rather than INVISIBLE, so the hidden row takes no space in the layout.
        if (isShowWx) {
            weBankLL.setVisibility(View.VISIBLE);
        } else {
            weBankLL.setVisibility(View.GONE);
        }


        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Only the width is overridden, and the height keeps what the style and content give it.
        // The bottom gravity set above pins the sheet to the lower edge of the screen.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        dialogWindow.setAttributes(lp);

        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public FaceValidTypeDialog chooseZfb(final View.OnClickListener listener) {
        zfbLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onClick(view);
            }
        });
        return this;
    }

    public FaceValidTypeDialog chooseWebank(final View.OnClickListener listener) {
        weBankLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context is cast to FragmentActivity here, so this row only works if the
                // dialog was created with one. On denial the toast is shown and the sheet stays
                // open, so the user can still choose the other row.
                RxPermissionUtil.requestPermission((FragmentActivity) context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        dialog.dismiss();
                        listener.onClick(view);
                    }

                    @Override
                    public void onDeny() {
                        Toast.makeText(context, "您已拒绝摄像头权限，无法通过拍摄视频进行实名认证～", Toast.LENGTH_SHORT).show();
                    }
                }, Manifest.permission.CAMERA);
            }
        });
        return this;
    }
}
