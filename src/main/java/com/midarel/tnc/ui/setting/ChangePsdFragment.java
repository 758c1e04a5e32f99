/*
 * Password change page inside the settings flow: it reads the old, new and confirmation passwords,
 * checks them locally, and sends them to LoginManager.changePsd. The page closes only when the
 * server reply equals the exact success text; any other reply, or a failure message, is just shown
 * as a toast.
 */
package com.midarel.tnc.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.manager.login.LoginManager;
import com.midarel.yft.R;

public class ChangePsdFragment extends SimpleTitleFragment{
    private Button okBtn;
    private EditText oldPsdEt,newPsdEt,comfirmPsdEt;

    public static Fragment newInstance() {
        ChangePsdFragment fragment = new ChangePsdFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_change_psd;
    }

    @Override
    public void initData() {}

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "修改密码");
    }

    @Override
    public void initFragmentUI() {
        oldPsdEt = rootView.findViewById(R.id.old_psd_et);
        newPsdEt = rootView.findViewById(R.id.new_psd_et);
        comfirmPsdEt = rootView.findViewById(R.id.confirm_psd_et);
        okBtn = rootView.findViewById(com.midarel.nim.R.id.ok_btn);
        okBtn.setOnClickListener(this);
    }

    /**
     * Hides the soft keyboard whenever the visibility hint changes, whether the page is becoming
     * visible or hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            KeyboardUtils.hideSoftInput(getActivity());
        }else {
            KeyboardUtils.hideSoftInput(getActivity());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id==com.midarel.nim.R.id.back_btn){
            // Hides the keyboard before popping so it does not stay open over the previous page.
            KeyboardUtils.hideSoftInput(getActivity());
            fm.popBackStack();
        } else if (id == com.midarel.nim.R.id.ok_btn) {
            String oldPsd = oldPsdEt.getText().toString();
            String newPsd = newPsdEt.getText().toString();
            String confirmPsd = comfirmPsdEt.getText().toString();

            // Each field is checked for emptiness, then against CommonUtils.checkPassword, and the
            // confirmation must equal the new password; the first failing check shows its toast
            // and stops. Here the old password must also pass the rule check.
            if (oldPsd.isEmpty()) {
                DialogLoaderHelper.showToast(context, "请输入原密码~");
            }else if (!CommonUtils.checkPassword(oldPsd)){
                DialogLoaderHelper.showToast(context, "原密码不符合规则，请重新输入~");
            }else if (newPsd.isEmpty()){
                DialogLoaderHelper.showToast(context, "请输入新密码~");
            }else if (!CommonUtils.checkPassword(newPsd)){
                DialogLoaderHelper.showToast(context, "新密码不符合规则，请重新输入~");
            }else if (confirmPsd.isEmpty()) {
                DialogLoaderHelper.showToast(context, "请输入确认新密码~");
            }else if (!CommonUtils.checkPassword(confirmPsd)){
                DialogLoaderHelper.showToast(context, "确认新密码不符合规则，请重新输入~");
            }else if (!confirmPsd.equals(newPsd)){
                DialogLoaderHelper.showToast(context, "确认新密码与新密码不一样~");
            }else {
                // The confirmation is sent along with the new password even though the two were
                // just checked to be equal.
                LoginManager.getInstance().changePsd(context,oldPsd, newPsd, confirmPsd, new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Compared with the literal reply text, so any other success reply keeps
                        // the page open while still showing the toast below.
                        if ("密码修改成功".equals(s)){
                            KeyboardUtils.hideSoftInput(getActivity());
                            fm.popBackStack();
                        }
                        // Runs for every success reply, whether the page closed or not.
                        ToastUtil.showToast(getActivity(),s);
                    }

                    @Override
                    public void onFailed(String errorCode, String msg) {
                        ToastUtil.showToast(getActivity(),msg);
                    }

                    // The error callback shows nothing and leaves the page as it is.
                    @Override
                    public void onError() {

                    }
                });
            }
        }
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "更改密码页";
    }
}
