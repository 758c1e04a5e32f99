/*
 * Shows one auction item, looked up by the "bidId" intent extra, and keeps it live while bidding
 * runs. initData must run before initUI, because getDetail in initUI sends bidId. Only a
 * successful detail request fills the shared info field, and only then does the code fill the
 * views, join the chat room and attach the click listeners. After that, chat bid messages,
 * EventBus events and the onPaiStart/onPaiEnd callbacks all change that same info object and
 * redraw from it. onDestroy undoes the EventBus registration and tears down pv and the chat
 * controller.
 */
package com.midarel.service.pai.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.TranslucentScrollView;
import com.midarel.lib.ui.widget.photoview.ImagePagerActivity;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.BigDecimalUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.MediaFileUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.service.pai.R;
import com.midarel.service.pai.chatroom.PaiNimContract;
import com.midarel.service.pai.chatroom.PaiNimController;
import com.midarel.service.pai.chatroom.ui.PaiChatRoomMessageFragment;
import com.midarel.service.pai.chatroom.ui.PaiChatRoomMsgListPanel;
import com.midarel.service.pai.chatroom.ui.adapter.PaiChatRoomRVOfferAdapter;
import com.midarel.service.pai.databinding.PaiActivityPaiTargetDetailBinding;
import com.midarel.service.pai.manager.PaiMarketManager;
import com.midarel.service.pai.model.AttachmentInfo;
import com.midarel.service.pai.model.BidDetailInfo;
import com.midarel.service.pai.model.BidOfferInfo;
import com.midarel.service.pai.model.ChatRoomBidMsgInfo;
import com.midarel.service.pai.model.HallInfo;
import com.midarel.util.common.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 拍卖标的详情
 */
public class PaiTargetDetailActivity extends SimpleTitleViewBindingActivity<PaiActivityPaiTargetDetailBinding> implements PaiNimContract.Ui, PaiView.OnPaiStatusChangeListener{

    /**
     * Holds image attachment URLs in attachment order, so each thumbnail can pass the whole list
     * plus its own index to the pager. initContentView clears and refills it.
     */
    private ArrayList<String> imgUrlList = new ArrayList<>();
    /**
     * Stays "" until initData runs, and becomes null if the extra is missing. getDetail, favBid
     * and the offer-list jump all send it.
     */
    private String bidId="";
    /**
     * Read once in initData from PaiMarketManager. When it is null, initTopView leaves both
     * duration lines untouched.
     */
    private HallInfo hallInfo;
    /**
     * Null until getDetail succeeds. After that it is changed in place by chat messages, events
     * and status callbacks, so it is the one place that holds price, status, winFlag, nextBidId
     * and heat.
     */
    private BidDetailInfo info;
    /**
     * Created only when a room id exists and the status is not "2". Otherwise it stays null, which
     * onDestroy checks.
     */
    private PaiNimController nimController;
    /**
     * Can be null when the room join finishes, which is why onEnterChatRoomSuc retries.
     */
    private PaiChatRoomMessageFragment messageFragment;
    /**
     * Added as a decimal string to the heat count for each other member who enters the room.
     */
    public static final String HOT_ADD_FACTOR = "1";

    @Override
    public void initTitle() {
        // Sets up the title bar: back arrow with a custom icon, white background, dark bold title
        // text and a light status bar.
        setLeftBackView(true);
        StatusBarUtil.setStatusBarLightMode(context.getWindow());
        setTitleBg(Color.parseColor("#FFFFFF"));
        setMiddleViewColor(Color.parseColor("#333333"));
        setMiddleView(true,"标的详情");
        setLeftBackViewSrc(R.drawable.pai_ic_arrow_back_toolbar);
        setTextBold();
    }

    @Override
    public void initData() {
        // Registration comes before the intent check, so the unregister in onDestroy always has a
        // matching register, even on the early return.
        EventBus.getDefault().register(this);
        if (getIntent() == null){
            return;
        }
        // With no extra, the detail request is sent with a null id.
        bidId= getIntent().getStringExtra("bidId");
        hallInfo = PaiMarketManager.getInstance().getCurrentHallInfo();
    }

    @Override
    public void initUI() {
        // Makes this activity receive onPaiStart and onPaiEnd.
        binding.pv.setListener(this);
        messageFragment = (PaiChatRoomMessageFragment) getSupportFragmentManager().findFragmentById(R.id.fg_chat_room);
        // Shows the sticky top price bar only once the scroll passes the qb_px_136 dimension and
        // the main price bar is visible. So in preview status "0", where rlPrice is gone, the top
        // bar never appears.
        binding.svMain.setOnScrollChangedListener(new TranslucentScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (y >= getResources().getDimension(R.dimen.qb_px_136) && binding.rlPrice.getVisibility() == View.VISIBLE){
                    binding.rlPriceTop.setVisibility(View.VISIBLE);
                } else {
                    binding.rlPriceTop.setVisibility(View.GONE);

                }
            }
        });
        // The detail request is the only trigger for filling views, joining chat and wiring
        // clicks.
        getDetail();
    }

    /**
     * Runs only after getDetail succeeds, so the listeners read a loaded info at click time.
     */
    private void initClickListener() {
        binding.imgRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spin plays even when nothing else happens. No request is sent; pv is
                // refreshed from the locally held price. For example, current "0" with start "100"
                // calls refreshIngDataView("0","100"), while current "150" with range "10" calls
                // ("150","10").
                refreshAdmin();
                if (StringUtil.isBlank(info.getCurrentPriceYuan())){
                    return;
                }

                if ("0".equals(info.getCurrentPriceYuan())){
                    binding.pv.refreshIngDataView("0",info.getStartingPriceYuan());
                } else {
                    binding.pv.refreshIngDataView(info.getCurrentPriceYuan(),info.getPriceRangeYuan());
                }
            }
        });

        // The selected state mirrors whether favoriteId is non-blank. Selected cancels by
        // favoriteId; unselected adds by bidId. Errors and failures leave both the icon and info
        // unchanged.
        binding.imgFav.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (binding.imgFav.isSelected()){
                    // A blank id gives nothing to cancel, so the tap does nothing.
                    if (StringUtil.isBlank(info.getFavoriteId())){
                        return;
                    }
                    PaiMarketManager.getInstance().cancelFavBid(context, info.getFavoriteId(), new ServerResponseListener<String>() {
                        @Override
                        public void onSuccess(String data) {
                            binding.imgFav.setSelected(false);
                            // Clears the id so the icon and info follow the same rule initTopView
                            // uses.
                            info.setFavoriteId("");
                            Toast.makeText(context,"取消收藏成功～",Toast.LENGTH_SHORT).show();
                            UMTracker.sendEvent(context,"market_services_auctionrent_cancel_favorites","screen_name",getTrackerName());
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onFailed(String errorCode, String msg) {

                        }
                    });
                }else {
                    PaiMarketManager.getInstance().favBid(context, bidId, new ServerResponseListener<String>() {
                        @Override
                        public void onSuccess(String data) {
                            binding.imgFav.setSelected(true);
                            // The server's response string is stored as the new favorite id, which
                            // a later tap uses to cancel.
                            info.setFavoriteId(data);
                            Toast.makeText(context,"收藏成功～",Toast.LENGTH_SHORT).show();
                            UMTracker.sendEvent(context,"market_services_auctionrent_add_to_favorites","screen_name",getTrackerName());
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onFailed(String errorCode, String msg) {

                        }
                    });
                }
            }
        });
    }

    /**
     * On success the order is fill views, then join chat, then wire clicks. On error or failure
     * info stays null and no click listener is set.
     */
    private void getDetail() {
        PaiMarketManager.getInstance().getPaiTargetDetailInfo(context, bidId, new ServerResponseListener<BidDetailInfo>() {
            @Override
            public void onSuccess(BidDetailInfo data) {
                info = data;
                initViewData();
                initChatRoom();
                initClickListener();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String msg) {

            }
        });
    }

    private void initChatRoom() {
        // The chat room is joined only when info, room id and status are all present and the
        // status is not "2". The empty branch skips the join.
        if (info == null || StringUtil.isBlank(info.getRoomId()) ||
                StringUtil.isBlank(info.getBidStatus()) || "2".equals(info.getBidStatus())){

        }else {
            // The controller gets this activity both as context and as its Ui callback; the join
            // result arrives in onEnterChatRoomSuc.
            nimController = new PaiNimController(this,this);
            nimController.onHandleIntent(info.getRoomId());
        }
    }

    private void initViewData(){
        if (info == null){
            return;
        }

        // initContentView shows the intro and attachments, then initViewStatus hides them again
        // for any status other than "0".
        initTopView();
        initContentView();
        initViewStatus();
    }

    private void initTopView() {
        // The heart is selected exactly when a favorite id exists.
        binding.imgFav.setSelected(StringUtil.isNotBlank(info.getFavoriteId()));
        binding.tvMarketAddress.setText("标的："+info.getBidName());
        binding.tvNum.setText("批次："+info.getBatchName());
        if (hallInfo !=null){
            // The duration line appears when freeQuotationTime is non-blank, but its value comes
            // from totalQuotationTime in seconds. For example, 150 gives 2分钟30秒, 120 gives 2分钟, 45
            // gives 45秒. Zero parts are left out, so 0 leaves just the label.
            int min = 0,sec = 0;
            if (StringUtil.isNotBlank(hallInfo.getFreeQuotationTime())){
                min = hallInfo.getTotalQuotationTime() /60;
                sec = hallInfo.getTotalQuotationTime() %60;
                String time = "竞价时长：";
                if (min > 0){
                    time += min+"分钟";
                }
                if (sec > 0){
                    time += sec+"秒";
                }
                binding.tvFreeTime.setText(time);
            }
            if (StringUtil.isNotBlank(hallInfo.getLimitQuotationTime())){
                // The limit time is a numeric string parsed with Integer.parseInt, so non-numeric
                // text throws. For example, "90" becomes 1分钟30秒.
                min = Integer.parseInt(hallInfo.getLimitQuotationTime()) /60;
                sec = Integer.parseInt(hallInfo.getLimitQuotationTime()) %60;
                String time = "延时时长：";
                if (min > 0){
                    time += min+"分钟";
                }
                if (sec > 0){
                    time += sec+"秒";
                }
                binding.tvLimitTime.setText(time);
            }
        }
        // Entry notifications in initChatRoomFragment later raise this count.
        binding.tvHot.setText(info.getBidHot());
    }

    /**
     * Runs once at load and again each time the arrow is expanded, so it rebuilds everything from
     * info.
     */
    private void initContentView(){
        // Clearing first stops repeated expansions from duplicating pager URLs.
        imgUrlList.clear();
        binding.tvContent.setVisibility(View.VISIBLE);
        binding.tvContent.setText(info.getBidIntroduce());
        if (info.getAttachList() != null && info.getAttachList().size() > 0){
            // Old attachment views are removed before rebuilding, for the same reason.
            binding.llImg.removeAllViews();
            binding.llPdf.removeAllViews();
            // The first pass gathers every image URL before any thumbnail exists, so each
            // thumbnail's click can pass the full list.
            for (AttachmentInfo attach : info.getAttachList()){
                if (StringUtil.isBlank(attach.getUrl())){
                    continue;
                }
                if (MediaFileUtil.isImageFileType(attach.getUrl())) {
                    imgUrlList.add(attach.getUrl());
                    continue;
                }
            }
            // The second pass builds the rows. Word and Excel files reuse the PDF row layout with
            // a different icon.
            for (AttachmentInfo attach : info.getAttachList()){
                if (StringUtil.isBlank(attach.getUrl())){
                    continue;
                }
                if (MediaFileUtil.isImageFileType(attach.getUrl())) {
                    binding.hsv.setVisibility(View.VISIBLE);
                    addImgAttachment(attach);
                }

                if (MediaFileUtil.isPdfFileType(attach.getUrl())){
                    binding.llPdf.setVisibility(View.VISIBLE);
                    addPdfAttachment(attach, R.drawable.pai_ic_pdf);
                }

                if (MediaFileUtil.isDocFileType(attach.getUrl())){
                    binding.llPdf.setVisibility(View.VISIBLE);
                    addPdfAttachment(attach,R.drawable.pai_ic_word);
                }

                if (MediaFileUtil.isExcelFileType(attach.getUrl())){
                    binding.llPdf.setVisibility(View.VISIBLE);
                    addPdfAttachment(attach,R.drawable.pai_ic_xls);
                }
            }
        }else {
            // With no attachments both containers are hidden, but the intro text stays visible.
            binding.hsv.setVisibility(View.GONE);
            binding.llPdf.setVisibility(View.GONE);
        }
    }

    private void initViewStatus() {
        // Status "0" is the preview stage before bidding, so price, chat, expand arrow and offer
        // list are hidden. With signUpFlag "0" the view shows STATUS_UN_SIGN without a countdown.
        // Otherwise it shows STATUS_UN_START with a countdown between the start and end dates.
        if ("0".equals(info.getBidStatus())){
            binding.rlPrice.setVisibility(View.GONE);
            binding.flFragment.setVisibility(View.GONE);
            binding.imgArrowDown.setVisibility(View.GONE);
            binding.rlOfferList.setVisibility(View.GONE);
            if ("0".equals(info.getSignUpFlag())){
                binding.pv.setVisibility(View.VISIBLE);
                binding.pv.changeState(PaiView.STATUS_UN_SIGN, "");
            } else {
                binding.pv.setVisibility(View.VISIBLE);
                binding.pv.changeState(PaiView.STATUS_UN_START, "");
                binding.pv.startUnStartTimer(info.getBidStartDate(),info.getBidEndDate());
            }
            return;
        }

        // For every status other than "0", the price block and arrow show, and the intro and
        // attachments start collapsed.
        binding.rlPrice.setVisibility(View.VISIBLE);
        binding.imgArrowDown.setVisibility(View.VISIBLE);
        binding.tvContent.setVisibility(View.GONE);
        binding.hsv.setVisibility(View.GONE);
        binding.llPdf.setVisibility(View.GONE);
        // Each tap flips the arrow's selected state. Expanding rebuilds the content through
        // initContentView; collapsing hides all three views. Calling this method again replaces
        // the listener.
        binding.imgArrowDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.imgArrowDown.setSelected(!binding.imgArrowDown.isSelected());
                if (binding.imgArrowDown.isSelected()){
                    initContentView();
                } else {
                    binding.tvContent.setVisibility(View.GONE);
                    binding.hsv.setVisibility(View.GONE);
                    binding.llPdf.setVisibility(View.GONE);
                }
            }
        });

        // A blank price becomes "0" so formatting, the refresh button's "0" branch and the chat
        // price comparison all have a number.
        if (StringUtil.isBlank(info.getCurrentPriceYuan())){
            info.setCurrentPriceYuan("0");
        }

        // Status "1" shows the chat fragment; "2" swaps in the offer list. Any other value keeps
        // the layout's title text.
        if ("1".equals(info.getBidStatus())){
            binding.tvPriceTitle.setText("当前价");
            binding.tvPriceTitleTop.setText("当前价");
            binding.flFragment.setVisibility(View.VISIBLE);
        } else if ("2".equals(info.getBidStatus())){
            binding.tvPriceTitle.setText("成交价");
            binding.tvPriceTitleTop.setText("成交价");
            initRlOfferView();
        }
        // The main bar and the sticky top bar get the same text, and chat updates later write
        // both.
        binding.tvPrice.setText("￥"+ BigDecimalUtil.parseNumber2(info.getCurrentPriceYuan()));
        binding.tvPriceTop.setText("￥"+ BigDecimalUtil.parseNumber2(info.getCurrentPriceYuan()));
        binding.tvStartPrice.setText("起拍价：￥"+BigDecimalUtil.parseNumber2(info.getStartingPriceYuan())+"\n加价幅度：￥"+BigDecimalUtil.parseNumber2(info.getPriceRangeYuan()));
        binding.tvStartPriceTop.setText("起拍价：￥"+BigDecimalUtil.parseNumber2(info.getStartingPriceYuan())+"\n加价幅度：￥"+BigDecimalUtil.parseNumber2(info.getPriceRangeYuan()));
        // Prices are set before this check, so a bid without sign-up still shows them while the
        // status view stays in STATUS_UN_SIGN.
        if ("0".equals(info.getSignUpFlag())){
            binding.pv.setVisibility(View.VISIBLE);
            binding.pv.changeState(PaiView.STATUS_UN_SIGN, "");
            return;
        }

        // For status "1", pv gets the end date and info. For "2", winFlag "1" picks the success
        // state. Any other status leaves pv visible but with its state unchanged.
        binding.pv.setVisibility(View.VISIBLE);
        if ("1".equals(info.getBidStatus())) {
            binding.pv.changeState(PaiView.STATUS_ING, info.getBidEndDate());
            binding.pv.initIngViewData(info);
        } else if ("2".equals(info.getBidStatus())) {
            if ("1".equals(info.getWinFlag())) {
                binding.pv.changeState(PaiView.STATUS_FINISH_SUC, "");
                binding.pv.initFinishSucViewData(info.getNextBidId());
            } else {
                binding.pv.changeState(PaiView.STATUS_FINISH_FAIL, "");
                binding.pv.initFinishFailViewData(info.getNextBidId());
            }
        }
    }

    private void initRlOfferView() {
        // Once finished, the offer list takes the place of the chat area. The "all" link opens
        // PaiOfferListActivity with the same bidId.
        binding.flFragment.setVisibility(View.GONE);
        binding.rlOfferList.setVisibility(View.VISIBLE);
        binding.tvOfferAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("bidId",bidId);
                CommonUtils.jumpTo(context,PaiOfferListActivity.class,bundle);
            }
        });
        // A null or empty list shows tvEmpty and leaves the recycler without an adapter.
        if (info.getBidOfferList() == null || info.getBidOfferList().isEmpty()){
            binding.tvEmpty.setVisibility(View.VISIBLE);
            return;
        }
        binding.rvOffer.setLayoutManager(new LinearLayoutManager(context));

        // Asks parent views not to take the list's touches and turns off overscroll, since the
        // list sits inside the scroll view.
        binding.rvOffer.requestDisallowInterceptTouchEvent(true);
        binding.rvOffer.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // only the first 10 offers are shown here
        ArrayList<BidOfferInfo> list = new ArrayList<>();
        // With 25 offers, only the first 10 are copied into a new list for the adapter.
        if (info.getBidOfferList().size() > 10){
            list.addAll(info.getBidOfferList().subList(0,10));
        } else {
            list.addAll(info.getBidOfferList());
        }
        PaiChatRoomRVOfferAdapter adapter = new PaiChatRoomRVOfferAdapter(context,list);
        binding.rvOffer.setAdapter(adapter);
    }
    
    /**
     * The parameter hides the info field. A blank file name skips the thumbnail, but the URL stays
     * in imgUrlList, so the pager can hold more images than there are thumbnails.
     */
    private void addImgAttachment(final AttachmentInfo info){
        if (info == null){
            return;
        }
        if (StringUtil.isBlank(info.getFileName())){
            return;
        }

        // The view is inflated with the container for layout params but not attached, and is added
        // at the end.
        ImageView view = (ImageView) LayoutInflater.from(context).inflate(R.layout.pai_item_attachment_img,binding.llImg,false);

        ImageLoaderHelper.displayImage(context,info.getUrl(),view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImagePagerActivity.class);
                intent.putExtra("image_urls", imgUrlList);
                // indexOf finds the first match, so duplicate URLs all open the pager at the first
                // copy.
                intent.putExtra("image_index", imgUrlList.indexOf(info.getUrl()));
                startActivity(intent);
            }
        });
        binding.llImg.addView(view);
    }

    /**
     * id is the drawable shown as the file-type icon.
     */
    private void addPdfAttachment(final AttachmentInfo info,int id){
        if (info == null){
            return;
        }

        View view = LayoutInflater.from(context).inflate(R.layout.pai_item_pdf_download,binding.llPdf,false);
        TextView tv = (TextView) view.findViewById(R.id.tv_file_name);
        ImageView img = (ImageView) view.findViewById(R.id.img);
        img.setImageResource(id);
        tv.setText(info.getFileName());
        view.findViewById(R.id.rl_pdf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isBlank(info.getUrl())){
                    return;
                }

                // Opens the URL with ACTION_VIEW plus the BROWSABLE category, leaving display or
                // download to whichever app handles the link.
                Uri uri = Uri.parse(info.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                startActivity(intent);
            }
        });
        binding.llPdf.addView(view);
    }

    @Override
    protected void onDestroy() {
        // Teardown order: EventBus unregister, then pv, then the controller is destroyed and logs
        // out of the room, only if it was created.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        binding.pv.onDestroy();
        if (nimController != null){
            nimController.onDestroy();
            nimController.logoutChatRoom();
        }
    }

    @Override
    public void onEnterChatRoomSuc(final String roomId) {
        if (messageFragment != null){
            messageFragment.setListener(new PaiChatRoomMessageFragment.PaiChatRoomMsgComingListener() {
                @Override
                public void onMsgComing(ChatRoomMessage message) {
                    if (message == null){
                        return;
                    }
                    String text = message.getContent();
                    if (StringUtil.isBlank(text)){
                        return;
                    }

                    // Only message text containing "biddingAccountNo" is treated as a bid and
                    // parsed with fastjson into ChatRoomBidMsgInfo.
                    if (!text.contains("biddingAccountNo")){
                        return;
                    }

                    ChatRoomBidMsgInfo info = JSON.parseObject(text,ChatRoomBidMsgInfo.class);
                    // The local info hides the field, so the stored price is read through
                    // PaiTargetDetailActivity.this. A bid below the current price is dropped: with
                    // current "200", an incoming "180" is ignored and "210" is shown and stored.
                    // Float.parseFloat throws on non-numeric text.
                    if (StringUtil.isNotBlank(info.getBiddingPriceYuan())) {
                        String currentPrice = PaiTargetDetailActivity.this.info.getCurrentPriceYuan();
                        if (StringUtil.isNotBlank(currentPrice) && Float.parseFloat(info.getBiddingPriceYuan()) < Float.parseFloat(currentPrice)){
                            return;
                        }
                        binding.tvPrice.setText("¥ " + BigDecimalUtil.parseNumber2(info.getBiddingPriceYuan()));
                        binding.tvPriceTop.setText("¥ " + BigDecimalUtil.parseNumber2(info.getBiddingPriceYuan()));
                        PaiTargetDetailActivity.this.info.setCurrentPriceYuan(info.getBiddingPriceYuan());

                        binding.pv.refreshIngTimerView(info);
                    }
                }
            });

            initChatRoomFragment(roomId);
        }else {
            // fragment not ready yet, retry shortly
            MyApplication.runUiDelayed(new Runnable() {
                @Override
                public void run() {
                    // Retries every 50 ms, with no limit, until the fragment lookup is non-null.
                    onEnterChatRoomSuc(roomId);
                }
            },50);
        }
    }

    /**
     * Room-finished and room-info updates are ignored here.
     */
    @Override
    public void onChatRoomFinished(String msg) {

    }

    @Override
    public void refreshRoomInfo(ChatRoomInfo room) {

    }

    /**
     * Gives the fragment the room and bid ids, plus a delegate that counts member entries as heat.
     */
    private void initChatRoomFragment(String roomId) {
        messageFragment.init(roomId,bidId);
        messageFragment.setMsgExtraDelegate(new PaiChatRoomMsgListPanel.ExtraDelegate() {
            @Override
            public void onReceivedCustomAttachment(ChatRoomMessage message) {
                // Only notification attachments with a non-null target list go further.
                if (!(message.getAttachment() instanceof ChatRoomNotificationAttachment)
                        || ((ChatRoomNotificationAttachment) message.getAttachment())
                        .getTargets() == null) {
                    return;
                }

                ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) message.getAttachment();
                switch (attachment.getType()) {
                    case ChatRoomMemberIn:
                        if (attachment.getTargets() == null || attachment.getTargets().isEmpty()) {
                            return;
                        }
                        // The user's own entry is not counted. Any other entry adds HOT_ADD_FACTOR
                        // with decimal string math: "12" becomes "13", and a blank count becomes
                        // "0" and then "1".
                        if (attachment.getTargets().get(0).equals(NimUIKit.getAccount())){
                            return;
                        }
                        if (StringUtil.isBlank(info.getBidHot())) {
                            info.setBidHot("0");
                        }
                        info.setBidHot(BigDecimalUtil.add(info.getBidHot(), HOT_ADD_FACTOR));
                        binding.tvHot.setText(info.getBidHot());
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * 监听流拍成交事件
     */
    @Subscribe
    public void onEventMainThread(PaiChatRoomMsgListPanel.PaiEndEvent event) {
        // Without a threadMode, EventBus calls this on the posting thread, so the view work is
        // moved to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.pv.setVisibility(View.VISIBLE);
                if (event.suc) {
                    // winFlag is stored because onPaiEnd reads it to choose between
                    // STATUS_FINISH_SUC and STATUS_FINISH_FAIL.
                    info.setWinFlag("1");
                    binding.pv.changeState(PaiView.STATUS_FINISH_SUC, "");
                    binding.pv.initFinishSucViewData(info.getNextBidId());
                }else {
                    info.setWinFlag("0");
                    binding.pv.changeState(PaiView.STATUS_FINISH_FAIL, "");
                    binding.pv.initFinishFailViewData(info.getNextBidId());
                }
            }
        });
    }

    /**
     * 监听开拍事件
     */
    @Subscribe
    public void onEventMainThread(PaiChatRoomMsgListPanel.PaiStartEvent event) {
        // Shows the running state with an empty end date. info.bidStatus is not changed here.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.pv.setVisibility(View.VISIBLE);
                binding.pv.changeState(PaiView.STATUS_ING, "");
            }
        });
    }

    /**
     * 监听预展事件
     */
    @Subscribe
    public void onEventMainThread(PaiChatRoomMsgListPanel.PaiPrepareEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Acts only while the status is still "0". Without sign-up pv is hidden, unlike
                // initViewStatus, which shows STATUS_UN_SIGN.
                if (! "0".equals(info.getBidStatus())){
                    return;
                }
                binding.rlPrice.setVisibility(View.GONE);
                binding.flFragment.setVisibility(View.GONE);
                binding.imgArrowDown.setVisibility(View.GONE);
                binding.rlOfferList.setVisibility(View.GONE);
                if ("0".equals(info.getSignUpFlag())){
                    binding.pv.setVisibility(View.GONE);
                }else {
                    binding.pv.setVisibility(View.VISIBLE);
                    binding.pv.changeState(PaiView.STATUS_UN_START, "");

                    // The event times are epoch milliseconds, formatted in the device's default
                    // time zone. The end date is stored first so the timer uses the new end. The
                    // timer starts only if a start time arrives.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    if (StringUtil.isNotBlank(event.endMillis)){
                        info.setBidEndDate(sdf.format(new Date(Long.parseLong(event.endMillis))));
                    }
                    if (StringUtil.isNotBlank(event.millis)){
                        binding.pv.startUnStartTimer(sdf.format(new Date(Long.parseLong(event.millis))),info.getBidEndDate());
                    }
                    if (StringUtil.isNotBlank(event.nextBidId)){
                        info.setNextBidId(event.nextBidId);
                    }
                }
            }
        });
    }

    @Override
    public void onPaiStart() {
        // After 500 ms the status becomes "1" and initViewStatus runs again. It shows price and
        // chat, and sets STATUS_ING when the user has signed up.
        MyApplication.runUiDelayed(new Runnable() {
            @Override
            public void run() {
                info.setBidStatus("1");
                initViewStatus();
            }
        },500);
    }

    @Override
    public void onPaiEnd() {
        // After 500 ms the status becomes "2" and only pv is switched, chosen by winFlag, which
        // PaiEndEvent may have set. Prices and the chat area are not redrawn, and null is passed
        // where other calls pass "".
        MyApplication.runUiDelayed(new Runnable() {
            @Override
            public void run() {
                info.setBidStatus("2");
                if ("1".equals(info.getWinFlag())) {
                    binding.pv.changeState(PaiView.STATUS_FINISH_SUC, null);
                    binding.pv.initFinishSucViewData(info.getNextBidId());
                } else {
                    binding.pv.changeState(PaiView.STATUS_FINISH_FAIL, null);
                    binding.pv.initFinishFailViewData(info.getNextBidId());
                }
            }
        },500);
    }

    /**
     * Runs one full 0° to 360° turn of the refresh icon over 500 ms, starting from 0 on every tap.
     */
    private void refreshAdmin(){
        ObjectAnimator object = ObjectAnimator.ofFloat(binding.imgRefresh,
                "rotation", 0f, 360f);

        AnimatorSet set = new AnimatorSet();
        set.play(object);
        set.setDuration(500);
        set.start();
    }

    @Override
    public String getTrackerName() {
        return "网拍标的详情页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
