/*
 * Process-wide singleton that keeps the user id, sign-on token, device id and a normal-start flag
 * in memory. When the in-memory copy is blank, it falls back to reading SharedPreferences. The
 * setters change only the memory copy, and the preference files are only ever read here, never
 * written.
 */
package com.midarel.lib.data;

import android.content.Context;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.utils.CommonUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.UUID;

/**
 * 应用级数据缓存管理<br>
 * 得到userId，SsoSign 首先取缓存数据，如果缓存数据不可用，从SharedPreferences中获取，为了减少磁盘读写
 */
public final class CacheDataManager {
  // 单例
  private static CacheDataManager cachedataManager = new CacheDataManager();


  /**
   * Starts empty, so the first getDeviceId call reads the preference file.
   */
  private String deviceId = "";
  // 用户ID
  private String userId;
  // 用户SSOSign
  private String ssoSign;
  // app是否正常启动
  private boolean isAppNormalStart = false;

  /** app是否正常启动过 **/
  public boolean isAppNormalStart() {
    return isAppNormalStart;
  }

  /** 设置app是否正常启动过 **/
  public void setAppNormalStart(boolean appNormalStart) {
    isAppNormalStart = appNormalStart;
  }

  private CacheDataManager() {}

  public static CacheDataManager getInstance() {
    return cachedataManager;
  }

  /** 设置用户ID **/
  public void setUserId(String userId) {
    this.userId = userId;
  }

  /** 获取用户ID **/
  public String getUserId() {
    // A blank cached id is not filled from the file. Every call reads ".tnc" again until setUserId
    // stores a non-blank value.
    if (CommonUtils.isBlank(userId)) {
      return MyApplication.app().getSharedPreferences(".tnc",
          Context.MODE_PRIVATE).getString("userId", "");
    } else {
      return userId;
    }
  }

  /** 用户令牌 **/
  public String getSsoSign() {
    // Same fallback as getUserId, using the "ssoSign" key, with no caching of the file value.
    if (CommonUtils.isBlank(ssoSign)) {
      return MyApplication.app().getSharedPreferences(".tnc",
          Context.MODE_PRIVATE).getString("ssoSign", "");
    } else {
      return ssoSign;
    }
  }

  public void setSsoSign(String ssoSign) {
    this.ssoSign = ssoSign;
  }

  /** 获取此帐号已经保存的用户名 **/
  public String getUserName() {
    return MyApplication.app().getSharedPreferences(".tnc",
        Context.MODE_PRIVATE).getString("userName", "");
  }

  public String getDeviceId() {
    if (CommonUtils.isNotBlank(deviceId)) return deviceId;
    String id =
        MyApplication.app().getSharedPreferences("device_id.xml", Context.MODE_PRIVATE)
            .getString("device_id", null);
    // The stored value must parse as a UUID, or UUID.fromString throws IllegalArgumentException.
    // Once parsed it is cached, and later calls skip the file. With no stored value, "" is
    // returned and the file is read again on the next call.
    if (id != null) deviceId = UUID.fromString(id).toString();
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  /** 保存的用户名，URL编码后用于cookie **/
  public String getEncodeUserName() {
    try {
      // Every Java platform must support UTF-8, so the fallback to the unencoded name is not
      // expected to run.
      return URLEncoder.encode(getUserName(), "UTF-8");
    } catch (UnsupportedEncodingException e) {
      return getUserName();
    }
  }
}
