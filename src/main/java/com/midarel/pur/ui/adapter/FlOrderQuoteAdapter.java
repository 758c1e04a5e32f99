package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.yft.R;
import com.midarel.yft.databinding.ItemIndexPurBinding;

/**
 * Rows of the find-cloth orders open for quotes: image, title with tags, amount and address,
 * publish time. Row taps go to the adapter's item click listener.
 */
public class FlOrderQuoteAdapter extends BaseQuickAdapter<NewPurchaseInfo, BaseViewHolder> {
    /** The list shows textile orders: every title carries the textile tag. */
    private final boolean isTextile;

    public FlOrderQuoteAdapter(Context context, boolean isTextile) {
        super(R.layout.item_index_pur);
        this.mContext = context;
        this.isTextile = isTextile;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewPurchaseInfo item) {
        ItemIndexPurBinding binding = ItemIndexPurBinding.bind(helper.itemView);
        if (item.getImg() != null) {
            ImageLoaderHelper.displayImage(mContext, item.getImg().getOrigin(), binding.siv);
        }
        binding.tvTitle.initScale(item.getInfo(), 2, false, item.isStarBuyer(), isTextile || item.isTextile(),
                item.isExpress(), v -> helper.itemView.performClick());
        String label = TextUtils.isEmpty(item.getAmount()) ? "采购数量:不限" : "采购数量:" + item.getAmount();
        if (!TextUtils.isEmpty(item.getAddress())) {
            label += " | " + item.getAddress();
        }
        binding.tvNum.setText(label);
        binding.tvTime.setText(item.getPublicTimeString());
    }
}
