/*
 * Drives one form screen that either opens a new shop or edits the logged-in user's existing shop,
 * depending on whether the user already has a company id. Each section row opens a child fragment
 * or an activity, and that screen's listener callback writes its answers back into this fragment's
 * fields and status TextViews. The selected state of five of those TextViews is what
 * checkBtnIsAble reads to enable the submit button. Submitting runs a pending logo upload first,
 * then a pending storefront image upload, then saveShop, and each step starts the next from its
 * success callback so the uploaded URLs exist before the request is built. The server snapshot
 * kept in shopInfo is the baseline that isInfoChanged compares against, and EventBus events
 * refresh the certification and verification rows.
 */
package com.lanmelia.base.ui.open;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lanmelia.base.ui.dialog.GoValidDialog;
import com.lanmelia.base.ui.open.certify.CertificateFragment;
import com.lanmelia.base.ui.open.valid.AuthStatementActivity;
import com.lanmelia.base.ui.open.valid.BusinessValidActivity;
import com.lanmelia.base.ui.open.valid.PersonValidStepOneActivity;
import com.lanmelia.base.ui.open.valid.RefreshValidEvent;
import com.lanmelia.ui.open.BusinessChooseFragment;
import com.lanmelia.ui.open.CompMainProFragment;
import com.midarel.comp.R;
import com.midarel.eventbus.event.comp.open.OpenCompSuccessEvent;
import com.midarel.eventbus.events.CertifyCompEvent;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.company.ShopInfo;
import com.midarel.model.img.OldImageInfo;
import com.midarel.model.product.CategoryInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment behind the shop form; it is its own click listener for every section row, and onClick
 * dispatches on the row's view id.
 */
public class OpenCompanyFragment extends SimpleTitleFragment implements View.OnClickListener {
    //联系信息Linear
    private LinearLayout baseInfoLinear;
    //联系信息状态Tv
    private TextView baseInfoTv;
    //经营模式Linear
    private LinearLayout busLinear;
    //经营模式状态Tv
    private TextView busTv;
    //商品分组Linear
    private LinearLayout cateLinear;
    //商品分组状态Tv
    private TextView cateTv;
    //主营产品Linear
    private LinearLayout mainProLinear;
    //主营产品状态Tv
    private TextView mainProTv;
    //单位性质Linear
    private LinearLayout natrueLinear;
    //单位性质状态Tv
    private TextView natrueTv;
    //企业认证Linear
    private LinearLayout certifyLinear;
    //企业认证状态Tv
    private TextView certifyTv;
    //个人认证布局
    private LinearLayout personValidLL;
    /**
     * Status text of the personal verification row, set from the shop's ID certificate audit
     * status in initViewData and in the RefreshValidEvent handler.
     */
    private TextView personValidTv;
    //商家认证布局
    private LinearLayout compValidLL;
    /**
     * Status text of the business verification row, set from the business certificate audit status
     * in the same two places as personValidTv.
     */
    private TextView compValidTv;
    //标志
    private ImageView logoImg;
    //确定Btn
    private Button nextBtn;
    /**
     * Nature code of the unit: "1" shows the enterprise label, "2" the individual business label,
     * and "0" means nothing has been chosen yet, which isInfoChanged treats as unchanged.
     */
    private String currentNatrue = "0";
    /**
     * Contact fields from here through compDesc are filled by initViewData or by the base info
     * screen's callback, passed back to that screen in its bundle, and sent as-is by saveShop.
     */
    private String compName = "";
    private String compContacter = "";
    private String phone = "";
    private String fax = "";
    private String telephone = "";
    private String provinceCode = "";
    private String cityCode = "";
    private String regionCode = "";
    private String address = "";
    private String compDesc = "";
    /**
     * Local path or server URL of the logo; it is only a display and bundle value, and the URL
     * actually submitted is photoUrl.
     */
    private String compLogo = "";
    /**
     * Local path or server URL of the storefront image; the URL actually submitted is xxImgUrl.
     */
    private String compXx = "";
    /**
     * True while a logo still has to be uploaded before saving; the submit button checks it first,
     * and uploadLogo clears it only after a successful upload.
     */
    private boolean isIconChanged = false;
    /**
     * True while a storefront image still has to be uploaded; cleared by uploadXxImg only after a
     * successful upload.
     */
    private boolean isXxImgChanged = false;
    /**
     * Last form returned by the certificate screen; the certification row shows as filled only
     * when this form carries a non-blank name.
     */
    private CertificateFragment.SaveCertifyForm saveCertifyForm;
    /**
     * Category codes and names are parallel lists in which index i of one matches index i of the
     * other; codes are comma-joined by saveShop.
     */
    private ArrayList<String> cateCodeList;
    private ArrayList<String> cateNameList;
    /**
     * Main product keywords, comma-joined by saveShop.
     */
    private ArrayList<String> mainProList;
    /**
     * Business model entries, comma-joined by saveShop.
     */
    private ArrayList<String> modelList;
    /**
     * Pending upload descriptors built from a local or server image path, consumed by uploadLogo
     * and uploadXxImg.
     */
    private UploadPic uploadLogoPic;
    private UploadPic uploadXxPic;
    /**
     * Held in fields so the upload callbacks can read the successful URLs and dismissTasks can
     * close their loading dialogs after saving.
     */
    private JackUploadTask uploadLogoTask;
    private JackUploadTask uploadXxImgTask;
    /**
     * URL returned by a successful logo upload in this session; it stays null when no upload ran,
     * and saveShop passes it as-is.
     */
    private String photoUrl;
    private String xxImgUrl;
    private TextView refuseTv;
    /**
     * Review state label passed in the arguments; it is shown in the toolbar, and the rejected
     * label also turns on the reject reason text.
     */
    private String state = "";
    /**
     * Server copy of the existing shop; it stays null for a new shop or until the detail request
     * succeeds.
     */
    private ShopInfo shopInfo;
    /**
     * True once any personal audit status ("0", "1" or "2") exists; it decides whether tapping the
     * row opens the verification flow or the statement page.
     */
    private boolean isPersonValid = false;
    /**
     * Same rule as isPersonValid, applied to the business audit status and the business
     * verification row.
     */
    private boolean isCompValid = false;
    /**
     * Read from the arguments and only forwarded to the base info screen.
     */
    private boolean isFromMsMarket = false;

    @Override
    public void initData() {
        // Registration is paired with the unregister in onDestroy; the two onEventMainThread
        // handlers depend on it.
        EventBus.getDefault().register(this);
        // The lists are created here, before any view setup, because initViewData and the child
        // callbacks append to them rather than replace them.
        cateCodeList = new ArrayList<>();
        cateNameList = new ArrayList<>();
        mainProList = new ArrayList<>();
        modelList = new ArrayList<>();
        if (getArguments() != null) {
            // A missing "state" key becomes "", so the string comparisons in initTitle and
            // initViewData never see null.
            state = getArguments().getString("state", "");
            isFromMsMarket = getArguments().getBoolean("isFromMsMarket", false);
        }
    }

    @Override
    public void initFragmentUI() {
        refuseTv = (TextView) rootView.findViewById(R.id.refuse_reason);
        natrueLinear = (LinearLayout) rootView.findViewById(R.id.comp_natrue_layout);
        natrueLinear.setOnClickListener(this);
        natrueTv = (TextView) rootView.findViewById(R.id.natrue_state_tv);
        baseInfoLinear = (LinearLayout) rootView.findViewById(R.id.comp_base_info_layout);
        baseInfoLinear.setOnClickListener(this);
        baseInfoTv = (TextView) rootView.findViewById(R.id.info_state_tv);
        logoImg = (ImageView) rootView.findViewById(R.id.comp_logo);
        busLinear = (LinearLayout) rootView.findViewById(R.id.comp_busi_layout);
        busLinear.setOnClickListener(this);
        busTv = (TextView) rootView.findViewById(R.id.busi_state_tv);
        cateLinear = (LinearLayout) rootView.findViewById(R.id.comp_category_layout);
        cateTv = (TextView) rootView.findViewById(R.id.category_state_tv);
        cateLinear.setOnClickListener(this);
        mainProLinear = (LinearLayout) rootView.findViewById(R.id.comp_main_pro_layout);
        mainProTv = (TextView) rootView.findViewById(R.id.main_pro_state_tv);
        mainProLinear.setOnClickListener(this);
        certifyLinear = (LinearLayout) rootView.findViewById(R.id.comp_cer_layout);
        certifyLinear.setOnClickListener(this);
        certifyTv = (TextView) rootView.findViewById(R.id.cer_state_tv);
        personValidLL = (LinearLayout) rootView.findViewById(R.id.person_valid_layout);
        personValidLL.setOnClickListener(this);
        personValidTv = (TextView) rootView.findViewById(R.id.person_valid_state_tv);
        compValidLL = (LinearLayout) rootView.findViewById(R.id.comp_valid_layout);
        compValidLL.setOnClickListener(this);
        compValidTv = (TextView) rootView.findViewById(R.id.comp_valid_state_tv);
        // The two verification rows are shown only when editing an existing shop, that is, when
        // the login has a company id; a new shop hides them until it has been opened.
        if (!CommonUtils.isBlank(LoginManager.getInstance().getMyCompId())) {
            personValidLL.setVisibility(View.VISIBLE);
            compValidLL.setVisibility(View.VISIBLE);
        } else {
            personValidLL.setVisibility(View.GONE);
            compValidLL.setVisibility(View.GONE);
        }
        nextBtn = (Button) rootView.findViewById(R.id.next_step_btn);
        // Submit chain: a pending logo upload goes first, then a pending storefront upload, then
        // saveShop. Each upload's success callback continues the chain, so for example with both
        // flags true the order is uploadLogo, uploadXxImg, saveShop.
        nextBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                UMTracker.sendEvent(context, "ecshop_submit");
                if (isIconChanged) {
                    uploadLogo();
                } else if (isXxImgChanged) {
                    uploadXxImg();
                } else {
                    saveShop();
                }
            }
        });

        // An existing shop is loaded from the server and becomes the shopInfo baseline. For a new
        // shop, an empty ShopInfo sends the views through the same initViewData path without a
        // baseline.
        if (CommonUtils.isNotBlank(LoginManager.getInstance().getMyCompId())) {
            CompanyManager.getInstance().getMyShopDetail(context, new ServerResponseListener<ShopInfo>() {
                @Override
                public void onSuccess(ShopInfo data) {
                    if (data != null) {
                        //开通店铺信息
                        shopInfo = data;
                        initViewData(shopInfo);
                    }

                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    // On failure the error message is shown and the rows keep their layout
                    // defaults, so the submit button is never enabled by this load.
                    ToastUtil.showToast(errorMsg);
                }

                @Override
                public void onError() {

                }
            });
        } else {
            initViewData(new ShopInfo());
        }
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.comp_fragment_open;
    }

    @Override
    public void initTitle() {
        // The title depends on the same company id check: a shop settings title when editing, an
        // open shop title when creating.
        if (!CommonUtils.isBlank(LoginManager.getInstance().getMyCompId())) {
            setMiddleView(true, "商铺设置");
        } else {
            setMiddleView(true, "开通商铺");
        }
        setLeftBackView(false);
        TextView stateTv = (TextView) toolbar.findViewById(R.id.right_text);
        stateTv.setText(state);
        // The running and in-review states are drawn in white and the rejected state in yellow;
        // any other state keeps the layout's text color.
        if (state.equals("运营中")) {
            stateTv.setTextColor(Color.parseColor("#ffffff"));
        } else if(state.equals("审核中")){
            stateTv.setTextColor(Color.parseColor("#ffffff"));
        }else if(state.equals("审核驳回")){
            stateTv.setTextColor(Color.parseColor("#ffcc00"));
        }

        // Leaving asks for confirmation only when editing an existing shop and isInfoChanged
        // reports a difference; a new shop's form is dropped without asking.
        toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isBlank(LoginManager.getInstance().getMyCompId())) {
                    if (isInfoChanged()) {
                        new AlertDialog(context).builder().setMsg("您修改的信息尚未保存！确定放弃吗？")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getActivity().finish();
                                    }
                                }).setNegativeButton("取消", null).show();
                    } else {
                        getActivity().finish();
                    }
                } else {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * The bundle may carry "state" and "isFromMsMarket", which initData reads.
     */
    public static Fragment newInstance(Bundle bundle) {
        OpenCompanyFragment fragment = new OpenCompanyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Every branch fills a bundle for the target screen, then either adds a child fragment over
     * R.id.main or starts an activity; each child reports back through the listener set here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        // The keyboard is hidden before the next screen covers this one.
        KeyboardUtils.hideSoftInput(getActivity());
        int id = v.getId();
        if (id == R.id.comp_natrue_layout) {
            //单位性质
            bundle.putString("compNatrue", currentNatrue);
            ShopNatrueFragment shopNatrueFragment = (ShopNatrueFragment) ShopNatrueFragment.newInstance(bundle);
            // When the chosen nature matches the server's nature, the stored authentication status
            // is restored; otherwise the certification row resets to not certified. For example,
            // with server nature "1" and status "1", picking "2" shows not certified, and picking
            // "1" again shows certified.
            shopNatrueFragment.setOnItemSelectListener(new ShopNatrueFragment.OnCompNatrueSelectListener() {
                @Override
                public void onResponse(String natrueCode) {
                    if(shopInfo != null && natrueCode.equals(shopInfo.getCompNature())){
                        if("1".equals(shopInfo.getAuthenticateStatus())){
                            certifyTv.setText("已认证");
                            certifyTv.setSelected(true);
                        }else if("0".equals(shopInfo.getAuthenticateStatus())){
                            certifyTv.setText("未认证");
                            certifyTv.setSelected(false);
                        }else if("2".equals(shopInfo.getAuthenticateStatus())){
                            certifyTv.setText("认证中");
                            certifyTv.setSelected(false);
                        }else{
                            certifyTv.setText("认证驳回");
                            certifyTv.setSelected(false);
                        }
                    }else{
                        certifyTv.setText("未认证");
                        certifyTv.setSelected(false);
                    }
                    currentNatrue = natrueCode;
                    // For an existing shop the nature change is sent to the server at once, with
                    // every callback empty. Nature "1" hides the personal verification row, "2"
                    // shows it, and the business row is always shown.
                    if (CommonUtils.isNotBlank(LoginManager.getInstance().getMyCompId())) {
                        compValidLL.setVisibility(View.VISIBLE);
                        if ("1".equals(natrueCode)) {
                            personValidLL.setVisibility(View.GONE);
                        } else if ("2".equals(natrueCode)) {
                            personValidLL.setVisibility(View.VISIBLE);
                        }
                        CompanyManager.getInstance().changeCompType(context, natrueCode, new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean data) {

                            }

                            @Override
                            public void onFailed(String errorCode, String errorMsg) {

                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                    // The row text comes from CompanyInfo's code-to-name lookup, and marking it
                    // selected counts toward enabling submit.
                    natrueTv.setText(CompanyInfo.getCompanyNatrurNameByCode(natrueCode));
                    natrueTv.setSelected(true);
                    checkBtnIsAble();
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, shopNatrueFragment, "ShopNatrueFragment", "ShopNatrueFragment", R.anim.move_bottom_in, R.anim.move_bottom_out);

        } else if (id == R.id.comp_base_info_layout) {
            //联系信息
            bundle.putBoolean("isFromMsMarket",isFromMsMarket);
            bundle.putString("compName", compName);
            bundle.putString("compContacter", compContacter);
            bundle.putString("compTelphone", phone);
            bundle.putString("compFaxDto", fax);
            bundle.putString("compMobile", telephone);
            bundle.putString("compProv", provinceCode);
            bundle.putString("compCity", cityCode);
            bundle.putString("compCounty", regionCode);
            bundle.putString("compAddress", address);
            bundle.putString("compIntro", compDesc);
            // The logo and storefront keys are left out of the bundle when their fields are null.
            if (compLogo != null) {
                bundle.putString("compLogo", compLogo);
            }
            if (compXx != null) {
                bundle.putString("compXx", compXx);
            }
            ShopBaseInfoFragment shopBaseInfoFragment = (ShopBaseInfoFragment) ShopBaseInfoFragment.newInstance(bundle);
            shopBaseInfoFragment.setPreTrackerName("开通商铺页");
            // The callback overwrites every contact field and shows the shop name on the row. A
            // non-null logoInfo means a newly picked local file, so it is displayed from file and
            // queued for upload by setting isIconChanged.
            shopBaseInfoFragment.setOnItemSelectListener(new ShopBaseInfoFragment.OnBaseInfoSelectListener() {
                @Override
                public void onResponse(OldImageInfo logoInfo, OldImageInfo xxInfo, String name, String contacter, String phone, String fax, String telc, String provinceCode, String cityCode, String regionCode, String region, String desc) {
                    OpenCompanyFragment.this.compName = name;
                    OpenCompanyFragment.this.compContacter = contacter;
                    OpenCompanyFragment.this.phone = phone;
                    OpenCompanyFragment.this.fax = fax;
                    OpenCompanyFragment.this.telephone = telc;
                    OpenCompanyFragment.this.provinceCode = provinceCode;
                    OpenCompanyFragment.this.cityCode = cityCode;
                    OpenCompanyFragment.this.regionCode = regionCode;
                    OpenCompanyFragment.this.address = region;
                    OpenCompanyFragment.this.compDesc = desc;
                    baseInfoTv.setText(name);
                    baseInfoTv.setSelected(true);
                    if (logoInfo != null) {
                        OpenCompanyFragment.this.compLogo = logoInfo.getBigImageUrl();
                        isIconChanged = true;
                        uploadLogoPic = new UploadPic(logoInfo.getBigImageUrl(), "company");
                        uploadLogoPic.setAttachFlag("true");
                        ImageLoaderHelper.displayImageFromFile(logoInfo.getBigImageUrl(), logoImg);
                    }
                    // A newly picked storefront image is queued the same way; compXx only mirrors
                    // its path for the next time the screen opens.
                    if(xxInfo != null){
                        compXx = xxInfo.getBigImageUrl();
                        uploadXxPic = new UploadPic(xxInfo.getBigImageUrl(), "company");
                        uploadXxPic.setAttachFlag("true");
                        isXxImgChanged = true;
                    }
                    checkBtnIsAble();
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, shopBaseInfoFragment, "ShopBaseInfoFragment", "ShopBaseInfoFragment");

        } else if (id == R.id.comp_busi_layout) {
            //经营模式
            bundle.putStringArrayList("business", modelList);
            BusinessChooseFragment businessChooseFragment = (BusinessChooseFragment) BusinessChooseFragment.newInstance(bundle);
            businessChooseFragment.setPreTrackerName("开通商铺页");
            businessChooseFragment.setOnItemSelectListener(new BusinessChooseFragment.OnBusItemsSelectListener() {
                @Override
                public void onSelect(ArrayList<String> result) {
                    // A null result changes nothing; otherwise the list is replaced and the row
                    // shows the count, for example 3 entries shows a count of 3.
                    if (result != null) {
                        modelList.clear();
                        modelList.addAll(result);
                        busTv.setText("已选择" + modelList.size() + "种");
                        busTv.setSelected(true);
                        checkBtnIsAble();
                    }
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, businessChooseFragment, "BusinessChooseFragment", "BusinessChooseFragment", R.anim.move_bottom_in, R.anim.move_bottom_out);

        } else if (id == R.id.comp_category_layout) {
            //商品分组
            if (cateCodeList == null || cateCodeList.isEmpty()) {
                ShopSelectCategoryFragment shopSelectCategoryFragment = (ShopSelectCategoryFragment) ShopSelectCategoryFragment.newInstance();
                shopSelectCategoryFragment.setPreTrackerName("开通商铺页");
                shopSelectCategoryFragment.setListener(new SelectCategoryFragment.OnAddCategoryListener() {
                    @Override
                    public void onResponse(final ArrayList<String> cateName, final ArrayList<String> cateCode) {
                        // The picker is popped before validation, so it closes even when the
                        // selection is rejected.
                        fm.popBackStack();
                        //单次回传cateCode的<=5
                        if (cateCode != null && cateCode.size() > 5) {
                            Toast.makeText(context, "最多添加5组~", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // This branch only runs while the lists are empty, so appending here fills
                        // them with exactly this batch, and the row count equals the batch size.
                        cateCodeList.addAll(cateCode);
                        cateNameList.addAll(cateName);
                        cateTv.setText("已选择" + cateCode.size() + "组");
                        cateTv.setSelected(true);
                        ArrayList<CategoryInfo> categoryDto = new ArrayList<>();
                        for (int i = 0; i < cateCodeList.size(); i++) {
                            CategoryInfo categoryInfo = new CategoryInfo();
                            categoryInfo.setCateCode(cateCodeList.get(i));
                            categoryInfo.setCatePath(cateName.get(i));
                            categoryDto.add(categoryInfo);
                        }
                        checkBtnIsAble();
                    }
                });
                FragmentMangerHelper.addFragment(getFragmentManager(), R.id.main, shopSelectCategoryFragment, "OpenShopSelectCategoryFragment", "OpenShopSelectCategoryFragment");

            } else {
                // The management screen returns full lists, which replace both parallel lists
                // rather than appending to them.
                bundle.putStringArrayList("cateCode", cateCodeList);
                bundle.putStringArrayList("cateName", cateNameList);
                ShopCategoryFragment shopCategoryFragment = (ShopCategoryFragment) ShopCategoryFragment.newInstance(bundle);
                shopCategoryFragment.setPreTrackerName("开通商铺页");
                shopCategoryFragment.setOnItemSelectListener(new ShopCategoryFragment.OnCategorySelectListener() {
                    @Override
                    public void onResponse(ArrayList<String> cateCode, final ArrayList<String> cateName) {
                        cateCodeList.clear();
                        cateCodeList.addAll(cateCode);
                        cateNameList.clear();
                        cateNameList.addAll(cateName);
                        cateTv.setText("已选择" + cateCode.size() + "组");
                        cateTv.setSelected(true);
                        ArrayList<CategoryInfo> categoryDto = new ArrayList<>();
                        for (int i = 0; i < cateCodeList.size(); i++) {
                            CategoryInfo categoryInfo = new CategoryInfo();
                            categoryInfo.setCateCode(cateCodeList.get(i));
                            categoryInfo.setCatePath(cateName.get(i));
                            categoryDto.add(categoryInfo);
                        }
                        checkBtnIsAble();
                    }
                });
                FragmentMangerHelper.addFragment(fm, R.id.main, shopCategoryFragment, "ShopCategoryFragment", "ShopCategoryFragment", R.anim.move_bottom_in, R.anim.move_bottom_out);
            }

        } else if (id == R.id.comp_main_pro_layout) {
            //主营产品
            bundle.putStringArrayList("mainPro", mainProList);
            CompMainProFragment compMainProFragment = (CompMainProFragment) CompMainProFragment.newInstance(bundle);
            compMainProFragment.setPreTrackerName("开通商铺页");
            compMainProFragment.setOnItemSelectListener(new CompMainProFragment.OnKeywordsSelectListener() {
                @Override
                public void onResponse(ArrayList<String> keywords) {
                    mainProList.clear();
                    mainProList.addAll(keywords);
                    mainProTv.setText("已填写" + mainProList.size() + "类");
                    mainProTv.setSelected(true);
                    checkBtnIsAble();
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, compMainProFragment, "CompMainProFragment", "CompMainProFragment", R.anim.move_bottom_in, R.anim.move_bottom_out);

        } else if (id == R.id.comp_cer_layout) {
            //企业认证
            bundle.putString("compNature", currentNatrue);
            bundle.putString("certStatus", certifyTv.getText().toString());
            CertificateFragment certificateFragment = (CertificateFragment) CertificateFragment.newInstance(bundle);
            certificateFragment.setPreTrackerName("开通商铺页");
            certificateFragment.setSaveListener(new DataResponseListener<CertificateFragment.SaveCertifyForm>() {
                @Override
                public void response(CertificateFragment.SaveCertifyForm saveCertifyForm) {
                    OpenCompanyFragment.this.saveCertifyForm = saveCertifyForm;
                    // A form with a blank name is still stored in saveCertifyForm, but the row's
                    // text and selected state stay as they were.
                    if (saveCertifyForm != null && CommonUtils.isNotBlank(saveCertifyForm.getNameStr())) {
                        certifyTv.setText("已填写");
                        certifyTv.setSelected(true);
                    }
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, certificateFragment, "CertificateFragment", "CertificateFragment");
        } else if (id == R.id.person_valid_layout) {
            //个人认证
            Bundle mBundle = new Bundle();
            if (isPersonValid) {
                mBundle.putBoolean("openValid", false);
                mBundle.putString("compNature", currentNatrue);
                mBundle.putBoolean("hasValid", true);
                CommonUtils.jumpTo(context, PersonValidStepOneActivity.class, mBundle);
            } else {
                mBundle.putString("authName", "person");
                mBundle.putString("url", "https://m.shop.example/html/service/app/authority-person.html");
                CommonUtils.jumpTo(context, AuthStatementActivity.class, mBundle);
            }
        } else if (id == R.id.comp_valid_layout) {
            //商家认证
            Bundle mBundle = new Bundle();
            mBundle.putString("compNature", currentNatrue);
            if (isCompValid) {
                mBundle.putBoolean("hasValid", true);
                CommonUtils.jumpTo(context, BusinessValidActivity.class, mBundle);
            } else {
                mBundle.putString("authName", "comp");
                mBundle.putString("url", "https://m.shop.example/html/service/app/authority-company.html");
                CommonUtils.jumpTo(context, AuthStatementActivity.class, mBundle);
            }
        }


    }
    /**
     * On a true result, the first successful URL becomes photoUrl; an empty success list leaves
     * photoUrl unchanged. The flag is cleared and the chain continues. On a false result the chain
     * stops with the flag still set, so the next tap on submit retries the upload.
     */
    private void uploadLogo() {
        uploadLogoTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean result) {
                if (result) {
                    if (!uploadLogoTask.getSuccessPic().isEmpty()) {
                        photoUrl = uploadLogoTask.getSuccessPic().get(0);
                    }
                    isIconChanged = false;
                    if(isXxImgChanged){
                        uploadXxImg();
                    }else {
                        saveShop();
                    }
                }

            }
        }, "正在上传头像...", true, false);
        uploadLogoTask.execute(uploadLogoPic);
    }

    /**
     * Last upload step: success stores the first URL, clears the flag and always continues to
     * saveShop; failure stops with the flag still set.
     */
    private void uploadXxImg() {
        uploadXxImgTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean result) {
                if (result) {
                    if (!uploadXxImgTask.getSuccessPic().isEmpty()) {
                        xxImgUrl = uploadXxImgTask.getSuccessPic().get(0);
                    }
                    isXxImgChanged = false;
                    saveShop();
                }

            }
        }, "正在上传门头像...", true, false);
        uploadXxImgTask.execute(uploadXxPic);
    }

    /**
     * Either task can be null when its upload never ran. Every saveShop callback calls this, so
     * the upload loading dialogs close only once saving has finished.
     */
    private void dismissTasks() {
        if (uploadLogoTask != null) {
            uploadLogoTask.tryDismissLoadingDialog();
        }
        if (uploadXxImgTask != null) {
            uploadXxImgTask.tryDismissLoadingDialog();
        }
    }

    /**
     * Joins the items with commas and no trailing separator: ["a","b","c"] becomes "a,b,c", and an
     * empty list becomes "". Items are not escaped.
     */
    private String listToStr(ArrayList<String> list) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                sb.append(list.get(i));
            } else {
                sb.append(list.get(i));
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Nature, contact info, business model, category and main product rows must all be selected;
     * the certification and verification rows are not required. For example, with only main
     * product unselected the button stays disabled and gray.
     */
    private void checkBtnIsAble() {
        if (natrueTv.isSelected() && baseInfoTv.isSelected() && busTv.isSelected() && cateTv.isSelected() && mainProTv.isSelected()) {
            //说明都选择了
            nextBtn.setEnabled(true);
            nextBtn.setBackgroundColor(MyApplication.app().getThemeColor());
        } else {
            nextBtn.setEnabled(false);
            nextBtn.setBackgroundColor(Color.parseColor("#999999"));
        }
    }


    /**
     * 根据信息初始化Tv
     *
     * @param info
     */
    private void initViewData(ShopInfo info) {
        // A null info does nothing. For the rejected review state the reject reason is shown under
        // a label; in every other state it is hidden.
        if (info != null) {
            if("审核驳回".equals(state)){
                refuseTv.setVisibility(View.VISIBLE);
                refuseTv.setText("驳回理由：\n"+ info.getRejectReason());
            }else{
                refuseTv.setVisibility(View.GONE);
            }
            //企业性质
            if ("1".equals(info.getCompNature())) {
                personValidLL.setVisibility(View.GONE);
                natrueTv.setText("企业");
                currentNatrue = "1";
                natrueTv.setSelected(true);
            } else if ("2".equals(info.getCompNature())) {
                personValidLL.setVisibility(View.VISIBLE);
                natrueTv.setText("个体工商户");
                currentNatrue = "2";
                natrueTv.setSelected(true);
            }

            //logo
            if (info.getCompLogoImgDto() != null && CommonUtils.isNotBlank(info.getCompLogoImgDto().getBigImageUrl())) {
                if(CommonUtils.isBlank(LoginManager.getInstance().getMyCompId())){
                    isIconChanged = true;
                    uploadLogoPic = new UploadPic(info.getCompLogoImgDto().getBigImageUrl(), "company");
                    uploadLogoPic.setAttachFlag("true");
                }
                ImageLoaderHelper.displayImage(context, info.getCompLogoImgDto().getBigImageUrl(), logoImg, R.drawable.base_ic_load_img_comp, R.drawable.default_img, false);
                compLogo = info.getCompLogoImgDto().getBigImageUrl();
            }else{
                ImageLoaderHelper.displayImage(context,"", logoImg, R.drawable.base_ic_load_img_comp, R.drawable.default_img, false);
            }

            //门头像
            if (info.getCompXxiangImgDto() != null && CommonUtils.isNotBlank(info.getCompXxiangImgDto().getBigImageUrl())) {
                if (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId())) {
                    uploadXxPic = new UploadPic(info.getCompXxiangImgDto().getBigImageUrl(), "company");
                    uploadXxPic.setAttachFlag("true");
                    isXxImgChanged = true;
                }
                compXx = info.getCompXxiangImgDto().getBigImageUrl();
            }
            //基本信息
            compName = info.getCompName();
            compContacter = info.getCompContacter();
            phone = info.getCompTelphone();
            fax = info.getFax();
            telephone = info.getCompMobile();
            provinceCode = info.getCompProv();
            cityCode = info.getCompCity();
            regionCode = info.getCompCounty();
            address = info.getCompAddress();
            compDesc = info.getCompIntro();
            if (CommonUtils.isBlank(compName) || CommonUtils.isBlank(compContacter) || (CommonUtils.isBlank(telephone) && CommonUtils.isBlank(phone)) || CommonUtils.isBlank(provinceCode) || CommonUtils.isBlank(address)) {
                baseInfoTv.setSelected(false);
                baseInfoTv.setText("未填写");
            } else {
                baseInfoTv.setSelected(true);
                baseInfoTv.setText(compName);
            }
            //经营模式
            if (info.getCompModelDto() != null && !info.getCompModelDto().isEmpty()) {
                modelList.addAll(info.getCompModelDto());
                busTv.setText("已选择" + modelList.size() + "种");
                busTv.setSelected(true);
            }
            //商铺分组
            if (info.getCompCategoryDto() != null && !info.getCompCategoryDto().isEmpty()) {
                for (int i = 0; i < info.getCompCategoryDto().size(); i++) {
                    cateCodeList.add(info.getCompCategoryDto().get(i).getCateCode());
                    cateNameList.add(info.getCompCategoryDto().get(i).getCatePath());
                }
                cateTv.setText("已选择" + cateCodeList.size() + "组");
                cateTv.setSelected(true);
            }
            //主营产品
            if (info.getCompMainProductDto() != null && !info.getCompMainProductDto().isEmpty()) {
                mainProList.addAll(info.getCompMainProductDto());
                mainProTv.setText("已填写" + mainProList.size() + "类");
                mainProTv.setSelected(true);
            }
            //企业认证
            if (!CommonUtils.isBlank(LoginManager.getInstance().getMyCompId())) {
                if ("1".equals(info.getAuthenticateStatus())) {
                    certifyTv.setText("已认证");
                    certifyTv.setSelected(true);
                } else if ("0".equals(info.getAuthenticateStatus())) {
                    certifyTv.setText("未认证");
                    certifyTv.setSelected(false);
                } else if ("2".equals(info.getAuthenticateStatus())) {
                    certifyTv.setText("认证中");
                    certifyTv.setSelected(false);
                } else {
                    certifyTv.setText("认证驳回");
                    certifyTv.setSelected(false);
                }
            } else {
                certifyTv.setText("未填写");
                certifyTv.setSelected(false);
            }

            // Audit status "0" means in review, "1" verified and "2" failed, and each of these
            // marks isPersonValid true; any other value shows the go-verify prompt.
            if ("0".equals(info.getIdCertAuditStatus())) {
                personValidTv.setText("认证中");
                isPersonValid = true;
                personValidTv.setSelected(true);
            } else if ("1".equals(info.getIdCertAuditStatus())) {
                personValidTv.setText("已认证");
                isPersonValid = true;
                personValidTv.setSelected(true);
            } else if ("2".equals(info.getIdCertAuditStatus())) {
                personValidTv.setText("认证失败");
                isPersonValid = true;
                personValidTv.setSelected(true);
            } else {
                personValidTv.setText("去认证");
                isPersonValid = false;
            }

            // The business verification row uses the same mapping and sets isCompValid the same
            // way.
            if ("0".equals(info.getBusinessCertAuditStatus())) {
                compValidTv.setText("认证中");
                isCompValid = true;
                compValidTv.setSelected(true);
            } else if ("1".equals(info.getBusinessCertAuditStatus())) {
                compValidTv.setText("已认证");
                isCompValid = true;
                compValidTv.setSelected(true);
            } else if ("2".equals(info.getBusinessCertAuditStatus())) {
                compValidTv.setText("认证失败");
                isCompValid = true;
                compValidTv.setSelected(true);
            } else {
                compValidTv.setText("去认证");
                isCompValid = false;
            }
            // The row states have just changed, so the submit button is re-evaluated.
            checkBtnIsAble();
        }
    }

    /**
     * An existing shop is saved under the login's company id and a new shop is opened; both
     * requests pass null in the same two positions. photoUrl and xxImgUrl are non-null only after
     * uploads in this session.
     */
    private void saveShop() {
        if (CommonUtils.isNotBlank(LoginManager.getInstance().getMyCompId())) {
            CompanyManager.getInstance().saveMyShop(context, LoginManager.getInstance().getMyCompId(), currentNatrue, compName, compContacter, null, null, phone, fax, telephone, provinceCode, cityCode, regionCode, address, compDesc, photoUrl, xxImgUrl, listToStr(modelList), listToStr(cateCodeList), listToStr(mainProList), new ServerResponseListener<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    // After success, the local company status is set to "0" and the screen
                    // finishes; then OpenCompSuccessEvent is posted.
                    dismissTasks();
                    ToastUtil.showToast("商铺信息已提交，请耐心等待审核");
                    LoginManager.getInstance().getPersonalInfo().setCompStatus("0");
                    context.finish();
                    EventBus.getDefault().post(new OpenCompSuccessEvent());
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    // Upload flags were cleared when the uploads succeeded, so a retry after this
                    // failure skips uploading and sends the same photoUrl and xxImgUrl.
                    dismissTasks();
                    ToastUtil.showToast("商铺信息提交出错!");
                }

                @Override
                public void onError() {
                    dismissTasks();
                }
            });
        } else {
            CompanyManager.getInstance().openCompany(context, currentNatrue, compName, compContacter, null, null, phone, fax, telephone, provinceCode, cityCode, regionCode, address, compDesc, photoUrl, xxImgUrl, listToStr(modelList), listToStr(cateCodeList), listToStr(mainProList), new ServerResponseListener<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    // After a new shop opens, the verification rows are shown only if the login
                    // now reports a company id, and the personal row is shown only when the nature
                    // is not "1". Then the dialog offers to start verification.
                    EventBus.getDefault().post(new OpenCompSuccessEvent());
                    dismissTasks();
                    if (!CommonUtils.isBlank(LoginManager.getInstance().getMyCompId())) {
                        compValidLL.setVisibility(View.VISIBLE);
                        if (!"1".equals(currentNatrue)) {
                            personValidLL.setVisibility(View.VISIBLE);
                        }
                    } else {
                        personValidLL.setVisibility(View.GONE);
                        compValidLL.setVisibility(View.GONE);
                    }
                    new GoValidDialog(context).builder().setPositiveButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle mBundle = new Bundle();
                            // Nature "1" leads to the business authorization statement; any other
                            // nature leads to the personal one, with openValid true.
                            if ("1".equals(currentNatrue)) {
                                mBundle.putString("authName", "comp");
                                mBundle.putString("url", "https://m.shop.example/html/service/app/authority-company.html");
                            } else {
                                mBundle.putString("authName", "person");
                                mBundle.putBoolean("openValid", true);
                                mBundle.putString("url", "https://m.shop.example/html/service/app/authority-person.html");
                            }
                            mBundle.putString("compNature", currentNatrue);
                            CommonUtils.jumpTo(context, AuthStatementActivity.class, mBundle);
                        }
                    }).setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Declining verification closes the screen.
                            context.finish();
                        }
                    }).show();


                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    dismissTasks();
                    ToastUtil.showToast("商铺信息提交出错!");
                }

                @Override
                public void onError() {
                    dismissTasks();
                }
            });
        }
    }
    /**
     * Compares each section with the shopInfo baseline, and any difference or pending upload
     * counts as a change. Base info is compared with the null-safe TextUtils.equals and stays
     * unchanged when shopInfo is null, while nature and all lists count as changed when there is
     * no baseline.
     */
    private boolean isInfoChanged() {
        //是否修改了信息
        boolean isNatureChanged = false, isBaseInfoChanged = false, isModelChanged = false, isCategoryChanged = false, isMainProChanged = false;
        //单位性质
        if (shopInfo != null && ("0".equals(currentNatrue) || currentNatrue.equals(shopInfo.getCompNature()))) {
            isNatureChanged = false;
        } else {
            isNatureChanged = true;
        }

        //基本信息
        if (shopInfo != null) {
            if (!TextUtils.equals(shopInfo.getCompName(), compName) || !TextUtils.equals(shopInfo.getCompContacter(), compContacter)
                    || !TextUtils.equals(shopInfo.getCompMobile(), telephone) || !TextUtils.equals(shopInfo.getCompProv(), provinceCode)
                    || !TextUtils.equals(shopInfo.getCompCity(), cityCode) || !TextUtils.equals(shopInfo.getCompCounty(), regionCode)
                    || !TextUtils.equals(shopInfo.getCompAddress(), address) || !TextUtils.equals(shopInfo.getCompIntro(), compDesc)||!TextUtils.equals(shopInfo.getCompTelphone(), phone)
                    ||!TextUtils.equals(shopInfo.getFax(), fax)) {
                isBaseInfoChanged = true;
            } else {
                isBaseInfoChanged = false;
            }
        }

        //经营模式
        if (shopInfo != null && shopInfo.getCompModelDto() != null && shopInfo.getCompModelDto().size() == modelList.size()) {
            for (String str : modelList) {
                if (!shopInfo.getCompModelDto().contains(str)) {
                    isModelChanged = true;
                    break;
                }
            }
        } else {
            isModelChanged = true;
        }
        //商铺分组
        if (shopInfo != null && shopInfo.getCompCategoryDto() != null && shopInfo.getCompCategoryDto().size() == cateCodeList.size()) {
            for (String str : cateCodeList) {
                boolean isContain = false;
                for (CategoryInfo info : shopInfo.getCompCategoryDto()) {
                    if (info.getCateCode().equals(str)) {
                        isContain = true;
                        break;
                    }
                }
                if (!isContain) {
                    isCategoryChanged = true;
                    break;
                }
            }
        } else {
            isCategoryChanged = true;
        }
        //主营产品
        if (shopInfo != null && shopInfo.getCompMainProductDto() != null && shopInfo.getCompMainProductDto().size() == mainProList.size()) {
            for (String str : mainProList) {
                if (!shopInfo.getCompMainProductDto().contains(str)) {
                    isMainProChanged = true;
                    break;
                }
            }
        } else {
            isMainProChanged = true;
        }

        // Pending logo or storefront uploads also count as unsaved changes.
        if (isNatureChanged || isIconChanged || isXxImgChanged|| isBaseInfoChanged || isModelChanged || isCategoryChanged || isMainProChanged) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Called by the host activity. On back key down, unsaved changes ask for confirmation;
     * otherwise a child screen is popped if any is stacked, and the activity finishes when none
     * is. Unlike the toolbar back button, this does not check for a company id.
     */
    public void onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isInfoChanged()) {
                new AlertDialog(context).builder().setMsg("您修改的信息尚未保存！确定放弃吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getActivity().finish();
                            }
                        }).setNegativeButton("取消", null).show();
            } else {
                if (fm.getBackStackEntryCount() == 0) {
                    getActivity().finish();
                } else {
                    fm.popBackStack();
                }
            }
        }
    }

    /**
     * Marks certification as in progress in both shopInfo and the row; the row is deselected, so
     * it does not look completed.
     */
    @Subscribe
    public void onEventMainThread(CertifyCompEvent event) {
        shopInfo.setAuthenticateStatus("2");
        certifyTv.setText("认证中");
        certifyTv.setSelected(false);
    }

    /**
     * Re-fetches the shop and updates only the two verification rows and their flags, replacing
     * the shopInfo baseline. Without a company id it re-runs initViewData with an empty ShopInfo.
     */
    @Subscribe
    public void onEventMainThread(RefreshValidEvent event) {
        if (CommonUtils.isNotBlank(LoginManager.getInstance().getMyCompId())) {
            CompanyManager.getInstance().getMyShopDetail(context, new ServerResponseListener<ShopInfo>() {
                @Override
                public void onSuccess(ShopInfo data) {
                    if (data != null) {
                        //开通店铺信息
                        shopInfo = data;
                        if ("0".equals(shopInfo.getIdCertAuditStatus())) {
                            personValidTv.setText("认证中");
                            isPersonValid = true;
                            personValidTv.setSelected(true);
                        } else if ("1".equals(shopInfo.getIdCertAuditStatus())) {
                            personValidTv.setText("已认证");
                            isPersonValid = true;
                            personValidTv.setSelected(true);
                        } else if ("2".equals(shopInfo.getIdCertAuditStatus())) {
                            personValidTv.setText("认证失败");
                            isPersonValid = true;
                            personValidTv.setSelected(true);
                        } else {
                            personValidTv.setText("去认证");
                            isPersonValid = false;
                        }

                        if ("0".equals(shopInfo.getBusinessCertAuditStatus())) {
                            compValidTv.setText("认证中");
                            isCompValid = true;
                            compValidTv.setSelected(true);
                        } else if ("1".equals(shopInfo.getBusinessCertAuditStatus())) {
                            compValidTv.setText("已认证");
                            isCompValid = true;
                            compValidTv.setSelected(true);
                        } else if ("2".equals(shopInfo.getBusinessCertAuditStatus())) {
                            compValidTv.setText("认证失败");
                            isCompValid = true;
                            compValidTv.setSelected(true);
                        } else {
                            compValidTv.setText("去认证");
                            isCompValid = false;
                        }
                    }

                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    ToastUtil.showToast(errorMsg);
                }

                @Override
                public void onError() {

                }
            });
        } else {
            initViewData(new ShopInfo());
        }
    }
    /**
     * Unregisters after the superclass teardown, matching the register call in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The same name is passed to every child screen through setPreTrackerName.
     */
    @Override
    public String getTrackerName() {
        return "开通商铺页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
