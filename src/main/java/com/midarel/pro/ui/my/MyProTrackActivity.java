/*
 * Shows the browsing history as a three-column grid built from daily caches. initList walks back
 * from today through 60 calendar days, reads each day's cached JSON product list, and flattens it
 * into items: a type-1 date header followed by one type-2 item per product. initData builds that
 * list and the adapter that displays it.
 */
package com.midarel.pro.ui.my;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.util.cache.ACacheUtil;
import com.midarel.model.product.ProTrackInfo;
import com.midarel.model.product.list.ProductListInfo;
import com.midarel.pro.databinding.ProActivityMyProTrackBinding;
import com.midarel.pro.ui.adapter.track.ProTrackItem;
import com.midarel.pro.ui.adapter.track.ProTrackRvAdapterV2;
import com.midarel.util.common.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 我的足迹
 */
public class MyProTrackActivity extends SimpleTitleViewBindingActivity<ProActivityMyProTrackBinding> {

    private List<ProTrackItem> itemList;
    private ProTrackRvAdapterV2 adapter;
    private List<ProTrackInfo> trackList;

    /**
     * Month and day only; the formatted text is both the cache key prefix and the header label, so
     * two dates a year apart map to the same key.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "我的足迹");
    }

    @Override
    public void initUI() {
        binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        trackList = new ArrayList<>();
        itemList = new ArrayList<>();
        initList();
        adapter = new ProTrackRvAdapterV2(itemList);
    }

    private void initList() {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        for (int i = 0; i < 60; i++) {
            // step back one day per iteration, starting with today
            calendar.add(Calendar.DAY_OF_MONTH, i == 0 ? 0 : -1);
            Date date1 = calendar.getTime();
            String t = dateFormat.format(date1);
            String jsonString = ACacheUtil.getCache(t + "_track_pro");
            // A day with nothing cached is skipped and the walk goes on to the previous day.
            if (StringUtil.isBlank(jsonString)) {
                continue;
            }
            List<ProductListInfo> proList = JSON.parseArray(jsonString, ProductListInfo.class);
            // Cached text that parses to null or an empty list stops the walk, so older days are
            // not read at all.
            if (proList == null || proList.isEmpty()) {
                break;
            }
            ProTrackInfo info = new ProTrackInfo();
            info.setList(proList);
            info.setDate(t);
            trackList.add(info);
            // Header item before that day's products keeps each date directly above its own
            // entries in the grid.
            itemList.add(new ProTrackItem(1, info.getDate()));
            for (ProductListInfo pro : proList) {
                itemList.add(new ProTrackItem(2, pro));
            }
        }
    }
}
