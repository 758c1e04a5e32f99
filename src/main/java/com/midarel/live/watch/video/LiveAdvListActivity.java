/*
 * Shows a grid of live advertisement entries and plays the tapped one in PlayVideoActivity.
 * initData reads the page title from the launching intent, initUI wires the grid, load view and
 * adapter and then calls getIndex, and getIndex refills the one list the adapter was given,
 * choosing between two advert lists by that title.
 */
package com.midarel.live.watch.video;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.midarel.lib.databinding.ActivityBindOnlyGridNoRefreshBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.live.open.adapter.TextileLiveAdvGridAdapter;
import com.midarel.manager.live.LiveManager;
import com.midarel.model.live.IndexBean;

import java.util.ArrayList;

public class LiveAdvListActivity extends SimpleTitleViewBindingActivity<ActivityBindOnlyGridNoRefreshBinding> {
    private String title;
    private ArrayList<IndexBean.LiveAdBean> list;
    private QfcLoadView loadView;
    private TextileLiveAdvGridAdapter advGridAdapter ;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        // The title shown is the one initData read from the intent extras.
        setMiddleView(true, title);
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        title = extras.getString("title");
        list = new ArrayList();
    }

    private void getIndex(){
        LiveManager.getInstance().getLiveIndex(context, new ServerResponseListener<IndexBean>() {

            @Override
            public void onSuccess(IndexBean indexBean) {
                // Clearing first makes a reload replace the entries instead of appending to them;
                // the same list object handed to the adapter is refilled rather than swapped.
                list.clear();
                // A title containing 云发布 selects the cloud-publish adverts; any other title
                // selects the market explorer adverts.
                if(title.contains("云发布")){
                    list.addAll(indexBean.getCloudPublishAdvList());
                }else{
                    list.addAll(indexBean.getMarketExplorerAdvList());
                }
                advGridAdapter.notifyDataSetChanged();
                if(list.isEmpty()){
                    loadView.showEmpty();
                }else{
                    loadView.restore();
                }
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                // Failure and error both end on the empty view and leave the list as it was.
                loadView.showEmpty();
            }

            @Override
            public void onError() {
                loadView.showEmpty();
            }
        },false);
    }

    @Override
    public void initUI() {
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // The tapped position i indexes the same list the adapter shows, so the url and
                // title match the cell; type "1" is passed to the player.
                bundle.putString("url", list.get(i).getUrl());
                bundle.putString("title", list.get(i).getTitle());
                bundle.putString("type", "1");
                CommonUtils.jumpTo(context, PlayVideoActivity.class, bundle);
            }
        });
        loadView = new QfcLoadView(binding.list);
        loadView.showLoading();
        // The adapter is created before getIndex is called, because onSuccess calls
        // advGridAdapter.notifyDataSetChanged.
        advGridAdapter = new TextileLiveAdvGridAdapter(context, list);
        getIndex();
        binding.list.setAdapter(advGridAdapter);
    }

}
