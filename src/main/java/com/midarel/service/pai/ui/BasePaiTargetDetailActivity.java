/*
 * Shows the detail screen for one auction bid. initData takes the bid id from the intent and the
 * current hall from PaiMarketManager, and getDetail fetches a BidDetailInfo. That response fills
 * the header, description and attachments, sets the price area and pv state by bid status, joins
 * the chat room unless the bid has ended, and wires the click handlers. The info field is shared
 * state: later chat-room messages, EventBus events and pv callbacks change its price, hot count,
 * status and win flag and then redraw views. Status strings "0", "1" and "2" pick the not-started,
 * in-progress and ended layouts.
 */
package com.midarel.service.pai.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.util.common.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BasePaiTargetDetailActivity extends
    SimpleTitleViewBindingActivity<PaiActivityPaiTargetDetailBinding> implements PaiNimContract.Ui,
    PaiView.OnPaiStatusChangeListener {


  /**
   * Added to the hot counter each time another member enters the chat room, through
   * BigDecimalUtil.add, so a hot value of "12" becomes "13".
   */
  public static final String HOT_ADD_FACTOR = "1";
  /**
   * Found in the layout in initUI. onEnterChatRoomSuc checks it for null and retries after a delay
   * until it exists.
   */
  private PaiChatRoomMessageFragment messageFragment;


  /**
   * Starts empty and is replaced by the "bidId" intent extra in initData. It is used by the detail
   * request, the favourite request, the offer-list screen and the message fragment.
   */
  private String bidId = "";
  /**
   * Stays null until the first successful detail response. The handlers that use it are only
   * attached after that response has been stored.
   */
  private BidDetailInfo info;
  /**
   * Overwritten only by non-empty ids, from the detail response or a prepare event, so a later
   * response without one keeps the previous id.
   */
  private String nextBidId;
  /**
   * A snapshot taken once in initData and not refreshed afterwards.
   */
  private HallInfo hallInfo;
  /**
   * Created only when the bid has a room and has not ended, so it can stay null; onDestroy checks
   * for that.
   */
  private PaiNimController nimController;

  /**
   * Holds image attachment URLs in attachment order. It is rebuilt by initContentView and handed
   * to the image pager so a tapped thumbnail opens at its own position.
   */
  private ArrayList<String> imgUrlList = new ArrayList<>();
  /**
   * Becomes true when the status is "2" or a PaiEndEvent arrives. It is passed to the message
   * fragment, the offer adapter and the full offer list screen.
   */
  private boolean isEnd = false;

  @Override
  public void initUI() {
    // Registers this activity for pv's status callbacks: onPaiStart, onPaiEnd and onBidSuccess
    // below.
    binding.pv.setListener(this);

    messageFragment = (PaiChatRoomMessageFragment) getSupportFragmentManager()
        .findFragmentById(R.id.fg_chat_room);

    // Shows the pinned price bar once the scroll passes the height of the inline price block, but
    // only while that block is visible. With rlPrice 200 px tall, y = 250 shows it and y = 150
    // hides it. For status "0" rlPrice is GONE, so the pinned bar stays hidden.
    binding.svMain.setOnScrollChangedListener(new TranslucentScrollView.OnScrollChangedListener() {
      @Override
      public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y >= binding.rlPrice.getHeight() && binding.rlPrice.getVisibility() == View.VISIBLE) {
          binding.rlPriceTop.setVisibility(View.VISIBLE);
        } else {
          binding.rlPriceTop.setVisibility(View.GONE);
        }
      }
    });

    // getDetail sends bidId, which initData reads from the intent; if this ran before initData the
    // request would carry the empty default.
    getDetail();
  }

  @Override
  public void initData() {
    // Registers before the intent check, so both @Subscribe handlers receive events even when the
    // method returns early; onDestroy unregisters.
    EventBus.getDefault().register(this);

    Intent intent = getIntent();
    if (intent == null) {
      return;
    }
    bidId = intent.getStringExtra("bidId");

    // Read once here; initTopView later formats its quotation times.
    hallInfo = PaiMarketManager.getInstance().getCurrentHallInfo();
  }

  @Override
  public void initTitle() {
    setLeftBackView(true);
    StatusBarUtil.setStatusBarLightMode(context.getWindow());
    setTitleBg(Color.parseColor("#ffffff"));
    context.getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
    setMiddleViewColor(Color.parseColor("#333333"));
    setMiddleView(true, "标的详情");
    setLeftBackViewSrc(R.drawable.pai_ic_arrow_back_toolbar);
    setTextBold();
    // The refresh button appears only when isActivityMing returns true. The same flag later
    // chooses the price title and whether the limit time is shown.
    binding.imgRefresh.setVisibility(
        PaiMarketManager.getInstance().isActivityMing() ? View.VISIBLE
            : View.GONE);
  }

  /**
   * On success, stores the response, keeps a non-empty next bid id, then redraws views, joins the
   * chat room and attaches click handlers, in that order. Error and failure callbacks leave the
   * screen as it was. PaiEndEvent can call this method again, which repeats the whole sequence.
   */
  private void getDetail() {
    PaiMarketManager.getInstance().getPaiTargetDetailInfo(context, bidId,
        new ServerResponseListener<BidDetailInfo>() {
          @Override
          public void onSuccess(BidDetailInfo bidDetailInfo) {
            info = bidDetailInfo;
            if (!TextUtils.isEmpty(bidDetailInfo.getNextBidId())) {
              nextBidId = bidDetailInfo.getNextBidId();
            }
            initViewData();
            initChatRoom();
            initClickListener();
          }

          @Override
          public void onError() {

          }

          @Override
          public void onFailed(String s, String s1) {

          }
        });
  }

  private void initViewData() {
    // Guards the redraw in case no detail has been stored.
    if (info == null) {
      return;
    }
    initTopView();
    initContentView();
    initViewStatus();
  }

  private void initTopView() {
    // The favourite icon's selected state mirrors whether a favourite id is present.
    binding.imgFav.setSelected(StringUtil.isNotBlank(info.getFavoriteId()));
    binding.tvMarketAddress.setText("标的：" + info.getBidName());
    binding.tvNum.setText("批次：" + info.getBatchName());
    if (hallInfo != null) {
      // Shown only when the free quotation time is non-blank, though the figure comes from the
      // total quotation time in seconds. 150 gives "2分钟30秒", 60 gives "1分钟", and 45 keeps the bare
      // prefix followed by "45秒"; 0 leaves only the prefix.
      if (StringUtil.isNotBlank(hallInfo.getFreeQuotationTime())) {
        int min = hallInfo.getTotalQuotationTime() / 60;
        int sec = hallInfo.getTotalQuotationTime() % 60;
        String totalTime = "竞价时长：";
        if (min > 0) {
          totalTime = "竞价时长：" + min + "分钟";
        }
        if (sec > 0) {
          totalTime += (sec + "秒");
        }
        binding.tvFreeTime.setText(totalTime);
      }

      if (PaiMarketManager.getInstance().isActivityMing()) {
        // The limit time is a numeric string of seconds, parsed and split into minutes and seconds
        // the same way as the total time.
        if (StringUtil.isNotBlank(hallInfo.getLimitQuotationTime())) {
          int min2 = Integer.parseInt(hallInfo.getLimitQuotationTime()) / 60;
          int sec2 = Integer.parseInt(hallInfo.getLimitQuotationTime()) % 60;
          String limitTime = "延时时长：";
          if (min2 > 0) {
            limitTime = "延时时长：" + min2 + "分钟";
          }
          if (sec2 > 0) {
            limitTime += (sec2 + "秒");
          }
          binding.tvLimitTime.setText(limitTime);
        }
      } else {
        binding.tvLimitTime.setVisibility(View.GONE);
      }
    }
    binding.tvHot.setText(info.getBidHot());
  }

  private void initClickListener() {
    binding.imgRefresh.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Spins the icon, then redraws pv from the stored prices. A current price of "0" passes
        // the starting price in place of the increment; a blank price leaves only the animation.
        refreshAdmin();
        if (StringUtil.isBlank(info.getCurrentPriceYuan())) {
          return;
        }
        if ("0".equals(info.getCurrentPriceYuan())) {
          binding.pv.refreshIngDataView("0", info.getStartingPriceYuan());
        } else {
          binding.pv.refreshIngDataView(info.getCurrentPriceYuan(), info.getPriceRangeYuan());
        }
      }
    });
    binding.imgFav.setOnClickListener(new OnMultiClickListener() {
      @Override
      public void onMultiClick(View v) {
        // Cancelling needs the stored favourite id. Adding uses bidId and stores the returned
        // string as the new favourite id so a later cancel can use it. On error or failure the
        // icon keeps its state.
        if (binding.imgFav.isSelected()) {
          if (StringUtil.isBlank(info.getFavoriteId())) {
            return;
          }
          PaiMarketManager.getInstance().cancelFavBid(context, info.getFavoriteId(),
              new ServerResponseListener<String>() {
                @Override
                public void onSuccess(String s) {
                  binding.imgFav.setSelected(false);
                  info.setFavoriteId("");
                  Toast.makeText(context, "取消收藏成功～", Toast.LENGTH_SHORT).show();
                  UMTracker.sendEvent(context, "market_services_auctionrent_cancel_favorites",
                      "screen_name", "网拍标的详情页");
                }

                @Override
                public void onError() {

                }

                @Override
                public void onFailed(String s, String s1) {

                }
              });
        } else {
          PaiMarketManager.getInstance().favBid(context, bidId,
              new ServerResponseListener<String>() {
                @Override
                public void onSuccess(String s) {
                  binding.imgFav.setSelected(true);
                  info.setFavoriteId(s);
                  Toast.makeText(context, "收藏成功～", Toast.LENGTH_SHORT).show();
                  UMTracker.sendEvent(context, "market_services_auctionrent_add_to_favorites",
                      "screen_name", "网拍标的详情页");
                }

                @Override
                public void onError() {

                }

                @Override
                public void onFailed(String s, String s1) {

                }
              });
        }
      }
    });
  }

  /**
   * Also called by the arrow toggle, so it clears the image list and both containers before
   * rebuilding. A null or empty attachment list hides both containers.
   */
  private void initContentView() {
    imgUrlList.clear();
    binding.tvContent.setVisibility(View.VISIBLE);
    binding.tvContent.setText(info.getBidIntroduce());
    if (info.getAttachList() == null || info.getAttachList().isEmpty()) {
      binding.hsv.setVisibility(View.GONE);
      binding.llPdf.setVisibility(View.GONE);
    } else {
      binding.llImg.removeAllViews();
      binding.llPdf.removeAllViews();

      // The first pass collects every image URL so the list handed to the pager is complete before
      // any thumbnail exists. The second pass then inflates the views.
      for (AttachmentInfo attachmentInfo : info.getAttachList()) {
        if (StringUtil.isBlank(attachmentInfo.getUrl())) {
          continue;
        }
        if (MediaFileUtil.isImageFileType(attachmentInfo.getUrl())) {
          imgUrlList.add(attachmentInfo.getUrl());
        }
      }

      for (AttachmentInfo attachmentInfo : info.getAttachList()) {
        if (StringUtil.isBlank(attachmentInfo.getUrl())) {
          continue;
        }
        if (MediaFileUtil.isImageFileType(attachmentInfo.getUrl())) {
          binding.hsv.setVisibility(View.VISIBLE);
          addImgAttachment(attachmentInfo);
        }
        // PDF, Word and Excel files all go into llPdf as rows; they differ only in the icon
        // passed.
        if (MediaFileUtil.isPdfFileType(attachmentInfo.getUrl())) {
          binding.llPdf.setVisibility(View.VISIBLE);
          addPdfAttachment(attachmentInfo, R.drawable.pai_ic_pdf);
        }
        if (MediaFileUtil.isDocFileType(attachmentInfo.getUrl())) {
          binding.llPdf.setVisibility(View.VISIBLE);
          addPdfAttachment(attachmentInfo, R.drawable.pai_ic_word);
        }
        if (MediaFileUtil.isExcelFileType(attachmentInfo.getUrl())) {
          binding.llPdf.setVisibility(View.VISIBLE);
          addPdfAttachment(attachmentInfo, R.drawable.pai_ic_xls);
        }
      }
    }
  }

  /**
   * Status "0" hides the price, chat and offer areas and starts pv's countdown from the start and
   * end dates. A sign-up flag of "0" selects STATUS_UN_SIGN; any other value selects
   * STATUS_UN_START. Other statuses show the price area and fold the description behind the arrow.
   * Status "1" shows the chat fragment and status "2" shows the offer list.
   */
  private void initViewStatus() {
    // 0 : 待 √ 1:进行中 √ 2：结束 √
    isEnd = "2".equals(info.getBidStatus());

    if ("0".equals(info.getBidStatus())) {
      binding.rlPrice.setVisibility(View.GONE);
      binding.flFragment.setVisibility(View.GONE);
      binding.imgArrowDown.setVisibility(View.GONE);
      binding.rlOfferList.setVisibility(View.GONE);
      if ("0".equals(info.getSignUpFlag())) {
        binding.pv.setVisibility(View.VISIBLE);
        binding.pv.changeState(PaiView.STATUS_UN_SIGN, "");
        binding.pv.startUnStartTimer(info.getBidStartDate(), info.getBidEndDate());
      } else {
        binding.pv.setVisibility(View.VISIBLE);
        binding.pv.changeState(PaiView.STATUS_UN_START, "");
        binding.pv.startUnStartTimer(info.getBidStartDate(), info.getBidEndDate());
      }
    } else {
      binding.rlPrice.setVisibility(View.VISIBLE);
      binding.imgArrowDown.setVisibility(View.VISIBLE);
      binding.tvContent.setVisibility(View.GONE);
      binding.hsv.setVisibility(View.GONE);
      binding.llPdf.setVisibility(View.GONE);
      // Selecting the arrow rebuilds and shows the description through initContentView;
      // deselecting hides it again.
      binding.imgArrowDown.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          binding.imgArrowDown.setSelected(!binding.imgArrowDown.isSelected());
          if (binding.imgArrowDown.isSelected()) {
            initContentView();
          } else {
            binding.tvContent.setVisibility(View.GONE);
            binding.hsv.setVisibility(View.GONE);
            binding.llPdf.setVisibility(View.GONE);
          }
        }
      });
      // Normalizes a blank price to "0", so the refresh button takes its starting-price branch and
      // the chat-room comparison has a number to parse.
      if (StringUtil.isBlank(info.getCurrentPriceYuan())) {
        info.setCurrentPriceYuan("0");
      }
      if ("1".equals(info.getBidStatus())) {
        binding.tvPriceTitle.setText("当前价");
        binding.tvPriceTitleTop.setText("当前价");
        binding.flFragment.setVisibility(View.VISIBLE);
      } else if ("2".equals(info.getBidStatus())) {
        if (PaiMarketManager.getInstance().isActivityMing()) {
          binding.tvPriceTitle.setText("成交价");
          binding.tvPriceTitleTop.setText("成交价");
        } else {
          binding.tvPriceTitle.setText("中标价");
          binding.tvPriceTitleTop.setText("中标价");
        }
        initRlOfferView();
      }
      if (TextUtils.isEmpty(info.getCurrentPriceYuan())) {
        binding.tvPrice.setText("¥0");
        binding.tvPriceTop.setText("¥0");
      } else {
        binding.tvPrice
            .setText("¥" + BigDecimalUtil.parseNumber2(info.getCurrentPriceYuan()));
        binding.tvPriceTop
            .setText("¥" + BigDecimalUtil.parseNumber2(info.getCurrentPriceYuan()));
      }

      // The inline and pinned headers get identical text, so both stay in step whichever one is on
      // screen.
      binding.tvStartPrice
          .setText("起拍价：¥" + BigDecimalUtil.parseNumber2(info.getStartingPriceYuan())
              + "\n加价幅度：¥" + BigDecimalUtil.parseNumber2(info.getPriceRangeYuan()));
      binding.tvStartPriceTop
          .setText("起拍价：¥" + BigDecimalUtil.parseNumber2(info.getStartingPriceYuan())
              + "\n加价幅度：¥" + BigDecimalUtil.parseNumber2(info.getPriceRangeYuan()));
      binding.pv.setVisibility(View.VISIBLE);
      // In progress: an unsigned user gets STATUS_UN_SIGN with a timer to the end date, and a
      // signed user gets STATUS_ING fed with the full detail. When ended, a win flag of "1" picks
      // the success state, and both end states receive nextBidId.
      if ("1".equals(info.getBidStatus())) {
        if ("0".equals(info.getSignUpFlag())) {
          binding.pv.changeState(PaiView.STATUS_UN_SIGN, "");
          binding.pv.startIngTimer(info.getBidEndDate());
        } else {
          binding.pv.changeState(PaiView.STATUS_ING, info.getBidEndDate());
          binding.pv.initIngViewData(info);
        }
      } else if ("2".equals(info.getBidStatus())) {
        if ("1".equals(info.getWinFlag())) {
          binding.pv.changeState(PaiView.STATUS_FINISH_SUC, "");
          binding.pv.initFinishSucViewData(nextBidId);
        } else {
          binding.pv.changeState(PaiView.STATUS_FINISH_FAIL, "");
          binding.pv.initFinishFailViewData(nextBidId);
        }
      }
    }
  }

  private void initChatRoom() {
    // Joins only when a room id exists and the status is known and not "2". The PaiNimContract.Ui
    // methods below are this activity's side of the controller.
    if (info != null && !StringUtil.isBlank(info.getRoomId()) && !StringUtil
        .isBlank(info.getBidStatus())
        && !"2".equals(info.getBidStatus())) {
      nimController = new PaiNimController(this, this);
      nimController.onHandleIntent(info.getRoomId());
    }
  }

  /**
   * Shows at most the first 10 offers: 25 offers give 10 rows, and an empty list shows tvEmpty.
   * The "all" button reads isEnd at click time, so an end event that arrives later is reflected.
   */
  private void initRlOfferView() {
    binding.flFragment.setVisibility(View.GONE);
    binding.rlOfferList.setVisibility(View.VISIBLE);
    binding.tvOfferAll.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("bidId", bidId);
        bundle.putBoolean("isEnd", isEnd);
        CommonUtils.jumpTo(context, PaiOfferListActivity.class, bundle);
      }
    });
    if (info.getBidOfferList() == null || info.getBidOfferList().isEmpty()) {
      binding.tvEmpty.setVisibility(View.VISIBLE);
    } else {
      binding.rvOffer.setLayoutManager(new LinearLayoutManager(context));
      binding.rvOffer.requestDisallowInterceptTouchEvent(true);
      binding.rvOffer.setOverScrollMode(View.OVER_SCROLL_NEVER);
      ArrayList<BidOfferInfo> list = new ArrayList<>();
      if (info.getBidOfferList().size() > 10) {
        list.addAll(info.getBidOfferList().subList(0, 10));
      } else {
        list.addAll(info.getBidOfferList());
      }
      PaiChatRoomRVOfferAdapter adapter = new PaiChatRoomRVOfferAdapter(context, list, isEnd);
      binding.rvOffer.setAdapter(adapter);
    }
  }

  /**
   * The parameter hides the info field. Thumbnails with a blank file name are skipped. A tap opens
   * the pager at indexOf of this URL, so a duplicated URL opens at its first occurrence.
   */
  private void addImgAttachment(AttachmentInfo info) {
    if (info == null || StringUtil.isBlank(info.getFileName())) {
      return;
    }
    LayoutInflater inflater = LayoutInflater.from(context);
    ImageView imge = (ImageView) inflater
        .inflate(R.layout.pai_item_attachment_img, binding.llImg, false);
    ImageLoaderHelper.displayImage(context, info.getUrl(), imge);

    imge.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("image_urls", imgUrlList);
        intent.putExtra("image_index", imgUrlList.indexOf(info.getUrl()));
        startActivity(intent);
      }
    });
    binding.llImg.addView(imge);
  }

  /**
   * Inflates one row with the given icon and the file name. A tap hands the URL to ACTION_VIEW
   * with the browsable category; a blank URL makes the tap do nothing.
   */
  private void addPdfAttachment(AttachmentInfo info, int res) {
    if (info == null) {
      return;
    }
    LayoutInflater inflater = LayoutInflater.from(context);
    View v = inflater.inflate(R.layout.pai_item_pdf_download, binding.llPdf, false);
    TextView tvFileName = v.findViewById(R.id.tv_file_name);
    ImageView imgType = v.findViewById(R.id.img);
    imgType.setImageResource(res);
    tvFileName.setText(info.getFileName());
    v.findViewById(R.id.rl_pdf).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (StringUtil.isBlank(info.getUrl())) {
          return;
        }
        Uri uri = Uri.parse(info.getUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        startActivity(intent);
      }
    });
    binding.llPdf.addView(v);
  }

  private void refreshAdmin() {
    // One full turn from 0 to 360 degrees in 500 ms. The view's rotation property stays at 360
    // after the animation.
    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.imgRefresh, "rotation", 0, 360);
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.play(animator);
    animatorSet.setDuration(500);
    animatorSet.start();
  }

  /**
   * If the fragment is not available yet, this re-posts itself every 50 ms with no retry limit.
   * Once it exists, the message listener is installed before the fragment is initialized with the
   * room.
   */
  @Override
  public void onEnterChatRoomSuc(String roomId) {
    if (messageFragment != null) {

      messageFragment.setListener(new PaiChatRoomMessageFragment.PaiChatRoomMsgComingListener() {
        @Override
        public void onMsgComing(ChatRoomMessage msg) {
          if (msg == null) {
            return;
          }
          String content = msg.getContent();
          if (StringUtil.isBlank(content)) {
            return;
          }
          // Only message text containing "biddingAccountNo" is parsed as a bid message; all other
          // text is ignored.
          if (!content.contains("biddingAccountNo")) {
            return;
          }
          ChatRoomBidMsgInfo chatRoomBidMsgInfo = JSON.parseObject(content, ChatRoomBidMsgInfo.class);
          // 如果价格不低于当前价格  则替换掉
          if (StringUtil.isNotBlank(chatRoomBidMsgInfo.getBiddingPriceYuan())) {
            // A bid below the stored price is dropped; an equal or higher one is shown, stored and
            // forwarded to pv. With a current price of 1000, a message of 950 is ignored and one
            // of 1050 replaces it. A blank stored price accepts any bid.
            String currentPrice = info.getCurrentPriceYuan();
            if (StringUtil.isNotBlank(currentPrice) && Float.parseFloat(chatRoomBidMsgInfo.getBiddingPriceYuan()) < Float.parseFloat(currentPrice)) {
              return;
            }
            binding.tvPrice.setText("¥ " + BigDecimalUtil.parseNumber2(chatRoomBidMsgInfo.getBiddingPriceYuan()));
            binding.tvPriceTop.setText("¥ " + BigDecimalUtil.parseNumber2(chatRoomBidMsgInfo.getBiddingPriceYuan()));
            info.setCurrentPriceYuan(chatRoomBidMsgInfo.getBiddingPriceYuan());
            binding.pv.refreshIngTimerView(chatRoomBidMsgInfo);
          }
        }
      });
      initChatRoomFragment(roomId);
    } else {
      MyApplication.runUiDelayed(new Runnable() {
        @Override
        public void run() {
          onEnterChatRoomSuc(roomId);
        }
      }, 50);
    }
  }

  private void initChatRoomFragment(String roomId) {
    // Passes roomId, bidId and the current isEnd; the delegate below handles notification
    // attachments.
    messageFragment.init(roomId, bidId, isEnd);
    messageFragment.setMsgExtraDelegate(new PaiChatRoomMsgListPanel.ExtraDelegate() {
      @Override
      public void onReceivedCustomAttachment(ChatRoomMessage msg) {
        if (!(msg.getAttachment() instanceof ChatRoomNotificationAttachment)) {
          return;
        }
        if (((ChatRoomNotificationAttachment) msg.getAttachment()).getTargets() == null) {
          return;
        }
        ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) msg
            .getAttachment();
        switch (notificationAttachment.getType()) {
          case ChatRoomMemberIn:
            if (notificationAttachment.getTargets() == null || notificationAttachment.getTargets()
                .isEmpty()) {
              return;
            }
            // Entry by the current account is ignored, judged by the first target only. Any other
            // entry adds HOT_ADD_FACTOR to the hot count, with a blank count treated as "0" first,
            // so "" becomes "1".
            if (notificationAttachment.getTargets().get(0).equals(NimUIKit.getAccount())) {
              return;
            }
            if (StringUtil.isBlank(info.getBidHot())) {
              info.setBidHot("0");
            }
            info.setBidHot(
                BigDecimalUtil.add(info.getBidHot(), HOT_ADD_FACTOR));
            binding.tvHot.setText(info.getBidHot());
            break;
          default:
            break;
        }
      }
    });
  }

  /**
   * Left empty: the controller's finish and room-info callbacks change nothing on this screen.
   */
  @Override
  public void onChatRoomFinished(String msg) {

  }

  @Override
  public void refreshRoomInfo(ChatRoomInfo info) {

  }

  /**
   * After 500 ms, sets status "1" and reruns the full status layout, which switches from the
   * countdown to the price and chat view.
   */
  @Override
  public void onPaiStart() {
    MyApplication.runUiDelayed(new Runnable() {
      @Override
      public void run() {
        info.setBidStatus("1");
        initViewStatus();
      }
    }, 500);

  }

  /**
   * After 500 ms, sets status "2" and changes only pv, picking success or failure by the stored
   * win flag. The price title and offer list are not rebuilt here.
   */
  @Override
  public void onPaiEnd() {
    MyApplication.runUiDelayed(new Runnable() {
      @Override
      public void run() {
        info.setBidStatus("2");
        if ("1".equals(info.getWinFlag())) {
          binding.pv.changeState(PaiView.STATUS_FINISH_SUC, null);
          binding.pv.initFinishSucViewData(nextBidId);
        } else {
          binding.pv.changeState(PaiView.STATUS_FINISH_FAIL, null);
          binding.pv.initFinishFailViewData(nextBidId);
        }
      }
    }, 500);
  }

  /**
   * Changes the two price texts only; info's current price is not updated by this callback.
   */
  @Override
  public void onBidSuccess(String price) {
    binding.tvPrice.setText("¥" + BigDecimalUtil.parseNumber2(price));
    binding.tvPriceTop.setText("¥" + BigDecimalUtil.parseNumber2(price));
  }

  /**
   * Unregisters from EventBus, lets pv release its resources, and destroys and leaves the chat
   * room if a controller was created.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    binding.pv.onDestroy();
    if (nimController != null) {
      nimController.onDestroy();
      nimController.logoutChatRoom();
    }
  }

  @Subscribe
  public void onEventMainThread(PaiChatRoomMsgListPanel.PaiEndEvent event) {
    //竞拍成功失败，更新状态
    isEnd = true;
    if (!PaiMarketManager.getInstance().isActivityMing()) {
      getDetail();
    }
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        binding.pv.setVisibility(View.VISIBLE);
        if (event.suc) {
          info.setWinFlag("1");
          binding.pv.changeState(PaiView.STATUS_FINISH_SUC, "");
          binding.pv.initFinishSucViewData(nextBidId);
        } else {
          info.setWinFlag("0");
          binding.pv.changeState(PaiView.STATUS_FINISH_FAIL, "");
          binding.pv.initFinishFailViewData(nextBidId);
        }
      }
    });
  }

  @Subscribe
  public void onEventMainThread(PaiChatRoomMsgListPanel.PaiPrepareEvent event) {
    //下一轮预告竞拍
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (!"0".equals(info.getBidStatus())) {
          return;
        }
        binding.rlPrice.setVisibility(View.GONE);
        binding.flFragment.setVisibility(View.GONE);
        binding.imgArrowDown.setVisibility(View.GONE);
        binding.rlOfferList.setVisibility(View.GONE);

        binding.pv.setVisibility(View.VISIBLE);
        binding.pv.changeState(PaiView.STATUS_UN_START, "");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (StringUtil.isNotBlank(event.endMillis)) {
          info.setBidEndDate(format.format(new Date(Long.parseLong(event.endMillis))));
        }
        if (StringUtil.isNotBlank(event.millis)) {
          binding.pv.startUnStartTimer(format.format(new Date(Long.parseLong(event.millis))),
              info.getBidEndDate());
        }
        if (StringUtil.isNotBlank(event.nextBidId)) {
          info.setNextBidId(event.nextBidId);
          nextBidId = event.nextBidId;
        }
      }
    });
  }
}
