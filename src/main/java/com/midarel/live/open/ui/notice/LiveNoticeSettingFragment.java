/*
 * Collects the settings for a new live-stream notice into a LiveNoticeSaveForm, uploads the chosen
 * media and submits the notice. initData seeds the form with defaults, and initUI reads that form,
 * so initData has to run first. initUI wires the widgets that need no server data and then calls
 * getIndex, whose reply fills the shared info and form state before initClickListener attaches the
 * interactive handlers. The submit button validates everything, then chains the uploads: an
 * optional custom cover (uploadCoverImage), then either the notice picture
 * (uploadNoticePicAndSave) or the video (uploadVideoAndSave). Each path ends in saveNotice.
 * Registration with EventBus in initTitle is paired with unregistering in onDestroy.
 */
package com.midarel.live.open.ui.notice;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.midarel.form.live.LiveNoticeSaveForm;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.ui.widget.DateTimePicker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FileSizeUtil;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.live.R;
import com.midarel.live.databinding.LiveFragmentNoticeSettingBinding;
import com.midarel.live.open.LimitTextWatcher;
import com.midarel.live.open.LiveAndNoticeListActivity;
import com.midarel.live.open.LiveCaptureSetProListFragment;
import com.midarel.manager.http.service.UploadVideoService;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.live.LiveSettingInfo;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveNoticeSettingFragment extends SimpleTitleViewBindingFragment<LiveFragmentNoticeSettingBinding> {

    /**
     * Request body built up by every listener; all of its flags are the strings "1" (on) and "0"
     * (off).
     */
    private LiveNoticeSaveForm saveForm;
    /**
     * Custom cover chosen in the cover child fragment; when non-null, submit uploads it first and
     * takes its code as the live image.
     */
    private UploadPic uploadPic;
    /**
     * Server-side live settings from getIndex; stays null until that call succeeds with data, so
     * every handler that reads it checks for null first.
     */
    private LiveSettingInfo info;
    /**
     * Kept as a field so the response callback can read getSuccessPic and getSuccessPicUrl from
     * the same task; each upload replaces it.
     */
    private JackUploadTask uploadTask;
    /**
     * Notice picture; it excludes filePath, because picking a picture sets filePath to "" and
     * picking a video sets this to null.
     */
    private UploadPic uploadNoticePic;
    /**
     * Local path of the chosen notice video; blank or null means no video is selected.
     */
    private String filePath;
    /**
     * Created when the video upload starts and dismissed on success, failure or an expired token.
     */
    ProgressDialog progressDialog;

    /**
     * Registering here lets onEventMainThread receive product-deletion events for as long as the
     * fragment lives.
     */
    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "创建预告");
        EventBus.getDefault().register(this);
    }

    /**
     * Starts with an empty, mutable product-id list so getIndex can append to it and the product
     * picker can receive it. Defaults are playback off, portrait and room in/out notices on.
     */
    @Override
    public void initData() {
        saveForm = new LiveNoticeSaveForm();
        saveForm.setProductIds(new ArrayList<String>());
        saveForm.setLiveRecordFlag("0");//默认不开启回放
        saveForm.setHorizontalScreenFlag("0");//默认竖屏
        saveForm.setRoomInOutNoticeFlag("1");
    }

    /**
     * Member type "1" defaults HD to on, and every other type defaults it to off. This runs only
     * from a successful getIndex, so the quality level stays unset until the server answers.
     */
    private void initSetting(){
        if ("1".equals(LoginManager.getInstance().getMyMemberType())) {
            saveForm.setLiveQualityLevel("1");
            binding.swGq.setChecked(true);
        } else {
            saveForm.setLiveQualityLevel("0");
            binding.swGq.setChecked(false);
        }
    }

    public static LiveNoticeSettingFragment newInstance(Bundle arg) {
        LiveNoticeSettingFragment fragment = new LiveNoticeSettingFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Loads the live settings and reflects the saved cover and products in the two status labels.
     */
    private void getIndex() {
        LiveManager.getInstance().getLiveSetInfo(context, new ServerResponseListener<LiveSettingInfo>() {
            @Override
            public void onSuccess(LiveSettingInfo data) {
                if (data != null) {
                    info = data;
                    initSetting();
                    // addAll appends to the list created in initData rather than replacing it, so
                    // the ids from the server are added to any already there.
                    saveForm.getProductIds().addAll(CommonUtils.convertStringToList(info.getProductIds()));
                    saveForm.setLiveImage(info.getLiveImage());
                    if (CommonUtils.isNotBlank(info.getLiveImage())) {
                        binding.tvSetCoverState.setText("已设置");
                    } else {
                        binding.tvSetCoverState.setText("未设置");
                    }
                    if (!saveForm.getProductIds().isEmpty()) {
                        binding.tvSetProState.setText("已设置");
                    } else {
                        binding.tvSetProState.setText("未设置");
                    }
                }
                // Listeners are attached once this finishes, whether it succeeds, fails or returns
                // null.
                initClickListener();
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                initClickListener();
            }

            @Override
            public void onError() {
                initClickListener();
            }
        });
    }

    /**
     * Attaches the handlers that depend on member type, info and saveForm. It is called only from
     * getIndex's callbacks.
     */
    private void initClickListener() {
        //横竖屏
        binding.rlOri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActionSheetDialog(context)
                        .builder()

                        .addSheetItem("竖屏", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setHorizontalScreenFlag("0");
                                binding.tvOri.setText("竖屏");
                            }
                        }).addSheetItem("横屏", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setHorizontalScreenFlag("1");
                                binding.tvOri.setText("横屏");
                            }
                        })
                        .show();
            }
        });

        //回看
        binding.swPlayback.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The isPressed guard makes the handler react only to a user's touch, so
                // programmatic setChecked calls, including the revert just below, do not re-run
                // this logic or open a second dialog.
                if (buttonView.isPressed()) {
                    // Only member type "1" may turn playback on; other members see the switch snap
                    // back and an upgrade prompt, and saveForm is left unchanged.
                    if (!"1".equals(LoginManager.getInstance().getMyMemberType())) {
                        binding.swPlayback.setChecked(false);
                        new AlertDialog(context).builder()
                                .setMsg("开通收费商铺后才能使用该功能")
                                .setPositiveButton("开通收费商铺", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ARouterHelper.build("/activity_company/shop_vip").navigation();
                                    }
                                })
                                .setNegativeButton("取消", null).show();
                    } else {
                        saveForm.setLiveRecordFlag(isChecked?"1":"0");
                    }
                }
            }
        });

        //邀请码
        binding.swYqm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    if (!"1".equals(LoginManager.getInstance().getMyMemberType())) {
                        binding.swYqm.setChecked(false);
                        new AlertDialog(context).builder()
                                .setMsg("开通收费商铺后才能使用该功能")
                                .setPositiveButton("开通收费商铺", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ARouterHelper.build("/activity_company/shop_vip").navigation();
                                    }
                                })
                                .setNegativeButton("取消", null).show();
                    } else {
                        // The switch only shows or hides the invite-code row; the code itself is
                        // read and validated at submit time, and only while the row is visible.
                        if (isChecked) {
                            binding.rlYqm.setVisibility(View.VISIBLE);
                        } else {
                            binding.rlYqm.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        //高清
        binding.swGq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    if (!"1".equals(LoginManager.getInstance().getMyMemberType())) {
                        binding.swGq.setChecked(false);
                        new AlertDialog(context).builder()
                                .setMsg("开通收费商铺后才能使用该功能")
                                .setPositiveButton("开通收费商铺", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ARouterHelper.build("/activity_company/shop_vip").navigation();
                                    }
                                })
                                .setNegativeButton("取消", null).show();
                    } else {
                        // The same gate as playback applies: only member type "1" can change the
                        // HD level chosen in initSetting.
                        saveForm.setLiveQualityLevel(isChecked?"1":"0");
                    }
                }
            }
        });

        //进入/离开聊天室
        binding.swMsgMemberIn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // There is no isPressed guard here, so any change to the switch, by touch or code,
                // writes the flag.
                saveForm.setRoomInOutNoticeFlag(isChecked?"1":"0");
            }
        });

        //添加视频
        binding.rlVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current video path or picture uri, whichever is set, so the child
                // screen can show the existing selection.
                Bundle bundle = new Bundle();
                if (CommonUtils.isNotBlank(filePath)) {
                    bundle.putString("videoPath", filePath);
                }
                if (uploadNoticePic != null) {
                    bundle.putString("imgPath", uploadNoticePic.uri);
                }
                LiveNoticeUploadVideoOrPicFragment f = LiveNoticeUploadVideoOrPicFragment.newInstance(bundle);
                f.setPreTrackerName("创建预告页");
                f.setOnSaveCoverSucListener(new LiveNoticeUploadVideoFragment.OnSaveVideoSucListener() {
                    @Override
                    public void onSuccess(String filePath) {
                        // Choosing a video drops any picked picture, keeping the two notice media
                        // mutually exclusive, and pops the child screen.
                        LiveNoticeSettingFragment.this.filePath = filePath;
                        uploadNoticePic = null;
                        binding.tvVideo.setText("已设置");
                        fm.popBackStack();
                    }
                });
                f.setOnSavePicSucListener(new LiveNoticeUploadPicFragment.OnSavePicSucListener() {
                    @Override
                    public void onSuccess(String picPath) {
                        // Choosing a picture sets filePath to "", which the blank checks at submit
                        // treat as "no video". "company" is passed through as the UploadPic's
                        // second argument.
                        filePath = "";
                        uploadNoticePic = new UploadPic(picPath, "company");
                        binding.tvVideo.setText("已设置");
                        fm.popBackStack();
                    }
                });
                FragmentMangerHelper.addFragment(fm, R.id.main, f, "LiveNoticeUploadVideoFragment", "LiveNoticeUploadVideoFragment");
            }
        });

        //封面
        binding.rlCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes the big image URL of the current cover, if any, so the cover screen can
                // preview it.
                if (info != null && info.getImageView() != null) {
                    bundle.putString("imgUrl", info.getImageView().getBig());
                }
                LiveNoticeSetCoverImageFragment f = LiveNoticeSetCoverImageFragment.newInstance(bundle);
                f.setPreTrackerName("创建预告页");
                f.setOnSaveCoverSucListener(new LiveNoticeSetCoverImageFragment.OnSaveCoverSucListener(){

                    @Override
                    public void onSuccess(UploadPic uploadPic) {
                        binding.tvSetCoverState.setText("已设置");
                        // Clearing the live image forces submit to upload uploadPic and use the
                        // code it returns. info's image view now holds the local uri with an empty
                        // second argument, so reopening the cover screen shows the new choice.
                        saveForm.setLiveImage("");
                        LiveNoticeSettingFragment.this.uploadPic = uploadPic;
                        if (info != null) {
                            info.setImageView(new ImageInfo(uploadPic.uri, ""));
                        }
                    }
                });
                FragmentMangerHelper.addFragment(fm, R.id.main, f, "LiveCaptureSetCoverImageFragment", "LiveCaptureSetCoverImageFragment");
            }
        });

        //商品
        binding.rlProList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Products are passed only when info has a product list; the current ids go with
                // it so the picker can mark them as selected.
                if (info != null && info.getProducts() != null) {
                    bundle.putParcelableArrayList("proList", info.getProducts());
                    bundle.putStringArrayList("proIdList", saveForm.getProductIds());
                }
                LiveNoticeSetProListFragment f = LiveNoticeSetProListFragment.newInstance(bundle);
                f.setPreTrackerName("创建预告页");
                FragmentMangerHelper.addFragment(fm, R.id.main, f, "LiveNoticeSetProListFragment", "LiveNoticeSetProListFragment");
            }
        });

        //开播
        binding.btnOpen.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Checks run in a fixed order: agreement tick, disabled status ("0"), time, title,
                // cover, products, invite code, notice media. The first failure shows a toast and
                // returns before anything is uploaded.
                if (!binding.imgProtocolTick.isSelected()) {
                    Toast.makeText(context, "请阅读并同意直播管理规则", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (info != null && "0".equals(info.getStatus())) {
                    Toast.makeText(context, "您的直播功能已被禁用，如有疑问请联系400-000-0000", Toast.LENGTH_SHORT).show();
                    return;
                }
                String dateInfo = binding.etTime.getText().toString();
                if (CommonUtils.isBlank(dateInfo)) {
                    Toast.makeText(context, "请填写直播时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                saveForm.setEstimatedStartTime(dateInfo);
                // The title is trimmed before checking; for example "  Spring sale  " becomes
                // "Spring sale", which at 11 characters is rejected by the 10-character limit.
                String title = binding.tvTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    Toast.makeText(context, "请填写直播主题", Toast.LENGTH_SHORT).show();
                    return;
                } else if (title.length() > 10){
                    Toast.makeText(context, "最多输入10个字符", Toast.LENGTH_SHORT).show();
                    return;
                }
                saveForm.setLiveTopic(title);
                // A cover counts as set if the server already holds a live image or a custom cover
                // is waiting to upload. After a custom cover is chosen, the live image is "", so
                // uploadPic must be present.
                if (CommonUtils.isBlank(saveForm.getLiveImage()) && uploadPic == null) {
                    Toast.makeText(context, "请先设置直播封面~", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (saveForm.getProductIds() == null || saveForm.getProductIds().isEmpty()) {
                    Toast.makeText(context, "请先设置橱窗产品~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The invite code is checked only while its row is visible, and it is stored in
                // the form only when it passes check.
                if (binding.rlYqm.getVisibility() == View.VISIBLE) {
                    String yqm = binding.etYqm.getText().toString().trim();
                    if (TextUtils.isEmpty(yqm)) {
                        Toast.makeText(context, "请输入邀请码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!check(yqm)) {
                        Toast.makeText(context, "邀请码必须为6-20位的数字或字母的组合", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    saveForm.setLiveInviteCode(yqm);
                }
                if (CommonUtils.isBlank(filePath) && uploadNoticePic == null) {
                    Toast.makeText(context, "请选择预告视频/图片~", Toast.LENGTH_SHORT).show();
                    return;
                }
                //非自定义封面
                if (uploadPic == null) {
                    if (uploadNoticePic != null) {
                        //图片
                        uploadNoticePicAndSave();
                    } else {
                        VodInfo vodInfo = new VodInfo();
                        // Title and file name keep the last "/": for "/sdcard/a/v.mp4",
                        // lastIndexOf gives 9, and substring yields "/v.mp4".
                        vodInfo.setTitle(filePath.substring(filePath.lastIndexOf("/")));
                        vodInfo.setFileName(filePath.substring(filePath.lastIndexOf("/")));
                        vodInfo.setDesc("直播预告视频");
                        uploadVideoAndSave(vodInfo);
                    }
                } else {
                    //自定义封面
                    uploadCoverImage();
                }
            }
        });
    }

    /**
     * matches() requires the whole string to match, so the code must be 6 to 20 characters from
     * letters, digits and underscore. For example "abc12" (5 characters) fails and "abc123"
     * passes.
     */
    private boolean check(String str) {
        Pattern pattern = Pattern.compile("[a-zA-Z0-9_]{6,20}$");
        return pattern.matcher(str).matches();
    }

    /**
     * This is the final step of every submit path. On success it opens the notice list at position
     * 1 and finishes the host activity; on failure it toasts the server message and leaves the
     * form as it was, so the user can submit again.
     */
    private void saveNotice() {
        LiveManager.getInstance().saveLiveNotice(context, saveForm, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String data) {
                Toast.makeText(context, "发布预告成功，请按时来直播哦~", Toast.LENGTH_SHORT).show();
                Bundle bundle = new Bundle();
                bundle.putInt("position", 1);
                CommonUtils.jumpTo(context, LiveAndNoticeListActivity.class, bundle);
                context.finish();
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });

    }

    /**
     * Uploads the notice picture. Only a true result with at least one successful entry stores the
     * first code as the notice image and saves; any other result stops the chain here.
     */
    private void uploadNoticePicAndSave() {
        uploadTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean result) {
                if (result && !uploadTask.getSuccessPic().isEmpty()) {
                    saveForm.setNoticeImageCode(uploadTask.getSuccessPic().get(0));
                    saveNotice();
                }
            }
        }, "正在上传封面...", true, false);
        uploadTask.execute(new UploadFile[]{uploadNoticePic});
    }

    /**
     * First asks the server for upload credentials, sending the file name, its size from
     * FileSizeUtil (cast to int) and the tag "liveNotice". Only then does it create the VOD
     * client, add the file and start it. The SDK callbacks that touch views go through
     * MyApplication.runUi.
     */
    private void uploadVideoAndSave(VodInfo vodInfo) {
        int fileSize = (int) FileSizeUtil.getFileOrFilesSize(filePath, 1);
        String fileName = filePath.substring(filePath.lastIndexOf("/"));
        LiveManager.getInstance().getVideoUploadSecret(context, fileName, String.valueOf(fileSize), "liveNotice", new ServerResponseListener<UploadVideoService.UploadAuthInfo>() {
            @Override
            public void onSuccess(final UploadVideoService.UploadAuthInfo data) {
                VODUploadClient uploader = new VODUploadClientImpl(CommonUtils.getApplicationContext());
                uploader.init(new VODUploadCallback() {
                    @Override
                    public void onUploadSucceed(UploadFileInfo uploadFileInfo) {
                        MyApplication.runUi(new Runnable() {
                            @Override
                            public void run() {
                                // The video id comes from the credential response, not from the
                                // upload callback, and is stored before saveNotice sends the form.
                                saveForm.setAliyunVideoId(data.getVideoId());
                                saveNotice();
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                        });
                    }

                    @Override
                    public void onUploadFailed(UploadFileInfo uploadFileInfo, String s, String s1) {
                        MyApplication.runUi(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, "视频上传失败，请重试！", Toast.LENGTH_SHORT).show();
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                        });
                    }

                    @Override
                    public void onUploadProgress(UploadFileInfo uploadFileInfo, final long uploadedSize, final long totalSize) {
                        MyApplication.runUi(new Runnable() {
                            @Override
                            public void run() {
                                // Multiplying before dividing keeps the percentage in long
                                // arithmetic. For example, 3,000,000 of 12,000,000 bytes gives
                                // 300,000,000 / 12,000,000 = 25, whereas uploadedSize / totalSize
                                // alone would truncate to 0.
                                progressDialog.setProgress((int) (100 * uploadedSize / totalSize));
                            }
                        });
                    }

                    @Override
                    public void onUploadTokenExpired() {
                        MyApplication.runUi(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, "上传凭证过期", Toast.LENGTH_SHORT).show();
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                        });
                    }

                    @Override
                    public void onUploadRetry(String s, String s1) {

                    }

                    @Override
                    public void onUploadRetryResume() {

                    }

                    @Override
                    public void onUploadStarted(UploadFileInfo uploadFile) {
                        // Hands this file the server-issued auth and address as the upload begins,
                        // then shows a non-cancelable horizontal progress dialog that
                        // onUploadProgress updates.
                        uploader.setUploadAuthAndAddress(uploadFile, data.getUploadAuth(), data.getUploadAddress());
                        progressDialog = new ProgressDialog(context);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        progressDialog.setMessage("视频上传中~");
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                });
                // Queues the file with its VodInfo and starts the upload. The rest of the flow
                // continues only through the callbacks registered above.
                uploader.addFile(filePath, vodInfo);
                uploader.start();
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Uploads the custom cover. On success its first code becomes the live image, and info's image
     * view is updated with the URL and code. The chain then continues with the same
     * picture-or-video branch as submit; a failed upload stops it.
     */
    private void uploadCoverImage() {
        uploadTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean result) {
                if (result && !uploadTask.getSuccessPic().isEmpty()) {
                    saveForm.setLiveImage(uploadTask.getSuccessPic().get(0));
                    if (info != null) {
                        info.setImageView(new ImageInfo(uploadTask.getSuccessPicUrl().get(0), uploadTask.getSuccessPic().get(0)));
                    }
                    if (uploadNoticePic != null) {
                        uploadNoticePicAndSave();
                    } else {
                        VodInfo vodInfo = new VodInfo();
                        vodInfo.setTitle(filePath.substring(filePath.lastIndexOf("/")));
                        vodInfo.setFileName(filePath.substring(filePath.lastIndexOf("/")));
                        vodInfo.setDesc("直播预告视频");
                        uploadVideoAndSave(vodInfo);
                    }
                }
            }
        }, "正在上传封面...", true, false);
        uploadTask.execute(new UploadFile[]{uploadPic});
    }

    //商品删除
    @Subscribe
    public void onEventMainThread(LiveCaptureSetProListFragment.LiveProDelEvent event) {
        if (info != null) {
            if (CommonUtils.isNotBlank(info.getLiveImage())) {
                binding.tvSetCoverState.setText("已设置");
            } else {
                binding.tvSetCoverState.setText("未设置");
            }
            if (!saveForm.getProductIds().isEmpty()) {
                binding.tvSetProState.setText("已设置");
            } else {
                binding.tvSetProState.setText("未设置");
            }
        } else {
            binding.tvSetCoverState.setText("未设置");
            binding.tvSetProState.setText("未设置");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initTitle so the bus stops delivering events after the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initUI() {
        binding.tvTitle.addTextChangedListener(new LimitTextWatcher(context, 10, binding.tvTitle));
        // The submit button starts gray; ticking the agreement turns it to the theme color, and
        // submit still re-checks the tick itself.
        binding.btnOpen.setBackgroundResource(R.drawable.shape_bg_aaaaaa_cn_5);
        binding.imgProtocolTick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.imgProtocolTick.setSelected(!binding.imgProtocolTick.isSelected());
                if (binding.imgProtocolTick.isSelected()) {
                    binding.btnOpen.setBackgroundResource(R.drawable.shape_bg_theme_cn_5);
                } else {
                    binding.btnOpen.setBackgroundResource(R.drawable.shape_bg_aaaaaa_cn_5);
                }
            }
        });
        binding.ivWenhaoPlayback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "开启回看功能，您的本场直播能重复观看", Toast.LENGTH_SHORT).show();
            }
        });
        binding.ivWenhaoYqm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "设置后，观众需要输入邀请码才能进入直播间观看", Toast.LENGTH_SHORT).show();
            }
        });
        binding.ivWenhaoGq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "开启后，观众可看高清直播画面", Toast.LENGTH_SHORT).show();
            }
        });
        binding.ivMsgMemberIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "关闭通知后，您不会收到进出聊天室的消息抄送", Toast.LENGTH_SHORT).show();
            }
        });
        binding.rlTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DateTimePicker().init(context, binding.etTime);
            }
        });

        // Mirrors the room in/out default from initData onto the switch before its listener
        // exists, so this call changes no form state.
        binding.swMsgMemberIn.setChecked("1".equals(saveForm.getRoomInOutNoticeFlag()));
        SpannableString ss = new SpannableString("我已阅读并同意《直播管理规则》，如需帮助，请阅读《店铺直播指南》");
        // Offsets follow the text: the first 7 characters precede 《直播管理规则》, which spans 7 to 15;
        // the 9 characters after it reach 24, where 《店铺直播指南》 spans 24 to 32. Editing the text
        // means updating these numbers.
        ss.setSpan(clickableSpan, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpan2, 24, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpans, and the transparent
        // highlight keeps a tapped link from showing a colored block.
        binding.tvProtocol.setHighlightColor(context.getResources().getColor(R.color.transparent));
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvProtocol.setText(ss);
        getIndex();

    }

    /**
     * Opens the live management rules page in the in-app web view; updateDrawState draws the link
     * in the theme color with no underline or shadow.
     */
    ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://forum.example/thread-782509-1-1.html");
            bundle.putString("title", "直播管理规则");
            CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.theme_color));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    };

    /**
     * Same as clickableSpan, but opens the shop live-streaming guide page.
     */
    ClickableSpan clickableSpan2 = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://forum.example/thread-765089-1-2.html");
            bundle.putString("title", "店铺直播指南");
            CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.theme_color));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    };

    /**
     * The tracker name differs from "创建预告页", the name this screen passes to its child fragments
     * through setPreTrackerName.
     */
    @Override
    public String getTrackerName() {
        return "新建直播页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
