/*
 * Hosts the price-and-trade step of product publishing as a pager of one or two quoting pages: a
 * quantity-price page that is always added, and a spec-price page added only when the
 * "hasSaleProp" argument is true. initData reads the arguments and builds the tab labels. initUI
 * then creates the child fragments from the same arguments, hands each one the listener set
 * earlier, and wires the pager to the tabs. The static unit lookup maps a category code to
 * selectable units and is also used by the spec-price page.
 */
package com.midarel.pro.ui.add.price;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.add.ProCountPriceInfo;
import com.midarel.model.product.add.ProSkuInfo;
import com.midarel.pro.databinding.ProFragmentPriceAddBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 发布商品 报价
 */

public class ProductPriceFragment extends SimpleTitleViewBindingFragment<ProFragmentPriceAddBinding> {

    /**
     * Tab labels that double as keys into fragmentMap, so the adapter resolves a page by looking
     * up the label at that position.
     */
    private String[] priceTypes;

    /**
     * These listeners are only forwarded to the child fragments in initUI, so they must be set
     * before the view is built or the children receive null.
     */
    private OnNumPriceSelectListener numPriceSelectListener;
    private OnSkuSelectListener onSkuSelectListener;

    /**
     * Insertion-ordered, so page order follows put order: the quantity page first, then the spec
     * page.
     */
    private LinkedHashMap<String, Fragment> fragmentMap;
    private MyPagerAdapter adapter;
    private ProductNumberPriceFragment numberFragment;
    private ProductSkuPriceFragment specFragment;

    //是否有销售属性 false 只显示 按数量报价tab
    private boolean hasSaleProp = true;
    /**
     * "2" opens on the spec-price page; any other value leaves the pager on the first page.
     */
    private String priceType = "1";

    @Override
    public void initTitle() {
        setMiddleView(true, "价格及交易信息");
        setLeftBackView(true);
    }

    @Override
    public void initData() {
        priceTypes = new String[]{"数量报价", "规格报价"};

        fragmentMap = new LinkedHashMap<>();

        // A missing flag defaults to false here, overriding the field's initial true, so only the
        // quantity page shows unless the caller passes the flag.
        hasSaleProp = getArguments().getBoolean("hasSaleProp", false);
        priceType = getArguments().getString("priceType", "1");
    }

    public void setListener(OnNumPriceSelectListener listener) {
        this.numPriceSelectListener = listener;
    }

    public void setOnSkuSelectListener(OnSkuSelectListener onSkuSelectListener) {
        this.onSkuSelectListener = onSkuSelectListener;
    }

    public static ProductPriceFragment newInstance(Bundle bundle) {
        ProductPriceFragment fragment = new ProductPriceFragment();
        //设置参数
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initUI() {
        // A limit of 2 keeps both pages alive while switching, so values entered on the other page
        // are not torn down.
        binding.pager.setOffscreenPageLimit(2);

        numberFragment = (ProductNumberPriceFragment) ProductNumberPriceFragment.newInstance(getArguments());
        numberFragment.setListener(numPriceSelectListener);
        fragmentMap.put(priceTypes[0], numberFragment);
        // With a single page the tab strip is hidden; it is shown again only when the spec page is
        // added below.
        binding.tabs.setVisibility(View.GONE);

        if (hasSaleProp) {
            specFragment = ProductSkuPriceFragment.newInstance(getArguments());
            specFragment.setListener(onSkuSelectListener);
            fragmentMap.put(priceTypes[1], specFragment);
            binding.tabs.setVisibility(View.VISIBLE);
        }

        adapter = new MyPagerAdapter(fm, fragmentMap);
        binding.pager.setAdapter(adapter);
        // Swiping is disabled, so pages change only through the tabs or setCurrentItem.
        binding.pager.setScrollable(false);
        binding.tabs.setViewPager(binding.pager);
        binding.tabs.setDefaultTabsValue();
        binding.tabs.setShouldExpand(true);

        // Index 1 exists only when the spec page was added above.
        if ("2".equals(priceType)) {
            binding.pager.setCurrentItem(1);
        }
    }


    /**
     * Pages come from the map passed in, while titles come from the outer priceTypes array, so the
     * count follows the map size (1 or 2) and only that many labels are used.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {

        private LinkedHashMap<String, Fragment> fragmentMap;

        public MyPagerAdapter(FragmentManager fm, LinkedHashMap<String, Fragment> fragmentMap) {
            super(fm);
            this.fragmentMap = fragmentMap;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return priceTypes[position];
        }

        @Override
        public int getCount() {
            return fragmentMap.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentMap.get(priceTypes[position]);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate pages on every data-change
            // notification instead of reusing cached positions.
            return POSITION_NONE;
        }
    }

    /**
     * Only the first three characters pick a list. For example, "015002" gives prefix "015" and
     * the four-unit list ending in 码. "004103001…" misses every prefix check and is caught by the
     * longer prefix test. A blank code or one like "12" returns an empty array, and any other code
     * of three or more characters gets the length/weight list.
     */
    public static String[] getUnitArrayByCateCode(String cateCode) {
        if (CommonUtils.isBlank(cateCode) || cateCode.length() < 3) {
            return new String[]{};
        }
        String subCode = cateCode.substring(0, 3);
        if ("003".equals(subCode)) {
            return new String[]{"件", "套", "个", "条"};
        }

        if ("015".equals(subCode)) {
            return new String[]{"件", "套", "个", "码"};
        }

        if ("017".equals(subCode)) {
            return new String[]{"件", "套", "个", "条", "顶", "副", "对", "双"};
        }

        if ("006".equals(subCode)) {
            return new String[]{"件", "套", "个", "条", "米", "平方", "对"};
        }

        if ("008".equals(subCode)) {
            return new String[]{"件", "套", "个", "盒","箱","打","码","卷"};
        }

        if (cateCode.startsWith("004103001")) {
            return new String[]{"件", "套", "个", "条", "米", "平方", "对"};
        }

        return new String[]{"米", "码", "公斤", "吨"};
    }


    /**
     * 数量报价 选完成后回调
     */
    public interface OnNumPriceSelectListener {
        void onSuccess(String unit, String priceType, ArrayList<ProCountPriceInfo> priceList);
    }

    /**
     * 规格报价 选完成后回调
     */
    public interface OnSkuSelectListener {
        void onSuccess(ArrayList<ProSkuInfo> skuList, String unit);
    }

    @Override
    public String getTrackerName() {
        return "价格及交易信息页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

}
