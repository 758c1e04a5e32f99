/*
 * Shows the user's subscribed categories and lets them add or cancel them. initFragmentUI fetches
 * all subscriptions into bookList. initGroups then copies the entries whose book type is "0" into
 * categoryBookList and into the parallel name list categoryList, which categoryGroup displays. The
 * toolbar edit item toggles isEdit; in edit mode, tapping a category asks for confirmation,
 * cancels that subscription on the server and removes it locally. The add text or icon opens
 * AddCategoryFragment with the current category codes, and after it saves, the whole list is
 * fetched again and redrawn.
 */
package com.dallario.qfc.ui.sub;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.ui.widget.MultipleTextViewGroupWithDelete;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.subscribe.SubscribeManager;
import com.midarel.model.purchase.BookInfo;
import com.midarel.trade.R;

import java.util.ArrayList;
import java.util.Iterator;

public class MySubscribeFragment extends SimpleTitleFragment {
    /**
     * Kept in the same order as categoryList and the views in categoryGroup, so a tapped position
     * indexes all three. initGroups rebuilds it each time.
     */
    private ArrayList<BookInfo> categoryBookList;
    private LoginManager loginManager;
    private MultipleTextViewGroupWithDelete categoryGroup;
    private SubscribeManager subscribeManager;
    private ArrayList<String> categoryList;
    private TextView noCategoryView, addCategoryView;
    private ImageView addCategoryImg;
    private boolean isEdit;
    /**
     * Holds every subscription the server returns, of any type, and is the only source initGroups
     * filters from.
     */
    private ArrayList<BookInfo> bookList;

    @Override
    public void initData() {
        categoryBookList = new ArrayList<>();
        loginManager = LoginManager.getInstance();
        subscribeManager = SubscribeManager.getInstance();
        categoryList = new ArrayList<>();
        bookList = new ArrayList<>();
    }

    @Override
    public void initFragmentUI() {
        categoryGroup = (MultipleTextViewGroupWithDelete) rootView.findViewById(R.id.category_group);
        categoryGroup.setOnMultipleTVItemClickListener(new MultipleTextViewGroupWithDelete.OnMultipleTVItemClickListener() {
            @Override
            public void onMultipleTVItemClick(View v, final int pos) {

                // Taps outside edit mode do nothing.
                if(isEdit) {
                    new AlertDialog(context).builder().setMsg("您确定要取消该条订阅信息？")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // pos is resolved against categoryBookList only when the
                                    // confirm button is pressed, and the cancellation uses the
                                    // logged-in account id.
                                    subscribeManager.cancelBook(context, categoryBookList.get(pos).getBookId(), loginManager.getUser().getAccountId(),
                                            new ServerResponseListener<Boolean>() {

                                                @Override
                                                public void onSuccess(Boolean response) {
                                                    // The iterator lets entries be removed during the
                                                    // loop, and every entry with a matching book id is
                                                    // dropped. categoryBookList.get(pos) still reads the
                                                    // old list here, because initGroups has not rebuilt
                                                    // it yet.
                                                    for ( Iterator<BookInfo> iterator = bookList.iterator();iterator.hasNext();) {
                                                        BookInfo next = iterator.next();
                                                        if (next.getBookId().equals(categoryBookList.get(pos).getBookId())) {
                                                            iterator.remove();
                                                        }
                                                    }
                                                    // Rebuilding from the trimmed bookList removes the
                                                    // cancelled category from the display without
                                                    // another server fetch.
                                                    initGroups();
                                                    ToastUtil.showToast(context, "取消订阅成功");
                                                }

                                                @Override
                                                public void onFailed(String errorCode, String errorMsg) {
                                                    ToastUtil.showToast(context, "取消订阅失败");
                                                }

                                                @Override
                                                public void onError() {

                                                }
                                            });
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }

            }
        });
        noCategoryView = (TextView) rootView.findViewById(R.id.no_subscribe_category);
        addCategoryView = (TextView) rootView.findViewById(R.id.category_add_text);
        addCategoryImg = (ImageView) rootView.findViewById(R.id.category_add_icon);
        addCategoryView.setOnClickListener(this);
        addCategoryImg.setOnClickListener(this);
        // The first load appends to bookList. A null response leaves the screen as it is.
        subscribeManager.getBookList(context, loginManager.getUser().getAccountId(), new ServerResponseListener<ArrayList<BookInfo>>() {

            @Override
            public void onSuccess(ArrayList<BookInfo> response) {
                if(response != null) {
                    bookList.addAll(response);
                    initGroups();
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                ToastUtil.showToast(context, errorMsg);
            }

            @Override
            public void onError() {

            }
        });

    }


    public static Fragment newInstance(Bundle args) {
        MySubscribeFragment fragment = new MySubscribeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_edit_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_modify) {
            // The item title also serves as the mode flag: "编辑" switches into edit mode and
            // changes the title to "完成", and any other title switches back. setEdit runs before
            // initGroups, so the redraw uses the new mode. Only the add text becomes unclickable
            // in edit mode; the add icon keeps its listener.
            if (item.getTitle().equals("编辑")) {
                item.setTitle("完成");
                categoryGroup.setEdit(true);
                initGroups();
                isEdit = true;
                addCategoryView.setClickable(false);
            } else {
                item.setTitle("编辑");
                categoryGroup.setEdit(false);
                initGroups();
                isEdit = false;
                addCategoryView.setClickable(true);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.category_add_text || id == R.id.category_add_icon) {
            UMTracker.sendEvent(context, "buyoffer_subscribe_category");
            Bundle bundle = new Bundle();
            StringBuffer buffer = new StringBuffer();
            AddCategoryFragment fragment;
            // Each code is followed by a comma, so two subscriptions give "A,B,", which
            // AddCategoryFragment counts as 2. With no category subscriptions the argument is an
            // empty string.
            for (BookInfo bookInfo : categoryBookList) {
                buffer.append(bookInfo.getBookValue()).append(",");
            }
            bundle.putString("cateCodes", buffer.toString());
            fragment = (AddCategoryFragment) AddCategoryFragment.newInstance(bundle);
            fragment.setPreTrackerName("我的订阅页");
            // The listener ignores cateCodes, which AddCategoryFragment passes as null, and
            // fetches the list again. Unlike the first load, it clears bookList before refilling
            // it, so entries are not duplicated.
            fragment.setOnSuccessListener(new SelectCategoryFragment.onSuccessListener() {

                @Override
                public void onSuccess(String cateCodes) {
                    subscribeManager.getBookList(context, loginManager.getUser().getAccountId(), new ServerResponseListener<ArrayList<BookInfo>>() {

                        @Override
                        public void onSuccess(ArrayList<BookInfo> response) {
                            if(response != null) {
                                bookList.clear();
                                bookList.addAll(response);
                                initGroups();
                            }
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {
                            ToastUtil.showToast(context, errorMsg);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "AddCategoryFragment", "AddCategoryFragment");
        } else if (id == R.id.back_btn) {
            // The back button finishes the hosting activity instead of popping a fragment.
            context.finish();
        }
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_mysubscribe;
    }


    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "我的订阅");
        setRightText(true, "编辑");
    }

    /**
     * Filters bookList on book type "0" and keeps the original order; for example, types "0", "1",
     * "0" give two categories. An empty result shows the no-subscription view, and the group is
     * redrawn in every case, including with an empty list.
     */
    private void initGroups() {
        categoryBookList.clear();
        categoryList.clear();
        for (BookInfo book : bookList) {
            if ("0".equals(book.getBookType())) {
                categoryList.add(book.getCateName());
                categoryBookList.add(book);
            }
        }
        if (!categoryList.isEmpty()) {
            noCategoryView.setVisibility(View.GONE);
        } else {
            noCategoryView.setVisibility(View.VISIBLE);
        }
        categoryGroup.setTextViews(categoryList);
    }

    @Override
    public String getTrackerName() {
        // Matches the literal that onClick passes to AddCategoryFragment.setPreTrackerName.
        return "我的订阅页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
