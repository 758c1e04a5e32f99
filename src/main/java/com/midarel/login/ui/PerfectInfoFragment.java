/*
 * Collects a company profile after registration: name, region, business models and main products.
 * The region comes from an AddressSheetDialog, and the two lists come from chooser fragments added
 * over this one. Each change calls checkBtnIsAble, which only restyles the finish button. The
 * button is never disabled, so saveCompanyInfo checks everything again through checkEmpty. A valid
 * form is submitted with registerPerfectInfo, then the personal info is reloaded. If the stored
 * user has IM details, an IM login is started, and the app goes to the main route.
 */
package com.midarel.login.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.address.AddressSheetDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.login.R;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.model.im.NimLoginInfo;
import com.midarel.model.login.PersonalInfo;
import com.midarel.model.login.UserInfo;
import com.midarel.nim.util.NIMUtils;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class PerfectInfoFragment extends SimpleTitleFragment implements View.OnClickListener {

    private EditText companyNameEt;
    private LinearLayout regionLL;
    private LinearLayout modelLL;
    private LinearLayout productLL;
    private TextView regionTv;
    private TextView modelTv;
    private TextView productTv;
    private Button finishBtn;
    /**
     * Current chooser selections. Both are replaced in place by the chooser callbacks and joined
     * into comma strings on submit.
     */
    private ArrayList<String> modelList;
    private ArrayList<String> mainProList;
    /**
     * Region codes from the address dialog; only these are submitted. regionTv shows the names,
     * and an empty provinceStr means no region chosen yet.
     */
    String provinceStr = "";
    String cityStr = "";
    String countyStr = "";

    AddressSheetDialog addressSheetDialog;

    @Override
    public void initData() {
        modelList = new ArrayList<>();
        mainProList = new ArrayList<>();
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.login_activity_register_perfect_info;
    }

    @Override
    public void initFragmentUI() {
        companyNameEt = (EditText) rootView.findViewById(R.id.et_company_name);
        regionLL = (LinearLayout) rootView.findViewById(R.id.ll_region);
        modelLL = (LinearLayout) rootView.findViewById(R.id.ll_model);
        productLL = (LinearLayout) rootView.findViewById(R.id.ll_product);
        finishBtn = (Button) rootView.findViewById(R.id.btn_finish);
        regionTv = (TextView) rootView.findViewById(R.id.tv_region);
        modelTv = (TextView) rootView.findViewById(R.id.tv_model);
        productTv = (TextView) rootView.findViewById(R.id.tv_product);
        regionLL.setOnClickListener(this);
        modelLL.setOnClickListener(this);
        productLL.setOnClickListener(this);
        finishBtn.setOnClickListener(this);
        // Built once with its province data loaded here, then reused by every region click.
        addressSheetDialog = new AddressSheetDialog(getContext()).builder();
        addressSheetDialog.initProvinceDatas();
        companyNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A blank name greys the button. Any other edit can only turn it active, and only
                // when every other field is also filled.
                if (CommonUtils.isBlank(s.toString())) {
                    finishBtn.setTextColor(Color.parseColor("#A8A8A8"));
                    finishBtn.setBackground(getResources().getDrawable(R.drawable.register_button_bg_ebebeb_cn_5));
                } else {
                    checkBtnIsAble();
                }
            }
        });
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "完善资料");
        setLeftBackView(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Fresh for each click; only the two chooser branches put the current list into it.
        Bundle bundle = new Bundle();
        if (id == R.id.ll_region) {
            addressSheetDialog.setOnConfirmListener(new AddressSheetDialog.OnConfirmListener() {
                @Override
                public void onConfirm(String provinceName, String provinceStr, String cityName, String cityStr, String countyName, String countyStr) {
                    String address = CommonUtils.join(new String[]{provinceName, cityName, countyName}, "-");
                    PerfectInfoFragment.this.provinceStr = provinceStr;
                    PerfectInfoFragment.this.cityStr = cityStr;
                    PerfectInfoFragment.this.countyStr = countyStr;
                    regionTv.setText(address);
                    checkBtnIsAble();
                }
            }).show();
        } else if (id == R.id.ll_model) {
            // Passes the current selection under "business". The mainPro branch below does the
            // same with its list.
            bundle.putStringArrayList("business", modelList);
            BusinessChooseFragment businessChooseFragment = (BusinessChooseFragment) BusinessChooseFragment.newInstance(bundle);
            businessChooseFragment.setPreTrackerName("注册完善资料页");
            businessChooseFragment.setOnItemSelectListener(new BusinessChooseFragment.OnBusItemsSelectListener() {
                @Override
                public void onSelect(ArrayList<String> data) {
                    // A null result leaves the selection unchanged. A non-null empty list still
                    // shows a count of 0 and marks the view selected. checkEmpty, which checks
                    // list sizes, then rejects it.
                    if (null != data) {
                        modelList.clear();
                        modelList.addAll(data);
                        modelTv.setText("已选择" + modelList.size() + "种");
                        modelTv.setSelected(true);
                        checkBtnIsAble();
                    }
                }
            });
            // The chooser is added to the same R.id.main container with the bottom slide-in and
            // slide-out animations.
            FragmentMangerHelper.addFragment(fm, R.id.main, businessChooseFragment, "BusinessChooseFragment", "BusinessChooseFragment", R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (id == R.id.ll_product) {
            bundle.putStringArrayList("mainPro", mainProList);
            CompMainProFragment mainProFragment = (CompMainProFragment) CompMainProFragment.newInstance(bundle);
            mainProFragment.setPreTrackerName("注册完善资料");
            mainProFragment.setOnItemSelectListener(new CompMainProFragment.OnKeywordsSelectListener() {
                @Override
                public void onResponse(ArrayList<String> stringArrayList) {
                    // Unlike the model callback, there is no null check here, so the list is
                    // assumed non-null.
                    mainProList.clear();
                    mainProList.addAll(stringArrayList);
                    productTv.setText("已选择" + mainProList.size() + "种");
                    productTv.setSelected(true);
                    checkBtnIsAble();
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, mainProFragment, "CompMainProFragment", "CompMainProFragment", R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (id == R.id.btn_finish) {
            saveCompanyInfo();
        } else if (id == R.id.back_btn) {
            getActivity().finish();
        }
    }

    /**
     * Applies the active style only when the trimmed name and region text are non-empty and both
     * choosers have marked their views selected. Otherwise it returns without changing the button,
     * leaving any earlier style.
     */
    private void checkBtnIsAble() {
        String name = companyNameEt.getText().toString().trim();
        String region = regionTv.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(region)
                || !productTv.isSelected()
                || !modelTv.isSelected()) {
            return;
        }

        finishBtn.setTextColor(Color.parseColor("#ffffff"));
        finishBtn.setBackground(getResources().getDrawable(R.drawable.shape_bg_theme_cn_5));
    }

    /**
     * Runs only when checkEmpty passes. Server failures and errors at either step show a toast and
     * keep the user on this page.
     */
    private void saveCompanyInfo() {
        if (!checkEmpty()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        putCompanyInfo(params);
        RegisterManager.getInstance().registerPerfectInfo(context, params, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String data) {
                // After the save succeeds, the personal info is fetched before LoginManager's
                // stored user is read for IM details.
                LoginManager.getInstance().getPersonalInfo(context, new ServerResponseListener<PersonalInfo>() {
                    @Override
                    public void onSuccess(PersonalInfo data) {
                        ToastUtil.showToast("资料已完善");
                        UserInfo userInfo = LoginManager.getInstance().getUser();
                        if (null != userInfo && null != userInfo.getIm()) {
                            // The IM login result is ignored, and navigation below does not wait
                            // for it.
                            NIMUtils.nimLogin(new NimLoginInfo(userInfo.getIm().getAccid(), userInfo.getIm().getToken()), new DataResponseListener<Boolean>() {
                                @Override
                                public void response(Boolean result) {

                                }
                            });
                        }

                        // Opens the main screen route and finishes the host activity, leaving the
                        // registration flow.
                        ARouterHelper.build("/activity_main/main").navigation();
                        context.finish();
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        // The fallback text notes that the profile was saved even though reloading
                        // the user failed.
                        ToastUtil.showToast(CommonUtils.isBlank(message) ? "资料已保存，加载用户信息失败" : message);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }

            @Override
            public void onFailed(String code, String message) {
                ToastUtil.showToast(CommonUtils.isBlank(message) ? "提交失败，请稍后重试" : message);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Checks in form order: name, region, models, products. Only the first failure is reported as
     * a toast.
     */
    private boolean checkEmpty() {
        if (CommonUtils.isBlank(companyNameEt.getText().toString().trim())) {
            Toast.makeText(context, "请输入公司名称~", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (CommonUtils.isBlank(provinceStr)) {
            Toast.makeText(context, "请选择地区~", Toast.LENGTH_SHORT).show();
            return false;
        }
        if(modelList.size()==0){
            Toast.makeText(context, "请选择经营模式~", Toast.LENGTH_SHORT).show();
            return false;
        }
        if(mainProList.size()==0){
            Toast.makeText(context, "请选择主营产品~", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Joins with commas and no trailing separator: ["a","b","c"] gives "a,b,c", and an empty list
     * gives "".
     */
    private String listToStr(ArrayList<String> list) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                buffer.append(list.get(i));
            } else {
                buffer.append(list.get(i));
                buffer.append(",");
            }
        }
        return buffer.toString();
    }

    /**
     * The name is trimmed, the region fields are codes rather than display names, and both lists
     * are sent as comma-joined strings.
     */
    private void putCompanyInfo(HashMap<String, String> params) {
        params.put("compName", companyNameEt.getText().toString().trim());
        params.put("compProv", provinceStr);
        params.put("compCity", cityStr);
        params.put("compCounty", countyStr);
        params.put("compMainProduct", listToStr(mainProList));
        params.put("compModel", listToStr(modelList));
    }

    /**
     * PerfectInfoActivity passes its intent extras here as the fragment arguments.
     */
    public static Fragment newInstance(Bundle bundle) {
        PerfectInfoFragment fragment = new PerfectInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
