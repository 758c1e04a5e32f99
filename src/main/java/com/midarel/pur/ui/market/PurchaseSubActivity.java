/*
 * Hosts the purchase market as a tabbed pager: three fixed tabs followed by one tab per category
 * code saved in shared preferences. initData builds list, which holds the tab labels, and
 * fragmentList, which holds the category fragments, then registers with EventBus. initUI binds
 * MyPagerAdapter, which reads list for the count and titles and maps positions 0 to 2 to fixed
 * fragments and the rest to fragmentList. A SavePurCategoryEvent rebuilds both lists from
 * preferences and refreshes the pager and tabs. A FloatViewEvent shows or hides the floating
 * subscribe button.
 */
package com.midarel.pur.ui.market;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.widget.PagerSlidingTabStrip;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.model.product.CategoryInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PurchaseSubActivity extends SimpleTitleActivity {

    @Override
    public int getActivityLayout() {
        return R.layout.activity_purchase_sub;
    }

    private PagerSlidingTabStrip tabs;
    private ViewPager viewPager;
    private DisplayMetrics dm;
    /**
     * Holds only the category fragments. It is always three shorter than list, because the first
     * three positions are served by the fixed fields below.
     */
    private ArrayList<PurchaseCategorySearchFragment> fragmentList;
    /**
     * Tab labels: the three fixed entries first, then one per saved category, in the same order as
     * fragmentList.
     */
    private ArrayList<CategoryInfo> list;      // 标签
    /**
     * The three fixed-tab fragments are created on first request and then reused, so getItem
     * returns the same instance each time for positions 0 to 2.
     */
    private LatestPurchaseListFragment latestPurchaseList;
    private AboutMePurchaseListFragment aboutMePurchaseList;
    private PurchaseCategorySearchFragment textileFragment;
    /**
     * When true, the pager opens on the second tab instead of the first.
     */
    private boolean hasNew=false;

    @Override
    public void initData() {
        // These display metrics are used by setTabsValue to convert dp and sp sizes into pixels.
        dm = context.getResources().getDisplayMetrics();
        if(getIntent().getExtras() != null){
            hasNew = getIntent().getExtras().getBoolean("hasNew");
        }
        list = new ArrayList<>();
        fragmentList = new ArrayList<>();
        list.add(new CategoryInfo("最新采购", ""));
        list.add(new CategoryInfo("订阅采购", ""));
        list.add(new CategoryInfo("纺织订单", ""));

        // Names and codes are read as two separate stored lists. The loop runs over the codes and
        // takes the name at the same index, so the two lists are expected to line up one to one.
        ArrayList<String> purCategoryName = CommonUtils.convertStringToList(SharedPrefsUtil.getValue(context,
                "purCategoryName", ""));
        ArrayList<String> purCategoryCode = CommonUtils.convertStringToList(SharedPrefsUtil.getValue(context,
                "purCategoryCode", ""));
        // With no stored codes, only the three fixed tabs appear.
        if (purCategoryCode != null) {
            for (int i = 0; i < purCategoryCode.size(); i++) {
                list.add(new CategoryInfo(purCategoryName.get(i), purCategoryCode.get(i)));

                Bundle bundle = new Bundle();
                bundle.putString("cateCode", purCategoryCode.get(i));
                fragmentList.add(PurchaseCategorySearchFragment.newInstance(bundle));
            }
        }
        // Registering here is paired with unregistering in onDestroy. Both event handlers depend
        // on it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initUI() {
        TextView tvManager = (TextView) findViewById(R.id.tv_manager);
        tvManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category management screen saves the choice and posts the
                // SavePurCategoryEvent handled below.
                CommonUtils.jumpTo(context, AddPurCategoryActivity.class);
            }
        });

        viewPager = (ViewPager) findViewById(R.id.pager);
        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        // setTabsValue runs afterwards and sets the underline height to 1 dp, so the value that
        // applies is the transparent colour set here.
        tabs.setUnderlineHeight(0);
        tabs.setUnderlineColor(Color.parseColor("#00000000"));
        viewPager.setAdapter(new MyPagerAdapter(context.getSupportFragmentManager()));
        // A limit of 10 keeps up to ten pages on each side of the current one alive, so switching
        // tabs does not recreate their fragments.
        viewPager.setOffscreenPageLimit(10);
        // The strip is bound after the adapter is set, because it reads the page count and titles
        // from that adapter.
        tabs.setViewPager(viewPager);
        setTabsValue();
        if(hasNew){
            viewPager.setCurrentItem(1);
        }else{
            viewPager.setCurrentItem(0);
        }


        findViewById(R.id.img_go_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterHelper.build("/activity_purchase/purchase_subscribe").navigation();
            }
        });
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "采购市场");

    }

    /**
     * 对PagerSlidingTabStrip的各项属性进行赋值。
     */
    private void setTabsValue() {
        // 设置Tab不自动填充满屏幕
        tabs.setShouldExpand(false);
        // 设置Tab的分割线是透明的
        tabs.setDividerColor(0);
        // 设置Tab底部线的高度
        tabs.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm));
        // 设置Tab Indicator的高度
        tabs.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm));
        // 设置Tab标题文字的大小
        tabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, dm));
        // 设置Tab Indicator的颜色
        tabs.setIndicatorColor(MyApplication.app().getThemeColor());
        // 设置选中Tab文字的颜色
        tabs.setSelectedTextColor(MyApplication.app().getThemeColor());
        // 取消点击Tab时的背景色
        tabs.setTabBackground(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 右上角管理后，返回时刷新
     */
    @Subscribe
    public void onEventMainThread(AddPurCategoryActivity.SavePurCategoryEvent event) {
        // Both lists are rebuilt from scratch in the same way as in initData. Returning to the
        // first tab first keeps the current position valid if the new list of categories is
        // shorter.
        list.clear();
        fragmentList.clear();
        viewPager.setCurrentItem(0);
        list.add(new CategoryInfo("最新采购", ""));
        list.add(new CategoryInfo("订阅采购", ""));
        list.add(new CategoryInfo("纺织订单", ""));
        ArrayList<String> purCategoryName = CommonUtils.convertStringToList(SharedPrefsUtil.getValue(context,
                "purCategoryName", ""));
        ArrayList<String> purCategoryCode = CommonUtils.convertStringToList(SharedPrefsUtil.getValue(context,
                "purCategoryCode", ""));
        if (purCategoryCode != null) {
            for (int i = 0; i < purCategoryCode.size(); i++) {
                list.add(new CategoryInfo(purCategoryName.get(i), purCategoryCode.get(i)));

                Bundle bundle = new Bundle();
                bundle.putString("cateCode", purCategoryCode.get(i));
                fragmentList.add(PurchaseCategorySearchFragment.newInstance(bundle));
            }
        }
        // Because getItemPosition returns POSITION_NONE, this makes the pager drop every page and
        // ask getItem again, which loads the new category fragments. The tab strip is then
        // refreshed separately to redraw its titles.
        viewPager.getAdapter().notifyDataSetChanged();
        tabs.notifyDataSetChanged();
    }

    /**
     * 添加右上角menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_sub_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The search action sends a tracking event before opening the search screen, and the item
        // is still passed on to the superclass.
        if (id == R.id.action_search) {
            HashMap<String, String> map = new HashMap<>();
            map.put("object", "采购");
            map.put("screen_name", "查看采购页");
            UMTracker.sendEvent(context, "search_box_click", map);

            CommonUtils.jumpTo(this, PurchaseSearchActivity.class);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Page titles and count come from list, and fragments from the fixed fields or fragmentList.
     * For example, with two saved codes the pager has 5 pages, and page 4 is fragmentList.get(1).
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).getName();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged rebuild all pages, which is
            // needed for a category change to replace them.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    if (latestPurchaseList == null) {
                        Bundle bundle = new Bundle();
                        latestPurchaseList = (LatestPurchaseListFragment) LatestPurchaseListFragment.newInstance(bundle);
                    }
                    return latestPurchaseList;
                case 1:
                    if (aboutMePurchaseList == null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("listType", "aboutMe");
                        aboutMePurchaseList = AboutMePurchaseListFragment.newInstance(bundle);
                    }
                    return aboutMePurchaseList;
                case 2:
                    if (textileFragment == null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("textileFlag", 1);
                        textileFragment = PurchaseCategorySearchFragment.newInstance(bundle);
                    }
                    return textileFragment;
                default:
                    // Positions from 3 upward are shifted down by the three fixed tabs into
                    // fragmentList.
                    return fragmentList.get(position - 3);
            }

        }
    }

    @Subscribe
    public void onEventMainThread(FloatViewEvent event) {
        // Another screen can post this event to show or hide the floating button that opens the
        // subscription page.
        if (event.isShow) {
            findViewById(R.id.img_go_sub).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.img_go_sub).setVisibility(View.GONE);
        }
    }

    public static class FloatViewEvent {
        public boolean isShow;

        public FloatViewEvent(boolean isShow) {
            this.isShow = isShow;
        }
    }

    /**
     * Both tracker overrides turn on page tracking under this fixed screen name, which is the same
     * screen_name sent with the search-box tracking event.
     */
    @Override
    public String getTrackerName() {
        return "查看采购页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
