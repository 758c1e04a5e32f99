/*
 * Runs an image-based product search and shows the matches in a grid. A picture, either the path
 * from the fragment arguments or one picked through the camera button, is uploaded by a
 * JackDraroLioTask, and the product ids in its reply are kept in productIds. A second request
 * through ProductManager then combines those ids with the toolbar keyword and the filter popup's
 * pvids to fetch the products that are actually shown. uploadSearchPic, productIds, searchForm and
 * productList are shared by both steps, so a keyword search has no ids to query until an upload
 * reply has filled them.
 */
package com.midarel.search.pic.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.midarel.form.pro.ProductSearchForm;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.http.upload.JackDraroLioTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadDraroLioPic;
import com.midarel.lib.ui.base.BaseTitleFragment;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProductInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.search.R;
import com.search.base.ui.adapter.ProductGridAdapter;
import com.search.base.ui.load.ProSearchLoadView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductDraroLioFragment extends BaseTitleFragment implements View.OnClickListener {

    private PullToRefreshGridView proGridView;
    private TextView filterTv;
    private ImageView cameraView;
    private FrameLayout mainLayout;
    private FragmentManager fragmentManager;
    private EditText searchEdit;
    private ImageView backImg;
    private SimplePopupWindow popWindow;

    private ProSearchLoadView loadView;

    private ProductGridAdapter gridAdapter;
    private ArrayList<ProductInfo> productList;


    /**
     * Ids from the most recent upload reply whose errMsg was empty. A failed upload does not clear
     * them, so the follow-up keyword search reuses the previous ids.
     */
    private ArrayList<String> productIds = new ArrayList<>();
    /**
     * Holds the picurl from the last successful reply, which is also copied onto uploadSearchPic.
     */
    private String picUrl = null;
    private ProductSearchForm searchForm;
    private String keyword;
    /**
     * The latest upload task, kept so resetEmptyLinear can dismiss its loading dialog when the
     * keyword search ends.
     */
    private JackDraroLioTask task;

    /**
     * The picture currently being searched. It is replaced only when searchProduct receives a
     * non-null picture, and the refresh listeners reuse it.
     */
    private UploadDraroLioPic uploadSearchPic;

    @Override
    public void initData() {
        fragmentManager = getFragmentManager();
        productList = new ArrayList<>();
        searchForm = new ProductSearchForm();
    }

    @Override
    public void initFragmentUI() {
        filterTv = rootView.findViewById(R.id.filter_tv);
        filterTv.setOnClickListener(this);
        mainLayout = rootView.findViewById(R.id.main_framelayout);
        mainLayout.setOnClickListener(this);
        proGridView = rootView.findViewById(R.id.product_grid);

        // The load view wraps the grid and switches between loading, empty and content states.
        // Tapping the empty state opens the purchase-publishing route.
        loadView = new ProSearchLoadView(proGridView);
        loadView.setOnEmptyListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterHelper.build("/activity_purchase/pub_purchase").navigation();
            }
        });

        Bundle bundle = getArguments();

        gridAdapter = new ProductGridAdapter(getActivity(), productList);

        // Pull gestures are disabled, but both refresh listeners below still send the current
        // picture through the upload path.
        proGridView.setMode(PullToRefreshBase.Mode.DISABLED);
        proGridView.setVisibility(View.VISIBLE);
        proGridView.setAdapter(gridAdapter);
        proGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // A null literal can only bind to the UploadDraroLioPic overload, because the
                // other overload takes a primitive boolean. This call therefore re-uploads
                // uploadSearchPic rather than only rerunning the keyword search.
                searchProduct(null);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                searchProduct(null);
            }
        });
        proGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes productList directly, which is the same list the adapter was
                // built on.
                Bundle bundle = new Bundle();
                bundle.putString("id", productList.get(i).getId());
                UMTracker.sendEvent(context, "image_search_results_click", "offer_id", productList.get(i).getId());
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
            }
        });

        // imagePath from the arguments given to newInstance is the first picture searched.
        uploadSearchPic = new UploadDraroLioPic(bundle.getString("imagePath"));

        // cameraView is assigned in initBaseTitle, so the preview appears here only if the title
        // was set up first.
        ImageLoaderHelper.displayImageFromFile(bundle.getString("imagePath"), cameraView);

        loadView.showLoading();

        // Starts the upload and, through its reply, the first keyword search, while the load view
        // shows loading.
        searchProduct(null);
    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        searchEdit = toolbar.findViewById(R.id.search_et);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action runs a keyword search, with a loading dialog and
                // without a new upload. Returning false lets the editor still apply its default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(context);
                    searchProduct(true);
                }
                return false;
            }
        });
        searchEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEdit.setSingleLine(true);
        searchEdit.setHint("找面料");
        cameraView = toolbar.findViewById(R.id.camera_search_img);
        cameraView.setOnClickListener(this);

        backImg = toolbar.findViewById(R.id.back_img);
        backImg.setOnClickListener(this);
        setTitleBg(MyApplication.app().getThemeColor());
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_pic_search_pro;
    }

    /**
     * Arguments must carry imagePath, which initFragmentUI reads.
     */
    public static Fragment newInstance(Bundle args) {
        ProductDraroLioFragment fragment = new ProductDraroLioFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Bundle b = new Bundle();
        if (id == R.id.camera_search_img) {
            UMTracker.sendEvent(context, "image_search", "screen_name", "图片搜索列表页");//统计事件
            // REQUEST_CODE_ADD_IMG starts the image chooser; its result comes back to
            // onActivityResult.
            ChooseImageHelper.displayImage(context, ChooseImageHelper.REQUEST_CODE_ADD_IMG);//搜图

        } else if (id == R.id.filter_tv) {
            // The filter button toggles the popup, and its selected state tracks whether the popup
            // is open.
            if (popWindow != null && popWindow.isShowing()) {
                popWindow.dismiss();
                filterTv.setSelected(false);
            } else {
                showPopWindow();
                filterTv.setSelected(true);
            }
        } else if (id == R.id.back_img) {
            getActivity().finish();

        }
        // The keyboard is hidden after every click, whichever view was tapped.
        KeyboardUtils.hideSoftInput(context);
    }

    /**
     * Uploads a picture whose reply drives the keyword search. A non-null argument becomes the
     * current picture and is shown in the toolbar, while null keeps the current one. noPicUrl is
     * true until a reply has stored a picurl on this picture object, and it is passed to the task
     * constructor.
     */
    public void searchProduct(UploadDraroLioPic draroLio) {
        if (draroLio != null) {
            uploadSearchPic = draroLio;
            ImageLoaderHelper.displayImageFromFile(uploadSearchPic.uri, cameraView);
        }
        uploadSearchPic.setIsProductsId("1");
        uploadSearchPic.setDeviceId(CacheDataManager.getInstance().getDeviceId());
        boolean noPicUrl = uploadSearchPic.getPicUrl() == null ? true : false;
        // A uid is attached only for a logged-in user; otherwise only the device id accompanies
        // the upload.
        if (LoginManager.getInstance().isLogin()) {
            uploadSearchPic.setUid(LoginManager.getInstance().getUser().getAccountId());
        }
        task = new JackDraroLioTask(context, new DataResponseListener<String>() {

            @Override
            public void response(String s) {
                try {

                    JSONObject resJsonObject = new JSONObject(s);
                    String errMsg = resJsonObject.optString("errMsg");
                    // optString returns an empty string for a missing key, so a reply without
                    // errMsg counts as success.
                    if (errMsg.isEmpty()) {
                        productIds.clear();
                        picUrl = resJsonObject.optString("picurl");
                        uploadSearchPic.setPicUrl(picUrl);
                        // Each product entry is mapped to a ProductInfo, but only its id is kept;
                        // the grid content comes from the later ProductManager query. A missing
                        // products array leaves productIds empty, which makes the keyword search
                        // clear the grid.
                        JSONArray productJsonArray = resJsonObject.optJSONArray("products");
                        if (productJsonArray != null) {
                            for (int index = 0; index < productJsonArray.length(); index++) {
                                JSONObject productObject = productJsonArray.getJSONObject(index);
                                ProductInfo productInfo = new ProductInfo();
                                productInfo.setId(productObject.optString("productId"));
                                productInfo.setPrice(productObject.optString("productPrice"));
                                productInfo.setImg(new ImageInfo(productObject.optString("imageUrl"), ""));
                                productInfo.setTitle(productObject.optString("productName"));
                                productIds.add(productInfo.getId());
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), "搜索失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                    // This runs after the failure toast too, so the keyword search goes ahead with
                    // whatever ids remain. A JSONException skips it, and resetEmptyLinear is not
                    // reached.
                    searchProduct(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, noPicUrl);
        task.execute(new UploadFile[]{uploadSearchPic});
    }

    /**
     * Fetches the first page of products for the stored ids, the keyword and the pvids.
     * needLoadDialog is handed to ProductManager.
     */
    public void searchProduct(boolean needLoadDialog) {
        keyword = searchEdit.getText().toString();
        // List.toString gives a bracketed, comma-and-space list that is reduced to plain commas.
        // For example, ids 11 and 22 give "[11, 22]", which becomes "11,22". Spaces inside an id
        // are removed as well.
        String ids = productIds.toString();
        ids = ids.replace("[", "");
        ids = ids.replace("]", "");
        ids = ids.replace(" ", "");
        searchForm.setProductIds(ids);
        searchForm.setKeyword(keyword);
        // With no ids, no request is made and the grid is simply emptied.
        if (!productIds.isEmpty()) {

            MspPage mspPage = new MspPage();
            // Always requests page 0 with 30 items; no later pages are fetched here.
            mspPage.setPageSize(30);
            mspPage.setCurrentPage(0);
            ProductManager.getInstance().searchProduct(context, searchForm, mspPage, needLoadDialog, new MspServerResponseListener<ArrayList<ProductInfo>>() {

                @Override
                public void onSuccess(ArrayList<ProductInfo> data, MspPage mspPage) {
                    // On success the list is replaced, and null data leaves it empty.
                    productList.clear();
                    if (data != null) {
                        productList.addAll(data);
                    }
                    gridAdapter.notifyDataSetChanged();
                    resetEmptyLinear();
                }

                @Override
                public void onFailed(String msg, String status) {
                    // Failure and error keep the previous productList contents and only refresh
                    // the empty or grid state.
                    resetEmptyLinear();
                }

                @Override
                public void onError() {
                    resetEmptyLinear();
                }
            });
        } else {
            productList.clear();
            gridAdapter.notifyDataSetChanged();
            resetEmptyLinear();
        }

    }

    /**
     * Shows the empty view when productList is empty and the grid otherwise, then closes the
     * upload task's loading dialog.
     */
    private void resetEmptyLinear() {
        if (productList.isEmpty()) {
            loadView.showEmpty();
            proGridView.setVisibility(View.GONE);
        } else {
            loadView.restore();
            proGridView.setVisibility(View.VISIBLE);
        }
        // task is null only if no upload has been started yet.
        if (task != null) {
            task.tryDismissLoadingDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; other result codes fall through with no action.
        if (resultCode == Activity.RESULT_OK) {
            // The picker's result is forwarded to the next step instead of being searched
            // directly.
            if (requestCode == ChooseImageHelper.REQUEST_CODE_ADD_IMG) {
                if (resultCode == Activity.RESULT_OK) {
                    // Forwards the chosen image to the next step, whose result returns with code
                    // REQUEST_CODE_CROP_IMG.
                    ChooseImageHelper.onSelectPicActivityResult(context, data, ChooseImageHelper.REQUEST_CODE_CROP_IMG);
                } else {
                    context.finish();
                }
            } else if (requestCode == ChooseImageHelper.REQUEST_CODE_CROP_IMG) {
                if (resultCode == Activity.RESULT_OK) {
                    // The final result yields a list of paths, and only the first one is searched.
                    ArrayList<String> path = ChooseImageHelper.onFinalActivityResult(data);
                    if (path != null && !path.isEmpty()) {
                        // Clears the filter so the new picture is searched unfiltered, and the
                        // popup then highlights the All option.
                        searchForm.setPvids("");
                        searchProduct(new UploadDraroLioPic(path.get(0)));
                    } else {
                        context.finish();
                    }
                } else {
                    context.finish();
                }
            }
        }
    }

    private void showPopWindow() {
        // A new popup is built each time it opens, so its selection always reflects the current
        // pvids.
        popWindow = new SimplePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.popupwindow_pic_search_pickup).builder();
        TextView zhenzhiTv = (TextView) popWindow.findViewById(R.id.pic_search_pickup_zhenzhi);
        TextView suozhiTv = (TextView) popWindow.findViewById(R.id.pic_search_pickup_suozhi);
        TextView wufangTv = (TextView) popWindow.findViewById(R.id.pic_search_pickup_wufang);
        TextView allTv = (TextView) popWindow.findViewById(R.id.pic_search_pickup_all);
        // Highlights the option matching the current pvids, and blank selects All. A pvids value
        // outside the four leaves nothing highlighted.
        if (CommonUtils.isBlank(searchForm.getPvids())) {
            allTv.setSelected(true);
        } else if ("12|1011".equals(searchForm.getPvids())) {
            zhenzhiTv.setSelected(true);
        } else if ("12|1012".equals(searchForm.getPvids())) {
            suozhiTv.setSelected(true);
        } else if ("12|1013".equals(searchForm.getPvids())) {
            wufangTv.setSelected(true);
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Each option writes a fixed pvids string to searchForm. Every option then closes
                // the popup and reruns the keyword search with the current ids, without a new
                // upload.
                if (id == R.id.pic_search_pickup_zhenzhi) {
                    searchForm.setPvids("12|1011");
                } else if (id == R.id.pic_search_pickup_suozhi) {
                    searchForm.setPvids("12|1012");
                } else if (id == R.id.pic_search_pickup_wufang) {
                    searchForm.setPvids("12|1013");
                } else if (id == R.id.pic_search_pickup_all) {
                    searchForm.setPvids("");
                }
                filterTv.setSelected(false);
                popWindow.dismiss();
                searchProduct(true);
            }
        };
        zhenzhiTv.setOnClickListener(listener);
        suozhiTv.setOnClickListener(listener);
        wufangTv.setOnClickListener(listener);
        allTv.setOnClickListener(listener);
        // The popup drops down directly below the toolbar at full width.
        popWindow.showAsDropDown(toolbar, 0, 0);
    }
}
