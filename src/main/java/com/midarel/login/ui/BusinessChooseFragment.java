/*
 * Lets the user toggle five option rows and hands the chosen code strings back to whoever opened
 * this screen. The selection lives only in selectList, which initData seeds from the "business"
 * argument. Each row click adds or removes one code, then reset redraws every check image from the
 * list, so the images never hold state of their own. The toolbar's complete action refuses an
 * empty list, passes the list to the registered listener and pops the back stack, while cancel
 * pops without notifying anyone.
 */
package com.midarel.login.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.BaseTitleFragment;
import com.midarel.login.R;

import java.util.ArrayList;

public class BusinessChooseFragment extends BaseTitleFragment implements View.OnClickListener {
    private static final String TAG = "BusinessChooseFragment";

    private RelativeLayout layout1,layout2,layout3,layout4,layout6;
    private ImageView checkImg1,checkImg2,checkImg3,checkImg4,checkImg6;

    /**
     * Holds the selected code strings in click order. The complete button hands this same list
     * object to the listener, not a copy.
     */
    private ArrayList<String> selectList;

    private OnBusItemsSelectListener listener;

    @Override
    public void initData() {
        selectList = new ArrayList<>();
        Bundle bundle = getArguments();
        // A missing bundle or key leaves the list empty, so no row starts checked.
        if (bundle != null && bundle.getStringArrayList("business") != null){
            selectList.addAll(bundle.getStringArrayList("business"));
        }
    }

    @Override
    public void initFragmentUI() {
        checkImg1 = rootView.findViewById(R.id.img_1);
        checkImg2 = rootView.findViewById(R.id.img_2);
        checkImg3 = rootView.findViewById(R.id.img_3);
        checkImg4 = rootView.findViewById(R.id.img_4);
        checkImg6 = rootView.findViewById(R.id.img_6);

        layout1 = rootView.findViewById(R.id.layout_1);
        layout1.setOnClickListener(this);

        layout2 = rootView.findViewById(R.id.layout_2);
        layout2.setOnClickListener(this);

        layout3 = rootView.findViewById(R.id.layout_3);
        layout3.setOnClickListener(this);

        layout4 = rootView.findViewById(R.id.layout_4);
        layout4.setOnClickListener(this);

        layout6 = rootView.findViewById(R.id.layout_6);
        layout6.setOnClickListener(this);

        // Needs initData to have run first, because reset reads selectList; this call restores the
        // checked images for any codes passed in.
        reset(selectList);
    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        TextView tv_center = toolbar.findViewById(R.id.title_middle);
        tv_center.setText("经营模式");

        toolbar.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fm.popBackStack();
            }
        });

        toolbar.findViewById(R.id.complete_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty selection shows a toast and returns, so the screen stays open and the
                // listener is not called.
                if (selectList.isEmpty()) {
                    Toast.makeText(context, "您未选择经营模式！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (listener != null) {
                    listener.onSelect(selectList);
                }
                fm.popBackStack();
            }
        });

        toolbar.setBackgroundColor(MyApplication.app().getThemeColor());
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.login_fragment_open_business_choose;
    }

    public static Fragment newInstance(Bundle bundle){
        BusinessChooseFragment fragment = new BusinessChooseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Decides add or remove from the row's image state, which reset keeps equal to list
     * membership. Rows do not map to their position: layout_3 stores "5", layout_4 stores "9" and
     * layout_6 stores "12". Example: with the list ["1"], tapping layout_3 finds checkImg3
     * unselected and appends "5", giving ["1","5"]; reset then selects checkImg1 and checkImg3.
     */
    @Override
    public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.layout_1) {
                if (checkImg1.isSelected()) {
                    selectList.remove("1");
                } else selectList.add("1");

            } else if (id == R.id.layout_2) {
                if (checkImg2.isSelected()) {
                    selectList.remove("2");
                } else selectList.add("2");

            } else if (id == R.id.layout_3) {
                if (checkImg3.isSelected()) {
                    selectList.remove("5");
                } else selectList.add("5");

            } else if (id == R.id.layout_4) {
                if (checkImg4.isSelected()) {
                    selectList.remove("9");
                } else selectList.add("9");

            } else if (id == R.id.layout_6) {
                if (checkImg6.isSelected()) {
                    selectList.remove("12");
                } else selectList.add("12");
            }
        reset(selectList);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Emptying the menu first keeps items added earlier by the host or other fragments off
        // this screen.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Sets each image to selected or unselected from whether its code is in the list. Because
     * every image is set either way, a call after any list change fully resyncs all five rows.
     */
    private void reset(ArrayList<String> list){
        if (list.contains("1")){
            checkImg1.setSelected(true);
        }else checkImg1.setSelected(false);

        if (list.contains("2")){
            checkImg2.setSelected(true);
        }else checkImg2.setSelected(false);

        if (list.contains("5")){
            checkImg3.setSelected(true);
        }else checkImg3.setSelected(false);

        if (list.contains("9")){
            checkImg4.setSelected(true);
        }else checkImg4.setSelected(false);

        if (list.contains("12")){
            checkImg6.setSelected(true);
        }else checkImg6.setSelected(false);
    }

    public void setOnItemSelectListener(OnBusItemsSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the live selection list when the user confirms. It is not called on cancel or when
     * nothing is selected.
     */
    public interface OnBusItemsSelectListener {
        void onSelect(ArrayList<String> list);
    }

    @Override
    public String getTrackerName() {
        return "注册完善资料经营模式页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

}
