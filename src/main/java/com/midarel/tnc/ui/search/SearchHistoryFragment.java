/*
 * Hosts the search entry screen: a keyword box above a three-tab pager of history lists for
 * products, patterns and companies. The selected tab index in currentPosition drives the hint, the
 * camera button's visibility, the analytics label, and which result fragment and history store a
 * search uses. A search from the keyboard's search action or the search button builds a bundle
 * with the trimmed keyword, adds the matching result fragment over R.id.main and records the
 * keyword in that tab's history manager. The camera button opens a picture-search route chosen by
 * tab.
 */
package com.midarel.tnc.ui.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanmelia.qfc.ui.search.QfcCompanySearchFragment;
import com.pro.qfc.ui.search.ProductSearchFragment;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingFragment;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.pattern.PatternManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.nim.R;
import com.midarel.pattern.ui.search.PatternSearchFragment;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.yft.databinding.QfcMainFragmentBindSearchHistoryBinding;

import java.util.HashMap;

public class SearchHistoryFragment extends BaseTitleViewBindingFragment<QfcMainFragmentBindSearchHistoryBinding>
        implements View.OnClickListener {
    /**
     * Holds the three history fragments, which are cached in the fields below so each tab keeps
     * one instance.
     */
    private MyPagerAdapter adapter;

    private ProSearchHistoryFragment proFragment;
    private PatternSearchHistoryFragment patternFragment;
    private CompSearchHistoryFragment comFragment;
    /**
     * Tab index: 0 is products, 1 is patterns, and anything else is treated as companies; it
     * starts from the "position" argument and follows pager page changes.
     */
    private int currentPosition = 0;

    @Override
    public void initData() {
        // Without arguments, for example when newInstance got a null bundle, the screen opens on
        // the product tab (0).
        if (getArguments() != null) {
            currentPosition = getArguments().getInt("position", 0);
        }
    }

    @Override
    public void initUI() {
        binding.etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.etSearch.setSingleLine(true);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String keyword = v.getText().toString().trim();
                // Only the IME search action triggers a search; other editor actions fall through
                // to return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Builds the "search" analytics event: "object" is the current tab's label,
                    // "keyword" is added only when non-blank, and "screen_name" names this screen.
                    HashMap<String, Object> event_map = new HashMap<>();
                    if (currentPosition == 0) {
                        event_map.put("object", "产品");
                    } else if (1 == currentPosition) {
                        event_map.put("object", "花型");
                    } else {
                        event_map.put("object", "企业");
                    }
                    if (CommonUtils.isNotBlank(keyword)) {
                        event_map.put("keyword", keyword);
                    }
                    event_map.put("screen_name", "搜索引导列表页");
                    UMTracker.sendEvent(context, "search", event_map);
                    KeyboardUtils.hideSoftInput(context);



                    // A blank keyword is still passed to the result fragment and history manager;
                    // only the analytics event leaves it out.
                    Bundle bundle = new Bundle();
                    bundle.putString("keyword", keyword);
                    if (currentPosition == 0) {
                        ProductSearchFragment fragment = (ProductSearchFragment) ProductSearchFragment.newInstance(bundle);
                        FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "ProSearchResultFragment");
                        ProductManager.getInstance().putHistoryKeyword(getActivity(), keyword);
                    } else if (1 == currentPosition) {
                        PatternSearchFragment fragment = (PatternSearchFragment) PatternSearchFragment.newInstance(bundle);
                        FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "PatternSearchFragment");
                        PatternManager.getInstance().putHistoryKeyword(getActivity(), keyword);
                    } else {
                        QfcCompanySearchFragment comFragment = (QfcCompanySearchFragment) QfcCompanySearchFragment.newInstance(bundle);
                        FragmentMangerHelper.addFragment(fm, R.id.main, comFragment, "ComSearchResultFragment");
                        CompanyManager.getInstance().putHistoryKeyword(getActivity(), keyword);
                    }
                }
                // Returning false leaves the editor action unconsumed, so the default IME handling
                // also runs.
                return false;
            }
        });
        // Hint is set for the product tab regardless of currentPosition; onPageSelected changes it
        // only when the page changes.
        binding.etSearch.setHint("找产品");
        binding.tvSearch.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.imgDelKeyword.setOnClickListener(this);
        binding.imgCamera.setOnClickListener(this);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed text shows the clear button and hides the camera; empty text hides the
                // clear button and restores the camera only on the product and pattern tabs, since
                // the company tab has no image search.
                if (CommonUtils.isNotBlank(s.toString())) {
                    //显示删除关键词按钮
                    binding.imgDelKeyword.setVisibility(View.VISIBLE);
                    binding.imgCamera.setVisibility(View.GONE);
                } else {
                    binding.imgDelKeyword.setVisibility(View.GONE);
                    if (currentPosition == 0 || 1 == currentPosition)
                        binding.imgCamera.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter = new MyPagerAdapter(fm);
        binding.pager.setAdapter(adapter);
        // With three pages and a limit of 3, every history fragment stays alive while switching
        // tabs.
        binding.pager.setOffscreenPageLimit(3);
        binding.tabs.setViewPager(binding.pager);
        binding.tabs.setDefaultTabsValue();
        binding.tabs.setShouldExpand(true);
        // Moves to the tab from the arguments after the adapter and tabs are attached; the page
        // listener is added afterwards, so this initial move does not run onPageSelected.
        binding.pager.setCurrentItem(currentPosition);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Updates the shared tab index before the hint and camera logic, and before later
                // searches read it.
                currentPosition = position;
                if (currentPosition == 0) {
                    binding.etSearch.setHint("找产品");
                    if (CommonUtils.isNotBlank(binding.etSearch.getText().toString())) {
                        binding.imgCamera.setVisibility(View.GONE);
                    } else {
                        binding.imgCamera.setVisibility(View.VISIBLE);
                    }
                } else if (1 == currentPosition) {
                    binding.etSearch.setHint("找花型");
                    if (CommonUtils.isNotBlank(binding.etSearch.getText().toString())) {
                        binding.imgCamera.setVisibility(View.GONE);
                    } else {
                        binding.imgCamera.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.etSearch.setHint("找企业");
                    binding.imgCamera.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Opens the keyboard on the keyword box after a delay, so the user can type right away.
        KeyboardUtils.showSoftInputDelay(context, binding.etSearch);
    }


    @Override
    public void initBaseTitle() {
        setTitleBg(MyApplication.app().getThemeColor());
    }


    /**
     * Arguments are set only for a non-null bundle; initData then falls back to tab 0.
     */
    public static Fragment newInstance(Bundle bundle) {
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.midarel.yft.R.id.img_back:
                context.finish();
                break;
            // Search-button path: same keyword, fragment and history handling as the IME search
            // action, but it sends no "search" analytics event and passes context instead of
            // getActivity() to the history manager.
            case com.midarel.yft.R.id.tv_search:
                String keyword = binding.etSearch.getText().toString().trim();
                KeyboardUtils.hideSoftInput(context);
                Bundle bundle = new Bundle();
                bundle.putString("keyword", keyword);
                if (currentPosition == 0) {
                    ProductSearchFragment fragment = (ProductSearchFragment) ProductSearchFragment.newInstance(bundle);
                    FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "ProSearchResultFragment");
                    ProductManager.getInstance().putHistoryKeyword(context, keyword);
                } else if (1 == currentPosition) {
                    PatternSearchFragment fragment = (PatternSearchFragment) PatternSearchFragment.newInstance(bundle);
                    FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "PatternSearchFragment");
                    PatternManager.getInstance().putHistoryKeyword(context, keyword);
                } else {
                    QfcCompanySearchFragment comFragment = (QfcCompanySearchFragment) QfcCompanySearchFragment.newInstance(bundle);
                    FragmentMangerHelper.addFragment(fm, R.id.main, comFragment, "ComSearchResultFragment");
                    CompanyManager.getInstance().putHistoryKeyword(context, keyword);
                }
                break;
            case com.midarel.yft.R.id.img_del_keyword:
                binding.etSearch.setText("");
                break;
            // The pattern tab routes to pattern picture search; any other tab goes to product
            // picture search, though the camera is hidden on the company tab.
            case com.midarel.yft.R.id.img_camera:
                UMTracker.sendEvent(context, "image_search", "screen_name", "搜索引导页");
                if (1 == currentPosition) {
                    ARouterHelper.build("/activity_pattern/pic_search_pattern").navigation();
                } else {
                    ARouterHelper.build("/activity_search/product").navigation();
                }
                break;
        }
    }

    /**
     * Inner (non-static) so getItem can store fragments in the outer class's cache fields; the
     * titles array sets both the tab labels and the page count of 3.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private final String[] titles = {"产品", "花型", "企业"};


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
            // Creates each history fragment on first request and then returns the cached instance;
            // positions outside 0 to 2 return null, which getCount keeps from happening.
            switch (position) {
                case 0:
                    if (null == proFragment)
                        proFragment = ProSearchHistoryFragment.newInstance();
                    return proFragment;
                case 1:
                    if (null == patternFragment)
                        patternFragment = PatternSearchHistoryFragment.newInstance();
                    return patternFragment;
                case 2:
                    if (null == comFragment)
                        comFragment = CompSearchHistoryFragment.newInstance();
                    return comFragment;
                default:
                    break;
            }
            return null;
        }

    }

    @Override
    public String getTrackerName() {
        // Screen name reported to the tracker, matching the screen_name in the camera event;
        // isTracker returning true turns tracking on for this screen.
        return "搜索引导页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

}
