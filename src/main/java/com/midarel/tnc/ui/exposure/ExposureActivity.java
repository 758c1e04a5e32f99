/*
 * Shows a searchable list of exposure entries, filtered by one of six category tabs and by a typed
 * keyword. Both filters live in the fields cateName and keyword. Every search passes the current
 * pair to searchExposure: at startup, on a tab tap and on the keyboard's search action.
 * searchExposure asks ExposureManager for the list and, on success, refills infoList in place and
 * notifies the adapter. Tapping a row opens ExposureDetailActivity with that entry's nid. The
 * adapter holds the same infoList instance, so the list is mutated rather than reassigned.
 */
package com.midarel.tnc.ui.exposure;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.pro.qfc.ui.search.ProductSearchFragment;
import com.midarel.lib.ui.base.BaseTitleActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.tnc.manager.ExposureManager;
import com.midarel.tnc.model.ExposureInfo;
import com.midarel.yft.R;

import java.util.ArrayList;

public class ExposureActivity extends BaseTitleActivity implements View.OnClickListener{
    /**
     * Shared by reference with the adapter, so row positions reported by the list view index
     * directly into this list.
     */
    private ArrayList<ExposureInfo> infoList;
    private ListView exposureView;
    private ExposureAdapter adapter;
    private EditText searchEt;
    private ImageView backImg;
    private ImageView deleteImg;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tv6;
    /**
     * Both filters start empty, so the first search in initUI runs with no category and no
     * keyword; each keeps its value when the other changes.
     */
    private String keyword="";
    private String cateName="";
    @Override
    public void initData() {
        // initUI binds this adapter to the list view, so initData has to run before initUI or
        // setAdapter would receive null.
        infoList = new ArrayList<>();
        adapter = new ExposureAdapter(context,infoList);

    }

    @Override
    public void initUI() {
        exposureView = findViewById(R.id.exposure_list);
        exposureView.setAdapter(adapter);
        // The search field sits in the toolbar rather than the content layout, so it is looked up
        // through the toolbar.
        searchEt = (EditText) toolbar.findViewById(R.id.search_et);
        deleteImg = findViewById(R.id.clean_keyword);
        deleteImg.setOnClickListener(this);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tv5 = findViewById(R.id.tv5);
        tv6 = findViewById(R.id.tv6);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv5.setOnClickListener(this);
        tv6.setOnClickListener(this);
        // Initial load with both filters empty; the results are applied later through the callback
        // inside searchExposure.
        searchExposure(cateName,keyword);
        exposureView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // position matches an index in infoList because the adapter builds its rows from
                // that same list.
                bundle.putString("nid",infoList.get(position).getNid());
                CommonUtils.jumpTo(context, ExposureDetailActivity.class,bundle);
            }
        });
        // Single-line plain text, so the keyboard offers an action key instead of inserting line
        // breaks.
        searchEt.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEt.setSingleLine(true);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Typing alone never searches; keyword is only updated when the search action fires.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {//控制内容清除按钮的显示
                    deleteImg.setVisibility(View.VISIBLE);
                } else {
                    deleteImg.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action commits the text, trimmed first, so "  abc " becomes
                // "abc"; other editor actions are ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchEt.clearFocus();
                    keyword = v.getText().toString().trim();
                    searchExposure(cateName,keyword);
                    KeyboardUtils.hideSoftInput(context);
                }
                // Returning false leaves the action unconsumed, so the default handling for it
                // still runs.
                return false;
            }
        });
        searchEt.requestFocus();//获取焦点
    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        backImg = (ImageView) toolbar.findViewById(R.id.back_img);
        backImg.setOnClickListener(this);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.exposure_activity_list;
    }

    /**
     * Static factory that builds a ProductSearchFragment with the given bundle as its arguments;
     * it touches no state of this activity.
     */
    public static Fragment newInstance(Bundle bundle) {
        ProductSearchFragment fragment = new ProductSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Every click, including back and clear, first takes focus away from the search field.
        searchEt.clearFocus();
        Bundle bundle = new Bundle();
        bundle.putInt("default_checked_fragment", 2);
        switch (v.getId()){
            case R.id.back_img:
                finish();
                break;
            // Each tab case highlights the tab, takes its visible label as the category and
            // searches again with the kept keyword; with keyword "abc", tapping tv3 searches with
            // tv3's text and "abc".
            case R.id.tv1:
                selected(tv1);
                cateName = tv1.getText().toString();
                searchExposure(cateName,keyword);
                break;
            case R.id.tv2:
                selected(tv2);
                cateName = tv2.getText().toString();
                searchExposure(cateName,keyword);
                break;
            case R.id.tv3:
                selected(tv3);
                cateName = tv3.getText().toString();
                searchExposure(cateName,keyword);
                break;
            case R.id.tv4:
                selected(tv4);
                cateName = tv4.getText().toString();
                searchExposure(cateName,keyword);
                break;
            case R.id.tv5:
                selected(tv5);
                cateName = tv5.getText().toString();
                searchExposure(cateName,keyword);
                break;
            case R.id.tv6:
                selected(tv6);
                cateName = tv6.getText().toString();
                searchExposure(cateName,keyword);
                break;
            // Clearing resets keyword and the field but starts no search, so the list keeps its
            // last results until the next tab tap or search action; the emptied text also hides
            // this button through the text watcher.
            case R.id.clean_keyword:
                keyword = "";
                searchEt.setText("");
                break;
        }

    }

    /**
     * The parameters shadow the fields of the same names, and callers pass those fields. On
     * success the whole list is replaced; onError and onFailed leave the current rows on screen.
     */
    public void searchExposure(String cateName, String keywords){
        ExposureManager.getInstance().getExposureList(context,cateName,keywords, new ServerResponseListener<ArrayList<ExposureInfo>>() {
            @Override
            public void onSuccess(ArrayList<ExposureInfo> data) {
                // Clearing and refilling the same instance keeps the adapter's reference valid,
                // and notifyDataSetChanged makes the list view redraw from the new contents.
                infoList.clear();
                infoList.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * unSelectAll resets all six tabs before one is marked, so at most one tab is selected and red
     * at a time; a view that is not one of the tabs changes nothing.
     */
    private void selected(View v){
        switch (v.getId()){
            case R.id.tv1:
                unSelectAll();
                tv1.setSelected(true);
                tv1.setTextColor(getResources().getColor(com.midarel.lib.R.color.red_ff3300));
                break;
            case R.id.tv2:
                unSelectAll();
                tv2.setSelected(true);
                tv2.setTextColor(getResources().getColor(com.midarel.lib.R.color.red_ff3300));
                break;
            case R.id.tv3:
                unSelectAll();
                tv3.setSelected(true);
                tv3.setTextColor(getResources().getColor(com.midarel.lib.R.color.red_ff3300));
                break;
            case R.id.tv4:
                unSelectAll();
                tv4.setSelected(true);
                tv4.setTextColor(getResources().getColor(com.midarel.lib.R.color.red_ff3300));
                break;
            case R.id.tv5:
                unSelectAll();
                tv5.setSelected(true);
                tv5.setTextColor(getResources().getColor(com.midarel.lib.R.color.red_ff3300));
                break;
            case R.id.tv6:
                unSelectAll();
                tv6.setSelected(true);
                tv6.setTextColor(getResources().getColor(com.midarel.lib.R.color.red_ff3300));
                break;
        }
    }

    /**
     * Sets every tab unselected with grey text; in this class it is called only from selected.
     */
    private void unSelectAll(){//标签控件恢复默认状态
        tv1.setSelected(false);
        tv2.setSelected(false);
        tv3.setSelected(false);
        tv4.setSelected(false);
        tv5.setSelected(false);
        tv6.setSelected(false);
        tv1.setTextColor(getResources().getColor(com.midarel.nim.R.color.grey));
        tv2.setTextColor(getResources().getColor(com.midarel.nim.R.color.grey));
        tv3.setTextColor(getResources().getColor(com.midarel.nim.R.color.grey));
        tv4.setTextColor(getResources().getColor(com.midarel.nim.R.color.grey));
        tv5.setTextColor(getResources().getColor(com.midarel.nim.R.color.grey));
        tv6.setTextColor(getResources().getColor(com.midarel.nim.R.color.grey));
    }
}
