/*
 * Lets the user pick one cover image, uploads it, and registers the uploaded image's code with the
 * server as the live cover. Tapping the image opens a picker, whose result comes back through
 * onActivityResult; that result is previewed and kept in uploadPic. The submit button then does
 * one of three things: it refuses when nothing is picked and no cover exists, it simply closes
 * when only an existing cover is present, or it calls uploadCoverImage. The upload callback stores
 * the returned code in imageCode and calls saveCover, which notifies the listener and pops the
 * back stack.
 */
package com.midarel.live.open;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Toast;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.live.databinding.LiveFragmentCaptureSetCoverImageBinding;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.login.LoginManager;

import java.util.ArrayList;

public class LiveCaptureSetCoverImageFragment extends SimpleTitleViewBindingFragment<LiveFragmentCaptureSetCoverImageBinding> {


    /**
     * Null until a picked image arrives; the submit handler uses null to tell "keep the existing
     * cover" apart from "upload a new one".
     */
    private UploadPic uploadPic;
    /**
     * Code of the first successfully uploaded picture; saveCover sends it to the server and hands
     * it to the listener.
     */
    private String imageCode;
    /**
     * Kept in a field so the callbacks can still read the uploaded codes and URLs after execute
     * has returned.
     */
    private JackUploadTask uploadTask;
    /**
     * Called without a null check in saveCover, so it must be set before a logged-in save
     * succeeds.
     */
    private LiveCaptureSetCoverImageFragment.OnSaveCoverSucListener onSaveCoverSucListener;

    /**
     * URL of the cover already in use; it becomes an empty string when the "imgUrl" argument is
     * absent, which CommonUtils treats as blank.
     */
    private String currentUrl;

    @Override
    public void initTitle() {
        setMiddleView(true, "封面设置");
        setLeftBackView(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results with the same request code that initUI passes to the picker are
        // handled; other codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 555) {
                ArrayList<String> selectPaths = ChooseImageHelper.onActivityResult(context, data, requestCode, 1, 1);
                if (selectPaths != null && !selectPaths.isEmpty()) {
                    // Only the first selected path is used.
                    String path = selectPaths.get(0);
                    ImageLoaderHelper.displayImageFromFile(path, binding.imgAdd);
                    // Each new pick replaces the previous one, so the image shown in the preview
                    // is the one that gets uploaded.
                    uploadPic = new UploadPic(path, "company");
                }
            }
        }
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        currentUrl = arguments.getString("imgUrl", "");
    }

    public static LiveCaptureSetCoverImageFragment newInstance(Bundle bundle) {
        LiveCaptureSetCoverImageFragment fragment = new LiveCaptureSetCoverImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void uploadCoverImage() {
        // saveCover runs only when the task reports success and returned at least one picture
        // code; otherwise nothing further happens.
        uploadTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean success) {
                if (success) {
                    if (!uploadTask.getSuccessPic().isEmpty()) {
                        imageCode = uploadTask.getSuccessPic().get(0);
                        //上传成功
                        saveCover();
                    }
                }
            }
        }, "正在上传封面...", true, false);
        uploadTask.execute(uploadPic);
    }


    /**
     * On success, and only when logged in, it builds an ImageInfo with both big and origin set to
     * the first uploaded URL; it leaves them unset if the URL list is null. The page is popped
     * whether or not the user is logged in. onFailed and onError leave the page open and show
     * nothing.
     */
    private void saveCover() {
        LiveManager.getInstance().saveCoverImage(context, imageCode, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String data) {
                Toast.makeText(context, "封面设置成功", Toast.LENGTH_SHORT).show();
                if (LoginManager.getInstance().isLogin()) {
                    ImageInfo imageInfo = new ImageInfo();
                    if (uploadTask != null && uploadTask.getSuccessPicUrl() != null) {
                        imageInfo.setBig(uploadTask.getSuccessPicUrl().get(0));
                        imageInfo.setOrigin(uploadTask.getSuccessPicUrl().get(0));
                    }
                    onSaveCoverSucListener.onSuccess(imageInfo, imageCode);
                }
                fm.popBackStack();
            }

            @Override
            public void onFailed(String resultCode, String errorMsg) {

            }

            @Override
            public void onError() {

            }
        });
    }


    public void setOnSaveCoverSucListener(LiveCaptureSetCoverImageFragment.OnSaveCoverSucListener onSaveCoverSucListener) {
        this.onSaveCoverSucListener = onSaveCoverSucListener;
    }


    @Override
    public void initUI() {
        binding.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseImageHelper.displayImage(context, 555);
            }
        });

        binding.btnOpen.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                UMTracker.sendEvent(context, "live_cover_set_submit");
                // Example: with no new pick and an empty currentUrl the user gets a prompt; with
                // no new pick and an existing URL the page just closes; with a new pick the upload
                // starts.
                if (uploadPic == null && CommonUtils.isBlank(currentUrl)) {
                    Toast.makeText(context, "请选择需要上传的封面图片~", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (uploadPic == null && CommonUtils.isNotBlank(currentUrl)) {
                    fm.popBackStack();
                    return;
                }

                if (uploadPic != null) {
                    uploadCoverImage();
                }
            }
        });


        // The existing cover is shown first, and a later pick overwrites it in onActivityResult.
        if (CommonUtils.isNotBlank(currentUrl)) {
            ImageLoaderHelper.displayImage(context, currentUrl, binding.imgAdd);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears any items already in the menu before the superclass adds its own.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }


    /**
     * Receives the uploaded image's URLs and its code after the server has accepted the new cover.
     */
    public interface OnSaveCoverSucListener {
        void onSuccess(ImageInfo imageInfo, String imageCode);
    }

    @Override
    public String getTrackerName() {
        return "直播间封面设置页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
