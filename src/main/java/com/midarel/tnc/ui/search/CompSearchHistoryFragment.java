/*
 * Shows the stored company-search keywords as tags, starts a company search when a tag is tapped,
 * and lets the user edit or wipe the history. initData loads the keywords from CompanyManager into
 * historyComSearchList, and initBaseUI gives that same list to mgHistory and wires its listeners.
 * Long press and per-tag delete both go through initGroups, which flips isEdit, redraws the tags
 * and passes the list back to CompanyManager.
 */
package com.midarel.tnc.ui.search;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanmelia.qfc.ui.search.QfcCompanySearchFragment;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.ui.widget.MultipleTextViewGroupWithDelete;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.company.CompanyManager;
import com.midarel.yft.R;
import com.midarel.yft.databinding.QfcMainFragmentBindSearchHistoryCompBinding;

import java.util.ArrayList;

//搜索历史
public class CompSearchHistoryFragment extends BaseViewBindingFragment<QfcMainFragmentBindSearchHistoryCompBinding> {

    /**
     * Shared by the tag view and initGroups; per-tag deletes remove entries from this list by
     * position.
     */
    private ArrayList<String> historyComSearchList;

    /**
     * Kept in step with mgHistory.setEdit and changed only inside initGroups.
     */
    private boolean isEdit = false;
    @Override
    public void initBaseUI() {
        // Draws the tags from the list filled in initData.
        binding.mgHistory.setTextViews(historyComSearchList);
        binding.mgHistory.setResource(R.drawable.ic_history_delete);
        binding.mgHistory.setOnMultipleTVItemClickListener(new MultipleTextViewGroupWithDelete.OnMultipleTVItemClickListener() {
            @Override
            public void onMultipleTVItemClick(View view, int position) {
                // The keyword comes from the tapped view's text, not from the list by position;
                // the cast needs every tag to be a TextView.
                String searchVal = ((TextView) view).getText().toString();   // 每个标签的值
                Bundle companySearchParams = new Bundle();
                companySearchParams.putString("keyword", searchVal);
                QfcCompanySearchFragment fragment = (QfcCompanySearchFragment) QfcCompanySearchFragment.newInstance(companySearchParams);
                // Opens the company result fragment in the R.id.main container under the tag
                // "ComSearchResultFragment".
                FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "ComSearchResultFragment");

                // Records the tapped keyword in the stored history again before hiding the
                // keyboard.
                CompanyManager.getInstance().putHistoryKeyword(context, searchVal);
                KeyboardUtils.hideSoftInput(context);
            }
        });

        binding.mgHistory.setLongClickListener(new MultipleTextViewGroupWithDelete.OnLongClickListener() {
            @Override
            public void onLongClick(View v, final int position) {
                // The position is ignored, so a long press on any tag toggles edit mode for the
                // whole group.
                initGroups();
            }
        });

        binding.mgHistory.setDeleteListener(new MultipleTextViewGroupWithDelete.OnDeleteListener() {
            @Override
            public void onDeleteClick(View view, final int position) {
                // The index must match the order of historyComSearchList as passed to
                // setTextViews; initGroups then redraws from the shortened list.
                historyComSearchList.remove(position);
                initGroups();
            }
        });

        binding.imgClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the positive button clears anything; the cancel button is given no
                // listener.
                new AlertDialog(context).builder().setMsg("是否删除全部历史记录?")
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CompanyManager.getInstance().deleteHistoryKeyword(getActivity());
                                Toast.makeText(context, "历史搜索记录已删除！", Toast.LENGTH_SHORT).show();
                                binding.mgHistory.setTextViews(null);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();

            }
        });
    }

    @Override
    public void initData() {
        historyComSearchList = CompanyManager.getInstance().getHistoryKeyword(context);
    }

    /**
     * Each call flips edit mode, e.g. isEdit false becomes true with setEdit(true) and the next
     * call sets both back to false. It then redraws the tags and gives the whole current list to
     * deleteHistory, even after a plain long press with nothing removed.
     */
    private void initGroups() {
        if (isEdit) {
            isEdit = false;
            binding.mgHistory.setEdit(false);
        } else {
            isEdit = true;
            binding.mgHistory.setEdit(true);
        }
        binding.mgHistory.setTextViews(historyComSearchList);

        CompanyManager.getInstance().deleteHistory(context, historyComSearchList);
    }


    /**
     * Takes no arguments; the keyword list is loaded later in initData.
     */
    public  static  CompSearchHistoryFragment newInstance(){
        return  new CompSearchHistoryFragment();
    }
}
