/*
 * Shows the current user's pattern lists in three tabs: all, on shelf and awaiting listing. One
 * shared MyProSearchForm drives all three, since the search box, the filter popup and tab switches
 * each write into it and then hand it to the visible tab's searchPattern. initData must run before
 * initUI, because the form and the child fragment manager it creates are used by the pager adapter
 * and the listeners. setEditMode, called from outside, swaps the search bar and add button for a
 * batch bar whose buttons act on the current tab's selection. EventBus subscribers keep the
 * select-all tick and the list in step with selection changes and saved patterns, and the add
 * button runs a chain of asynchronous checks before opening the add screen.
 */
package com.midarel.pro.ui.my;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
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
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.pattern.ui.my.MyPatternBatchListFragment;
import com.midarel.pro.R;
import com.midarel.pro.ui.add.AddProductFragment;
import com.midarel.route.arouter.ARouterHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyAllPatternListFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Keyword box; its text is copied into form only on the keyboard search action and on the
     * filter's confirm button, never per keystroke.
     */
    protected EditText searchET;
    /**
     * Single search state shared by all three tabs; each filter field holds "" to mean no filter,
     * and this same instance is passed to whichever tab is searched.
     */
    private MyProSearchForm form;
    private PagerSlidingTabStrip tabs;
    private ViewPager viewPager;

    /**
     * Tab fragments for positions 0, 1 and 2; they stay null until the pager first creates that
     * page, and are set by getItem on creation or by instantiateItem when the manager already
     * holds one.
     */
    private MyPatternBatchListFragment allProFragment;
    private MyPatternBatchListFragment pubFragment;
    private MyPatternBatchListFragment noPubFragment;
    /**
     * Child fragment manager, so the tab fragments are owned by this fragment's lifecycle rather
     * than the activity's.
     */
    private FragmentManager fm;

    private LinearLayout tabLl;
    private RelativeLayout searchRl;
    private TextView addProTv;
    private LinearLayout batchLl;
    private ImageView allTick;
    private TextView batchDelTv;
    private TextView batchRepubTv;
    private TextView batchOnlineTv;
    private TextView batchOfflineTv;
    private TextView filterTv;
    /**
     * Latest filter popup; each showPopWindow call replaces it, and the confirm button dismisses
     * whichever instance is stored here.
     */
    private PopupWindow popupWindow;

    /**
     * Index of the selected tab; every batch, search and select-all action goes through
     * getFragment with this value. Starts at 0 and changes only in onPageSelected.
     */
    private int viewPagerPosition;

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy; between the two, the onEventMainThread
        // subscribers receive save and selection events.
        EventBus.getDefault().register(this);
        // Filter fields start as "" rather than null because showPopWindow switches on
        // getAuditStatus, and a switch on a null String throws NullPointerException.
        form = new MyProSearchForm();
        form.setPricePre("");
        form.setPriceBack("");
        form.setAuditStatus("");
        form.setFromChannelFirst("");
        form.setIsPrivate("");
        // Must exist before initUI builds MyPagerAdapter with it.
        fm = getChildFragmentManager();
    }

    @Override
    public void initUI() {
        tabLl = (LinearLayout) rootView.findViewById(R.id.ll_tabs);

        searchRl = rootView.findViewById(R.id.rl_search);
        // Each control wired below goes to this fragment's onClick, which dispatches by view id.
        addProTv = rootView.findViewById(R.id.btn_add_pro);
        addProTv.setOnClickListener(this);
        batchLl = rootView.findViewById(R.id.ll_batch);
        allTick = rootView.findViewById(R.id.img_tick_select_all);
        allTick.setOnClickListener(this);
        batchDelTv = rootView.findViewById(R.id.tv_del);
        batchDelTv.setOnClickListener(this);
        batchOnlineTv = rootView.findViewById(R.id.tv_online);
        batchOnlineTv.setOnClickListener(this);
        batchOfflineTv = rootView.findViewById(R.id.tv_offline);
        batchOfflineTv.setOnClickListener(this);
        batchRepubTv = rootView.findViewById(R.id.tv_repub);
        batchRepubTv.setOnClickListener(this);

        viewPager = rootView.findViewById(R.id.pager);
        // A limit of 3 keeps all three tab pages alive together, so getFragment can reach each tab
        // and setEditMode can switch them all.
        viewPager.setOffscreenPageLimit(3);
        tabs = rootView.findViewById(R.id.tabs);
        viewPager.setAdapter(new MyPagerAdapter(fm));

        // The strip takes its titles and count from the adapter set just above, so the adapter
        // must be attached first.
        tabs.setViewPager(viewPager);

        searchET = rootView.findViewById(R.id.et_search);
        //切换成单行模式
        searchET.setInputType(InputType.TYPE_CLASS_TEXT);
        searchET.setSingleLine(true);
        filterTv = rootView.findViewById(R.id.filter);
        filterTv.setOnClickListener(this);


        viewPager.setCurrentItem(0);
        // The listener goes on the tab strip, which forwards pager events; any scroll or state
        // change drops focus from the search box.
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                searchET.clearFocus();
            }

            @Override
            public void onPageSelected(int position) {
                searchET.clearFocus();
                // Stored before any getFragment call below, so those lookups reach the newly
                // selected tab.
                viewPagerPosition = position;

                // Outside edit mode a newly shown tab re-runs its search with the shared form, so
                // a keyword or filter set on another tab applies here too; in edit mode the list
                // isn't reloaded and only the batch bar is matched to the tab.
                if (!MyAllPatternListFragment.this.getFragment(viewPagerPosition).adapter.isEditMode()) {
                    MyAllPatternListFragment.this.getFragment(viewPagerPosition).searchPattern(form);
                } else {
                    // Same layout as in setEditMode: every tab offers delete, tab 1 adds take-down
                    // and republish, tab 2 adds put-up.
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
                    // Warns when the tab just entered in edit mode has nothing to select.
                    if (MyAllPatternListFragment.this.getFragment(viewPagerPosition).adapter.getCount() == 0) {
                        Toast.makeText(context, "暂无可编辑花型", Toast.LENGTH_SHORT).show();
                    }
                    // Recomputes the select-all tick for the new tab; for example 3 selected of 3
                    // items ticks it, 2 of 3 clears it.
                    checkAllSelect();
                }

                KeyboardUtils.hideSoftInput(context);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                searchET.clearFocus();
            }
        });
        //设置其他参数
        tabs.setDefaultTabsValue(true);
        // 15sp is converted to pixels with the display metrics; on a screen whose scaled density
        // is 2 this gives 30.
        tabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources()
                .getDisplayMetrics()));

    }

    @Override
    public int getFragmentLayout() {
        // Layout that must contain every view id looked up in initUI.
        return R.layout.pro_activity_list_my_pattern;
    }

    /**
     * 输入键盘点击搜索
     */
    private void searchByKeyword() {
        // Called from getItem and instantiateItem, so each call replaces the listener with an
        // equivalent one. On the search action the keyword goes into form and only the visible tab
        // searches; the other tabs pick it up when selected outside edit mode.
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(context);
                    form.setKeyword(searchET.getText().toString());
                    getFragment(viewPagerPosition).searchPattern(form);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; each batch action goes to the fragment of the current tab only.
        if (v.getId() == R.id.filter) {
            //筛选
            searchET.clearFocus();
            showPopWindow(v);
        } else if (v.getId() == R.id.img_tick_select_all) {
            // Toggled before it is read, so one tap selects every item on the current tab and the
            // next tap clears them.
            v.setSelected(!v.isSelected());
            //全选
            getFragment(viewPagerPosition).selectAllPto(v.isSelected());
        } else if (v.getId() == R.id.tv_repub) {
            //重新发布
            getFragment(viewPagerPosition).batchRepubPro();
        } else if (v.getId() == R.id.tv_online) {
            //上架当前点击tab
            getFragment(viewPagerPosition).batchUpPro();
        } else if (v.getId() == R.id.tv_offline) {
            //下架当前tab
            getFragment(viewPagerPosition).batchDownPro();
        } else if (v.getId() == R.id.tv_del) {
            //删除
            getFragment(viewPagerPosition).batchDelPro();
        } else if (v.getId() == R.id.btn_add_pro) {
            // 添加商品
            Map<String, String> map = new HashMap();
            // Event attributes sent with the add tap before any of the checks below run.
            map.put("object", "产品");
            map.put("screen_name", "商品管理页");
            UMTracker.sendEvent(context, "add_offer", map);
            // First step of the add flow: "ok" goes straight to the quota check, and any other
            // status shows the open-trade sheet, whose second choice runs the same quota check.
            CompanyManager.getInstance().getOpenTradeStatus(context, new DataResponseListener<String>() {

                @Override
                public void response(String result) {
                    if ("ok".equals(result)) {
                        // Member type "1" skips the product count and opens the add screen at
                        // once; any other type may add only while it has fewer than 20 products.
                        if (!"1".equals(LoginManager.getInstance().getMyMemberType())) {
                            ProductManager.getInstance().getMyProNum(context, new ServerResponseListener<Integer>() {
                                @Override
                                public void onSuccess(Integer num) {
                                    // A null count is treated like a full quota: 19 opens the add
                                    // screen, while 20 or null shows the upgrade dialog.
                                    if (num != null && num < 20) {
                                        Bundle bundle = new Bundle();
                                        ARouterHelper.build("/activity_product/add").with(bundle).navigation();
                                    } else {
                                        // Upgrade dialog: the positive button opens the shop
                                        // upgrade screen and the negative button opens the dialer.
                                        new AlertDialog(context).builder()
                                                .setMsg("您当前商铺为免费商铺，限定发布20个产品。升级收费商铺，无限发布商品，还有更多权益等您！")
                                                .setPositiveButton("升级收费商铺", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        ARouterHelper.build("/activity_company/shop_vip").navigation();
                                                    }
                                                })
                                                .setNegativeButton("400-555-0100", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // ACTION_DIAL only fills in the number; the user
                                                        // still has to place the call.
                                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-555-0100"));
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        startActivity(intent);
                                                    }
                                                }).show();
                                    }
                                }

                                @Override
                                public void onError() {

                                }

                                @Override
                                public void onFailed(String errorCode, String errorMsg) {
                                    // Server-reported failures show the server's message as a
                                    // toast.
                                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                                }
                            });

                        } else {
                            Bundle bundle = new Bundle();
                            ARouterHelper.build("/activity_product/add").with(bundle).navigation();
                        }
                    } else {
                        // Trade not open: the sheet offers opening trade or going on to publish
                        // untradeable products.
                        new ActionSheetDialog(context).builder()
                                .setTitle("您尚未开通交易，只能发布不可交易产品")
                                .addSheetItem("开通交易", new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The trade status string picks the target: "none" opens
                                        // the open-transaction screen, and any other non-"ok"
                                        // value opens the account fund screen.
                                        if ("none".equals(result)) {
                                            ARouterHelper.build("/activity_trade/open_transaction").navigation();
                                        } else {
                                            ARouterHelper.build("/activity_trade/account_fund").navigation();

                                        }
                                    }
                                })
                                .addSheetItem("继续发布", new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Same member-type and quota check as the "ok" branch
                                        // above, so a change to the 20-product limit has to be
                                        // made in both places.
                                        if (!"1".equals(LoginManager.getInstance().getMyMemberType())) {
                                            ProductManager.getInstance().getMyProNum(context, new ServerResponseListener<Integer>() {
                                                @Override
                                                public void onSuccess(Integer num) {
                                                    if (num != null && num < 20) {
                                                        Bundle bundle = new Bundle();
                                                        ARouterHelper.build("/activity_product/add").with(bundle).navigation();
                                                    } else {
                                                        new AlertDialog(context).builder()
                                                                .setMsg("您当前商铺为免费商铺，限定发布20个产品。升级收费商铺，无限发布商品，还有更多权益等您！")
                                                                .setPositiveButton("升级收费商铺", new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        ARouterHelper.build("/activity_company/shop_vip").navigation();
                                                                    }
                                                                })
                                                                .setNegativeButton("400-555-0100", new View.OnClickListener() {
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
                                                public void onError() {

                                                }

                                                @Override
                                                public void onFailed(String errorCode, String errorMsg) {
                                                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                                                }
                                            });

                                        } else {
                                            Bundle bundle = new Bundle();
                                            ARouterHelper.build("/activity_product/add").with(bundle).navigation();
                                        }
                                    }
                                }).show();
                    }
                }
            });

        }
    }

    /**
     * Redraws all three tab lists without reloading them; it is called from the adapter's
     * notifyDataSetChanged and dereferences every tab fragment, so all three pages must already
     * exist.
     */
    public void notificationDataChange() {
        allProFragment.adapter.notifyDataSetChanged();
        pubFragment.adapter.notifyDataSetChanged();
        noPubFragment.adapter.notifyDataSetChanged();
    }

    /**
     * 筛选面板
     */
    private void showPopWindow(View anchor) {
        // Inflated fresh on each opening, so every button's selected state is rebuilt from form
        // rather than kept from the last popup.
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_product_filter, null);
        final TextView checkTv;
        final TextView refuseTv;
        final TextView passTv;
        checkTv = view.findViewById(R.id.tv_checking);
        refuseTv = view.findViewById(R.id.tv_refuse);
        passTv = view.findViewById(R.id.tv_pass);

        //标识 audit_status 审核状态 0 等待 1 使用中 2 拒绝
        checkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The three audit buttons behave as a radio group that may be left empty: a tap
                // clears the other two, toggles this one, and writes the matching code or "" to
                // form.
                refuseTv.setSelected(false);
                passTv.setSelected(false);
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    form.setAuditStatus("0");
                } else {
                    form.setAuditStatus("");
                }

            }
        });

        refuseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkTv.setSelected(false);
                passTv.setSelected(false);
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    // Refused writes "2", following the status key above.
                    form.setAuditStatus("2");
                } else {
                    form.setAuditStatus("");
                }

            }
        });

        passTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refuseTv.setSelected(false);
                checkTv.setSelected(false);
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    // Approved writes "1".
                    form.setAuditStatus("1");
                } else {
                    form.setAuditStatus("");
                }

            }
        });

        // On tabs 1 and 2 the audit filter is locked, with approved shown as selected; only the
        // buttons change here, and form's audit status is left as it was.
        if (1 == viewPagerPosition || 2 == viewPagerPosition) {
            checkTv.setEnabled(false);
            refuseTv.setEnabled(false);
            passTv.setEnabled(false);
            passTv.setSelected(true);
        } else {
            checkTv.setEnabled(true);
            refuseTv.setEnabled(true);
            passTv.setEnabled(true);
            // Restores the audit buttons from form. There is no default branch, so a value other
            // than "0", "1", "2" or "" leaves the inflated states untouched.
            switch (form.getAuditStatus()) {
                case "0":
                    checkTv.setSelected(true);
                    refuseTv.setSelected(false);
                    passTv.setSelected(false);
                    break;
                case "1":
                    checkTv.setSelected(false);
                    refuseTv.setSelected(false);
                    passTv.setSelected(true);
                    break;
                case "2":
                    checkTv.setSelected(false);
                    refuseTv.setSelected(true);
                    passTv.setSelected(false);
                    break;
                case "":
                    checkTv.setSelected(false);
                    refuseTv.setSelected(false);
                    passTv.setSelected(false);
                    break;
            }
        }


        final TextView publicTv;
        final TextView privateTv;
        publicTv = view.findViewById(R.id.tv_public);
        privateTv = view.findViewById(R.id.tv_private);
        // Privacy filter: "1" selects private, "0" selects public, and any other value shows
        // neither.
        if ("1".equals(form.getIsPrivate())) {
            publicTv.setSelected(false);
            privateTv.setSelected(true);
        } else if ("0".equals(form.getIsPrivate())) {
            publicTv.setSelected(true);
            privateTv.setSelected(false);
        } else {
            publicTv.setSelected(false);
            privateTv.setSelected(false);
        }
        publicTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                privateTv.setSelected(false);
                // Toggled before it is read, so a second tap on the same button sets the filter
                // back to "".
                v.setSelected(!v.isSelected());
                //public
                form.setIsPrivate(publicTv.isSelected() ? "0" : "");
            }
        });

        privateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publicTv.setSelected(false);
                v.setSelected(!v.isSelected());
                //private
                form.setIsPrivate(privateTv.isSelected() ? "1" : "");
            }
        });

        final TextView fromMobileTv;
        final TextView fromPcTv;
        fromMobileTv = view.findViewById(R.id.tv_form_mobile);
        fromPcTv = view.findViewById(R.id.tv_from_pc);
        // Channel filter: "site" selects the PC button and "app" the mobile one; the click
        // handlers below use the same toggle that clears on a second tap.
        if ("site".equals(form.getFromChannelFirst())) {
            fromMobileTv.setSelected(false);
            fromPcTv.setSelected(true);
        } else if ("app".equals(form.getFromChannelFirst())) {
            fromMobileTv.setSelected(true);
            fromPcTv.setSelected(false);
        } else {
            fromMobileTv.setSelected(false);
            fromPcTv.setSelected(false);
        }
        fromMobileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromPcTv.setSelected(false);
                v.setSelected(!v.isSelected());
                form.setFromChannelFirst(fromMobileTv.isSelected() ? "app" : "");
            }
        });

        fromPcTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromMobileTv.setSelected(false);
                v.setSelected(!v.isSelected());
                form.setFromChannelFirst(fromPcTv.isSelected() ? "site" : "");
            }
        });

        // Clear resets form and every button but runs no search, leaves the popup open and keeps
        // the keyword; the lists change only after confirm.
        view.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                form.setIsPrivate("");
                form.setFromChannelFirst("");
                form.setAuditStatus("");
                form.setPriceBack("");
                form.setPricePre("");
                checkTv.setSelected(false);
                refuseTv.setSelected(false);
                passTv.setSelected(false);
                publicTv.setSelected(false);
                privateTv.setSelected(false);
                fromMobileTv.setSelected(false);
                fromPcTv.setSelected(false);
            }
        });

        // The price section is hidden, and confirm clears both price bounds, so no earlier price
        // can reach the search.
        view.findViewById(R.id.ll_price).setVisibility(View.GONE);
        view.findViewById(R.id.tv_title_price).setVisibility(View.GONE);


        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                form.setPricePre("");
                form.setPriceBack("");
                // Confirm also reads the search box, so a typed but unsubmitted keyword is
                // applied; only the visible tab searches.
                form.setKeyword(searchET.getText().toString());
                getFragment(viewPagerPosition).searchPattern(form);
                popupWindow.dismiss();
            }
        });


        //创建PopupWindow，参数:1.PopupWindow的View 2.宽度 3.高度

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The popup is made focusable in the constructor, so it takes input focus while shown and
        // the Back key dismisses it.
        popupWindow.setTouchable(true);
        // 设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击外面区域关闭窗口
        popupWindow.setOutsideTouchable(true);
        // Returning false hands every touch on to the popup's normal handling, including dismissal
        // on an outside touch.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Opens directly below the filter button at full width, with no offset.
        popupWindow.showAsDropDown(anchor, 0, 0);
    }


    /**
     * Maps a tab index to its fragment and falls back to the all-tab fragment for any other index,
     * such as -1 or 3; the result is null for a tab the pager hasn't created yet.
     */
    private MyPatternBatchListFragment getFragment(int viewPagerPosition) {
        if (viewPagerPosition == 0) {
            return allProFragment;
        } else if (viewPagerPosition == 1) {
            return pubFragment;
        } else if (viewPagerPosition == 2) {
            return noPubFragment;
        }
        return allProFragment;
    }

    /**
     * 是否为编辑模式，若是则加载选中模式，否则加载正常模式
     */
    public void setEditMode(boolean mode) {

        // Entering edit mode swaps search, filter and add for the batch bar; leaving also clears
        // the select-all tick, so the next edit session starts unticked.
        if (mode) {
            batchLl.setVisibility(View.VISIBLE);
            addProTv.setVisibility(View.GONE);
            // Batch buttons are shown per tab, matching the layout in onPageSelected.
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
        // The empty-list toast appears only on entering edit mode, not on leaving it.
        if (getFragment(viewPagerPosition).adapter.getCount() == 0) {
            if (mode) {
                Toast.makeText(context, "暂无可编辑花型", Toast.LENGTH_SHORT).show();
            }
        }
        // Every tab switches mode, not just the visible one, so a tab swiped to during editing
        // already shows selection controls; the null checks skip tabs that don't exist yet.
        if (getFragment(0) != null) {
            getFragment(0).setEditMode(mode);
        }
        if (getFragment(1) != null) {
            getFragment(1).setEditMode(mode);
        }
        if (getFragment(2) != null) {
            getFragment(2).setEditMode(mode);
        }

    }

    public void batchDelPro() {
        // Entry point from outside, doing the same as the delete button on the current tab.
        getFragment(viewPagerPosition).batchDelPro();
    }

    public void refreshList() {
        // Reloads only the visible tab.
        getFragment(viewPagerPosition).refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Marker event with no fields; the subscriber below answers it by recomputing the select-all
     * tick for the current tab.
     */
    public static class AllCheckStatusChangeEvent {
        public AllCheckStatusChangeEvent() {
            //默认构造函数
        }
    }
    /**
     * After a pattern is saved, only the visible tab re-runs its search with the current form.
     * Other tabs refresh when they are selected.
     */
    @Subscribe
    public void onEventMainThread(AddProductFragment.PatternSaveSuccessEvent event) {
        getFragment(viewPagerPosition).searchPattern(form);
    }

    @Subscribe
    public void onEventMainThread(AllCheckStatusChangeEvent event) {
        // Delivered on the main thread, as the allTick update needs, because the method name
        // follows the EventBus main-thread convention.
        checkAllSelect();
    }

    /**
     * Ticks select-all only when the selected-id count equals the item count and isn't zero: 0 of
     * 5 or 4 of 5 unticks, 5 of 5 ticks, and an empty list stays unticked because the empty check
     * runs first.
     */
    private void checkAllSelect() {
        if (getFragment(viewPagerPosition).adapter.getSelectProIdList().isEmpty()) {
            allTick.setSelected(false);
        } else if (getFragment(viewPagerPosition).adapter.getSelectProIdList().size() ==
                getFragment(viewPagerPosition).adapter.getCount()) {
            allTick.setSelected(true);
        } else {
            allTick.setSelected(false);
        }
    }

    @Override
    public String getTrackerName() {
        // Screen name reported for this page; the add button's tracked event uses the same name.
        return "商品管理页";
    }

    @Override
    public boolean isTracker() {
        return false;
    }

    /**
     * Creates and tracks the three tab fragments; each gets a "type" argument of "0", "1" or "2"
     * equal to its tab index.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * The length of this array sets the page count, and its order fixes which tab index is
         * which list.
         */
        private final String[] titles = {"全部", "已上架", "待上架"};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Valid only for 0 to 2; any other position throws ArrayIndexOutOfBoundsException.
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        /**
         * FragmentPagerAdapter calls this only when the fragment manager has no fragment for the
         * position yet. instantiateItem also sets the outer fields from restored fragments.
         */
        @Override
        public Fragment getItem(int position) {

            fm.beginTransaction();
            Bundle bundle = new Bundle();
            // The null checks keep exactly one fragment per tab even if getItem is asked twice for
            // the same position.
            if (position == 0) {
                if (allProFragment == null) {
                    bundle.putString("type", "0");
                    allProFragment = MyPatternBatchListFragment.newInstance(bundle);
                    searchByKeyword();
                }
                return allProFragment;
            } else if (position == 1) {
                if (pubFragment == null) {
                    bundle.putString("type", "1");
                    pubFragment = MyPatternBatchListFragment.newInstance(bundle);
                    searchByKeyword();
                }
                return pubFragment;
            } else if (position == 2) {
                if (noPubFragment == null) {
                    bundle.putString("type", "2");
                    noPubFragment = MyPatternBatchListFragment.newInstance(bundle);
                    searchByKeyword();
                }
                return noPubFragment;
            }

            // Unreachable for the three valid positions; it mirrors getFragment's fallback to the
            // all-tab fragment.
            return allProFragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The super call returns either the fragment the manager already holds for this tag or
            // a new one from getItem, and either way the matching field is overwritten with it.
            Object item = super.instantiateItem(container, position);
            if (position == 0) {
                allProFragment = (MyPatternBatchListFragment) item;
            } else if (position == 1) {
                pubFragment = (MyPatternBatchListFragment) item;
            } else if (position == 2) {
                noPubFragment = (MyPatternBatchListFragment) item;
            }
            // Reattaches the keyword listener each time a page is instantiated; repeat calls
            // install the same behaviour.
            searchByKeyword();
            return item;
        }

        @Override
        public void notifyDataSetChanged() {
            // Adds a redraw of every tab's list after the pager's own refresh.
            super.notifyDataSetChanged();
            notificationDataChange();
        }
    }

}
