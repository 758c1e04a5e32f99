/*
 * Shows a purchase-search entry screen: a toolbar search box above a two-page ViewPager whose page
 * fragments come from subclasses, with tabs bound to the pager. Arguments set the start page, the
 * prefilled keyword and, on page 0 only, a hint that can stand in for an empty search. Page
 * changes update the current position and the box's hint text. A search from the menu item or the
 * keyboard's search key hides the keyboard, sends a tracking event and saves a history entry under
 * a key chosen by the page. It then opens the purchase search activity with the keyword, the
 * position and that history key.
 */
package com.midarel.tnc.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cn.elvilix.module.base.search.SearchKeyWordsUtil;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingFragment;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.nim.R;
import com.midarel.pur.ui.market.PurchaseSearchActivity;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.util.common.StringUtil;
import com.midarel.yft.databinding.FragmentSearchHistoryForPurchaseBinding;

import java.util.HashMap;

/**
 * 采购搜索历史
 */
public abstract class BaseSearchHistoryForPurchaseFragment extends BaseTitleViewBindingFragment<FragmentSearchHistoryForPurchaseBinding> implements View.OnClickListener {
    /**
     * Page indexes used by the pager adapter's switch; they must match the order of its titles
     * array.
     */
    final int POS_PURCHASE = 0;
    final int POS_FIND = 1;
    private MyPagerAdapter adapter;
    private Fragment purchaseFragment;
    private Fragment findFragment;
    /**
     * Read from the arguments and updated on every page change. It selects the hint text, the
     * tracker object label and the history key.
     */
    private int currentPosition = 0;
    private String hint = "";
    /**
     * Set to true when a page change lands on page 0 and never reset. After that, an empty search
     * no longer falls back to the argument hint.
     */
    private boolean isChange = false;

    @Override
    public void initBaseTitle() {
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            currentPosition = getArguments().getInt("position", 0);
            // The hint is read only when the screen starts on page 0; otherwise it stays empty and
            // the default hint text is used.
            if (currentPosition == 0) {//买
                hint = getArguments().getString("hint");
            }
        }
    }

    @Override
    public void initUI() {
        if (getArguments() != null) {
            binding.myToolbar.setEditString(getArguments().getString("keyword", ""));
        }

        // Sizes the status spacer to the status bar height so that the toolbar sits below the bar.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(rlp);

        initTitile();
        // An argument hint replaces the default text only at start; any later page change writes
        // one of the two default texts.
        if (TextUtils.isEmpty(hint)) {
            if (currentPosition == 0) {//买
                binding.myToolbar.setHintString("搜索最新采购关键词");
            } else {
                binding.myToolbar.setHintString("搜索热门采购关键词");
            }
        } else {
            binding.myToolbar.setHintString(hint);
        }

        showSoftInput(binding.myToolbar.getSearchBar());
        adapter = new MyPagerAdapter(fm);
        binding.pager.setAdapter(adapter);
        // A limit of 3 is larger than the two pages, so both page fragments stay alive once they
        // are created.
        binding.pager.setOffscreenPageLimit(3);
        binding.tabs.setViewPager(binding.pager);
        // The start page is set before the listener is added, so this initial selection does not
        // run onPageSelected or set isChange.
        binding.pager.setCurrentItem(currentPosition);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                String hintString = "";
                if (currentPosition == 0) {//买
                    isChange = true;
                    hintString = "搜索最新采购关键词";
                } else {
                    hintString = "搜索热门采购关键词";
                }
                onSearchTextChange(binding.myToolbar.getEditString());
                binding.myToolbar.setHintString(hintString);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 延迟弹出键盘
     */
    private void showSoftInput(final EditText editText) {
        // Focus is requested at once, but the keyboard request is posted to run 300 ms later
        // through the application's UI-thread delay.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        MyApplication.runUiDelayed(new Runnable() {
            @Override
            public void run() {
                imm.showSoftInput(editText, 0);
            }
        }, 300);
    }

    private void initTitile() {
        // Only one menu item is added, and any menu click runs doSearch whatever its index.
        binding.myToolbar.addMenu("搜索");
        binding.myToolbar.setToolBarBg(R.color.white);
        binding.myToolbar.setIvNavigationIcon(com.midarel.pro.R.drawable.vector_ic_toolbar_back_black);
        binding.myToolbar.setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int menuIndex) {
                doSearch();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onSearchTextChange(s.toString());
            }

            @Override
            public void onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; other editor actions are
                // ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                }
            }
        });
    }

    /**
     * Sends a "search" tracker event with the keyword, the page's object label and a fixed screen
     * name.
     */
    public void addSearchStatics(String keyword, String obj) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("object", obj);
        params.put("screen_name", "查看采购页");//搜索来源
        UMTracker.sendEvent(context, "search", params);
    }

    @Override
    public String getTrackerName() {
        return "搜索引导页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    private void onSearchTextChange(String keywords) {
        if (!TextUtils.isEmpty(hint) && keywords.equals(hint)) {
            return;
        }
        if (StringUtil.isBlank(keywords)) {

        }
    }

    private void doSearch() {
        String keyword = binding.myToolbar.getEditString();

        // Empty input falls back to the hint only on page 0 and only if page 0 was not reselected
        // by a swipe. For example, start on page 0 with a hint and search with an empty box: the
        // keyword becomes the hint. Swipe to page 1 and back, then search empty: the keyword stays
        // empty.
        if (TextUtils.isEmpty(keyword)) {
            if (!TextUtils.isEmpty(hint) && currentPosition == 0 && !isChange) {
                keyword = hint;
            }
        }

        KeyboardUtils.hideSoftInput(context);

        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        // The history key is chosen per page and also passed to the result screen, so that screen
        // gets the same key the keyword was just saved under.
        String key = "searchHistoryKeyPurchase";
        if (currentPosition == 0) {//买
            addSearchStatics(keyword, "最新采购");
            key = "searchHistoryKeyPurchase";
            SearchKeyWordsUtil.putHistoryKeyword(context, "searchHistoryKeyPurchase", keyword);
        } else {
            addSearchStatics(keyword, "纺织订单");
            key = "searchHistoryKeyFindCloth";
            SearchKeyWordsUtil.putHistoryKeyword(context, "searchHistoryKeyFindCloth", keyword);
        }
        bundle.putInt("position", currentPosition);
        bundle.putString("key", key);
        CommonUtils.jumpTo(context, PurchaseSearchActivity.class, bundle);
    }

    protected abstract Fragment getPurchaseFragment();

    protected abstract Fragment getFindFragment();

    /**
     * A pager adapter with two titled pages. Each fragment is requested from its subclass hook on
     * first use, cached in the outer field and reused after that.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private final String[] titles = {"最新采购", "热门采购"};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case POS_PURCHASE: {
                    if (purchaseFragment == null) {
                        purchaseFragment = getPurchaseFragment();
                    }
                    return purchaseFragment;
                }
                case POS_FIND: {
                    if (findFragment == null) {
                        findFragment = getFindFragment();
                    }
                    return findFragment;
                }
            }
            // Any position other than 0 or 1 returns null; getCount limits the pager to the two
            // titles.
            return null;
        }
    }
}
