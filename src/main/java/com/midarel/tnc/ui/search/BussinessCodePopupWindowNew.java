/*
 * Shows a popup that lists business modes from the company manager as tag views, three per row,
 * with the tag matching the current industry preselected. Tapping a tag toggles it: selecting
 * sends its text to the success listener, deselecting sends an empty string, and in both cases the
 * popup closes. Tapping the root view closes the popup and notifies the cancel listener. Callers
 * get the PopupWindow to show it, and they must set the success listener before any tag can be
 * tapped.
 */
package com.midarel.tnc.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.midarel.lib.ui.inter.CancelListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.company.CompanyManager;
import com.midarel.nim.R;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.yft.databinding.CompBusinessCodeBinding;

import java.util.ArrayList;

public class BussinessCodePopupWindowNew implements View.OnClickListener {
    private Context context;
    private PopupWindow popupWindow;
    private CancelListener cancelListener;
    private CompBusinessCodeBinding binding;
    private ArrayList<String> businessList;
    /**
     * Child index of the last tag selected by a tap. It starts at 0 and is not set from the
     * preselected industry.
     */
    private int lastSelectPosition = 0;
    private BussinessCodePopupWindowNew.onSuccessListener listener;

    public BussinessCodePopupWindowNew(Context context, String industry) {
        this.context = context;
        // Loads the list first, because the tag loop below reads it.
        initData();


        binding = CompBusinessCodeBinding.inflate(LayoutInflater.from(context));
        // Full-width popup whose height wraps the tag layout.
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(binding.getRoot());
        binding.fragmentMain.setOnClickListener(this);

        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < businessList.size(); i++) {
            TextView tvTag = (TextView) inflater.inflate(R.layout.pattern_view_flowlayout_tag, null, false);
            // The horizontal gap is the screen width minus three tag widths and two qb_px_10
            // sizes, split between the two gaps in a row. For example, a 1080 px screen with 300
            // px tags and 30 px padding gives (1080 - 900 - 60) / 2 = 60 px.
            int space = (CommonUtils.getScreenWidth() - UIUtil.getPxSize(context, com.midarel.lib.R.dimen.qb_px_113) * 3 - UIUtil.getPxSize(context, R.dimen.qb_px_10) * 2) / 2;
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
                    UIUtil.getPxSize(context, com.midarel.lib.R.dimen.qb_px_113), UIUtil.getPxSize(context, com.midarel.lib.R.dimen.qb_px_35));
            // The first tag of each row, at i = 0, 3, 6 and so on, gets no left margin.
            if (i % 3 != 0) {
                marginLayoutParams.leftMargin = space;
            }
            marginLayoutParams.bottomMargin = UIUtil.getPxSize(context, R.dimen.qb_px_8);
            tvTag.setText(businessList.get(i));
            // Preselection is an exact text match against the industry, which is skipped when the
            // industry is blank.
            if (CommonUtils.isNotBlank(industry)) {
                if (businessList.get(i).equals(industry)) {
                    tvTag.setSelected(true);
                }
            }
            final int j = i;
            tvTag.setOnClickListener(new OnMultiClickListener(50) {
                @Override
                public void onMultiClick(View v) {
                    if (v.isSelected()) {
                        v.setSelected(false);
                        lastSelectPosition = 0;
                        listener.onSuccess("");
                    } else {
                        // Clears the tag at lastSelectPosition by child index before selecting
                        // this one. This relies on gv holding only these tags, in list order.
                        binding.gv.getChildAt(lastSelectPosition).setSelected(false);
                        v.setSelected(true);
                        lastSelectPosition = j;
                        listener.onSuccess(businessList.get(j));

                    }
                    // The popup closes after either branch, once the listener has been called.
                    popupWindow.dismiss();

                }
            });
            binding.gv.addView(tvTag, marginLayoutParams);

        }

    }

    private void initData() {
        businessList = CompanyManager.getInstance().getCompanyBussinessModeList();
    }

    public interface onSuccessListener {
        void onSuccess(String bc);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the root view is registered with this listener. A tap on it closes the popup and
        // then runs the cancel callback if one is set.
        if (id == com.midarel.yft.R.id.fragment_main) {
            popupWindow.dismiss();
            if (cancelListener != null) {
                cancelListener.cancel();
            }
        }
    }


    public PopupWindow getPopupWindow() {
        return popupWindow;
    }


    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setListener(BussinessCodePopupWindowNew.onSuccessListener listener) {
        this.listener = listener;
    }
}
