/*
 * Lists a company's product series as tappable rows, each with an optional grid of sub-series. On
 * setup it shows a loading view, requests the series list for the company id from its arguments,
 * prepends an "all products" entry and inflates one row per entry. Tapping a row or grid cell
 * opens the product list activity with the company id and the chosen series id.
 */
package com.lanmelia.base.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lanmelia.base.ui.adapter.CompSeriesGridAdapter;
import com.midarel.comp.R;
import com.midarel.comp.databinding.CompActivityBindSeriesBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.company.CompanyManager;
import com.midarel.model.company.CompSeriesInfo;

import java.util.ArrayList;

@SuppressWarnings("all")
public class CompSeriesFragment extends SimpleTitleViewBindingFragment<CompActivityBindSeriesBinding> {
    /**
     * Empty by default, so with no arguments the request is made with an empty company id.
     */
    private String compId = "";
    private QfcLoadView loadView;

    @Override
    public void initTitle() {
        setMiddleView(true, "分类");
        setLeftBackView(true);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            compId = getArguments().getString("id", "");
        }
    }

    /**
     * Every callback path restores the load view, so the spinner is cleared on success, failure or
     * error; on a null list no rows are added.
     */
    private void getList() {
        CompanyManager.getInstance().getCompSeries(context, compId, new ServerResponseListener<ArrayList<CompSeriesInfo>>() {
            @Override
            public void onSuccess(ArrayList<CompSeriesInfo> list) {
                if (list != null) {
                    // Synthetic first entry with an empty series id, so tapping it opens the
                    // product list with an empty series value.
                    CompSeriesInfo seriesInfo = new CompSeriesInfo();
                    seriesInfo.setProductSeriesId("");
                    seriesInfo.setProductSeriesName("全部产品");
                    list.add(0, seriesInfo);
                    initItem(list);
                }
                loadView.restore();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                loadView.restore();
            }

            @Override
            public void onError() {
                loadView.restore();
            }
        });
    }

    /**
     * Rows are appended to the container; each call adds more, so calling it twice would duplicate
     * rows.
     */
    private void initItem(ArrayList<CompSeriesInfo> list) {
        for (final CompSeriesInfo seriesInfo : list) {
            // Inflated with attachToRoot false so the container's layout params apply; the row is
            // added explicitly at the end of the loop.
            View view = LayoutInflater.from(context).inflate(R.layout.item_comp_series, binding.llSeries, false);
            TextView tvFirstLevel = view.findViewById(R.id.tv_first_level);
            tvFirstLevel.setText(seriesInfo.getProductSeriesName());
            view.findViewById(R.id.rl_first_level).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", compId);
                    bundle.putString("series", seriesInfo.getProductSeriesId());
                    CommonUtils.jumpTo(context, CompSeriesProListActivity.class, bundle);
                }
            });
            // The divider and grid are shown only when the series has a non-empty child list;
            // otherwise the row shows its name alone.
            if (seriesInfo.getChildren() != null && !seriesInfo.getChildren().isEmpty()) {
                view.findViewById(R.id.v_line).setVisibility(View.VISIBLE);
                ScrollGridView gridView = view.findViewById(R.id.gd);
                gridView.setVisibility(View.VISIBLE);
                CompSeriesGridAdapter adapter = new CompSeriesGridAdapter(context, seriesInfo.getChildren());
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", compId);
                        // The grid position indexes the same child list given to the adapter, so
                        // cell 2 opens the third child's series.
                        bundle.putString("series", seriesInfo.getChildren().get(position).getProductSeriesId());
                        CommonUtils.jumpTo(context, CompSeriesProListActivity.class, bundle);
                    }
                });
                gridView.setAdapter(adapter);
            }
            binding.llSeries.addView(view);
        }
    }

    public static CompSeriesFragment newInstance(Bundle para) {
        CompSeriesFragment fragment = new CompSeriesFragment();
        fragment.setArguments(para);
        return fragment;
    }

    @Override
    public void initUI() {
        // The load view must exist before getList runs, because its callbacks call restore on it.
        loadView = new QfcLoadView(binding.llSeries);
        loadView.showLoading();
        getList();
    }
}
