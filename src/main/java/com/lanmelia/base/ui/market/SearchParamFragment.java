/*
 * Shows a single-choice list of search options and reports the chosen option through a callback.
 * initData builds the list from the bundle's "type". For "floor" it parses the market JSON into a
 * leading unrestricted entry plus one entry per comma-separated floor. For "market" or any other
 * type it copies one of two static lists of ordering options. It then marks the entry to show as
 * chosen, and initUI renders the list, moving that mark on each tap and calling back with the
 * tapped entry.
 */
package com.lanmelia.base.ui.market;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.comp.R;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.market.MarketInfo;
import com.midarel.model.market.MarketSearchParam;

import java.util.ArrayList;
import java.util.List;

public class SearchParamFragment extends BaseFragment {

    @Override
    public void initUI() {

        // The empty view means "no choice": it reports a null item for this type and pops the back
        // stack, but only when a callback is set, so without one the tap does nothing.
        empty = rootView.findViewById(R.id.empty);
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallback != null) {
                    onCallback.callback(type, null);
                    fm.popBackStack();
                }
            }
        });


        recyclerView = rootView.findViewById(R.id.params);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The adapter wraps the same params list built in initData, so selection flags changed on
        // those objects show after notifyDataSetChanged.
        adapter = new BaseQuickAdapter<MarketSearchParam, BaseViewHolder>(R.layout.item_search_param, params) {
            @Override
            protected void convert(BaseViewHolder helper, final MarketSearchParam item) {
                View label = helper.getView(R.id.label);
                label.setSelected(item.isSelected());

                TextView btn = helper.getView(R.id.item);

                btn.setText(item.getKey());

                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing every flag before setting the tapped one keeps exactly one
                        // entry marked. The callback fires on every tap, including a tap on the
                        // entry that is already marked.
                        for (MarketSearchParam p : params) {
                            p.setSelected(false);
                        }

                        item.setSelected(true);

                        if (onCallback != null) {
                            onCallback.callback(type, item);
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);


    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    BaseQuickAdapter<MarketSearchParam, BaseViewHolder> adapter;
    RecyclerView recyclerView;

    View empty;

    OnCallback onCallback;

    String type;
    /**
     * Compared against each entry's getValue in initData, so it must be set before initData runs
     * to take effect.
     */
    String lastSelected;

    public void setLastSelected(String lastSelected) {
        this.lastSelected = lastSelected;
    }

    @Override
    public void initData() {

        Bundle bundle = getArguments();
        // A missing type defaults to "sort", which falls through to the final branch and uses
        // solrSearch.
        type = bundle.getString("type", "sort");

        params = new ArrayList<>();
        params.clear();


        if ("floor".equals(type)) {
            // The "floor" type needs the "market" JSON that only the three-argument newInstance
            // puts in the bundle.
            MarketInfo marketInfo = JSON.parseObject(bundle.getString("market"), MarketInfo.class);

            String floor = marketInfo.getFloor();

            // Example: code "A1" with floor "1,2" gives three entries: the unrestricted one with
            // an empty code, "1" with code "A1_1", and "2" with code "A1_2".
            params.add(new MarketSearchParam("floor", "不限", ""));
            String[] floors = floor.split(",");
            for (String f : floors) {
                String code = marketInfo.getCode() + "_" + f;
                params.add(new MarketSearchParam("floor", f, code));
            }

        } else if ("market".equalsIgnoreCase(type)) {
            // The list itself is copied, but the element objects are the shared static instances,
            // so the selected flags set below are written onto those shared objects.
            params.addAll(new ArrayList<>(marketSearch));
        } else {
            params.addAll(new ArrayList<>(solrSearch));
        }

        // A blank lastSelected marks only the first entry. Otherwise every entry whose value
        // equals lastSelected is marked, and if none match, nothing is marked.
        if (CommonUtils.isBlank(lastSelected)) {

            for (int i = 0; i < params.size(); i++) {
                if (i == 0){
                    params.get(i).setSelected(true);
                }else {
                    params.get(i).setSelected(false);
                }
            }
        }else {
            for (MarketSearchParam p : params) {
                p.setSelected(p.getValue().equals(lastSelected));
            }
        }

    }

    List<MarketSearchParam> params;

    @Override
    public int getFragmentLayout() {
        return R.layout.comp_fragment_search_param;
    }

    /**
     * Both static lists hold the same two objects, built once when the class loads.
     */
    static List<MarketSearchParam> marketSearch = new ArrayList<>();
    static List<MarketSearchParam> solrSearch = new ArrayList<>();

    static {
        MarketSearchParam sort = new MarketSearchParam("order", "综合排序", "", true);
        MarketSearchParam trade = new MarketSearchParam("order", "按信用", "trade");
        marketSearch.add(sort);
        marketSearch.add(trade);

        solrSearch.add(sort);
        solrSearch.add(trade);
    }

    /**
     * Sets only the type, so it suits the non-floor lists, and the callback must be added through
     * setOnCallback.
     */
    public static SearchParamFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        SearchParamFragment searchParamFragment = new SearchParamFragment();
        searchParamFragment.setArguments(bundle);
        return searchParamFragment;
    }

    /**
     * The market is stored as a JSON string because a Bundle holds plain values, and initData
     * parses it back with the same library.
     */
    public static SearchParamFragment newInstance(MarketInfo marketInfo, String type, OnCallback onCallback) {
        Bundle bundle = new Bundle();
        bundle.putString("market", JSON.toJSONString(marketInfo));
        bundle.putString("type", type);
        SearchParamFragment searchParamFragment = new SearchParamFragment();
        searchParamFragment.setArguments(bundle);
        searchParamFragment.setOnCallback(onCallback);
        return searchParamFragment;
    }

    /**
     * item is null when the empty view is tapped.
     */
    public interface OnCallback {
        void callback(String type, MarketSearchParam item);
    }
}
