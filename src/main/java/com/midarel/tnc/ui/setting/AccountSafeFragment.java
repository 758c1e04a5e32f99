/*
 * Shows the account and security settings screen: password and phone rows, member name, cache
 * size, a push switch, the account deletion request and logout. initFragmentUI sets this fragment
 * as the click listener for the rows, cache, deletion and logout views, and fills their text from
 * LoginManager. It also asks the server for the deletion-request status, and the answer kept in
 * isApply decides which dialog the deletion row shows. The password and phone rows add child
 * fragments into a container; the phone child reports the new number back through a listener that
 * updates phoneTv. Logout routes to the login page, clears the market JWT info and finishes the
 * host activity.
 */
package com.midarel.tnc.ui.setting;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.midarel.lib.data.manager.SettingManager;
import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.DataCleanHelper;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.login.IsUserDeleteApplyInfo;
import com.midarel.ms.market.manager.MsMarketManager;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.yft.R;

/**
 * 账号与安全
 */
public class AccountSafeFragment extends SimpleTitleFragment implements View.OnClickListener {


    /**
     * Row ids that line up index by index with STRING_IDS. initFragmentUI reads both arrays with
     * the same index.
     */
    private static final int[] IDS = {
            R.id.change_password,
            R.id.change_phone,
    };

    private static final int[] STRING_IDS = {
            R.string.change_password,
            R.string.change_phone,
    };


    private RelativeLayout cacheLayout;
    private TextView cacheSize;

    /**
     * Assigned in initData and read in initFragmentUI, so initData must have run before the UI is
     * built.
     */
    private LoginManager loginManager;

    private static SharedPreferences pref;

    private TextView phoneTv, memberAccountTv;
    private Button logoutBtn;
    private RelativeLayout accountDelRl;


    @Override
    public void initData() {

        loginManager = LoginManager.getInstance();

    }


    @Override
    public void initTitle() {

        setLeftBackView(true);
        setMiddleView(true,
                "设置");
    }


    /**
     * Deletion status as a string. It starts at "0", so until the server answers, the deletion row
     * offers a new request. Any value other than "1" or "2" takes the same branch as "0".
     */
    private String isApply = "0"; //0 没提交申请  1 申请中  2 已处理

    /**
     * Arguments are set to an empty Bundle and the fragment reads none of them.
     */
    public static Fragment newInstance() {

        Fragment fragment = new AccountSafeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragmentUI() {
        for (int i = 0; i < IDS.length; i++) {
            View v = rootView.findViewById(IDS[i]);
            v.setOnClickListener(this);
            TextView tv = v.findViewById(R.id.item_name);
            tv.setText(getString(STRING_IDS[i]));
        }

        phoneTv = (TextView) rootView.findViewById(R.id.phone_tv);
        memberAccountTv = (TextView) rootView.findViewById(R.id.tv_member_name);
        memberAccountTv.setText(LoginManager.getInstance().getUser().getUserName());
        cacheLayout = (RelativeLayout) rootView.findViewById(R.id.clean_cache);
        cacheLayout.setOnClickListener(this);
        cacheSize = (TextView) rootView.findViewById(R.id.cache_size);
        // The cache size lookup may throw. On failure the exception is only logged and the text
        // view keeps whatever the layout gives it.
        try {
            cacheSize.setText(DataCleanHelper.getTotalCacheSize(context));
        } catch (Exception e) {
            Log.e("AccountSafeFragment", "cacheSize exception");
        }
        accountDelRl = (RelativeLayout) rootView.findViewById(R.id.account_del_rl);
        accountDelRl.setOnClickListener(this);
        logoutBtn = rootView.findViewById(R.id.logout);
        logoutBtn.setOnClickListener(this);

        // The phone number is filled only when a user is present, and comes from the personal info
        // rather than the user object.
        if (loginManager.getUser() != null) {
            phoneTv.setText(loginManager.getPersonalInfo().getMobile());
        }
        // Role types "1", "2" and "3" hide the deletion, password and phone rows. Any other role
        // type, including null, keeps them visible, because "x".equals(null) is false.
        if (LoginManager.getInstance().getUser() != null && ("1".equals(LoginManager.getInstance().getUser().getRoleType())||
                "2".equals(LoginManager.getInstance().getUser().getRoleType())||"3".equals(LoginManager.getInstance().getUser().getRoleType()))) {
            accountDelRl.setVisibility(View.GONE);
            rootView.findViewById(R.id.change_password).setVisibility(View.GONE);
            rootView.findViewById(R.id.change_phone).setVisibility(View.GONE);

        }



        // The initial state is set before the listener below is attached, so restoring it does not
        // write push_state back.
        if (SettingManager.getInstance().isPushOpen){

            ((Switch) rootView.findViewById(R.id.sw_msg)).setChecked(true);
        } else {

            ((Switch) rootView.findViewById(R.id.sw_msg)).setChecked(false);
        }

        ((Switch) rootView.findViewById(R.id.sw_msg)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Each toggle updates both the in-memory flag and the stored push_state value, so
                // the two stay in step.
                if (isChecked){
                    SettingManager.getInstance().setPushOpen(true);
                    SharedPrefsUtil.putValue(context, "push_state",true);
                } else {

                    SettingManager.getInstance().setPushOpen(false);
                    SharedPrefsUtil.putValue(context, "push_state",false);
                }

            }
        });

        // All three outcomes make the deletion row clickable, but only success changes isApply.
        // After a failure or an error the row behaves as status "0" and offers a new request.
        LoginManager.getInstance().isUserDeleteApply(context, new ServerResponseListener<IsUserDeleteApplyInfo>() {
            @Override
            public void onSuccess(IsUserDeleteApplyInfo isUserDeleteApplyInfo) {
                isApply = isUserDeleteApplyInfo.getIsDeleteApply();
                accountDelRl.setClickable(true);

            }

            @Override
            public void onFailed(String errorCode, String message) {
                accountDelRl.setClickable(true);
            }

            @Override
            public void onError() {
                accountDelRl.setClickable(true);

            }
        });
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.account_del_rl://注销账号

                // A pending or handled request only shows a message and returns, so no second
                // request is sent from this screen.
                if ("1".equals(isApply)) {
                    new AlertDialog(context).builder()
                            .setMsg("您的申请已提交，请耐心等待工作人员与您联系")
                            .setPositiveButton("确定",null)
                            .show();
                    return;
                } else if ("2".equals(isApply)) {
                    new AlertDialog(context).builder()
                            .setMsg("申请已处理")
                            .setPositiveButton("确定",null)
                            .show();
                    return;
                } else {
                    new ActionSheetDialog(context).builder()
                            .setTitle("确定申请注销账号？")
                            .addSheetItem("确定", new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int position) {
                                    // The request is sent only after the user picks the single
                                    // "确定" item of the action sheet.
                                    LoginManager.getInstance().userDeleteApply(context, new ServerResponseListener<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean aBoolean) {
                                            isApply = "1";
                                            new AlertDialog(context).builder()
                                                    .setMsg("您的申请已提交，请耐心等待工作人员与您联系")
                                                    .setPositiveButton("确定",null)
                                                    .show();
                                        }

                                        @Override
                                        public void onFailed(String errorCode, String message) {
                                            // The server error code maps to a status. For example,
                                            // the repeat error sets "1" and the deal error sets
                                            // "2", so the next tap shows the matching message. Any
                                            // other code leaves isApply unchanged and only shows a
                                            // toast.
                                            if ("accout_delete_apply_repeat_error".equals(errorCode)) {
                                                isApply = "1";
                                                new AlertDialog(context).builder()
                                                        .setMsg(message)
                                                        .setPositiveButton("确定",null)
                                                        .show();
                                            } else if ("account_delete_apply_deal_error".equals(errorCode)) {
                                                isApply = "2";
                                                new AlertDialog(context).builder()
                                                        .setMsg(message)
                                                        .setPositiveButton("确定",null)
                                                        .show();
                                            } else {
                                                ToastUtil.showToast("注销账号申请失败！");
                                            }
                                        }

                                        @Override
                                        public void onError() {
                                            ToastUtil.showToast("注销账号申请失败！");
                                        }
                                    });
                                }
                            }).show();
                }
                break;

            case R.id.change_password://修改密码


                // The previous tracker name passed in matches this fragment's own tracker name.
                ChangePsdFragment changePsdFragment = (ChangePsdFragment) ChangePsdFragment.newInstance();
                changePsdFragment.setPreTrackerName("设置页");
                // Placed into com.midarel.nim.R.id.main, so the hosting activity's layout must contain
                // that container.
                FragmentMangerHelper.addFragment(fm,
                        com.midarel.nim.R.id.main, changePsdFragment, ChangePsdFragment.class.getName(), "changPsd");
                break;
            case R.id.change_phone:// 修改手机号

                ChangePhoneFragment changePhoneFragment = (ChangePhoneFragment) ChangePhoneFragment.newInstance();
                changePhoneFragment.setPreTrackerName("设置页");
                // When the child fragment reports a selected number, it is written straight into
                // phoneTv, without reloading the personal info.
                changePhoneFragment.setOnItemSelectListener(new ChangePhoneFragment.OnItemPhoneSelectListener() {
                    @Override
                    public void onSelect(String s) {
                        phoneTv.setText(s);
                    }
                });

                // Uses the same container as the password screen, with a fixed string as both tag
                // and back-stack name.
                FragmentMangerHelper.addFragment(fm,
                        com.midarel.nim.R.id.main, changePhoneFragment, "ChangePhoneFragment", "ChangePhoneFragment");
                break;
            case R.id.clean_cache://清除缓存
                new ActionSheetDialog(context)
                        .builder()
                        .addSheetItem("确定", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int position) {
                                // After clearing, the label is set to "0.0B" directly instead of
                                // measuring the cache again.
                                DataCleanHelper.clearAllCache(context);
                                cacheSize.setText("0.0B");
                            }
                        }).setTitle("确定清空本地缓存数据？")
                        .show();
                break;

            case R.id.logout://退出登录

                // The event is sent before the logout request, so it is recorded even when logout
                // fails.
                UMTracker.sendEvent(context,"sign_out");

                LoginManager.getInstance().goLogout(context, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {

                        // On success the login route opens first, then the JWT info is cleared and
                        // the host activity finishes. onFailed shows the server message, and
                        // onError does nothing.
                        ARouterHelper.build("/activity_login/login").navigation();
                        MsMarketManager.getInstance().clearJwtInfo();
                        context.finish();



                    }

                    @Override
                    public void onFailed(String errorCode, String message) {
                        ToastUtil.showToast(context,message);
                    }

                    @Override
                    public void onError() {

                    }
                });
                break;
            default:
                break;
        }
    }


    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_account_safe;
    }

    @Override
    public String getTrackerName() {

        return "设置页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
