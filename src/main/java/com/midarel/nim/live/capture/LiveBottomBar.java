/*
 * Builds the bottom control bar of a live room, inflating the audience or the broadcaster layout
 * depending on the audience flag. Each constructor copies room, account and share data into
 * fields, then initView binds views and attaches click handlers. bindView must run before
 * clickView, because the handlers use the fields it fills. Audience mode toggles a favorite state
 * and posts it on EventBus, capture mode opens and closes a filter panel, and both modes build a
 * share dialog from the room data. The host screen uses the public setters and getters to attach
 * its own actions.
 */
package com.midarel.nim.live.capture;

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
import com.midarel.nim.R;
import com.midarel.nim.live.model.FavorEvent;
import com.midarel.nim.live.model.LiveInfoParam;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 控制栏，包括产品、美颜、翻转、分享
 */

public class LiveBottomBar extends RelativeLayout {

    private Context mContext;
    private TextView proCountTv;
    private ImageView proImg;
    private ImageView captureImg;
    private ImageView shareImg;
    private ImageView filterImg;
    private Button btn_share_cancel;
    private ImageView scaleImg;
    private TextView msgTv;
    private LinearLayout layout_filter;
    private LinearLayout layout_filter_content;
    private long lastClickTime = 0;
    private RelativeLayout rl_share;
    private LinearLayout ll_share_content;
    private Button btn_http;
    private Button btn_hls;
    private Button btn_rtmp;

    private View filter_layout_empty;

    private ShareHelper shareHelper;

    /**
     * Chooses the layout and which views bindView looks up, so views from the other mode stay
     * null.
     */
    boolean isAudience;

    /**
     * Stays -1 when a constructor does not set it, which hides the count badge in bindView.
     */
    private int sum = -1;

    /**
     * 1 means favorited; the audience favorite click flips it between 1 and 0.
     */
    private int isLove = 0;

    private int netAccountId = 0;

    private TextView btn_no_filter;
    private TextView btn_beauty_filter;
    private ImageView favImg;
    private String roomId;
    private String compId;
    private String shareCover;
    private String mainPro;
    private String compName;
    private String pullUrl;

    /**
     * Every field is assigned before inflating and calling initView, because bindView reads
     * isLove, sum, compName, mainPro and shareCover.
     */
    public LiveBottomBar(Context context, boolean audience, int sum, LiveInfoParam param) {
        super(context);
        mContext = context;
        this.sum = sum;
        isAudience = audience;
        netAccountId = param.getNetAccountId();
        roomId = param.getRoomId();
        compId = param.getCompId();
        isLove = param.getFollow();
        shareCover = param.getSharePicUrl();
        mainPro = param.getMainProduct();
        compName = param.getRoomName();
        pullUrl = param.getPullUrl();
        LayoutInflater.from(context).inflate(isAudience ? R.layout.live_bar_audience_bottom : R.layout.live_bar_capture_bottom, this, true);
        initView();
    }

    /**
     * Sets only roomId, so sum stays -1 and the badge is hidden, and compName and mainPro stay
     * null, which the share title and text then show as the word null.
     */
    public LiveBottomBar(Context context,boolean audience, String roomId) {

        super(context);
        mContext = context;
        isAudience =audience;
        this.roomId = roomId;
        int layoutId = R.layout.live_bar_capture_bottom;
        if (isAudience) {
            layoutId = R.layout.live_bar_audience_bottom;
        }
        LayoutInflater.from(context).inflate(layoutId, this, true);
        initView();
    }

    /**
     * Leaves compId and isLove unset, so the favorite icon starts off and a posted FavorEvent
     * carries a null compId.
     */
    public LiveBottomBar(Context context, boolean audience,String roomId,int sum,int accountId, String shareCover,
                         String mainPro,String compName,String pullUrl) {
        super(context);
        mContext = context;
        this.sum = sum;
        isAudience = audience;
        netAccountId = accountId;
        this.roomId = roomId;
        this.shareCover = shareCover;
        this.mainPro = mainPro;
        this.compName = compName;
        this.pullUrl = pullUrl;
        LayoutInflater.from(context).inflate(isAudience ? R.layout.live_bar_audience_bottom : R.layout.live_bar_capture_bottom, this, true);
        initView();
    }

    public LiveBottomBar(Context context, boolean audience,String roomId,int sum) {
        super(context);
        mContext = context;
        isAudience = audience;
        this.roomId = roomId;
        this.sum = sum;
        LayoutInflater.from(context).inflate(isAudience?R.layout.live_bar_audience_bottom:R.layout.live_bar_capture_bottom, this, true);
        initView();
    }

    /**
     * Takes the same values that the LiveInfoParam constructor reads, passed one by one.
     */
    public LiveBottomBar(Context context,boolean audience, int accountId,String roomId,int sum,String compId,int isLove,
                         String shareCover, String mainPro,String compName,String pullUrl) {
        super(context);
        mContext = context;
        this.sum = sum;
        isAudience = audience;
        netAccountId = accountId;
        this.roomId = roomId;
        this.compId = compId;
        this.isLove = isLove;
        this.shareCover = shareCover;
        this.mainPro = mainPro;
        this.compName = compName;
        this.pullUrl = pullUrl;
        LayoutInflater.from(context).inflate(isAudience ? R.layout.live_bar_audience_bottom : R.layout.live_bar_capture_bottom, this, true);
        initView();
    }

    private void initView() {

        bindView();
        clickView();
    }

    /**
     * The unchecked cast lets the caller assign the result to any View subtype; a mismatched type
     * fails with ClassCastException at the assignment.
     */
    protected <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    private void bindView() {


        if (isAudience) {
            proImg = findView(R.id.img_live_pro);//直播间直播并播时，页面右下角商品圆图标
            favImg= findView(R.id.img_fav);
            scaleImg = findView(R.id.img_scale);
            scaleImg.setSelected(true);
            // Only the value 1 swaps in the favorited drawable; otherwise the icon set in the
            // layout stays.
            if(isLove == 1)
            favImg.setImageResource(R.drawable.liveroom_love);
            shareImg = findView(R.id.img_share);//分享
            favImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    FavorEvent f = new FavorEvent();
                    // Only 0 counts as not favorited, so any other value takes the else branch and
                    // a click clears it; for example, isLove 0 becomes 1 and posts love=true.
                    if (isLove == 0) {
                        UMTracker.sendEvent(mContext, "add_to_favorites", "screen_name", "直播详情页");
                        f.setLove(true);
                        favImg.setImageResource(R.drawable.liveroom_love);
                        isLove = 1;
                        Toast.makeText(mContext,"收藏成功~",Toast.LENGTH_SHORT).show();
                    } else {
                        UMTracker.sendEvent(mContext, "cancel_favorites", "screen_name", "直播详情页");
                        f.setLove(false);
                        favImg.setImageResource(R.drawable.liveroom_love_no);
                        isLove = 0;
                        Toast.makeText(mContext,"取消收藏成功~",Toast.LENGTH_SHORT).show();
                    }
                    // Local state and icon change before the post, so subscribers receive the new
                    // state along with the company id.
                    f.setCompId(compId);
                    EventBus.getDefault().post(f);
                }
            });
        } else {
            proImg = findView(R.id.img_live_pro);//直播间直播并播时，页面右下角商品圆图标
            captureImg = findView(R.id.img_capture);//摄像机图标
            shareImg = findView(R.id.img_share);//分享
            filterImg = findView(R.id.img_filter);//美颜图标
            layout_filter = findView(R.id.ll_filter_operate);
            layout_filter_content = findView(R.id.filter_layout_content);
            filter_layout_empty = findView(R.id.filter_layout_empty);
            btn_no_filter = findView(R.id.btn_no_filter);
            btn_beauty_filter = findView(R.id.btn_beauty_filter);
            // Starts with the no-filter option selected; the host changes the selection through
            // getNoFilterBtn and getBeautyFilterBtn.
            btn_no_filter.setSelected(true);
        }

        proCountTv = findView(R.id.tv_count);//直播间直播并播时，商品数量的角标
        // For example, sum 3 shows the text 3, while 0 or the default -1 hides the badge.
        if (sum > 0) {
            proCountTv.setVisibility(VISIBLE);
            proCountTv.setText(sum+"");
        } else {
            proCountTv.setVisibility(GONE);
        }

        rl_share = findView(R.id.share_layout);
        ll_share_content = findView(R.id.ll_share_content);
        btn_http = findView(R.id.btn_share_http);
        btn_hls = findView(R.id.btn_share_hls);
        btn_rtmp = findView(R.id.btn_share_rtmp);
        btn_share_cancel = findView(R.id.btn_share_cancel);
        msgTv = findView(R.id.tv_msg);

        String title = compName+"   正在直播，快去围观啦;";
        String text = "店铺主营商品：   "+mainPro;
        // roomId is appended to the query string as is, with no encoding.
        String hlsUrl = "https://m.live-share.example/fzzb/live/room.html?roomId="+roomId;
        // The context must be an Activity, or this cast throws ClassCastException while the bar is
        // built.
        shareHelper = new ShareHelper((Activity) mContext, title, text, shareCover, hlsUrl, "直播详情页");
    }

    private void clickView() {

        // The share icon opens the ShareHelper dialog, not the rl_share overlay that the handlers
        // below close.
        shareImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UMTracker.sendEvent(mContext, "social_share", "screen_name", "直播详情页");
                shareHelper.showShareDialog();
            }
        });

        // A tap on the overlay background dismisses it; taps inside the content are taken by the
        // empty listener below.
        rl_share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_share.setVisibility(GONE);
            }
        });
        // consume clicks so they don't reach the share overlay behind
        ll_share_content.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The HTTP, HLS and RTMP buttons only close the overlay and start no other action.
        btn_http.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_share.setVisibility(GONE);

            }
        });
        btn_hls.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_share.setVisibility(GONE);
            }
        });
        btn_rtmp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_share.setVisibility(GONE);
            }
        });
        btn_share_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_share.setVisibility(GONE);
            }
        });

        // The filter views are bound only in capture mode, so this guard keeps an audience bar
        // from dereferencing null.
        if(!isAudience) {
            filterImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    layout_filter.setVisibility(VISIBLE);
                }
            });

            // A tap on the empty area around the filter content closes the panel.
            filter_layout_empty.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    layout_filter.setVisibility(GONE);
                }
            });

            // consume clicks so they don't close the filter panel
            layout_filter_content.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    /**
     * Works only on a broadcaster bar, because layout_filter is null in audience mode.
     */
    public void showFilterLayout() {
        layout_filter.setVisibility(VISIBLE);
    }

    /**
     * proImg is bound in both modes, so this works for either layout.
     */
    public void setProClickListener(OnClickListener listener) {
        proImg.setOnClickListener(listener);

    }

    /**
     * captureImg is bound only in capture mode, so call this only on a broadcaster bar.
     */
    public void setCaptureClickListener(OnClickListener listener) {
        captureImg.setOnClickListener(listener);
    }

    /**
     * msgTv is looked up outside the mode branch, so it is bound whichever layout was inflated.
     */
    public void setMsgClickListener(OnClickListener listener) {
        msgTv.setOnClickListener(listener);
    }

    /**
     * scaleImg is bound only in audience mode, where it also starts selected.
     */
    public void setScaleClickListener(OnClickListener listener) {
        scaleImg.setOnClickListener(listener);
    }

    /**
     * Returns null on an audience bar, since filterImg is bound only in capture mode.
     */
    public View getFilterView(){
        return  filterImg;
    }

    /**
     * Returns null on an audience bar; the caller uses it to change the filter selection.
     */
    public View getBeautyFilterBtn(){
        return btn_beauty_filter;
    }

    public View getNoFilterBtn(){
        return btn_no_filter;
    }

    /**
     * Returns null on an audience bar, matching setCaptureClickListener.
     */
    public View getCaptureView(){
        return captureImg;
    }
}
