/*
 * Lists the products that TradeManager holds. Tapping a row stores that product as TradeManager's
 * snapshot info and opens SnapshotDetailActivity. SnapshotDetailFragment reads this value in
 * initData and clears it.
 */
package com.brilaria.base.ui.my;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.ProductInfo;
import com.midarel.order.databinding.TradeActivitySnapshotListBinding;
import com.brilaria.base.ui.adapter.SnapshotAdapter;

import java.util.List;

public class SnapshotListActivity extends SimpleTitleViewBindingActivity<TradeActivitySnapshotListBinding> {
    private List<ProductInfo> productList;
    private SnapshotAdapter adapter;

    @Override
    public void initData() {
        // The adapter is given this same list reference, so click positions index the list the
        // rows were drawn from.
        productList = TradeManager.getInstance().getProductList();
    }

    @Override
    public void initTitle() {
    }

    @Override
    public void initUI() {
        changeTopStyle();
        adapter = new SnapshotAdapter(context, productList);
        binding.list.setAdapter(adapter);

        binding.list.setOnItemClickListener((parent, view, position, id) -> {
            // Must be set before the jump, because the detail side reads the value during its
            // initData.
            TradeManager.getInstance().setSnapshotInfo(productList.get(position));
            CommonUtils.jumpTo(context, SnapshotDetailActivity.class);
        });
    }
}
