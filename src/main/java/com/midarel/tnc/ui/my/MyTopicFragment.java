package com.midarel.tnc.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.topic.TopicManager;
import com.midarel.model.topic.TopicInfo;
import com.midarel.nim.R;
import com.midarel.lib.ui.widget.AlertDialog;

import java.util.ArrayList;

/**
 * Lists the logged-in user's favourite topics in a paged pull-to-refresh list. A tap opens a
 * topic's address with share details attached, and a long press confirms and then removes a
 * favourite on the server. topicList is shared with FavTopicAdapter; currentPage is reset on
 * pull-down and replaced by the server's page on each non-null success. One load starts at the end
 * of initUI, and every response ends in resetEmptyLinear.
 */
public class MyTopicFragment extends BaseFragment {
    /**
     * Changed only by this fragment: refilled by getFavTopicList and shortened by a confirmed
     * unfavourite; the adapter reads it.
     */
    private ArrayList<TopicInfo> topicList; //专题列表

    private QfcLoadView loadView;
    private PullToRefreshListView pullToRefreshListView;
    public ListView listView;
    public FavTopicAdapter adapter;

    /**
     * The page sent with the next request; the page number it holds decides in onSuccess whether
     * rows are replaced or appended.
     */
    private MspPage currentPage; //当前page（服务器分页）

    @Override
    public void initData() {
        topicList = new ArrayList<>();
        currentPage = new MspPage();
    }

    @Override
    public void initUI() {
        pullToRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.list);
        // Both pull directions start enabled until a response reports that no further page exists.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        listView = pullToRefreshListView.getRefreshableView();
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        adapter = new FavTopicAdapter(context, topicList);

        listView.setAdapter(adapter);

        loadView = new QfcLoadView(pullToRefreshListView);

        loadView.showLoading();

        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The click position counts one row ahead of topicList, so position - 1 is the tapped
            // topic.
            TopicInfo info = topicList.get(position - 1);
            Bundle bundle = new Bundle();
            bundle.putString("title", info.getTopicTitle());
            bundle.putString("url", info.getTopicUrl());

            // Share details go into the bundle together with the title and address, so the opened
            // page can share the topic under its own title.
            ShareInfo mShareInfo = new ShareInfo();
            mShareInfo.setShareTitle(info.getTopicTitle());
            mShareInfo.setShareDesc("分享一个活动给您");

            bundle.putParcelable("shareInfo", mShareInfo);

            TncUrlParseUtil.parseUrlAndJump(context, bundle, false);
        });

        // A long press asks for confirmation and only unfavourites the topic after the positive
        // button is pressed.
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

                new AlertDialog(context, 2).builder().setMsg("确定要取消收藏该专题吗？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The topic is taken before the request and later removed by object, not
                        // by index, so a list that is refilled while the request runs will not
                        // lose the wrong row.
                        final TopicInfo favInfo = topicList.get(position - 1);
                        // Uses the logged-in user's account id, so a user must be available when
                        // this runs.
                        TopicManager.getInstance().disFavTopic(getActivity(), LoginManager.getInstance().getUser().getAccountId(), favInfo.getTopicId(), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                // Only a true result removes the row; false leaves the list as it
                                // is and shows no message.
                                if (aBoolean) {
                                    ToastUtil.showToast("取消收藏成功");
                                    // The removal works on the shared list, so the adapter is
                                    // notified right after it.
                                    if (topicList != null && topicList.size() > 0) {
                                        topicList.remove(favInfo);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }

                            @Override
                            public void onFailed(String s, String s1) {
                                ToastUtil.showToast("取消收藏失败");
                            }

                            @Override
                            public void onError() {
                            }
                        });
                    }
                }).show();

                // Returning true consumes the long press, so the item click listener does not also
                // open the topic.
                return true;
            }
        });

        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A fresh page makes the next success clear topicList before adding rows.
                currentPage = new MspPage();
                getFavTopicList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Requests the page after those already shown, using the page the server last
                // returned.
                getFavTopicList();
            }
        });

        // The only automatic load; the load view stays in its loading state until this request
        // completes.
        getFavTopicList();
    }

    private void getFavTopicList() {
        // Requests the current user's favourites for the page in currentPage and merges them into
        // topicList.
        TopicManager.getInstance().getFavTopicList(context, LoginManager.getInstance().getUser().getAccountId(), currentPage, new MspServerResponseListener<ArrayList<TopicInfo>>() {
            @Override
            public void onSuccess(ArrayList<TopicInfo> favTopics, MspPage mspPage) {
                if (favTopics != null) {
                    // A request for page 0 replaces the old rows; any later page is appended after
                    // them.
                    if (currentPage.getCurrentPage() == 0) {
                        topicList.clear();
                    }
                    topicList.addAll(favTopics);
                    currentPage = mspPage;
                    adapter.notifyDataSetChanged();
                }
                // A null list still ends the refresh and replaces the loading view.
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String s, String s1) {
                resetEmptyLinear();

            }

            @Override
            public void onError() {
                resetEmptyLinear();

            }
        });
    }

    /**
     * Ends the refresh through FinishRefresh and sets the pull mode in its callback from
     * currentPage, then shows the empty view or restores the list at once.
     */
    private void resetEmptyLinear() {
        //加载完成
        new FinishRefresh(pullToRefreshListView, new FinishRefresh.UpdateUICallBack() {
            @Override
            public void update(Void result) {
                // With no next page only pull-down stays enabled, and a pull-down that returns a
                // page with more pages enables both again.
                if (!currentPage.isHasNext()) {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute(); //刷新

        if (topicList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }


    /**
     * Creates the fragment and attaches the given bundle as its arguments.
     */
    public static Fragment newInstance(Bundle bundle) {
        MyTopicFragment fragment = new MyTopicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

	@Override
	public String getTrackerName() {
		return "专题收藏列表页";
	}

	@Override
	public boolean isTracker() {
		return true;
	}

	@Override
    public int getFragmentLayout() {
        return R.layout.fragment_only_list;
    }

}
