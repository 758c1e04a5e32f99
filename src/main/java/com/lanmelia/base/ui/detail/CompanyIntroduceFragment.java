/*
 * Shows the introduction tab of a company detail screen. initData takes the current CompanyInfo
 * from CompanyManager, with its certification list and album photos, and reads an optional
 * "entrance" argument; initUI then binds those values to views. Sections with no data are hidden:
 * the photo strip, the detail image, the certification row and the small-trader badge. Medals with
 * the small-trader title or with no big image are dropped before the rest fill a grid, and a click
 * on the certification row opens CompanyCertificationActivity with the list. initData must run
 * before initUI, since initUI reads the fields it sets.
 */
package com.lanmelia.base.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelia.base.ui.adapter.CompMetalGridAdapter;
import com.lanmelia.base.ui.adapter.CompanyIntroduceAdapter;
import com.midarel.comp.R;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.company.CompanyManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.lib.model.base.ImageInfo;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 企业详情 （企业介绍页）
 */
public class CompanyIntroduceFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Horizontal strip of album photos; it only gets an adapter when the photo list has entries.
     */
    private RecyclerView mRecyclerView;
    private ArrayList<ImageInfo> mCompanyPhotoList;// 图片列表
    private ArrayList<String> certificationList;
    private TextView companyNameTv, companyAddressTv, companyMainProDescTv, companyModelTv, companyDescTv;//企业名称，企业地址，企业主营类目描述，经营模式，企业描述
    private CompanyInfo companyInfo;//当前企业信息
    /**
     * Stays an empty string unless the arguments carry a non-null "entrance" value.
     */
    private String entrance = "";//入口

    private RelativeLayout grMetalRl;//个人零星小额交易商家标识容器
    private ScrollGridView metalGd;//企业勋章
    private LinearLayout certificationLayout; // 进入资质界面的布局
    private ImageView xxImg;

    @Override
    public int getFragmentLayout() {
        return R.layout.comp_fragment_introduce;
    }

    @Override
    public void initData() {
        // CompanyInfo may be null here; both list fields then stay null, and initUI hides the
        // sections that depend on them.
        companyInfo = CompanyManager.getInstance().getCompanyInfo();
        if (companyInfo != null) {
            certificationList = companyInfo.getCertifications();
            mCompanyPhotoList = companyInfo.getCompanyAlbumPictureList();
        }
        Bundle bundle = getArguments();
        if (bundle.getString("entrance") != null) {
            entrance = bundle.getString("entrance");
        }
    }

    @Override
    public void initUI() {
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.company_detail_re);
        LinearLayout mCompanyPhotosContainer = (LinearLayout) rootView.findViewById(R.id.company_photos_container);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        // A null or empty album hides the whole photo container rather than showing an empty
        // strip.
        if (mCompanyPhotoList == null || mCompanyPhotoList.size() == 0) {
            mCompanyPhotosContainer.setVisibility(View.GONE);
        } else {
            CompanyIntroduceAdapter adapter = new CompanyIntroduceAdapter(mCompanyPhotoList);
            mRecyclerView.setAdapter(adapter);
        }
        companyNameTv = (TextView) rootView.findViewById(R.id.companyName_tv);
        companyAddressTv = (TextView) rootView.findViewById(R.id.companyAddress_tv);
        companyMainProDescTv = (TextView) rootView.findViewById(R.id.companyMainProDesc_tv);
        companyModelTv = (TextView) rootView.findViewById(R.id.companyModel_tv);
        companyDescTv = (TextView) rootView.findViewById(R.id.companyDesc_tv);
        xxImg = (ImageView) rootView.findViewById(R.id.xx_img);
        // The image is the screen width less 26dp, with height at 0.53 of that width. For a 1000px
        // width the height is (int)(1000 * 0.53) = 530px, and the cast drops any fraction.
        int width = CommonUtils.SCREEN_WIDTH - CommonUtils.dip2px(getActivity(), 26);
        int height = (int) (width * 0.53);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        // Margins are 3dp on the left and 13dp on the top, right and bottom.
        params.setMargins(CommonUtils.dip2px(getActivity(), 3), CommonUtils.dip2px(getActivity(), 13), CommonUtils.dip2px(getActivity(), 13), CommonUtils.dip2px(getActivity(), 13));
        xxImg.setLayoutParams(params);
        // CENTER_CROP fills the fixed-size box and trims whatever overflows the 0.53 ratio.
        xxImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        xxImg.setOnClickListener(this);
        // A missing CompanyInfo or a blank image URL hides the image; otherwise it is loaded from
        // that URL.
        if (companyInfo == null || CommonUtils.isBlank(companyInfo.getCompXxiangImg())) {
            xxImg.setVisibility(View.GONE);
        } else {
            xxImg.setVisibility(View.VISIBLE);
            ImageLoaderHelper.displayImageFromURL(companyInfo.getCompXxiangImg(), xxImg);
        }
        grMetalRl = (RelativeLayout) rootView.findViewById(R.id.rl_grls);
        metalGd = (ScrollGridView) rootView.findViewById(R.id.gd_metal);
        certificationLayout = (LinearLayout) rootView.findViewById(R.id.certification_layout);
        // The row only gets a click listener when there is at least one certification, so a hidden
        // row can never open the certification screen.
        if (companyInfo == null || companyInfo.getCertifications() == null || companyInfo.getCertifications().isEmpty()) {
            certificationLayout.setVisibility(View.GONE);
        } else {
            certificationLayout.setOnClickListener(this);
        }
        // With no company data the text views keep their layout defaults and the medal grid gets
        // no adapter; only the badge container is hidden before returning.
        if (companyInfo == null) {
            grMetalRl.setVisibility(View.GONE);
            return;
        }
        companyNameTv.setText(companyInfo.getTitle());
        companyAddressTv.setText(companyInfo.getAddressDetail());
        companyMainProDescTv.setText(companyInfo.getMainProduct());
        companyModelTv.setText(companyInfo.getCompModel());
        companyDescTv.setText(companyInfo.getDesc());
        // Set when any medal carries the small-trader title; it drives the separate badge
        // container instead of a grid cell.
        boolean isDisplayGrls = false;
        ArrayList<CompanyInfo.Metal> medals = companyInfo.getMedals();
        if (medals != null && medals.size() > 0) {
            // An explicit Iterator is used because entries are removed during the walk, which a
            // for-each loop would reject with ConcurrentModificationException. Removal edits the
            // list returned by getMedals, and that same list is then handed to the grid adapter.
            for (Iterator<CompanyInfo.Metal> metalIterator = medals.iterator(); metalIterator.hasNext(); ) {
                CompanyInfo.Metal metal = metalIterator.next();
                // The literal comes first, so a null title compares false rather than throwing.
                // continue skips the image check for an entry that is already removed.
                if ("个人零星小额交易商家".equals(metal.getTitle())) {
                    isDisplayGrls = true;
                    metalIterator.remove();
                    continue;
                }
                // Medals with a blank big image are dropped so the grid has no empty cells.
                if(CommonUtils.isBlank(metal.getBigImg())){
                    metalIterator.remove();
                }
            }
        }
        grMetalRl.setVisibility(isDisplayGrls ? View.VISIBLE : View.GONE);
        // medals can be null here when the company has none; the adapter receives it as is.
        CompMetalGridAdapter metalGridAdapter = new CompMetalGridAdapter(context, medals);
        metalGd.setAdapter(metalGridAdapter);
    }

    /**
     * The bundle becomes the fragment's arguments, which initData later reads for "entrance".
     */
    public static Fragment newInstance(Bundle bundle) {
        CompanyIntroduceFragment fragment = new CompanyIntroduceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Only the certification row is handled; any other view whose clicks come here is ignored.
        if (v.getId() == R.id.certification_layout) {
            Bundle bundle = new Bundle();
            // certificationList was captured in initData and is non-empty whenever this row can be
            // clicked.
            bundle.putStringArrayList("certList", certificationList);
            Intent intent = new Intent(getContext(), CompanyCertificationActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

}
