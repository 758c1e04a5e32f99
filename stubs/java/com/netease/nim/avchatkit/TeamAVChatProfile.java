// Stand-in for the NetEase AVChatKit module (com.netease.nim.avchatkit): audio/video calls need the AV servers and a camera/microphone, so no call is ever placed or received here.
package com.netease.nim.avchatkit;

public class TeamAVChatProfile {
    private static final TeamAVChatProfile INSTANCE = new TeamAVChatProfile();
    private boolean isTeamAVChatting;

    public static TeamAVChatProfile sharedInstance() {
        return INSTANCE;
    }

    public boolean isTeamAVChatting() {
        return isTeamAVChatting;
    }
}
