/*
 * Contract that each app fills in with its keys, resource bases, channels, type and debug flag. It
 * also carries constants shared across modules: URL parameter names, a photo request code and
 * storage paths.
 */
package com.midarel.lib.data;

import android.os.Environment;

import com.midarel.lib.application.MyApplication;

/**
 * 本处有的是app级别的常量定义，有些是各app通用常量需要抽出来，有些是module级的常量定义
 */
public interface NetConst {
  enum AppType {
    youbu, tnc, qfc,;
  }

  boolean isDebug();

  String getAppKey();

  String getAppApiKey();

  String getAppSecretKey();

  String getAppRsBase();

  String getAppRs();

  String getShareRs();

  String getFc();

  String getShareIconUrl();

  String getAppUIPrefix();

  String getAppType();

  String getFirstChannel();

  String getSecondChannel();


  /* *********************************** 各模块使用的常量，基本各app一样，如需更改写到各模块 ************************/

  // xml中url参数名信息
  String URL_TIMESTAMP = "timestamp";
  String URL_APPKEY = "appKey";

  // 通用请求码
  int AR_UP_PHOTO = 0x10;

  // 文件与图片存储路径
  String PATH_PRE_FILE = "file://";
  /**
   * These path fields are initialised when the interface is first used and call
   * MyApplication.app(), so the application object must exist by then. Each path includes the
   * package name so that apps sharing the library keep separate folders.
   */
  String PATH_UPLOAD_TEMP_PATH_PHOTO =
      "/qfc/uploadtemp/" + MyApplication.app().getPackageName() + "/" + "qfcupphoto_";
  String PATH_PHOTO_SAVE_PATH = "/qfc/photo/" + MyApplication.app().getPackageName() + "/";
  /**
   * Joins the external storage root with the upload temp prefix, ending in "qfcupphoto_" for the
   * file name to be appended.
   */
  String PATH_UPLOAD_TEMP_CAM =
      Environment.getExternalStorageDirectory() + PATH_UPLOAD_TEMP_PATH_PHOTO;

  // 创建相册
  String ALBUM_NAME_KEY = "albumName";
}
