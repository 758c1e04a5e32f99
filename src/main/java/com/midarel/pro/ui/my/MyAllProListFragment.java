/*
 * Shows the user's own products in three tabbed list pages and sends search, filter, batch-edit
 * and add-product actions to whichever page is selected. One MyProSearchForm holds the keyword and
 * filter values, and every search passes it to the current page's searchProduct, so a filter set
 * on one tab still applies after switching tabs. The adapter stores the three pages in fields, and
 * getFragment picks one of them by viewPagerPosition, which onPageSelected keeps up to date.
 * initUI relies on fm and dm set in initData, and the EventBus registration made in initData is
 * undone in onDestroy.
 */
package com.midarel.pro.ui.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.form.pro.MyProSearchForm;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.ui.widget.PagerSlidingTabStrip;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.pro.R;
import com.midarel.pro.ui.add.AddProductFragment;
import com.midarel.route.arouter.ARouterHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyAllProListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Index of the selected page, 0 to 2. It starts at 0 to match setCurrentItem(0), and only
     * onPageSelected changes it.
     */
    private int viewPagerPosition;
    /**
     * Shared search state that is read and changed by the keyword box, the filter popup and every
     * page search.
     */
    private MyProSearchForm form;//搜索条件打包
    /**
     * The page fields stay null until the adapter creates or restores their page, which is why
     * setEditMode checks each one for null.
     */
    private MyProductListFragment allProFragment;//全部产品Fragment
    private MyProductListFragment pubFragment;//已上架Fragment
    private MyProductListFragment noPubFragment;//待上架Fragment

    protected EditText searchET;
    private LinearLayout tabLl;
    private RelativeLayout searchRl;
    private LinearLayout batchLl;
    private ImageView allTick;
    private TextView filterTv;
    private TextView addProTv;
    private TextView batchDelTv;
    private TextView batchOnlineTv;
    private TextView batchOfflineTv;
    private TextView batchRepubTv;
    private PagerSlidingTabStrip tabs;
    private ViewPager viewPager;
    private DisplayMetrics dm;
    /**
     * Holds the most recent filter popup so that the OK handler can dismiss it. Each opening
     * replaces it.
     */
    private PopupWindow popupWindow;
    /**
     * The child manager nests the pager's pages inside this fragment rather than its activity.
     */
    private FragmentManager fm;

    @Override
    public void initData() {
        EventBus.getDefault().register(this);

        // Filter fields start as empty strings, which mean no filter. showPopWindow switches on
        // getAuditStatus, and a switch on a null String throws NullPointerException, so the audit
        // status must never be null.
        form = new MyProSearchForm();
        form.setPricePre("");
        form.setPriceBack("");
        form.setAuditStatus("");
        form.setFromChannelFirst("");
        form.setIsPrivate("");

        fm = getChildFragmentManager();
        // Used only to convert the tab text size from sp to pixels.
        dm = context.getResources().getDisplayMetrics();
    }

    @Override
    public void initUI() {

        tabLl = (LinearLayout) rootView.findViewById(R.id.ll_tabs);
        searchRl = (RelativeLayout) rootView.findViewById(R.id.rl_search);
        addProTv = (TextView) rootView.findViewById(R.id.btn_add_pro);
        addProTv.setOnClickListener(this);

        batchLl = (LinearLayout) rootView.findViewById(R.id.ll_batch);
        allTick = (ImageView) rootView.findViewById(R.id.img_tick_select_all);
        allTick.setOnClickListener(this);

        batchDelTv = (TextView) rootView.findViewById(R.id.tv_del);
        batchDelTv.setOnClickListener(this);

        batchOnlineTv = (TextView) rootView.findViewById(R.id.tv_online);
        batchOnlineTv.setOnClickListener(this);

        batchOfflineTv = (TextView) rootView.findViewById(R.id.tv_offline);
        batchOfflineTv.setOnClickListener(this);

        batchRepubTv = (TextView) rootView.findViewById(R.id.tv_repub);
        batchRepubTv.setOnClickListener(this);

        viewPager = (ViewPager) rootView.findViewById(R.id.pager);
        // With three pages and a limit of 3, every page lies within the limit of any position, so
        // all three are created on the first layout and never destroyed.
        viewPager.setOffscreenPageLimit(3);
        tabs = (PagerSlidingTabStrip) rootView.findViewById(R.id.tabs);

        // The adapter is set before the tab strip is bound, because the strip takes its tab titles
        // from the adapter.
        viewPager.setAdapter(new MyPagerAdapter(fm));
        tabs.setViewPager(viewPager);

        searchET = (EditText) rootView.findViewById(R.id.et_search);
        searchET.setHint("搜索商品名称");
        searchET.setInputType(InputType.TYPE_CLASS_TEXT);
        searchET.setSingleLine(true);//显示一行
        filterTv = (TextView) rootView.findViewById(R.id.filter);
        filterTv.setOnClickListener(this);

        viewPager.setCurrentItem(0);

        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Focus is cleared on every scroll callback so the search box does not keep the
                // keyboard up while the user swipes.
                searchET.clearFocus();
            }

            @Override
            public void onPageSelected(int position) {

                searchET.clearFocus();

                // Stored before any other step, because the searches and button changes below, and
                // the keyword listener, all read this field.
                viewPagerPosition = position;

                // Outside edit mode, the new page is searched again with the shared form so it
                // reflects the current keyword and filters. In edit mode no search runs, so
                // existing selections are kept, and the batch buttons are swapped to suit the
                // page.
                if (!getFragment(position).adapter.isEditMode()) {
                    getFragment(viewPagerPosition).searchProduct(form);  //切换页面的时候，搜索更新页面
                } else {
                    // Page 0 offers delete only, page 1 offers delete, offline and republish, and
                    // page 2 offers delete and online. setEditMode uses the same table, so a
                    // change here must be made there as well.
                    if (viewPagerPosition == 0) {
                        batchDelTv.setVisibility(View.VISIBLE);
                        batchOfflineTv.setVisibility(View.GONE);
                        batchOnlineTv.setVisibility(View.GONE);
                        batchRepubTv.setVisibility(View.GONE);
                    } else if (viewPagerPosition == 1) {
                        batchDelTv.setVisibility(View.VISIBLE);
                        batchOfflineTv.setVisibility(View.VISIBLE);
                        batchOnlineTv.setVisibility(View.GONE);
                        batchRepubTv.setVisibility(View.VISIBLE);
                    } else if (viewPagerPosition == 2) {
                        batchDelTv.setVisibility(View.VISIBLE);
                        batchOfflineTv.setVisibility(View.GONE);
                        batchOnlineTv.setVisibility(View.VISIBLE);
                        batchRepubTv.setVisibility(View.GONE);
                    }
                    // Warns when the new page has nothing to edit, but stays in edit mode.
                    if (getFragment(viewPagerPosition).adapter.getCount() == 0) {
                        Toast.makeText(context, "暂无可编辑产品", Toast.LENGTH_SHORT).show();
                    }

                }

                // The select-all tick reflects the page being left, so it is recomputed from the
                // new page's selection.
                checkAllSelect();
                //隐藏键盘
                KeyboardUtils.hideSoftInput(context);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                searchET.clearFocus();
            }
        });
        //初始化
        tabs.setDefaultTabsValue(true);
        // 15sp is converted with the display's scaled density. At a scaled density of 3.0, for
        // example, this gives 45 pixels.
        tabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, dm));

    }


    @Override
    public int getFragmentLayout() {
        return R.layout.pro_activity_list_my_pro;
    }

    /**
     * Installs the search-action listener on the shared search box. It is called each time the
     * adapter supplies a page, and each call replaces the earlier listener, so only one is active.
     * The listener reads viewPagerPosition when the action fires, so it always targets the page
     * shown at that moment.
     */
    private void searchByKeyword() {
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The text is trimmed, so "  shoe " is stored as "shoe", and blank input becomes
                // an empty keyword.
                String keyword = v.getText().toString().trim();
                // Only the IME search action runs a search. Returning false lets the editor
                // continue its default handling for every action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    KeyboardUtils.hideSoftInput(context);
                    // The keyword is saved in the form, so later tab switches and filter searches
                    // keep using it.
                    form.setKeyword(keyword);
                    getFragment(viewPagerPosition).searchProduct(form);  //根据关键字刷新页面
                }

                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.filter) {//筛选
            searchET.clearFocus();
            // Focus is cleared first so the keyboard does not cover the popup.
            showPopWindow(v);

        } else if (v.getId() == R.id.img_tick_select_all) {
            // The tick is toggled first, and its new state is then passed to the current page, so
            // the view and the page stay in step.
            v.setSelected(!v.isSelected());
            getFragment(viewPagerPosition).selectAllPto(v.isSelected());

        } else if (v.getId() == R.id.tv_repub) {//重新发布
            //重新发布
            getFragment(viewPagerPosition).batchRepubPro();

        } else if (v.getId() == R.id.tv_online) {//上架
            //上架
            getFragment(viewPagerPosition).batchUpPro();

        } else if (v.getId() == R.id.tv_offline) {//下架
            //下架
            getFragment(viewPagerPosition).batchDownPro();

        } else if (v.getId() == R.id.tv_del) {//删除
            //删除
            getFragment(viewPagerPosition).batchDelPro();

        } else if (v.getId() == R.id.btn_add_pro) {//添加商品
            // The tracking event is sent before any check, so it is recorded even when adding is
            // later refused.
            Map<String, String> properties = new HashMap<>();
            properties.put("object", "产品");
            properties.put("screen_name", "商品管理页");
            UMTracker.sendEvent(context, "add_offer", properties);
            // The trade status arrives asynchronously. "ok" goes straight to the member check, and
            // any other value shows the open-trade action sheet.
            CompanyManager.getInstance().getOpenTradeStatus(context, new DataResponseListener<String>() {
                @Override
                public void response(final String data) {
                    if ("ok".equals(data)) {
                        // Member type "1" skips the product-count limit and opens the add page at
                        // once.
                        if ("1".equals(LoginManager.getInstance().getMyMemberType())) {
                            Bundle bundle = new Bundle();
                            ARouterHelper.build("/activity_product/add").with(bundle).navigation();
                        } else {
                            ProductManager.getInstance().getMyProNum(context, new ServerResponseListener<Integer>() {
                                @Override
                                public void onSuccess(Integer data) {
                                    // A count below 20 opens the add page. For example, 19 opens
                                    // it, while 20 or a null count shows the upgrade dialog.
                                    if (data != null && data < 20) {
                                        Bundle bundle = new Bundle();
                                        ARouterHelper.build("/activity_product/add").with(bundle).navigation();
                                    } else {
                                        new AlertDialog(context).builder().setMsg("您当前商铺为免费商铺，限定发布20个产品。升级收费商铺，无限发布商品，还有更多权益等您！")
                                                .setPositiveButton("升级收费商铺", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        ARouterHelper.build("/activity_company/shop_vip").navigation();
                                                    }
                                                }).setNegativeButton("400-555-0100", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // ACTION_DIAL only opens the dialer with the number
                                                // filled in, so no call is placed without the user.
                                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-555-0100"));
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            }
                                        }).show();
                                    }
                                }

                                @Override
                                public void onFailed(String code, String message) {
                                    // The server's failure message is shown. onError below does
                                    // nothing, so the user gets no feedback in that case.
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onError() {

                                }
                            });
                        }
                    } else {
                        // Offers two choices: open trading, or keep publishing under the same
                        // rules that apply when the status is "ok".
                        new ActionSheetDialog(context).builder().setTitle("您尚未开通交易，只能发布不可交易产品")
                                .addSheetItem("开通交易", new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // A status of "none" leads to the open-transaction route,
                                        // and any other value that is not "ok" leads to the
                                        // account-fund route.
                                        if ("none".equals(data)) {
                                            ARouterHelper.build("/activity_trade/open_transaction").navigation();
                                        } else {
                                            ARouterHelper.build("/activity_trade/account_fund").navigation();
                                        }
                                    }
                                }).addSheetItem("继续发布", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Repeats the member check and the 20-product limit from the "ok"
                                // branch, so any change to the limit has to be made in both
                                // places.
                                if ("1".equals(LoginManager.getInstance().getMyMemberType())) {
                                    Bundle bundle = new Bundle();
                                    ARouterHelper.build("/activity_product/add").with(bundle).navigation();
                                } else {
                                    ProductManager.getInstance().getMyProNum(context, new ServerResponseListener<Integer>() {
                                        @Override
                                        public void onSuccess(Integer data) {
                                            if (data != null && data < 20) {
                                                Bundle bundle = new Bundle();
                                                ARouterHelper.build("/activity_product/add").with(bundle).navigation();
                                            } else {
                                                new AlertDialog(context).builder().setMsg("您当前商铺为免费商铺，限定发布20个产品。升级收费商铺，无限发布商品，还有更多权益等您！")
                                                        .setPositiveButton("升级收费商铺", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                ARouterHelper.build("/activity_company/shop_vip").navigation();
                                                            }
                                                        }).setNegativeButton("400-555-0100", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-555-0100"));
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        startActivity(intent);
                                                    }
                                                }).show();
                                            }
                                        }

                                        @Override
                                        public void onFailed(String code, String message) {
                                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onError() {

                                        }
                                    });
                                }
                            }
                        }).show();
                    }
                }
            });
        }

    }


    /**
     * Redraws the lists of all three pages, so all three page fields must be set by the time this
     * is called.
     */
    public void notificationDataChange() {

        allProFragment.adapter.notifyDataSetChanged();
        pubFragment.adapter.notifyDataSetChanged();
        noPubFragment.adapter.notifyDataSetChanged();
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * The page count and the tab titles both come from this array, and getItem maps positions
         * 0, 1 and 2 to page fields in the same order.
         */
        private final String[] titles = {"全部", "已上架", "待上架"};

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
            fm.beginTransaction();

            Bundle bundle = new Bundle();
            // Each page is created once, with a "type" argument equal to its position, and then
            // reused. The keyword listener is reinstalled when a new page is made.
            if (position == 0) {
                if (allProFragment == null) {
                    bundle.putInt("type", 0);
                    allProFragment = (MyProductListFragment) MyProductListFragment.newInstance(bundle);
                    searchByKeyword();
                }
                return allProFragment;
            } else if (position == 1) {
                if (pubFragment == null) {
                    bundle.putInt("type", 1);
                    pubFragment = (MyProductListFragment) MyProductListFragment.newInstance(bundle);
                    searchByKeyword();
                }
                return pubFragment;
            } else if (position == 2) {
                if (noPubFragment == null) {
                    bundle.putInt("type", 2);
                    noPubFragment = (MyProductListFragment) MyProductListFragment.newInstance(bundle);
                    searchByKeyword();
                }
                return noPubFragment;
            }

            // A position outside 0 to 2 falls back to the all-products page.
            return allProFragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages restored by the manager skip getItem, so the cached fields are set here too.
            MyProductListFragment fragment = (MyProductListFragment) super.instantiateItem(container, position);
            // Positions 1 and 2 map to their own fields, and every other position is stored as the
            // all-products page, matching the fallback in getFragment.
            if (position == 1) {
                pubFragment = fragment;
            } else if (position == 2) {
                noPubFragment = fragment;
            } else {
                allProFragment = fragment;
            }
            // Reinstalled here so the keyword search also works for pages that skip getItem.
            searchByKeyword();
            return fragment;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            // After the pager refreshes, each page's own list adapter is refreshed as well.
            notificationDataChange();
        }

    }


    /**
     * A new popup is inflated on every call, and its controls are set from the form so they show
     * the filters currently in force.
     */
    private void showPopWindow(View v) {
        @SuppressLint("InflateParams") View popView = LayoutInflater.from(context).inflate(R.layout.popwindow_product_filter, null);
        //状态栏
        final TextView statusCheckingView = (TextView) popView.findViewById(R.id.tv_checking);
        final TextView statusRefuseView = (TextView) popView.findViewById(R.id.tv_refuse);
        final TextView statusPassView = (TextView) popView.findViewById(R.id.tv_pass);
        // The three audit options act like radio buttons that can all be off. A tap clears the
        // other two, toggles the tapped one, and writes "0" or "" to the form. The other two
        // options write "2" and "1".
        statusCheckingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusRefuseView.setSelected(false);
                statusPassView.setSelected(false);
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    form.setAuditStatus("0");
                } else {
                    form.setAuditStatus("");
                }
            }
        });
        statusRefuseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusCheckingView.setSelected(false);
                statusPassView.setSelected(false);
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    form.setAuditStatus("2");
                } else {
                    form.setAuditStatus("");
                }
            }
        });
        statusPassView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusRefuseView.setSelected(false);
                statusCheckingView.setSelected(false);
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    form.setAuditStatus("1");
                } else {
                    form.setAuditStatus("");
                }
            }
        });
        //只在全部页面允许
        if (1 == viewPagerPosition || 2 == viewPagerPosition) {
            statusCheckingView.setEnabled(false);
            statusRefuseView.setEnabled(false);
            statusPassView.setEnabled(false);
            statusPassView.setSelected(true);
        } else {
            statusCheckingView.setEnabled(true);
            statusRefuseView.setEnabled(true);
            statusPassView.setEnabled(true);
            // Restores the selection from the form. A value other than these four leaves the
            // options as they were inflated.
            switch (form.getAuditStatus()) {
                case "":
                    statusCheckingView.setSelected(false);
                    statusRefuseView.setSelected(false);
                    statusPassView.setSelected(false);
                    break;
                case "0":
                    statusCheckingView.setSelected(true);
                    statusRefuseView.setSelected(false);
                    statusPassView.setSelected(false);
                    break;
                case "2":
                    statusCheckingView.setSelected(false);
                    statusRefuseView.setSelected(true);
                    statusPassView.setSelected(false);
                    break;
                case "1":
                    statusCheckingView.setSelected(false);
                    statusRefuseView.setSelected(false);
                    statusPassView.setSelected(true);
                    break;
            }
        }

        //发布渠道
        final TextView fromMobileCheckBox = (TextView) popView.findViewById(R.id.tv_form_mobile);
        final TextView fromPcCheckBox = (TextView) popView.findViewById(R.id.tv_from_pc);
        // A channel of "site" selects the PC option and "app" selects the mobile option. Any other
        // value leaves both cleared.
        if ("site".equals(form.getFromChannelFirst())) {
            fromMobileCheckBox.setSelected(false);
            fromPcCheckBox.setSelected(true);
        } else if ("app".equals(form.getFromChannelFirst())) {
            fromMobileCheckBox.setSelected(true);
            fromPcCheckBox.setSelected(false);
        } else {
            fromMobileCheckBox.setSelected(false);
            fromPcCheckBox.setSelected(false);
        }
        fromMobileCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromPcCheckBox.setSelected(false);
                v.setSelected(!v.isSelected());
                // For example, tapping mobile while it is selected deselects it and writes "",
                // which removes the channel filter.
                form.setFromChannelFirst(fromMobileCheckBox.isSelected() ? "app" : "");
            }
        });
        fromPcCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromMobileCheckBox.setSelected(false);
                v.setSelected(!v.isSelected());
                form.setFromChannelFirst(fromPcCheckBox.isSelected() ? "site" : "");
            }
        });

        //是否公开
        final TextView isOpenCheckBox = (TextView) popView.findViewById(R.id.tv_public);
        final TextView isCloseCheckBox = (TextView) popView.findViewById(R.id.tv_private);
        // A private value of "1" selects the private option and "0" selects the public one. They
        // toggle with the same one-or-none rule as the channel options.
        if ("1".equals(form.getIsPrivate())) {
            isOpenCheckBox.setSelected(false);
            isCloseCheckBox.setSelected(true);
        } else if ("0".equals(form.getIsPrivate())) {
            isOpenCheckBox.setSelected(true);
            isCloseCheckBox.setSelected(false);
        } else {
            isOpenCheckBox.setSelected(false);
            isCloseCheckBox.setSelected(false);
        }

        isOpenCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCloseCheckBox.setSelected(false);
                v.setSelected(!v.isSelected());
                form.setIsPrivate(isOpenCheckBox.isSelected() ? "0" : "");
            }
        });
        isCloseCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOpenCheckBox.setSelected(false);
                v.setSelected(!v.isSelected());
                form.setIsPrivate(isCloseCheckBox.isSelected() ? "1" : "");
            }
        });

        // 价格区间与清空按钮
        final EditText lessEt = (EditText) popView.findViewById(R.id.tv_price_less);
        final EditText moreEt = (EditText) popView.findViewById(R.id.tv_price_more);
        TextView clearTv = (TextView) popView.findViewById(R.id.tv_clear);
        // Clears the form filters and the popup controls but keeps the keyword. It does not search
        // or close the popup, so the reset takes effect only when OK is pressed.
        clearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //重置筛选条件
                form.setIsPrivate("");
                form.setFromChannelFirst("");
                form.setAuditStatus("");
                form.setPriceBack("");
                form.setPricePre("");
                //把text框显示置空
                lessEt.setText("");
                moreEt.setText("");
                statusCheckingView.setSelected(false);
                statusRefuseView.setSelected(false);
                statusPassView.setSelected(false);
                isOpenCheckBox.setSelected(false);
                isCloseCheckBox.setSelected(false);
                fromMobileCheckBox.setSelected(false);
                fromPcCheckBox.setSelected(false);
            }
        });

        //根据form记录实体类恢复价格区间
        if (CommonUtils.isNotBlank(form.getPricePre())) {
            lessEt.setText(form.getPricePre());
        }
        if (CommonUtils.isNotBlank(form.getPriceBack())) {
            moreEt.setText(form.getPriceBack());
        }
        TextView okTv = (TextView) popView.findViewById(R.id.tv_ok);
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prices are stored as raw text without parsing, so an empty box clears that
                // bound. The option toggles have already written to the form, so they take effect
                // in later searches even if the popup is closed without OK.
                String At_limitPrice = lessEt.getText().toString();
                String At_limitPriceTo = moreEt.getText().toString();
                form.setPricePre(At_limitPrice);
                form.setPriceBack(At_limitPriceTo);
                getFragment(viewPagerPosition).searchProduct(form);
                popupWindow.dismiss();
            }
        });

        // The last argument makes the popup focusable, so its price boxes can receive keyboard
        // input.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true); // 设置popupwindow可点击
        // A non-null background drawable is set so that outside touches dismiss the popup on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); // 设置popupwindow外部可点击
        popupWindow.setOutsideTouchable(true); // 设置非popupwindow区域可触摸
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false passes every touch on to the popup's normal handling.
                return false;
            }
        });
        //showAsDropDown(View anchor)相对某个控件的位置（正左下方），无偏移
        //showAsDropDown(View anchor, int xoff, int yoff)相对某个控件的位置，有偏移
        popupWindow.showAsDropDown(v, 0, 0);
    }


    /**
     * Maps a position to its cached page, and any position outside 0 to 2 gives the all-products
     * page. The result is null if the adapter has not yet supplied that page.
     */
    private MyProductListFragment getFragment(int position) {
        if (position == 0) {
            return allProFragment;
        } else if (position == 1) {
            return pubFragment;
        } else if (position == 2) {
            return noPubFragment;
        } else {
            return allProFragment;
        }

    }

    /**
     * Switches the whole screen in or out of batch mode. Entering shows the batch bar with buttons
     * suited to the current page and hides the add, search and filter controls. Leaving also
     * clears the select-all tick. Each page that has been created is then told the new mode.
     */
    public void setEditMode(boolean isEdit) {

        if (isEdit) {
            batchLl.setVisibility(View.VISIBLE);
            addProTv.setVisibility(View.GONE);
            if (viewPagerPosition == 0) {
                batchDelTv.setVisibility(View.VISIBLE);
                batchOfflineTv.setVisibility(View.GONE);
                batchOnlineTv.setVisibility(View.GONE);
                batchRepubTv.setVisibility(View.GONE);
            } else if (viewPagerPosition == 1) {
                batchDelTv.setVisibility(View.VISIBLE);
                batchOfflineTv.setVisibility(View.VISIBLE);
                batchOnlineTv.setVisibility(View.GONE);
                batchRepubTv.setVisibility(View.VISIBLE);
            } else if (viewPagerPosition == 2) {
                batchDelTv.setVisibility(View.VISIBLE);
                batchOfflineTv.setVisibility(View.GONE);
                batchOnlineTv.setVisibility(View.VISIBLE);
                batchRepubTv.setVisibility(View.GONE);
            }

            searchRl.setVisibility(View.GONE);
            filterTv.setVisibility(View.GONE);
        } else {
            batchLl.setVisibility(View.GONE);
            allTick.setSelected(false);
            addProTv.setVisibility(View.VISIBLE);
            searchRl.setVisibility(View.VISIBLE);
            filterTv.setVisibility(View.VISIBLE);
        }

        // Warns only when entering edit mode and the current page is empty.
        if (getFragment(viewPagerPosition).adapter.getCount() == 0 && isEdit) {
            Toast.makeText(context, "暂无可编辑产品", Toast.LENGTH_SHORT).show();
        }
        if (getFragment(0) != null) {
            getFragment(0).setEditMode(isEdit);
        }
        if (getFragment(1) != null) {
            getFragment(1).setEditMode(isEdit);
        }
        if (getFragment(2) != null) {
            getFragment(2).setEditMode(isEdit);
        }
    }


    /**
     * 批量删除
     */
    public void batchDelPro() {
        // Runs on the current page only, not on all three.
        getFragment(viewPagerPosition).batchDelPro();
    }


    /**
     * 刷新列表
     */
    public void refreshList() {
        // Reloads the current page only.
        getFragment(viewPagerPosition).refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initData, so this fragment stops receiving events after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 更新全选按钮状态
     */
    private void checkAllSelect() {
        // The tick is selected only when the number of selected ids equals the page's item count
        // and is not zero. For example, 3 of 3 selected turns it on, while 2 of 3, or none, turns
        // it off.
        if (getFragment(viewPagerPosition).adapter.getSelectProIdList().isEmpty()) {
            allTick.setSelected(false);
        } else if (getFragment(viewPagerPosition).adapter.getSelectProIdList().size() == getFragment(viewPagerPosition).adapter.getCount()) {
            allTick.setSelected(true);
        } else {
            allTick.setSelected(false);
        }
    }


    /**
     * 接收eventbus搜索
     */
    @Subscribe
    public void onEventMainThread(AddProductFragment.RefreshEvent event) {
        // Searches the current page again with the shared form, so any keyword and filters still
        // apply to the refreshed list.
        getFragment(viewPagerPosition).searchProduct(form);//刷新列表以显示添加的新产品
    }

    /**
     * 更新全选图标
     */
    public static class AllCheckStatusChangeEvent {

    }

    @Subscribe
    public void onEventMainThread(AllCheckStatusChangeEvent event) {
        checkAllSelect();
    }

    @Override
    public String getTrackerName() {
        // Matches the screen_name value sent with the add_offer event.
        return "商品管理页";
    }

    @Override
    public boolean isTracker() {
        return false;
    }

}
