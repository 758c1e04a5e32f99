/*
 * Shows the stored search keywords for a key supplied by the listener as a group of tags, and
 * reloads them from SearchKeyWordsUtil in onResume. Tapping a tag saves that keyword again and
 * passes its text to the listener. A long press toggles delete mode, and a tag's delete click
 * removes that entry and writes the list back. The clear button asks for confirmation and then
 * deletes the whole history. The listener must be set, because every handler calls it directly.
 */
package com.midarel.tnc.ui.search;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.elvilix.module.base.search.SearchKeyWordsUtil;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.widget.MultipleTextViewGroupWithDelete;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.yft.R;
import com.midarel.yft.databinding.MainFragmentSearchHistoryBinding;

import java.util.ArrayList;

public class CommonSearchHistoryFragment extends BaseViewBindingFragment<MainFragmentSearchHistoryBinding> {

    private OnHistoryClickListener listener;
    /**
     * Stays null until onResume loads it; delete positions index into it, which works because the
     * tag group is filled from this same list.
     */
    private ArrayList<String>      historyComSearchList;
    /**
     * Delete-mode flag, flipped by every call to initGroups.
     */
    private boolean                isEdit = false;

    public CommonSearchHistoryFragment(OnHistoryClickListener listener) {
        this.listener = listener;
    }

    public CommonSearchHistoryFragment() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initBaseUI() {
        binding.mgHistory.setResource(R.drawable.ic_history_delete);
        // If the group has no tags yet, this hides the whole section; onResume runs the check
        // again after loading.
        checkHistroyEmpty();
        binding.mgHistory.setOnMultipleTVItemClickListener(new MultipleTextViewGroupWithDelete.OnMultipleTVItemClickListener() {
            @Override
            public void onMultipleTVItemClick(View view, int position) {
                String text = ((TextView) view).getText().toString();
                SearchKeyWordsUtil.putHistoryKeyword(context, listener.getKey(), text);
                listener.onHistoryClick(text);
            }
        });
        binding.mgHistory.setLongClickListener(new MultipleTextViewGroupWithDelete.OnLongClickListener() {
            @Override
            public void onLongClick(View v, int position) {
                initGroups();
            }
        });
        binding.mgHistory.setDeleteListener(new MultipleTextViewGroupWithDelete.OnDeleteListener() {
            @Override
            public void onDeleteClick(View v, int position) {
                // The initGroups call that follows also flips isEdit, so after deleting one tag in
                // delete mode the group leaves delete mode.
                historyComSearchList.remove(position);
                initGroups();
            }
        });
        // 删除全部搜索
        binding.imgClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog(context, 2).builder()
                        .setMsg("是否删除全部历史记录?")
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SearchKeyWordsUtil.deleteHistoryKeyword(getActivity(), listener.getKey());
                                Toast.makeText(context, "历史搜索记录已删除！", Toast.LENGTH_SHORT).show();
                                // Passing null empties the group, so the check below finds zero
                                // children and hides the section.
                                binding.mgHistory.setTextViews(null);
                                checkHistroyEmpty();
                            }
                        })
                        .setNegativeButton("取消", null).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a listener there is no key to load from, so the group keeps whatever it already
        // shows.
        if (listener == null) {
            return;
        }
        historyComSearchList = SearchKeyWordsUtil.getHistoryKeyword(context, listener.getKey());
        binding.mgHistory.setTextViews(historyComSearchList);
        checkHistroyEmpty();
    }


    private void initGroups() {
        if (isEdit) {
            isEdit = false;
            binding.mgHistory.setEdit(false);
        } else {
            isEdit = true;
            binding.mgHistory.setEdit(true);
        }
        // Redraws the tags from the list, then hands the list to deleteHistory under the
        // listener's key so the stored history matches the screen.
        binding.mgHistory.setTextViews(historyComSearchList);
        SearchKeyWordsUtil.deleteHistory(context, listener.getKey(), historyComSearchList);
        checkHistroyEmpty();
    }

    private void checkHistroyEmpty() {
        // Decides from the child views in the group, not from the list size.
        if (binding.mgHistory.getChildCount() == 0) {
            binding.tvTitle.setVisibility(View.GONE);
            binding.imgClearHistory.setVisibility(View.GONE);
            binding.mgHistory.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.imgClearHistory.setVisibility(View.VISIBLE);
            binding.mgHistory.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Supplies the storage key and receives the keyword the user picked.
     */
    public interface OnHistoryClickListener {
        void onHistoryClick(String history);

        String getKey();
    }


    public static CommonSearchHistoryFragment newInstance(OnHistoryClickListener listener) {
        return new CommonSearchHistoryFragment(listener);
    }

}
