/*
 * Shows the logged-in user's products in a paged pull-to-refresh list and runs batch actions on
 * the rows selected in the adapter. A query goes from searchProduct to ProductManager, and the
 * server listener passes each page to changeProLists, which merges it into productList, the same
 * list the adapter holds. resetEmptyLinear then sets the pull mode and the empty or content view.
 * currentPage carries the paging position between calls, and type, read in initData, fixes the
 * audit and product status on each query, so initData must run before initUI starts the first
 * search. Each batch action asks for confirmation, sends the selected ids as one joined string,
 * and on success clears the selection and posts an event.
 */
package com.midarel.pro.ui.my;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.eventbus.events.StrEvent;
import com.midarel.form.pro.MyProSearchForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.my.MyProListInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.adapter.MyProListAdapter;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * productList is shared by reference with the adapter, so every change to it needs
 * notifyDataSetChanged before it shows on screen.
 */
public class MyProductListFragment extends BaseFragment {
    private PullToRefreshListView proListView;
    private QfcLoadView loadView;

    private MyProSearchForm searchForm;
    /**
     * Paging cursor: replaced by a new MspPage on a first-page load and by the server's page after
     * each success; its isHasNext decides whether pull-up stays enabled.
     */
    private MspPage currentPage;
    /**
     * List type taken from the "type" argument; with no arguments it stays 0 and the status fields
     * keep whatever the caller's form set.
     */
    private int type;

    /**
     * Mutated in place and never reassigned, so the adapter created in initUI keeps showing these
     * same rows.
     */
    private ArrayList<MyProListInfo> productList = new ArrayList<>();
    public MyProListAdapter adapter;

    @Override
    public int getFragmentLayout() {
        return R.layout.pro_fragment_list_my_pro;
    }

    /**
     * Any StrEvent whose message is exactly "Product Success" reloads from the first page without
     * the loading view; other messages are ignored.
     */
    @Subscribe
    public void onEvent(StrEvent str) {
        if (str != null && str.getMsg().equals("Product Success")) {
            searchProduct(true, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so a destroyed fragment stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt yields 0 when the key is absent, which matches neither fixed list
            // type.
            type = bundle.getInt("type");
        }

        searchForm = new MyProSearchForm();
        currentPage = new MspPage();
    }

    @Override
    public void initUI() {
        proListView = (PullToRefreshListView) rootView.findViewById(R.id.product_list);
        // Wraps the list view to switch between loading, empty and content states.
        loadView = new QfcLoadView(proListView);

        // BOTH enables pull-down to reload and pull-up to load the next page; resetEmptyLinear
        // narrows this after each response.
        proListView.setMode(PullToRefreshBase.Mode.BOTH);
        proListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                searchProduct(true, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // isFirst false keeps currentPage, so the request continues from the last page
                // received and the result is appended.
                searchProduct(false, false);
            }
        });
        // The adapter must exist before searchProduct runs, because changeProLists and
        // resetEmptyLinear call into it.
        adapter = new MyProListAdapter(context, productList);
        proListView.setAdapter(adapter);

        searchProduct(true, true);
    }

    public static Fragment newInstance(Bundle bundle) {
        MyProductListFragment fragment = new MyProductListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 按搜索条件查询我的商品
     */
    public void searchProduct(MyProSearchForm searchForm) {
        // Copies seven filter fields onto the fragment's own form instead of replacing the object,
        // then reloads from the first page with the loading view; for type 1 or 2 the copied audit
        // and product status are overwritten in the private searchProduct.
        this.searchForm.setProductStatus(searchForm.getProductStatus());
        this.searchForm.setAuditStatus(searchForm.getAuditStatus());
        this.searchForm.setFromChannelFirst(searchForm.getFromChannelFirst());
        this.searchForm.setIsPrivate(searchForm.getIsPrivate());
        this.searchForm.setKeyword(searchForm.getKeyword());
        this.searchForm.setPriceBack(searchForm.getPriceBack());
        this.searchForm.setPricePre(searchForm.getPricePre());
        searchProduct(true, true);
    }

    /**
     * 查询我的产品
     */
    private void searchProduct(final boolean isFirst, boolean showTip) {
        // showTip only controls the loading view; isFirst both resets the page here and makes
        // changeProLists clear the rows instead of appending.
        if (showTip) {
            loadView.showLoading();
        }
        if (isFirst) {
            currentPage = new MspPage();
        }

        // 按列表类型固定审核状态和商品状态
        if (type == 1) {
            // These writes stay in searchForm, so for type 1 or 2 later calls to
            // searchProduct(form) can never change these two fields; other types send what the
            // caller set.
            searchForm.setAuditStatus("1");
            searchForm.setProductStatus("1");
        } else if (type == 2) {
            searchForm.setAuditStatus("1");
            searchForm.setProductStatus("-2");
        }
        // The query uses the logged-in account id, the shared form and currentPage, and the result
        // comes back through the listener below.
        ProductManager.getInstance().searchMyProductList(context, LoginManager.getInstance().getUser().getAccountId(),
                searchForm, false, currentPage,
                new MspServerResponseListener<ArrayList<MyProListInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<MyProListInfo> object, MspPage page) {
                        // A null result changes nothing, and resetEmptyLinear is not called on
                        // this path.
                        if (object != null) {
                            // The page is stored before changeProLists so that resetEmptyLinear
                            // reads the new hasNext flag.
                            currentPage = page;
                            changeProLists(object, isFirst);
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        // Existing rows are kept on failure; the refresh indicator is still
                        // finished and the empty view appears only if the list is empty.
                        resetEmptyLinear();
                    }

                    @Override
                    public void onError() {
                        resetEmptyLinear();
                    }
                });
    }


    private void changeProLists(ArrayList<MyProListInfo> list, boolean isFirst) {
        // A first page replaces the rows and later pages append; for example, 20 rows followed by
        // a pull-up returning 20 more gives 40.
        if (isFirst) {
            productList.clear();
        }
        productList.addAll(list);

        // The list is updated first because resetEmptyLinear decides between the empty and content
        // views from productList.isEmpty().
        resetEmptyLinear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 编辑模式
     */
    public void setEditMode(boolean isEditMode) {
        // Switches the adapter's row mode; leaving edit mode also empties the selection, so the
        // batch methods stop at their prompt until new rows are chosen.
        adapter.setEditMode(isEditMode);

        if (!isEditMode) {
            adapter.getSelectProIdList().clear();
        }

        // Pulling is disabled while editing; on exit it goes back to BOTH whatever isHasNext says,
        // until the next resetEmptyLinear recomputes it.
        proListView.setMode(isEditMode ? PullToRefreshBase.Mode.DISABLED : PullToRefreshBase.Mode.BOTH);

        adapter.notifyDataSetChanged();
    }

    /**
     * 从第一页重新加载
     */
    public void refresh() {
        // Reloads page one without the loading view, the same path as pull-down.
        searchProduct(true, false);
    }

    /**
     * 批量 删除产品
     */
    public void batchDelPro() {
        // With nothing selected only a short toast appears and no dialog opens; the same guard
        // starts the other batch actions.
        if (adapter.getSelectProIdList().isEmpty()) {
            Toast.makeText(context, "请选择需要操作的产品~", Toast.LENGTH_SHORT).show();
            return;
        }

        // The dialog states how many products are selected, for example 3 for three chosen ids.
        new AlertDialog.Builder(context)
                .setTitle("删除确认")
                .setMessage("您确认删除本次选中的" + adapter.getSelectProIdList().size() + "款产品吗")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The selected ids are joined into one string by
                        // CommonUtils.convertListToString for a single delete request.
                        ProductManager.getInstance().deleteProduct(context, CommonUtils.convertListToString(adapter.getSelectProIdList()), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean object) {
                                ToastUtil.showToast(context, "产品删除成功~");
                                // Rows whose productId is in the selection are removed through the
                                // iterator, which allows removal while iterating without a
                                // ConcurrentModificationException.
                                Iterator<MyProListInfo> it = productList.iterator();
                                while (it.hasNext()) {
                                    MyProListInfo value = it.next();
                                    if (adapter.getSelectProIdList().contains(value.getProductId())) {
                                        it.remove();
                                    }
                                }
                                // The selection is cleared only after pruning, because the loop
                                // above reads it.
                                adapter.getSelectProIdList().clear();
                                // Tells subscribers to
                                // MyAllProListFragment.AllCheckStatusChangeEvent that the
                                // selection is now empty.
                                EventBus.getDefault().post(new MyAllProListFragment.AllCheckStatusChangeEvent());
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMessage) {
                                // On failure both the rows and the selection are left unchanged,
                                // so the user can retry.
                                ToastUtil.showToast(context, "产品删除失败~");
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                })
                .create().show();
    }

    /**
     * 批量 上架产品
     */
    public void batchUpPro() {
        if (adapter.getSelectProIdList().isEmpty()) {
            Toast.makeText(context, "请选择需要操作的产品~", Toast.LENGTH_SHORT).show();
            return;
        }

        new AlertDialog.Builder(context)
                .setTitle("上架确认")
                .setMessage("您确认上架本次选中的" + adapter.getSelectProIdList().size() + "款产品吗")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The member id sent is read from the first row of productList, together
                        // with the joined selected ids.
                        ProductManager.getInstance().onlineProduct(context, productList.get(0).getMemberId()
                                , CommonUtils.convertListToString(adapter.getSelectProIdList()), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean object) {
                                ToastUtil.showToast("产品上架成功~");
                                // Products just put online are pruned from this list in the same
                                // way as after a delete.
                                Iterator<MyProListInfo> it = productList.iterator();
                                while (it.hasNext()) {
                                    MyProListInfo value = it.next();
                                    if (adapter.getSelectProIdList().contains(value.getProductId())) {
                                        it.remove();
                                    }
                                }
                                adapter.getSelectProIdList().clear();
                                EventBus.getDefault().post(new MyAllProListFragment.AllCheckStatusChangeEvent());
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMessage) {
                                ToastUtil.showToast("产品上架失败!");
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                })
                .create().show();
    }

    /**
     * 批量 下架产品
     */
    public void batchDownPro() {
        if (adapter.getSelectProIdList().isEmpty()) {
            Toast.makeText(context, "请选择需要操作的产品~", Toast.LENGTH_SHORT).show();
            return;
        }

        new AlertDialog.Builder(context)
                .setTitle("下架确认")
                .setMessage("您确认下架本次选中的" + adapter.getSelectProIdList().size() + "款产品吗")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Taking products offline uses the same member id, the joined ids and the
                        // same pruning on success.
                        ProductManager.getInstance().offlineProduct(context, productList.get(0).getMemberId()
                                , CommonUtils.convertListToString(adapter.getSelectProIdList()), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean object) {
                                ToastUtil.showToast("产品下架成功~");
                                Iterator<MyProListInfo> it = productList.iterator();
                                while (it.hasNext()) {
                                    MyProListInfo value = it.next();
                                    if (adapter.getSelectProIdList().contains(value.getProductId())) {
                                        it.remove();
                                    }
                                }
                                adapter.getSelectProIdList().clear();
                                EventBus.getDefault().post(new MyAllProListFragment.AllCheckStatusChangeEvent());
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMessage) {
                                ToastUtil.showToast("产品下架失败!");
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                })
                .create().show();
    }

    /**
     * 批量 重发产品
     */
    public void batchRepubPro() {
        if (adapter.getSelectProIdList().isEmpty()) {
            Toast.makeText(context, "请选择需要操作的产品~", Toast.LENGTH_SHORT).show();
            return;
        }

        new AlertDialog.Builder(context)
                .setTitle("重发确认")
                .setMessage("每款商品每天只能重发一次，您确认重发本次选中的" + adapter.getSelectProIdList().size() + "款产品吗")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //是否开通了交易权限
                        CompanyManager.getInstance().getOpenTradeStatus(context, new DataResponseListener<String>() {
                            @Override
                            public void response(final String data) {
                                // The sheet is shown only when the status is not "ok" and the
                                // first row's sell status is "1"; for example, "none" with "1"
                                // shows the sheet, while "ok" goes straight to republishing.
                                if (!"ok".equals(data) && "1".equals(productList.get(0).getSellStatus())) {
                                    new ActionSheetDialog(context).builder()
                                            .setTitle("您尚未开通交易，只能发布不可交易产品")
                                            .addSheetItem("开通交易", new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(int which) {
                                                    // "none" opens the open-transaction route; any other
                                                    // non-"ok" status opens the account-fund route.
                                                    if ("none".equals(data)) {
                                                        ARouterHelper.build("/activity_trade/open_transaction").navigation();
                                                    } else {
                                                        ARouterHelper.build("/activity_trade/account_fund").navigation();
                                                    }
                                                }
                                            }).show();
                                } else {
                                    ProductManager.getInstance().repubProduct(context, productList.get(0).getMemberId()
                                            , CommonUtils.convertListToString(adapter.getSelectProIdList()), new ServerResponseListener<Boolean>() {
                                                @Override
                                                public void onSuccess(Boolean object) {
                                                    ToastUtil.showToast(context, "产品重发成功~");
                                                    // Unlike the other batch actions, republished rows
                                                    // stay in the list; only the selection is cleared.
                                                    adapter.getSelectProIdList().clear();
                                                    adapter.notifyDataSetChanged();
                                                    EventBus.getDefault().post(new MyAllProListFragment.AllCheckStatusChangeEvent());
                                                }

                                                @Override
                                                public void onFailed(String errorCode, String errorMessage) {
                                                    // A failure message containing either of these two
                                                    // phrases is shown as the success toast; any other
                                                    // message is shown as received.
                                                    if (CommonUtils.isNotBlank(errorMessage) && (errorMessage.contains("只能重发")
                                                            || errorMessage.contains("只能上架"))) {
                                                        ToastUtil.showToast(context, "产品重发成功~");
                                                    } else {
                                                        ToastUtil.showToast(context, errorMessage);
                                                    }
                                                }

                                                @Override
                                                public void onError() {

                                                }
                                            });
                                }
                            }
                        });
                    }
                })
                .create().show();
    }

    /**
     * 全选/取消全选
     */
    public void selectAllPto(boolean isSelectAll) {
        // A new id list replaces the adapter's selection: every row's productId when selecting
        // all, or an empty list to clear it.
        ArrayList<String> selectIdList = new ArrayList<>();
        if (isSelectAll) {
            for (MyProListInfo vo : productList) {
                selectIdList.add(vo.getProductId());
            }
        }

        adapter.setSelectProIdList(selectIdList);

        adapter.notifyDataSetChanged();
    }

    private void resetEmptyLinear() {
        // FinishRefresh ends the pull-to-refresh indicator and then runs this callback to set the
        // pull mode.
        new FinishRefresh(proListView,
                new DataResponseListener() {

                    @Override
                    public void response(Object result) {
                        // With no next page only pull-down stays, so pull-up cannot request beyond
                        // the last page.
                        if (!currentPage.isHasNext()) {
                            proListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            proListView.setMode(PullToRefreshBase.Mode.BOTH);
                        }

                        // Checked last so edit mode overrides either mode chosen above.
                        if (adapter.isEditMode()) {
                            proListView.setMode(PullToRefreshBase.Mode.DISABLED);
                        }
                    }
                }).execute();

        // Runs for both success and failure, so an empty result or a failed first load shows the
        // empty view.
        if (productList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }
}
