/*
 * Shows a company's product search results in a grid, searching either by the typed keyword or,
 * when an image path is set, by first uploading the image through JackDraroLioTask to get matching
 * product ids. initData reads the company id, keyword and image path from the arguments, and
 * initFragmentUI runs the first search. The editor action, the pull listeners and the camera
 * picker repeat it on the same branch: draroLioProduct when uploadSearchPic has a uri, otherwise
 * searchProduct. draroLioProduct fills the shared productIds list, and its response handler always
 * calls searchProduct, which sends those ids and the edit text's keyword to ProductManager and
 * replaces productList. Each path through searchProduct ends in resetEmptyLinear, which toggles
 * the empty view and dismisses the upload task's loading dialog.
 */
package com.lanmelia.qfc.ui.detail.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanmelia.base.ui.adapter.ProductGridAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.midarel.comp.R;
import com.midarel.form.pro.ProductSearchForm;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.http.upload.JackDraroLioTask;
import com.midarel.lib.net.http.upload.model.UploadDraroLioPic;
import com.midarel.lib.ui.base.BaseTitleFragment;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.gallery.AlbumGridClipFragment;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProductInfo;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompProListSearchFragment extends BaseTitleFragment implements
		View.OnClickListener{
	private PullToRefreshGridView proGridView;
	private ArrayList<ProductInfo> productList;
	private ProductGridAdapter gridAdapter;
	private TextView cancelTv;
	private EditText searchEdit;
    private ProductSearchForm searchForm;
	private String keyword , compId;
	/**
	 * Product ids from the last successful image upload; searchProduct joins them into the form,
	 * and an empty list while an image is set means nothing matched.
	 */
	private ArrayList<String> productIds = new ArrayList<String>();
	private FragmentManager fm;
	private JackDraroLioTask task;
	/**
	 * A blank uri here selects keyword mode, and a non-blank one sends every search through the
	 * upload first; its picUrl, once stored from a response, changes how the next upload task is
	 * built.
	 */
	private UploadDraroLioPic uploadSearchPic ;
	private Bundle bundle;
	private QfcLoadView loadView;
	private ImageView cameraView;
	private AlbumGridClipFragment albumFragment;
	private String picUrl = null;
	@Override
	public void initData() {
		fm = getFragmentManager();
		productList = new ArrayList<ProductInfo>();
		searchForm = new ProductSearchForm();
		bundle = getArguments();
		// Defaults to an empty path when the caller passes no image.
		String picPath = bundle.getString("imagePath","");
		uploadSearchPic = new UploadDraroLioPic(picPath);
		compId = bundle.getString("id","");
		keyword = bundle.getString("keyword","");
		// The company id is set once; later searches only change the product ids and keyword on
		// this same form.
		searchForm.setCompanyId(compId);
	}

	@Override
	public void initFragmentUI() {
		cancelTv = (TextView) rootView.findViewById(R.id.cancel_tv);
		cancelTv.setOnClickListener(this);

		proGridView = (PullToRefreshGridView) rootView
				.findViewById(R.id.product_grid);
		loadView = new QfcLoadView(proGridView);
		
		gridAdapter = new ProductGridAdapter(getActivity(), productList);
		// With the mode DISABLED the pull gestures do not trigger; the listener below keeps both
		// directions on the same search branch as the first load.
		proGridView.setMode(PullToRefreshBase.Mode.DISABLED);
		proGridView.setAdapter(gridAdapter);
		proGridView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<GridView> refreshView) {
						if (CommonUtils.isNotBlank(uploadSearchPic.uri)) {
							draroLioProduct();
						}else{
							searchProduct(false);
						}
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<GridView> refreshView) {
						if (CommonUtils.isNotBlank(uploadSearchPic.uri)) {
							draroLioProduct();
						}else{
							searchProduct(false);
						}
					}
				});
		// Logs a click event with the product id and any keyword, then routes to the product
		// detail page with that id.
		proGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("offer_id",productList.get(position).getId());
				map.put("object","产品");
				if (CommonUtils.isNotBlank(keyword)){
					map.put("keyword",keyword);
				}
				map.put("screen_name","企业详情页关键词搜索列表页");
				UMTracker.sendEvent(context,"search_results_click",map);

				Bundle bundle = new Bundle();
				bundle.putString("id",productList.get(position).getId());
				ARouterHelper.build("/activity_product/detail")
						.with(bundle)
						.navigation();
			}
		});
		// Shows the chosen picture in the camera icon so the results are tied visibly to that
		// image.
		if (CommonUtils.isNotBlank(uploadSearchPic.uri)) {
			ImageLoaderHelper.displayImageFromFile(uploadSearchPic.uri,cameraView);
		}
		// The loading state stays until resetEmptyLinear runs at the end of the search.
		loadView.showLoading();
		if (CommonUtils.isNotBlank(uploadSearchPic.uri)) {
			draroLioProduct();
		}else{
			searchProduct(false);
		}
		
	}
	
	@Override
	public void initBaseTitle(Toolbar toolbar) {
		searchEdit = (EditText)toolbar.findViewById(R.id.search_et);
        searchEdit.setText(keyword);
		searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// While an image is set, a text search still goes through the upload first, so the
				// results are filtered by both the image's product ids and the keyword.
				if (actionId == EditorInfo.IME_ACTION_SEARCH){
					KeyboardUtils.hideSoftInput(context);
					HashMap<String, String> map = new HashMap<String, String>();
					if (CommonUtils.isNotBlank(keyword)){
						map.put("keyword",keyword);
					}
					map.put("object","产品");
					map.put("screen_name","企业详情页关键词搜索列表页");
					UMTracker.sendEvent(context,"search",map);
					if (CommonUtils.isNotBlank(uploadSearchPic.uri)) {
                        draroLioProduct();
                    }else{
                        searchProduct(false);
                    }
				}
				// Returning false lets the editor's default action handling run as well.
				return false;
			}
		});
		searchEdit.setInputType(InputType.TYPE_CLASS_TEXT);
		searchEdit.setSingleLine(true);
		searchEdit.setHint("找面料");
		cameraView = (ImageView)toolbar.findViewById(R.id.camera_search_img);
		cameraView.setOnClickListener(this);

		setTitleBg(MyApplication.app().getThemeColor());
	}

	@Override
	public int getFragmentLayout() {
		return R.layout.comp_fragment_detail_search;
	}

	public static Fragment newInstance(Bundle bundle) {
		Fragment fragment = new CompProListSearchFragment();
		fragment.setArguments(bundle);
		return fragment;
		
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		Bundle bundle = new Bundle();
		if (id == R.id.camera_search_img) {

			UMTracker.sendEvent(context,"image_search","screen_name","企业详情页关键词搜索列表页");

			bundle.putString("trackerName","图片搜索列表页");
			albumFragment = (AlbumGridClipFragment) AlbumGridClipFragment.newInstance(bundle);
			albumFragment.setListener(new AlbumGridClipFragment.OnImagesSelectListener() {
				@Override
				public void onSelect(String[] paths) {
					// Pops the album picker before searching; the new UploadDraroLioPic replaces
					// the previous picture and its stored picUrl.
					fm.popBackStack();
					uploadSearchPic = new UploadDraroLioPic(paths[0]);
					ImageLoaderHelper.displayImageFromFile(uploadSearchPic.uri,cameraView);
					draroLioProduct();
				}
			});
			FragmentMangerHelper.addFragment(fm, R.id.company_detail_search_container, albumFragment, "AlbumGridClipFragment","AlbumGridClipFragment");
		}else if(id == R.id.cancel_tv){
			getActivity().finish();
		}else if (id == R.id.back_img){
			getActivity().finish();
		}
		// Runs after every click, including the ones that finish the activity.
		KeyboardUtils.hideSoftInput(context);
	}

	public void draroLioProduct(){
		uploadSearchPic.setIsProductsId("1");
		uploadSearchPic.setDeviceId(CacheDataManager.getInstance().getDeviceId());
		// True while no picurl has come back for this picture: the first upload of a new image
		// passes true, and after a response stores picurl (optString gives "" rather than null)
		// later searches pass false.
		boolean haveUrl = uploadSearchPic.getPicUrl() == null;
		if(LoginManager.getInstance().isLogin()){
			uploadSearchPic.setUid(LoginManager.getInstance().getUser().getAccountId());
		}

		task = new JackDraroLioTask(context, new DataResponseListener<String>() {

			@Override
			public void response(String data) {
				try {
					JSONObject jsonObject = new JSONObject(data);
					// optString returns an empty string when errMsg is absent, so a response
					// without that key counts as success.
					if (jsonObject.optString("errMsg").isEmpty()) {
						// Ids are cleared only on success; after an error message the ids from the
						// previous image search are searched again.
						productIds.clear();
						picUrl = jsonObject.optString("picurl");
						uploadSearchPic.setPicUrl(picUrl);
						JSONArray array = jsonObject.optJSONArray("products");
						if (array!=null) {
							for (int i = 0; i < array.length(); i++) {
								JSONObject object = array.getJSONObject(i);
								// Only each product's id is kept; the full product data comes from
								// the searchProduct call that follows.
								ProductInfo productInfo = new ProductInfo();
								productInfo.setId(object.optString("productId"));
								productInfo.setPrice(object.optString("productPrice"));
								productInfo.setImg(new ImageInfo(object.optString("imageUrl"), ""));
								productInfo.setTitle(object.optString("productName"));
								productIds.add(productInfo.getId());
							}
						}
					}else{
						Toast.makeText(getActivity(),"搜索失败，请稍后重试",Toast.LENGTH_SHORT).show();
					}
					// Both the success and error-message branches fall through to the search, so
					// the grid is refreshed either way.
					searchProduct(false);
				} catch (JSONException e) {
					e.printStackTrace();
					// A malformed response also searches, using whatever ids are currently held.
					searchProduct(false);
				}
			}
		},  haveUrl);
		task.execute(uploadSearchPic);
	}

	public void searchProduct(boolean showLoading) {
		// Read fresh on each call, so image searches and repeated searches use whatever is typed
		// now.
		keyword = searchEdit.getText().toString();
		// comma-separated id list without brackets or spaces
        String tempStr = productIds.toString().replace("[", "").replace("]", "");
        // For ids 12 and 34, toString gives "[12, 34]", which becomes "12,34"; an empty list gives
        // an empty string.
        String productIdsStr = tempStr.replace(" ", "");

		searchForm.setProductIds(productIdsStr);
		searchForm.setKeyword(keyword);
		// With an image set, an empty id list means the image matched nothing, so the grid is
		// emptied without querying the server; a keyword-only search with no ids still queries.
		if (productIds.isEmpty() && CommonUtils.isNotBlank(uploadSearchPic.uri)) {
			productList.clear();
			gridAdapter.notifyDataSetChanged();
			resetEmptyLinear();
			return;
		}
		MspPage page = new MspPage();
		// Always the first page of 30, so every search replaces the list rather than appending to
		// it.
		page.setPageSize(30);
		page.setCurrentPage(0);
		ProductManager.getInstance().searchProduct(context, searchForm, page, showLoading, new MspServerResponseListener<ArrayList<ProductInfo>>() {
			@Override
			public void onSuccess(ArrayList<ProductInfo> obj, MspPage page) {
				productList.clear();
				// A null result is treated as no products.
				if (obj != null) {
					productList.addAll(obj);
				}
				gridAdapter.notifyDataSetChanged();
				resetEmptyLinear();
			}



			@Override
			public void onFailed(String code, String msg) {
				// On failure or error the previous results stay in the grid; only the view state
				// and dialog are updated.
				resetEmptyLinear();
			}

			@Override
			public void onError() {
				resetEmptyLinear();
            }
        });

	}
	
	private void resetEmptyLinear() {
		if (productList.isEmpty()) {
			loadView.showEmpty();
		} else {
			loadView.restore();
		}
		
		// task is null until the first image search, so keyword-only searches skip the dismissal.
		if (task != null)
			task.tryDismissLoadingDialog();
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
		// Results reach the album picker only after the camera icon has created it.
		if(albumFragment != null){
			albumFragment.onActivityResult(requestCode, resultCode, data);
		}
    }
}
