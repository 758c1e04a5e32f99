/*
 * Shows playback recordings with cover, topic and date. Tapping the middle area, the separator
 * view or the right arrow opens PlaybackDetailActivity for that recording. The share icon opens a
 * share dialog built from the company name and the room id. The logo and company name are given
 * once in the constructor and are the same for every row.
 */
package com.midarel.live.open.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.live.R;
import com.midarel.live.open.PlaybackDetailActivity;
import com.midarel.model.live.PlaybackBean;
import com.midarel.nim.live.model.LiveInfoParam;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * @description 录播列表适配器
 */

public class PlaybackAdapter extends BaseAdapter {
    /**
     * The instance is shared by all rows; format accepts a Date or a Number of epoch milliseconds,
     * and other types throw IllegalArgumentException.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    /**
     * Replaced on every share click, so only the most recent dialog helper is kept.
     */
    private ShareHelper shareHelper;

    @Override
    public int getCount() {
        return playbackList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    private Context mContext;
    private ArrayList<PlaybackBean> playbackList;
    private String liveLogo;
    private String companyName;

    public PlaybackAdapter(Context context, ArrayList<PlaybackBean> playbackList, String liveLogo, String companyName) {
        this.mContext = context;
        this.playbackList = playbackList;
        this.liveLogo = liveLogo;
        this.companyName = companyName;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PlaybackBean bean = playbackList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_playback, parent, false);
        }
        // The holder is cached in the view's tag: a freshly inflated view has no tag, so its views
        // are looked up once and stored, and reused views skip the lookups.
        ViewHolder holder = null;
        Object object = convertView.getTag();
        if (object != null) {
            holder = (ViewHolder) object;
        }
        if (holder == null) {
            holder = new ViewHolder();
            holder.playbackIv = convertView.findViewById(R.id.image);
            holder.titleTv = convertView.findViewById(R.id.tv_comp);
            holder.timeTv = convertView.findViewById(R.id.tv_content);
            holder.ll_mid = convertView.findViewById(R.id.ll_mid);
            holder.view = convertView.findViewById(R.id.view);
            holder.rightIv = convertView.findViewById(R.id.image_right);
            holder.shareIv = convertView.findViewById(R.id.image_share);
            convertView.setTag(holder);
        }
        if (bean.getImageView() != null) {
            // The origin-size image is used; a missing image object still triggers a load, with an
            // empty URL, and default_img as the placeholder.
            ImageLoaderHelper.displayImage(mContext, bean.getImageView().getOrigin(), holder.playbackIv, R.drawable.default_img);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", holder.playbackIv, R.drawable.default_img);
        }

        // A new listener is made per bind with this row's parameters and shared by three views, so
        // every tap target opens the same recording.
        gotoPlayback playback = new gotoPlayback();
        LiveInfoParam param = new LiveInfoParam();
        param.setRoomName(companyName);
        param.setPullUrl(bean.getOrigUrl());
        param.setIconUrl(liveLogo);
        param.setRoomId(bean.getRoomId());
        playback.setValue(param);

        holder.titleTv.setText(bean.getLiveTopic());
        // Prefixed with the "直播时间 " label.
        holder.timeTv.setText("直播时间 " + sdf.format(bean.getLiveDate()));
        holder.ll_mid.setOnClickListener(playback);
        holder.view.setOnClickListener(playback);
        holder.rightIv.setOnClickListener(playback);
        holder.shareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //组装分享参数
                String shareTitle = companyName+"邀您观看直播回放";
                String shareRoomId = bean.getRoomId();
                String shareUrl = "https://m.shop.example/fzzb/live/room.html?roomId=" + shareRoomId;
                // Falls back to an empty image URL when the recording has no image object.
                String shareImg = bean.getImageView() != null ? bean.getImageView().getOrigin() : "";
                // The cast requires an Activity context; the empty string is the share
                // description.
                shareHelper = new ShareHelper((Activity) mContext, shareTitle,
                        "", shareImg, shareUrl, "录播列表页");
                shareHelper.showShareDialog();
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView playbackIv;
        TextView titleTv;
        View view;
        TextView timeTv;
        LinearLayout ll_mid;
        ImageView rightIv;
        ImageView shareIv;
    }

    /**
     * Carries one row's LiveInfoParam; setValue must be called before any click, or onClick
     * dereferences null.
     */
    class gotoPlayback implements View.OnClickListener {
        LiveInfoParam liveInfoParam;

        public void setValue(LiveInfoParam param) {
            this.liveInfoParam = param;
        }

        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            // Copies the pull URL, room name, room id and logo into the bundle under the keys
            // PlaybackDetailActivity receives.
            bundle.putString("url", liveInfoParam.getPullUrl());
            bundle.putString("roomName", liveInfoParam.getRoomName());
            bundle.putString("roomId", liveInfoParam.getRoomId());
            bundle.putString("logo", liveInfoParam.getIconUrl());
            CommonUtils.jumpTo(mContext, PlaybackDetailActivity.class, bundle);
        }
    }
}
