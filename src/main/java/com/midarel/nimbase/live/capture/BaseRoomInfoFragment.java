/*
 * Abstract base fragment for a chat-room info header. It shows the heat (online count), the room
 * ID, the room name, a logo image and a horizontal strip of members. initUI binds the views, sizes
 * the top spacer to the status bar height and creates the member adapter. Every refresh method
 * writes straight into those views, so each must run after initUI. The member operations delegate
 * to MemberAdapter, and all except updateMember return quietly while the adapter is absent. Logo
 * taps go to onLogoClick, which does nothing here.
 */
package com.midarel.nimbase.live.capture;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.nimbase.R;
import com.midarel.nim.live.ui.adapter.MemberAdapter;
import com.midarel.util.common.StringUtil;

import java.util.List;

public abstract class BaseRoomInfoFragment  extends BaseFragment {

    private TextView onlineCountTv, masterNameTv, roomIdTv;
    private ImageView compImg;
    private RecyclerView recyclerView;

    private MemberAdapter memberAdapter;


    @Override
    public void initUI() {
        // Gives the v_top view full width and the status bar's height, using RelativeLayout
        // params.
        initStatusBarByNotchScreen();
        onlineCountTv = rootView.findViewById(R.id.online_count_text);
        roomIdTv = rootView.findViewById(R.id.tv_room_id);
        masterNameTv = rootView.findViewById(R.id.room_name);
        compImg = rootView.findViewById(R.id.master_head);
        recyclerView = rootView.findViewById(R.id.rv_room_member);
        compImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLogoClick();
            }
        });
        initRecycleView();
    }

    private void initRecycleView() {
        memberAdapter = new MemberAdapter(getContext());
        recyclerView.setAdapter(memberAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initData() {

    }

    private void initStatusBarByNotchScreen() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                StatusBarUtil.getStatusBarHeight(context));
        rootView.findViewById(R.id.v_top).setLayoutParams(params);
    }

    /**
     * Ignores a null info. Otherwise only the count and ID are updated. For example, an online
     * count of 35 becomes "35" and then shows as "热度：35". Name and logo are left unchanged.
     */
    public void refreshRoomInfo(ChatRoomInfo info) {
        if (info == null) {
            return;
        }
        refreshOnlineNum(String.valueOf(info.getOnlineUserCount()));
        refreshRoomId(info.getRoomId());
    }

    /**
     * A blank URL falls back to the bundled liveroom_icon drawable instead of loading a remote
     * image.
     */
    protected void refreshRoomLogo(String logoUrl) {
        if (StringUtil.isBlank(logoUrl)) {
            ImageLoaderHelper.displayImage(context, R.drawable.liveroom_icon, compImg,false);
            return;
        }
        ImageLoaderHelper.displayImage(context, logoUrl, compImg);
    }

    protected void refreshRoomName(String name) {
        masterNameTv.setText(name);
    }

    protected void refreshRoomId(String roomId) {
        roomIdTv.setText("房间ID：" + roomId);
    }

    /**
     * A blank value shows as "热度：0". Any other text is shown as given.
     */
    protected void refreshOnlineNum(String online) {
        if (StringUtil.isBlank(online)) {
            onlineCountTv.setText("热度：" + 0);
        }else {
            onlineCountTv.setText("热度：" + online);
        }
    }

    /**
     * Unlike the member methods below, there is no adapter check here, so this needs initUI to
     * have run first.
     */
    public void updateMember(List<ChatRoomMember> list){
        memberAdapter.updateMember(list);
    }

    /**
     * Returns null until initUI has created the adapter, and otherwise returns the adapter's
     * lookup by account.
     */
    public ChatRoomMember getMember(String account) {
        if (memberAdapter == null) {
            return null;
        }
        return memberAdapter.getMember(account);
    }

    /**
     * Returns false before the adapter exists, and otherwise returns the adapter's own result.
     */
    public boolean addMember(ChatRoomMember member) {
        if (memberAdapter == null) {
            return false;
        }
        return memberAdapter.addMember(member);
    }

    public void removeMember(ChatRoomMember member) {
        if (memberAdapter == null) {
            return;
        }
        memberAdapter.removeMember(member);
    }

     /**
      * Called by the logo click listener set in initUI. Subclasses override it to react.
      */
     public void onLogoClick() {

     }
}
