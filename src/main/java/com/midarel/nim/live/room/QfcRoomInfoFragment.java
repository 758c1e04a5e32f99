package com.midarel.nim.live.room;

import android.os.Bundle;

import com.midarel.nimbase.live.capture.BaseRoomInfoFragment;

/**
 * Room header of the app's live rooms: name and logo from the arguments "roomName"/"compLogo".
 */
public abstract class QfcRoomInfoFragment extends BaseRoomInfoFragment {

    @Override
    public void initUI() {
        super.initUI();
        Bundle args = getArguments();
        if (args != null) {
            refreshRoomName(args.getString("roomName", ""));
            refreshRoomLogo(args.getString("compLogo", ""));
        }
    }
}
