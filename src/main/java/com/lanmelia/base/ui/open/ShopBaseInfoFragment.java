/*
 * Edits a company's basic profile. initData reads prefilled values from the arguments; in the
 * market flow it also falls back to login data and default region codes. initFragmentUI binds each
 * row and shows those values. A row click opens either a SimpleInfoFragment editor or the address
 * sheet, and their callbacks write the result back into a field and into the row's TextView. The
 * selected state of each TextView is the shared "filled" flag: the editor callbacks set it, and
 * checkBtnIsAble and the ok handler read it. Images picked through ChooseImageHelper come back in
 * onActivityResult, and the ok button validates the rows, hands everything to the listener and
 * pops the back stack.
 */
package com.lanmelia.base.ui.open;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.midarel.comp.R;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.lib.ui.widget.address.AddressSheetDialog;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ValidateUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.img.OldImageInfo;
import com.midarel.model.login.PersonalInfo;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;

/**
 * 企业基本信息
 */
public class ShopBaseInfoFragment extends SimpleTitleFragment implements View.OnClickListener{
    private static final String TAG = "ShopBaseInfoFragment";
    private CircleImageView logoImg;
    public static final int CAMERA_REQUEST_CODE_LOGO = 0x108;

    private LinearLayout logoLinear,compLinear,contactLinear,faxLinear,telephoneLinear,phoneLinear,provinceLinear;
    private LinearLayout addressLinear,compDesLinear;
    private ImageView xxImg;
    private TextView compTv,contactTv,phoneTv,faxTv,telephoneTv,provinceTv,addressTv,compDesTv;
    private Button okBtn;

    /**
     * Receives the collected values when ok is pressed; stays null unless setOnItemSelectListener
     * is called.
     */
    private OnBaseInfoSelectListener listener;
    /**
     * compLogo and compXx are only passed to the image loader for display; the listener receives
     * logoInfo and xxInfo instead.
     */
    private String compName,compContacter,compLogo="",compXx="",phone,fax,mobile,compAddress,compDesStr,cityCode,provinceCode,regionCode;
    /**
     * Set to true for the logo and false for the other image in onClick; onActivityResult picks
     * its target by request code, not by this flag.
     */
    private boolean isIcon=false;

    /**
     * Both stay null until an image pick succeeds, so the listener gets null for any image the
     * user did not replace.
     */
    private OldImageInfo logoInfo,xxInfo;

    /**
     * Read from the arguments; when true, initData fills blank contact, mobile and region values
     * from the login data and defaults.
     */
    private boolean isFromMsMarket=false;

    @Override
    public void initData() {
        // Without arguments every string field here stays null, except compLogo and compXx, which
        // keep their empty-string initial values.
        Bundle bundle = getArguments();
        if (bundle!= null){
            isFromMsMarket = bundle.getBoolean("isFromMsMarket",false);
            compName = bundle.getString("compName","");
            compContacter = bundle.getString("compContacter","");

            phone = bundle.getString("compTelphone","");
            fax = bundle.getString("compFaxDto","");
            mobile = bundle.getString("compMobile","");

            provinceCode = bundle.getString("compProv","");
            cityCode = bundle.getString("compCity","");
            regionCode = bundle.getString("compCounty","");

            compAddress = bundle.getString("compAddress","");
            compDesStr = bundle.getString("compIntro","");

            compLogo = bundle.getString("compLogo","");
            compXx = bundle.getString("compXx","");
        }
        // Fallback applies only when the field is blank, the flag is set and personal info exists;
        // a value supplied in the bundle always wins.
        if(StringUtil.isBlank(compContacter)&&LoginManager.getInstance().getPersonalInfo()!=null&&isFromMsMarket) {
            compContacter = LoginManager.getInstance().getPersonalInfo().getContacts();
        }
        if (StringUtil.isBlank(mobile)&&LoginManager.getInstance().getPersonalInfo()!=null&&isFromMsMarket){
            mobile = LoginManager.getInstance().getPersonalInfo().getMobile();
        }
        // default province / city / district codes
        if (StringUtil.isBlank(provinceCode)&&isFromMsMarket){
            provinceCode = "12";
            cityCode = "129";
            regionCode = "828";
        }
    }

    @Override
    public void initFragmentUI() {
        okBtn = (Button) rootView.findViewById(R.id.ok_btn);
        okBtn.setOnClickListener(this);
        logoLinear = (LinearLayout) rootView.findViewById(R.id.icon_layout);
        logoLinear.setOnClickListener(this);
        logoImg = (CircleImageView) rootView.findViewById(R.id.icon_img);

        xxImg = (ImageView) rootView.findViewById(R.id.xx_img);
        // Subtracts 26dp so the 13dp margins on each side fit the screen; height is 53% of width.
        // Example at density 3 on a 1080px screen: w = 1080 - 78 = 1002, h = 531.
        int w = CommonUtils.SCREEN_WIDTH - CommonUtils.dip2px(context, 26);
        int h = (int) (w * 0.53);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                w, h);
        layoutParams.setMargins(
                CommonUtils.dip2px(context, 13), // left
                CommonUtils.dip2px(context, 13), // top
                CommonUtils.dip2px(context, 13),   // right
                CommonUtils.dip2px(context, 13)     // bottom
        );
        xxImg.setLayoutParams(layoutParams);
        xxImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        xxImg.setOnClickListener(this);
        compTv = (TextView) rootView.findViewById(R.id.comp_name_tv);
        compLinear = (LinearLayout) rootView.findViewById(R.id.comp_name_linear);

        // When compStatus is "1", the company-name row is locked: it gets no click listener and
        // its forward arrow is hidden, though it keeps its layout space.
        PersonalInfo personalInfo = LoginManager.getInstance().getPersonalInfo();
        String compStatus = "";
        if (personalInfo != null){
            compStatus = LoginManager.getInstance().getPersonalInfo().getCompStatus();
        }
        if ("1".equals(compStatus)){
            compLinear.setClickable(false);
            int i = R.id.img_comp_name_forward;
            rootView.findViewById(i).setVisibility(View.INVISIBLE);
        }else {
            compLinear.setOnClickListener(this);
            int i = R.id.img_comp_name_forward;
            rootView.findViewById(i).setVisibility(View.VISIBLE);
        }

        contactTv = (TextView) rootView.findViewById(R.id.contact_tv);
        contactLinear = (LinearLayout) rootView.findViewById(R.id.contact_linear);
        contactLinear.setOnClickListener(this);
        phoneTv = (TextView) rootView.findViewById(R.id.phone_tv);
        phoneLinear = (LinearLayout) rootView.findViewById(R.id.phone_linear);
        phoneLinear.setOnClickListener(this);
        faxTv = (TextView) rootView.findViewById(R.id.fax_tv);
        faxLinear = (LinearLayout) rootView.findViewById(R.id.fax_linear);
        faxLinear.setOnClickListener(this);
        telephoneTv = (TextView) rootView.findViewById(R.id.tel_tv);
        telephoneLinear = (LinearLayout) rootView.findViewById(R.id.tel_linear);
        telephoneLinear.setOnClickListener(this);
        provinceTv = (TextView) rootView.findViewById(R.id.province_tv);
        provinceLinear = (LinearLayout) rootView.findViewById(R.id.province_linear);
        provinceLinear.setOnClickListener(this);
        addressTv = (TextView) rootView.findViewById(R.id.address_tv);
        addressLinear = (LinearLayout) rootView.findViewById(R.id.address_linear);
        addressLinear.setOnClickListener(this);
        compDesTv = (TextView) rootView.findViewById(R.id.comp_des_tv);
        compDesLinear = (LinearLayout) rootView.findViewById(R.id.comp_des_linear);
        compDesLinear.setOnClickListener(this);

        // setSelected(true) marks a row as filled; checkBtnIsAble and the ok handler test this
        // state rather than the text.
        if (!CommonUtils.isBlank(compName)){
            compTv.setText(compName);
            compTv.setSelected(true);
        }
        if (!CommonUtils.isBlank(compContacter)){
            contactTv.setText(compContacter);
            contactTv.setSelected(true);
        }
        if (!CommonUtils.isBlank(phone)){
            phoneTv.setText(phone);
            phoneTv.setSelected(true);
        }
        if (!CommonUtils.isBlank(fax)){
            faxTv.setText(fax);
            faxTv.setSelected(true);
        }
        if (!CommonUtils.isBlank(mobile)){
            telephoneTv.setText(mobile);
            telephoneTv.setSelected(true);
        }

        // make sure the address data maps are loaded
        if (AddressSheetDialog.mCitisDatasMap.isEmpty()){
            new AddressSheetDialog(context).builder();
        }

        // Codes that are null, empty or "0" become empty strings; other codes are looked up in the
        // static name maps filled by the address dialog.
        String province = (provinceCode == null||provinceCode.isEmpty()||provinceCode.equals("0")) ? "" : AddressSheetDialog.mProvinceIdDataMap.get(provinceCode);
        String city = (cityCode == null||cityCode.isEmpty()||cityCode.equals("0")) ? "" : AddressSheetDialog.mCitisIdDataMap.get(cityCode);
        String district = (regionCode == null||regionCode.isEmpty()||regionCode.equals("0")) ? "" : AddressSheetDialog.mDistrictIdDataMap.get(regionCode);

        // Only the province name decides whether the region line is shown; city and district are
        // appended with single spaces.
        if (!CommonUtils.isBlank(province)){
            provinceTv.setText(province+" "+ city+" "+ district);
            provinceTv.setSelected(true);
        }
        if (!CommonUtils.isBlank(compAddress)){
            addressTv.setText(compAddress);
            addressTv.setSelected(true);
        }
        if (!CommonUtils.isBlank(compDesStr)){
            // The description row shows a fixed label, not the description text itself.
            compDesTv.setText("已填写");
            compDesTv.setSelected(true);
        }
        // Runs after all prefilled rows have set their selected state, so the button starts
        // enabled only when the required data already exists.
        checkBtnIsAble();

        // Each image call passes a placeholder drawable and an error drawable along with the
        // stored string.
        ImageLoaderHelper.displayImage(context,compXx,xxImg,R.drawable.comp_icon_pro_load_img,R.drawable.default_img,false);
        ImageLoaderHelper.displayImage(context,compLogo,logoImg,R.drawable.base_ic_load_img_comp,R.drawable.default_img,false);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.comp_fragment_open_base_info;
    }

    /**
     * The bundle's keys are the ones read in initData, for example "compName", "compProv" and
     * "isFromMsMarket".
     */
    public static Fragment newInstance(Bundle bundle) {
        ShopBaseInfoFragment fragment = new ShopBaseInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "基本信息");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // One bundle per click; each editor branch fills it with title, hint, current value and
        // input limits for SimpleInfoFragment.
        Bundle bundle = new Bundle();
        if (i == R.id.province_linear) {
            // The confirm callback replaces all three region codes and the label at once, then
            // re-evaluates the ok button.
            new AddressSheetDialog(getActivity()).builder()
                    .setOnConfirmListener(new AddressSheetDialog.OnConfirmListener() {
                @Override
                public void onConfirm(String text1, String id1,String text2, String id2, String text3, String id3) {
                    provinceTv.setText(text1+" "+text2+" "+text3);
                    provinceTv.setSelected(true);
                    provinceCode = id1;
                    cityCode = id2;
                    regionCode = id3;
                    checkBtnIsAble();
                }
            }).show();
        }else if (i == R.id.icon_layout) {
            // Request codes 552 and 553 are the ones onActivityResult switches on.
            isIcon = true;
            ChooseImageHelper.displayImage(context, 552);
        } else if (i == R.id.xx_img) {
            isIcon = false;
            ChooseImageHelper.displayImage(context, 553);
        } else if (i == R.id.comp_name_linear) {
            // The editor is added over R.id.main with a per-field tag; its callback writes the
            // result into compName and marks the row filled.
            bundle.putString("middleStr", "公司名称");
            bundle.putString("hintStr", "请输入公司名称");
            bundle.putString("valueStr", compName);
            bundle.putInt("maxLength",40);
            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setPreTrackerName("公司基本信息页");
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String data) {
                    compTv.setText(data);
                    compTv.setSelected(true);
                    compName = data;
                    checkBtnIsAble();
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment,
                    "SimpleInfoFragment_compName", "SimpleInfoFragment_compName",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (i == R.id.contact_linear) {
            bundle.putString("middleStr", "联系人");
            bundle.putString("hintStr", "请输入联系人");
            bundle.putInt("maxLength",20);
            bundle.putString("valueStr", compContacter);
            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setPreTrackerName("公司基本信息页");
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String data) {
                    contactTv.setText(data);
                    contactTv.setSelected(true);
                    compContacter = data;
                    checkBtnIsAble();
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment,
                    "SimpleInfoFragment_contact", "SimpleInfoFragment_contact",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (i == R.id.phone_linear) {
            // No maxLength is set here; minLength 0 allows an empty result, which the callback
            // turns into the "未填写" label.
            bundle.putString("middleStr", "固定电话");
            bundle.putString("hintStr", "请按0000-12345678格式输入");
            bundle.putString("valueStr", phone);
            bundle.putInt("inputType",InputType.TYPE_CLASS_PHONE);
            bundle.putInt("minLength", 0);
            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setPreTrackerName("公司基本信息页");
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String data) {
                    // A blank result unselects the row so it stops counting as filled; the field
                    // still takes the blank value.
                    if (!CommonUtils.isBlank(data)){
                        phoneTv.setText(data);
                        phoneTv.setSelected(true);
                        phone = data;
                    }else {
                        phoneTv.setText("未填写");
                        phoneTv.setSelected(false);
                        phone = data;
                    }
                    checkBtnIsAble();
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment,
                    "SimpleInfoFragment_phone", "SimpleInfoFragment_phone",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (i == R.id.fax_linear) {
            bundle.putString("middleStr", "传真");
            bundle.putString("hintStr", "请按0000-12345678格式输入");
            bundle.putString("valueStr", fax);
            bundle.putInt("maxLength",20);
            bundle.putInt("minLength", 0);
            bundle.putInt("inputType", InputType.TYPE_CLASS_PHONE);
            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setPreTrackerName("公司基本信息页");
            // Fax is not part of the enable rule in checkBtnIsAble, so this callback leaves the
            // button state alone.
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String data) {
                    if (!CommonUtils.isBlank(data)){
                        faxTv.setText(data);
                        faxTv.setSelected(true);
                        fax = data;
                    }else {
                        faxTv.setText("未填写");
                        faxTv.setSelected(false);
                        fax = data;
                    }
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment,
                    "SimpleInfoFragment_fax", "SimpleInfoFragment_fax",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (i == R.id.tel_linear) {
            bundle.putString("middleStr", "手机号");
            bundle.putString("hintStr", "请输入手机号");
            // Passes the phone-number regex list so the editor can validate input before calling
            // back.
            bundle.putStringArrayList("validStr", ValidateUtils.getValidatePhoneNumberRegxList());
            bundle.putString("valueStr", mobile);
            bundle.putInt("maxLength",20);
            bundle.putInt("minLength", 0);
            bundle.putInt("inputType", InputType.TYPE_CLASS_PHONE);
            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setPreTrackerName("公司基本信息页");
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String data) {
                    if (!CommonUtils.isBlank(data)){
                        telephoneTv.setText(data);
                        telephoneTv.setSelected(true);
                        mobile = data;
                    }else {
                        telephoneTv.setText("未填写");
                        telephoneTv.setSelected(false);
                        mobile = data;
                    }
                    checkBtnIsAble();
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment,
                    "SimpleInfoFragment_tel", "SimpleInfoFragment_tel",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (i == R.id.address_linear) {
            bundle.putString("middleStr", "详细地址");
            bundle.putString("hintStr", "请输入详细地址");
            bundle.putString("valueStr",compAddress);
            // The detailed address is limited to 20 characters, the same limit as contact, fax and
            // mobile.
            bundle.putInt("maxLength",20);
            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setPreTrackerName("公司基本信息页");
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String data) {
                    addressTv.setText(data);
                    addressTv.setSelected(true);
                    compAddress = data;
                    checkBtnIsAble();
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment,
                    "SimpleInfoFragment_address", "SimpleInfoFragment_address",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (i == R.id.comp_des_linear) {
            bundle.putString("middleStr", "公司简介");
            bundle.putString("hintStr", "请输入公司简介");
            bundle.putString("valueStr",compDesStr);
            // The description uses a line limit instead of a character limit, and minLength 0 lets
            // it be cleared.
            bundle.putInt("maxLine",100);
            bundle.putInt("minLength", 0);
            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setPreTrackerName("公司基本信息页");
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String data) {
                    if (!CommonUtils.isBlank(data)){
                        compDesTv.setText("已填写");
                        compDesStr = data;
                        compDesTv.setSelected(true);
                    }else {
                        compDesTv.setText("未填写");
                        compDesStr = data;
                        compDesTv.setSelected(false);
                    }
                    checkBtnIsAble();
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment,
                    "SimpleInfoFragment_comp_des", "SimpleInfoFragment_comp_des",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (i == R.id.ok_btn) {
            // Without a listener the click skips validation entirely and just closes the screen.
            if (listener != null) {
                String name = compTv.getText().toString();
                // Checks run in order name, contact, region, address; the first missing one gets
                // its text cleared so the red hint shows, and the method returns without closing.
                if (!compTv.isSelected()){
                    compTv.setText("");
                    compTv.setHintTextColor(Color.parseColor("#ff4747"));
                    compTv.setHint("此信息必须填写");
                    return;
                }

                String contact = contactTv.getText().toString();
                if (!contactTv.isSelected()){
                    contactTv.setText("");
                    contactTv.setHintTextColor(Color.parseColor("#ff4747"));
                    contactTv.setHint("此信息必须填写");
                    return;
                }

                // The region check tests provinceCode directly rather than the row's selected
                // state.
                if (provinceCode == null||provinceCode.isEmpty()){
                    provinceTv.setText("");
                    provinceTv.setHintTextColor(Color.parseColor("#ff4747"));
                    provinceTv.setHint("此信息必须填写");
                    return;
                }

                String address = addressTv.getText().toString();
                if (!addressTv.isSelected()){
                    addressTv.setText("");
                    addressTv.setHintTextColor(Color.parseColor("#ff4747"));
                    addressTv.setHint("此信息必须填写");
                    return;
                }

                // Argument order matters: the landline (phone) goes in the interface's tel slot
                // and the mobile in its phone slot. Name, contact and address come from the
                // TextViews; the rest come from the fields.
                listener.onResponse(logoInfo,xxInfo,name,contact,phone,fax,mobile,provinceCode,cityCode,regionCode,address,compDesStr);
            }
            // Reached after a successful callback or when no listener is set; the keyboard is
            // hidden before this fragment is popped.
            KeyboardUtils.hideSoftInput(getActivity());
            fm.popBackStack();
        }
    }

    public void setOnItemSelectListener(OnBaseInfoSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 552: logo image, 553: cover image
        switch (requestCode){
            case 552:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> pick = ChooseImageHelper.onActivityResult(context, intent, requestCode, 1, 1);
                    // Only the first path is used; a cancelled or empty pick leaves the previous
                    // image and its info unchanged.
                    if (pick != null && !pick.isEmpty()) {
                        ImageLoaderHelper.displayImageFromFile(pick.get(0),logoImg);
                        // Stores the local file path as the new logo; the second constructor
                        // argument is empty.
                        logoInfo = new OldImageInfo(pick.get(0),"");
                    }
                }
                break;
            case 553:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> pick = ChooseImageHelper.onActivityResult(context, intent, requestCode, 100, 53);
                    if (pick != null && !pick.isEmpty()) {
                        ImageLoaderHelper.displayImageFromFile(pick.get(0),xxImg);
                        xxInfo = new OldImageInfo(pick.get(0),"");
                    }
                }
                break;
        }

    }

    @Override
    public String getTrackerName() {
        // Same name that every editor receives through setPreTrackerName.
        return "公司基本信息页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }


    /**
     * Called once from the ok handler after validation; logoInfo and xxInfo are null when no new
     * image was picked.
     */
    public interface OnBaseInfoSelectListener {
        void onResponse(OldImageInfo logoInfo, OldImageInfo xxInfo, String name, String contact, String tel, String fax, String phone, String province, String city, String district, String address, String des);
    }

    /**
     * Enabled only if name, contact and address rows are filled, at least one of mobile or
     * landline is filled, and provinceCode is not blank. Example: name, contact, region and
     * address filled with only fax given leaves the button disabled.
     */
    private void checkBtnIsAble(){
        boolean filled = compTv.isSelected()
                &&contactTv.isSelected()
                &&(telephoneTv.isSelected()||phoneTv.isSelected())
                &&!CommonUtils.isBlank(provinceCode)
                &&addressTv.isSelected();
        if (filled){
            okBtn.setEnabled(true);
            okBtn.setBackgroundColor(MyApplication.app().getThemeColor());
        }else {
            okBtn.setEnabled(false);
            okBtn.setBackgroundColor(Color.parseColor("#999999"));
        }
    }
}
