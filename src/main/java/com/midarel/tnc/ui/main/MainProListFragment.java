/*
 * Shows one purchase list in a RecyclerView, chosen by the "type" argument. TYPE_NEW and
 * TYPE_TEXTILE load the latest purchase list, passing a textile flag; TYPE_MINE loads the first
 * page of 10 grab quotes and toggles an empty view. initBaseUI needs initData to have run first,
 * because it attaches and fills the adapter that initData creates. refresh re-requests the same
 * list and can clear old rows first. getRecyclerView exposes the list, or null without a binding,
 * to the app bar behavior's scroll cap.
 */
package com.midarel.tnc.ui.main;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.midarel.lib.R;
import com.midarel.lib.databinding.FragmentBindOnlyRecycleViewRefreshBinding;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.product.ProductManager;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.uilib.util.UIUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class MainProListFragment extends BaseViewBindingFragment< FragmentBindOnlyRecycleViewRefreshBinding > {
    public static final int TYPE_NEW = 0 ;
    public static final int TYPE_MINE = 1 ;
    public static final int TYPE_TEXTILE = 2 ;


    /**
     * Source-retained int-def that limits annotated ints to the three type constants at compile
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {TYPE_NEW, TYPE_MINE,TYPE_TEXTILE})
    public @interface Type {}
    /**
     * Stays TYPE_NEW when the fragment has no arguments.
     */
    private int type = TYPE_NEW ;
    private MainPurAdapter adapter;
    private QfcLoadView loadView;

    @Override
    public void initBaseUI() {
        binding.rv.setLayoutManager(new LinearLayoutManager(context));

        binding.rv.setAdapter(adapter);
        binding.rv.setBackgroundResource(R.drawable.shape_bg_ffffff_cn_10);
        binding.getRoot().setBackgroundColor(UIUtil.getColor(context, com.midarel.nim.R.color.page_bg_color_normal));
        // Half the screen width minus two fixed dimens. For example, a 1080 px screen with dimens
        // of 500 and 20 gives 540 - 500 - 20 = 20.
        int dividerWidth = CommonUtils.getScreenWidth() / 2 - UIUtil.getPxSize(getActivity(), R.dimen.qb_px_176)- UIUtil.getPxSize(getActivity(), com.midarel.nim.R.dimen.qb_px_8);
        binding.rv.addItemDecoration(new StaggeredGridItemDecoration(dividerWidth, 2));
        adapter.setEnableLoadMore(false);
        // Wraps the list so TYPE_MINE loads can swap in an empty state and restore it.
        loadView = new QfcLoadView(binding.rv);

        // The cast requires the RecyclerView's parent to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.rv.getLayoutParams();
        layoutParams.leftMargin = UIUtil.getPxSize(context,R.dimen.qb_px_12);
        layoutParams.rightMargin = UIUtil.getPxSize(context,R.dimen.qb_px_12);
        layoutParams.bottomMargin = UIUtil.getPxSize(context, com.midarel.nim.R.dimen.qb_px_10);
        binding.rv.setLayoutParams(layoutParams);


        // The first load appends without clearing.
        getList(false);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, which is TYPE_NEW.
            type = bundle.getInt("type");
        }
        adapter = new MainPurAdapter();
    }

    public static MainProListFragment newInstance(Bundle bundle){
        MainProListFragment fragment = new MainProListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * When isRefresh is true, current rows are cleared before the result is added; otherwise
     * results are appended to the existing data.
     */
    private void getList(final boolean isRefresh) {
        if (type == TYPE_NEW || type == TYPE_TEXTILE) {
            PurchaseManager.getInstance().getMainLatestPurchaseList(context,type == TYPE_TEXTILE,new MspServerResponseListener<ArrayList<NewPurchaseInfo>>() {
                @Override
                public void onSuccess(ArrayList<NewPurchaseInfo> list, MspPage pager) {
                    adapter.loadMoreComplete();
                    if (isRefresh) {
                        adapter.getData().clear();
                    }
                    if (list != null) {
                        adapter.addData(list);
                    }
                    // Textile results are rendered with the TYPE_NEW row style as well.
                    adapter.setType(TYPE_NEW);
                    adapter.notifyDataSetChanged();
                }
                @Override
                public void onFailed(String code, String msg) {
                    // A failure shows the server message and ends loading, but keeps the rows
                    // already shown.
                    ToastUtil.showToast(msg);
                    adapter.loadMoreComplete();
                }
                @Override
                public void onError() {
                    adapter.loadMoreComplete();
                }
            });
        }
        if (type == TYPE_MINE) {
            // The page is fixed at 0 with a size of 10, so each call asks for the same first page.
            MspPage pageX = new MspPage() ;
            pageX.setCurrentPage(0);
            pageX.setPageSize(10);

            PurchaseManager.getInstance().getGrabQuoteList(context,pageX, new MspServerResponseListener<ArrayList<NewPurchaseInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<NewPurchaseInfo> list, MspPage pager) {
                        adapter.loadMoreComplete();
                        if (isRefresh) {
                            adapter.getData().clear();
                        }
                        if (list != null) {
                            adapter.addData(list);
                        }
                        // The empty view follows the data after merging, so a refresh that returns
                        // nothing shows it.
                        if (adapter.getData().isEmpty()) {
                            Log.d("testt","showEmpty");
                            loadView.showEmpty();
                        } else {
                            Log.d("testt","restore");
                            loadView.restore();
                        }
                        adapter.setType(TYPE_MINE);
                        adapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onFailed(String code, String msg) {
                        ToastUtil.showToast(msg);
                        adapter.loadMoreComplete();
                        // Failures also decide the empty view from the rows already held.
                        if (adapter.getData().isEmpty()) {
                            loadView.showEmpty();
                        } else {
                            loadView.restore();
                        }

                    }
                    @Override
                    public void onError() {
                        adapter.loadMoreComplete();
                        if (adapter.getData().isEmpty()) {
                            loadView.showEmpty();
                        } else {
                            loadView.restore();
                        }
                    }
                });
        }
    }

    /**
     * Joins the stored history keywords into one string through CommonUtils.
     */
    private String getKeyword(){
        List<String> strs = ProductManager.getInstance().getHistoryKeyword(context);
        return CommonUtils.convertListToString(strs);
    }

    public void refresh(boolean isRefresh){
        getList ( isRefresh);
    }


    public void scrollToTop(){
        binding.rv.scrollToPosition(0);
    }

    /**
     * Returns null while the binding is null, so callers must check before using the list.
     */
    public RecyclerView getRecyclerView() {
        if (binding == null) {
            return null;
        }
        return binding.rv;
    }

    /**
     * Spaces two-column staggered items: items with an even span index get dividerWidth on the
     * right and qb_px_8 on the left, and odd ones get the mirror. Every such item gets a qb_px_10
     * bottom gap.
     */
    private  class StaggeredGridItemDecoration extends RecyclerView.ItemDecoration {

        private int dividerWidth; // 列间距
        private int maxSpan ;

        public StaggeredGridItemDecoration(int dividerWidth, int maxSpan) {
            this.dividerWidth = dividerWidth;
            this.maxSpan = maxSpan;
        }


        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Consider both vertical and horizontal spacing
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = params.getSpanIndex();

                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxSpan, context.getResources().getDisplayMetrics());
                // Span index 0 is the left column and 1 is the right, so the gap lands between the
                // two columns.
                if (spanIndex % 2 == 0) {
                    // 左列
                    outRect.right = dividerWidth;
                    outRect.left = UIUtil.getPxSize(context,com.midarel.nim.R.dimen.qb_px_8);
                } else {
                    // 右列

                    outRect.right = UIUtil.getPxSize(context,com.midarel.nim.R.dimen.qb_px_8);
                    outRect.left = dividerWidth;
                }
                outRect.bottom = UIUtil.getPxSize(context,com.midarel.nim.R.dimen.qb_px_10); // 设置条目底部间距
            }

        }
    }
}
