/*
 * Shows a company's detail as two swipeable tabs, company information and contact details, in a
 * ViewPager bound to a tab bar. initUI clears the shared CompanyShopInfo in CompanyManager, then
 * requests the shop detail for the "companyId" argument. The adapter is attached and the tabs
 * bound only when that request succeeds, so after an error or failure the pager stays empty. The
 * adapter builds both child fragments from the same argument bundle and keeps them in fields of
 * this fragment.
 */
package com.lanmelia.base.ui.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.comp.R;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.company.CompanyManager;
import com.midarel.model.company.CompanyShopInfo;
import com.midarel.uilib.view.TabBarViewPage;

public class CompanyDetailInfoFragment extends BaseFragment {

    private TabBarViewPage tabs;
    private ViewPager viewPager;
    /**
     * Arguments as passed to newInstance; must hold "companyId" and are forwarded unchanged to
     * both child fragments.
     */
    private Bundle bundle;
    private CompanyIntroduceFragment introduceFragment;
    private CompanyContactFragment contactFragment;
    private MyPagerAdapter adapter;


    @Override
    public void initData() {
        bundle = getArguments();
    }

    @Override
    public void initUI() {
        viewPager = (ViewPager) rootView.findViewById(R.id.pager);
        // With only two pages, a limit of 2 keeps both child fragments alive while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(2);
        tabs = (TabBarViewPage) rootView.findViewById(R.id.tabs);
        tabs.setBackgroundDrawable(context.getDrawable(R.drawable.comp_shape_bg_f5f8ff_cn_20), context.getDrawable(R.drawable.shape_bg_ffffff_cn_25));
        adapter = new MyPagerAdapter(getChildFragmentManager());
        // Clears the stored company info first, so a value left by an earlier company is not kept
        // while this request is running.
        CompanyManager.getInstance().setCompanyShopInfo(null);
        CompanyManager.getInstance().getCompanyShopDetail(context, bundle.getString("companyId"), new ServerResponseListener<CompanyShopInfo>() {
            @Override
            public void onSuccess(CompanyShopInfo shopDetailBean) {
                // The adapter is attached only here, so the child fragments are created after the
                // shop detail request has succeeded.
                viewPager.setAdapter(adapter);
                tabs.setViewPager(viewPager);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public static CompanyDetailInfoFragment newInstance(Bundle bundle) {
        CompanyDetailInfoFragment fragment = new CompanyDetailInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.comp_fragment_detail_main;
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * Page titles: company information, then contact details; their count sets getCount.
         */
        private String[] titles = {"企业信息", "联系方式"};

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

        /**
         * The fields cache each child, so repeated calls for a position return the same instance;
         * getCount is 2, so the pager asks only for 0 and 1 and never reaches the trailing null.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    if (introduceFragment == null) {
                        introduceFragment = (CompanyIntroduceFragment) CompanyIntroduceFragment.newInstance(bundle);
                    }
                    return introduceFragment;
                case 1:
                    if (contactFragment == null) {
                        contactFragment = CompanyContactFragment.newInstance(bundle);
                    }
                    return contactFragment;
            }
            return null;
        }

    }

}
