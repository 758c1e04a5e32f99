/*
 * Adds one tag view per business mode from CompanyManager to the binding's container each time the
 * view is created, and selects the one equal to the "bussiness" argument. Tapping a tag or the
 * background pops this fragment; only a tag tap reports to the listener, and only a background tap
 * calls the cancel listener. The listeners are plain fields and not part of the arguments, so they
 * are set on the instance after newInstance.
 */
package com.midarel.pro.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.inter.CancelListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.manager.company.CompanyManager;
import com.midarel.pro.R;
import com.midarel.yft.databinding.CompBusinessCodeBinding;

import java.util.ArrayList;

/**
 * Business mode picker shown as tags. A tap on a tag reports it (a tap on the selected one
 * reports "") and closes; a tap on the background cancels.
 */
public class AllBusinessCodeFragment extends Fragment {
    private OnBusiItemSelectListener listener;
    private CancelListener cancelListener;

    public static Fragment newInstance(Bundle bundle) {
        AllBusinessCodeFragment fragment = new AllBusinessCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CompBusinessCodeBinding binding = CompBusinessCodeBinding.inflate(inflater, container, false);
        // Missing arguments or a missing key leave current null, so no tag starts selected.
        String current = getArguments() == null ? null : getArguments().getString("bussiness");
        ArrayList<String> businessList = CompanyManager.getInstance().getCompanyBussinessModeList();
        // Tags are added in the order the list gives; an empty list leaves only the background to
        // tap.
        for (final String business : businessList) {
            TextView tag = (TextView) inflater.inflate(R.layout.pattern_view_flowlayout_tag, binding.gv, false);
            tag.setText(business);
            // The blank check means a blank argument selects nothing, even when a mode is itself
            // blank.
            tag.setSelected(CommonUtils.isNotBlank(current) && business.equals(current));
            tag.setOnClickListener(v -> {
                if (listener != null) {
                    // The selected state never changes after creation, so only the tag that
                    // matched the argument reports "". For example, with current "A", tapping "A"
                    // reports "" and tapping "B" reports "B".
                    listener.onSelect(v.isSelected() ? "" : business);
                }
                // Pops even when no listener is set.
                FragmentMangerHelper.popFragment(getFragmentManager());
            });
            binding.gv.addView(tag);
        }
        binding.fragmentMain.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.cancel();
            }
            FragmentMangerHelper.popFragment(getFragmentManager());
        });
        return binding.getRoot();
    }

    public void setOnItemSelectListener(OnBusiItemSelectListener listener) {
        this.listener = listener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface OnBusiItemSelectListener {
        void onSelect(String businessType);
    }
}
