/*
 * Builds a purchase request from user input and submits it. The inputs are detail text, contact,
 * company, amount and unit, invoice type, goods type, inquiry mode, service type, up to four
 * pictures, an optional voice note and an optional video. When the arguments carry a tradeInfoId,
 * initUI hides several rows and getInfo loads the existing purchase before listeners are wired;
 * otherwise listeners are wired at once and contact fields are prefilled from the login profile.
 * Release validates the fields, uploads new pictures and the voice, optionally uploads a video,
 * then calls pubPurchase. saveForm is the shared state that every selector writes into, and the
 * voice note is driven by the flag field shared by the touch listener, voiceHandler, the timer
 * thread and the click handlers.
 */
package com.midarel.pur.ui.pub;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.midarel.eventbus.event.pur.RefreshPurchaseEvent;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.HttpRequestUtil;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.net.http.upload.model.UploadVoice;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.ui.widget.camera.CameraCaptureActivity;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.AppExecutors;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FileSizeUtil;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.MediaRecordUtil;
import com.midarel.lib.utils.NetworkUtils;
import com.midarel.lib.utils.PermissionUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.http.service.UploadVideoService;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.login.PersonalInfo;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.pur.ui.adapter.PurImgMarginDecoration;
import com.midarel.pur.ui.adapter.PurRvAddProImgAdapter;
import com.midarel.pur.ui.widget.BuySingleServiceDialog;
import com.midarel.trade.R;
import com.midarel.trade.databinding.FragmentPurchasePubBinding;
import com.midarel.util.permission.RxPermissionUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifDrawable;

public class PurchasePubFragment extends SimpleTitleViewBindingFragment<FragmentPurchasePubBinding> implements View.OnClickListener {

    /**
     * Minimum recording length in seconds, compared with duration when the finger is lifted; a
     * recording shorter than one second is discarded.
     */
    private static      int    MIX_TIME               = 1;
    /**
     * Request code passed when starting CameraCaptureActivity and matched again in
     * onActivityResult to pick up the captured video path.
     */
    public static final int    REQUEST_CODE_ADD_VIDEO = 1005;
    /**
     * Read from the arguments; the value "rePub" makes pubPurchase clear the id so the form is
     * saved as a new record instead of updating the loaded one.
     */
    private             String isNew;
    /**
     * Timer thread started on each new recording; it ends by itself once flag leaves 1.
     */
    private Thread recordThread;
    // voice state: -1 downloading, 0 idle, 1 recording, 2 recorded, 3 playing
    private int     flag                 = 0;
    /**
     * Named values for flag; the methods below test flag against the matching literals, so flag ==
     * 1 means recording, 2 recorded and 3 playing.
     */
    private final int STATE_DOWNING      = -1;
    private final int STATE_PREPARE      = 0;
    private final int STATE_RECORDING    = 1;
    private final int STATE_RECORDED     = 2;
    private final int STATE_PLAYING      = 3;
    /**
     * Seconds recorded so far, advanced by 0.1 roughly every 100 ms by the timer thread while flag
     * is 1. Holding for about 1.3 s gives about 1.3, which passes MIX_TIME; about 0.6 s is
     * rejected.
     */
    private       float      duration;
    /**
     * Press-and-hold handler for the record button. A press while idle starts recording, and
     * release or cancel posts message 3 so voiceHandler finishes it. Returning true for every
     * event consumes the gesture, which is what lets the later ACTION_UP reach this listener.
     */
    View.OnTouchListener voiceOnTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // A message is built for every event but is only sent on release or cancel.
            Message message = new Message();
            // Without microphone permission the press shows an explanatory dialog and all events
            // are consumed. The flag != 1 test lets a recording that is already running still
            // receive its release.
            if (!PermissionUtil.isVoicePermission() && flag != 1) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    new AlertDialog(context)
                            .builder()
                            .setMsg(" 请在手机的麦克风权限设置中，允许示例应用访问您的麦克风。")
                            .setPositiveButton("好的", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .show();
                }
                return true;
            }

            // While an existing voice is downloading (flag -1), touches are swallowed until
            // voiceHandler message 2 moves flag on.
            if (flag == -1) {
                return true;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // The recording animation appears on every press, even one that starts
                    // nothing; case 3 of voiceHandler hides it again.
                    binding.gif.setVisibility(View.VISIBLE);
                    // Only the idle state starts a recording; a press while a voice is recorded or
                    // playing changes nothing else.
                    if (flag == 0) {
                        duration = 0;
                        // flag is set to 1 before the timer thread starts because the thread loops
                        // only while flag == 1; in the other order the loop could exit at once and
                        // duration would stay 0.
                        flag = 1;
                        // Records to the file named "audioName", the same path that voiceHandler
                        // later opens for playback, wraps in uploadVoice or deletes.
                        MediaRecordUtil.getInstance().startRecordAndFile("audioName");
                        binding.tvVoiceState.setText("正在录音");
                        binding.tvVoiceTime.setText("");
                        binding.imgVoiceDel.setVisibility(View.GONE);
                        startTimeRecordThread();
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    // Release and cancel end a recording in the same way, through message 3.
                    message.what = 3;
                    voiceHandler.sendMessage(message);
                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    message.what = 3;
                    voiceHandler.sendMessage(message);
                    break;
                }
            }
            return true;
        }
    };
    /**
     * Receives message 2 from the download thread in getInfo once a loaded voice is ready, and
     * message 3 from the touch listener on release. Created without a Looper argument, it binds to
     * the looper of the thread that builds the fragment, so posts from the background thread run
     * where the views can be changed.
     */
    private       Handler    voiceHandler         = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // A downloaded voice is shown as already recorded (flag 2), with the same listen
                // label and delete icon as a fresh recording.
                case 2:
                    flag = 2;
                    binding.imgSpeak.setVisibility(View.VISIBLE);
                    binding.imgVoice.setVisibility(View.GONE);
                    binding.tvVoiceState.setText("试听语音");
                    binding.imgVoiceDel.setVisibility(View.VISIBLE);
                    if (mediaPlayer != null) {
                        // Duration in milliseconds is turned into seconds with one decimal, so
                        // 4300 ms becomes "4.3''".
                        binding.tvVoiceTime.setText(String.format("%.1f", mediaPlayer.getDuration() / 1000f) + "''");
                        binding.tvVoiceTime.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    // The animation is hidden whatever the state; if flag is not 1, for instance
                    // after a press that started nothing, nothing else happens.
                    binding.gif.setVisibility(View.GONE);
                    if (flag == 1 && duration >= MIX_TIME) {
                        // The recorder helper is reset before the file is opened for playback.
                        MediaRecordUtil.getInstance().reset();
                        flag = 2;
                        // MediaPlayer.create returns null when the file cannot be opened, and that
                        // case is handled below as a failed recording.
                        mediaPlayer = MediaPlayer.create(context, Uri.parse(MediaRecordUtil.getAMRFilePath("audioName")));
                        if (mediaPlayer != null) {
                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            binding.tvVoiceState.setText("试听语音");
                            binding.tvVoiceTime.setVisibility(View.VISIBLE);
                            binding.imgVoiceDel.setVisibility(View.VISIBLE);
                            binding.tvVoiceTime.setText(String.format("%.1f", mediaPlayer.getDuration() / 1000f) + "''");
                            binding.imgSpeak.setVisibility(View.VISIBLE);
                            binding.imgVoice.setVisibility(View.GONE);
                            // Only a fresh recording sets uploadVoice, which release appends to
                            // the upload list; a downloaded voice leaves it untouched.
                            uploadVoice = new UploadVoice(MediaRecordUtil.getAMRFilePath("audioName"), "buy");
                            binding.llRecord.setVisibility(View.GONE);
                        } else {
                            // Failure path: back to idle, the file is deleted and the user is told
                            // to check the recording permission.
                            flag = 0;
                            binding.tvVoiceState.setText("添加语音");
                            binding.tvVoiceTime.setText("");
                            binding.imgVoiceDel.setVisibility(View.GONE);
                            File file = new File(MediaRecordUtil.getAMRFilePath("audioName"));
                            file.delete();
                            Toast.makeText(context, "录音失败,请检查您手机的录音权限", Toast.LENGTH_SHORT).show();
                        }
                    } else if (flag == 1 && duration < MIX_TIME) {
                        // Too short: back to idle, the partial file is deleted and the recorder
                        // helper is reset.
                        flag = 0;
                        binding.tvVoiceState.setText("添加语音");
                        binding.tvVoiceTime.setText("");
                        binding.imgVoiceDel.setVisibility(View.GONE);
                        File file = new File(MediaRecordUtil.getAMRFilePath("audioName"));
                        file.delete();
                        MediaRecordUtil.getInstance().reset();
                        Toast.makeText(context, "语音输入时间过短，请重新添加~", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Adapter over imgList, created in initUI; initClickListener registers its item listener, so
     * initUI must create it before that method runs.
     */
    private PurRvAddProImgAdapter gridAdapter;
    /**
     * Pictures in display order, followed by one empty ImageInfo that serves as the add slot. An
     * entry with a blank origin is not a picture. With four pictures the add slot itself holds the
     * fourth, so the list never grows past four.
     */
    private ArrayList<ImageInfo>  imgList;
    /**
     * Request body sent by pubPurchase. The action sheets, switches and loaded details all write
     * into it directly.
     */
    private NewPurchaseInfo saveForm;
    /**
     * Kept after release so its response handler can read the uploaded voice and picture codes,
     * and so pubPurchase can dismiss its loading dialog.
     */
    private JackUploadTask  uploadTask;
    private QfcLoadView     loadView;
    /**
     * Local path of a newly captured video. Blank means there is no new video, and release then
     * calls pubPurchase directly instead of uploadVideoAndSave.
     */
    private String          videoFilePath          = "";
    /**
     * Created in onUploadStarted, so the progress and result callbacks check for null before using
     * it.
     */
    private ProgressDialog  progressDialog;
    private UploadVoice     uploadVoice;
    /**
     * Player for either a fresh recording or a downloaded voice; it supplies the duration label
     * and plays the preview.
     */
    private MediaPlayer     mediaPlayer;

    @Override
    public void initData() {
        // Defaults for a new form: inquiry mode "contact", invoice "0", needServices "4" and
        // service type 0. These match the labels the selectors set for the same codes.
        saveForm = new NewPurchaseInfo();
        saveForm.setInquiryMode("contact");
        saveForm.setInvoice("0");
        saveForm.setNeedServices("4");
        saveForm.setServiceType(0);
        imgList = new ArrayList<>();
        ImageInfo imageInfo = new ImageInfo();
        // The single empty entry is the add slot, and pictures are always inserted in front of it.
        imgList.add(imageInfo);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isNew = bundle.getString("isNew");
            saveForm.setId(bundle.getString("tradeInfoId"));
            final String imagePath = bundle.getString("imagePath");
            if (imagePath != null) {
                imgList.add(0, new ImageInfo("file://" + imagePath, ""));
            }
            // These two flags set serviceType and single, which later choose the path in
            // pubPurchase: service type 0 or single 1 saves directly, anything else checks the
            // order first.
            boolean purchase_zhaoyang = bundle.getBoolean("purchase_zhaoyang", false);
            boolean contain_single    = bundle.getBoolean("contain_single", false);
            if (purchase_zhaoyang) {
                saveForm.setServiceType(1);
            } else {
                saveForm.setServiceType(0);
            }
            if (contain_single) {
                saveForm.setSingle(1);
            } else {
                saveForm.setSingle(0);
            }
        }
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "发布采购");
    }

    /**
     * Wires every input control and the release button. It runs from initUI for a new form, or
     * from getInfo only after details have loaded for an existing one, so in edit mode the
     * controls stay inert until the data arrives.
     */
    private void initClickListener() {
        binding.rlGoods.setOnClickListener(this);
        binding.llRecord.setOnClickListener(this);
        binding.tvRecord.setOnTouchListener(voiceOnTouchListener);
        binding.rlInvoice.setOnClickListener(this);
        binding.llVoice.setOnClickListener(this);
        binding.imgVoiceDel.setOnClickListener(this);
        // Service-type picker: market publishing sets type 0 and the professional sample-finding
        // team sets type 1, with the label updated to match.
        binding.rlZy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(context);
                new ActionSheetDialog(context).builder().addSheetItem("发布至采购市场", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        saveForm.setServiceType(0);
                        binding.tvZyType.setText("发布至采购市场");
                    }
                }).addSheetItem("发布至专业找样团队", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        saveForm.setServiceType(1);
                        binding.tvZyType.setText("发布至专业找样团队");
                    }
                }).show();

            }
        });
        // Shows a unit already in saveForm, such as one copied in by getInfo, which has run by the
        // time this method is called in edit mode.
        if (CommonUtils.isNotBlank(saveForm.getAmountUnit())) {
            binding.tvUnit.setText(saveForm.getAmountUnit());
        }
        // Unit picker; the chosen text is stored as is, both in the form and on the label.
        binding.tvUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ActionSheetDialog(context).builder().addSheetItem("米", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        saveForm.setAmountUnit("米");
                        binding.tvUnit.setText("米");
                    }
                }).addSheetItem("公斤", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        saveForm.setAmountUnit("公斤");
                        binding.tvUnit.setText("公斤");
                    }
                }).addSheetItem("码", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        saveForm.setAmountUnit("码");
                        binding.tvUnit.setText("码");
                    }
                }).show();
            }
        });
        // Switch on means inquiry mode "contact", off means "quote".
        binding.swMsgShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    saveForm.setInquiryMode("contact");
                } else {
                    saveForm.setInquiryMode("quote");
                }
            }
        });
        // Counts entries that hold a picture and asks the chooser for the remaining slots. With
        // one picture, addPic(3) is called; with four, the tap does nothing.
        gridAdapter.setOnItemClickListener(new PurRvAddProImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int picCount = 0;
                for (ImageInfo imageInfo : imgList) {
                    if (CommonUtils.isNotBlank(imageInfo.getOrigin())) {
                        ++picCount;
                    }
                }
                if (picCount == 4) {
                    return;
                }
                addPic(4 - picCount);
            }
        });
        binding.rlVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Video capture is offered only when the shop is open, and needs camera and
                // microphone permission.
                if (LoginManager.getInstance().isShopOpen()) {

                    RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                        @Override
                        public void onGrant() {
                            Intent cameraIntent = new Intent(context, CameraCaptureActivity.class);
                            // Started through the activity held in context; onActivityResult below
                            // handles the same request code and reads the "path" extra.
                            context.startActivityForResult(cameraIntent, REQUEST_CODE_ADD_VIDEO);
                        }

                        @Override
                        public void onDeny() {
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

                } else {
                    Toast.makeText(context, "开通商铺才能上传视频哦～", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Removing the video clears videoFilePath so release skips the upload, and marks the
        // form's video id as "-1". A newly chosen video sets the id to null instead.
        binding.imgVideoDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.imgVideoDel.setVisibility(View.GONE);
                binding.imgVideoDisplay.setVisibility(View.GONE);
                binding.imgVideoSample.setVisibility(View.VISIBLE);
                saveForm.setAliyunVideoId("-1");
                videoFilePath = "";
            }
        });
        binding.btnRelease.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                KeyboardUtils.hideSoftInput(context);
                // Inputs are trimmed only for the blank checks; pubPurchase rereads the untrimmed
                // text.
                String detail      = binding.etDetail.getText().toString().trim();
                String contactName = binding.etContactPerson.getText().toString().trim();
                String compName    = binding.etCompName.getText().toString().trim();

                // Checks run in a fixed order: detail, contact, company, then at least one
                // picture. The first failure shows a toast and stops the release.
                if (CommonUtils.isBlank(detail)) {
                    Toast.makeText(getActivity(), "请输入采购内容，便于您的采购信息能精准推送给供应商", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (CommonUtils.isBlank(contactName)) {
                    Toast.makeText(getActivity(), "请输入联系人", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (CommonUtils.isBlank(compName)) {
                    Toast.makeText(getActivity(), "请输入您的公司名称~", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<UploadFile> fileList    = new ArrayList<>();
                boolean          hasImage    = false;
                // Entries with an origin but no imageCode are new local files and are queued for
                // upload; any entry with a code or an origin counts as a picture. For a loaded
                // list [A(code), B(new), empty], only B is queued and hasImage is true.
                for (ImageInfo info : imgList) {
                    if (CommonUtils.isBlank(info.getImageCode()) && CommonUtils.isNotBlank(info.getOrigin())) {
                        UploadPic picInfo = new UploadPic(info.getOrigin(), "buy");
                        fileList.add(picInfo);
                    }
                    if (CommonUtils.isNotBlank(info.getImageCode()) || CommonUtils.isNotBlank(info.getOrigin())) {
                        hasImage = true;
                    }
                }
                if (!hasImage) {
                    Toast.makeText(getActivity(), "添加图片后才能发布哦~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // When offline, a dialog offers the Wi-Fi settings; nothing is uploaded and the
                // button stays enabled.
                if (!NetworkUtils.isNetworkConnected(context)) {
                    new AlertDialog(context).builder().setMsg("网络未连接，请检查网络设置").setPositiveButton("确认", new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                            context.startActivity(intent);
                        }
                    }).setNegativeButton("取消", null).show();
                } else {
                    // Disabled so a second tap cannot start a second upload; the failure paths
                    // below turn it back on.
                    binding.btnRelease.setClickable(false);
                    // The voice is appended after the pictures in the same upload batch.
                    if (uploadVoice != null) {
                        fileList.add(uploadVoice);
                    }
                    // On true, the uploaded voice and picture codes are copied into the form and
                    // publishing continues; on false the button is simply re-enabled.
                    uploadTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
                        @Override
                        public void response(Boolean data) {
                            if (data) {
                                // An uploaded voice replaces the form's voice. With no uploaded
                                // voice, a non-empty voice on the form is set to null.
                                if (!uploadTask.getSuccessVoice().isEmpty()) {
                                    saveForm.setVoice(uploadTask.getSuccessVoice());
                                } else {
                                    if (saveForm.getVoice() != null && !saveForm.getVoice().isEmpty()) {
                                        saveForm.setVoice(null);
                                    }
                                }
                                // Returned picture codes are handed out in order to the first
                                // entries that still lack a code. With codes [c1, c2] and list
                                // [A(a), B, C, empty], B gets c1 and C gets c2.
                                for (String picCode : uploadTask.getSuccessPic()) {
                                    for (ImageInfo info : imgList) {
                                        if (CommonUtils.isBlank(info.getImageCode())) {
                                            info.setImageCode(picCode);
                                            break;
                                        }
                                    }
                                }
                                if (CommonUtils.isBlank(videoFilePath)) {
                                    pubPurchase();
                                } else {
                                    uploadVideoAndSave();
                                }
                            } else {
                                binding.btnRelease.setClickable(true);
                            }
                        }
                    }, "图片上传中...", true, false);
                    uploadTask.execute(fileList.toArray(new UploadFile[fileList.size()]));
                }
            }
        });
    }

    /**
     * Loads the stored purchase for the current account and saveForm's id, copies it into the
     * views and the form, and only then wires the listeners. A failure shows a toast and finishes
     * the activity; onError leaves the loading view up.
     */
    private void getInfo() {
        loadView.showLoading();
        PurchaseManager.getInstance().getMyPurchaseDetail(context, LoginManager.getInstance().getUser().getAccountId(), saveForm.getId(), new ServerResponseListener<NewPurchaseInfo>() {
            @Override
            public void onSuccess(NewPurchaseInfo infoPro) {
                if (infoPro != null) {
                    // Copies up to four images. The first three are inserted at their index, in
                    // front of the add slot, and the fourth is written into imgList.get(3), which
                    // is then the add slot. Two images give [0, 1, empty]; four give [0, 1, 2, 3]
                    // with no add slot.
                    for (int i = 0; i < infoPro.getImages().size(); i++) {
                        if (i < 4) {
                            if (i == 3) {
                                ImageInfo newImageInfo = imgList.get(3);
                                newImageInfo.setImageCode(infoPro.getImages().get(i).getImageCode());
                                newImageInfo.setOrigin(infoPro.getImages().get(i).getOrigin());
                            } else {
                                ImageInfo newImageInfo = new ImageInfo();
                                newImageInfo.setImageCode(infoPro.getImages().get(i).getImageCode());
                                newImageInfo.setOrigin(infoPro.getImages().get(i).getOrigin());
                                imgList.add(i, newImageInfo);
                            }
                        }
                        gridAdapter.notifyDataSetChanged();
                    }
                    if (infoPro.getVideoView() != null && CommonUtils.isNotBlank(infoPro.getVideoView().getVideoId())) {
                        binding.imgVideoDisplay.setVisibility(View.VISIBLE);
                        binding.imgVideoDel.setVisibility(View.VISIBLE);
                        binding.imgVideoSample.setVisibility(View.GONE);
                        ImageLoaderHelper.displayImage(context, infoPro.getVideoView().getVideoScreenshotWithHttp(), binding.imgVideoDisplay);
                    }
                    binding.etDetail.setText(infoPro.getInfo());
                    // The amount field is filled only when supplyAmount is non-null and not "0";
                    // the form's amount is taken from getAmount at the same time.
                    if (infoPro.getSupplyAmount() != null && !infoPro.getSupplyAmount().equals("0")) {
                        binding.etAmount.setText(infoPro.getSupplyAmount());
                        saveForm.setAmount(infoPro.getAmount());
                    }
                    saveForm.setAmountUnit(infoPro.getAmountUnit());
                    saveForm.setNeedServices(infoPro.getNeedServices());
                    saveForm.setInvoice(infoPro.getInvoice());
                    binding.tvInvoice.setText(infoPro.getInvoiceTypeStr());
                    binding.etContactPerson.setText(infoPro.getContact());
                    binding.etCompName.setText(infoPro.getCompany());
                    saveForm.setInquiryMode(infoPro.getInquiryMode());
                    // The switch listener is not registered yet at this point, so setChecked does
                    // not write to the form, and the line above sets the inquiry mode explicitly.
                    binding.swMsgShow.setChecked("contact".equals(infoPro.getInquiryMode()));
                    saveForm.setServiceType(infoPro.getServiceType());
                    if (1 == infoPro.getServiceType()) {
                        binding.tvZyType.setText("发布至专业找样团队");
                    } else {
                        binding.tvZyType.setText("发布至采购市场");
                    }
                    // For a rejected purchase, the warning row shows the audit text with "<br>"
                    // removed; in every other state the row is hidden and cleared.
                    if (infoPro.getPurchasePubState().equals("审核驳回")) {
                        binding.rlWarning.setVisibility(View.VISIBLE);
                        binding.tvWarningContent.setText(infoPro.getAuditInfo().replace("<br>", ""));
                    } else {
                        binding.rlWarning.setVisibility(View.GONE);
                        binding.tvWarningContent.setText("");
                    }

                    // A voice URL containing "amr" is downloaded on the network executor into a
                    // file named after the purchase id. flag -1 blocks the record button until
                    // message 2 arrives, and that message is sent only when the player is created.
                    if (infoPro.getVoice() != null && infoPro.getVoice().contains("amr")) {
                        flag = -1;
                        binding.tvVoiceState.setText("正在下载语音");
                        binding.tvVoiceTime.setText("");
                        binding.imgVoiceDel.setVisibility(View.GONE);
                        AppExecutors.getInstance().networkIO().execute(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("", "downloadFile " + infoPro.getVoice());
                                HttpRequestUtil.downloadFile(infoPro.getVoice(), MediaRecordUtil.getAMRFilePath("audioName" + infoPro.getId()));
                                // mediaPlayer is assigned here on the background thread; the
                                // handler reads it on the main thread after message 2.
                                mediaPlayer = MediaPlayer.create(context, Uri.parse(MediaRecordUtil.getAMRFilePath("audioName" + infoPro.getId())));
                                if (mediaPlayer != null) {
                                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                    Message message = new Message();
                                    message.what = 2;
                                    voiceHandler.sendMessage(message);
                                }
                            }
                        });

                    }
                    initClickListener();
                }
                // The loading view is restored on every success callback, including one that
                // returns null.
                loadView.restore();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                ToastUtil.showToast(context, "获取采购详情失败");
                context.finish();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Uploads the captured video, then publishes. It first asks LiveManager for upload credentials
     * using the file name and size. The VOD client then receives the credentials when the upload
     * starts, shows a progress dialog, and on success stores the returned video id and calls
     * pubPurchase. Every failure path re-enables the release button.
     */
    private void uploadVideoAndSave() {
        if (CommonUtils.isBlank(videoFilePath)) {
            return;
        }
        VodInfo vodInfo = new VodInfo();
        // The substring starts at the last "/" and so keeps it: "/sdcard/DCIM/v.mp4" gives
        // "/v.mp4". The title, the file name and the name sent for credentials are all this value.
        vodInfo.setTitle(videoFilePath.substring(videoFilePath.lastIndexOf("/")));
        vodInfo.setFileName(videoFilePath.substring(videoFilePath.lastIndexOf("/")));
        vodInfo.setDesc("采购视频");
        // The size value is truncated to an int and sent as a string with the credential request.
        int    size      = (int) FileSizeUtil.getFileOrFilesSize(videoFilePath, 1);
        String videoName = videoFilePath.substring(videoFilePath.lastIndexOf("/"));
        LiveManager.getInstance().getVideoUploadSecret(context, videoName, String.valueOf(size), "buyofferUpload", new ServerResponseListener<UploadVideoService.UploadAuthInfo>() {
            @Override
            public void onSuccess(final UploadVideoService.UploadAuthInfo data) {
                VODUploadClient uploader = new VODUploadClientImpl(MyApplication.app());
                uploader.init(new VODUploadCallback() {
                    @Override
                    public void onUploadSucceed(UploadFileInfo info) {
                        // The upload callbacks change views and call pubPurchase, so their work is
                        // posted to the UI through MyApplication.runUi.
                        MyApplication.runUi(new Runnable() {
                            @Override
                            public void run() {
                                // The video id comes from the credential response, not from the
                                // uploaded file info.
                                saveForm.setAliyunVideoId(data.getVideoId());
                                pubPurchase();
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                        });
                    }

                    @Override
                    public void onUploadFailed(UploadFileInfo info, String code, final String message) {
                        MyApplication.runUi(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, "视频上传失败，请重试！", Toast.LENGTH_SHORT).show();
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                binding.btnRelease.setClickable(true);
                            }
                        });
                    }

                    @Override
                    public void onUploadProgress(UploadFileInfo info, final long uploadedSize, final long totalSize) {
                        MyApplication.runUi(new Runnable() {
                            @Override
                            public void run() {
                                // Percentage computed in long arithmetic before the cast:
                                // 25,000,000 of 100,000,000 bytes gives 25.
                                progressDialog.setProgress((int) (uploadedSize * 100 / totalSize));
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
                                binding.btnRelease.setClickable(true);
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
                    public void onUploadStarted(UploadFileInfo info) {
                        // Credentials and the upload address are attached per file here, once the
                        // client reports that the file has started.
                        uploader.setUploadAuthAndAddress(info, data.getUploadAuth(), data.getUploadAddress());
                        progressDialog = new ProgressDialog(context);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        progressDialog.setMessage("视频上传中...");
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                });
                // The callback is set by init before the file is added and the upload is started.
                uploader.addFile(videoFilePath, vodInfo);
                uploader.start();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                binding.btnRelease.setClickable(true);
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
                binding.btnRelease.setClickable(true);
            }
        });
    }

    /**
     * Copies the text fields and images into saveForm and saves it, either directly or after
     * checking for a valid order. The title is the first 14 characters of the detail, so a
     * 20-character detail yields characters 0 to 13, and shorter text is used whole.
     */
    private void pubPurchase() {
        String detail = binding.etDetail.getText().toString();
        if (detail.length() <= 14) {
            saveForm.setTitle(detail);
        } else {
            saveForm.setTitle(detail.substring(0, 14));
        }
        saveForm.setInfo(detail);
        saveForm.setContact(binding.etContactPerson.getText().toString());
        saveForm.setCompany(binding.etCompName.getText().toString());
        saveForm.setAmount(binding.etAmount.getText().toString());
        // The whole imgList is sent, including the empty add slot when one is present.
        saveForm.setImages(imgList);
        if ("rePub".equals(isNew)) {
            saveForm.setId(null);
        }
        // Market publishing (type 0) or a single-purchase form saves directly. The sample-team
        // type first asks checkVailOrder, and a false answer opens BuySingleServiceDialog with the
        // form and the upload task instead of saving.
        if (saveForm.getServiceType() == 0 || 1 == saveForm.getSingle()) {
            PurchaseManager.getInstance().savePurchaseInfo(context, saveForm, new ServerResponseListener<String>() {
                @Override
                public void onSuccess(String data) {
                    ToastUtil.showToast(context, "采购发布成功!");
                    // The success bundle carries the category text and the first entry's origin
                    // for the success page.
                    Bundle bundle = new Bundle();
                    bundle.putString("keyword", binding.etCategory.getText().toString());
                    if (!imgList.isEmpty()) {
                        bundle.putString("imgPath", imgList.get(0).getOrigin());
                    }
                    binding.btnRelease.setClickable(true);
                    uploadTask.tryDismissLoadingDialog();
                    EventBus.getDefault().post(new RefreshPurchaseEvent());
                    // The success page opens only when the form has no id, meaning a new or
                    // "rePub" purchase; an edit just posts the refresh event and finishes.
                    if (CommonUtils.isBlank(saveForm.getId())) {
                        CommonUtils.jumpTo(context, PurPubSucActivity.class, bundle);
                    }
                    context.finish();
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    ToastUtil.showToast(context, "采购发布失败!");
                }

                @Override
                public void onError() {

                }
            });
        } else {
            PurchaseManager.getInstance().checkVailOrder(context, new ServerResponseListener<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    if (data) {
                        PurchaseManager.getInstance().savePurchaseInfo(context, saveForm, new ServerResponseListener<String>() {
                            @Override
                            public void onSuccess(String data) {
                                ToastUtil.showToast(context, "发布成功!");
                                Bundle bundle = new Bundle();
                                bundle.putString("keyword", binding.etCategory.getText().toString());
                                if (!imgList.isEmpty()) {
                                    bundle.putString("imgPath", imgList.get(0).getOrigin());
                                }
                                binding.btnRelease.setClickable(true);
                                uploadTask.tryDismissLoadingDialog();
                                EventBus.getDefault().post(new RefreshPurchaseEvent());
                                if (CommonUtils.isBlank(saveForm.getId())) {
                                    CommonUtils.jumpTo(context, PurPubSucActivity.class, bundle);
                                }
                                context.finish();
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMsg) {
                                binding.btnRelease.setClickable(true);
                                ToastUtil.showToast(context, "发布失败!");
                            }

                            @Override
                            public void onError() {
                                binding.btnRelease.setClickable(true);
                            }
                        });
                    } else {
                        new BuySingleServiceDialog(context, saveForm, uploadTask).builder().show();
                    }
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {

                }

                @Override
                public void onError() {

                }
            });
        }
    }

    /**
     * Arguments read by initData: isNew, tradeInfoId, imagePath, purchase_zhaoyang and
     * contain_single.
     */
    public static Fragment newInstance(Bundle bundle) {
        PurchasePubFragment fragment = new PurchasePubFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Shared click handler for the invoice row, goods row, voice delete icon, voice row and
        // recording panel.
        int id = v.getId();
        if (id == R.id.rl_invoice) {
            // Invoice codes stored in the form: "0" for no invoice, "2" for a special VAT invoice,
            // "1" for an ordinary VAT invoice.
            new ActionSheetDialog(context).builder()
                    .addSheetItem("不用开票", new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            saveForm.setInvoice("0");
                            binding.tvInvoice.setText("不用开票");
                        }
                    })
                    .addSheetItem("增值税专用发票", new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            saveForm.setInvoice("2");
                            binding.tvInvoice.setText("增值税专用发票");
                        }
                    }).addSheetItem("增值税普通发票", new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    saveForm.setInvoice("1");
                    binding.tvInvoice.setText("增值税普通发票");
                }
            }).show();
        } else if (id == R.id.rl_goods) {
            // Goods type: in stock stores needServices "4", made to order stores an empty string.
            new ActionSheetDialog(context).builder().addSheetItem("现货", new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    saveForm.setNeedServices("4");
                    binding.tvGoods.setText("现货");
                }
            }).addSheetItem("定做", new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    binding.tvGoods.setText("定做");
                    saveForm.setNeedServices("");
                }
            }).show();
        } else if (id == R.id.img_voice_del) {
            // Deleting the voice clears the form's voice to "" and removes the file. It resets
            // flag and duration to idle so the next press records afresh.
            binding.imgSpeak.setVisibility(View.GONE);
            binding.imgVoice.setVisibility(View.VISIBLE);
            saveForm.setVoice("");
            binding.tvVoiceState.setText("添加语音");
            binding.tvVoiceTime.setText("");
            binding.imgVoiceDel.setVisibility(View.GONE);
            // downloaded voice is stored per purchase id, a new recording under the plain name
            File file = saveForm.getId() != null ? new File(MediaRecordUtil.getAMRFilePath("audioName" + saveForm.getId())) : new File(MediaRecordUtil.getAMRFilePath("audioName"));
            file.delete();
            flag = 0;
            duration = 0;
        } else if (id == R.id.ll_voice) {
            // Needs microphone permission. When idle it opens the recording panel; when a voice is
            // recorded it plays it and sets flag 3 until completion returns it to 2. Taps while
            // downloading, recording or playing do nothing here.
            RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                @Override
                public void onGrant() {
                    if (flag == 0) {
                        binding.llRecord.setVisibility(View.VISIBLE);
                        KeyboardUtils.hideSoftInput(getActivity());
                    }
                    if (flag == 2) {
                        flag = 3;
                        binding.tvVoiceState.setText("正在试听");
                        binding.tvVoiceTime.setText("");
                        binding.imgVoiceDel.setVisibility(View.GONE);
                        // Exceptions from prepare are only printed, and start is still called
                        // afterwards.
                        try {
                            mediaPlayer.prepare();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        mediaPlayer.start();
                        // On completion the recorded state is restored, with its duration label
                        // and delete icon.
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer player) {
                                flag = 2;
                                binding.imgSpeak.setVisibility(View.VISIBLE);
                                binding.imgVoice.setVisibility(View.GONE);
                                binding.tvVoiceState.setText("试听语音");
                                binding.tvVoiceTime.setText(String.format("%.1f", mediaPlayer.getDuration() / 1000f) + "''");
                                binding.tvVoiceTime.setVisibility(View.VISIBLE);
                                binding.imgVoiceDel.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }

                @Override
                public void onDeny() {
                    Toast.makeText(context, "录音权限被禁用~", Toast.LENGTH_SHORT).show();
                }
            }, Manifest.permission.RECORD_AUDIO);
        } else if (id == R.id.record_linear) {
            // Hides the recording panel.
            binding.llRecord.setVisibility(View.GONE);
        }
    }

    /**
     * count is the number of free picture slots. The REQUEST_CODE_ADD_IMG result is chained to the
     * crop step with code REQUEST_CODE_CROP_IMG.
     */
    public void addPic(int count) {
        ChooseImageHelper.displayImage(context, count, ChooseImageHelper.REQUEST_CODE_ADD_IMG);
    }

    private void startTimeRecordThread() {
        // Polls about every 100 ms and adds 0.1 to duration while flag stays 1. The loop ends when
        // voiceHandler's message 3 moves flag to 2 or 0.
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                duration = 0;
                while (flag == 1) {
                    try {
                        Thread.sleep(100);
                        duration += 0.1;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        recordThread.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled chooser, crop or capture leaves the
        // form unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ChooseImageHelper.REQUEST_CODE_ADD_IMG) {
                // Sends the picture on to the crop step with showCurtain set. Its result comes
                // back as REQUEST_CODE_CROP_IMG.
                data.putExtra("showCurtain", true);
                ChooseImageHelper.onSelectPicActivityResult(context, data, ChooseImageHelper.REQUEST_CODE_CROP_IMG);
            } else if (requestCode == ChooseImageHelper.REQUEST_CODE_CROP_IMG) {
                // Each path is inserted in front of the add slot, except when the list already has
                // four entries, in which case the add slot takes the path. [a, empty] plus b gives
                // [a, b, empty]; [a, b, c, empty] plus d gives [a, b, c, d]. A null path stops
                // processing of the rest.
                List<String> imgPathList = ChooseImageHelper.onFinalActivityResult(data);
                for (String path : imgPathList) {
                    if (path == null) {
                        return;
                    }
                    if (imgList.size() == 4) {
                        imgList.get(3).setOrigin(path);
                    } else {
                        ImageInfo addImg = new ImageInfo();
                        addImg.setOrigin(path);
                        imgList.add(imgList.size() - 1, addImg);
                    }
                    gridAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == REQUEST_CODE_ADD_VIDEO) {

                // The size is checked with unit argument 3 against 100; a larger video is rejected
                // with a toast and the path is cleared, so release skips the upload.
                videoFilePath = data.getStringExtra("path");
                if (FileSizeUtil.getFileOrFilesSize(videoFilePath, 3) > 100) {
                    Toast.makeText(context, "视频最大不能超过100M~", Toast.LENGTH_SHORT).show();
                    videoFilePath = "";
                    return;
                }
                binding.imgVideoDel.setVisibility(View.VISIBLE);
                binding.imgVideoDisplay.setVisibility(View.VISIBLE);
                binding.imgVideoSample.setVisibility(View.GONE);
                // A null video id means the id will come from the next upload, unlike the "-1" set
                // when the video is deleted.
                saveForm.setAliyunVideoId(null);
                loadCover(binding.imgVideoDisplay, videoFilePath, context);
            }
        }
    }

    /**
     * Shows a preview of a local video. Glide's frame(0) decodes the frame at time zero, which is
     * center-cropped into the view.
     */
    public void loadCover(ImageView imageView, String url, Context context) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop()).load(url).into(imageView);
    }

    /**
     * Builds the view state. The loading view, service-type label, recording animation and picture
     * grid are always set up first, because both the edit path (getInfo) and the new-form path
     * (initClickListener) use the adapter.
     */
    @Override
    public void initUI() {
        loadView = new QfcLoadView(binding.svMain);
        if (1 == saveForm.getServiceType()) {
            binding.tvZyType.setText("发布至专业找样团队");
        } else {
            binding.tvZyType.setText("发布至采购市场");
        }
        try {
            // If the recording animation fails to load, the error is only printed and the
            // animation view stays empty.
            GifDrawable gif = new GifDrawable(getResources(), R.drawable.recording);
            binding.gif.setImageDrawable(gif);
        } catch (Exception e) {
            e.printStackTrace();
        }
        gridAdapter = new PurRvAddProImgAdapter(context, imgList);
        binding.rvImg.setAdapter(gridAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        binding.rvImg.setLayoutManager(gridLayoutManager);
        binding.rvImg.addItemDecoration(new PurImgMarginDecoration(context));
        // With an id (edit mode) the goods, category and service-type rows are hidden, so those
        // values cannot be changed, and the stored details are loaded.
        if (CommonUtils.isNotBlank(saveForm.getId())) {
            binding.rlGoods.setVisibility(View.GONE);
            binding.tvTitleCategory.setVisibility(View.GONE);
            binding.rlCategory.setVisibility(View.GONE);
            binding.etCategory.setVisibility(View.GONE);
            binding.rlZy.setVisibility(View.GONE);
            binding.vLineZy.setVisibility(View.GONE);
            binding.vLineGoods.setVisibility(View.GONE);
            getInfo();
        } else {
            initClickListener();
            // A new form is prefilled from the logged-in profile; pubPurchase later overwrites
            // contact and company from the fields anyway.
            if (LoginManager.getInstance().isLogin()) {
                PersonalInfo info = LoginManager.getInstance().getPersonalInfo();
                if (info == null) {
                    binding.etContactPerson.setText("");
                    binding.etCompName.setText("");
                } else {
                    binding.etContactPerson.setText(info.getContacts());
                    saveForm.setContact(info.getContacts());
                    binding.etCompName.setText(info.getCompanyTitle());
                    saveForm.setCompany(info.getCompanyTitle());
                }
            }
        }
    }
}
