/*
 * Hosts a two-page market screen: a products page and a suppliers page in a ViewPager, set below a
 * horizontal chooser of markets. The chooser starts with a single "全部" entry and is extended from
 * a server call. Choosing a market or switching page writes the chosen market id into that page's
 * search form and calls search on that page's fragment. A filter icon opens a bottom popup for the
 * visible page, which edits the same shared form objects, and a search icon routes to a search
 * result screen. initData has to run before initBaseUI, because initBaseUI reads the markets list
 * and both forms that initData creates.
 */
package com.midarel.tnc.ui.main;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.midarel.form.comp.CompanySearchForm;
import com.midarel.form.pro.ProductSearchForm;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.qfc.HomeQfcManager;
import com.midarel.model.market.GotoQfcInfo;
import com.midarel.model.market.TabMainMarketInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.ui.adapter.TabMarketNameAdapter;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.util.common.StringUtil;
import com.midarel.yft.databinding.CompWindowSearchFilterBinding;
import com.midarel.yft.databinding.FragmentTabMarketBinding;
import com.midarel.yft.databinding.WindowSearchFilterBinding;

import java.util.ArrayList;

public class TabMarketFragment extends BaseViewBindingFragment<FragmentTabMarketBinding> {
    private MyPagerAdapter adapter;
    /**
     * Cached by MyPagerAdapter.getItem the first time each page is requested. The market chooser,
     * the page listener and the popups call search on these directly.
     */
    private TabMarketProFragment productFragment;
    private TabMarketShopFragment companyFragment;

    /**
     * Backing list of the market chooser. Index 0 is the "全部" entry with an empty id, added in
     * initData; initMarkets appends the server markets after it.
     */
    private ArrayList<TabMainMarketInfo> markets;
    private TabMarketNameAdapter nameAdapter;

    /**
     * Fragment arguments, read in initData and also handed to both page fragments. A non-empty
     * "code" preselects a market.
     */
    private Bundle bundle;

    /**
     * Each popup is created on first use and then reused, so filter selections made in it are
     * still shown the next time it opens.
     */
    private PopupWindow popupWindow;
    private PopupWindow compPopupWindow;

    /**
     * Search forms shared by the chooser, the page listener and the popups. Edits accumulate here
     * until the next search call sends them.
     */
    private ProductSearchForm form;
    private CompanySearchForm companySearchForm;

    /**
     * Index of the visible page: 0 for products and 1 for suppliers. Any value other than 0 is
     * treated as suppliers.
     */
    private int currentPos = 0;
    /**
     * Position in markets of the chosen entry, kept in step with the entries' choose flags.
     */
    private int marketIndex = 0;

    @Override
    public void initBaseUI() {
        // Starts the market fetch. The server list arrives in a callback and is appended to the
        // same list the chooser adapter is given below.
        initMarkets();

        // Sizes the spacer view to the status bar height so the content starts below the status
        // bar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatusBar.setLayoutParams(params);

        binding.pager.setOffscreenPageLimit(2); // 设置预加载
        // Uses the child fragment manager so the page fragments are scoped to this fragment.
        adapter = new MyPagerAdapter(getChildFragmentManager());
        binding.pager.setAdapter(adapter);
        binding.tabs.setViewPager(binding.pager);

        nameAdapter = new TabMarketNameAdapter(markets);
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.rvMarket.setLayoutManager(manager);
        binding.rvMarket.setAdapter(nameAdapter);
        // The chooser allows a single choice, and tapping the entry that is already chosen does
        // nothing. Otherwise the old flag is cleared before the new one is set, so only one entry
        // shows as chosen, and only the visible page searches.
        nameAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (marketIndex == position) {
                return;
            }
            markets.get(marketIndex).setChoose(false);
            markets.get(position).setChoose(true);
            marketIndex = position;
            nameAdapter.notifyDataSetChanged();
            // The hidden page is not searched here; onPageSelected applies the chosen market when
            // that page becomes visible. For example, choosing market 3 on the products page sets
            // form's market code and leaves companySearchForm unchanged until the suppliers page
            // is selected.
            if (currentPos == 0) {
                form.setMarketCode(markets.get(marketIndex).getId());
                productFragment.search(form);
            } else {
                companySearchForm.setMarket(markets.get(marketIndex).getId());
                companyFragment.search(companySearchForm);
            }
        });

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every page change re-runs that page's search with the current market, so
                // switching back and forth always issues a new request.
                currentPos = position;
                if (currentPos == 0) {
                    form.setMarketCode(markets.get(marketIndex).getId());
                    productFragment.search(form);
                } else {
                    companySearchForm.setMarket(markets.get(marketIndex).getId());
                    companyFragment.search(companySearchForm);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Opens the filter popup that belongs to the visible page.
        binding.ivFilter.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (currentPos == 0) {
                    TabMarketFragment.this.showDialog();
                } else {
                    TabMarketFragment.this.showCompDialog();
                }
            }
        });

        binding.ivSearch.setOnClickListener(new OnMultiClickListener(300) {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", 2);
                // search_type carries the visible page index: 0 for products, 1 for suppliers.
                bundle.putInt("search_type", currentPos);
                // marketCode is the market currently chosen in the chooser, whichever page is showing.
                bundle.putString("marketCode", markets.get(marketIndex).getId());
                ARouterHelper.build("/activity_main/search_result")
                        .with(bundle)
                        .navigation();
            }
        });
    }

    /**
     * Builds the supplier filter popup once, wiring each toggle to a field of companySearchForm,
     * and then shows it. The toggles only edit the form; a search runs only on OK or reset.
     */
    private void showCompDialog() {
        if (compPopupWindow == null) {
            CompWindowSearchFilterBinding windowSearchFliterBinding = CompWindowSearchFilterBinding.inflate(LayoutInflater.from(getActivity()));
            View contentView = windowSearchFliterBinding.getRoot();

            // The popup is focusable. Because outside touches are enabled, tapping outside it
            // dismisses it, and the dismiss listener then restores the background.
            compPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            compPopupWindow.setOutsideTouchable(true);

            compPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowBg(1.0f);
                }
            });

            windowSearchFliterBinding.tvReset.setOnClickListener(new OnMultiClickListener(100) {
                @Override
                public void onMultiClick(View v) {
                    // Reset clears all three filters and the toggle states, then searches and
                    // closes the popup at once.
                    companySearchForm.setIsAuthenticate("");
                    companySearchForm.setShopCreditLevel("");
                    companySearchForm.setShopOpenYear("");

                    windowSearchFliterBinding.tvFilterYear3.setSelected(false);
                    windowSearchFliterBinding.tvFilterYear5.setSelected(false);
                    windowSearchFliterBinding.tvFilterCert.setSelected(false);
                    windowSearchFliterBinding.tvFilterQuality.setSelected(false);

                    companyFragment.search(companySearchForm);
                    compPopupWindow.dismiss();
                    KeyboardUtils.hideSoftInput(getActivity());
                }
            });

            windowSearchFliterBinding.tvOk.setOnClickListener(new OnMultiClickListener(300) {
                @Override
                public void onMultiClick(View v) {
                    companyFragment.search(companySearchForm);
                    compPopupWindow.dismiss();
                    KeyboardUtils.hideSoftInput(getActivity());
                }
            });

            windowSearchFliterBinding.tvFilterQuality.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isSelected = !windowSearchFliterBinding.tvFilterQuality.isSelected();
                    windowSearchFliterBinding.tvFilterQuality.setSelected(isSelected);
                    // The toggle stores "1" when on and an empty string when off.
                    companySearchForm.setShopCreditLevel(isSelected ? "1" : "");
                }
            });

            windowSearchFliterBinding.tvFilterYear3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both year toggles can be on at the same time, and the stored year is derived
                    // from the pair, with 3 taking priority over 5. For example, 3 and 5 both on
                    // gives "3"; turning 3 off then gives "5"; both off gives an empty string.
                    boolean isSelected = !windowSearchFliterBinding.tvFilterYear3.isSelected();
                    windowSearchFliterBinding.tvFilterYear3.setSelected(isSelected);
                    if (windowSearchFliterBinding.tvFilterYear3.isSelected()) {
                        companySearchForm.setShopOpenYear("3");
                    } else {
                        if (windowSearchFliterBinding.tvFilterYear5.isSelected()) {
                            companySearchForm.setShopOpenYear("5");
                        } else {
                            companySearchForm.setShopOpenYear("");
                        }
                    }
                }
            });

            windowSearchFliterBinding.tvFilterYear5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isSelected = !windowSearchFliterBinding.tvFilterYear5.isSelected();
                    windowSearchFliterBinding.tvFilterYear5.setSelected(isSelected);
                    // Applies the same rule as the 3-year toggle, so a click on either toggle
                    // yields the same value for the same pair of states.
                    if (windowSearchFliterBinding.tvFilterYear3.isSelected()) {
                        companySearchForm.setShopOpenYear("3");
                    } else {
                        if (windowSearchFliterBinding.tvFilterYear5.isSelected()) {
                            companySearchForm.setShopOpenYear("5");
                        } else {
                            companySearchForm.setShopOpenYear("");
                        }
                    }
                }
            });

            windowSearchFliterBinding.tvFilterCert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isSelected = !windowSearchFliterBinding.tvFilterCert.isSelected();
                    windowSearchFliterBinding.tvFilterCert.setSelected(isSelected);
                    companySearchForm.setIsAuthenticate(isSelected ? "1" : "");
                }
            });
        }
        // setWindowBg is passed 0.3 while the popup shows, and the dismiss listener passes 1.0
        // back.
        setWindowBg(0.3f);
        // Lets the popup take the soft keyboard and resize around it.
        compPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        compPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Shown at the bottom edge, anchored to this fragment's root view.
        compPopupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds the product filter popup once and shows it. It edits the sort type, sample support
     * and price range in form, and the search runs only from OK.
     */
    private void showDialog() {
        if (popupWindow == null) {
            WindowSearchFilterBinding windowSearchFliterBinding = WindowSearchFilterBinding.inflate(LayoutInflater.from(getActivity()));
            View contentView = windowSearchFliterBinding.getRoot();
            // 创建PopupWindow对象
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // 需要设置一下此参数，点击外边可消失
            popupWindow.setOutsideTouchable(true);
            // The initial sort highlight is taken from form only when the popup is first built: an
            // empty sort type means the total ordering, and "price_d desc" means price.
            if (TextUtils.isEmpty(form.getSortType())) {
                windowSearchFliterBinding.tvOrderTotal.setSelected(true);
            } else if ("price_d desc".equals(form.getSortType())) {
                windowSearchFliterBinding.tvOrderPrice.setSelected(true);
            }
            // 关闭时恢复背景
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowBg(1.0f);
                }
            });

            windowSearchFliterBinding.tvReset.setOnClickListener(new OnMultiClickListener(100) {
                @Override
                public void onMultiClick(View v) {
                    // Unlike the supplier popup, reset here neither searches nor closes the popup.
                    // The cleared values take effect on the next OK.
                    form.setSupportSample("");
                    form.setPriceLower("");
                    form.setPriceUpper("");
                    form.setSortType("");

                    windowSearchFliterBinding.tvSample.setSelected(false);
                    windowSearchFliterBinding.tvOrderPrice.setSelected(false);
                    windowSearchFliterBinding.tvOrderTotal.setSelected(true);

                    windowSearchFliterBinding.etLow.setText("");
                    windowSearchFliterBinding.etHight.setText("");
                }
            });

            windowSearchFliterBinding.tvSample.setSelected("1".equals(form.getSupportSample()));

            windowSearchFliterBinding.tvSample.setOnClickListener(new OnMultiClickListener(50) {
                @Override
                public void onMultiClick(View v) {
                    windowSearchFliterBinding.tvSample.setSelected(!windowSearchFliterBinding.tvSample.isSelected());
                    form.setSupportSample(windowSearchFliterBinding.tvSample.isSelected() ? "1" : "");
                }
            });

            windowSearchFliterBinding.tvOrderPrice.setOnClickListener(new OnMultiClickListener(50) {
                @Override
                public void onMultiClick(View v) {
                    // Price and total work as a pair. Turning price on stores "price_d desc" and
                    // turns total off; turning price off stores an empty sort and turns total on.
                    windowSearchFliterBinding.tvOrderPrice.setSelected(!windowSearchFliterBinding.tvOrderPrice.isSelected());
                    if (windowSearchFliterBinding.tvOrderPrice.isSelected()) {
                        form.setSortType("price_d desc");
                        windowSearchFliterBinding.tvOrderTotal.setSelected(false);
                    } else {
                        form.setSortType("");
                        windowSearchFliterBinding.tvOrderTotal.setSelected(true);
                    }
                }
            });

            windowSearchFliterBinding.tvOrderTotal.setOnClickListener(new OnMultiClickListener(50) {
                @Override
                public void onMultiClick(View v) {
                    // Tapping total always selects the default empty sort, whatever its current
                    // state.
                    form.setSortType("");
                    windowSearchFliterBinding.tvOrderTotal.setSelected(true);
                    windowSearchFliterBinding.tvOrderPrice.setSelected(false);
                }
            });

            // The input is number-only, so the fields hold digits that the OK check can parse as
            // floats.
            windowSearchFliterBinding.etLow.setSingleLine(true);
            windowSearchFliterBinding.etLow.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The fields are prefilled from form only when the popup is first built. After that,
            // the EditTexts keep their own text between openings.
            if (StringUtil.isNotBlank(form.getPriceLower()))
                windowSearchFliterBinding.etLow.setText(form.getPriceLower());

            windowSearchFliterBinding.etHight.setSingleLine(true);
            windowSearchFliterBinding.etHight.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (StringUtil.isNotBlank(form.getPriceUpper()))
                windowSearchFliterBinding.etHight.setText(form.getPriceUpper());

            windowSearchFliterBinding.tvOk.setOnClickListener(new OnMultiClickListener(300) {
                @Override
                public void onMultiClick(View v) {
                    String priceLower = windowSearchFliterBinding.etLow.getText().toString();
                    String priceUpper = windowSearchFliterBinding.etHight.getText().toString();

                    // The range is checked only when both ends are filled. For example, 50 and 20
                    // gives 50 > 20, so a toast appears and the popup stays open with form
                    // unchanged. If one end is empty, the check is skipped and that end is stored
                    // as an empty bound.
                    if (!TextUtils.isEmpty(priceLower) && !TextUtils.isEmpty(priceUpper) && Float.parseFloat(priceLower) > Float.parseFloat(priceUpper)) {
                        ToastUtil.showToast("价格区间输入错误");
                        return;
                    }

                    form.setPriceLower(priceLower);
                    form.setPriceUpper(priceUpper);

                    productFragment.search(form);
                    popupWindow.dismiss();
                    // The keyboard is hidden after dismissal because a price field may still have
                    // focus.
                    KeyboardUtils.hideSoftInput(context);
                }
            });
        }
        setWindowBg(0.3f);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Asks HomeQfcManager for the market list and, on success, appends each market after the "全部"
     * entry. The failure and error callbacks do nothing, which leaves only that entry in the
     * chooser.
     */
    private void initMarkets() {
        HomeQfcManager.getInstance().stepInto(context, new ServerResponseListener<GotoQfcInfo>() {
            @Override
            public void onSuccess(GotoQfcInfo info) {
                for (GotoQfcInfo.MarketInfo m : info.getMarketList()) {
                    TabMainMarketInfo market = new TabMainMarketInfo();
                    market.setId(m.getId());
                    market.setName(m.getName());
                    markets.add(market);
                }
                // A non-empty "code" argument selects the matching market, scrolls the chooser to
                // it and switches to the suppliers page. It also hides the status bar spacer and
                // shows a back button. The loop sets the flag of every entry, so "全部" is cleared
                // too. If no id matches, no entry stays chosen and marketIndex keeps its previous
                // value.
                if (bundle != null && !TextUtils.isEmpty(bundle.getString("code"))) {
                    for (int i = 0; i < markets.size(); i++) {
                        if (bundle.getString("code").equals(markets.get(i).getId())) {
                            markets.get(i).setChoose(true);
                            binding.rvMarket.scrollToPosition(i);
                            marketIndex = i;
                        } else
                            markets.get(i).setChoose(false);
                    }
                    binding.vStatusBar.setVisibility(View.GONE);
                    binding.pager.setCurrentItem(1);
                    binding.ivBack.setVisibility(View.VISIBLE);
                    binding.ivBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The back button closes the hosting activity.
                            context.finish();
                        }
                    });
                }
                // Refreshes the chooser after markets are appended and flags change.
                nameAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String code, String msg) {

            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void initData() {
        bundle = getArguments();
        // 初始化市场数组
        markets = new ArrayList<>();
        // The default entry has an empty id and starts chosen, so marketIndex 0 is valid from the
        // start. An empty market code is sent until another market is picked.
        TabMainMarketInfo market = new TabMainMarketInfo();
        market.setId("");
        market.setName("全部");
        market.setChoose(true);
        markets.add(market);
        //初始化商品搜索参数类
        form = new ProductSearchForm();
        //初始化公司搜索参数类
        companySearchForm = new CompanySearchForm();
    }

    /**
     * The arguments set here are read back in initData; a "code" entry opens the screen on that
     * market's suppliers page.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new TabMarketFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Two fixed pages whose titles feed the tab strip. getItem creates each page fragment once and
     * caches it in the outer fields so the outer listeners can call search on it.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        private String[] titles = {"产品", "供应商"};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Valid only for positions 0 and 1, which match the two titles.
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    if (productFragment == null) {
                        // Both pages receive the same arguments bundle as this fragment.
                        productFragment = (TabMarketProFragment) TabMarketProFragment.newInstance(bundle);
                    }
                    return productFragment;
                case 1:
                    if (companyFragment == null) {
                        companyFragment = (TabMarketShopFragment) TabMarketShopFragment.newInstance(bundle);
                    }
                    return companyFragment;
            }
            // Not reached for positions below getCount.
            return null;
        }
    }
}
