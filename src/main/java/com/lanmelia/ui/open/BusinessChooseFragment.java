/*
 * Lets the user pick business modes by tapping five rows, each of which toggles a fixed string
 * code ("1", "2", "5", "9" or "12") in selectList. initData seeds that list from the "business"
 * argument. initFragmentUI binds the views and calls reset, so initData must have run first for
 * selectList to exist. Every tap updates the list and then calls reset, so the check images always
 * mirror the list. The toolbar's complete button refuses an empty list, hands the list to the
 * listener and pops the back stack; cancel pops the back stack without notifying the listener.
 */
package com.lanmelia.ui.open;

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

import com.midarel.comp.R;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.BaseTitleFragment;
import com.midarel.manager.company.CompanyManager;

import java.util.ArrayList;

public class BusinessChooseFragment extends BaseTitleFragment implements View.OnClickListener {
    private static final String TAG = BusinessChooseFragment.class.getSimpleName();
    private RelativeLayout layout1;
    private RelativeLayout layout2;
    private RelativeLayout layout3;
    private RelativeLayout layout4;
    private RelativeLayout layout6;
    
    private ImageView checkImg1;
    private ImageView checkImg2;
    private ImageView checkImg3;
    private ImageView checkImg4;
    private ImageView checkImg6;
    
    private CompanyManager companyManager;
    /**
     * The single source of truth for the selection; the selected state of each check image is
     * derived from it by reset.
     */
    private ArrayList<String> selectList;
    /**
     * Set through setOnItemSelectListener; if it is never set, completing just closes the screen.
     */
    private OnBusItemsSelectListener listener;
    
    @Override
    public void initData() {
        companyManager = CompanyManager.getInstance();
        selectList = new ArrayList<>();
        Bundle bundle = getArguments();
        // Either the arguments or the key may be absent; in both cases the selection starts empty,
        // and the caller's list is copied rather than kept.
        if (null != bundle && null != bundle.getStringArrayList("business")) {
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
        
        // Marks the rows already present in the incoming arguments as checked before the user
        // touches anything.
        reset(selectList);
    }
    
    @Override
    public void initBaseTitle(Toolbar toolbar) {
        TextView topTitle = toolbar.findViewById(R.id.title_middle);
        topTitle.setText("经营模式");

        toolbar.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without calling the listener, so taps made here never reach the caller.
                fm.popBackStack();
            }
        });
        toolbar.findViewById(R.id.complete_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks completion with no mode chosen; the screen stays open.
                if (selectList.isEmpty()) {
                    Toast.makeText(context, "您未选择经营模式！", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (listener != null) {
                    // The listener receives this fragment's own list object, not a copy.
                    listener.onSelect(selectList);

                }
                fm.popBackStack();
            }
        });

        toolbar.setBackgroundColor(MyApplication.app().getThemeColor());
    }
    
    @Override
    public int getFragmentLayout() {
        return R.layout.comp_fragment_open_business_choose;
    }
    
    public static Fragment newInstance(Bundle bundle) {
        BusinessChooseFragment fragment = new BusinessChooseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    public void onClick(View v) {
        // Each row maps to a fixed code, with layout_3 giving "5", layout_4 giving "9" and
        // layout_6 giving "12". The branch reads the image's selected state instead of searching
        // the list, which works only because reset keeps the two equal. For example, tapping
        // layout_3 while img_3 is unchecked adds "5", and reset then checks img_3.
        int i = v.getId();
        if (i == R.id.layout_1) {
            if (checkImg1.isSelected()) {
                selectList.remove("1");
            } else {
                selectList.add("1");
            }
        } else if (i == R.id.layout_2) {
            if (checkImg2.isSelected()) {
                selectList.remove("2");
            } else {
                selectList.add("2");
            }
        } else if (i == R.id.layout_3) {
            if (checkImg3.isSelected()) {
                selectList.remove("5");
            } else {
                selectList.add("5");
            }
        } else if (i == R.id.layout_4) {
            if (checkImg4.isSelected()) {
                selectList.remove("9");
            } else {
                selectList.add("9");
            }
        } else if (i == R.id.layout_6) {
            if (checkImg6.isSelected()) {
                selectList.remove("12");
            } else {
                selectList.add("12");
            }
        }
        // Re-syncs all five images after the list changes, not just the tapped one.
        reset(selectList);
    }
    
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears the menu so the host's menu items don't appear over this screen's own toolbar
        // buttons.
        menu.clear();
        
        super.onCreateOptionsMenu(menu, inflater);
    }
    
    
    /**
     * Selects each image only if its code is in the list. Codes outside the five known ones light
     * no image, but they stay in the list and still reach the listener.
     */
    private void reset(ArrayList<String> list) {
        if (list.contains("1")) {
            checkImg1.setSelected(true);
        } else {
            checkImg1.setSelected(false);
        }
        if (list.contains("2")) {
            checkImg2.setSelected(true);
        } else {
            checkImg2.setSelected(false);
        }
        if (list.contains("5")) {
            checkImg3.setSelected(true);
        } else {
            checkImg3.setSelected(false);
        }
        if (list.contains("9")) {
            checkImg4.setSelected(true);
        } else {
            checkImg4.setSelected(false);
        }
        if (list.contains("12")) {
            checkImg6.setSelected(true);
        } else {
            checkImg6.setSelected(false);
        }
    }
    
    public void setOnItemSelectListener(OnBusItemsSelectListener listener){
        this.listener = listener;
    }
    
    public interface OnBusItemsSelectListener {
        void onSelect(ArrayList<String> bus);
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "公司经营模式页";
    }
}
