// Stand-in for the NetEase IM SDK (com.netease.nimlib): no IM server here, so a process-wide in-memory store.
package com.netease.nimlib.sdk.msg.constant;

/** Chat room notification kinds. */
public enum NotificationType {
    undefined, ChatRoomMemberIn, ChatRoomMemberExit, ChatRoomMemberKicked, ChatRoomMemberMuteAdd,
    ChatRoomMemberMuteRemove, ChatRoomInfoUpdated, ChatRoomClose
}
