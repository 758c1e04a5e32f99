/*
 * Shows business-mode rows as a one-choice picker and reports the chosen value, or an empty string
 * for none, to an OnBusiItemSelectListener. initData loads the option list from CompanyManager,
 * and initUI marks the row that matches the "bussiness" argument. A row counts as selected when
 * its check image is visible, and onClick reads that to toggle. Tapping a selected row clears the
 * choice, and tapping another row selects it. Every click then pops this fragment off the back
 * stack.
 */
package com.midarel.tnc.ui.yellowpager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.manager.company.CompanyManager;
import com.midarel.yft.R;

import java.util.ArrayList;

public class BussinessCodeFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "BussinessCodeFragment";
    private CompanyManager companyManager;
    private RelativeLayout layout1, layout2,layout3,layout4,layout0,layout6;
    private TextView textTv1,textTv2,textTv3,textTv4, textTv0,textTv6;
    /**
     * layout1 to layout4 use indexes 0 to 3 and layout6 uses index 5, while index 4 is not read.
     * Since reset reads up to index 5, the list needs at least six entries.
     */
    private ArrayList<String> businessList;
    private ImageView checkImg0, checkImg1, checkImg2, checkImg3, checkImg4,checkImg6;

    public static Fragment newInstance(Bundle argument) {
        Fragment fragment = new BussinessCodeFragment();
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.main_fragment_comp_search_bussiness;
    }

    @Override
    public void initData() {
        companyManager = CompanyManager.getInstance();
        businessList = companyManager.getCompanyBussinessModeList();
    }

    @Override
    public void initUI() {
        LinearLayout fragmentMain = rootView.findViewById(R.id.fragmnet_main);
        fragmentMain.setOnClickListener(this);

        // This value goes to reset, which calls equals on it, so the "bussiness" argument must be
        // present and non-null.
        String selectBussinessId = getArguments().getString("bussiness");

        textTv1 = rootView.findViewById(R.id.tv_1);
        textTv2 = rootView.findViewById(R.id.tv_2);
        textTv3 = rootView.findViewById(R.id.tv_3);
        textTv4 = rootView.findViewById(R.id.tv_4);
        textTv0 = rootView.findViewById(R.id.tv_0);
        textTv6 = rootView.findViewById(R.id.tv_6);


        checkImg1 = rootView.findViewById(com.midarel.nim.R.id.img_1);
        checkImg2 = rootView.findViewById(com.midarel.nim.R.id.img_2);
        checkImg3 = rootView.findViewById(com.midarel.nim.R.id.img_3);
        checkImg4 = rootView.findViewById(R.id.img_4);
        checkImg0 = rootView.findViewById(R.id.img_0);
        checkImg6 = rootView.findViewById(R.id.img_6);


        layout1 = rootView.findViewById(com.midarel.pro.R.id.layout_1);
        layout1.setOnClickListener(this);
        layout2 = rootView.findViewById(R.id.layout_2);
        layout2.setOnClickListener(this);
        layout3 = rootView.findViewById(R.id.layout_3);
        layout3.setOnClickListener(this);
        layout4 = rootView.findViewById(R.id.layout_4);
        layout4.setOnClickListener(this);
        layout0 = rootView.findViewById(R.id.layout_0);
        layout0.setOnClickListener(this);
        layout6 = rootView.findViewById(R.id.layout_6);
        layout6.setOnClickListener(this);

        // reset reads businessList, so initData must already have filled it.
        reset(selectBussinessId);
    }

    private OnBusiItemSelectListener listener;

    /**
     * The listener must be set before the user taps a row, since onClick calls it without a null
     * check.
     */
    public void setOnItemSelectListener(OnBusiItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnBusiItemSelectListener {
        void onSelect(String bussinessId);
    }

    @Override
    public void onClick(View v) {
        // For example, with options A to F, tapping layout_3 while it is unchecked calls
        // reset("C") and reports "C". Tapping it again finds img_3 visible, clears all marks and
        // reports an empty string.
        int id = v.getId();
        if (id == com.midarel.pro.R.id.layout_1) {
            if (checkImg1.getVisibility() == View.VISIBLE) {
                reset("");
                listener.onSelect("");
            } else {
                reset(businessList.get(0));
                listener.onSelect(businessList.get(0));
            }
        } else if (id == R.id.layout_2) {
            if (checkImg2.getVisibility() == View.VISIBLE) {
                reset("");
                listener.onSelect("");
            } else {
                reset(businessList.get(1));
                listener.onSelect(businessList.get(1));
            }
        } else if (id == R.id.layout_3) {
            if (checkImg3.getVisibility() == View.VISIBLE) {
                reset("");
                listener.onSelect("");
            } else {
                reset(businessList.get(2));
                listener.onSelect(businessList.get(2));
            }
        } else if (id == R.id.layout_4) {
            if (checkImg4.getVisibility() == View.VISIBLE) {
                reset("");
                listener.onSelect("");
            } else {
                reset(businessList.get(3));
                listener.onSelect(businessList.get(3));
            }
        } else if (id == R.id.layout_0) {
            // The layout_0 row always clears the choice instead of toggling.
            reset("");
            listener.onSelect("");
        } else if (id == R.id.layout_6) {
            if (checkImg6.getVisibility() == View.VISIBLE) {
                reset("");
                listener.onSelect("");
            } else {
                reset(businessList.get(5));
                listener.onSelect(businessList.get(5));
            }
        }else if (id == R.id.fragment_main) {
            FragmentMangerHelper.popFragment(getFragmentManager());
        }
        // This runs after every branch, so any click closes the picker.
        FragmentMangerHelper.popFragment(getFragmentManager());
    }

    /**
     * Puts all six rows back to #333333 text with hidden check marks, then marks every row whose
     * list entry equals the argument. An empty string marks none unless the list holds one, and
     * equal entries would mark more than one row.
     */
    private void reset(String selectBussiness) {
        textTv1.setTextColor(Color.parseColor("#333333"));
        textTv2.setTextColor(Color.parseColor("#333333"));
        textTv3.setTextColor(Color.parseColor("#333333"));

        textTv4.setTextColor(Color.parseColor("#333333"));
        textTv0.setTextColor(Color.parseColor("#333333"));
        textTv6.setTextColor(Color.parseColor("#333333"));


        checkImg1.setVisibility(View.GONE);
        checkImg2.setVisibility(View.GONE);
        checkImg3.setVisibility(View.GONE);
        checkImg4.setVisibility(View.GONE);
        checkImg0.setVisibility(View.GONE);
        checkImg6.setVisibility(View.GONE);

        // Row 0 is never highlighted here, so the none option shows no mark even after it is
        // chosen.
        if (selectBussiness.equals(businessList.get(0))) {
            textTv1.setTextColor(MyApplication.app().getThemeColor());
            checkImg1.setVisibility(View.VISIBLE);
        }

        if (selectBussiness.equals(businessList.get(1))) {
            textTv2.setTextColor(MyApplication.app().getThemeColor());
            checkImg2.setVisibility(View.VISIBLE);
        }

        if (selectBussiness.equals(businessList.get(2))) {
            textTv3.setTextColor(MyApplication.app().getThemeColor());
            checkImg3.setVisibility(View.VISIBLE);
        }

        if (selectBussiness.equals(businessList.get(3))) {
            textTv4.setTextColor(MyApplication.app().getThemeColor());
            checkImg4.setVisibility(View.VISIBLE);

        }
        // Index 4 is skipped, because the row after layout4 is layout6, which is matched to index
        // 5.
        if (selectBussiness.equals(businessList.get(5))) {
            textTv6.setTextColor(MyApplication.app().getThemeColor());
            checkImg6.setVisibility(View.VISIBLE);
        }

    }
}
