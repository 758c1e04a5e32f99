/*
 * Hosts a search bar and a tabbed ViewPager of SolrGridFragment pages, one per title in
 * ProductConst.KEYWORDS_FL. The first tab uses the category code from the launching intent and is
 * marked initialised so it loads as soon as its view is created; each other tab gets the code at
 * its own index in CATECODE_FL and loads on first selection through the tab listener. Submitting a
 * search switches to the first tab and reruns its query with the typed keyword, while other tabs
 * show their own title in the bar. The toolbar search action shows or hides the search area.
 */
package com.midarel.pro.ui.solr;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.data.ProductConst;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.pro.R;
import com.midarel.uilib.view.SearchBar;
import com.midarel.uilib.view.TabBar;
import com.midarel.uilib.view.TabBarViewPage;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 辅料市场
 */
public class SolrMarketActivity extends SimpleTitleActivity implements View.OnClickListener {
    private String title;
    private String cateCode;
    private SearchBar searchBar;
    private RelativeLayout searchLinear;
    private ViewPager viewPager;
    private TabBarViewPage tabs;
    private MyPagerAdapter adapter;
    private DisplayMetrics dm;
    private String keyword;
    /**
     * titles and cateCodes are read by the same index, so cateCodes needs an entry for every title
     * index above 0.
     */
    private String[] titles = ProductConst.KEYWORDS_FL;
    private String[] cateCodes = ProductConst.CATECODE_FL;
    /**
     * Built once in initData, with index i matching tab i; the pager adapter hands out these same
     * instances.
     */
    private ArrayList<SolrGridFragment> fragments = new ArrayList<>();

    private String trackerName = "";

    @Override
    public int getActivityLayout() {
        return R.layout.pro_activity_solr_market;
    }

    @Override
    public void initData() {
        dm = context.getResources().getDisplayMetrics();
        // The launching intent must carry extras: title feeds the toolbar and cateCode the first
        // tab.
        title = getIntent().getExtras().getString("title");
        cateCode = getIntent().getExtras().getString("cateCode");

        trackerName = "\u8f85\u6599\u5e02\u573a\u5217\u8868\u9875";

        for (int i = 0; i < titles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("cateCode", cateCode);

            // Index 0 keeps the intent's code; tab 2, for example, gets cateCodes[2].
            if (i != 0) {
                bundle.putString("cateCode", cateCodes[i]);
            }
            SolrGridFragment fragment = new SolrGridFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Only the first fragment loads in its own initUI; the rest wait for onSelect.
        fragments.get(0).setHasInit(true);
    }

    @Override
    public void initUI() {
        searchLinear = findViewById(R.id.search_layout);
        searchBar = findViewById(R.id.searchbar);
        searchBar.setOnSearchBarStatusChangeListener(new SearchBar.SearchBarStatusChangeListener() {
            @Override
            public void onEditorAction(TextView v, int actionId, KeyEvent event) {
                // keyword is updated on every editor action, not only on search, and is what
                // onPageSelected writes back when returning to tab 0.
                keyword = v.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("object", "\u8f85\u6599");
                    if(CommonUtils.isNotBlank(keyword)) {
                        map.put("keyword", keyword);
                    }
                    map.put("screen_name", "\u8f85\u6599\u5e02\u573a\u5217\u8868\u9875");
                    UMTracker.sendEvent(context, "search", map);
                    KeyboardUtils.hideSoftInput(context);
                    // The pager moves to the first tab before the search, since only that fragment
                    // receives the typed keyword.
                    viewPager.setCurrentItem(0);
                    SolrGridFragment fragment = fragments.get(0);
                    fragment.searchSolr(keyword);
                }
            }
        });

        viewPager = findViewById(R.id.pager);
        // Keeps pages up to three positions away alive, so tabs that have loaded keep their lists
        // when swiped away and back.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Other tabs show their own title in the search bar; tab 0 shows the last typed
                // keyword.
                if (position != 0) {
                    searchBar.setEditString(titles[position]);
                } else {
                    searchBar.setEditString(keyword);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        tabs = findViewById(R.id.tabs);
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabs.setViewPager(viewPager);
        // This compares array references, so the tab strip is hidden only when titles is the very
        // array ProductConst.KEYWORDS_QT.
        if (titles == ProductConst.KEYWORDS_QT) {
            tabs.setVisibility(View.GONE);
        }
        // A tab fetches its first page the first time it is selected; searchSolr(true) sets
        // hasInit, so later selections do not fetch again.
        tabs.setiOnTabSelect(new TabBar.IOnTabSelect() {
            @Override
            public void onSelect(int position) {
                if (!fragments.get(position).isHasInit()) {
                    fragments.get(position).searchSolr(true);
                }
            }
        });
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // Opening the search area sends a click event; closing it sends none.
            if (searchLinear.getVisibility() == View.GONE) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("object", "\u8f85\u6599");
                map.put("screen_name", "\u8f85\u6599\u5e02\u573a\u5217\u8868\u9875");
                UMTracker.sendEvent(context, "search_box_click", map);
                searchLinear.setVisibility(View.VISIBLE);
            } else {
                searchLinear.setVisibility(View.GONE);
            }
        }
        // The superclass still sees every item, so other menu items keep their default handling.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_search_menu, menu);
        return true;
    }

    /**
     * The page count and titles come from titles and the pages from fragments, so both must have
     * the same length.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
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
            return fragments.get(position);
        }
    }

    @Override
    public String getTrackerName() {
        // Set in initData; it is empty before that runs.
        return trackerName;
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
