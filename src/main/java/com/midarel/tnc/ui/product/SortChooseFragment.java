/*
 * Shows a picker with five sort options and reports the chosen sort string back through
 * SortSelectListener. The caller builds it with newInstance and passes the current sort under
 * "sortType"; a listener should be registered before any tap. initData reads the arguments. initUI
 * then wires the click handlers and highlights the current option through reset, the one place
 * that maps a sort string to a highlighted row. Each handled tap notifies the listener and then
 * pops this fragment off the back stack.
 */
package com.midarel.tnc.ui.product;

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
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.pro.R;

public class SortChooseFragment extends BaseFragment implements View.OnClickListener {

    public interface SortSelectListener{
        /**
         * Receives one of the four sort strings from onClick, an empty string for the default
         * option, or the unchanged current value when the surrounding area is tapped.
         */
        public void onSelect(String sortType);
    }

    /**
     * onClick calls this without a null check, so it must be set before the user can tap.
     */
    private SortSelectListener listener;
    /**
     * Current selection: it starts from the arguments and reset replaces it on each option tap.
     */
    private String sortType;
    private boolean isJF;

    @Override
    public void initData() {
        // getArguments must be non-null here. A missing key falls back to the empty string, which
        // reset treats as the default option.
        sortType = getArguments().getString("sortType","");
        isJF = getArguments().getBoolean("isJF",false);
    }

    @Override
    public void initUI() {
        // layout_0 to layout_4 are the five option rows and fragment_main is the surrounding area;
        // all six share onClick.
        RelativeLayout layout_1 = (RelativeLayout)rootView.findViewById(R.id.layout_1);
        RelativeLayout layout_2 = (RelativeLayout)rootView.findViewById(com.midarel.yft.R.id.layout_2);
        RelativeLayout layout_3 = (RelativeLayout)rootView.findViewById(com.midarel.yft.R.id.layout_3);
        RelativeLayout layout_4 = (RelativeLayout)rootView.findViewById(com.midarel.yft.R.id.layout_4);
        RelativeLayout layout_0 = (RelativeLayout)rootView.findViewById(com.midarel.yft.R.id.layout_0);
        LinearLayout fragment_main = (LinearLayout)rootView.findViewById(com.midarel.yft.R.id.fragment_main);


        layout_0.setOnClickListener(this);
        layout_1.setOnClickListener(this);
        layout_2.setOnClickListener(this);
        layout_3.setOnClickListener(this);
        layout_4.setOnClickListener(this);
        fragment_main.setOnClickListener(this);

        // Highlights the incoming selection, so initData must already have filled sortType.
        reset(sortType);
    }

    /**
     * The bundle should carry "sortType" and may carry "isJF"; initData reads both back.
     */
    public static Fragment newInstance(Bundle bundle) {
        SortChooseFragment fragment = new SortChooseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setSortSelectListener(SortSelectListener sortSelectListener){
        this.listener = sortSelectListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each option row maps to a fixed field-and-direction string; for example, layout_3 gives
        // "price_d asc". reset runs before the callback so the highlight matches what is reported.
        if(id == R.id.layout_1){
            reset("time desc");
            listener.onSelect("time desc");
        }else if(id == com.midarel.yft.R.id.layout_2){
            reset("view_counts_f desc");
            listener.onSelect("view_counts_f desc");
        }else if(id == com.midarel.yft.R.id.layout_3){
            reset("price_d asc");
            listener.onSelect("price_d asc");
        }else if(id == com.midarel.yft.R.id.layout_4){
            reset("price_d desc");
            listener.onSelect("price_d desc");
        }
        else if(id == com.midarel.yft.R.id.layout_0){
            reset("");
            listener.onSelect("");
        }else if(id == com.midarel.yft.R.id.fragment_main){
            // A tap outside the options reports the current sortType unchanged, so the caller gets
            // a callback on every dismissal too.
            listener.onSelect(sortType);
        }


        // Runs after every branch and closes the picker once a choice or dismissal has been
        // reported.
        FragmentMangerHelper.popFragment(getFragmentManager());
    }

    /**
     * The parameter shadows the field, so the first line copies it in. All five rows are set to
     * grey and their check images hidden, and then only the row whose string matches gets the
     * theme colour and a visible image. A string that matches none of the five, such as "name
     * asc", leaves every row grey.
     */
    private void reset(String sortType){
        this.sortType = sortType;
        TextView tv_1 = (TextView)rootView.findViewById(com.midarel.yft.R.id.tv_1);
        TextView tv_2 = (TextView)rootView.findViewById(com.midarel.yft.R.id.tv_2);
        TextView tv_3 = (TextView)rootView.findViewById(com.midarel.yft.R.id.tv_3);
        TextView tv_4 = (TextView)rootView.findViewById(com.midarel.yft.R.id.tv_4);
        TextView tv_0 = (TextView)rootView.findViewById(com.midarel.yft.R.id.tv_0);
        tv_0.setTextColor(Color.parseColor("#333333"));
        tv_2.setTextColor(Color.parseColor("#333333"));
        tv_3.setTextColor(Color.parseColor("#333333"));
        tv_4.setTextColor(Color.parseColor("#333333"));
        tv_1.setTextColor(Color.parseColor("#333333"));

        ImageView img_0 = (ImageView)rootView.findViewById(com.midarel.yft.R.id.img_0);
        ImageView img_1 = (ImageView)rootView.findViewById(com.midarel.nim.R.id.img_1);
        ImageView img_2 = (ImageView)rootView.findViewById(com.midarel.nim.R.id.img_2);
        ImageView img_3 = (ImageView)rootView.findViewById(com.midarel.nim.R.id.img_3);
        ImageView img_4 = (ImageView)rootView.findViewById(com.midarel.yft.R.id.img_4);

        img_0.setVisibility(View.GONE);
        img_2.setVisibility(View.GONE);
        img_3.setVisibility(View.GONE);
        img_4.setVisibility(View.GONE);
        img_1.setVisibility(View.GONE);

        // A blank value selects the default row, and this test runs before any of the equals
        // comparisons.
        if(CommonUtils.isBlank(sortType)){
            tv_0.setTextColor(MyApplication.app().getThemeColor());
            img_0.setVisibility(View.VISIBLE);
        }else if(sortType.equals("time desc")){
            tv_1.setTextColor(MyApplication.app().getThemeColor());
            img_1.setVisibility(View.VISIBLE);
        }else if(sortType.equals("view_counts_f desc")){
            tv_2.setTextColor(MyApplication.app().getThemeColor());
            img_2.setVisibility(View.VISIBLE);
        }else if(sortType.equals("price_d asc")){
            tv_3.setTextColor(MyApplication.app().getThemeColor());
            img_3.setVisibility(View.VISIBLE);
        }else if(sortType.equals("price_d desc")){
            tv_4.setTextColor(MyApplication.app().getThemeColor());
            img_4.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getFragmentLayout() {
        return com.midarel.yft.R.layout.fragment_pro_search_sort;
    }
}
