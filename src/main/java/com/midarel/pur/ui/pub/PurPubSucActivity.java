/*
 * Shows products that match a purchase just published, and offers a toggle for WeChat order
 * notifications. initData runs a keyword search when a keyword was passed. Otherwise it uploads
 * the image path to an image search, and the product ids that come back feed a second, id-based
 * search. Both searches replace the shared list and refresh the grid adapter. initUI wires the
 * navigation buttons and fetches the notification state, which is cached in flagInfo; that state
 * sets the button text and decides whether a tap cancels, subscribes, or fetches an id and then
 * subscribes. The EventBus registration in initData is paired with unregistering in onDestroy.
 */
package com.midarel.pur.ui.pub;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.midarel.eventbus.event.WxSubscribeSucEvent;
import com.midarel.form.pro.ProductSearchForm;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.http.upload.JackDraroLioTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadDraroLioPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.thrid.WxNoticeWindow;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.manager.thrid.WeChatManager;
import com.midarel.model.product.ProductInfo;
import com.midarel.model.thrid.ReverseFlagInfo;
import com.midarel.pur.ui.adapter.PurProGridAdapter;
import com.midarel.pur.ui.my.MyPurchaseListActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;
import com.midarel.trade.databinding.PurActivityBindPurPubSucBinding;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurPubSucActivity extends SimpleTitleViewBindingActivity<PurActivityBindPurPubSucBinding> {
    /**
     * The adapter is built over the same list instance, so search results are copied into it with
     * clear and addAll; the reference is never replaced.
     */
    private PurProGridAdapter adapter;
    private ArrayList<ProductInfo> list;
    /**
     * Carries the keyword, or the joined product ids, into ProductManager searches; tvMore reads
     * the keyword from it again later.
     */
    private ProductSearchForm form;
    private JackDraroLioTask task;
    private String imgPath;
    private String keyword;
    /**
     * Filled from the image search response, then joined into form by searchProById.
     */
    private ArrayList<String> productIds = new ArrayList<>();
    @Override
    public void initTitle() {
        setMiddleView(true, "发布采购");
        setLeftBackView(true);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        adapter = new PurProGridAdapter(context, list);
        form = new ProductSearchForm();
        // When both extras are present, getList uses the keyword and ignores imgPath.
        keyword = getIntent().getStringExtra("keyword");
        imgPath = getIntent().getStringExtra("imgPath");
        form.setKeyword(keyword);
        getList();
        EventBus.getDefault().register(this);//注册EventBus
    }

    private void getList() {
        // If both the keyword and imgPath are blank, no search runs and the grid stays empty.
        if (CommonUtils.isNotBlank(keyword)) {
            MspPage mspPage = new MspPage();
            // Only the first 10 matches are requested; tvMore opens the full result screen.
            mspPage.setPageSize(10);
            ProductManager.getInstance().searchProduct(context, form,
                    mspPage, true, new MspServerResponseListener<ArrayList<ProductInfo>>() {
                        @Override
                        public void onSuccess(ArrayList<ProductInfo> productInfos, MspPage mspPage) {
                            // A null result keeps the previous list. onError and onFailed do
                            // nothing, so failures leave the grid unchanged without any message.
                            if (productInfos != null) {
                                PurPubSucActivity.this.list.clear();
                                PurPubSucActivity.this.list.addAll(productInfos);
                                adapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onFailed(String errorCode, String errMsg) {

                        }
                    });
        }else if (CommonUtils.isNotBlank(imgPath)) {
            // A path containing "http" is also set as picUrl. A local file path is passed only to
            // the constructor, which leaves picUrl null and so makes noPicUrl true below.
            if (CommonUtils.isNotBlank(imgPath) && imgPath.contains("http"))
            {
                UploadDraroLioPic uploadFile = new UploadDraroLioPic(imgPath);
                uploadFile.setPicUrl(imgPath);
                searchProByPic(uploadFile);
            }else {
                UploadDraroLioPic uploadFile = new UploadDraroLioPic(imgPath);
                searchProByPic(uploadFile);
            }
        }
    }

    public void searchProByPic(UploadDraroLioPic uploadFile) {
        if (uploadFile == null)
            return;

        uploadFile.setIsProductsId("1");
        uploadFile.setDeviceId(CacheDataManager.getInstance().getDeviceId());
        // Read after the caller has set picUrl, and passed to the task constructor together with
        // the upload.
        boolean noPicUrl = (uploadFile.getPicUrl() == null);
        // The uid is attached only when logged in, so anonymous searches send the device id alone.
        if (LoginManager.getInstance().isLogin())  //只在登录状态下上传uid
            uploadFile.setUid(LoginManager.getInstance().getUser().getAccountId());
        task = new JackDraroLioTask(context, new DataResponseListener<String>() {
            @Override
            public void response(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // optString returns an empty string for a missing key, so a response with no
                    // errMsg counts as success. Example: products
                    // [{"productId":"12"},{"productId":"34"}] leaves productIds as [12, 34].
                    if (jsonObject.optString("errMsg").isEmpty()) {
                        productIds.clear();
                        JSONArray jsonArray = jsonObject.optJSONArray("products");
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                ProductInfo info = new ProductInfo();
                                info.setId(object.optString("productId"));
                                info.setPrice(object.optString("productPrice"));
                                info.setImg(new ImageInfo(object.optString("imageUrl"), ""));
                                info.setTitle(object.optString("productName"));
                                productIds.add(info.getId());
                            }
                        }
                    } else {
                        Toast.makeText(context, "搜索失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                    // Runs after both the success and the error branch. If no ids were collected,
                    // it only updates form.
                    searchProById();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, noPicUrl);
        task.execute(new UploadFile[]{uploadFile});
    }

    /**
     * Stays null until checkIsReverseNotice succeeds. The tvContinue click listener is attached
     * only in that same callback, so the handlers that read flagInfo run after it is set.
     */
    private ReverseFlagInfo flagInfo;
    public void searchProById() {
        // Turns the list's toString form into a comma list: [12, 34] becomes "12,34". It also
        // strips any spaces inside the ids.
        String ids = productIds.toString().replace("[", "").replace("]", "").replace(" ", "");
        form.setProductIds(ids);
        // With an empty id list no request is sent, and the grid keeps its current contents.
        if (!productIds.isEmpty()) {
            MspPage mspPage = new MspPage();
            mspPage.setPageSize(10);
            mspPage.setCurrentPage(0);
            ProductManager.getInstance().searchProduct(context, form, mspPage, false, new MspServerResponseListener<ArrayList<ProductInfo>>() {
                @Override
                public void onSuccess(ArrayList<ProductInfo> productInfos, MspPage mspPage) {
                    if (productInfos != null) {
                        PurPubSucActivity.this.list.clear();
                        PurPubSucActivity.this.list.addAll(productInfos);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError() {

                }

                @Override
                public void onFailed(String errorCode, String errMsg) {

                }
            });
        }
    }

    private void checkIsReverseNotice() {
        LiveManager.getInstance().checkWxTradeNotice(context, new ServerResponseListener<ReverseFlagInfo>() {
            @Override
            public void onSuccess(ReverseFlagInfo reverseFlagInfo) {
                if (reverseFlagInfo != null) {
                    flagInfo = reverseFlagInfo;
                    // The state counts as on only when both flags are "1"; any other combination
                    // shows the prompt to turn it on.
                    if ("1".equals(reverseFlagInfo.getPushFlag()) && "1".equals(reverseFlagInfo.getMpQfcFollowedFlag())) {
                        binding.tvContinue.setText("已开启");
                    } else {
                        binding.tvContinue.setText("去开启");
                    }
                    binding.tvContinue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the cached flagInfo rather than the callback argument, so
                            // updates made by cancelReverse and reverse affect later taps. Both
                            // flags on cancels. Followed only subscribes with an empty unionId.
                            // Not followed fetches the WeChat id first.
                            if ("1".equals(flagInfo.getPushFlag()) && "1".equals(flagInfo.getMpQfcFollowedFlag())) {
                                cancelReverse();
                            } else if ("1".equals(flagInfo.getMpQfcFollowedFlag())) {
                                reverse("");
                            } else {
                                getUnionIdAndReverse();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(String errorCode, String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }

    private void cancelReverse() {
        LiveManager.getInstance().cancelReverseWxTradeNotice(context, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                // Only pushFlag is reset and the followed flag stays "1", so the next tap goes
                // straight to reverse("").
                flagInfo.setPushFlag("0");
                binding.tvContinue.setText("去开启");
                Toast.makeText(context, "取消开启成功～", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String errorCode, String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * An empty value means no id has been fetched yet. Once it is filled, later taps skip the
     * WeChat platform lookup.
     */
    private String unionId = "";
    private void getUnionIdAndReverse() {
        if (CommonUtils.isNotBlank(unionId)) {
            reverse(unionId);
        } else {
            WeChatManager.newInstance().getPlatformInfo(context, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    // The id is read from the "uid" entry. On a null map, an error or a cancel
                    // nothing happens, and the button keeps its state.
                    if (map != null) {
                        unionId = map.get("uid");
                        reverse(unionId);
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {

                }
            });
        }
    }

    private void reverse(String unionId) {
        LiveManager.getInstance().reverseWxTradeNotice(context, unionId, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                // Setting both flags makes the next tap take the cancel path.
                flagInfo.setPushFlag("1");
                flagInfo.setMpQfcFollowedFlag("1");
                binding.tvContinue.setText("已开启");
                new AlertDialog(context).builder().setMsg("您已开通订单消息通知").setPositiveButton("确定", null).show();
            }

            @Override
            public void onFailed(String errorCode, String message) {
                // This one error code opens a WeChat subscribe-message request instead of showing
                // a toast; every other failure shows the server message.
                if ("0X317".equals(errorCode)) {
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER", false);
                    SubscribeMessage.Req req = new SubscribeMessage.Req();
                    req.scene = 2346;
                    req.templateID = "WX_TEMPLATE_ID_PLACEHOLDER";
                    api.sendReq(req);

                } else {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Subscribe
    public void onEventMainThread(WxSubscribeSucEvent event) {
        // Events flagged for the main page are ignored here. For the others, a successful
        // subscription shows a notice centred on ll_main, and then, whether or not it succeeded,
        // PurPubSucActivity is opened.
        if (!event.isMainPage) {
            if (event.isSuc) {
                new WxNoticeWindow(context).showAtLocation(findViewById(R.id.ll_main), Gravity.CENTER);
            }
            CommonUtils.jumpTo(context, PurPubSucActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);//解除注册EventBus
    }

    @Override
    public void initUI() {
        binding.gdPro.setAdapter(adapter);

        binding.gdPro.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The position indexes the same list the adapter shows, so the tapped cell's
                // product id is sent to the detail screen.
                bundle.putString("id", list.get(position).getId());
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
            }
        });

        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a keyword, this opens the search results screen with firstFragment set to
                // 1. Otherwise it opens the product search with imgPath under the key "imagePath".
                if (CommonUtils.isNotBlank(form.getKeyword())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("firstFragment", 1);
                    bundle.putString("keyword", form.getKeyword());
                    ARouterHelper.build("/activity_main/search_result").with(bundle).navigation();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("imagePath", imgPath);
                    ARouterHelper.build("/activity_search/product").with(bundle).navigation();
                }
            }
        });

        binding.tvGoMyList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.jumpTo(context, MyPurchaseListActivity.class);
            }
        });
        // Runs last, after the other listeners are bound. tvContinue gets its click handler only
        // when this request succeeds, so if it fails the button does nothing.
        checkIsReverseNotice();
    }

}
