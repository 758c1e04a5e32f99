/*
 * Header fragment for a viewer's live room, built on QfcRoomInfoFragment, which shows the name and
 * logo passed in its arguments. getInstance packs those arguments, and initUI wires the exit
 * button and the playback mark. The room screen feeds chat room notifications in to keep the
 * inherited member list current, and calls the two orientation methods to move the info block.
 */
package com.midarel.nim.live.room;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.midarel.nimbase.R;
import com.midarel.nimbase.live.model.LiveInfoParam;

import java.util.ArrayList;

/**
 * Viewer's room header: company name/logo, heat, members; the exit button closes the room.
 */
public class LiveRoomInfoFragment extends QfcRoomInfoFragment {

    /**
     * A null liveInfoParam gives empty name and logo strings. serviceList is stored as passed, and
     * isPlayback later decides whether the playback mark shows.
     */
    public static LiveRoomInfoFragment getInstance(LiveInfoParam liveInfoParam, ArrayList serviceList, boolean isPlayback) {
        LiveRoomInfoFragment fragment = new LiveRoomInfoFragment();
        Bundle args = new Bundle();
        args.putString("roomName", liveInfoParam == null ? "" : liveInfoParam.getRoomName());
        args.putString("compLogo", liveInfoParam == null ? "" : liveInfoParam.getIconUrl());
        args.putSerializable("serviceList", serviceList);
        args.putBoolean("isPlayback", isPlayback);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.live_fragment_audience_room_info;
    }

    @Override
    public void initUI() {
        super.initUI();
        // Exit goes through the activity's own back handling rather than finishing directly, so
        // whatever that screen does on back also runs here.
        rootView.findViewById(R.id.player_exit).setOnClickListener(v -> getActivity().onBackPressed());
        rootView.findViewById(R.id.iv_playback).setVisibility(
                getArguments().getBoolean("isPlayback", false) ? View.VISIBLE : View.GONE);
    }

    /**
     * Member joins, exits, kicks and mutes announced in the room.
     */
    public void onReceivedNotification(ChatRoomNotificationAttachment attachment) {
        // Only the first target and the first nick are read, so the attachment must carry at least
        // one of each. The member is a fresh object, matched to listed ones by account.
        ChatRoomMember member = new ChatRoomMember();
        member.setAccount(attachment.getTargets().get(0));
        member.setNick(attachment.getTargetNicks().get(0));
        switch (attachment.getType()) {
            case ChatRoomMemberIn:
                // The viewer's own join is not added, so the strip lists only other people.
                if (!member.getAccount().equals(NimUIKit.getAccount())) {
                    addMember(member);
                }
                break;
            case ChatRoomMemberExit:
            case ChatRoomMemberKicked:
                removeMember(member);
                break;
            case ChatRoomMemberMuteAdd:
            case ChatRoomMemberMuteRemove:
                // Mute changes update the already listed member in place, and an account not in
                // the list is ignored. MuteAdd sets muted to true and MuteRemove sets it to false.
                ChatRoomMember listed = getMember(member.getAccount());
                if (listed != null) {
                    listed.setMuted(attachment.getType() == com.netease.nimlib.sdk.msg.constant.NotificationType.ChatRoomMemberMuteAdd);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Landscape: the room info block moves to the right edge.
     */
    public void changeToLand() {
        alignInfo(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_LEFT);
    }

    public void changeToPortrait() {
        alignInfo(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_RIGHT);
    }

    /**
     * One rule is added and the opposite one removed, since a RelativeLayout child aligned to both
     * parent edges would stretch across the width. setLayoutParams makes the change take effect.
     */
    private void alignInfo(int add, int remove) {
        View infoRl = rootView.findViewById(R.id.rl_room_info);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) infoRl.getLayoutParams();
        params.addRule(add);
        params.removeRule(remove);
        infoRl.setLayoutParams(params);
    }
}
