/*
 * Binds a list of LiveBean items into rows of the item_live layout and sends a tap on a row to the
 * right screen. Items with a non-blank notice id are shown as notices with a start date; all
 * others are shown as live rooms with a view count. On tap, a notice is resolved through
 * LiveManager to its notice detail page, a live room or a recorded playback, while a live room is
 * fetched by net account id and opened for viewing. An invitation-code error from either lookup
 * opens InviteDialog, and other failures show a toast.
 */
package com.midarel.live.watch.video;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.live.R;
import com.midarel.live.open.LiveNoticeDetailActivity;
import com.midarel.live.open.PlaybackDetailActivity;
import com.midarel.live.watch.dialog.InviteDialog;
import com.midarel.manager.live.LiveManager;
import com.midarel.model.im.NimProInfo;
import com.midarel.model.live.LiveBean;
import com.midarel.model.live.LiveNoticeInfo;
import com.midarel.model.live.LiveRoomBean;
import com.midarel.model.live.RecordRoomInfo;
import com.midarel.nim.live.LiveRoomActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The constructor replaces this with the caller's own list, so items that LiveListFragment
     * adds or clears reach this adapter once it calls notifyDataSetChanged.
     */
    private List<LiveBean> videos = new ArrayList<LiveBean>();

    public LiveAdapter(List<LiveBean> videos, Context mContext) {
        this.videos = videos;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return videos.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_live, parent, false);
        }
        // Reuses a ViewHolder kept as the row's tag when there is one; otherwise every child view
        // is looked up again with findViewById.
        ViewHolder holder = null;
        Object obj = convertView.getTag();
        if (obj != null) {
            holder = (ViewHolder) obj;
        }
        if (holder == null) {
            holder = new ViewHolder();
            holder.liveIv = (ImageView) convertView.findViewById(R.id.image);
            holder.compIv = (ImageView) convertView.findViewById(R.id.iv_comp);
            holder.compTv = (TextView) convertView.findViewById(R.id.tv_comp);
            holder.proIv1 = (ImageView) convertView.findViewById(R.id.iv1);
            holder.proIv2 = (ImageView) convertView.findViewById(R.id.iv2);
            holder.proIv3 = (ImageView) convertView.findViewById(R.id.iv3);
            holder.contentTv = (TextView) convertView.findViewById(R.id.tv_content);
            holder.ll = (LinearLayout) convertView.findViewById(R.id.ll_item);
            holder.viewTv = (TextView) convertView.findViewById(R.id.tv_num);
            holder.imgLiveBg = (ImageView) convertView.findViewById(R.id.img_bg_live);
            holder.imgLiveFlag = (ImageView) convertView.findViewById(R.id.iv_videoing);
            holder.noticeFlagFl = (FrameLayout) convertView.findViewById(R.id.fl_notice_flag);
            holder.noticeDateTv = (TextView) convertView.findViewById(R.id.tv_date);
        }

        // The position indexes straight into the shared list, so the list must not shrink between
        // getCount and this call.
        final LiveBean live = videos.get(position);
        final LiveBean.Iview imageView = live.getImageView();
        String compLogo = live.getCompLogo();
        // An empty or null logo falls back to the bundled list icon, so a recycled row does not
        // keep the previous company's logo.
        if (TextUtils.isEmpty(compLogo)) {
            ImageLoaderHelper.displayImage(mContext, R.drawable.icon_list, holder.compIv, false);
        } else {
            ImageLoaderHelper.displayImage(mContext, compLogo, holder.compIv);
        }
        // A non-blank notice id marks the item as a notice: the date is shown, the view count,
        // live flag and live background are hidden, and the notice flag is shown; the else branch
        // reverses every one of these because rows are recycled.
        if (CommonUtils.isNotBlank(live.getNoticeId())) {
            if (CommonUtils.isNotBlank(live.getLiveDate())) {
                // liveDate holds epoch milliseconds as a decimal string, shown as month-day
                // hour:minute; Long.parseLong throws NumberFormatException if it is not a plain
                // number.
                holder.noticeDateTv.setText(CommonUtils.formatDate(Long.parseLong(live.getLiveDate()), "MM-dd HH:mm"));
            } else {
                holder.noticeDateTv.setText("");
            }
            holder.viewTv.setVisibility(View.GONE);
            holder.imgLiveFlag.setVisibility(View.GONE);
            holder.imgLiveBg.setVisibility(View.GONE);
            holder.noticeFlagFl.setVisibility(View.VISIBLE);
        } else {
            holder.viewTv.setVisibility(View.VISIBLE);
            holder.imgLiveFlag.setVisibility(View.VISIBLE);
            holder.imgLiveBg.setVisibility(View.VISIBLE);
            holder.noticeFlagFl.setVisibility(View.GONE);
            // The room's heat value is followed by the 观看 label.
            holder.viewTv.setText(live.getRoomHot() + "观看");
        }
        ImageLoaderHelper.displayImage(mContext, imageView.getOrigin(), holder.liveIv);
        holder.compTv.setText(live.getCompName());
        holder.contentTv.setText("主营：" + live.getCompMainProduct());
        // Shows up to three product thumbnails: with three or more products iv1 to iv3 are filled,
        // with two iv3 is hidden, and with one both iv2 and iv3 are hidden; a null or empty list
        // loads placeholder drawables into all three.
        ArrayList<NimProInfo> products = live.getProducts();
        if (null != products && products.size() > 0) {
            ImageLoaderHelper.displayImage(mContext, products.get(0).getImg().getBig(), holder.proIv1);
            if (products.size() > 2) {
                holder.proIv2.setVisibility(View.VISIBLE);
                holder.proIv3.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImage(mContext, products.get(1).getImg().getBig(), holder.proIv2);
                ImageLoaderHelper.displayImage(mContext, products.get(2).getImg().getBig(), holder.proIv3);
            } else if (products.size() > 1) {
                holder.proIv2.setVisibility(View.VISIBLE);
                holder.proIv3.setVisibility(View.GONE);
                ImageLoaderHelper.displayImage(mContext, products.get(1).getImg().getBig(), holder.proIv2);
            } else {
                holder.proIv2.setVisibility(View.GONE);
                holder.proIv3.setVisibility(View.GONE);
            }
        } else {
            ImageLoaderHelper.displayImage(mContext, R.drawable.live_list_li1, holder.proIv1, false);
            ImageLoaderHelper.displayImage(mContext, R.drawable.live_list_li2, holder.proIv2, false);
            ImageLoaderHelper.displayImage(mContext, R.drawable.live_list_li1, holder.proIv3, false);
        }
        // A new listener is set on each bind so that it captures this position's item rather than
        // the one a recycled row last showed.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CommonUtils.isNotBlank(live.getNoticeId())) {
                    // Notice path: the notice detail is fetched first, because its status decides
                    // which screen opens.
                    LiveManager.getInstance().getNoticeDetail(mContext, live.getNoticeId(), new ServerResponseListener<LiveNoticeInfo>() {
                        @Override
                        public void onSuccess(LiveNoticeInfo liveNoticeInfo) {
                            // Status "0" opens the notice detail page; any other status looks the
                            // room up by the notice's room id.
                            if ("0".equals(liveNoticeInfo.getNoticeStatus())) {
                                Bundle bundle = new Bundle();
                                // The detail page gets either a video url or, when there is none,
                                // the notice image url, never both.
                                if (CommonUtils.isNotBlank(liveNoticeInfo.getVideoUrl())) {
                                    bundle.putString("url", liveNoticeInfo.getVideoUrl());
                                } else {
                                    bundle.putString("imgUrl", liveNoticeInfo.getNoticeImageView().getOrigin());
                                }
                                bundle.putString("roomName", liveNoticeInfo.getCompName());
                                bundle.putString("roomId", liveNoticeInfo.getRoomId());
                                bundle.putString("logo", liveNoticeInfo.getCompLogo());
                                bundle.putString("compId", liveNoticeInfo.getCompId());
                                bundle.putString("noticeTitle", liveNoticeInfo.getLiveTopic());
                                bundle.putString("noticeTime",liveNoticeInfo.getEstimatedStartTime());
                                bundle.putString("noticeId", liveNoticeInfo.getNoticeId());
                                bundle.putString("reservationFlag", liveNoticeInfo.getReservationFlag());
                                bundle.putString("mpQfcFollowedFlag", liveNoticeInfo.getMpQfcFollowedFlag());
                                CommonUtils.jumpTo(mContext, LiveNoticeDetailActivity.class, bundle);
                            }else{
                                LiveManager.getInstance().getLiveInfoByRoomId(mContext, liveNoticeInfo.getRoomId(), new ServerResponseListener<RecordRoomInfo>() {
                                    @Override
                                    public void onSuccess(RecordRoomInfo liveInfo) {
                                        // A live status of 1, or no recordings, opens the live
                                        // room, with the third argument true whenever the status
                                        // is not 1; for example status 2 with an empty recording
                                        // list gives true, while status 1 gives false.
                                        if(1==liveInfo.getLiveStatus() || null==liveInfo.getRecordVideoList() ||  liveInfo.getRecordVideoList().isEmpty()) {
                                            LiveRoomActivity.startAudience(mContext, liveInfo, 1 !=liveInfo.getLiveStatus());
                                        }else{
                                            Bundle bundle = new Bundle();
                                            // Only the first recording is played.
                                            bundle.putString("url", liveInfo.getRecordVideoList().get(0).getOrigUrl());
                                            bundle.putString("roomName", liveInfo.getRoomName());
                                            bundle.putString("roomId", liveInfo.getRoomId());
                                            bundle.putString("logo", liveInfo.getCompLogo());
                                            // isLand is true only when the horizontal screen flag
                                            // is exactly "1".
                                            bundle.putBoolean("isLand","1".equals(liveInfo.getHorizontalScreenFlag()));
                                            CommonUtils.jumpTo(mContext, PlaybackDetailActivity.class, bundle);
                                        }
                                    }

                                    @Override
                                    public void onFailed(String errCode, String errMsg) {
                                        // The server signals a missing invitation code through
                                        // this exact message text, which opens InviteDialog with
                                        // the notice id instead of a toast.
                                        if("请输入邀请码".equals(errMsg)){
                                            new InviteDialog(mContext, live.getNoticeId()).builder().show();
                                        }else {
                                            ToastUtil.showToast(errMsg);
                                        }
                                    }

                                    @Override
                                    public void onError() {

                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailed(String errCode, String errMsg) {
                            ToastUtil.showToast(errMsg);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }else{
                    // Live path: room data is fetched by the item's net account id.
                    int netAccountId = live.getNetAccountId();
                    LiveManager.getInstance().getLiveInfo(mContext, netAccountId, new ServerResponseListener<LiveRoomBean>() {
                        @Override
                        public void onSuccess(LiveRoomBean liveRoomBean) {
                            HashMap<String, String> map1 = new HashMap<>();
                            // A live_show_click event is sent with the company id and this list's
                            // screen name before the room is opened.
                            map1.put("offer_id", live.getCompId());
                            map1.put("screen_name", "商铺直播列表页");
                            UMTracker.sendEvent(mContext, "live_show_click", map1);
                            LiveRoomActivity.startAudience(mContext, liveRoomBean);
                        }

                        @Override
                        public void onFailed(String errCode, String errMsg) {
                            if("请输入邀请码".equals(errMsg)){
                                // Here the dialog receives the whole LiveBean, unlike the notice
                                // path, which passes only the notice id.
                                new InviteDialog(mContext, live).builder().show();
                            }else {
                                ToastUtil.showToast(errMsg);
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the child views of one item_live row so that binding can reach them without looking
     * them up again.
     */
    class ViewHolder {
        ImageView liveIv;
        ImageView compIv;
        TextView compTv;
        TextView contentTv,noticeDateTv;
        ImageView proIv1, proIv2, proIv3,imgLiveBg,imgLiveFlag;
        LinearLayout ll;
        TextView viewTv;
        FrameLayout noticeFlagFl;
    }

}
