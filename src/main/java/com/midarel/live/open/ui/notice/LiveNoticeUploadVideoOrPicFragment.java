/*
 * Hosts the video and picture upload pages for a live notice in two tabs of a ViewPager under a
 * title bar. initUI builds MyPagerAdapter, whose getItem creates each child once. Both children
 * receive the same arguments Bundle and the listener stored on this fragment. The video child
 * reads "videoPath" from that Bundle and the picture child reads "imgPath". A non-blank "imgPath"
 * opens the picture tab first.
 */
package com.midarel.live.open.ui.notice;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.live.databinding.LiveFragmentUploadVideoPicBinding;

public class LiveNoticeUploadVideoOrPicFragment extends SimpleTitleViewBindingFragment<LiveFragmentUploadVideoPicBinding> {

    /**
     * Cached children. getItem creates each one once, and later calls return the same instance.
     */
    private  LiveNoticeUploadPicFragment liveNoticeUploadPicFragment;
    private LiveNoticeUploadVideoFragment liveNoticeUploadVideoFragment;
    /**
     * A listener is handed to a child only when getItem creates that child. Set it before the
     * pager asks for that page; a child created earlier never receives it.
     */
    private LiveNoticeUploadVideoFragment.OnSaveVideoSucListener onSaveCoverSucListener;
    private LiveNoticeUploadPicFragment.OnSavePicSucListener onSavePicSucListener;
    private MyPagerAdapter adapter;



    @Override
    public void initTitle() {
        setMiddleView(true, "预告设置");
        setLeftBackView(true);
    }

    public static LiveNoticeUploadVideoOrPicFragment newInstance(Bundle b) {
        LiveNoticeUploadVideoOrPicFragment f = new LiveNoticeUploadVideoOrPicFragment();
        f.setArguments(b);
        return f;
    }


    /**
     * 视频保存成功后的结果监听
     */
    public void setOnSaveCoverSucListener(
            LiveNoticeUploadVideoFragment.OnSaveVideoSucListener onSaveCoverSucListener) {
        this.onSaveCoverSucListener = onSaveCoverSucListener;
    }

    /**
     * 图片保存成功后的结果监听
     */
    public void setOnSavePicSucListener(
            LiveNoticeUploadPicFragment.OnSavePicSucListener onSavePicSucListener) {
        this.onSavePicSucListener = onSavePicSucListener;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void initUI() {
        // A limit of 3 is more than the two pages, so both children stay attached while the user
        // switches tabs.
        binding.pager.setOffscreenPageLimit(3);
        adapter = new MyPagerAdapter(getChildFragmentManager());
        binding.pager.setAdapter(adapter);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        binding.tabs.setViewPager(binding.pager);//ViewPager与PagerSlidingTabStrip关联
        binding.tabs.setDefaultTabsValue();
        binding.tabs.setShouldExpand(true);

        // Tab 1 is the picture page. Arguments with a non-blank imgPath open on pictures; a
        // missing or blank value keeps tab 0, the video page.
        if (getArguments() != null && CommonUtils.isNotBlank(getArguments().getString("imgPath"))) {
            binding.pager.setCurrentItem(1);
        }
    }

    @Override
    public void initData() {

    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Index order must match getItem: 0 is video and 1 is picture. getCount takes its value
         * from this array, so adding a title also needs a matching case.
         */
        private String tabTitles[] = new String[]{
                "视频", "图片"
        };

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions other than 0 and 1 would return null, but getCount limits the pager to
            // those two.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    if (liveNoticeUploadVideoFragment == null) {
                        liveNoticeUploadVideoFragment = LiveNoticeUploadVideoFragment.newInstance(getArguments());
                        if(onSaveCoverSucListener!=null)
                            liveNoticeUploadVideoFragment.setOnSaveCoverSucListener(onSaveCoverSucListener);
                    }
                    fragment = liveNoticeUploadVideoFragment;
                    break;
                case 1:
                    if (liveNoticeUploadPicFragment == null) {
                        liveNoticeUploadPicFragment = LiveNoticeUploadPicFragment.newInstance(getArguments());
                        if(onSavePicSucListener!=null)
                            liveNoticeUploadPicFragment.setOnSavePicSucListener(onSavePicSucListener);
                    }
                    fragment = liveNoticeUploadPicFragment;
                    break;
            }

            return fragment;
        }
    }

}
