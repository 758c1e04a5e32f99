/*
 * Adapter for the home page's category picks: each KeywordSelection shows its title and image. A
 * tap records a search analytics event carrying the keyword, then hands the item's link to
 * TncUrlParseUtil for navigation. Views are reached through a view binding that VH builds once per
 * holder instead of through id lookups.
 */
package com.midarel.tnc.ui.adapter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.model.main.MainFirstInfo;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.yft.R;
import com.midarel.yft.databinding.MainItemCategoryBinding;

import java.util.HashMap;

/**
 * 主页分类优选 adapter
 */
public class MainCategoryAdapter extends BaseQuickAdapter<MainFirstInfo.KeywordSelection, MainCategoryAdapter.VH> {


    public MainCategoryAdapter() {
        // The layout must be the one MainItemCategoryBinding is generated from, since VH binds
        // every item view with it.
        super(R.layout.main_item_category);
    }


    @Override
    protected void convert(VH helper, final MainFirstInfo.KeywordSelection item) {
        helper.binding.tv.setText(item.getTitle());
        ImageLoaderHelper.displayImageFromURL(item.getImgUrl(), helper.binding.siv);
        //点击事件
        helper.binding.getRoot().setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                //埋点
                HashMap<String, String> map = new HashMap<>();
                map.put("keyword", item.getTitle());
                map.put("object", "产品");
                map.put("screen_name", "首页-品类优选");
                UMTracker.sendEvent(mContext, "search", map);
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getLink());
                TncUrlParseUtil.parseUrlAndJump(helper.binding.getRoot().getContext(), bundle);
            }
        });

    }





    static class VH extends BaseViewHolder{
        MainItemCategoryBinding binding;
        public VH(View view) {
            super(view);
            binding = MainItemCategoryBinding.bind(view);
        }
    }

}
