/*
 * Hosts a tabbed market screen. The market type from the intent picks a keyword array from
 * ProductConst, one ProductGridFragment is built per entry with the same category code, and a
 * ViewPager with a tab strip shows them. The first tab carries no keyword, and every other tab
 * searches by its own title. A search box, toggled from the toolbar, runs a free keyword search in
 * the first tab, and selecting any other tab copies that tab's title into the box. Tracking is
 * enabled only for the MARKET_TYPE_XH type, whose screen name is set in initData.
 */
package com.midarel.activity.ui.market;

import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.data.ProductConst;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.widget.PagerSlidingTabStrip;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.pro.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductMarketActivity extends SimpleTitleActivity implements
        View.OnClickListener {
    /**
     * Values of the "marketType" extra. Each one selects the keyword array used for the tabs, both
     * in initData and on search.
     */
    public static final int MARKET_TYPE_XH = 1;
    public static final int MARKET_TYPE_MLJG = 2;
    public static final int MARKET_TYPE_PB = 3;
    public static final int MARKET_TYPE_CLCS = 4;
    public static final int MARKET_TYPE_QT = 5;
    private PagerSlidingTabStrip tabs;
    private String title;
    private int marketType;
    private String cateCode;

    private ViewPager viewPager;
    private MyPagerAdapter adapter;
    /**
     * Fragments by tab index. instantiateItem overwrites each entry with the instance the pager
     * actually attaches, so calls such as fragments.get(0).searchProduct reach the fragment on
     * screen.
     */
    private ArrayList<ProductGridFragment> fragments;

    private String[] titles;
    private RelativeLayout searchLinear;
    private EditText searchEdt;

    private DisplayMetrics dm;
    private String keyword;
    /**
     * Stays empty unless the market type is MARKET_TYPE_XH.
     */
    private String trackerName = "";

    @Override
    public int getActivityLayout() {
        return R.layout.pro_activity_market;
    }

    @Override
    public void initData() {
        dm = context.getResources().getDisplayMetrics();
        // The intent must carry the title, marketType and cateCode extras; getExtras() is
        // dereferenced directly.
        title = this.getIntent().getExtras().getString("title");
        marketType = this.getIntent().getExtras().getInt("marketType");
        cateCode = this.getIntent().getExtras().getString("cateCode");
        switch (marketType) {
            case MARKET_TYPE_XH:
                titles = ProductConst.KEYWORDS_XH;
                trackerName = "现货市场列表页";
                break;
            case MARKET_TYPE_MLJG:
                titles = ProductConst.KEYWORDS_MLJG;
                break;
            case MARKET_TYPE_PB:
                titles = ProductConst.KEYWORDS_PB;
                break;
            case MARKET_TYPE_CLCS:
                titles = ProductConst.KEYWORDS_CLCS;
                break;
            case MARKET_TYPE_QT:
                titles = ProductConst.KEYWORDS_QT;
                break;
        }

        // Builds one fragment per title. Index 0 gets only the category code, so its searches run
        // with no keyword, while index i gets titles[i]; for example, tab 2 searches titles[2]
        // within cateCode.
        fragments = new ArrayList<ProductGridFragment>();
        for (int i = 0; i < titles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("cateCode", cateCode);
            if (i != 0)
                bundle.putString("keyword", titles[i]);
            ProductGridFragment fragment = (ProductGridFragment) ProductGridFragment.newInstance(bundle);
            fragments.add(fragment);
        }

    }

    @Override
    public void initUI() {
        searchLinear = (RelativeLayout) findViewById(R.id.search_layout);
        searchEdt = (EditText) findViewById(R.id.search_et);
        searchEdt.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEdt.setSingleLine(true);
        // Reads the trimmed text on every editor action but acts only on the search action, and it
        // returns false. The switch reassigns titles to the same arrays chosen in initData, and
        // for MARKET_TYPE_XH it sends a search event. It then hides the keyboard, moves to the
        // first tab and searches there, because that is the only tab without a fixed keyword.
        searchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                keyword = textView.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    switch (marketType) {
                        case MARKET_TYPE_PB:
                            titles = ProductConst.KEYWORDS_PB;
                            break;
                        case MARKET_TYPE_XH:
                            HashMap<String,String> eventMap = new HashMap<>();
                            eventMap.put("object", "产品");
                            if (CommonUtils.isNotBlank(keyword)){
                                eventMap.put("keyword", keyword);
                            }
                            eventMap.put("screen_name", "现货市场列表页");
                            UMTracker.sendEvent(context, "search", eventMap);
                            break;
                        case MARKET_TYPE_MLJG:
                            break;
                        case MARKET_TYPE_CLCS:
                            titles = ProductConst.KEYWORDS_CLCS;
                            break;
                        case MARKET_TYPE_QT:
                            titles = ProductConst.KEYWORDS_QT;
                            break;
                    }
                    KeyboardUtils.hideSoftInput(context);
                    // Moving to tab 0 leaves the typed text in place, because onPageSelected skips
                    // position 0.
                    viewPager.setCurrentItem(0);
                    fragments.get(0).searchProduct(keyword);
                }
                return false;
            }
        });
        viewPager = (ViewPager) findViewById(R.id.pager);
        // Keeps up to three pages on each side of the current one alive, so their loaded lists
        // survive swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Tab i fills the box with titles[i], the same keyword its fragment was created
                // with.
                if (position != 0)
                    searchEdt.setText(titles[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        adapter = new MyPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(adapter);
        tabs.setViewPager(viewPager);
        // This is a reference comparison, so the tabs are hidden only when titles is the
        // KEYWORDS_QT array itself, which initData assigns for MARKET_TYPE_QT.
        if (titles==ProductConst.KEYWORDS_QT) {
            tabs.setVisibility(View.GONE);
        }
        setTabsValue();
    }

    /**
     * Converts dp and sp to pixels with the display metrics read in initData; for example, the 4
     * dp indicator becomes 8 px at density 2. A divider colour and tab background of 0 are passed.
     * Indicator and selected text use the app theme colour.
     */
    private void setTabsValue() {
        tabs.setShouldExpand(false);
        tabs.setDividerColor(0);
        tabs.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm));
        tabs.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm));
        tabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, dm));
        tabs.setIndicatorColor(MyApplication.app().getThemeColor());
        tabs.setSelectedTextColor(MyApplication.app().getThemeColor());
        tabs.setTabBackground(0);
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, this.title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar search action toggles the search box and sends the click event only when
        // opening it. Every item still goes through the superclass handler.
        if (item.getItemId()== R.id.action_search){
            if (searchLinear.getVisibility()==View.GONE){
                HashMap<String,String> eventMap = new HashMap<>();
                eventMap.put("object", "产品");
                eventMap.put("screen_name", "现货市场列表页");
                UMTracker.sendEvent(context, "search_box_click", eventMap);
                searchLinear.setVisibility(View.VISIBLE);
            }else{
                searchLinear.setVisibility(View.GONE);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_search_menu, menu);
        return true;
    }

    /**
     * Page titles and the page count come straight from titles, so the pager has one page for each
     * fragment created in initData.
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

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base adapter may hand back a fragment already held by the FragmentManager
            // instead of fragments[position]. Storing it keeps the list pointing at the instance
            // that is shown.
            Object item = super.instantiateItem(container, position);
            fragments.set(position, (ProductGridFragment) item);
            return item;
        }
    }

    @Override
    public boolean isTracker() {
        // Only MARKET_TYPE_XH screens are tracked, matching the only type that sets trackerName.
        if (MARKET_TYPE_XH == marketType){
            return true;
        }
        return false;
    }

    @Override
    public String getTrackerName() {
        return trackerName;
    }
}
