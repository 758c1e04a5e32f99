// Stand-in for the NetEase IM SDK (com.netease.nimlib): no IM server here, so a process-wide in-memory store.
package com.netease.nimlib.sdk.uinfo.model;

public class NimUserInfo implements UserInfo {
    private final String account;
    private String name;
    private String avatar;
    private String extension;

    public NimUserInfo(String account) {
        this.account = account;
        this.name = account;
    }

    public NimUserInfo(String account, String name, String avatar) {
        this.account = account;
        this.name = name == null || name.isEmpty() ? account : name;
        this.avatar = avatar;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    /** The app's JSON extension of the user (none known without the IM server). */
    public String getExtension() {
        return extension;
    }
}
