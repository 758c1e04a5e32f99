/*
 * Collects certificate photos for opening an account, one image per slot key, for a person or an
 * enterprise customer as set in the OpenTransactionInfo argument. initData queues stored image
 * paths that have no image code yet, and bindUI shows the adapter for the customer type. Tapping a
 * slot opens image selection unless the info is read-only, and the chosen path is written into
 * info and queued as an UploadPic. On confirm every slot must be filled. The queued pictures are
 * then uploaded, their returned codes are stored in info, an event is posted and the screen is
 * popped.
 */
package com.brilaria.base.ui.open;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.Image;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.validate.Result;
import com.midarel.lib.util.validate.ValidateUtils;
import com.midarel.model.trade.OpenTransactionInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindOpenTransactionCertifyBinding;
import com.midarel.order.databinding.TradeItemBindOpenTransactionPicBinding;
import com.brilaria.base.ui.adapter.OpenTransactionRecycleViewAdapter;
import com.brilaria.base.ui.viewmodel.OpenTransactionViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：开立电子金账号证件信息填写
 */

public class OpenTransactionCertificateFragment extends SimpleTitleBindFragment implements View.OnClickListener {

    /**
     * Slot index of the last tapped row; onActivityResult accepts a result only when its
     * requestCode equals this value.
     */
    private int currentPosition;

    private OpenTransactionInfo info;

    private TradeFragmentBindOpenTransactionCertifyBinding binding;

    private RecyclerView pictures;

    private OpenTransactionRecycleViewAdapter.OnItemClickListener onItemClickListener;

    private OpenTransactionRecycleViewAdapter grAdapter;
    private OpenTransactionRecycleViewAdapter qyAdapter;

    /**
     * Pictures waiting for upload, keyed by customer type; only the list for the current type is
     * uploaded on confirm.
     */
    private Map<OpenTransactionInfo.CustomerType, List<UploadPic>> uploadPicMap;

    private JackUploadTask uploadTask;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "上传证件");
    }

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new OpenTransactionCertificateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void bindUI(ViewDataBinding binding) {
        this.binding = (TradeFragmentBindOpenTransactionCertifyBinding) binding;

        pictures = this.binding.pictures;
        pictures.setLayoutManager(new LinearLayoutManager(context));
        onItemClickListener = new OpenTransactionRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(TradeItemBindOpenTransactionPicBinding binding, int position) {
                // Whether the slot is read-only is decided by OpenTransactionViewModel from
                // divideActive, the customer type, the "images" field name, ledgerNo and
                // auditStatus.
                if (OpenTransactionViewModel.readOnly(info.divideActive.get(), info.customerType.get(), "images",
                        info.ledgerNo.get(), info.auditStatus.get())) {
                    Toast.makeText(context, "不可更改", Toast.LENGTH_SHORT).show();
                    return;
                }
                currentPosition = position;
                // The same position is later matched against requestCode to route the picked image
                // back to this slot.
                ChooseImageHelper.displayImage(context, currentPosition);
            }
        };

        // Both adapters are created in initData, so initData must have run before bindUI.
        grAdapter.setOnItemClickListener(onItemClickListener);
        qyAdapter.setOnItemClickListener(onItemClickListener);

        // Any customer type other than PERSON uses the enterprise adapter and keys.
        if (OpenTransactionInfo.CustomerType.PERSON.equals(info.customerType.get())) {
            pictures.setAdapter(grAdapter);
        } else {
            pictures.setAdapter(qyAdapter);
        }

        this.binding.okBtn.setOnClickListener(this);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_bind_open_transaction_certify;
    }

    @Override
    public void initData() {
        this.info = (OpenTransactionInfo) getArguments().getSerializable("info");
        uploadPicMap = new HashMap<>();

        // Each adapter reads the image map that setImage fills, so notifyDataSetChanged is enough
        // to show a new picture.
        grAdapter = new OpenTransactionRecycleViewAdapter(OpenTransactionInfo.CustomerType.PERSON, this.info.grImages);
        qyAdapter = new OpenTransactionRecycleViewAdapter(OpenTransactionInfo.CustomerType.ENTERPRISE, this.info.qyImages);

        if (OpenTransactionInfo.CustomerType.PERSON.equals(this.info.customerType.get())) {
            for (int i = 0; i < OpenTransactionInfo.IMAGE_KEY_GR.length; i++) {
                String key = OpenTransactionInfo.IMAGE_KEY_GR[i];
                // A path with no code means the picture was chosen but not uploaded, so it is
                // queued again for the next confirm. Slots that already have codes are not queued,
                // so confirming with nothing new just pops back.
                if (this.info.grImages.containsKey(key) && !this.info.grImageCodes.containsKey(key)) {
                    String imagePath = this.info.grImages.get(key);
                    setImage(imagePath, i, false);
                }
            }
        } else {

            for (int i = 0; i < OpenTransactionInfo.IMAGE_KEY_QY.length; i++) {
                String key = OpenTransactionInfo.IMAGE_KEY_QY[i];
                if (this.info.qyImages.containsKey(key) && !this.info.qyImageCodes.containsKey(key)) {
                    String imagePath = this.info.qyImages.get(key);
                    setImage(this.info.qyImages.get(key), i, false);
                }
            }
        }
    }

    /**
     * Stores imagePath for the slot at position in the current type's image map and appends an
     * UploadPic with that slot's key. Each call adds an entry, so choosing the same slot twice
     * queues both pictures under one key, while the map keeps only the latest path.
     */
    private void setImage(String imagePath, int position, boolean popBack) {

        if (popBack) {
            context.getSupportFragmentManager().popBackStack();
        }

        OpenTransactionInfo.CustomerType customerType = info.customerType.get();
        List<UploadPic> uploadFilePictures = uploadPicMap.get(customerType);
        // Creates the pending list for this customer type when its first image arrives.
        if (uploadFilePictures == null) {
            uploadFilePictures = new ArrayList<>();
            uploadPicMap.put(customerType, uploadFilePictures);
        }

        UploadPic uploadPic = new UploadPic(imagePath, "yeepay");
        if (customerType.equals(OpenTransactionInfo.CustomerType.PERSON)) {
            info.grImages.put(OpenTransactionInfo.IMAGE_KEY_GR[position], imagePath);
            uploadPic.setKey(OpenTransactionInfo.IMAGE_KEY_GR[position]);
            grAdapter.notifyDataSetChanged();
        } else {
            info.qyImages.put(OpenTransactionInfo.IMAGE_KEY_QY[position], imagePath);
            uploadPic.setKey(OpenTransactionInfo.IMAGE_KEY_QY[position]);
            qyAdapter.notifyDataSetChanged();
        }

        // 部分证件图片以私有方式上传
        if (OpenTransactionInfo.IMAGE_KEY_QY[1].equals(uploadPic.getKey())
                || OpenTransactionInfo.IMAGE_KEY_QY[2].equals(uploadPic.getKey())
                || OpenTransactionInfo.IMAGE_KEY_QY[3].equals(uploadPic.getKey())
                || OpenTransactionInfo.IMAGE_KEY_GR[2].equals(uploadPic.getKey())) {
            uploadPic.setPrivate(true);
        }
        uploadFilePictures.add(uploadPic);
    }

    @Override
    public void onClick(View v) {

        if (v.equals(binding.okBtn)) {

            // Counts entries in the current type's image map, which holds both uploaded and
            // pending slots. Example: if the person key array had three entries and two slots were
            // filled, size 2 differs from 3, validation fails and the message is shown.
            Result result = ValidateUtils.checkObject(info, new ValidateUtils.DefinedRule() {
                @Override
                public boolean validate() {
                    if (OpenTransactionInfo.CustomerType.PERSON == info.customerType.get()) {
                        if (info.grImages.size() != OpenTransactionInfo.IMAGE_KEY_GR.length) {
                            return false;
                        }
                    } else {
                        if (info.qyImages.size() != OpenTransactionInfo.IMAGE_KEY_QY.length) {
                            return false;
                        }
                    }
                    return true;
                }

                @Override
                public String getMessage() {
                    return "请上传对应证件照片";
                }
            });

            if (!result.isSuccess()) {
                Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }

            // Disabled while the upload runs to block a second submission; it is re-enabled only
            // if the upload reports failure.
            binding.okBtn.setClickable(false);

            uploadTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
                @Override
                public void response(Boolean result) {
                    if (result) {
                        // Each returned image code is stored under its upload key in the code map
                        // for the current type; initData skips slots that already have a code.
                        ArrayMap<String, Image> imageUploadResultMap = uploadTask.getImageUploadResultMap();
                        Set<String> keys = imageUploadResultMap.keySet();
                        for (String key : keys) {
                            Image image = imageUploadResultMap.get(key);
                            if (info.customerType.get().equals(OpenTransactionInfo.CustomerType.PERSON)) {
                                info.grImageCodes.put(key, image.getImageCode());
                            } else {
                                info.qyImageCodes.put(key, image.getImageCode());
                            }
                        }

                        // Posts an OpenTransactionEvent carrying the certificate refresh action
                        // before leaving this screen.
                        EventBus.getDefault().post(new OpenTransactionFragment.OpenTransactionEvent("FLUSH_OPEN_TRANSACTION_CERTIFICATES"));
                        fm.popBackStack();
                    } else {
                        binding.okBtn.setClickable(true);
                    }
                }
            }, "证书上传中...", true, true);


            List<UploadPic> uploadPictures = uploadPicMap.get(info.customerType.get());
            // With no pending pictures, no upload runs and the screen simply closes.
            if (uploadPictures != null && uploadPictures.size() > 0) {
                uploadTask.execute(uploadPictures.toArray(new UploadFile[uploadPictures.size()]));
            } else {
                fm.popBackStack();
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for the last tapped slot is accepted, and only the first returned path
        // is used.
        if (resultCode == Activity.RESULT_OK && requestCode == currentPosition) {
            ArrayList<String> imagePaths = ChooseImageHelper.onActivityResult(context, data, requestCode);
            if (imagePaths != null && !imagePaths.isEmpty()){
                setImage(imagePaths.get(0), currentPosition, false);
            }
        }
    }

    @Override
    public String getTrackerName() {
        // Name reported for tracking, which isTracker turns on.
        return "资金账户上传证件页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
