// Stand-in for the Umeng share SDK's SHARE_MEDIA (platform names).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { WEIXIN, SINA }
