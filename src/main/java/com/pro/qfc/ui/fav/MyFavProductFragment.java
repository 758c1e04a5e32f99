/*
 * Shows the signed-in user's favourited products in a pull-to-refresh list that pages in both
 * directions. initData registers with the event bus and creates the backing list and page cursor,
 * which the adapter in initUI wraps; onResume, pull-down and password approval reset the cursor
 * and reload, while pull-up fetches the next page. Every load result, failure and bus event ends
 * in resetEmptyLinear, which finishes the refresh, allows pulling up only while more pages exist
 * and toggles the empty view. Un-favouriting from the long-click menu posts an event that this
 * fragment also receives, removing the row.
 */
package com.pro.qfc.ui.fav;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.eventbus.event.pro.FavProductEvent;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.tnc.ui.widget.LongClickAlertDialog;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProductInfo;
import com.midarel.nim.util.NIMUtils;
import com.midarel.pro.R;
import com.midarel.pro.ui.adapter.ProductListAdapter;
import com.midarel.pro.ui.dialog.ProVerifyPsdDialog;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyFavProductFragment extends BaseFragment {
    private static final String TAG = "MyFavProductFragment";

    public ListView listView;
    public ProductListAdapter adapter;
    private ArrayList<ProductInfo> productList;
    /**
     * Cursor for the next request: a fresh MspPage means start over, and each successful load
     * replaces it with the page the server returned.
     */
    private MspPage currentPage;
    private PullToRefreshListView pullToRefreshListView;
    private QfcLoadView loadView;

    @Override
    public void initData() {
        // Registration happens before productList is assigned, which is why the event handler
        // checks it for null.
        EventBus.getDefault().register(this);
        productList = new ArrayList<>();
        currentPage = new MspPage();
    }

    @Override
    public void initUI() {

        pullToRefreshListView = rootView.findViewById(R.id.list);
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);

        listView = pullToRefreshListView.getRefreshableView();

        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        // The adapter is given productList; rows are changed by mutating that list and calling
        // notifyDataSetChanged, never by reassigning the field.
        adapter = new ProductListAdapter(context, productList);
        listView.setAdapter(adapter);

        loadView = new QfcLoadView(pullToRefreshListView);
        loadView.showLoading();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The code treats list position 0 as a row ahead of the data, so clicking position
                // 1 maps to productList element 0.
                ProductInfo productInfo = productList.get(position - 1);
                //弹出私密入口授权
                if (productInfo.isProPrivate()) {
                    showVerifyPsdDialog(productInfo);
                } else {
                    // Public products open the detail route directly, passing the product id under
                    // the key "id".
                    Bundle bundle = new Bundle();
                    bundle.putString("id", productInfo.getId());
                    ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                }

            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                LongClickAlertDialog createCollectionDialog = new LongClickAlertDialog(getActivity()).builder().setInitViewGone();

                createCollectionDialog.addView("联系他", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the row at button-press time through the position captured from
                        // the long click and opens a chat with that product's account id.
                        NIMUtils.startChat(context, LoginManager.getInstance().getUserLoginInfo(), productList.get(position - 1).getIm().getAccid());
                    }
                });
                createCollectionDialog.addView("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //调用取消收藏接口
                        final ProductInfo favInfo = productList.get(position - 1);
                        ProductManager.getInstance().disFavProduct(context, LoginManager.getInstance().getUser().getAccountId(), favInfo.getId(),
                                new ServerResponseListener<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean value) {
                                        // The row taken at click time is sent in the event, which
                                        // then removes it. This fragment is itself a
                                        // subscriber and drops the matching id in
                                        // onEventMainThread.
                                        EventBus.getDefault().post(new FavProductEvent(false, favInfo));//状态设置未收藏
                                        ToastUtil.showToast("取消收藏成功~");
                                    }

                                    @Override
                                    public void onFailed(String code, String msg) {
                                        ToastUtil.showToast("取消收藏失败~");
                                    }

                                    // A transport error shows no toast and leaves the row in
                                    // place.
                                    @Override
                                    public void onError() {

                                    }
                                });

                    }
                });
                createCollectionDialog.show();
                // Returning true consumes the long press, so the ordinary item click does not also
                // fire.
                return true;
            }
        });

        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts from the first page so the result replaces the rows; pull-up
                // keeps the cursor and appends.
                currentPage = new MspPage();
                getFavProductList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getFavProductList();
            }
        });
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_only_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, reloading from the first page.
        currentPage = new MspPage();
        getFavProductList();
    }

    private void getFavProductList() {

        ProductManager.getInstance().getFavProductList(context, LoginManager.getInstance().getUser().getAccountId(), currentPage, new MspServerResponseListener<ArrayList<ProductInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProductInfo> infoArrayList, MspPage page) {
                if (infoArrayList != null) {
                    // Page number 0 marks a fresh query whose result replaces the rows; any later
                    // page appends. A null list leaves the rows, cursor and views untouched.
                    if (currentPage.getCurrentPage() == 0) {
                        productList.clear();
                    }
                    productList.addAll(infoArrayList);
                    // Adopting the server's page lets the next pull-up request what follows and
                    // lets resetEmptyLinear read isHasNext.
                    currentPage = page;
                    adapter.notifyDataSetChanged();
                    resetEmptyLinear();
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(msg);
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    private void resetEmptyLinear() {
        // When the callback runs, a cursor without a next page limits the list to pulling down;
        // otherwise both directions are allowed.
        new FinishRefresh(pullToRefreshListView, new DataResponseListener() {
            @Override
            public void response(Object value) {
                if (!currentPage.isHasNext()) {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();

        // The empty view is chosen from the rows held now, so it also updates after bus events
        // that add or remove rows.
        if (productList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    /**
     * Builds the fragment with the given arguments, though this class reads none of them.
     */
    public static Fragment newInstance(Bundle bundle) {
        MyFavProductFragment fragment = new MyFavProductFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters to balance the registration made in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(FavProductEvent event) {
        if (productList == null) {
            return;
        }

        // An un-collect event removes only the first row with the same id; a collect event puts
        // the product at the top. Both end by refreshing the pull mode and empty view, so removing
        // the last favourite empties the list and shows the empty view.
        if (!event.isCollect()) {
            Iterator<ProductInfo> iterable = productList.iterator();
            while (iterable.hasNext()) {
                if (iterable.next().getId().equals(event.getInfo().getId())) {
                    iterable.remove();
                    break;
                }
            }
        } else {
            productList.add(0, event.getInfo());
        }
        resetEmptyLinear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 弹出私密入口授权
     */
    private void showVerifyPsdDialog(final ProductInfo productInfo) {
        if (productInfo == null) {
            return;
        }
        // The callback ignores its Boolean and, whenever it fires, opens the detail route for this
        // product and reloads the favourites from the first page.
        ProVerifyPsdDialog dialog = new ProVerifyPsdDialog(context, productInfo.getCompanyName(), productInfo.getCompanyId(), new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean value) {
                Bundle bundle = new Bundle();
                bundle.putString("id", productInfo.getId());
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                //刷新列表
                currentPage = new MspPage();
                getFavProductList();
                adapter.notifyDataSetChanged();
            }
        });
        dialog.builder().show();
    }
}
