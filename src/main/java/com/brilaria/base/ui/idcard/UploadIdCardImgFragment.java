/*
 * Photo screen for the three ID pictures: front, back and handheld. It opens with URLs from its
 * arguments as previews and launches the image picker for whichever tile is tapped. The host
 * activity passes the picker result to onActivityResult, which displays the file and records it as
 * an ImageInfo. The OK button hands the three ImageInfo values to OnSelectListener and pops back
 * to the form.
 */
package com.brilaria.base.ui.idcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindIdCardImgUploadBinding;

import java.util.ArrayList;

public class UploadIdCardImgFragment extends SimpleTitleBindFragment implements View.OnClickListener {
    /**
     * These URLs come from the arguments and are used only for the initial previews.
     */
    private String faceImgUrl;
    private String backImgUrl;
    private String holdImgUrl;

    /**
     * These are set only by onActivityResult, and the OK button needs all three to be non-null.
     */
    private ImageInfo IDCardFaceInfo;
    private ImageInfo IDCardBackInfo;
    private ImageInfo IDCardHoldInfo;

    private TradeFragmentBindIdCardImgUploadBinding binding;

    @Override
    public void initTitle() {
        setMiddleView(true, "上传证件");
        setLeftBackView(true);
    }

    @Override
    public void initData() {
        Bundle bundle = this.getArguments();
        faceImgUrl = bundle.getString("faceUrl", "");
        backImgUrl = bundle.getString("backUrl", "");
        holdImgUrl = bundle.getString("holdUrl", "");
    }

    @Override
    public void bindUI(ViewDataBinding b) {
        binding = (TradeFragmentBindIdCardImgUploadBinding) b;

        // Each card is half of the screen width after subtracting 73dp, and its height is 0.63 of
        // its width. For example, a 1080 px screen where 73dp is 219 px gives (1080-219)/2 = 430
        // px wide and (int)(430*0.63) = 270 px high.
        int width = (CommonUtils.SCREEN_WIDTH - CommonUtils.dip2px(context, 73)) / 2;
        int height = (int) (width * 0.63);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);

        int margin = CommonUtils.dip2px(context, 23);
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(width, height);
        // Only the image params get the 23dp right margin; the card views share the margin-free
        // layoutParams.
        imgParams.setMargins(0, 0, margin, 0);

        binding.cardView1.setLayoutParams(layoutParams);
        binding.cardView2.setLayoutParams(layoutParams);
        binding.cardView3.setLayoutParams(layoutParams);

        binding.cardFaceImg.setLayoutParams(imgParams);
        binding.cardBackImg.setLayoutParams(imgParams);
        binding.cardHoldImg.setLayoutParams(imgParams);

        binding.idCardBackImg.setOnClickListener(this);
        binding.idCardFaceImg.setOnClickListener(this);
        binding.idCardHoldImg.setOnClickListener(this);
        binding.okBtn.setOnClickListener(this);

        // A blank URL skips loading, so that tile keeps the picture set in the layout.
        if (CommonUtils.isNotBlank(faceImgUrl)) {
            ImageLoaderHelper.displayImage(context, faceImgUrl, binding.idCardFaceImg);
        }

        if (CommonUtils.isNotBlank(backImgUrl)) {
            ImageLoaderHelper.displayImage(context, backImgUrl, binding.idCardBackImg);
        }

        if (CommonUtils.isNotBlank(holdImgUrl)) {
            ImageLoaderHelper.displayImage(context, holdImgUrl, binding.idCardHoldImg);
        }
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideSoftInput(context);
        int id = v.getId();
        // 请求码：256 正面，258 反面，259 手持
        if (id == R.id.id_card_face_img) {
            // The result comes back to onActivityResult with this request code, which decides
            // which tile it fills.
            ChooseImageHelper.displayImage(context, 256);
        } else if (id == R.id.id_card_back_img) {
            ChooseImageHelper.displayImage(context, 258);
        } else if (id == R.id.id_card_hold_img) {
            ChooseImageHelper.displayImage(context, 259);
        } else if (id == R.id.ok_btn) {
            if (IDCardFaceInfo == null || IDCardBackInfo == null || IDCardHoldInfo == null) {
                Toast.makeText(getActivity(), "请上传您的身份证件照~", Toast.LENGTH_SHORT).show();
            } else {
                // A listener has to be set through setListener before OK is pressed.
                listener.onResponse(IDCardFaceInfo, IDCardBackInfo, IDCardHoldInfo);
                fm.popBackStack();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_bind_id_card_img_upload;
    }

    public static Fragment newInstance(Bundle bundle) {
        UploadIdCardImgFragment fragment = new UploadIdCardImgFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick changes nothing, so any picture already chosen stays.
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> filePathList = ChooseImageHelper.onActivityResult(context, data, requestCode);
            if (filePathList != null && !filePathList.isEmpty()) {
                // Only the first path is used, even if the picker returns more.
                String filePath = filePathList.get(0);
                if (requestCode == 256) {
                    ImageLoaderHelper.displayImageFromFile(filePath, binding.idCardFaceImg);
                    IDCardFaceInfo = new ImageInfo("file://" + filePath, "");
                }

                if (requestCode == 258) {
                    ImageLoaderHelper.displayImageFromFile(filePath, binding.idCardBackImg);
                    IDCardBackInfo = new ImageInfo("file://" + filePath, "");
                }

                if (requestCode == 259) {
                    ImageLoaderHelper.displayImageFromFile(filePath, binding.idCardHoldImg);
                    IDCardHoldInfo = new ImageInfo("file://" + filePath, "");
                }
            }
        }
    }

    private OnSelectListener listener;

    public interface OnSelectListener {
        void onResponse(ImageInfo faceInfo, ImageInfo backInfo, ImageInfo holdInfo);
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
