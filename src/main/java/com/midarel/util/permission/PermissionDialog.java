/*
 * Shows a dialog that explains requested permissions before they are asked for: a title built from
 * the app name, then a numbered hint line per known permission, and an agree button. Calls must go
 * in order: the constructor captures the default display, builder(...) inflates the layout and
 * creates the Dialog, and setListener must come before the user can tap agree. show() and
 * dismiss() only act on the Dialog that builder created. Tapping agree calls the listener and then
 * closes the dialog.
 */
package com.midarel.util.permission;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.kit.util.R;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;

public class PermissionDialog {

    private Context context;
    private Dialog dialog;
    private Display display;
    private TextView titleTv;
    private LinearLayout lLayout_bg;
    /**
     * Agree taps call this listener without a null check, so it must be set before show.
     */
    private OnAgreeListener listener;

    public PermissionDialog(Context context) {
        this.context = context;
        // The default display is read once here; builder later uses its width to size the dialog.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Each call inflates a fresh layout and replaces the Dialog, so any dialog built earlier is no
     * longer reachable through this object.
     */
    public PermissionDialog builder(String... permissions) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.lib_window_read_agreement, null);

        lLayout_bg = (LinearLayout) view.findViewById(R.id.ll_main);
        TextView tvAgree = (TextView) view.findViewById(R.id.tv_agree);

        titleTv = (TextView) view.findViewById(R.id.tv_agreement_title);
        // The heading is the app name from PackageInfoUtil followed by a fixed Chinese prompt.
        titleTv.setText(PackageInfoUtil.getAppName(context) + "将向您申请以下权限：");
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it executes while the dialog is still
                // showing.
                listener.onAgree();
                dismiss();
            }
        });

        TextView tv_protocol = (TextView) view.findViewById(R.id.tv_protocol);
        // The body text comes from the requested permissions; permissions without a known hint add
        // nothing.
        tv_protocol.setText(getHintByPermission(permissions));

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // After the content view is set, the background layout is given 85% of the display width
        // with wrapped height; for example, a 1000 px display gives 850 px.
        dialog.setContentView(view);
        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public PermissionDialog setListener(OnAgreeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The method first drops READ_EXTERNAL_STORAGE, then numbers each remaining entry by its
     * position in that filtered list. A blank hint skips the entry but keeps its number, so
     * CAMERA, INTERNET, RECORD_AUDIO gives "1." and "3." lines.
     */
    private String getHintByPermission(String... perms) {
        ArrayList list = new ArrayList<String>();
        for (String perm : perms) {
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(perm)) {
                continue;
            }
            list.add(perm);
        }

        String hint = "";
        for (int i = 0; i < list.size(); i++) {
            if (StringUtil.isNotBlank(getPermissionHint((String) list.get(i)))) {
                String index = String.valueOf(i + 1);
                // The last entry in the list gets no trailing newline.
                if (i == list.size() - 1) {
                    hint = hint + index + "." + getPermissionHint((String) list.get(i));
                } else {
                    hint = hint + index + "." + getPermissionHint((String) list.get(i)) + "\n";
                }

            }
        }
        return hint;
    }

    /**
     * Each case compares against a fixed Manifest constant. Any other permission returns an empty
     * string, and the caller's blank check leaves it out.
     */
    private String getPermissionHint(String perm) {
        String hint = "";
        switch (perm) {
            case Manifest.permission.READ_PHONE_STATE :
                hint = "设备信息权限， " + "获取设备ID,用于保障云信IM通讯";
                break;
            case Manifest.permission.CAMERA :
                hint = "开启摄像头权限，将用用于拍摄产品图片，扫描二维码、视频通话";
                break;
            case Manifest.permission.RECORD_AUDIO :
                hint = "录音权限， " + "获取录音功能，用于发送语音消息和语音通话";
                break;
            case Manifest.permission.ACCESS_COARSE_LOCATION :
                hint = "位置权限" +" 为了向您推荐周边商家和显示轻纺城市场距离，我们将使用百度地图，需要您的当前位置信息";
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE :
                hint = "存储空间权限， " + "获取存储功能，用于文件存储";
                break;
            case Manifest.permission.REQUEST_INSTALL_PACKAGES :
                hint = "安装应用包权限" +" 为了在应用更新包下载完成后，为您覆盖安装应用";
                break;
        }
        return hint;
    }


    public interface OnAgreeListener {
        void onAgree();
    }
}
