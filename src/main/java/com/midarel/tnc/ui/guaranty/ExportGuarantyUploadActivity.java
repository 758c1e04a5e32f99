/*
 * Lets the user pick and upload three certificate images, one per slot keyed "yyzz", "wmba" and
 * "hgdj", and hands them back to the caller. initData restores earlier images and codes from an
 * "imgBundle" extra. initUI wires each slot to addPic, which opens a single-choice album fragment
 * once storage permission is granted and passes the chosen path to setSelectImages. That method
 * shows the image, clears the slot's code and starts an upload, and on success setResult(String)
 * stores the returned code and URL. Confirm returns all three ImageInfo objects under the same
 * bundle keys, but only when every slot has a code.
 */
package com.midarel.tnc.ui.guaranty;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.gallery.AlbumGridFragment;
import com.midarel.lib.ui.gallery.SelectImageWithSourceResponse;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.nim.R;
import com.midarel.util.permission.RxPermissionUtil;
import com.midarel.yft.databinding.GuarantyExportUploadActivityBinding;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExportGuarantyUploadActivity extends SimpleTitleViewBindingActivity<GuarantyExportUploadActivityBinding> implements SelectImageWithSourceResponse {
    /**
     * Image shown in each slot. The confirm check needs all three to be non-null and to have a
     * non-blank original URL.
     */
    ImageInfo yyzzPic;
    ImageInfo wmbaPic;
    ImageInfo hgdjPic;
    /**
     * Upload descriptors for each slot, rebuilt on every new selection and passed to the upload
     * task.
     */
    UploadPic yyzzUp;
    UploadPic wmbaUp;
    UploadPic hgdjUp;
    ArrayList<ImageInfo> imgInfos;
    /**
     * A null or blank code marks a slot whose current image has no finished upload. Confirm is
     * refused until all three codes are set. The Uri fields receive the middle-size URL on
     * success.
     */
    String yyzzImgCode, wmbaImgCode, hgdjImgCode, yyzzImgUri, wmbaImgUri, hgdjImgUri;
    /**
     * Holds only the most recent upload task. setResult reads its success lists when a callback
     * fires, so a newer selection replaces the task that the callback sees.
     */
    JackUploadTask uploadTask;
    /**
     * Slot key of the last slot tapped. onActivityResult uses it to choose which slot a returned
     * path belongs to.
     */
    String source;

    @Override
    public void initTitle() {
        setMiddleView(true,"证件上传");
        setLeftBackView(true);

    }

    @Override
    public void initData() {
        imgInfos = new ArrayList<>();
        // Restores the slots only when the caller passed an "imgBundle"; otherwise all slots and
        // codes stay null. Each slot is read separately, so a missing image leaves only that slot
        // empty.
        if (getIntent().getExtras().getBundle("imgBundle") != null) {
            Bundle bundle = getIntent().getExtras().getBundle("imgBundle");
            yyzzPic = (ImageInfo) bundle.getSerializable("yyzzImg");
            wmbaPic = (ImageInfo) bundle.getSerializable("wmbaImg");
            hgdjPic = (ImageInfo) bundle.getSerializable("hgdjImg");
            if (yyzzPic != null)
                yyzzImgCode = yyzzPic.getImageCode();
            if (wmbaPic != null)
                wmbaImgCode = wmbaPic.getImageCode();
            if (hgdjPic != null)
                hgdjImgCode = hgdjPic.getImageCode();
        }

    }

    /**
     * The source argument is captured by the selection listener, so the chosen images return
     * tagged with the slot that opened the picker.
     */
    public void addPic(final String source){
        RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
            @Override
            public void onGrant() {
                Bundle bundle = new Bundle();
                // A limit of 1 lets the album return at most one image per pick, matching one
                // image per slot.
                bundle.putInt("max", 1);
                AlbumGridFragment newFragment = (AlbumGridFragment) AlbumGridFragment.newInstance(bundle);
                // Clears any selection left from an earlier pick before the fragment is shown.
                newFragment.resetSelected();
                newFragment.setListener(new AlbumGridFragment.OnImagesSelectListener() {
                    @Override
                    public void onSelect(String[] images) {
                        // Removes the album fragment from the back stack before handling the
                        // selection. The result is delivered through the activity's
                        // SelectImageWithSourceResponse implementation.
                        context.getSupportFragmentManager().popBackStack();
                        ((SelectImageWithSourceResponse) context).setSelectImages(images,source);
                    }
                });
                FragmentTransaction transaction = context.getSupportFragmentManager().beginTransaction();
                // The four animations are the enter, exit, pop-enter and pop-exit animations, in
                // that order.
                transaction.setCustomAnimations(R.anim.move_right_in, 0, 0, R.anim.move_left_out);
                transaction.add(com.midarel.lib.R.id.content, newFragment);
                // Adding the fragment to the back stack is what lets popBackStack, or the back
                // button, remove it later.
                transaction.addToBackStack("AlbumGridFragment");
                transaction.commit();
            }

            // A denied permission does nothing, so no picker opens and the slot stays unchanged.
            @Override
            public void onDeny() {
            }

        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 16) {
            getSupportFragmentManager().popBackStack();
            String imgPaths = getIntent().getStringExtra("path");
            {
                // Each branch resets one slot in the same way. It replaces the upload descriptor
                // and image, clears the code so confirm is blocked, shows the thumbnail and starts
                // an upload whose success callback fills in the code.
                if (source.equals("yyzz")){
                    yyzzUp = new UploadPic(imgPaths, "certificate");
                    yyzzUp.setAttachFlag("true");
                    yyzzPic = new ImageInfo(imgPaths,"yyzz");
                    yyzzImgCode = null;
                    ImageLoaderHelper.displayImageFromFile(yyzzPic.getSmallImgUrl(), binding.yyzzPic);
                    uploadTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {

                        @Override
                        public void response(Boolean data) {
                            if (data) {

                                setResult(source);
                            }
                        }
                    }, "正在发布...", true,false);
                    uploadTask.execute(new UploadFile[]{yyzzUp});
                }
                if (source.equals("wmba")){
                    wmbaUp = new UploadPic(imgPaths, "certificate");
                    wmbaUp.setAttachFlag("true");
                    wmbaPic = new ImageInfo(imgPaths,"wmba");
                    wmbaImgCode = null;
                    ImageLoaderHelper.displayImageFromFile(wmbaPic.getSmallImgUrl(), binding.wmbaPic);
                    uploadTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {

                        @Override
                        public void response(Boolean data) {
                            if (data) {

                                setResult(source);
                            }
                        }
                    }, "正在发布...", true,false);
                    uploadTask.execute(new UploadFile[]{wmbaUp});
                }
                if (source.equals("hgdj")){
                    hgdjUp = new UploadPic(imgPaths, "certificate");
                    hgdjUp.setAttachFlag("true");
                    hgdjPic = new ImageInfo(imgPaths,"hgdj");
                    hgdjImgCode = null;
                    ImageLoaderHelper.displayImageFromFile(hgdjPic.getSmallImgUrl(), binding.hgdjPic);
                    uploadTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {

                        @Override
                        public void response(Boolean data) {
                            if (data) {

                                setResult(source);
                            }
                        }
                    }, "正在发布...", true,false);
                    uploadTask.execute(new UploadFile[]{hgdjUp});
                }
            }


        }
    }

    /**
     * This overload takes a slot key and is separate from Activity.setResult(int, Intent), which
     * confirm uses to return data.
     */
    private void setResult(String type){
        CopyOnWriteArrayList<String> successFiles = uploadTask.getSuccessPic();
        CopyOnWriteArrayList<String> successUrl = uploadTask.getSuccessPicUrl();
        // An empty success list leaves the slot's code null, so confirm keeps refusing until a
        // later upload succeeds.
        if (!successFiles.isEmpty()) {
            // Files and URLs are read by the same index, so both lists must have matching order
            // and length. If several entries succeed, the last one's code and URL win.
            for (int i = 0; i < successFiles.size(); i++) {
                ImageInfo ii = new ImageInfo(successUrl.get(i).replace("https","http").replace("img1","img"), successFiles.get(i));
                if(type.equals("yyzz")){
                    yyzzImgCode = ii.getImageCode();
                    yyzzImgUri = ii.getMiddleImgUrl();
                }
                if(type.equals("wmba")){
                    wmbaImgCode = ii.getImageCode();
                    wmbaImgUri = ii.getMiddleImgUrl();
                }
                if(type.equals("hgdj")){
                    hgdjImgCode = ii.getImageCode();
                    hgdjImgUri = ii.getMiddleImgUrl();
                }
            }
        }
    }

    @Override
    public void setSelectImages(String[] images,String source) {
        // A null or empty array leaves every slot unchanged. The source parameter here hides the
        // field of the same name.
        if (images != null && images.length > 0) {
            for (String path : images) {
                if (source.equals("yyzz")){
                    yyzzUp = new UploadPic("file://" + path, "certificate");
                    yyzzUp.setAttachFlag("true");
                    yyzzPic = new ImageInfo("file://" + path,"yyzz");
                    yyzzImgCode = null;
                    ImageLoaderHelper.displayImageFromFile(yyzzPic.getSmallImgUrl(), binding.yyzzPic);
                    uploadTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {

                        @Override
                        public void response(Boolean data) {
                            // Only a true result stores the new code. On failure, the slot keeps
                            // showing the new image but holds no code.
                            if (data) {

                                setResult(source);
                            }
                        }
                    }, "正在发布...", true,false);
                    uploadTask.execute(new UploadFile[]{yyzzUp});
                }
                if (source.equals("wmba")){
                    wmbaUp = new UploadPic("file://" + path, "certificate");
                    wmbaUp.setAttachFlag("true");
                    wmbaPic = new ImageInfo("file://" + path,"wmba");
                    wmbaImgCode = null;
                    ImageLoaderHelper.displayImageFromFile(wmbaPic.getSmallImgUrl(), binding.wmbaPic);
                    uploadTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {

                        @Override
                        public void response(Boolean data) {
                            if (data) {

                                setResult(source);
                            }
                        }
                    }, "正在发布...", true,false);
                    uploadTask.execute(new UploadFile[]{wmbaUp});
                }
                if (source.equals("hgdj")){
                    hgdjUp = new UploadPic("file://" + path, "certificate");
                    hgdjUp.setAttachFlag("true");
                    hgdjPic = new ImageInfo("file://" + path,"hgdj");
                    hgdjImgCode = null;
                    ImageLoaderHelper.displayImageFromFile(hgdjPic.getSmallImgUrl(), binding.hgdjPic);
                    uploadTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {

                        @Override
                        public void response(Boolean data) {
                            if (data) {

                                setResult(source);
                            }
                        }
                    }, "正在发布...", true,false);
                    uploadTask.execute(new UploadFile[]{hgdjUp});
                }
            }
            // Nothing in this class adds to imgInfos, so this sets the shared album counter to the
            // list's current size.
            AlbumGridFragment.alreadySelectCount = imgInfos.size();
        }
    }


    @Override
    public void initUI() {
        // Starts with no slot chosen. Each click listener sets the field to its slot key after
        // calling addPic.
        source = "";
        binding.yyzzPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPic("yyzz");
                source = "yyzz";
            }
        });
        binding.wmbaPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPic("wmba");
                source = "wmba";
            }
        });
        binding.hgdjPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPic("hgdj");
                source = "hgdj";
            }
        });
        // Restored thumbnails are shown for all three slots whenever the first slot was restored.
        // The code relies on the caller passing the three images together.
        if (yyzzPic != null) {
            ImageLoaderHelper.displayImageFromFile(yyzzPic.getSmallImgUrl(), binding.yyzzPic);
            ImageLoaderHelper.displayImageFromFile(wmbaPic.getSmallImgUrl(), binding.wmbaPic);
            ImageLoaderHelper.displayImageFromFile(hgdjPic.getSmallImgUrl(), binding.hgdjPic);
        }
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm is accepted only when all three slots hold an image with a non-blank
                // original URL and an uploaded code. Otherwise the user is asked to upload every certificate.
                if (yyzzPic != null && wmbaPic != null && hgdjPic != null && CommonUtils.isNotBlank(yyzzPic.getOriginalImgUrl()) && CommonUtils.isNotBlank(wmbaPic.getOriginalImgUrl()) && CommonUtils.isNotBlank(hgdjPic.getOriginalImgUrl())
                        && CommonUtils.isNotBlank(yyzzImgCode) && CommonUtils.isNotBlank(wmbaImgCode) && CommonUtils.isNotBlank(hgdjImgCode)) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Copies the uploaded codes into the ImageInfo objects so the caller gets each
                    // image together with its code.
                    yyzzPic.setImageCode(yyzzImgCode);
                    wmbaPic.setImageCode(wmbaImgCode);
                    hgdjPic.setImageCode(hgdjImgCode);
                    // Uses the same keys initData reads, so passing this result back into the
                    // activity restores all three slots.
                    bundle.putSerializable("yyzzImg", yyzzPic);
                    bundle.putSerializable("wmbaImg", wmbaPic);
                    bundle.putSerializable("hgdjImg", hgdjPic);
                    intent.putExtra("imgBundle", bundle);
                    // Sends RESULT_OK with the bundle and closes the activity. A rejected confirm
                    // keeps it open and shows a toast instead.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }else {
                    DialogLoaderHelper.showToast(context,"请上传全部证件");
                }
            }
        });
    }

}
