/*
 * Shows business-model filter options in a three-column grid and reports the option the user taps.
 * The options come from the static datas list, and the selection flags are stored on those shared
 * objects. A caller sets the callback, and sets the last chosen value before initData runs,
 * because initData marks the option whose value matches it. initUI binds params to an adapter
 * whose click handler clears every flag, marks the tapped item, notifies the callback and redraws.
 */
package com.lanmelia.qfc.ui.search;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.comp.R;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.recyclerview.RecyclerSpace;
import com.midarel.model.market.MarketSearchParam;

import java.util.ArrayList;
import java.util.List;

public class QfcBussinessCodeFragment extends BaseFragment {
    RecyclerView recyclerView;
    View empty;

    OnCallback onCallback;
    /**
     * Holds the same option objects as datas, so selected flags set through it are seen by every
     * instance.
     */
    List<MarketSearchParam> params;

    // Business model filter options; the first entry (empty value) means no filter
    static List<MarketSearchParam> datas = new ArrayList<>();

    static {
        datas.add(new MarketSearchParam("compModel", "全部", ""));
        datas.add(new MarketSearchParam("compModel", "制造商、工厂", "制造商、工厂,面料加工"));
        datas.add(new MarketSearchParam("compModel", "贸易公司", "贸易公司"));
        datas.add(new MarketSearchParam("compModel", "批发零售", "批发零售"));
        datas.add(new MarketSearchParam("compModel", "商务服务", "商务服务"));
        datas.add(new MarketSearchParam("compModel", "其他", "其他"));
    }

    public void setOnCallback(OnCallback callback) {
        this.onCallback = callback;
    }

    /**
     * Value of the option to mark selected; null leaves every option unselected, because
     * equals(null) is false.
     */
    String lastSelected;

    public void setLastSelected(String lastSelected) {
        this.lastSelected = lastSelected;
    }

    @Override
    public void initData() {
        params = new ArrayList<>(datas);
        for (MarketSearchParam param : params) {
            // Matches on value, not label, so lastSelected must be the whole comma-joined value of
            // the second option to select it.
            param.setSelected(param.getValue().equals(lastSelected));
        }
    }

    @Override
    public void initUI() {
        empty = rootView.findViewById(R.id.empty);
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping outside the grid closes this fragment without calling the callback.
                fm.popBackStack();
            }
        });

        recyclerView = rootView.findViewById(R.id.list);
        // Three cells per row, so the six options fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.addItemDecoration(new RecyclerSpace(1, Color.parseColor("#e1e1e1")));

        adapter = new BaseQuickAdapter<MarketSearchParam, BaseViewHolder>(R.layout.item_search_bussiness, params) {
            @Override
            protected void convert(BaseViewHolder helper, final MarketSearchParam item) {
                final TextView view = helper.getView(R.id.text);
                view.setText(item.getKey());
                view.setSelected(item.isSelected());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Clearing every flag first keeps at most one option selected.
                        for (MarketSearchParam param : params) {
                            param.setSelected(false);
                        }
                        item.setSelected(true);

                         if (onCallback != null) {
                             onCallback.callback(item);
                         }

                         // Rebinds every cell so the previously selected view loses its selected
                         // state.
                         notifyDataSetChanged();
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    public static Fragment newInstance() {
        return new QfcBussinessCodeFragment();
    }

    BaseQuickAdapter<MarketSearchParam, BaseViewHolder> adapter;

    @Override
    public int getFragmentLayout() {
        return R.layout.comp_fragment_search_bussiness;
    }

    /**
     * Called on each tap, including a tap on the option that is already selected.
     */
    public interface OnCallback {
        void callback(MarketSearchParam param);
    }
}
