/*
 * Shows the signed-in account's patterns in a paged pull-to-refresh list, fetched through
 * PatternManager.searchMyPattern, with a long-press menu for single items and batch delete, list,
 * unlist and republish for ids selected in the adapter's edit mode. searchPattern owns paging: a
 * true flag starts over from a fresh MspPage and clears productList, while false appends the next
 * page. Every response, success or failure, ends in resetEmptyLinear, which picks the pull modes
 * from currentPage and toggles the empty view. productList is shared by reference with the adapter
 * and every action. A "Pattern Success" StrEvent on EventBus triggers a full reload; the fragment
 * registers in initData and unregisters in onDestroy, and initUI's first query depends on the form
 * that initData creates.
 */
package com.midarel.pattern.ui.my;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.eventbus.events.StrEvent;
import com.midarel.form.pro.MyProSearchForm;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.ui.widget.AppInputDialog;
import com.midarel.tnc.ui.widget.LongClickAlertDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.pattern.PatternManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.pattern.PatternInfo;
import com.midarel.pattern.ui.adapter.MyPatternListAdapter;
import com.midarel.pro.R;
import com.midarel.pro.ui.my.MyAllPatternListFragment;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.PackageInfoUtil;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * searchPattern calls getString on getArguments() directly, so the fragment needs an arguments
 * bundle such as the one newInstance sets, normally carrying "type".
 */
public class MyPatternBatchListFragment extends BaseFragment implements View.OnClickListener {
    PullToRefreshListView listView;
    public MyPatternListAdapter adapter;
    CompanyInfo companyInfo;
    /**
     * Same list object the adapter displays; each mutation here is followed by
     * adapter.notifyDataSetChanged() so the rows stay in step.
     */
    private ArrayList<PatternInfo> productList = new ArrayList<>();
    /**
     * Paging state from the last successful search; it is replaced by a fresh MspPage on a restart
     * and read by resetEmptyLinear to decide whether pull-up stays enabled.
     */
    private MspPage currentPage;
    private QfcLoadView loadView;
    /**
     * One form reused for every query; external searches copy their filters into it rather than
     * replacing it.
     */
    private MyProSearchForm form;

    /**
     * Reloads from the first page for any StrEvent carrying "Pattern Success"; this fragment posts
     * that message itself after a single republish or delete, so those actions refresh the list
     * through this handler.
     */
    @Subscribe
    public void onEvent(StrEvent str) {
        if (str != null && str.getMsg().equals("Pattern Success")) {
            searchPattern(true);
        }
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy; without it the event handler would never
        // receive posts.
        EventBus.getDefault().register(this);

        form = new MyProSearchForm();
        form.setIsPrivate("");
        form.setFromChannelFirst("");
        form.setPriceBack("");
        form.setPricePre("");

        companyInfo = CompanyManager.getInstance().getMyCompanyInfo();
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_bind_my_pattern_list_2;
    }

    @Override
    public void initUI() {
        listView = (PullToRefreshListView) rootView.findViewById(R.id.list);


        // Wraps the list so resetEmptyLinear can switch between the empty placeholder and the list
        // content.
        loadView = new QfcLoadView(listView);

        // The adapter receives productList itself, not a copy, which is why later code edits
        // productList and only notifies the adapter.
        adapter = new MyPatternListAdapter(getActivity(), productList);
        listView.setAdapter(adapter);

        MspPage mspPage = new MspPage();
        mspPage.setCurrentPage(1);

        // First query, starting from page one with whatever filters initData left in the form.
        searchPattern(true);

        // Pull-down starts over from the first page; pull-up asks for the page after currentPage
        // and appends it.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                searchPattern(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                searchPattern(false);
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // In edit mode the long press is consumed without a menu, so single-item actions
                // do not mix with batch selection.
                if (adapter.isEditMode()) {
                    return true;
                }
                // The pull-to-refresh list adds header views before the data rows, so the header
                // count is subtracted to get a productList index; with one header, the first
                // pattern arrives as position 1 and becomes index 0.
                MyPatternBatchListFragment.this.showOperatorDialog(position - listView.getRefreshableView().getHeaderViewsCount());
                return true;
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void refresh() {
        searchPattern(true);
    }

    /**
     * isFirst true resets paging and, on success, replaces the list; false keeps currentPage so
     * the manager fetches the following page and the results are appended.
     */
    private void searchPattern(boolean isFirst) {
        if (isFirst) {
            currentPage = new MspPage();
        }
        // The "type" argument is reapplied on every query: "1" asks for product status "1" and
        // audit status "1", "2" for product status "0" and audit status "1"; any other value
        // leaves whatever the form already holds, including values copied in by
        // searchPattern(MyProSearchForm).
        if ("1".equals(getArguments().getString("type"))) {
            form.setProductStatus("1");
            form.setAuditStatus("1");
        } else if ("2".equals(getArguments().getString("type"))) {
            form.setProductStatus("0");
            form.setAuditStatus("1");
        }

        // currentPage is both the request page and, after success, overwritten with the pagination
        // the server returns, which is how the next pull-up knows where to continue.
        PatternManager.getInstance().searchMyPattern(getActivity(), LoginManager.getInstance().getUser().getAccountId(), form, currentPage, false, new MspServerResponseListener<ArrayList<PatternInfo>>() {
            @Override
            public void onSuccess(ArrayList<PatternInfo> proInfos, MspPage pagination) {
                // A null result list leaves productList, currentPage and the refresh state
                // unchanged.
                if (proInfos != null) {
                    currentPage = pagination;
                    changeProLists(proInfos, isFirst);
                }
            }

            @Override
            public void onFailed(String errCode, String errDesc) {
                ToastUtil.showToast(errDesc);
                // Failures still run resetEmptyLinear so the refresh indicator is finished and an
                // empty list shows its placeholder.
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 搜索产品
     */
    public void searchPattern(MyProSearchForm form) {
        // Copies each filter into the kept form and restarts from page one; for types "1" and "2"
        // the product and audit status copied here are replaced again inside
        // searchPattern(boolean).
        this.form.setKeyword(form.getKeyword());
        this.form.setAuditStatus(form.getAuditStatus());
        this.form.setIsPrivate(form.getIsPrivate());
        this.form.setFromChannelFirst(form.getFromChannelFirst());
        this.form.setPricePre(form.getPricePre());
        this.form.setPriceBack(form.getPriceBack());
        this.form.setProductStatus(form.getProductStatus());
        searchPattern(true);
    }

    /**
     * isClear true means a first-page result, so old rows are dropped before adding; otherwise the
     * page is appended after the rows already loaded.
     */
    private void changeProLists(ArrayList<PatternInfo> productInfos, boolean isClear) {
        if (isClear) {
            productList.clear();
        }
        productList.addAll(productInfos);
        resetEmptyLinear();
        adapter.notifyDataSetChanged();
    }

    private void resetEmptyLinear() {
        // The callback chooses pull modes: pull-down only when the server reports no further page,
        // both directions otherwise, and disabled while the adapter is in edit mode, which is
        // checked last so it overrides the paging choice.
        new FinishRefresh(listView, new DataResponseListener() {

            @Override
            public void response(Object obj) {
                if (!currentPage.isHasNext()) {
                    listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }else {
                    listView.setMode(PullToRefreshBase.Mode.BOTH);
                }

                if(adapter.isEditMode()){
                    listView.setMode(PullToRefreshBase.Mode.DISABLED);
                }
            }
        }).execute();

        // The empty view is decided right away from productList, independent of the refresh
        // callback.
        if (productList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    /**
     * Builds the long-press menu for productList[position]; the index is captured when the menu
     * opens and reused by the later callbacks.
     */
    private void showOperatorDialog(final int position) {
        final LongClickAlertDialog dialog = new LongClickAlertDialog(getActivity());
        dialog.builder().setInitViewGone();
        final PatternInfo info = productList.get(position);
        String proProtectStatusStr = info.getPatternAuditStatusStr();
        final String productStatus = info.getPatternStatusStr();
        // List/unlist, republish and share are offered only when the audit status text is exactly
        // "审核通过"; republish and share further require the status text "已上架".
        if (proProtectStatusStr.equals("审核通过")) {
            //上下架
            dialog.addView(productStatus.equals("已上架") ? "下架" : "上架", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (productStatus.equals("已上架")) {
                        // Both calls pass a null listener, so this menu does no result handling
                        // and the list is not reloaded after listing or unlisting.
                        PatternManager.getInstance().offlinePattern(getContext(), info.getProductId(), null);
                    } else {
                        PatternManager.getInstance().onlinePattern(getContext(), info.getProductId(), null);
                    }
                }
            });
            if (productStatus.equals("已上架")) {
                //重发
                dialog.addView("重发", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PatternManager.getInstance().repubPattern(getContext(), info.getProductId(), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean result) {
                                // Posting this event makes onEvent reload the list from the first
                                // page.
                                EventBus.getDefault().post(new StrEvent("Pattern Success"));

                                ToastUtil.showToast("重发花型成功~");
                            }

                            @Override
                            public void onFailed(String errCode, String errDesc) {
                                // Error descriptions containing "只能重发" or "只能上架" get the same
                                // toast as a success; any other description is shown as returned.
                                if (CommonUtils.isNotBlank(errDesc) && (errDesc.contains("只能重发") || errDesc.contains("只能上架"))) {
                                    ToastUtil.showToast(context, "重发花型成功~");
                                } else {
                                    ToastUtil.showToast(context, errDesc);
                                }
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                });
                dialog.addView("分享", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail link combines the product id with the share channel values
                        // from NetConstManager.
                        String shareUrl = "https://m.shop.example/product/pattern/detail-" + info.getProductId() + ".html?f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getFc();
                        // Falls back to the common share icon when the item has no small image.
                        String shareImg = info.getImg().getSmall().isEmpty() ? NetConstManager.getNetConst().getShareIconUrl() : info.getImg().getSmall();
                        new ShareHelper(getActivity(), "花型编号：" + info.getProductNumber(), "我在" + PackageInfoUtil.getAppName(context) + "发现一个很不错的花型，快来看看吧。", shareImg, shareUrl, "花型详情页").showShareDialog();
                    }
                });
            }
        }
        //编辑
        dialog.addView("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing opens the pattern editor only when the shop is open; otherwise an action
                // sheet offers opening a shop or viewing the permission help page.
                if (LoginManager.getInstance().isShopOpen()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("productId", info.getProductId());
                    bundle.putBoolean("isPattern", true);
                    ARouterHelper.build("/activity_pattern/add").with(bundle).navigation();

                } else {
                    new ActionSheetDialog(getActivity()).builder().setTitle("友情提示:开通商铺后才可进行此操作").addSheetItem("开通商铺", new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            Bundle bundle = new Bundle();
                            String compStatus = LoginManager.getInstance().getPersonalInfo().getCompStatus();
                            // Company status "0", "1" and "2" open the shop form in edit mode with
                            // a matching state label, "-1" opens it not in edit mode, and any
                            // other value navigates with an empty bundle.
                            switch (compStatus) {
                                case "0":
                                    bundle.putBoolean("isEdit", true);
                                    bundle.putString("state", "审核中");
                                    break;
                                case "1":
                                    bundle.putBoolean("isEdit", true);
                                    bundle.putString("state", "运营中");
                                    break;
                                case "2":
                                    bundle.putBoolean("isEdit", true);
                                    bundle.putString("state", "审核驳回");
                                    break;
                                case "-1":
                                    bundle.putBoolean("isEdit", false);
                                    break;
                                default:
                                    break;
                            }
                            ARouterHelper.build("/activity_company_open/open").with(bundle).navigation();
                        }
                    }).addSheetItem("查看权限", new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            Bundle bundle = new Bundle();
                            // Opens the permission help page in the in-app web view, with share
                            // title and description built from the app name.
                            bundle.putString("url", "https://img.shop.example/static/prj/mobile/useguide/html/authority.html");
                            bundle.putString("title", "权限说明");
                            ShareInfo shareInfo = new ShareInfo();
                            shareInfo.setShareTitle(PackageInfoUtil.getAppName(context) + "App不同账号权限说明");
                            shareInfo.setShareDesc("老板再也不用担心我不会用" + PackageInfoUtil.getAppName(context) + "App了！");
                            bundle.putParcelable("shareInfo", shareInfo);
                            CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                        }
                    })
                            .show();
                }
            }
        });
        //删除
        dialog.addView("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PatternManager.getInstance().deletePattern(getActivity(), info.getProductId(), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        // Posted sticky, so EventBus also keeps the latest copy for sticky
                        // subscribers registering later, while registered subscribers such as
                        // onEvent receive it now.
                        EventBus.getDefault().postSticky(new StrEvent("Pattern Success"));

                        ToastUtil.showToast("删除花型成功~");
                    }

                    @Override
                    public void onFailed(String errCode, String errDesc) {
                        ToastUtil.showToast("删除花型失败~");
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });
        //如果是公开产品
        if (productList.get(position).getIsPrivate().equals("0")) {
            dialog.addView("设为私密", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Making an item private needs a private-product password first; without one
                    // the user is prompted to create it and has to choose the action again
                    // afterwards.
                    if (CompanyManager.getInstance().isPrivatePsdExist()) {
                        PatternManager.getInstance().setPatternPrivate(getActivity(), productList.get(position).getProductId(), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean result) {
                                // On a true result the item is flagged "1" and moved to the top
                                // without a reload; for position 3 it is removed and reinserted at
                                // index 0, shifting rows 0 to 2 down by one.
                                if (result) {
                                    PatternInfo productInfo = productList.get(position);
                                    productInfo.setIsPrivate("1");
                                    productList.remove(position);
                                    productList.add(0, productInfo);
                                    adapter.notifyDataSetChanged();
                                    ToastUtil.showToast("设置花型私密成功~");
                                }
                            }

                            @Override
                            public void onFailed(String errCode, String errDesc) {
                                ToastUtil.showToast("设置花型私密失败！");
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    } else {
                        Toast.makeText(getActivity(), "请先设置私密产品密码", Toast.LENGTH_SHORT).show();
                        showSetPsdDialog();
                    }
                }
            });
        } else {
            //如果是私密产品
            dialog.addView("取消私密", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PatternManager.getInstance().setPatternUnPrivate(getActivity(), productList.get(position).getProductId(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {

                            // Mirrors the private case: the item is flagged "0" and moved to the
                            // top, again using the index captured when the menu opened.
                            if (result) {

                                PatternInfo productInfo = productList.get(position);
                                productInfo.setIsPrivate("0");
                                productList.remove(position);
                                productList.add(0, productInfo);
                                adapter.notifyDataSetChanged();
                                ToastUtil.showToast("取消花型私密成功~");
                            }
                        }

                        @Override
                        public void onFailed(String errCode, String errDesc) {
                            ToastUtil.showToast("取消花型私密失败！");
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            });
        }
        // Added last, so it always appears after the other menu entries.
        dialog.addView("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 批量删除花型
     */
    public void batchDelPro() {
        // With nothing selected, only a hint is shown and no confirmation dialog or request is
        // made.
        if (adapter.getSelectProIdList().isEmpty()) {
            Toast.makeText(context, "请选择需要操作的花型~", Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(context).setTitle("删除确认").setMessage("您确认删除本次选中的" + adapter.getSelectProIdList().size() + "款花型吗").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Selected ids are joined into one string by CommonUtils.convertListToString and
                // sent in a single request.
                PatternManager.getInstance().batchDeletePattern(context, CommonUtils.convertListToString(adapter.getSelectProIdList()), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        ToastUtil.showToast(context, "产品删除成功~");
                        //清除相关选中商品
                        Iterator<PatternInfo> iterator = productList.iterator();
                        while (iterator.hasNext()) {
                            PatternInfo proInfo = iterator.next();
                            if (adapter.getSelectProIdList().contains(proInfo.getProductId())) {
                                iterator.remove();
                            }
                        }
                        adapter.getSelectProIdList().clear();
                        // Lets subscribers of AllCheckStatusChangeEvent react to the selection
                        // having been emptied.
                        EventBus.getDefault().post(new MyAllPatternListFragment.AllCheckStatusChangeEvent());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String errCode, String errDesc) {
                        ToastUtil.showToast(context, "产品删除失败~");
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }).create().show();
    }

    /**
     * 批量上架花型
     */
    public void batchUpPro() {
        // Same empty-selection guard and confirmation flow as batch delete.
        if (adapter.getSelectProIdList().isEmpty()) {
            Toast.makeText(context, "请选择需要操作的花型~", Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(context).setTitle("上架确认").setMessage("您确认上架本次选中的" + adapter.getSelectProIdList().size() + "款花型吗").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                PatternManager.getInstance().batchOnlinePattern(context, CommonUtils.convertListToString(adapter.getSelectProIdList()), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        ToastUtil.showToast("产品上架成功~");
                        //清除相关选中商品
                        Iterator<PatternInfo> iterator = productList.iterator();
                        while (iterator.hasNext()) {
                            PatternInfo productInfo = iterator.next();
                            if (adapter.getSelectProIdList().contains(productInfo.getProductId())) {
                                iterator.remove();
                            }
                        }
                        adapter.getSelectProIdList().clear();
                        EventBus.getDefault().post(new MyAllPatternListFragment.AllCheckStatusChangeEvent());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String errCode, String errDesc) {
                        ToastUtil.showToast("产品上架失败!");
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }).create().show();
    }

    /**
     * 批量下架花型
     */
    public void batchDownPro() {
        // Same empty-selection guard and confirmation flow as batch delete.
        if (adapter.getSelectProIdList().isEmpty()) {
            Toast.makeText(context, "请选择需要操作的花型~", Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(context).setTitle("下架确认").setMessage("您确认下架本次选中的" + adapter.getSelectProIdList().size() + "款花型吗").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PatternManager.getInstance().batchOfflinePattern(context, CommonUtils.convertListToString(adapter.getSelectProIdList()), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        ToastUtil.showToast("产品下架成功~");
                        //清除相关选中商品
                        Iterator<PatternInfo> iterator = productList.iterator();
                        while (iterator.hasNext()) {
                            PatternInfo proInfo = iterator.next();
                            if (adapter.getSelectProIdList().contains(proInfo.getProductId())) {
                                iterator.remove();
                            }
                        }
                        adapter.getSelectProIdList().clear();
                        EventBus.getDefault().post(new MyAllPatternListFragment.AllCheckStatusChangeEvent());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String errCode, String errDesc) {
                        ToastUtil.showToast("产品下架失败!");
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }).create().show();
    }

    /**
     * 批量重发花型
     */
    public void batchRepubPro() {
        // Same empty-selection guard; the confirmation text mentions the once-per-day republish
        // rule enforced by the server.
        if (adapter.getSelectProIdList().isEmpty()) {
            Toast.makeText(context, "请选择需要操作的花型~", Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(context).setTitle("重发确认").setMessage("款花型每天只能重发一次，您确认重发本次选中的" + adapter.getSelectProIdList().size() + "款花型吗").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                PatternManager.getInstance().batchRepubPattern(context, CommonUtils.convertListToString(adapter.getSelectProIdList()), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        ToastUtil.showToast( "重发花型成功~");
                        // Unlike the other batch actions, republished rows stay in the list; only
                        // the selection is cleared.
                        adapter.getSelectProIdList().clear();
                        adapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new MyAllPatternListFragment.AllCheckStatusChangeEvent());
                    }

                    @Override
                    public void onFailed(String errCode, String errDesc) {
                        // Same mapping as the single republish: descriptions containing "只能重发" or
                        // "只能上架" are reported with the success toast.
                        if (CommonUtils.isNotBlank(errDesc) && (errDesc.contains("只能重发") || errDesc.contains("只能上架"))) {
                            ToastUtil.showToast(context, "重发花型成功~");
                        } else {
                            ToastUtil.showToast(context, errDesc);
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }).create().show();
    }

    /**
     * 全选
     */
    public void selectAllPto(boolean isSelectAll) {
        // A new list replaces the adapter's selection: true selects the ids of every row loaded so
        // far, not rows on pages not yet fetched, and false gives an empty selection.
        ArrayList<String> selectProIdList = new ArrayList<>();
        if (isSelectAll) {
            for (PatternInfo patternInfo : productList) {
                selectProIdList.add(patternInfo.getProductId());
            }
        }

        adapter.setSelectProIdList(selectProIdList);
        adapter.notifyDataSetChanged();
    }

    public void setEditMode(boolean isEdit) {
        // Leaving edit mode drops the selection so no stale ids remain for the next batch action.
        adapter.setEditMode(isEdit);
        if (!isEdit) {
            adapter.getSelectProIdList().clear();
        }
        // Outside edit mode both pull directions are enabled regardless of currentPage until the
        // next resetEmptyLinear recomputes them.
        listView.setMode(isEdit ? PullToRefreshBase.Mode.DISABLED : PullToRefreshBase.Mode.BOTH);
        adapter.notifyDataSetChanged();
    }

    /**
     * Use this so the "type" argument read by searchPattern is in place before the first query.
     */
    public static MyPatternBatchListFragment newInstance(Bundle bundle) {
        MyPatternBatchListFragment fragment = new MyPatternBatchListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 设置私密密码
     */
    private void showSetPsdDialog() {
        // Prompts for a private-product password; on success the flag in CompanyManager is set so
        // the next "设为私密" tap goes straight to the request.
        new AppInputDialog(context).builder().setTitle("设置私密产品").setMsg("请输入密码，可包含数字/英文字符").setHint("请输入密码").setOnInputListener("完成", new AppInputDialog.OnInputListener() {
            @Override
            public boolean onInput(String text) {
                // An invalid password shows the length hint and returns false; otherwise the
                // request is sent and true is returned before its result arrives.
                if (!CommonUtils.checkPassword2(text)) {
                    Toast.makeText(context, "密码必须在6-20个字符之间~", Toast.LENGTH_SHORT).show();
                    return false;
                }
                ProductManager.getInstance().setShopPsd(context, LoginManager.getInstance().getMyCompId(), text, true, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        ToastUtil.showToast(context, "私密产品密码设置成功~");
                        CompanyManager.getInstance().setPrivatePsdExist(true);
                    }

                    @Override
                    public void onFailed(String errCode, String errDesc) {
                        ToastUtil.showToast(context, "私密产品密码设置失败！");
                    }

                    @Override
                    public void onError() {

                    }
                });
                return true;
            }
        }).setNegativeButton("取消", null).show();
    }

}
