/*
 * Builds the bottom control bar of a live room, inflating one of two layouts depending on whether
 * the viewer is in the audience or is the broadcaster. Every constructor copies its room details
 * into fields, inflates the chosen layout into this view and then runs initView. Audience bars get
 * a favourite toggle that posts a FavorEvent on the default EventBus. Capture bars get a
 * five-entry filter picker whose selection is tracked by filterIndex. Both build a share dialog
 * from the room fields and expose setters so the host can attach its own click handlers.
 */
package com.midarel.nimbase.live.capture;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.nimbase.R;
import com.midarel.nim.live.model.FavorEvent;
import com.midarel.nimbase.live.model.LiveInfoParam;

import org.greenrobot.eventbus.EventBus;

public class LiveBottomBar extends RelativeLayout {

    private Context mContext;
    private ImageView proImg, favImg, captureImg, shareImg, scaleImg, filterImg;
    private TextView proCountTv, msgTv;
    /**
     * Set by the host through setLiveStreamingOn; it decides whether tapping outside the filter
     * picker hides only the picker or the whole bar.
     */
    private boolean isLiveStreamingOn;
    private LinearLayout layout_filter, ll_share_content;
    private View filter_layout_empty;
    private Button btn_hls, btn_http, btn_rtmp, btn_share_cancel;
    private RelativeLayout rl_share;
    /**
     * 美颜滤镜选择器
     */
    private View filterLl[] = new View[5];//ll-linearlayout
    private View filterTv[] = new View[5];//tv-textview
    private View filterIv[] = new View[5];//iv-imageview
    /**
     * Index of the selected filter entry. It starts at 0 so the first entry is highlighted, and
     * refreshFilterSelector moves it.
     */
    private int filterIndex = 0;
    private long lastClickTime = 0;

    /*分享相关*/
    private ShareHelper shareHelper;


    private String compId;  //企业
    /**
     * Stays -1 unless a constructor passes a count; any value of 0 or below hides the count badge
     * in bindView.
     */
    private int sum = -1;
    /**
     * Fixed at construction; it chooses the layout and decides which controls bindView and
     * clickView look up.
     */
    boolean isAudience;

    //关注相关参数
    private int isLove = 0; // 0—未收藏；1—收藏
    private int netAccountId = 0;
    private String roomId;
    private String shareCover;
    private String mainPro;
    private String compName;
    private String pullUrl;


    /**
     * Takes every room field from one LiveInfoParam; the follow value becomes isLove, where only 1
     * shows the favourite icon as set.
     */
    public LiveBottomBar(Context context, boolean isAudience, int sum, LiveInfoParam param) {
        super(context);
        this.mContext = context;
        this.sum = sum;
        this.isAudience = isAudience;
        int resId = isAudience ? R.layout.live_bar_audience_bottom : R.layout.live_bar_capture_bottom;
        this.netAccountId = param.getNetAccountId();
        this.roomId = param.getRoomId();
        this.compId = param.getCompId();
        this.isLove = param.getFollow();
        this.shareCover = param.getSharePicUrl();
        this.mainPro = param.getMainProduct();
        this.compName = param.getRoomName();
        this.pullUrl = param.getPullUrl();
        LayoutInflater.from(context).inflate(resId, this, true);
        initView();
    }

    /**
     * Leaves compId and isLove at their defaults, so the favourite icon starts unset.
     */
    public LiveBottomBar(Context context, boolean isAudience, String roomId, int sum, int NetAccountId, String shareCover, String mainPro, String CompName, String pullUrl) {
        super(context);
        this.mContext = context;
        this.sum = sum;
        this.isAudience = isAudience;
        int resId = isAudience ? R.layout.live_bar_audience_bottom : R.layout.live_bar_capture_bottom;
        this.netAccountId = NetAccountId;
        this.roomId = roomId;
        this.shareCover = shareCover;
        this.mainPro = mainPro;
        this.compName = CompName;
        this.pullUrl = pullUrl;
        LayoutInflater.from(context).inflate(resId, this, true);
        initView();
    }

    public LiveBottomBar(Context context, boolean isAudience, int NetAccountId, String roomId, int sum, String compId, int follow, String shareCover, String mainPro, String CompName, String pullUrl) {
        super(context);
        this.mContext = context;
        this.sum = sum;
        this.isAudience = isAudience;
        int resId = isAudience ? R.layout.live_bar_audience_bottom : R.layout.live_bar_capture_bottom;
        this.netAccountId = NetAccountId;
        this.roomId = roomId;
        this.compId = compId;
        this.isLove = follow;
        this.shareCover = shareCover;
        this.mainPro = mainPro;
        this.compName = CompName;
        this.pullUrl = pullUrl;
        LayoutInflater.from(context).inflate(resId, this, true);
        initView();
    }

    /**
     * Leaves sum at -1, so the count badge stays hidden, and the share text and cover are built
     * from fields this constructor never sets.
     */
    public LiveBottomBar(Context context, boolean isAudience, String roomId) {
        super(context);
        this.mContext = context;
        this.isAudience = isAudience;
        int resId = isAudience ? R.layout.live_bar_audience_bottom : R.layout.live_bar_capture_bottom;
        this.roomId = roomId;
        LayoutInflater.from(context).inflate(resId, this, true);
        initView();
    }

    public LiveBottomBar(Context context, boolean isAudience, String roomId, int sum) {
        super(context);
        this.mContext = context;
        this.isAudience = isAudience;
        int resId = isAudience ? R.layout.live_bar_audience_bottom : R.layout.live_bar_capture_bottom;
        this.roomId = roomId;
        this.sum = sum;
        LayoutInflater.from(context).inflate(resId, this, true);
        initView();
    }

    /**
     * Order matters: clickView reads shareImg, rl_share and the filter views that bindView looks
     * up, so binding must come first.
     */
    private void initView() {
        bindView();
        clickView();
    }

    private void bindView() {
        if (isAudience) {
            proImg = findView(R.id.img_live_pro);
            favImg = findView(R.id.img_fav);
            scaleImg = findView(R.id.img_scale);
            scaleImg.setSelected(true);
            // Only the value 1 switches to the set icon; any other value keeps the layout's
            // default icon.
            if (isLove == 1) {
                favImg.setImageResource(R.drawable.liveroom_love);
            }
            shareImg = findView(R.id.img_share);
            // Toggles locally without waiting for a result. It flips isLove between 0 and 1, swaps
            // the icon, logs a tracker event and shows a toast, then posts a FavorEvent carrying
            // the new state and compId for a subscriber to act on.
            favImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FavorEvent event = new FavorEvent();
                    if (isLove == 0) {

                        UMTracker.sendEvent(mContext, "add_to_favorites", "screen_name", "直播详情页");
                        event.setLove(true);
                        favImg.setImageResource(R.drawable.liveroom_love);
                        isLove = 1;
                        Toast.makeText(mContext, "收藏成功~", Toast.LENGTH_SHORT).show();

                    } else {
                        UMTracker.sendEvent(mContext, "cancel_favorites", "screen_name", "直播详情页");
                        event.setLove(false);
                        favImg.setImageResource(R.drawable.liveroom_love_no);
                        isLove = 0;
                        Toast.makeText(mContext, "取消收藏成功~", Toast.LENGTH_SHORT).show();
                    }
                    event.setCompId(compId);
                    EventBus.getDefault().post(event);
                }
            });
        } else {
            proImg = findView(R.id.img_live_pro);
            captureImg = findView(R.id.img_capture);
            shareImg = findView(R.id.img_share);
            filterImg = findView(R.id.img_filter);
            /**
             * 底部控件初始化
             */
            layout_filter = findView(R.id.ll_filter_operate);
            filter_layout_empty = findView(R.id.filter_layout_empty);
            // The three arrays share indexes, so entry i of each belongs to the same filter, in
            // the order no filter, nature, tender, pixar, white.
            filterLl[0] = findView(R.id.ll_no_filter);
            filterLl[1] = findView(R.id.ll_nature);
            filterLl[2] = findView(R.id.ll_tender);
            filterLl[3] = findView(R.id.ll_pixar);
            filterLl[4] = findView(R.id.ll_white);

            filterTv[0] = findView(R.id.tv_no_filter);
            filterTv[1] = findView(R.id.tv_nature);
            filterTv[2] = findView(R.id.tv_tender);
            filterTv[3] = findView(R.id.tv_pixar);
            filterTv[4] = findView(R.id.tv_white);

            filterIv[0] = findView(R.id.iv_no_filter);
            filterIv[1] = findView(R.id.iv_nature);
            filterIv[2] = findView(R.id.iv_tender);
            filterIv[3] = findView(R.id.iv_pixar);
            filterIv[4] = findView(R.id.iv_white);

            //设置默认控件KEY
            filterLl[filterIndex].setSelected(true);
            filterTv[filterIndex].setSelected(true);
            filterIv[filterIndex].setSelected(true);
        }
        proCountTv = findView(R.id.tv_count);
        // For example, sum 3 shows the badge with the text 3, while 0 or the default -1 hides it.
        if (sum > 0) {
            proCountTv.setVisibility(VISIBLE);
            proCountTv.setText("" + sum);
        } else {
            proCountTv.setVisibility(GONE);
        }

        // 分享相关
        rl_share = findView(R.id.share_layout);
        ll_share_content = findView(R.id.ll_share_content);
        btn_http = findView(R.id.btn_share_http);
        btn_hls = findView(R.id.btn_share_hls);
        btn_rtmp = findView(R.id.btn_share_rtmp);
        btn_share_cancel = findView(R.id.btn_share_cancel);

        // 弹幕
        msgTv = findView(R.id.tv_msg);

        // Title, description and room link feed the share dialog; the link carries roomId as its
        // only query parameter.
        String title = compName + "   " + "正在直播，快去围观啦;";

        String des = "店铺主营商品：" + "   " + mainPro;

        String display = "直播详情页";
        String url = "https://m.shop-live.example/fzzb/live/room.html?roomId=" + roomId;

        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here, during construction.
        shareHelper = new ShareHelper((Activity) mContext, title, des, shareCover, url, display);

    }


    /**
     * 刷新滤镜选择器选中状态
     *
     * @param nextFilterIndex
     */
    public void refreshFilterSelector(int nextFilterIndex) {
        // Clears the old entry before moving filterIndex so exactly one entry stays selected.
        // nextFilterIndex must be 0 to 4, and the bar must be a capture bar, because audience bars
        // never fill the arrays.
        filterLl[filterIndex].setSelected(false);
        filterTv[filterIndex].setSelected(false);
        filterIv[filterIndex].setSelected(false);
        filterIndex = nextFilterIndex;
        filterLl[filterIndex].setSelected(true);
        filterTv[filterIndex].setSelected(true);
        filterIv[filterIndex].setSelected(true);
    }


    /**
     * 所有View的点击事件
     */
    private void clickView() {
        /*分享*/
        shareImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the share event before opening the dialog owned by shareHelper.
                UMTracker.sendEvent(mContext, "social_share", "screen_name", "直播详情页");
                shareHelper.showShareDialog();
            }
        });

        // Tapping the area around the share panel closes it.
        rl_share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                rl_share.setVisibility(View.GONE);
            }
        });
        // Even an empty listener makes the content clickable, so taps inside the panel are
        // consumed and do not reach rl_share's close handler.
        ll_share_content.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

            }
        });
        // The three stream buttons and the cancel button only hide the share panel.
        btn_http.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                rl_share.setVisibility(View.GONE);
            }
        });
        btn_hls.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                rl_share.setVisibility(View.GONE);
            }
        });
        btn_rtmp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                rl_share.setVisibility(View.GONE);
            }
        });

        btn_share_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                rl_share.setVisibility(View.GONE);
            }
        });

        // Filter controls are bound only on the capture layout, so this guard keeps audience bars
        // from touching null filter views.
        if (!isAudience) {
            filterImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    layout_filter.setVisibility(VISIBLE);
                }
            });
            filter_layout_empty.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While streaming, only the picker closes. When isLiveStreamingOn is false,
                    // this bar is hidden as well as the picker.
                    if (isLiveStreamingOn) {
                        layout_filter.setVisibility(GONE);
                    } else {
                        setVisibility(GONE);
                        layout_filter.setVisibility(GONE);
                    }
                }
            });
        }
    }

    /**
     * Capture bars only, because layout_filter is null on an audience bar.
     */
    public void showFilterLayout() {
        layout_filter.setVisibility(VISIBLE);
    }

    public void setProClickListener(View.OnClickListener listener) {
        proImg.setOnClickListener(listener);
    }

    /**
     * Capture bars only, since captureImg is bound only there.
     */
    public void setCaptureClickListener(View.OnClickListener listener) {
        captureImg.setOnClickListener(listener);
    }

    public void setMsgClickListener(View.OnClickListener listener) {
        msgTv.setOnClickListener(listener);
    }

    /**
     * Audience bars only; scaleImg is bound there and starts selected.
     */
    public void setScaleClickListener(View.OnClickListener listener) {
        scaleImg.setOnClickListener(listener);
    }

    public View getFilterView() {
        return filterImg;
    }

    /**
     * Returns the field's own array, so callers can attach listeners to each entry using the same
     * indexes as refreshFilterSelector.
     */
    public View[] getFilterLls() {
        return filterLl;
    }

    public View getCaptureView() {
        return captureImg;
    }

    public boolean isLiveStreamingOn() {
        return isLiveStreamingOn;
    }

    /**
     * The host must keep this in step with the stream, since the outside-tap handler of the filter
     * picker reads it.
     */
    public void setLiveStreamingOn(boolean isLiveStreamingOn) {
        this.isLiveStreamingOn = isLiveStreamingOn;
    }

    /**
     * Unchecked cast to whatever type the caller assigns; if the view type does not match its id,
     * a ClassCastException is thrown at that assignment.
     */
    protected <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }

}
