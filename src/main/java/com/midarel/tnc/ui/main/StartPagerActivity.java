/*
 * Activity that pages through three fixed drawable images with a ViewPager. A tap on the last page
 * routes the user onward and finishes this activity. With no login, routing opens
 * MobileLoginActivity. With a login, it first fetches the personal info, then opens MainActivity
 * on success or the login route on failure or error. Every path calls finish, so the intro does
 * not remain behind the next screen.
 */
package com.midarel.tnc.ui.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.login.ui.login.MobileLoginActivity;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.login.PersonalInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.yft.R;
import com.midarel.yft.databinding.ActivityStartViewPagerBinding;
import com.midarel.yft.databinding.ItemStartImgBinding;

/**
 * Intro pages shown on the first start of a new version; a tap on the last page goes on to the
 * main screen (logged in) or the mobile login.
 */
public class StartPagerActivity extends BaseViewBindingActivity<ActivityStartViewPagerBinding> {
    /**
     * Page count and order come from this array; its last entry is the page that gets the tap
     * handler.
     */
    private static final int[] PAGES = {R.drawable.main_start_pager_01, R.drawable.main_start_pager_02,
            R.drawable.main_start_pager_03};

    /**
     * Nothing to load, because all pages are local resources.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initBaseUI() {
        binding.startViewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page's root view itself as the key object, so an
                // identity comparison matches a page to its view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                // Inflated without attaching; the root is added to the container explicitly below,
                // as the pager contract requires.
                ItemStartImgBinding item = ItemStartImgBinding.inflate(getLayoutInflater(), container, false);
                item.imgStart.setImageResource(PAGES[position]);
                // Example: with three pages, only position 2 is clickable.
                if (position == PAGES.length - 1) {
                    item.getRoot().setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            goNextPage();
                        }
                    });
                } else {
                    // getChildAt(1) requires the item layout's root to have at least two children
                    // in this order.
                    item.getRoot().getChildAt(1).setVisibility(View.INVISIBLE);   // the word under the picture is the last page's button
                }
                container.addView(item.getRoot());
                return item.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the view added in instantiateItem, matched through the same object
                // returned there.
                container.removeView((View) object);
            }
        });
    }

    private void goNextPage() {
        // Not logged in: no network call is made, and the user goes straight to mobile login.
        if (!LoginManager.getInstance().isLogin()) {
            CommonUtils.jumpTo(context, MobileLoginActivity.class);
            finish();
            return;
        }
        // Logged in: the result of the personal-info request decides between the main screen and a
        // fresh login.
        LoginManager.getInstance().getPersonalInfo(context, new ServerResponseListener<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo data) {
                CommonUtils.jumpTo(context, MainActivity.class);
                finish();
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                // The login screen is reached here by route path, not by class as in the
                // logged-out branch.
                ARouterHelper.build("/activity_login/login").navigation();
                finish();
            }

            @Override
            public void onError() {
                ARouterHelper.build("/activity_login/login").navigation();
                finish();
            }
        });
    }
}
