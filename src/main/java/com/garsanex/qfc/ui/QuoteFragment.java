/*
 * Builds the quote screen for the purchase that PurchaseManager currently holds. The user enters
 * text content and a bulk price, picks one of two supply options, adds up to four pictures and can
 * add one recorded voice note. Submitting uploads any new files through JackUploadTask, then saves
 * the quote through QuoteManager. The voice controls run as a state machine in flag, shared by the
 * touch listener, a timer thread, voiceHandler and onClick. initFragmentUI reads imgList and
 * quoteInfo, so initData must fill them before it runs. When the purchase already has a quote,
 * that quote's fields are shown again for editing.
 */
package com.garsanex.qfc.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.eventbus.events.QuoteSuccessEvent;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.HttpRequestUtil;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.net.http.upload.model.UploadVoice;
import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.utils.AppExecutors;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.MediaRecordUtil;
import com.midarel.lib.utils.PermissionUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.manager.quote.QuoteManager;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.model.quote.QuoteInfo;
import com.midarel.pur.ui.adapter.PurRvAddProImgAdapter;
import com.midarel.trade.R;
import com.midarel.util.permission.RxPermissionUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class QuoteFragment extends SimpleTitleFragment {


    /**
     * Kept as a field so the upload callback can read the uploaded URLs and close the task's
     * loading dialog after the save finishes.
     */
    private JackUploadTask uploadTask;


    //语音
    private LinearLayout voiceLinear;
    private LinearLayout recordLinear;
    private LinearLayout xhLinear;
    private LinearLayout dzLinear;
    private ImageView voiceIconImg;
    private ImageView speakerImg;
    private GifImageView gifView;
    private TextView voiceState;
    private TextView voiceTime;
    private TextView recordTv;
    private ImageView voiceDelete;
    /**
     * Holds the current voice state as one of the STATE_ values below. It is written on the UI
     * thread and read by the timer thread, whose loop ends when this value leaves STATE_RECORDING.
     */
    private int flag = 0;
    /**
     * Set while a saved voice file is downloading, so the touch listener ignores press-to-record
     * until message 2 arrives.
     */
    private final int STATE_DOWNING = -1;
    private final int STATE_PREPARE = 0;
    private final int STATE_RECORDING = 1;
    private final int STATE_RECORDED = 2;
    private final int STATE_PLAYING = 3;
    /**
     * Recorded length in seconds. The timer thread raises it by 0.1 about every 100 ms, and
     * message 3 compares it with MIX_TIME.
     */
    private float duration;
    /**
     * Minimum recording length in seconds. A shorter recording is deleted and the user is asked to
     * record again.
     */
    private static int MIX_TIME = 1;
    /**
     * Set only after a new recording is kept. A null value means quote() has no voice file to
     * upload.
     */
    private UploadVoice uploadVoice;

    //图片
    private RecyclerView recyclerView;
    private PurRvAddProImgAdapter gridAdapter;
    /**
     * Grid data for at most four entries. The last entry is an empty placeholder that acts as the
     * add slot until it is filled, and new pictures are inserted in front of it.
     */
    private ArrayList<ImageInfo> imgList;
    private EditText contextEdt;
    private EditText priceEdt;
    private Button quoteBtn;

    /**
     * Either "0" or "1", set by the two option views. The default "0" matches xhLinear being
     * selected at start-up.
     */
    private String supplyStatus = "0";

    /**
     * First quote in the purchase's quote list. A non-null value means an existing quote is being
     * edited and its fields are shown again.
     */
    private QuoteInfo quoteInfo;
    /**
     * An empty value is passed to saveQuote for a new quote. initData replaces it with the
     * existing quote's id.
     */
    private String quoteId = "";


    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "报价");
    }

    @Override
    public void initFragmentUI() {
        voiceIconImg = (ImageView) rootView.findViewById(R.id.voice_icon);
        speakerImg = (ImageView) rootView.findViewById(R.id.speak_img);
        recordLinear = (LinearLayout) rootView.findViewById(R.id.record_linear);
        recordLinear.setOnClickListener(this);
        recordTv = rootView.findViewById(R.id.record_tv);
        recordTv.setOnTouchListener(voiceOnTouchListener);
        gifView = (GifImageView) rootView.findViewById(R.id.gif);
        // If the GIF fails to load, the stack trace is printed and the view is left without a
        // drawable.
        try {
            GifDrawable gifDrawable = new GifDrawable(getResources(), R.drawable.recording);
            gifView.setImageDrawable(gifDrawable);

        } catch (Exception e) {
            e.printStackTrace();
        }

        //图片
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_img);

        // Four columns, matching the four-picture limit applied below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        //设置rv的布局管理器
        recyclerView.setLayoutManager(gridLayoutManager);
        gridAdapter = new PurRvAddProImgAdapter(context, imgList);
        recyclerView.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new PurRvAddProImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Counts only entries that have an origin, so the empty placeholder is left out.
                // Example: three chosen pictures plus the placeholder give 3, so addPic(1) is
                // called. Four chosen pictures make the tap do nothing.
                int selectPicNum = 0;
                for (ImageInfo imgInfo : imgList) {
                    if (CommonUtils.isNotBlank(imgInfo.getOrigin())) {
                        selectPicNum++;
                    }
                }
                if (selectPicNum == 4) {
                    return;
                }
                addPic(4 - selectPicNum);
            }
        });
        contextEdt = (EditText) rootView.findViewById(R.id.content_edt);
        priceEdt = (EditText) rootView.findViewById(R.id.price_edt);
        quoteBtn = (Button) rootView.findViewById(R.id.quote_btn);
        quoteBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                quote();
            }
        });
        voiceLinear = (LinearLayout) rootView.findViewById(R.id.voice_layout);
        voiceLinear.setOnClickListener(this);
        voiceState = (TextView) rootView.findViewById(R.id.voice_state);
        voiceTime = (TextView) rootView.findViewById(R.id.voice_time);
        voiceDelete = (ImageView) rootView.findViewById(R.id.voice_delete);
        voiceDelete.setOnClickListener(this);
        xhLinear = (LinearLayout) rootView.findViewById(R.id.xh_linear);
        xhLinear.setOnClickListener(this);
        // Starts on the option that matches supplyStatus "0". The echo code below may change it.
        xhLinear.setSelected(true);
        dzLinear = (LinearLayout) rootView.findViewById(R.id.dh_linear);
        dzLinear.setOnClickListener(this);

        //需要回显数据
        if (quoteInfo != null) {
            // Copies each saved image, with its code, ahead of the placeholder. A fourth image
            // fills the placeholder itself, which sits at index 3 by then, and images after the
            // fourth are dropped. Example: two images give [img0, img1, placeholder]. Four images
            // give [img0, img1, img2, placeholder filled with img3]. Copied codes keep quote()
            // from uploading these images again.
            if (quoteInfo.getImages() != null) {
                for (int i = 0; i < quoteInfo.getImages().size(); i++) {
                    if (i < 4) {
                        if (i == 3) {
                            ImageInfo img = imgList.get(3);
                            ImageInfo imgInfo = quoteInfo.getImages().get(i);
                            img.setImageCode(imgInfo.getImageCode());
                            img.setOrigin(imgInfo.getOrigin());
                        } else {
                            ImageInfo img = new ImageInfo();
                            ImageInfo imgInfo = quoteInfo.getImages().get(i);
                            img.setImageCode(imgInfo.getImageCode());
                            img.setOrigin(imgInfo.getOrigin());
                            imgList.add(i, img);
                        }
                    }
                    gridAdapter.notifyDataSetChanged();
                }
            }

            contextEdt.setText(quoteInfo.getInfo());
            supplyStatus = quoteInfo.getSupplyStatus();
            // Only "1" selects the dzLinear option. Any other value selects xhLinear.
            if (supplyStatus.equals("1")) {
                dzLinear.setSelected(true);
                xhLinear.setSelected(false);
            } else {
                dzLinear.setSelected(false);
                xhLinear.setSelected(true);
            }
            priceEdt.setText(quoteInfo.getPrice());
            if (quoteInfo.getVoice() != null) {
                // Only a voice URL containing "amr" is downloaded. For any other value the voice
                // area keeps its default text.
                if (quoteInfo.getVoice().contains("amr")) {
                    //下载对应语音文件  对应播放
                    flag = STATE_DOWNING;
                    voiceState.setText("正在下载语音");
                    voiceTime.setText("");
                    voiceDelete.setVisibility(View.GONE);
                    // Downloads the file and builds the MediaPlayer on a network thread. Message 2
                    // then moves the UI update back to the handler.
                    AppExecutors.getInstance().networkIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("", "downloadFile " + quoteInfo.getVoice());
                            // The local name is "audioName" plus the quote id, which keeps it
                            // apart from the plain "audioName" file used for a new recording.
                            HttpRequestUtil.downloadFile(quoteInfo.getVoice(), MediaRecordUtil.getAMRFilePath("audioName" + quoteInfo.getId()));
                            mediaPlayer = MediaPlayer.create(
                                    context,
                                    Uri.parse(
                                            MediaRecordUtil.getAMRFilePath("audioName" + quoteInfo.getId())));
                            if (mediaPlayer != null) {
                                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            }
                            Message msg = new Message();
                            msg.what = 2;
                            voiceHandler.sendMessage(msg);
                        }
                    });

                }
            }

        }
        priceEdt.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Starts the list with one empty ImageInfo, the placeholder add slot that the grid and
        // onActivityResult insert in front of.
        imgList = new ArrayList<ImageInfo>();
        ImageInfo img = new ImageInfo();
        imgList.add(img);
        NewPurchaseInfo purchaseInfo = PurchaseManager.getInstance().getPurchaseInfo();
        // Only the first quote in the list is used. Its id goes into quoteId, so the save updates
        // that quote.
        if (purchaseInfo.getQuoteList() != null && !purchaseInfo.getQuoteList().isEmpty()) {
            quoteInfo = purchaseInfo.getQuoteList().get(0);
            quoteId = quoteInfo.getId();
        }
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_contact_quote;
    }

    public static Fragment newInstance(Bundle args) {
        QuoteFragment fragment = new QuoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        // Deleting the voice clears the quote's voice value, removes the local file and returns to
        // STATE_PREPARE. It also nulls uploadVoice, so quote() queues no voice file.
        if (i == R.id.voice_delete) {
            if (quoteInfo != null) {
                quoteInfo.setVoice("");
                File file;
                if (quoteInfo.getId() != null) {
                    file = new File(MediaRecordUtil.getAMRFilePath("audioName"));
                } else
                    file = new File(MediaRecordUtil.getAMRFilePath("audioName" + quoteInfo.getId()));
                file.delete();
            }
            voiceState.setText("添加语音");
            voiceTime.setVisibility(View.GONE);
            voiceDelete.setVisibility(View.GONE);
            flag = STATE_PREPARE;
            duration = 0;
            uploadVoice = null;

        } else if (i == R.id.xh_linear) {
            xhLinear.setSelected(true);
            dzLinear.setSelected(false);
            supplyStatus = "0";

        } else if (i == R.id.dh_linear) {
            xhLinear.setSelected(false);
            dzLinear.setSelected(true);
            supplyStatus = "1";

        } else if (i == R.id.voice_layout) {
            //动态权限申请
            RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                @Override
                public void onGrant() {
                    if (flag == STATE_PREPARE) {
                        recordLinear.setVisibility(View.VISIBLE);
                        KeyboardUtils.hideSoftInput(getActivity());
                    }

                    // Playback moves to STATE_PLAYING. The completion listener returns to
                    // STATE_RECORDED and shows the length again, for example 3450 ms gives
                    // "3.5''".
                    if (flag == STATE_RECORDED) {
                        flag = STATE_PLAYING;
                        voiceState.setText("正在试听");
                        voiceTime.setText("");
                        voiceDelete.setVisibility(View.GONE);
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
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                flag = STATE_RECORDED;
                                speakerImg.setVisibility(View.VISIBLE);
                                voiceIconImg.setVisibility(View.GONE);
                                voiceState.setText("试听语音");
                                voiceTime.setText(String.format("%.1f",
                                        (float) mediaPlayer.getDuration() / (float) 1000) + "''");
                                voiceTime.setVisibility(View.VISIBLE);
                                voiceDelete.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }

                @Override
                public void onDeny() {
                    Toast.makeText(context, "录音权限被禁用~", Toast.LENGTH_SHORT).show();
                }
            }, Manifest.permission.RECORD_AUDIO);
        } else if (i == R.id.record_linear) {
            recordLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Press and hold to record. ACTION_DOWN starts recording and release ends it through message
     * 3. Every event is consumed.
     */
    View.OnTouchListener voiceOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Without microphone permission the event is consumed, and the dialog opens only on
            // ACTION_DOWN, so once per press. The flag check lets a recording already under way
            // still get its release.
            if (!PermissionUtil.isVoicePermission() && flag != STATE_RECORDING) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    AlertDialog dialog = new AlertDialog(context).builder().setMsg(" 请在手机的麦克风权限设置中，允许示例应用访问您的麦克风。")
                            .setPositiveButton("好的", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                    dialog.show();
                }
                return true;
            }
            // While a download runs, touches are consumed and ignored.
            if (flag == STATE_DOWNING) {
                //下载不能录音
            } else
                switch (event.getAction()) {
                    // A press starts recording only from STATE_PREPARE. In any other state it just
                    // shows the GIF.
                    case MotionEvent.ACTION_DOWN:
                        gifView.setVisibility(View.VISIBLE);
                        if (flag == STATE_PREPARE) {
                            duration = 0;
                            flag = STATE_RECORDING;
                            MediaRecordUtil.getInstance().startRecordAndFile("audioName");
                            voiceState.setText("正在录音");
                            voiceTime.setVisibility(View.GONE);
                            voiceDelete.setVisibility(View.GONE);
                            startTimeRecordThread();
                        }
                        break;
                    // Release and cancel go through message 3, so the handler decides whether the
                    // recording is kept or thrown away.
                    case MotionEvent.ACTION_UP: //手指抬起事件
                    case MotionEvent.ACTION_CANCEL:
                        Message msg = new Message();
                        msg.what = 3;
                        voiceHandler.sendMessage(msg);
                        break;
                }
            return true;
        }
    };

    /**
     * Message 3 handles the end of a press, and message 2 handles a finished voice download.
     */
    private Handler voiceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    gifView.setVisibility(View.GONE);
                    // Example: a 2.3-second hold gives duration of about 2.3, which is at least
                    // MIX_TIME, so the recording is kept. A 0.7-second hold goes to the short
                    // branch. Either way flag leaves STATE_RECORDING, which ends the timer loop.
                    if (flag == STATE_RECORDING && duration >= MIX_TIME) {
                        // The recorder is reset before the file is opened for playback.
                        MediaRecordUtil.getInstance().reset();
                        flag = STATE_RECORDED;
                        mediaPlayer = MediaPlayer.create(
                                context,
                                Uri.parse(
                                        MediaRecordUtil.getAMRFilePath("audioName")));
                        // A null player means the new file could not be opened. This counts as a
                        // failed recording: the file is deleted and the state returns to
                        // STATE_PREPARE.
                        if (mediaPlayer != null) {
                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            voiceState.setText("试听语音");
                            voiceTime.setVisibility(View.VISIBLE);
                            voiceDelete.setVisibility(View.VISIBLE);
                            speakerImg.setVisibility(View.VISIBLE);
                            voiceIconImg.setVisibility(View.GONE);
                            voiceTime.setText(String.format("%.1f",
                                    (float) (mediaPlayer.getDuration()) / (float) 1000) + "''");
                            // Queued with the same "buy" tag that quote() gives new pictures.
                            uploadVoice = new UploadVoice(MediaRecordUtil.getAMRFilePath("audioName"), "buy");
                            recordLinear.setVisibility(View.GONE);
                        } else {
                            flag = STATE_PREPARE;
                            voiceState.setText("添加语音");
                            voiceTime.setVisibility(View.GONE);
                            voiceDelete.setVisibility(View.GONE);
                            File file = new File(MediaRecordUtil.getAMRFilePath("audioName"));
                            file.delete();
                            Toast.makeText(context, "录音失败,请检查您手机的录音权限", Toast.LENGTH_SHORT).show();

                        }

                    } else if (flag == STATE_RECORDING && duration < MIX_TIME) {
                        flag = STATE_PREPARE;
                        voiceState.setText("添加语音");
                        voiceTime.setVisibility(View.GONE);
                        voiceDelete.setVisibility(View.GONE);
                        File file = new File(MediaRecordUtil.getAMRFilePath("audioName"));
                        file.delete();
                        MediaRecordUtil.getInstance().reset();
                        Toast.makeText(context, "语音输入时间过短，请重新添加~", Toast.LENGTH_SHORT).show();

                    }
                    break;

                // Download finished. The state becomes STATE_RECORDED so a tap plays the file. The
                // length label is filled in only when a player could be built.
                case 2:
                    flag = STATE_RECORDED;
                    voiceState.setText("试听语音");
                    speakerImg.setVisibility(View.VISIBLE);
                    voiceIconImg.setVisibility(View.GONE);

                    voiceDelete.setVisibility(View.VISIBLE);
                    if (mediaPlayer != null) {
                        voiceTime.setText(String.format("%.1f",
                                (float) (mediaPlayer.getDuration()) / (float) 1000) + "''");
                        voiceTime.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * num is the count of free slots, so the picker cannot exceed four pictures in all. The result
     * comes back to onActivityResult under REQUEST_CODE_ADD_IMG.
     */
    public void addPic(final int num) {
        // 打开系统相册， 选中result=RESULT_OK后： 执行  ChooseImageHelper.REQUEST_CODE_CROP_IMG
        ChooseImageHelper.displayImage(context, num, ChooseImageHelper.REQUEST_CODE_ADD_IMG);
    }

    //录音时长计时
    private void startTimeRecordThread() {
        // Adds 0.1 after each 100 ms sleep for as long as flag stays STATE_RECORDING. The result
        // is approximate, for example 25 ticks give about 2.5 seconds.
        recordThread = new Thread(new Runnable() {
            public void run() {
                duration = 0;
                while (flag == STATE_RECORDING) {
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

    private Thread recordThread;
    /**
     * Voice URL from the last upload that returned one. It is passed to saveQuote and stays null
     * until such an upload happens.
     */
    private String voiceUrl;
    /**
     * One player shared by the new recording, the downloaded voice and playback. The download
     * thread and the handler both assign it.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Picking runs in two steps. The album result is handed on to the crop step, and the crop
     * result delivers the final paths.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            //跳转相册
            if (requestCode == ChooseImageHelper.REQUEST_CODE_ADD_IMG) {
                ChooseImageHelper.onSelectPicActivityResult(context, data, ChooseImageHelper.REQUEST_CODE_CROP_IMG);
            } else if (requestCode == ChooseImageHelper.REQUEST_CODE_CROP_IMG) {
                //result 确保不是空白的
                List<String> pathList = ChooseImageHelper.onFinalActivityResult(data);
                // A null path stops handling of the remaining paths. Entries already added stay in
                // the list.
                for (String url : pathList) {
                    if (url == null) {
                        return;
                    }

                    //添加到加图贴片上，通知 更新
                    // 先替换
                    if (imgList.size() == 4) {
                        ImageInfo imageInfo1 = imgList.get(3);
                        imageInfo1.setOrigin(url);
                    } else {
                        // 在添加加号按钮前面 插入
                        ImageInfo imageInfo1 = new ImageInfo();
                        imageInfo1.setOrigin(url);
                        imgList.add(imgList.size() - 1, imageInfo1);
                    }

                    gridAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * Checks the two text fields, uploads any new pictures and the voice, then saves the quote.
     */
    private void quote() {


        String content = contextEdt.getText().toString();
        String price = priceEdt.getText().toString();
        // Content and price are both required. A missing one shows a toast and stops before
        // anything is uploaded.
        if (content.isEmpty()) {
            Toast.makeText(getActivity(), "请输入您的报价内容~", Toast.LENGTH_SHORT).show();
            return;
        }
        if (price.isEmpty()) {
            Toast.makeText(getActivity(), "请输入您的大货价~", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<UploadFile> list = new ArrayList<>();
        for (ImageInfo imgInfo : imgList) {
            // Only entries with an origin but no code are uploaded. Echoed images already have a
            // code, and the empty placeholder has no origin.
            if (CommonUtils.isBlank(imgInfo.getImageCode()) && CommonUtils.isNotBlank(imgInfo.getOrigin())) {
                UploadPic uploadPic = new UploadPic(imgInfo.getOrigin(), "buy");
                list.add(uploadPic);
            }
        }
        if (uploadVoice != null) {
            list.add(uploadVoice); //添加语音文件
        }

        //上传全部资源文件 再提交报价
        uploadTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean result) {
                // A false result does nothing more here, so no quote is saved.
                if (result) {
                    // voiceUrl is replaced only when this upload returned a voice. Otherwise it
                    // keeps its earlier value.
                    if (!uploadTask.getSuccessVoice().isEmpty()) {
                        voiceUrl = uploadTask.getSuccessVoice();
                    }
                    // Gives each uploaded URL to the first entry still without a code, in list
                    // order. This pairs correctly only if getSuccessPic returns URLs in the order
                    // the pictures were queued.
                    ArrayList<String> urls = new ArrayList<>(uploadTask.getSuccessPic());
                    for (String url : urls) {
                        for (ImageInfo img : imgList) {
                            if (CommonUtils.isBlank(img.getImageCode())) {
                                img.setImageCode(url);
                                break;
                            }
                        }
                    }

                    // Collects the code of every entry in grid order, the placeholder included.
                    ArrayList<String> imageCodes = new ArrayList<>();
                    for (ImageInfo imgInfo : imgList) {
                        imageCodes.add(imgInfo.getImageCode());
                    }

                    // Sends quoteId (empty for a new quote), the purchase id, the account id, the
                    // text fields, voiceUrl, the joined image codes and supplyStatus.
                    QuoteManager.getInstance().saveQuote(context, quoteId, PurchaseManager.getInstance().getPurchaseInfo().getId(), LoginManager.getInstance().getUser().getAccountId(),
                            content, price, voiceUrl, CommonUtils.convertListToString(imageCodes), supplyStatus, new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean result) {
                                    // Posts an event carrying the purchase id, shows a toast and
                                    // finishes the host activity, then closes the upload dialog.
                                    EventBus.getDefault().post(new QuoteSuccessEvent(PurchaseManager.getInstance().getPurchaseInfo().getId()));
                                    ToastUtil.showToast(context, "报价成功~");
                                    QuoteFragment.this.getActivity().finish();
                                    if (uploadTask != null) {
                                        uploadTask.tryDismissLoadingDialog();
                                    }
                                }

                                @Override
                                public void onFailed(String errorCode, String errorDesc) {
                                    // On failure the screen stays open with its input kept, so the
                                    // user can submit again.
                                    ToastUtil.showToast(context, "报价失败~");
                                    if (uploadTask != null) {
                                        uploadTask.tryDismissLoadingDialog();
                                    }

                                }

                                @Override
                                public void onError() {

                                    // An error only closes the loading dialog and shows no
                                    // message.
                                    if (uploadTask != null) {
                                        uploadTask.tryDismissLoadingDialog();
                                    }
                                }
                            });
                }

            }
        }, "正在上传图片...", true, false);
        // Uploads every queued picture and the voice in one task. Its callback above runs the
        // save.
        uploadTask.execute(list.toArray(new UploadFile[0]));
    }

}
