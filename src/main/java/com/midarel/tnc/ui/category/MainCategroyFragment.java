/*
 * Shows the full product category page: a pull-to-refresh screen with an ad banner above one grid
 * section for each top-level category. getData fetches the categories through ProductManager on
 * first load and on every refresh, then rebuilds the banner and sections from the result. Each
 * section fills a five-column GridLayout with its items plus a trailing "全部筛选" cell. showAll
 * switches a grid between a fixed clipped height and full height, and inserts or removes a second
 * such cell at index COUNT - 1 as it does so. Tapping a category cell follows its app URL, while
 * tapping a 全部筛选 icon opens one shared category picker popup that leads to search results.
 */
package com.midarel.tnc.ui.category;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.cn.elvilix.module.base.category.ui.SelectNewMaterialCategoryPopupWindowV2;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.midarel.lib.R;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.category.CateGoryMain;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.ui.adapter.CategoryMainBannerAdapter;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.yft.databinding.FragmentMainCategroyBinding;
import com.midarel.yft.databinding.ItemCategoryBinding;
import com.midarel.yft.databinding.MainViewGridCategoryBinding;

import java.util.HashMap;
import java.util.List;

/**
 * 全部分类
 */
public class MainCategroyFragment extends BaseViewBindingFragment<FragmentMainCategroyBinding> {
    /**
     * Collapsed grid height in pixels, set in initBaseUI; the expand arrow also compares a grid's
     * measured height against it to decide which way to switch.
     */
    private int HEIGHT;
    /**
     * Built on the first tap of any 全部筛选 icon and then reused by every section, so its listeners
     * are attached once.
     */
    private SelectNewMaterialCategoryPopupWindowV2 categoryPopupWindow;
    /**
     * Number of cells visible while collapsed, counting the 全部筛选 cell kept at index COUNT - 1; a
     * section needs at least this many items to show its expand arrow.
     */
    private final int COUNT = 15;
    /**
     * Label of the extra cell; showAll also reads cell text to recognise an existing one.
     */
    private final String ALL = "全部筛选";

    @Override
    public void initBaseUI() {
        // Lays the window out under a transparent status bar with dark icons; the light-status-bar
        // flag exists only from API 23, hence the version check.
        Window window = context.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        HEIGHT = UIUtil.getPxSize(context, R.dimen.qb_px_275);
        // The vStatus spacer takes the status bar height so content starts below the transparent
        // bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(params);
        // A pull reuses getData, and every one of its three callbacks stops the spinner.
        binding.vsRefresh.setOnRefreshListener(() -> getData());

        binding.myToolbar.setToolBarBg(com.midarel.nim.R.color.white);
        binding.myToolbar.setTitleColor(com.midarel.nim.R.color.text_color_priority);
        binding.myToolbar.setIvNavigationIcon(com.midarel.pro.R.drawable.vector_ic_toolbar_back_black);
        binding.myToolbar.setNavigationOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View view) {
                // The back arrow finishes the host activity rather than just this fragment.
                MainCategroyFragment.this.context.finish();
            }
        });
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        ProductManager.getInstance().getCateGoryMain(context, new ServerResponseListener<CateGoryMain>() {
            @Override
            public void onSuccess(CateGoryMain categoryList) {
                binding.vsRefresh.setRefreshing(false);
                // A null result leaves the current banner and grid as they were.
                if (categoryList == null) {
                    return;
                }
                if (categoryList.getAds() == null || categoryList.getAds().isEmpty()) {
                    binding.banner.setVisibility(View.GONE);
                } else {
                    binding.banner.setVisibility(View.VISIBLE);
                    initBanner(categoryList.getAds());
                }
                // Old sections are cleared only when a non-empty list arrives, so an empty
                // response keeps the previous grid; without the clear each refresh would append a
                // duplicate set.
                if (categoryList.getCategorys() != null && !categoryList.getCategorys().isEmpty()) {
                    binding.llGrid.removeAllViews();
                    for (CateGoryMain.CategorysList item : categoryList.getCategorys()) {
                        addCategoryGridItem(item);
                    }
                }
            }

            @Override
            public void onFailed(String error, String code) {
                binding.vsRefresh.setRefreshing(false);
            }

            @Override
            public void onError() {
                binding.vsRefresh.setRefreshing(false);
            }
        });
    }

    private void initBanner(List<AdvertiseInfo> advData) {
        binding.banner.setAdapter(new CategoryMainBannerAdapter(context, advData));
    }

    private void addCategoryGridItem(CateGoryMain.CategorysList categoryList) {
        if (categoryList == null) {
            return;
        }
        MainViewGridCategoryBinding binding1 = MainViewGridCategoryBinding.inflate(LayoutInflater.from(context));
        List<CateGoryMain.CategorysDTO> temps = categoryList.getList();

        binding1.txtTitle.setText(categoryList.getTitle());

        // Only sections with COUNT or more items get the arrow.
        binding1.ivMore.setVisibility(temps.size() >= COUNT ? View.VISIBLE : View.GONE);
        binding1.ivMore.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View view) {
                binding1.ivMore.setSelected(!binding1.ivMore.isSelected());
                // A grid whose measured height equals HEIGHT is treated as collapsed, so the tap
                // expands it; any other height collapses it.
                showAll(binding1.gl, binding1.gl.getHeight() == HEIGHT);

            }
        });
        binding1.gl.removeAllViews();
        // Runs size + 1 times; the final pass adds the 全部筛选 cell, so 20 items give 21 cells.
        for (int i = 0; i <= temps.size(); i++) {
            ItemCategoryBinding binding2 = ItemCategoryBinding.inflate(LayoutInflater.from(context));
            if (i == temps.size()) {
                addAllItem(binding2);
            } else {
                addOtheritem(binding2, temps.get(i));
            }
            binding1.gl.addView(binding2.getRoot(), getParam());
        }

        // Every section starts collapsed.
        showAll(binding1.gl, false);

        binding.llGrid.addView(binding1.getRoot());
    }

    //显示部分 还是显示全部
    private void showAll(GridLayout gridLayout, boolean showAll) {

        // The cast requires the grid to sit directly in a LinearLayout.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) gridLayout.getLayoutParams();
        if (showAll) {
            params1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Expanding removes the cell that collapsing inserted at index 14, leaving the
            // trailing 全部筛选 cell from addCategoryGridItem.
            gridLayout.removeViewAt(COUNT - 1);
        } else {
            params1.height = HEIGHT;
            // With fewer than COUNT cells and a 全部筛选 cell already last, nothing needs inserting;
            // otherwise one is inserted so it appears as the last visible cell.
            boolean isExit = gridLayout.getChildCount() < COUNT
                    && ALL.equals(ItemCategoryBinding.bind(gridLayout.getChildAt(gridLayout.getChildCount() - 1)).tv.getText().toString());
            if (!isExit) {
                ItemCategoryBinding itemCategoryBinding = ItemCategoryBinding.inflate(LayoutInflater.from(context));
                addAllItem(itemCategoryBinding);
                // With 20 items the grid has 21 cells, isExit is false, and the new cell lands at
                // index 14, pushing the fifteenth item to index 15 and below the clipped height.
                int position = gridLayout.getChildCount() < COUNT ? gridLayout.getChildCount() - 1 : COUNT - 1;
                gridLayout.addView(itemCategoryBinding.getRoot(), position, getParam());
            }
        }
        gridLayout.setLayoutParams(params1);
    }

    private ViewGroup.LayoutParams getParam() {
        // Five equal columns: screen width minus two qb_px_20 side gaps and four qb_px_8 gaps,
        // divided by 5; on a 1080 px screen where those dimens resolve to 20 and 8 px this is
        // (1080 - 40 - 32) / 5 = 201 after integer truncation.
        int itemWidth = (CommonUtils.getScreenWidth() - UIUtil.getPxSize(context, R.dimen.qb_px_20) * 2 - UIUtil.getPxSize(context, com.midarel.nim.R.dimen.qb_px_8) * 4) / 5;
        // A new params object on each call, since every grid child needs its own instance.
        ViewGroup.LayoutParams item1Param = new ViewGroup.LayoutParams(itemWidth, UIUtil.getPxSize(context, R.dimen.qb_px_80));
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(item1Param);
        params.leftMargin = UIUtil.getPxSize(context, R.dimen.qb_px_4);
        params.rightMargin = UIUtil.getPxSize(context, R.dimen.qb_px_4);
        params.bottomMargin = UIUtil.getPxSize(context, com.midarel.nim.R.dimen.qb_px_10);
        return params;
    }

    private void addOtheritem(ItemCategoryBinding binding2, CateGoryMain.CategorysDTO categories) {
        ImageLoaderHelper.displayImage(context, categories.getImage(), binding2.iv);
        binding2.tv.setText(categories.getTitle());
        binding2.getRoot().setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The raw app URL is handed to TncUrlParseUtil under the key "url", which decides the
            // destination.
            bundle.putString("url", categories.getAppUrl());
            // Only URLs containing product_search&cate_id are tracked; the text after the last '='
            // becomes the keyword, so "...cate_id=12" gives "12", and a URL with no '=' yields the
            // whole string because lastIndexOf returns -1.
            if (!TextUtils.isEmpty(categories.getAppUrl()) && categories.getAppUrl().contains("product_search&cate_id")) {
                String categoryName = categories.getAppUrl();
                categoryName = categoryName.substring(categoryName.lastIndexOf('=') + 1);
                addStatics(categoryName);
            }
            // Navigation runs whether or not tracking did.
            TncUrlParseUtil.parseUrlAndJump(context, bundle);
        });
    }

    //统计
    private void addStatics(String categoryName) {
        HashMap<String, String> map = new HashMap<>();
        // An empty name drops category_keyword, but object and screen_name are still sent with the
        // "search" event.
        if (!TextUtils.isEmpty(categoryName)) {
            map.put("category_keyword", categoryName);
        }
        map.put("object", "产品");
        map.put("screen_name", "全部产品类目导航页");
        UMTracker.sendEvent(context, "search", map);
    }

    private void addAllItem(ItemCategoryBinding binding2) {

        binding2.iv.setImageResource(com.midarel.yft.R.drawable.main_ic_category_more);
        binding2.tv.setText(ALL);
        // Only the icon, not the whole cell, reacts to taps, and each inserted 全部筛选 cell gets this
        // same listener.
        binding2.iv.setOnClickListener(view -> {
            if (categoryPopupWindow == null) {
                // The popup spans the screen height minus qb_px_90 and the status bar.
                categoryPopupWindow = new SelectNewMaterialCategoryPopupWindowV2(context, -1, CommonUtils.getScreenHeight() - UIUtil.getPxSize(context, R.dimen.qb_px_90) - StatusBarUtil.getStatusBarHeight(context), "", "", "", 4);
                // Picking a category opens search results with the three selected values, tracks
                // cateCode as the keyword, then dismisses.
                categoryPopupWindow.setListener((cateCode, pvids, productStatusQuo) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("cateCode", cateCode);
                    bundle.putString("pvids", pvids);
                    bundle.putString("productStatusQuo", productStatusQuo);
                    ARouterHelper.build("/activity_main_common/main_search_result")
                            .with(bundle)
                            .navigation();
                    addStatics(cateCode);
                    categoryPopupWindow.getPopupWindow().dismiss();

                });
                categoryPopupWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Undoes the 0.2 dimming applied before showing, on any kind of dismissal.
                        categoryPopupWindow.setAlpha(1.0f);
                    }
                });
            } else if (categoryPopupWindow.getPopupWindow().isShowing()) {
                // A tap while the popup is open closes it, so the icon acts as a toggle.
                categoryPopupWindow.getPopupWindow().dismiss();
                return;
            }
            categoryPopupWindow.setAlpha(0.2f);
            // Outside-touchable and focusable let a tap outside dismiss the popup, which also runs
            // the alpha reset.
            categoryPopupWindow.getPopupWindow().setOutsideTouchable(true);
            categoryPopupWindow.getPopupWindow().setFocusable(true);
            categoryPopupWindow.getPopupWindow().showAtLocation(binding.getRoot(),
                    Gravity.BOTTOM, 0, 0);
        });
    }
}
