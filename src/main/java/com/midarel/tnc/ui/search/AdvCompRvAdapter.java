/*
 * Binds each company entry into one RecyclerView row through BaseQuickAdapter: the logo image,
 * shop title, main product, a good-company flag view and three tag views that all read the entry's
 * flag map.
 */
package com.midarel.tnc.ui.search;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.module.base.widget.CompTagView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.company.list.ExcellentCompListInfo;
import com.midarel.yft.R;

import java.util.ArrayList;

public class AdvCompRvAdapter extends BaseQuickAdapter<ExcellentCompListInfo, BaseViewHolder> {

    public AdvCompRvAdapter(Context mContext, ArrayList<ExcellentCompListInfo> list) {
        // The row layout is fixed here, and the list passed in becomes the adapter's data, so rows
        // follow its order.
        super(R.layout.comp_item_rv_comp_adv, list);
        // Sets the inherited context field from the argument, because convert needs it to load the
        // logo.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExcellentCompListInfo item) {
        // The logo URL is loaded by the shared image helper into the row's image view, using the
        // context stored by the constructor.
        ImageLoaderHelper.displayImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.img));
        helper.setText(com.midarel.nim.R.id.tv_comp_name, item.getShopTitle());
        helper.setGone(R.id.img_flag_good_comp, item.isGoodComp());
        helper.setText(com.midarel.nim.R.id.tv_main_pro, item.getMainProduct());
        // All three tag views get the same flag map with a different tag type, so each must be
        // initialised on every bind.
        CompTagView tagCert = helper.getView(com.midarel.nim.R.id.tag_cert);
        tagCert.initData(CompTagView.TYPE_CERT, item.getFlagMap());
        CompTagView tagShopYear = helper.getView(com.midarel.nim.R.id.tag_shop_year);
        tagShopYear.initData(CompTagView.TYPE_SHOP_YEAR, item.getFlagMap());
        CompTagView tagQual = helper.getView(com.midarel.nim.R.id.tag_qual);
        tagQual.initData(CompTagView.TYPE_QUAL, item.getFlagMap());
    }

}
