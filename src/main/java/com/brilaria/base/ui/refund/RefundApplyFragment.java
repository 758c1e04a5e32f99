/*
 * Collects a refund or return request: a reason of up to 100 characters, an amount no larger than
 * the refundable sum given in the arguments, an optional goods-received choice, and photos shown
 * in a four-column grid. Photos arrive through setSelectImages or onActivityResult. Each is queued
 * as an UploadPic in contentList and shown from imgInfos, which ends with an "addIcon" placeholder
 * while fewer than four pictures are present. Submit validates the form, uploads contentList
 * through JackUploadTask, and only on a successful upload calls commitParams. commitParams puts
 * the uploaded addresses into imgInfos, posts the form built by transInfoToMap, then opens the
 * refund detail in the same container. The static AlbumGridFragment.alreadySelectCount follows the
 * grid size and is reset on destroy.
 */
package com.brilaria.base.ui.refund;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.eventbus.events.order.ApplyRefundSuccessEvent;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.gallery.AlbumGridFragment;
import com.midarel.lib.ui.gallery.SelectImageResponse;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.NetworkUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.ApplyRefundInfo;
import com.midarel.model.trade.RefundDetailInfo;
import com.midarel.order.R;
import com.brilaria.base.ui.adapter.ApplyRefundGridAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 退款退货[申请退款]Fragment
 */
public class RefundApplyFragment extends SimpleTitleFragment implements SelectImageResponse, View.OnClickListener {

    private EditText mEd_availRefund;
    private EditText mEd_refund_reason;
    private RadioGroup mRg_logistic;
    /**
     * The refundable ceiling from the "refundAmount" argument, kept as text and parsed with
     * Float.parseFloat only when submit compares it with the typed amount.
     */
    private String mAvailRefundMoney = "0";
    private String mRefundReason;
    private TextView mTv_inputcount;
    /**
     * Sent as goodsStatus; it stays 0 unless the "unreceived" radio button sets it to 1.
     */
    private int mLogicticStatus = 0;
    /**
     * Files waiting to be uploaded, handed to JackUploadTask as an array when submit is pressed.
     */
    private ArrayList<UploadFile> contentList;
    private JackUploadTask uploadTask;
    private ScrollGridView imageGrid;
    private ApplyRefundGridAdapter gridAdapter;
    /**
     * Grid entries: local picks carry an empty image code, uploaded pictures carry their address
     * as the code, and one "addIcon" entry stands for the add button.
     */
    private ArrayList<ImageInfo> imgInfos;
    private Button mBt_commit_apply;
    private String mActRefund;
    private ApplyRefundInfo mApplyRefundInfo;
    private boolean mIsSuccess;
    private String mRejectedId;
    private RefundDetailInfo mRefundDetailInfo;
    private String mLogistic;
    private String mOrderNum;
    private Bundle mBundle;
    private int mCargoStatus;
    /**
     * The cargo status value for which the goods-received radio group is shown.
     */
    private String AREADYREV = "0";

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "申请退款/退货");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the page opens, so no field takes it before the user
        // taps one.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void initFragmentUI() {
        imageGrid = rootView.findViewById(R.id.img_add);
        imageGrid.setNumColumns(4);
        gridAdapter = new ApplyRefundGridAdapter(this, getActivity(), imgInfos,contentList);
        imageGrid.setAdapter(gridAdapter);
        // The count is taken before the placeholder is appended, so it counts real pictures only;
        // later updates take it after the placeholder has been removed.
        AlbumGridFragment.alreadySelectCount = imgInfos.size();
        // With no pictures yet, the list gets its "addIcon" entry; exactly four pictures leave no
        // room for it.
        if (imgInfos.size() != 4) {
            imgInfos.add(new ImageInfo("", "addIcon"));
        }
        gridAdapter.notifyDataSetChanged();

        //提交申请
        mBt_commit_apply = rootView.findViewById(R.id.bt_commit_apply);
        // The handler reads mEd_refund_reason and mEd_availRefund, which are assigned further down
        // in this method, before any click can reach it.
        mBt_commit_apply.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                KeyboardUtils.hideSoftInput(context);

                //1.退货理由 判空
                if (mEd_refund_reason.getText().toString().trim().equals("")) {
                    Toast.makeText(getActivity(), "请输入退货退款理由", Toast.LENGTH_SHORT).show();
                    return;
                }

                //2.退款金额 判空
                if (mEd_availRefund.getText().toString().trim().equals("")) {
                    Toast.makeText(getActivity(), "请输入退款金额", Toast.LENGTH_SHORT).show();
                    return;
                }

                //3.退款金额 大于订单金额
                float refundInput;
                // Text that does not parse as a float, such as a lone ".", gets the same prompt as
                // an empty field.
                try {
                    refundInput = Float.parseFloat(mEd_availRefund.getText().toString().trim());
                } catch (NumberFormatException e) {
                    Toast.makeText(getActivity(), "请输入退款金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Example: with refundAmount "50", a typed 50.01 is rejected, while 50 passes.
                if (refundInput > Float.parseFloat(mAvailRefundMoney)) {
                    Toast.makeText(getActivity(), "退款金额不可以超过订单金额", Toast.LENGTH_SHORT).show();
                    return;
                }


                // The trimmed text is kept as mActRefund, which commitParams sends unchanged as
                // refundAmount.
                mActRefund = mEd_availRefund.getText().toString().trim();

                // When offline, the dialog only offers the Wi-Fi settings screen; nothing is
                // uploaded and the button stays enabled for another try.
                if (!NetworkUtils.isNetworkConnected(context)) {
                    new AlertDialog(context).builder()
                            .setMsg("网络未连接，请检查网络设置")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent wifiIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                    context.startActivity(wifiIntent);
                                }
                            })
                            .setNegativeButton("取消", null).show();
                } else {
                    // The button stays disabled through upload and submit. It is enabled again if
                    // the upload fails, if the save fails, or once the refund detail has been
                    // shown.
                    mBt_commit_apply.setClickable(false);
                    uploadTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
                        @Override
                        public void response(Boolean b) {
                            if (b) {
                                commitParams();
                            } else {
                                mBt_commit_apply.setClickable(true);
                            }
                        }
                    }, "正在提交...", true, true);
                    // Every queued file is uploaded; commitParams later reads the uploaded
                    // addresses from this same task through getSuccessPic.
                    uploadTask.execute(contentList.toArray(new UploadFile[0]));
                }
            }
        });

        mBundle = getArguments();
        if (mBundle != null) {
            // Defaults to "0" when the argument is absent; without any arguments the field keeps
            // its initial "0", so any positive amount is rejected.
            mAvailRefundMoney = mBundle.getString("refundAmount", "0");

            mLogistic = mBundle.getString("cargostatus");
            // A missing or empty "cargostatus" counts as "1", which hides the goods-received
            // choice.
            if (TextUtils.isEmpty(mLogistic)) {
                mLogistic = "1";
            }

            mOrderNum = (String) mBundle.get("orderId");
        }


        //可退金额
        mEd_availRefund = rootView.findViewById(R.id.ed_availRefund);
        mEd_availRefund.setHint("最多可退" + mAvailRefundMoney);

        mTv_inputcount = rootView.findViewById(R.id.tv_inputcount);
        mEd_refund_reason = rootView.findViewById(R.id.ed_refund_reason);
        mEd_refund_reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length is measured on trimmed text, so leading and trailing spaces do not
                // count toward the 100 limit.
                mRefundReason = mEd_refund_reason.getText().toString().trim();
                int len = mRefundReason.length();
                if (len > 100) {
                    Toast.makeText(context, "最多可以输入100字", Toast.LENGTH_SHORT).show();
                    // Example: text that trims to 120 characters is cut to its first 100; setText
                    // runs this watcher again with 100 characters, and that pass writes "100/100"
                    // to the counter.
                    mRefundReason = mRefundReason.substring(0, 100);
                    mEd_refund_reason.setText(mRefundReason);
                } else {
                    mTv_inputcount.setText(String.format("%d/%d", len, 100));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        //有货无货
        mRg_logistic = rootView.findViewById(R.id.rg_logistic);
        ViewGroup parent = (ViewGroup) mRg_logistic.getParent();
        // The radio group's parent row is shown only when the cargo status is "0"; otherwise
        // mLogicticStatus keeps its 0.
        parent.setVisibility(mLogistic.equals(AREADYREV) ? View.VISIBLE : View.GONE);


        mRg_logistic.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.unreceived) {
                        mLogicticStatus = 1;
                } else if (checkedId == R.id.received) {
                        mLogicticStatus = 0;
                }
            }
        });
    }


    @Override
    public void initData() {
        mCargoStatus = SharedPrefsUtil.getValue(context, "cargostatus", 1);
        mApplyRefundInfo = new ApplyRefundInfo();
        // These lists must exist before initFragmentUI runs, because it hands them to the adapter
        // and reads imgInfos.size().
        contentList = new ArrayList<>();
        imgInfos = new ArrayList<>();
        mRefundDetailInfo = new RefundDetailInfo();
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_refund_apply_buyer;
    }

    /**
     * 提交表单
     */
    private void commitParams() {

        mApplyRefundInfo.setLogistic(String.valueOf(mLogicticStatus));
        mApplyRefundInfo.setOrderNo(mOrderNum);
        mApplyRefundInfo.setRefundMoney(mActRefund);
        mApplyRefundInfo.setRefundReason(mRefundReason);

        // Holds the addresses of files the upload task reported as uploaded.
        CopyOnWriteArrayList<String> successPic = uploadTask.getSuccessPic();
        Iterator<ImageInfo> uploaded = imgInfos.iterator();
        // Entries with a non-empty code other than "addIcon" come from an earlier run of this
        // method. Removing them first keeps a repeated submit from listing the same upload twice,
        // while local picks and the placeholder stay.
        while (uploaded.hasNext()) {
            String code = uploaded.next().getImageCode();
            if (!code.isEmpty() && !code.equals("addIcon")) {
                uploaded.remove();
            }
        }
        if (!successPic.isEmpty()) {
            for (int i = 0; i < successPic.size(); i++) {
                // Each uploaded address becomes an entry whose code has "https" replaced by "http"
                // and "img1" by "img"; only such codes end up in rejectedImages.
                ImageInfo imageInfo = new ImageInfo(
                        successPic.get(i),
                        successPic.get(i).replace("https", "http").replace("img1", "img")
                );
                imgInfos.add(imageInfo);
            }
        }
        mApplyRefundInfo.setImgUrls(imgInfos);

        // The save request runs on the io scheduler and delivers its callbacks on the main thread,
        // where the views and the button are touched.
        TradeManager.getInstance()
                .getTradeService()
                .saveRefund(transInfoToMap(mApplyRefundInfo))
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                               @Override
                               public void onNext(String s) {
                                   // The success event is posted before the detail is fetched, so
                                   // listeners hear of it even if getRefundDetail fails; the
                                   // string returned by the save call is what getRefundDetail
                                   // receives.
                                   EventBus.getDefault().post(new ApplyRefundSuccessEvent(true));
                                   //跳转退款退货详情
                                   TradeManager.getInstance().getRefundDetail(context, s, new ServerResponseListener<RefundDetailInfo>() {
                                       @Override
                                       public void onSuccess(RefundDetailInfo info) {
                                           if (info != null) {
                                               Bundle args = new Bundle();
                                               args.putSerializable("refundDetailInfo", info);
                                               RefundDetailFragment refundDetailFragment = RefundDetailFragment.newInstance(args);
                                               // The detail fragment is added into the same
                                               // container that holds this form.
                                               FragmentMangerHelper.addFragment(fm, R.id.refund_fragment_container, refundDetailFragment, "RefundDetailFragment");

                                                   mBt_commit_apply.setClickable(true);
                                               }
                                       }

                                       @Override
                                       public void onFailed(String code, String message) {
                                           ToastUtil.showToast(message);
                                       }

                                       @Override
                                       public void onError() {
                                       }
                                   });
                                   // The loading dialog closes as soon as the save succeeds,
                                   // without waiting for the detail request.
                                   uploadTask.tryDismissLoadingDialog();
                               }
                           }, new BaseProgressSubscriber.SubscriberOnErrorListener() {
                               @Override
                               public void onError(Throwable e) {
                                   // After a failed save the form keeps its contents; only the
                                   // button and the loading dialog are reset.
                                   mBt_commit_apply.setClickable(true);
                                   uploadTask.tryDismissLoadingDialog();
                               }
                           }, context, false
                )
                );
    }


    /**
     * The arguments are read in initFragmentUI under "refundAmount", "cargostatus" and "orderId".
     */
    public static RefundApplyFragment newInstance(Bundle args) {
        RefundApplyFragment fragment = new RefundApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Request code 16 handles a taken photo; its file path comes from the hosting
            // activity's "path" intent extra, not from data.
            if (requestCode == 16) { // 发送照片
                fm.popBackStack();
                ContentResolver cr = getActivity().getContentResolver();
                String path = getActivity().getIntent().getStringExtra("path");
                try {
                    // The photo is copied into MediaStore and a scan broadcast follows so the
                    // gallery lists it; a missing file only logs the exception, and the photo is
                    // still queued below.
                    MediaStore.Images.Media.insertImage(cr, path, null, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // 最后通知图库更新
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));

                UploadPic uploadPic = new UploadPic("file://" + path, "buy");
                contentList.add(uploadPic);
                imgInfos.add(new ImageInfo("file://" + path, ""));
                    // Removing the placeholder and appending it again after the new picture keeps
                    // "addIcon" last in the grid.
                    Iterator<ImageInfo> iterator = imgInfos.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getImageCode().equals("addIcon")) {
                            iterator.remove();
                        }
                    }
                AlbumGridFragment.alreadySelectCount = imgInfos.size();
                // Example: three pictures plus the new one make four, so no placeholder is added
                // and the add button disappears.
                if (imgInfos.size() < 4) {
                    imgInfos.add(new ImageInfo("", "addIcon"));
                }
                gridAdapter.notifyDataSetChanged();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setSelectImages(String[] paths) {
        // A null or empty selection leaves the lists and the grid untouched.
        if (paths != null && paths.length > 0) {

            for (String path : paths) {
                UploadPic uploadPic = new UploadPic("file://" + path, "buy");
                // contentList skips a path whose UploadPic is equal to one already queued, judged
                // by UploadPic's equals; imgInfos gets an entry for every path.
                if(!contentList.contains(uploadPic)){
                    contentList.add(uploadPic);
                }
                imgInfos.add(new ImageInfo("file://" +path, ""));
            }

                Iterator<ImageInfo> iterator = imgInfos.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getImageCode().equals("addIcon")) {
                        iterator.remove();
                    }
                }

            AlbumGridFragment.alreadySelectCount = imgInfos.size();
            if (imgInfos.size() < 4) {
                imgInfos.add(new ImageInfo("", "addIcon"));
            }
            gridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The count is static and shared with AlbumGridFragment, so it is zeroed here to keep
        // later pickers from counting this form's pictures.
        AlbumGridFragment.alreadySelectCount = 0;
    }

    //把申请信息转换为请求参数
    private HashMap<String, String> transInfoToMap(ApplyRefundInfo info) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", info.getOrderNo());
        params.put("refundAmount", info.getRefundMoney());
        params.put("rejectedReason", info.getRefundReason());
        params.put("goodsStatus", info.getLogistic());
        // Only uploaded codes are joined; the empty codes of local picks and the "addIcon" entry
        // are skipped.
        if (info.getImgUrls() != null) {
            int len = info.getImgUrls().size();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < len; i++) {
                String imageCode = info.getImgUrls().get(i).getImageCode();
                if (imageCode.isEmpty() || imageCode.equals("addIcon")) {
                    continue;
                }
                // A comma follows each kept code unless that code sits at the list's last index.
                if (i == len - 1) {
                    stringBuffer.append(imageCode);
                } else {
                    stringBuffer.append(imageCode);
                    stringBuffer.append(",");
                }
            }
            // The joined string is sent even when it is empty.
            params.put("rejectedImages", stringBuffer.toString());
        }

        return params;
    }


}
