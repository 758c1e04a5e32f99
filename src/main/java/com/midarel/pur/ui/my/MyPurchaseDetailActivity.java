/*
 * Shows one of the user's own purchase requests, fetched by the id in the launching intent, and
 * lets the owner act on it. initData reads the id and creates the shared lists, and initBaseUI
 * builds the views and sends the detail request. responseListener fills the text fields and
 * rebuilds the pager pages through initList; when a voice clip is present, it downloads the clip
 * on a background executor and enables the play button through voiceHandler. The pager shows a
 * video page first when the purchase has a video, then one page per image, and a row of dots
 * follows the selected image. A popup menu chosen by the publication state offers edit, delete,
 * republish, mark-as-found and share, and posts events on the default EventBus.
 */
package com.midarel.pur.ui.my;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.eventbus.event.pur.DeletePurchaseEvent;
import com.midarel.eventbus.event.pur.FoundPurchaseEvent;
import com.midarel.eventbus.event.pur.RepubPurchaseEvent;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.HttpRequestUtil;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.photoview.ImagePagerActivity;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.AppExecutors;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.MediaRecordUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.live.VideoInfo;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.pur.ui.widget.PlayVideoView;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;
import com.umeng.socialize.UMShareAPI;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyPurchaseDetailActivity extends BaseActivity implements View.OnClickListener
{
    private PurchaseManager purchaseManager;
    private LoginManager loginManager;

    private TextView purchasePubDate;
    private TextView purchaseContent;
    private TextView purchaseAddress;
    private TextView purchaseNum;
    private TextView purchaseStateTv;
    private TextView contactTv;
    private TextView compNameTv;
    private TextView invoiceTv;

    private ViewPager purchasePager;
    /**
     * Holds one dot per image. The dots are rebuilt by initList and highlighted by the page-change
     * listener.
     */
    private LinearLayout pointLinear;   //圆点容器
    private View statusView;
    private LinearLayout voiceLinear;   //语音容器
    private TextView voicePlayView;     //语音播放按钮
    private ImageView back;     //返回键
    private ImageView moreBtn;     //更多按钮
    private PopupWindow popupWindow;

    /**
     * Shared by the response handler, initList, addImgItems and the page listener. Index i here
     * matches dot i in pointList.
     */
    private ArrayList<ImageInfo> images;

    /**
     * Assigned on a network executor thread after the clip has been downloaded. It stays null
     * until MediaPlayer.create succeeds, and onClick ignores the play button until then.
     */
    private MediaPlayer mediaPlayer;

    private NewPurchaseInfo purchaseInfo;
    private String purchaseId;
    /**
     * When this is non-null with a non-blank video id, page 0 of the pager is the video and image
     * i sits on page i + 1.
     */
    private VideoInfo videoInfo;
    private PlayVideoView videoView;    //视频组件
    private QfcLoadView loadView;
    /**
     * Set the first time a share dialog is opened. onActivityResult forwards results to the share
     * SDK only once this is non-null.
     */
    private ShareHelper shareHelper;

    /**
     * The pages backing MyAdapter, in page order. initList refills this list and then notifies the
     * adapter.
     */
    List<View> viewList;
    /**
     * Dot views in the same order as images. The video page has no dot, so this list is never
     * longer than images.
     */
    List<ImageView> pointList;
    private MyAdapter adapter;

    @Override
    public int getActivityLayout()
    {
        return R.layout.activity_my_purchase_detail;
    }

    @Override
    public void initData() {
        purchaseManager = PurchaseManager.getInstance();
        loginManager = LoginManager.getInstance();
        images = new ArrayList<ImageInfo>();
        viewList = new ArrayList<View>();
        pointList = new ArrayList<ImageView>();
        // The launching intent must carry extras containing tradeInfoId. That id is sent with
        // every detail, delete, republish and found request made here.
        Bundle bundle = getIntent().getExtras();
        purchaseId = bundle.getString("tradeInfoId");
    }

    @Override
    public void initBaseUI() {
        // The adapter is attached before any data arrives. viewList is empty at that point, so the
        // pager shows nothing until initList runs.
        purchasePager = (ViewPager) findViewById(R.id.viewpager);
        adapter = new MyAdapter();
        purchasePager.setAdapter(adapter);
        pointLinear = (LinearLayout) findViewById(R.id.start_point_linear);
        purchasePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // With a video, page p for p > 0 shows image p - 1. For example, with three
                // images, selecting page 2 highlights dot 1 and whitens dots 0 and 2.
                if (videoInfo != null && CommonUtils.isNotBlank(videoInfo.getVideoId()))
                {
                    //有小视频
                    if (position == 0)
                    {
                        // The dots are hidden on the video page. Playback starts or stops only
                        // when videoView reports isResumePlay.
                        pointLinear.setVisibility(View.GONE);
                        if (videoView != null && videoView.isResumePlay)
                        {
                            videoView.startPlay();
                        }
                    }
                    else
                    {
                        pointLinear.setVisibility(View.VISIBLE);
                        if (videoView != null && videoView.isResumePlay)
                        {
                            videoView.stopPlay();
                        }
                        for (int i = 0; i < images.size(); i++)
                        {
                            if (position == i + 1)
                            {
                                pointList.get(i).setImageResource(R.drawable.pur_shape_oval_bg_yellow);
                            }
                            else
                            {
                                pointList.get(i).setImageResource(R.drawable.pur_shape_oval_bg_white);
                            }
                        }
                    }
                }
                else
                {
                    //没有小视频
                    for (int i = 0; i < images.size(); i++)
                    {
                        // Without a video, the page index equals the dot index. For example,
                        // selecting page 0 of three highlights dot 0 and whitens dots 1 and 2.
                        if (position == i)
                        {
                            pointList.get(i).setImageResource(R.drawable.pur_shape_oval_bg_yellow);
                        }
                        else
                        {
                            pointList.get(i).setImageResource(R.drawable.pur_shape_oval_bg_white);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });

        // 状态栏占位高度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                StatusBarUtil.getStatusBarHeight(context));
        // The placeholder view is sized to the status bar height, so the content below it starts
        // under the status bar.
        statusView = findViewById(R.id.v_status);
        statusView.setLayoutParams(params);

        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        moreBtn = findViewById(R.id.more_btn);
        moreBtn.setOnClickListener(this);

        purchaseContent = (TextView) findViewById(R.id.purchase_content);
        purchaseNum = (TextView) findViewById(R.id.purchase_num);
        purchaseAddress = (TextView) findViewById(R.id.address_tv);
        purchasePubDate = (TextView) findViewById(R.id.pub_date_tv);
        purchaseStateTv = (TextView) findViewById(R.id.purchase_state);
        contactTv = (TextView) findViewById(R.id.contact_tv);
        compNameTv = (TextView) findViewById(R.id.company_tv);
        invoiceTv = (TextView) findViewById(R.id.tv_invoice);

        voiceLinear = (LinearLayout) findViewById(R.id.voice_linear);
        voicePlayView = (TextView) findViewById(R.id.voice_play);
        voicePlayView.setOnClickListener(this);
        FrameLayout mainFl = (FrameLayout) findViewById(R.id.main_fl);
        // The load view wraps main_fl. Its refresh action repeats the same detail request with the
        // same listener, so a retry goes through the same result handling.
        loadView = new QfcLoadView(mainFl);
        loadView.setRefreshListener(new OnMultiClickListener()
        {
            @Override
            public void onMultiClick(View v)
            {
                purchaseManager.getMyPurchaseDetailNew(context, loginManager.getUser().getAccountId(), purchaseId, responseListener);
            }
        });
        // The loading state shown here ends in onSuccess, which calls restore; in onError, which
        // calls showError; or in onFailed, which closes the screen.
        loadView.showLoading();
        //获取采购信息详情
        purchaseManager.getMyPurchaseDetailNew(context, loginManager.getUser().getAccountId(), purchaseId, responseListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Video handling runs only after initList has created videoView. Playback starts only when
        // the pager is on page 0, which is the video page; on any other page, playback is stopped.
        if (videoView != null && videoView.isResumePlay)
        {
            videoView.onResume();
            if (purchasePager.getCurrentItem() == 0 && videoView.isResumePlay)
            {
                videoView.startPlay();
            }
            else
            {
                videoView.stopPlay();
            }
        }
    }

    private ServerResponseListener<NewPurchaseInfo> responseListener = new ServerResponseListener<NewPurchaseInfo>()
    {
        @Override
        public void onSuccess(NewPurchaseInfo info) {
            // A null result skips every update but still reaches loadView.restore, leaving the
            // fields at their layout defaults.
            if (info != null)
            {
                purchaseInfo = info;
                if (purchaseInfo.getVideoView() != null && CommonUtils.isNotBlank(purchaseInfo.getVideoView().getVideoId()))
                {
                    videoInfo = purchaseInfo.getVideoView();
                }
                videoInfo = purchaseInfo.getVideoView();
                purchasePubDate.setText(info.getUpdateTimeString());
                purchaseContent.setText(info.getInfo());
                purchaseAddress.setText(info.getAddress());
                invoiceTv.setText(info.getInvoiceTypeStr());
                contactTv.setText(info.getContact());
                compNameTv.setText(info.getCompany());
                // A blank amount shows the "unlimited" label after the same quantity prefix.
                if (CommonUtils.isNotBlank(info.getAmount()))
                {
                    purchaseNum.setText("采购数量   " + info.getAmount());
                }
                else
                {
                    purchaseNum.setText("采购数量   " + "不限");
                }
                purchaseStateTv.setText(info.getPurchasePubState());
                // The rejected state is shown in red and every other state in grey. The state is
                // read with equals on the returned value, so it must not be null.
                if (purchaseInfo.getPurchasePubState().equals("审核驳回"))
                {
                    purchaseStateTv.setTextColor(Color.parseColor("#ff4747"));
                }
                else
                {
                    purchaseStateTv.setTextColor(Color.parseColor("#666666"));
                }
                //如果是审核驳回和审核中 则不显示发布时间或修改时间
                if (!purchaseInfo.getPurchasePubState().equals("审核驳回") && !purchaseInfo.getPurchasePubState().equals("审核中"))
                {
                    // The date set a few lines above is either written again here or cleared. This
                    // state check therefore decides the final text: it is hidden while the request
                    // is rejected or under review.
                    purchasePubDate.setText(info.getUpdateTimeString());
                }
                else
                {
                    purchasePubDate.setText("");
                }

                // Clearing first keeps a retried or repeated success from duplicating images.
                // initList must run after both images and videoInfo are set, because it reads
                // both.
                images.clear();
                images.addAll(purchaseInfo.getImages());    //图片信息
                initList();
                //语音
                if (purchaseInfo.getVoice() != null && purchaseInfo.getVoice().contains("amr"))
                {
                    // The voice row appears only when the voice URL contains "amr". The play
                    // button stays unclickable until the background download finishes.
                    voiceLinear.setVisibility(View.VISIBLE);
                    voicePlayView.setVisibility(View.VISIBLE);
                    voicePlayView.setClickable(false);
                    // The download and player creation run off the main thread. The clip is always
                    // saved to the same path, getAMRFilePath("audioName"), so each download
                    // replaces the previous file.
                    AppExecutors.getInstance().networkIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("", "downloadFile " + purchaseInfo.getVoice());
                            HttpRequestUtil.downloadFile(purchaseInfo.getVoice(), MediaRecordUtil.getAMRFilePath("audioName"));
                            mediaPlayer = MediaPlayer.create(context, Uri.parse(MediaRecordUtil.getAMRFilePath("audioName")));
                            // If MediaPlayer.create returns null, no message is sent, and the play
                            // button stays unclickable.
                            if (mediaPlayer == null)
                            {
                                return;
                            }
                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            // Message code 2 is the only code voiceHandler acts on. Sending it
                            // hands control back to the handler's thread to enable the button.
                            Message message = new Message();
                            message.what = 2;
                            voiceHandler.sendMessage(message);
                        }
                    });
                }
                else
                {
                    voiceLinear.setVisibility(View.GONE);
                    voicePlayView.setVisibility(View.GONE);
                    voicePlayView.setClickable(false);
                }
            }
            loadView.restore();
        }

        @Override
        public void onFailed(String errorCode, String errorMsg) {

            // A server-side failure shows a toast and closes the screen. A transport error in
            // onError instead keeps the screen open with the retryable error view.
            ToastUtil.showToast("获取采购详情失败");
            finish();
        }

        @Override
        public void onError() {
            loadView.showError();
        }
    };

    /**
     * Created as a field initializer during activity construction, so it is bound to the main
     * looper. That allows handleMessage to touch views.
     */
    private Handler voiceHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 2) {// 语音下载完成，允许点击播放
                voicePlayView.setClickable(true);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onClick(View v) {
        // Dispatches by view id for the three views registered in initBaseUI: the voice button,
        // the more button and the back arrow.
        int id = v.getId();
        //播放语音
        if (id == R.id.voice_play)
        {
            if (mediaPlayer == null) {
                return;
            }
            voicePlayView.setText("正在播放");
            try {
                // Exceptions from prepare are only printed. start runs afterwards whatever prepare
                // did.
                mediaPlayer.prepare();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mediaPlayer.start();

            // The listener restores the "play voice" label when playback ends. It is set again on
            // every click.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    voicePlayView.setText("播放语音");
                }
            });
        }
        else if (id == R.id.more_btn)
        {
            showPopWindow(v);
        }
        else if (id == R.id.back)
        {
            finish();
        }
    }

    private void initList()
    {
        // Pages and dots are rebuilt from scratch each time, so this is safe to run after every
        // successful fetch.
        viewList.clear();
        pointList.clear();
        pointLinear.removeAllViews();
        // With a video, the dots start hidden because page 0, the video, is the page selected
        // after a rebuild.
        if (videoInfo != null && CommonUtils.isNotBlank(videoInfo.getVideoId()))
        {
            addVideoView();
            pointLinear.setVisibility(View.GONE);
            if (!images.isEmpty())
            {
                addImgItems();
            }
        }
        else
        {
            // With no video and no images, a single placeholder page showing the loading drawable
            // is added, and no dots are created.
            if (images.size() == 0)
            {
                View templeView = LayoutInflater.from(context).inflate(R.layout.item_viewpager_purchase_image,null);
                ImageView templeImage = (ImageView)templeView.findViewById(R.id.img_start);
                ImageLoaderHelper.displayImage(context,"",templeImage
                        ,R.drawable.pur_ic_pur_load_img);
                viewList.add(templeView);
                pointLinear.setVisibility(View.GONE);
            }
            else
            {
                // A single image needs no indicator, so dots appear only when there are two or
                // more images.
                if (images.size() == 1)
                {
                    pointLinear.setVisibility(View.GONE);
                }
                else
                {
                    pointLinear.setVisibility(View.VISIBLE);
                }
                addImgItems();
            }
        }
        // Because getItemPosition returns POSITION_NONE, this notification makes the pager drop
        // its current pages and request every page again from viewList.
        adapter.notifyDataSetChanged();
    }

    private void addImgItems()
    {
        // The full list of original URLs is collected first. Each page's click can then open the
        // gallery with all images and its own starting index.
        final ArrayList<String> viewPicUrls = new ArrayList<>();
        for (int i = 0; i < images.size(); i++)
        {
            viewPicUrls.add(images.get(i).getOrigin());
        }
        for (int i = 0; i < images.size(); i++)
        {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            // Each dot is 12dp square with a 12dp left margin. The top margin of 10 is passed as
            // raw pixels, not converted from dp.
            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(
                    CommonUtils.dip2px(context,12), CommonUtils.dip2px(context,12));
            viewParams.setMargins(CommonUtils.dip2px(context, 12), 10, 0, 0);
            imageView.setLayoutParams(viewParams);

            if (i == 0)
            {
                // Dot 0 starts highlighted, matching the first image page shown after a rebuild.
                imageView.setImageResource(R.drawable.pur_shape_oval_bg_yellow);
            }
            else
            {
                imageView.setImageResource(R.drawable.pur_shape_oval_bg_white);
            }

            View picView = LayoutInflater.from(context).inflate(R.layout.item_viewpager_purchase_image,null);
            final ImageView itemPicView = (ImageView)picView.findViewById(R.id.img_start);
            itemPicView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A final copy of i, captured by the click listener so each page opens the gallery at
            // its own image.
            final int callBackI = i;
            itemPicView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ImagePagerActivity.class);
                    intent.putExtra("image_urls", viewPicUrls);
                    intent.putExtra("image_index", callBackI);
                    context.startActivity(intent);
                }
            });
            ImageLoaderHelper.displayImage(context,images.get(i).getOrigin(),itemPicView
                    ,R.drawable.pur_ic_pur_load_img);
            // The page, the dot and the image all share index i. When a video page comes first,
            // the page index is i + 1.
            viewList.add(picView);
            pointList.add(imageView);
            pointLinear.addView(imageView);
        }
    }
    //适配器
    public class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The page count is exactly the size of viewList as last built by initList.
            return viewList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages are the prebuilt views from viewList. Each one is attached here and returned
            // as its own key, which isViewFromObject then matches by identity.
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page is reported as changed, so notifyDataSetChanged replaces all pages
            // instead of keeping stale ones.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * A new popup and new listeners are built on each tap of the more button, and the popupWindow
     * field is replaced each time.
     */
    private void showPopWindow(View view)
    {
        View popView = LayoutInflater.from(context).inflate(R.layout.popwindow_purchase_detail,null);
        TextView editBtn = (TextView)popView.findViewById(R.id.edit_btn);
        TextView delBtn = (TextView)popView.findViewById(R.id.del_btn);
        TextView repubBtn = (TextView)popView.findViewById(R.id.repub_btn);  //重新发布采购按钮
        TextView refindBtn = (TextView)popView.findViewById(R.id.refind_btn);    //重新发布寻找按钮
        TextView findBtn = (TextView)popView.findViewById(R.id.find_btn);    //标记"已找到"按钮
        TextView shareTv = (TextView)popView.findViewById(R.id.tv_share);    //分享按钮
        // Rejected and under-review requests offer edit and delete. Seeking requests add
        // republish, mark-as-found and share. Found requests offer delete, refind and share. Any
        // other state, or a null purchaseInfo, leaves the layout's default visibility.
        if (purchaseInfo != null && purchaseInfo.getPurchasePubState().equals("审核驳回"))
        {
            editBtn.setVisibility(View.VISIBLE);
            delBtn.setVisibility(View.VISIBLE);
            repubBtn.setVisibility(View.GONE);
            refindBtn.setVisibility(View.GONE);
            findBtn.setVisibility(View.GONE);
            shareTv.setVisibility(View.GONE);
        }
        else if (purchaseInfo != null && purchaseInfo.getPurchasePubState().equals("审核中"))
        {
            editBtn.setVisibility(View.VISIBLE);
            delBtn.setVisibility(View.VISIBLE);
            repubBtn.setVisibility(View.GONE);
            refindBtn.setVisibility(View.GONE);
            findBtn.setVisibility(View.GONE);
            shareTv.setVisibility(View.GONE);
        }
        else if (purchaseInfo != null && purchaseInfo.getPurchasePubState().equals("求购中"))
        {
            editBtn.setVisibility(View.VISIBLE);
            delBtn.setVisibility(View.VISIBLE);
            repubBtn.setVisibility(View.VISIBLE);
            refindBtn.setVisibility(View.GONE);
            findBtn.setVisibility(View.VISIBLE);
            shareTv.setVisibility(View.VISIBLE);
        }
        else if (purchaseInfo != null && purchaseInfo.getPurchasePubState().equals("已找到"))
        {
            editBtn.setVisibility(View.GONE);
            delBtn.setVisibility(View.VISIBLE);
            repubBtn.setVisibility(View.GONE);
            refindBtn.setVisibility(View.VISIBLE);
            findBtn.setVisibility(View.GONE);
            shareTv.setVisibility(View.VISIBLE);
        }

        shareTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // 分享
                showShareDialog();
            }
        });

        // Opens the publish/edit route for the same id, marked as coming from this detail screen.
        editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("tradeInfoId",purchaseId);
                bundle1.putString("isFrom","PurchaseDetail");//修改采购
                //页面跳转
                ARouterHelper.build("/activity_purchase/pub_edit").with(bundle1).navigation();

                popupWindow.dismiss();
            }
        });
        delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a true result posts DeletePurchaseEvent with the id and closes the screen.
                // Every callback dismisses the popup.
                PurchaseManager.getInstance().deletePurchaseInfo(context, purchaseId, LoginManager.getInstance().getUser().getAccountId(), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isDelete) {
                        if (isDelete)
                        {
                            ToastUtil.showToast("采购删除成功!");
                            EventBus.getDefault().post(new DeletePurchaseEvent(purchaseId));
                            finish();
                        }
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        ToastUtil.showToast("采购删除失败!");
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onError() {
                        popupWindow.dismiss();
                    }
                });
            }
        });
        repubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a true result, the date label is set locally to "just now" instead of
                // refetching the details.
                PurchaseManager.getInstance().purchaseRepub(context, LoginManager.getInstance().getUser().getAccountId(), purchaseId, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean success) {
                        if (success)
                        {
                            EventBus.getDefault().post(new RepubPurchaseEvent(purchaseId));
                            purchasePubDate.setText("刚刚");
                        }
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        ToastUtil.showToast(context,errorMsg);
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onError() {
                        popupWindow.dismiss();
                    }
                });
            }
        });
        refindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the publish/edit route in republish mode for this id, then closes this
                // screen.
                Bundle bundle1 = new Bundle();
                bundle1.putString("isNew","rePub");//重新发布采购
                bundle1.putString("tradeInfoId",purchaseId);
                ARouterHelper.build("/activity_purchase/pub_edit").with(bundle1).navigation();
                finish();
                popupWindow.dismiss();
            }
        });
        findBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any success callback posts FoundPurchaseEvent and changes the state label,
                // whatever Boolean value is returned. purchaseInfo itself is not updated.
                PurchaseManager.getInstance().setPurchaseFind(context, purchaseId, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean success) {
                        EventBus.getDefault().post(new FoundPurchaseEvent(purchaseId));
                        purchaseStateTv.setText("已找到");
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onError() {
                        popupWindow.dismiss();
                    }
                });
            }
        });
        // The popup is focusable and outside-touchable. Together with the background drawable set
        // below, a tap outside it dismisses it.
        popupWindow = new PopupWindow(popView,ViewGroup.LayoutParams.WRAP_CONTENT
                ,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getDrawable());
        popupWindow.setOutsideTouchable(true);

        // 设置一个触摸以外的监听
        popupWindow.setTouchInterceptor(new View.OnTouchListener()
        {
            // Returning false lets every touch continue to the popup's normal handling.
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return false;
            }
        });
        // Both offsets subtract the anchor's width. For example, with a 40px button at density 2,
        // x = -40 + 32 = -8 px and y = -40 + 92 = 52 px.
        popupWindow.showAsDropDown(view,-view.getWidth()+CommonUtils.dip2px(context,16),
                -view.getWidth()+CommonUtils.dip2px(context,46));//修改偏移位置
    }
    private Drawable getDrawable()
    {
        // A transparent oval used only as the popup background. It draws nothing visible.
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.getPaint().setColor(getResources().getColor(android.R.color.transparent));
        return shapeDrawable;
    }

    private void showShareDialog()
    {
        // Sharing is unavailable until the details have loaded.
        if (purchaseInfo == null)
        {
            return;
        }
        // The share link is built from the purchase id plus the app code from NetConstManager. The
        // icon comes from the first image's middle size, or the default share icon when there are
        // no images.
        String url = "https://m.market.example/buyoffer/detail-app-" + purchaseInfo.getId() + ".html?"
                + "f=app&fc=" + NetConstManager.getNetConst().getAppRs();
        String icon = "";
        if (purchaseInfo.getImages() != null && purchaseInfo.getImages().size()>0)
        {
            icon = purchaseInfo.getImages().get(0).getMiddle();
        }
        else
        {
            icon = NetConstManager.getNetConst().getShareIconUrl();
        }
        String content = "分享一条最新的采购需求给你";
        // A blank description falls back to a fixed invitation text.
        if (!CommonUtils.isBlank(purchaseInfo.getInfo()))
        {
            content = purchaseInfo.getInfo();
        }

        shareHelper = new ShareHelper(this, "有商家向你采购面料哦~", content, icon, url, "采购详情页");
        shareHelper.showShareDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareHelper != null)
        {
            // Results are forwarded to the share SDK only after a share dialog has been created on
            // this screen.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    private void addVideoView()
    {
        // A new video view is created on every initList run with a video, replacing the one held
        // in videoView.
        videoView = new PlayVideoView(context, videoInfo);
        viewList.add(videoView);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // The stop signal is forwarded to the current video view, if one was created.
        if (videoView != null)
        {
            videoView.onStop();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The destroy signal is forwarded so the current video view can end its own playback.
        if (videoView != null)
        {
            videoView.onDestroy();
        }
    }

    @Override
    public boolean isTracker() {
        // The flag and the page name below are returned to BaseActivity.
        return true;
    }

    @Override
    public String getTrackerName() {
        return "采购审核详情页";
    }
}
