/*
 * Shows a pull-to-refresh grid of patterns that match a search form holding a keyword, a category
 * code and a region id, and lets the user change each of them. Each trigger (keyboard search, the
 * search button, the address and category drop-down panels, and pull gestures) edits the form, may
 * reset currentPage, and then calls searchPattern. The searchPattern callback replaces or extends
 * patternList, stores the returned page, and updates the refresh mode, the hint bar and the empty
 * view. patternList is the same list the grid adapter draws, so it is only changed in place.
 */
package com.midarel.pattern.ui.search;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.midarel.form.pattern.PatternSearchForm;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseTitleFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.inter.CancelListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.pattern.PatternManager;
import com.midarel.model.pattern.PatternInfo;
import com.midarel.pattern.ui.adapter.PatternGridAdapter;
import com.midarel.pattern.ui.detail.PatternDetailActivity;
import com.midarel.pro.R;
import com.midarel.pro.ui.dialog.ProVerifyPsdDialog;
import com.midarel.pro.ui.load.ProSearchLoadView;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.permission.RxPermissionUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 花型搜索界面
 */
public class PatternSearchFragment extends BaseTitleFragment implements
        View.OnClickListener {

    /**
     * Paging state sent with each request; a successful response replaces it with the server's
     * page, and a new MspPage replaces it whenever a search should start over.
     */
    private MspPage currentPage;
    /**
     * Query passed to PatternManager; its keyword, category code and region id are the filters,
     * and the handlers below edit it in place before searching.
     */
    private PatternSearchForm form;

    private EditText searchEt;
    private TextView searchTv;
    private ImageView cameraImg, backImg, deleteImg;
    private PullToRefreshGridView proGridView;

    /**
     * Chosen address state: the codes feed the form's region id, and the names go back to
     * AddressFragment so it can show the current choice; empty strings mean nothing is chosen.
     */
    private String cateName = "", cityCode = "",
            cityName = "", provinceCode = "",
            provinceName = "";

    /**
     * Backing list shared with gridAdapter and read by position in the item click handler, so it
     * is cleared and appended to but never reassigned.
     */
    private ArrayList<PatternInfo> patternList;

    private TextView goPurTv;
    private PatternGridAdapter gridAdapter;
    private RelativeLayout hintRl;
    private ProSearchLoadView loadView;

    private TextView addressView, chooseView;

    /**
     * Set once the user closes the hint bar; after that the hint stays hidden for the life of this
     * fragment, even when later pages load.
     */
    private boolean isHintShowed = false;

    @Override
    public int getFragmentLayout() {
        return R.layout.pattern_fragment_search;
    }

    @Override
    public void initData() {
        // Arguments come from newInstance; missing keys fall back to empty strings, so the form
        // starts with non-null keyword and category.
        Bundle bundle = getArguments();
        currentPage = new MspPage();
        patternList = new ArrayList<>();

        form = new PatternSearchForm();
        if (bundle != null) {
            String cateCode = bundle.getString("cateCode", "");
            String keyword = bundle.getString("keyword", "");
            form.setCateCode(cateCode);
            form.setKeyword(keyword);
        }
    }

    @Override
    public void initFragmentUI() {
        hintRl = rootView.findViewById(R.id.rl_hint);
        rootView.findViewById(R.id.img_hint_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintRl.setVisibility(View.GONE);
                isHintShowed = true;
            }
        });
        //去发布
        goPurTv = rootView.findViewById(R.id.tv_go_pub);
        goPurTv.setOnClickListener(this);

        proGridView = (PullToRefreshGridView) rootView.findViewById(R.id.product_grid);
        loadView = new ProSearchLoadView(proGridView);
        loadView.setOnEmptyListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterHelper.build("/activity_purchase/pub_purchase").navigation();
            }
        });
        // The loading view stays up until the first response reaches resetEmptyLinear, which
        // switches it to the grid or to the empty state.
        loadView.showLoading();

        searchPattern(false);
        gridAdapter = new PatternGridAdapter(context, patternList);

        // BOTH allows pull-down to reload and pull-up to load more; searchPattern narrows this to
        // PULL_FROM_START once the server reports no further page.
        proGridView.setMode(PullToRefreshBase.Mode.BOTH);
        proGridView.setVisibility(View.VISIBLE);
        proGridView.setAdapter(gridAdapter);

        proGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // A fresh page object makes the request start from the beginning, so the results
                // replace the list instead of extending it.
                currentPage = new MspPage();
                searchPattern(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // currentPage is left as the last response returned it, so the manager continues
                // from that page and the new rows are appended.
                searchPattern(false);
            }

        });

        proGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Tracks the click with the product id, the keyword when one is set, and this
                // screen's tracker name.
                HashMap<String, String> map = new HashMap<>();
                map.put("object", "花型");
                map.put("offer_id", patternList.get(position).getProductId());
                if (CommonUtils.isNotBlank(form.getKeyword())) {
                    map.put("keyword", form.getKeyword());
                }
                map.put("screen_name", getTrackerName());
                UMTracker.sendEvent(context, "search_results_click", map);

                final PatternInfo info = patternList.get(position);
                // A private pattern needs the owner's password unless the user is logged in to a
                // company and that company published it; a blank company id always leads to the
                // dialog.
                if (info.getIsPrivate().equals("1")
                    && (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId())  || info.getCompanyId().equals(LoginManager.getInstance().getMyCompId()) == false)) {
                    new ProVerifyPsdDialog(context, info.getCompanyName(), info.getCompanyId(), new DataResponseListener<Boolean>() {
                        @Override
                        public void response(Boolean value) {
                            Bundle bundle = new Bundle();
                            bundle.putString("productId", info.getProductId());
                            CommonUtils.jumpTo(getActivity(), PatternDetailActivity.class, bundle);
                            // Marking the item public locally lets later taps in this list skip
                            // the dialog, and notifyDataSetChanged redraws the grid for the
                            // changed item.
                            info.setIsPrivate("0");
                            gridAdapter.notifyDataSetChanged();
                        }
                    }).builder().show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("productId", info.getProductId());
                    CommonUtils.jumpTo(getActivity(), PatternDetailActivity.class, bundle);
                }
            }
        });

        addressView = (TextView) rootView.findViewById(R.id.address_text);
        addressView.setOnClickListener(this);
        chooseView = (TextView) rootView.findViewById(R.id.choose_text);
        chooseView.setOnClickListener(this);

        deleteImg = (ImageView) rootView.findViewById(R.id.clean_keyword);
        deleteImg.setOnClickListener(this);

        searchTv = (TextView) rootView.findViewById(R.id.cancel_search);
        searchTv.setOnClickListener(this);
        switchSearchDelete();
    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        searchEt = (EditText) toolbar.findViewById(R.id.search_et);
        searchEt.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        searchEt.setSingleLine(true);
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a search; returning false leaves the editor's
                // default handling in place for every action.
                String keyword = v.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    form.setKeyword(keyword);

                    HashMap<String, String> map = new HashMap<>();
                    if (CommonUtils.isNotBlank(keyword)) {
                        map.put("keyword", keyword);
                    }
                    map.put("object", "花型");
                    map.put("screen_name",getTrackerName());
                    UMTracker.sendEvent(context, "search", map);

                    // A keyboard search drops the category and region filters, so the new keyword
                    // is searched across all of them; the search button below keeps them.
                    resetConditions();
                    KeyboardUtils.hideSoftInput(context);
                    currentPage = new MspPage();
                    searchPattern(true);
                    // The trimmed keyword goes to search history even when it is empty.
                    PatternManager.getInstance().putHistoryKeyword(getActivity(), keyword);
                }
                return false;
            }
        });
        // Prefills the field with the form's keyword so the text matches the query the first
        // request sends.
        if (CommonUtils.isNotBlank(form.getKeyword())) {
            searchEt.setText(form.getKeyword());
        }

        cameraImg = (ImageView) toolbar.findViewById(R.id.camera_img);
        cameraImg.setOnClickListener(this);

        backImg = (ImageView) toolbar.findViewById(R.id.back_img);
        backImg.setOnClickListener(this);

        toolbar.setBackgroundColor(MyApplication.app().getThemeColor());
    }

    public static Fragment newInstance(Bundle bundle) {
        PatternSearchFragment patternSearchFragment = new PatternSearchFragment();
        patternSearchFragment.setArguments(bundle);
        return patternSearchFragment;
    }

    @Override
    public void onClick(View v) {
        // The position_fragment value is only forwarded on the camera route; the other branches
        // build their own arguments.
        final Bundle bundle = new Bundle();
        bundle.putInt("position_fragment", 1);
        // The address and category tabs act as toggles: the selected state marks which panel is
        // open, and tapping the open tab again closes it by popping the NonePopFragment back stack
        // entry.
        if (v.getId() == R.id.address_text) {
            if (addressView.isSelected()) {
                addressView.setSelected(false);
                // POP_BACK_STACK_INCLUSIVE removes the "NonePopFragment" entry and anything above
                // it, which closes whichever panel is open.
                getFragmentManager().popBackStack("NonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                // Opening one panel deselects the other tab and pops any panel already shown, so
                // at most one panel is on screen.
                addressView.setSelected(true);
                chooseView.setSelected(false);
                fm.popBackStack("NonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                // The current names are passed so the address panel can mark the existing choice.
                Bundle b = new Bundle();
                b.putString("province", provinceName);
                b.putString("city", cityName);
                AddressFragment addressFragment = AddressFragment.newInstance(b);
                addressFragment.setOnItemSelectListener(new AddressFragment.OnItemSelectListener() {
                    @Override
                    public void onSelect(AddressSheetDialog.AddressInfo proInfo, AddressSheetDialog.AddressInfo cityInfo) {
                        if (proInfo != null) {
                            provinceName = proInfo.name;
                            provinceCode = proInfo.code;
                        } else {
                            provinceName = "";
                            provinceCode = "";
                        }
                        if (cityInfo != null) {
                            cityName = cityInfo.name;
                            cityCode = cityInfo.code;
                        } else {
                            cityName = "";
                            cityCode = "";
                        }
                        addressView.setSelected(false);

                        // The most specific code wins: a city code if one was chosen, else the
                        // province code, else no region. For example, picking a province with no
                        // city leaves cityCode empty, so provinceCode is sent.
                        if (!CommonUtils.isBlank(cityCode)) {
                            form.setRegionId(cityCode);
                        } else {
                            if (!CommonUtils.isBlank(provinceCode)) {
                                form.setRegionId(provinceCode);
                            } else {
                                form.setRegionId("");
                            }
                        }
                        currentPage = new MspPage();
                        searchPattern(true);
                    }
                });
                // Cancel only resets the tab highlight; the form and the results stay unchanged.
                addressFragment.setCancelListener(new CancelListener() {
                    @Override
                    public void cancel() {
                        addressView.setSelected(false);
                    }
                });
                // The panel is added under the NonePopFragment back stack name, which is the entry
                // the toggle branches pop.
                FragmentMangerHelper.addFragment(fm, R.id.fragment_pro, addressFragment, "AddressFragment", "NonePopFragment", R.anim.move_top_in, R.anim.move_top_out);
            }
            KeyboardUtils.hideSoftInput(context);
        } else if (v.getId() == R.id.choose_text) {
            if (chooseView.isSelected()) {
                chooseView.setSelected(false);
                getFragmentManager().popBackStack("NonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                chooseView.setSelected(true);
                addressView.setSelected(false);
                fm.popBackStack("NonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                Bundle bundle1 = new Bundle();
                // The current category code lets the panel preselect the matching tag; this key
                // must match the one SelectPatternCategoryFragment reads.
                bundle1.putString("cateCodes", form.getCateCode());
                SelectPatternCategoryFragment patternCategoryFragment = (SelectPatternCategoryFragment) SelectPatternCategoryFragment.newInstance(bundle1);
                patternCategoryFragment.setListener(new SelectPatternCategoryFragment.onSuccessListener() {
                    @Override
                    public void onSuccess(String cateCode, String cateName) {
                        form.setCateCode(cateCode);
                        PatternSearchFragment.this.cateName = cateName;
                        // The all option and a cleared selection both end with the default label;
                        // for a cleared selection the panel itself sends that label as the name.
                        if ("全部".equals(cateName)) {
                            chooseView.setText("工艺筛选");
                        } else {
                            chooseView.setText(cateName);
                        }
                        currentPage = new MspPage();
                        searchPattern(true);
                        chooseView.setSelected(false);
                        // Closes the panel after the new search has been started.
                        fm.popBackStack();
                    }
                });
                patternCategoryFragment.setCancelListener(new CancelListener() {
                    @Override
                    public void cancel() {
                        chooseView.setSelected(false);
                    }
                });
                FragmentMangerHelper.addFragment(fm, R.id.fragment_pro, patternCategoryFragment, "ProductCategoryFragment", "NonePopFragment", R.anim.move_top_in, R.anim.move_top_out);
            }
            KeyboardUtils.hideSoftInput(context);
        } else if (v.getId() == R.id.camera_img) {
            // Image search opens only after storage permission is granted; a denial leaves the
            // screen unchanged.
            RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                @Override
                public void onGrant() {
                    UMTracker.sendEvent(context, "image_search", "screen_name", getTrackerName());
                    ARouterHelper.build("/activity_pattern/pic_search_pattern").with(bundle).navigation();
                }

                @Override
                public void onDeny() {

                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (v.getId() == R.id.back_img) {
            getActivity().finish();
        } else if (v.getId() == R.id.clean_keyword) {
            searchEt.setText("");
        } else if (v.getId() == R.id.cancel_search) {
            // The search button uses the untrimmed field text and keeps the current category and
            // region, unlike the keyboard search action.
            form.setKeyword(searchEt.getText().toString());
            currentPage = new MspPage();
            searchPattern(true);
        } else if (v.getId() == R.id.tv_go_pub) {
            //跳转到发布页面
            ARouterHelper.build("/activity_purchase/pub_purchase").navigation();
        }
    }


    /**
     * Sets the camera and clear icons once from the form's keyword, then keeps them in step with
     * the field: any text shows the clear icon, and an empty field shows the camera. It uses
     * searchEt and cameraImg from initBaseTitle and deleteImg from initFragmentUI, so it must run
     * after both are assigned.
     */
    private void switchSearchDelete() {
        if (CommonUtils.isNotBlank(form.getKeyword())) {
            cameraImg.setVisibility(View.GONE);
            deleteImg.setVisibility(View.VISIBLE);
        } else {
            cameraImg.setVisibility(View.VISIBLE);
            deleteImg.setVisibility(View.GONE);
        }

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    cameraImg.setVisibility(View.GONE);
                    deleteImg.setVisibility(View.VISIBLE);
                } else {
                    cameraImg.setVisibility(View.VISIBLE);
                    deleteImg.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * Sends the form and the current page to PatternManager. The callback performs every list,
     * paging and view update; failure and error only refresh the empty state and keep the rows
     * already shown.
     */
    public void searchPattern(boolean isFirst) {
        PatternManager.getInstance().searchPatternList(context, form, currentPage, isFirst,
                new MspServerResponseListener<ArrayList<PatternInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<PatternInfo> data, MspPage mspPage) {
                        if (data != null) {
                            // Results replace the list only when the page sent with the request
                            // reports page 0; otherwise they are appended as a load-more.
                            if (currentPage.getCurrentPage() == 0) {
                                patternList.clear();
                            }

                            patternList.addAll(data);
                            // Storing the server's page lets the next pull-up continue from it and
                            // lets hasNext decide the refresh mode below.
                            currentPage = mspPage;
                            new FinishRefresh(proGridView, new DataResponseListener() {
                                @Override
                                public void response(Object object) {
                                    if (!currentPage.isHasNext()) {
                                        proGridView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    } else {
                                        proGridView.setMode(PullToRefreshBase.Mode.BOTH);
                                    }
                                }
                            }).execute();

                            // When the response is page 1 the grid scrolls back to its first row,
                            // so a new search is seen from the top.
                            if (mspPage.getCurrentPage() == 1) {
                                proGridView.getRefreshableView().smoothScrollToPosition(0);
                            }
                            gridAdapter.notifyDataSetChanged();
                            resetEmptyLinear();

                            // The hint appears once results go past the first page, unless the
                            // user has already closed it.
                            if(currentPage.getCurrentPage() > 1 && !isHintShowed) {
                                hintRl.setVisibility(View.VISIBLE);
                            } else {
                                hintRl.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailed(String s, String s1) {
                        resetEmptyLinear();
                    }

                    @Override
                    public void onError() {
                        resetEmptyLinear();
                    }
                });
    }

    /**
     * An empty list shows the empty view, whose click opens the purchase publishing route;
     * otherwise the grid is restored. The refresh gesture is finished either way, so the spinner
     * also stops after a failed request.
     */
    private void resetEmptyLinear() {
        if (patternList.isEmpty()) {
            loadView.showEmpty();

        } else {
            loadView.restore();
        }
        new FinishRefresh(proGridView, null).execute();
    }

    /**
     * Clears the category and the region in both the form and the local address state, and resets
     * the category tab label; the keyword is kept.
     */
    private void resetConditions() {
        form.setCateCode("");
        chooseView.setText("工艺筛选");
        form.setRegionId("");
        provinceCode = "";
        provinceName = "";
        cityCode = "";
        cityName = "";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    /**
     * Sent as screen_name with the tracking events from this screen.
     */
    @Override
    public String getTrackerName() {
        return "花型关键词搜索列表页";
    }

}
