/*
 * Collects identity-card photos (front, back, holding the card) and a business-license photo for a
 * company certification step, showing only the sections that compNature requires. initData reads
 * compNature and any previously uploaded image URLs from the arguments. initFragmentUI sizes the
 * previews, hides unneeded sections and shows existing URLs. Tapping a preview starts image
 * selection with a request code, and onActivityResult stores the cropped file as an ImageInfo and
 * shows it. The OK button checks that every required slot has a URL or a new image, hands the new
 * images to the listener from setListener, and pops the fragment.
 */
package com.lanmelia.base.ui.open.certify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.midarel.comp.R;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class CertificateImgFragment extends SimpleTitleFragment {
    /**
     * Receives only newly picked images on OK; it must be set before OK is tapped, since onClick
     * calls it without a check.
     */
    private OnSelectListener listener;

    // "0" hides the license section, "1" hides the ID card sections
    private String compNature;

    private ImageView idCardFaceImg;
    private ImageView idCardBackImg;
    private ImageView idCardHoldImg;
    private LinearLayout idCardLinear_1;
    private LinearLayout idCardLinear_2;
    private LinearLayout idCardLinear_3;
    private Button okBtn;
    private ImageView faceExpImg;
    private ImageView backExpImg;
    private ImageView holdExpImg;

    private LinearLayout licenseLinear;
    private ImageView licenseImg;
    private ImageView licenseExpImg;

    /**
     * URLs of images already uploaded, read from the arguments with "" as the default; a non-blank
     * URL satisfies the OK check even if no new image is picked.
     */
    private String faceStr;
    private String backStr;
    private String holdStr;
    private String licenseStr;

    /**
     * Set only in onActivityResult from a crop result, so null means no new image was chosen for
     * that slot.
     */
    private ImageInfo IDCardFaceInfo;
    private ImageInfo IDCardBackInfo;
    private ImageInfo IDCardHoldInfo;
    private ImageInfo licenseInfo;

    @Override
    public void initTitle() {
        setMiddleView(true,"上传证件");
        setLeftBackView(true);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        compNature = bundle.getString("compNature");
        faceStr = bundle.getString("faceUrl","");
        backStr = bundle.getString("backUrl","");
        holdStr = bundle.getString("holdUrl","");
        licenseStr = bundle.getString("licenseUrl","");
    }

    @Override
    public void initFragmentUI() {

        idCardLinear_1 = (LinearLayout) rootView.findViewById(R.id.id_card_linear_1);
        idCardLinear_2 = (LinearLayout) rootView.findViewById(R.id.id_card_linear_2);
        idCardLinear_3 = (LinearLayout) rootView.findViewById(R.id.id_card_linear_3);
        // Two previews sit side by side: screen width minus 73dp, halved, with height 0.63 of
        // width. For example, if the screen is 1080 px and 73dp converts to 219 px, width is
        // (1080-219)/2 = 430 and height is (int)(270.9) = 270.
        int imgWidth = (CommonUtils.SCREEN_WIDTH - CommonUtils.dip2px(context,73))/2;
        int imgHeight = (int) (imgWidth * 0.63);
        LinearLayout.LayoutParams cardLayoutParas =  new LinearLayout.LayoutParams(imgWidth,imgHeight);
        // The image params differ from the card params only by a 23dp right margin; one card
        // params object is shared by all four cards.
        LinearLayout.LayoutParams imgLayoutParas =  new LinearLayout.LayoutParams(imgWidth,imgHeight);
        imgLayoutParas.setMargins(0,0,CommonUtils.dip2px(context,23),0);
        idCardFaceImg = (ImageView) rootView.findViewById(R.id.id_card_face_img);
        faceExpImg = (ImageView) rootView.findViewById(R.id.card_face_img);
        idCardBackImg = (ImageView) rootView.findViewById(R.id.id_card_back_img);
        backExpImg = (ImageView) rootView.findViewById(R.id.card_back_img);
        idCardHoldImg = (ImageView) rootView.findViewById(R.id.id_card_hold_img);
        holdExpImg = (ImageView) rootView.findViewById(R.id.card_hold_img);

        CardView cardView_1 = (CardView) rootView.findViewById(R.id.card_view_1);
        CardView cardView_2 = (CardView) rootView.findViewById(R.id.card_view_2);
        CardView cardView_3 = (CardView) rootView.findViewById(R.id.card_view_3);
        CardView cardView_4 = (CardView) rootView.findViewById(R.id.card_view_4);

        cardView_1.setLayoutParams(cardLayoutParas);
        cardView_2.setLayoutParams(cardLayoutParas);
        cardView_3.setLayoutParams(cardLayoutParas);
        faceExpImg.setLayoutParams(imgLayoutParas);
        backExpImg.setLayoutParams(imgLayoutParas);
        holdExpImg.setLayoutParams(imgLayoutParas);

        idCardFaceImg.setOnClickListener(this);
        idCardBackImg.setOnClickListener(this);
        idCardHoldImg.setOnClickListener(this);


        licenseLinear = (LinearLayout) rootView.findViewById(R.id.license_linear);
        licenseImg = (ImageView) rootView.findViewById(R.id.license_img);
        licenseExpImg = (ImageView) rootView.findViewById(R.id.license_title_img);
        licenseImg.setOnClickListener(this);
        cardView_4.setLayoutParams(cardLayoutParas);
        licenseExpImg.setLayoutParams(imgLayoutParas);

        // Any value other than "0" or "1" leaves both sections visible, and onClick then requires
        // both the ID images and the license.
        if (compNature.equals("0")) {
            licenseLinear.setVisibility(View.GONE);
        } else {
            if (compNature.equals("1")) {
                idCardLinear_1.setVisibility(View.GONE);
                idCardLinear_2.setVisibility(View.GONE);
                idCardLinear_3.setVisibility(View.GONE);
            }
        }

        okBtn = (Button) rootView.findViewById(R.id.ok_btn);
        okBtn.setOnClickListener(this);

        Bundle bundle = getArguments();

        // A blank URL leaves the view with whatever image the layout gives it; otherwise the URL
        // loads with a placeholder drawable.
        if(!CommonUtils.isBlank(bundle.getString("faceUrl",""))){
            ImageLoaderHelper.displayImage(getContext(),bundle.getString("faceUrl",""), idCardFaceImg, R.drawable.comp_icon_license_load_img);
        }
        if(!CommonUtils.isBlank(bundle.getString("backUrl",""))){
            ImageLoaderHelper.displayImage(getContext(),bundle.getString("backUrl",""), idCardBackImg, R.drawable.comp_icon_license_load_img);
        }
        if(!CommonUtils.isBlank(bundle.getString("holdUrl",""))){
            ImageLoaderHelper.displayImage(getContext(),bundle.getString("holdUrl",""), idCardHoldImg, R.drawable.comp_icon_license_load_img);
        }
        if(!CommonUtils.isBlank(bundle.getString("licenseUrl",""))){
            ImageLoaderHelper.displayImage(getContext(),bundle.getString("licenseUrl",""), licenseImg, R.drawable.comp_icon_license_load_img);
        }

    }



    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The keyboard is hidden on every click, including clicks this method does not handle
        // itself.
        KeyboardUtils.hideSoftInput(getActivity());

        // request codes: 256 face, 257 license, 258 back, 259 hold
        int id = v.getId();
        if(id == R.id.id_card_face_img){
            ChooseImageHelper.displayImage(context, 256);
        }else if(id == R.id.license_img){
            ChooseImageHelper.displayImage(context, 257);
        }else if(id == R.id.id_card_back_img){
            ChooseImageHelper.displayImage(context, 258);
        }else if(id == R.id.id_card_hold_img){
            ChooseImageHelper.displayImage(context, 259);
        }else if(id == R.id.ok_btn){
                // The ID check is skipped only for "1" and the license check only for "0". The
                // first failing check shows a toast and returns, so the fragment stays open and
                // the listener is not called.
                if (!compNature.equals("1")) {
                    if ((CommonUtils.isBlank(faceStr) && IDCardFaceInfo == null)
                            || (CommonUtils.isBlank(backStr) && IDCardBackInfo == null)
                            || (CommonUtils.isBlank(holdStr) && IDCardHoldInfo == null)) {
                        Toast.makeText(getActivity(), "请上传您的身份证件照~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (!compNature.equals("0")) {
                    if (CommonUtils.isBlank(licenseStr) && licenseInfo == null) {
                        Toast.makeText(getActivity(), "根据电子商务法相关规定，请上传营业执照原件图片或营业执照复印件加盖公章的图片~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // A slot that kept its existing URL is passed as null here, so the caller must
                // keep those URLs itself.
                listener.onResponse(IDCardFaceInfo, IDCardBackInfo, IDCardHoldInfo, licenseInfo);


            // The fragment is popped only after the listener has run.
            fm.popBackStack();
        }


    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops menu items added by the host before super adds this fragment's own.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.comp_fragment_certify_img;
    }

    /**
     * The bundle must hold "compNature", because initFragmentUI and onClick call equals on it
     * without a null check; the URL keys are optional.
     */
    public static Fragment newInstance(Bundle bundle) {
        CertificateImgFragment fragment = new CertificateImgFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results skip all image handling.
        if (resultCode != Activity.RESULT_OK){
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Only a crop result is stored. Any other OK result goes to
        // ChooseImageHelper.onSelectPicActivityResult with the same request code, and the image is
        // stored when a later result passes this check.
        if (ChooseImageHelper.isCropIntent(data)) {
            List<String> picList = ChooseImageHelper.onFinalActivityResult(data);
            if(picList.isEmpty()){
                return;
            }
            String pic = picList.get(0);
            // A request code outside 256–259 stores nothing but still reaches super below.
            if(requestCode == 256){
                ImageLoaderHelper.displayImageFromFile(pic, idCardFaceImg);
                IDCardFaceInfo = new ImageInfo("file://" + pic,"");
            }
            if(requestCode == 257){
                ImageLoaderHelper.displayImageFromFile(pic, licenseImg);
                licenseInfo = new ImageInfo("file://" + pic,"");
            }
            if(requestCode == 258){
                ImageLoaderHelper.displayImageFromFile(pic, idCardBackImg);
                IDCardBackInfo = new ImageInfo("file://" + pic,"");
            }
            if(requestCode == 259){
                ImageLoaderHelper.displayImageFromFile(pic, idCardHoldImg);
                IDCardHoldInfo = new ImageInfo("file://" + pic,"");
            }
        } else{
            ChooseImageHelper.onSelectPicActivityResult(context, data, requestCode);
        }
        // super runs after both branches, so the base class still sees every OK result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Any of the four arguments may be null when that slot got no new image.
     */
    public interface OnSelectListener {
        void onResponse(ImageInfo cardFaceInfo, ImageInfo cardBackInfo, ImageInfo cardHoldInfo, ImageInfo licenseInfo);
    }

    @Override
    public String getTrackerName() {
        return "公司认证上传证件页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
