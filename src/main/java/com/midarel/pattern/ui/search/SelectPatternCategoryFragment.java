/*
 * Shows a drop-down panel of process categories as tags and reports the tapped category's code and
 * label to its owner through onSuccessListener. Labels and codes come from two parallel arrays
 * indexed by tag position, and the code passed under the cateCodes argument preselects the
 * matching tag. Tapping the background pops the panel and calls the optional cancel listener.
 */
package com.midarel.pattern.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.inter.CancelListener;
import com.midarel.lib.ui.widget.flowlayout.FlowLayout;
import com.midarel.lib.ui.widget.flowlayout.TagAdapter;
import com.midarel.lib.ui.widget.flowlayout.TagFlowLayout;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.pro.R;

/**
 * 花型筛选
 */
public class SelectPatternCategoryFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Parallel to FILTER_NUMS: the label at index i belongs to the code at the same index, so both
     * arrays must keep the same length and order. For example, tag 1 (针织) reports code 018005001,
     * and 全部 reports an empty code.
     */
    private final String[] FILTER_ITEMS = new String[]{
            "全部", "针织", "梭织", "无纺", "染色加工", "印花加工", "功能整理", "绣花",
            "压花/压绉", "冲孔", "烫金", "植绒", "复合", "涂层", "其他工艺"
    };
    private final String[] FILTER_NUMS = new String[]{
            "", "018005001", "018005002", "018005003", "018006001", "018006002",
            "018007010", "018007001", "018007002", "018007003",
            "018007004", "018007005", "018007007", "018007008", "018007009"};
    private onSuccessListener listener;
    private TagFlowLayout patternTFL;
    private String cateCode;
    private String cateName;
    private CancelListener cancelListener;

    @Override
    public void initData() {
        // Reads the cateCodes key that the search screen writes when it opens this panel.
        cateCode = getArguments().getString("cateCodes");
    }

    @Override
    public void initUI() {
        LinearLayout mainLL = rootView.findViewById(R.id.fragment_main);
        mainLL.setOnClickListener(this);

        patternTFL = (TagFlowLayout) rootView.findViewById(R.id.tfl_filter);
        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        TagAdapter<String> patternAdapter = new TagAdapter<String>(FILTER_ITEMS) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) inflater.inflate(R.layout.pattern_view_flowlayout_tag,
                        patternTFL, false);
                tv.setText(o);
                return tv;
            }
        };
        patternTFL.setAdapter(patternAdapter);
        // A blank code selects no tag, so 全部, whose code is empty, is never preselected.
        if (CommonUtils.isNotBlank(cateCode)) {
            for (int i = 0; i < FILTER_NUMS.length; i++) {
                if (FILTER_NUMS[i].equals(cateCode)) {
                    patternAdapter.setSelectedList(i);
                }
            }
        }
        patternTFL.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // When the layout reports a selection, the tapped position's code and label are
                // sent; with nothing selected, an empty code and the default label are sent.
                // setListener must be called before any tap, because the listener is called here
                // without a null check.
                if (patternTFL.getSelectedList().size() > 0) {
                    cateCode = FILTER_NUMS[position];
                    cateName = FILTER_ITEMS[position];
                } else {
                    cateCode = "";
                    cateName = "工艺筛选";
                }
                listener.onSuccess(cateCode, cateName);
                return false;
            }
        });
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.pattern_fragment_category_filter;
    }

    public static Fragment newInstance(Bundle bundle) {
        SelectPatternCategoryFragment patternFilterFragment = new SelectPatternCategoryFragment();
        patternFilterFragment.setArguments(bundle);
        bundle.getString("catecode");
        return patternFilterFragment;
    }

    @Override
    public void onClick(View v) {
        // Tapping outside the tags closes the panel without changing the search; cancelListener
        // may be null.
        if (v.getId() == R.id.fragment_main) {
            FragmentMangerHelper.popFragment(getFragmentManager());
            if (cancelListener != null) {
                cancelListener.cancel();
            }
        }
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setListener(onSuccessListener listener) {
        this.listener = listener;
    }

    public interface onSuccessListener {
        void onSuccess(String cateCodes, String cateName);
    }

}
