/*
 * Searches patterns by picture. The image is uploaded through JackDraroLioTask. Its JSON reply
 * gives a picture URL and matching products, whose ids are joined into a PatternSearchForm and
 * queried through PatternManager to fill the grid. uploadSearchPic, productIds and productList are
 * shared across these calls. A search starts at UI setup, on the keyboard search action, after a
 * new image pick, or on a SearchEvent from EventBus. initData must run before searchProduct,
 * because it creates uploadSearchPic.
 */
package com.midarel.pattern.ui.search.pic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.midarel.form.pattern.PatternSearchForm;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.http.upload.JackDraroLioTask;
import com.midarel.lib.net.http.upload.model.UploadDraroLioPic;
import com.midarel.lib.ui.base.BaseTitleFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.pattern.PatternManager;
import com.midarel.model.pattern.PatternInfo;
import com.midarel.pattern.ui.adapter.PatternGridAdapter;
import com.midarel.pro.R;
import com.midarel.pro.ui.dialog.ProVerifyPsdDialog;
import com.midarel.pro.ui.load.ProSearchLoadView;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PatternDraroLioFragment extends BaseTitleFragment {

	protected Bundle mBundle;

	/** 找样式数据放的地方 */
	protected ArrayList<PatternInfo> productList;

	private PatternGridAdapter gridAdapter;

	private PullToRefreshGridView proGridView;
	private EditText searchEdit;
	private ImageView backImg;
	private ImageView cameraView;
	protected ProSearchLoadView pictureSearchEmptyView;
	private JackDraroLioTask task;
	private UploadDraroLioPic uploadSearchPic;
	/**
	 * Ids from the latest upload reply that had products, sent as the id filter for the pattern
	 * query.
	 */
	private ArrayList<String> productIds = new ArrayList<String>();

	@Override
	public void initData() {
		EventBus.getDefault().register(this);
		if (productList == null) {
			productList = new ArrayList<PatternInfo>();
		}
		// The arguments must not be null here. "imageUrl" wins over "imagePath", and the activity
		// supplies only "imagePath".
		mBundle = getArguments();
		String url = mBundle.getString("imageUrl", "");
		if (CommonUtils.isNotBlank(url)) {
			// An empty path with the URL set lets the upload start from an already known picture.
			uploadSearchPic = new UploadDraroLioPic("");
			uploadSearchPic.setPicUrl(url);
		} else {
			String sPath = mBundle.getString("imagePath");
			uploadSearchPic = new UploadDraroLioPic(sPath);
		}
	}

	@Override
	public void initFragmentUI() {
		this.proGridView = (PullToRefreshGridView) rootView.findViewById(R.id.product_grid);

		this.gridAdapter = new PatternGridAdapter(getActivity(), productList);
		this.proGridView.setAdapter(gridAdapter);
		// Pull-to-refresh is off, and results come as a single page from transformSearch.
		this.proGridView.setMode(PullToRefreshBase.Mode.DISABLED);
		this.proGridView.setVisibility(View.VISIBLE);
		this.proGridView.setAdapter(gridAdapter);
		proGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				final PatternInfo info = productList.get(position);
				// Placeholder cells are not clickable.
				if (info.isPlaceholder()) {
					return;
				}
				// A private pattern needs the company password dialog. On success the detail page
				// opens, and the item is marked "0" locally, so later taps in this list skip the
				// dialog.
				if (info.isPatternPrivate()) {
					new ProVerifyPsdDialog(context, info.getCompanyName(), info.getCompanyId(), new DataResponseListener<Boolean>() {
						@Override
						public void response(Boolean aBoolean) {
							Bundle bundle = new Bundle();
							bundle.putString("productId", info.getProductId());
							ARouterHelper.build("/activity_pattern/detail").with(bundle).navigation();
							info.setIsPrivate("0");
							gridAdapter.notifyDataSetChanged();
						}
					}).builder().show();
				} else {
					Bundle bundle = new Bundle();
					bundle.putString("productId", info.getProductId());
					ARouterHelper.build("/activity_pattern/detail").with(bundle).navigation();
				}
			}
		});
		// Tapping the empty view opens the purchase publishing page.
		pictureSearchEmptyView = new ProSearchLoadView(proGridView);
		pictureSearchEmptyView.setOnEmptyListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ARouterHelper.build("/activity_purchase/pub_purchase").navigation();
			}
		});

		// Shows the uploaded image in the toolbar camera icon when a local path exists.
		if (uploadSearchPic != null && CommonUtils.isNotBlank(uploadSearchPic.uri)) {
			ImageLoaderHelper.displayImage(context, uploadSearchPic.uri, cameraView);
		}
		searchProduct();
	}

	@Override
	public void initBaseTitle(Toolbar toolbar) {
		searchEdit = (EditText) toolbar.findViewById(R.id.search_et);
		searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					KeyboardUtils.hideSoftInput(context);
					searchProduct();
				}
				// Returning false leaves the editor's default action handling in place.
				return false;
			}
		});
		searchEdit.setInputType(InputType.TYPE_CLASS_TEXT);
		searchEdit.setSingleLine(true);
		searchEdit.setHint("找花型");

		cameraView = toolbar.findViewById(R.id.camera_search_img);
		cameraView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UMTracker.sendEvent(context, "image_search", "screen_name", "图片搜索列表页");
				// Uses the same request code 554 as the activity, which forwards the result here.
				ChooseImageHelper.displayImage(context, 554);
			}
		});

		backImg = toolbar.findViewById(R.id.back_img);
		backImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				context.finish();
			}
		});
		setTitleBg(MyApplication.app().getThemeColor());
	}

	@Override
	public int getFragmentLayout() {
		return R.layout.pattern_fragment_pic_search;
	}

	public static Fragment newInstance(Bundle bundle) {
		PatternDraroLioFragment fragment = new PatternDraroLioFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	public void searchProduct() {
		uploadSearchPic.setIsProductsId("1");
		uploadSearchPic.setDeviceId(CacheDataManager.getInstance().getDeviceId());
		uploadSearchPic.setUid(LoginManager.getInstance().getUser().getAccountId());
		uploadSearchPic.setIndexType("pattern");
		// True only until a reply has stored a picture URL. Keyword searches after that pass
		// false, and the upload object is reused.
		boolean noPicUrl = uploadSearchPic.getPicUrl() == null;
		task = new JackDraroLioTask(context, new DataResponseListener<String>() {
			@Override
			public void response(String json) {
				// Removes CRLF pairs before the JSON is parsed.
				json = json.replaceAll("\\r\\n", "");
				try {
					JSONObject obj = new JSONObject(json);
					String erroMsg = obj.optString("errMsg");
					// optString gives "" for a missing key, so both a missing and an empty errMsg
					// count as success.
					if (erroMsg.isEmpty()) {
						String picurl = obj.optString("picurl");
						uploadSearchPic.setPicUrl(picurl);
						JSONArray products = obj.optJSONArray("products");
						boolean hasResult = false;
						if (products != null && products.length() > 0) {
							// The ids are cleared only when new products arrive. A reply with no
							// products keeps the old ids and just updates the empty view.
							productIds.clear();
							for (int i = 0; i < products.length(); i++) {
								// Each product entry is parsed with fastjson only to read its id.
								// The full data comes later from the pattern query.
								PatternInfo pInfo = com.alibaba.fastjson.JSONObject.parseObject(products.optString(i), PatternInfo.class);
								productIds.add(pInfo.getProductId());
							}
							hasResult = true;
						}
						if (hasResult) {
							transformSearch();
						} else {
							resetEmptyLinear();
						}
					} else {
						// On a server error both lists are emptied before the failure toast.
						productList.clear();
						productIds.clear();
						resetEmptyLinear();
						Toast.makeText(getActivity(), "搜索失败，请稍后重试", Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, noPicUrl);
		task.execute(uploadSearchPic);
	}

	protected void resetEmptyLinear() {
		// Zero or one item shows the empty view, and two or more restore the grid.
		if (productList.size() <= 1) {
			pictureSearchEmptyView.showEmpty();
		} else {
			pictureSearchEmptyView.restore();
		}
		// Ends any refresh state and closes the upload task's loading dialog. Every outcome of the
		// pattern query goes through here.
		new FinishRefresh(proGridView, null).execute();
		if (task != null) {
			task.tryDismissLoadingDialog();
		}
	}

	/**
	 * 转换参数，查询花型列表
	 */
	protected void transformSearch() {
		MspPage mspPage = new MspPage();
		// Page 0 with size 31 asks for one page of matches in a single request.
		mspPage.setCurrentPage(0);
		mspPage.setPageSize(31);
		PatternSearchForm searchParam = new PatternSearchForm();
		// Ids are joined with commas, for example ["a","b"] becomes "a,b".
		searchParam.setProductIds(CommonUtils.join(productIds.toArray(new String[productIds.size()]), ","));
		// Subclasses can override this to add filters. Here it only adds the keyword.
		initOtherParams(searchParam);
		PatternManager.getInstance().searchPatternList(context, searchParam, mspPage, false, new MspServerResponseListener<ArrayList<PatternInfo>>() {
			@Override
			public void onSuccess(ArrayList<PatternInfo> o, MspPage page) {
				// Replaces the whole list rather than appending, then scrolls back to the top.
				productList.clear();
				if (o != null) {
					productList.addAll(o);
				}
				gridAdapter.notifyDataSetChanged();
				proGridView.getRefreshableView().smoothScrollToPosition(0);
				resetEmptyLinear();
			}

			@Override
			public void onFailed(String msg, String s1) {
				resetEmptyLinear();
			}

			@Override
			public void onError() {
				resetEmptyLinear();
			}
		});
	}

	/**
	 * 初始化其他搜索参数
	 */
	protected void initOtherParams(PatternSearchForm searchParam) {
		searchParam.setKeyword(searchEdit.getText().toString());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Matches the register call in initData, so events stop after destruction.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 554 && resultCode == Activity.RESULT_OK) {
			ArrayList<String> result = ChooseImageHelper.onActivityResult(context, data, requestCode);
			if (result == null || result.isEmpty()) {
				return;
			}
			String sPath = result.get(0);
			// A new upload object has no picture URL, so the next search uploads the new image
			// again.
			uploadSearchPic = new UploadDraroLioPic(sPath);
			ImageLoaderHelper.displayImage(context, sPath, cameraView);
			searchProduct();
		}
	}

	@Subscribe
	public void onEvent(PatternDraroLioFragment.SearchEvent event) {
		productIds.clear();
		// The event's image string is used as the upload path, and any earlier URL is dropped.
		uploadSearchPic = new UploadDraroLioPic(event.getImage());
		searchProduct();
	}

	/**
	 * Event posted on EventBus to start a fresh picture search with the given image.
	 */
	public static class SearchEvent {

		private String image;

		public SearchEvent(String image) {
			this.image = image;
		}

		public String getImage() {
			return image;
		}

		public void setImage(String image) {
			this.image = image;
		}
	}
}
