/*
 * Shows the business-scope categories already chosen as removable rows, lets the user add more
 * through a separate picker screen, and hands the final choice back through
 * OnCategorySelectListener. Two parallel lists hold the codes and the names, and every step works
 * on both. initData seeds the lists from the "cateCode" and "cateName" arguments. initFragmentUI
 * draws a row for each entry. The picker's callback appends new entries and their rows, and each
 * row's delete button removes its own entry. A cap of five entries is enforced both before the
 * picker opens and when it returns.
 */
package com.lanmelia.base.ui.open;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.midarel.comp.R;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.BaseTitleFragment;
import com.midarel.lib.utils.FragmentMangerHelper;

import java.util.ArrayList;

/**
 * 已选经营范围
 */
public class ShopCategoryFragment extends BaseTitleFragment implements View.OnClickListener {
    private final static String TAG = ShopCategoryFragment.class.getSimpleName();
    private OnCategorySelectListener listener;
    private ShopSelectCategoryFragment fragment;
    private ImageView addImg;
    private LinearLayout cateLinear;
    /**
     * Parallel lists, where index i of the code list belongs with index i of the name list; they
     * are what the complete button passes to the listener.
     */
    private ArrayList<String> cateCodeList, cateNameList;

    @Override
    public int getFragmentLayout() {
        return R.layout.comp_fragment_open_category_list;
    }

    @Override
    public void initData() {
        cateCodeList = new ArrayList<>();
        cateNameList = new ArrayList<>();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Names are copied only when a code list was passed; the code list alone decides
            // whether either is seeded.
            if (arguments.getStringArrayList("cateCode") != null) {
                cateCodeList.addAll(arguments.getStringArrayList("cateCode"));
                cateNameList.addAll(arguments.getStringArrayList("cateName"));
            }
        }
    }

    @Override
    public void initFragmentUI() {
        cateLinear = rootView.findViewById(R.id.cate_linear);
        addImg = rootView.findViewById(R.id.add_img);
        addImg.setOnClickListener(this);
        for (int i = 0; i < cateNameList.size(); i++) {
            // Rows are built only while both lists have an entry at i; once the code list runs
            // out, the return ends the method, which here only stops the loop.
            if (cateCodeList.size() <= i) {
                return;
            }
            String name = cateNameList.get(i);
            final String cateCode = cateCodeList.get(i);
            final ViewGroup group = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_comp_category, null);
            group.setTag(i);
            final TextView nameTv = group.findViewById(R.id.tv);
            nameTv.setText(name);
            final TextView delete = group.findViewById(R.id.delete_tv);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the row view and the matching entries by value, so the first equal
                    // code and the first equal name are the ones dropped.
                    cateLinear.removeView(group);
                    cateCodeList.remove(cateCode);
                    cateNameList.remove(name);
                }
            });
            cateLinear.addView(group);
        }

    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        TextView titleTv = toolbar.findViewById(R.id.title_middle);
        titleTv.setText("已选经营范围");
        toolbar.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fm.popBackStack();
            }
        });
        toolbar.findViewById(R.id.complete_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // An empty selection blocks completion only when a listener is set; without
                    // one the screen simply closes.
                    if (cateCodeList.isEmpty()) {
                        Toast.makeText(context, "您未选择经营范围~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    listener.onResponse(cateCodeList, cateNameList);
                }
                fm.popBackStack();
            }
        });
        toolbar.setBackgroundColor(MyApplication.app().getThemeColor());

    }

    public static Fragment newInstance(Bundle bundle) {
        ShopCategoryFragment fragment = new ShopCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.add_img) {
            // The limit is checked here and again when the picker returns, because the picker can
            // hand back several codes at once.
            if (cateCodeList.size() >= 5) {
                Toast.makeText(context, "最多添加5组~", Toast.LENGTH_SHORT).show();
                return;
            }
            // The picker is created once and reused, so its callback, which writes into this
            // fragment's lists, is attached only on first use.
            if (fragment == null) {
                fragment = (ShopSelectCategoryFragment) ShopSelectCategoryFragment.newInstance();
                fragment.setListener(new SelectCategoryFragment.OnAddCategoryListener() {
                    @Override
                    public void onResponse(final ArrayList<String> cateNames, final ArrayList<String> cateCodes) {
                        // Closes the picker first, so the new rows are added to this screen as it
                        // comes back.
                        fm.popBackStack();
                        ArrayList<String> addCateCodes = new ArrayList<>();
                        ArrayList<String> addCateNames = new ArrayList<>();
                        // Codes already in the list are skipped; new codes are kept with their
                        // names at matching positions.
                        for (int i = 0; i < cateCodes.size(); i++) {
                            if (!cateCodeList.contains(cateCodes.get(i))) {
                                addCateCodes.add(cateCodes.get(i));
                                addCateNames.add(cateNames.get(i));
                            }
                        }
                        // All or nothing: with 3 selected and 4 picked, 1 of them already present,
                        // 3 are new and 3 + 3 = 6 > 5, so none are added.
                        if (cateCodeList.size() + addCateCodes.size() > 5) {
                            Toast.makeText(context, "最多添加5组~", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        cateCodeList.addAll(addCateCodes);
                        cateNameList.addAll(addCateNames);
                        for (int i = 0; i < addCateNames.size(); i++) {
                            final String name = addCateNames.get(i);
                            final ViewGroup group = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_comp_category, null);
                            // The tag is the row's index into the new code and name lists, which
                            // the delete handler reads back to find the entries to remove.
                            group.setTag(i);
                            final TextView nameTv = group.findViewById(R.id.tv);
                            nameTv.setText(name);
                            final TextView delete = group.findViewById(R.id.delete_tv);
                            delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cateLinear.removeView(group);
                                    cateCodeList.remove(addCateCodes.get((int) group.getTag()));
                                    cateNameList.remove(addCateNames.get((int) group.getTag()));
                                }
                            });
                            cateLinear.addView(group);
                        }

                    }
                });
            }
            // Shows the picker in the main container; the limit check above runs on every tap, but
            // the callback is set up only once.
            FragmentMangerHelper.addFragment(getFragmentManager(), R.id.main, fragment, "OpenCompanySelectCategoryFragment", "OpenCompanySelectCategoryFragment");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears any items already in the options menu before the superclass adds its own.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    public void setOnItemSelectListener(OnCategorySelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the final codes and names, in matching order, when the complete button is tapped.
     */
    public interface OnCategorySelectListener {
        void onResponse(ArrayList<String> cateCodeList, ArrayList<String> cateNameList);
    }

    @Override
    public String getTrackerName() {
        return "公司经营范围页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
