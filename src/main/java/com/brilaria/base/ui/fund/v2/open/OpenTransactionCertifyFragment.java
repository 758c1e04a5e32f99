/*
 * Lets the user pick one image, previews it and returns its local path to the caller through a
 * DataResponseListener. Tapping the upload row requests storage-write permission and, once it is
 * granted, opens the image chooser with request code 259. onActivityResult checks for that same
 * code, previews the first returned path and stores it in uploadImgUrl. The confirm button needs a
 * non-blank path before it delivers it and pops the screen. A path passed in as "imgUrl" is
 * previewed on open; with canEdit false, neither the upload row nor the confirm button is wired.
 */
package com.brilaria.base.ui.fund.v2.open;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindOpenTransactionCertifyV2Binding;
import com.midarel.util.permission.RxPermissionUtil;

import java.util.ArrayList;

/**
 * 上传证件
 */
public class OpenTransactionCertifyFragment extends SimpleTitleBindFragment {
    @Override
    public void initTitle() {
        setMiddleView(true, "上传证件");
        setLeftBackView(true);
    }

    private TradeFragmentBindOpenTransactionCertifyV2Binding binding;
    /**
     * Local file path of the chosen image. initData replaces the empty default with the "imgUrl"
     * argument, which is null when that key is absent.
     */
    private String uploadImgUrl = "";

    private boolean canEdit = true;//是否可以编辑 默认可以

    @Override
    public void bindUI(ViewDataBinding bindView) {
        binding = (TradeFragmentBindOpenTransactionCertifyV2Binding) bindView;
        if (canEdit) {
            binding.rlUpload.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                        @Override
                        public void onGrant() {
                            // 259 has to match the request code checked in onActivityResult, or
                            // the chosen image is ignored.
                            ChooseImageHelper.displayImage(context, 259);
                        }

                        @Override
                        public void onDeny() {

                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            });

            binding.btnOk.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (CommonUtils.isBlank(uploadImgUrl)) {
                        Toast.makeText(context, "请上传营业执照~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The listener must be set through setListener before confirm is tapped.
                    listener.response(uploadImgUrl);
                    fm.popBackStack();
                }
            });
        } else {
            binding.btnOk.setVisibility(View.GONE);
        }
        // Previews a path that came in with the arguments; this runs in both modes.
        if (CommonUtils.isNotBlank(uploadImgUrl)) {
            binding.imgSelect.setVisibility(View.VISIBLE);
            ImageLoaderHelper.displayImageFromFile(uploadImgUrl, binding.imgSelect);
        }
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_bind_open_transaction_certify_v2;
    }

    @Override
    public void initData() {
        uploadImgUrl = getArguments().getString("imgUrl");
        canEdit = getArguments().getBoolean("canEdit", true);
    }

    private DataResponseListener<String> listener;

    public void setListener(DataResponseListener<String> listener) {
        this.listener = listener;
    }

    public static OpenTransactionCertifyFragment newInstance(Bundle bundle) {
        OpenTransactionCertifyFragment fragment = new OpenTransactionCertifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful result for this screen's request code is handled; super is called
        // afterwards in every case.
        if (resultCode == Activity.RESULT_OK && requestCode == 259) {
            ArrayList<String> picPathUriList = ChooseImageHelper.onActivityResult(context, data, requestCode);
            // Only the first path is used. A null or empty list leaves the earlier selection and
            // preview unchanged.
            if (picPathUriList != null && !picPathUriList.isEmpty()) {
                binding.imgSelect.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImageFromFile(picPathUriList.get(0), binding.imgSelect);
                uploadImgUrl = picPathUriList.get(0);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
