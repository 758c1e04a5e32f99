/*
 * Lets the user pick a cover image for a live notice and hands the new picture back to the caller.
 * The existing cover URL arrives under "imgUrl" and is shown first. Tapping the image opens the
 * picker with request code 555, and onActivityResult displays the chosen file and wraps it in an
 * UploadPic. Submitting a new picture passes it to the registered OnSaveCoverSucListener and pops
 * the fragment; keeping only the old URL just pops.
 */
package com.midarel.live.open.ui.notice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Toast;

import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.live.databinding.LiveFragmentCaptureSetCoverImageBinding;

import java.util.ArrayList;

public class LiveNoticeSetCoverImageFragment extends SimpleTitleViewBindingFragment<LiveFragmentCaptureSetCoverImageBinding> {

    /**
     * Set only after a picture is picked; null means the user has not chosen a new cover.
     */
    private UploadPic uploadPic;


    public interface OnSaveCoverSucListener {

        void onSuccess(UploadPic uploadPic);
    }

    private String currentUrl;

    private OnSaveCoverSucListener onSaveCoverSucListener;

    @Override
    public void initTitle() {
        setMiddleView(true, "封面设置");
        setLeftBackView(true);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results for request code 555, the code used by the picker on imgAdd, are
        // handled. The first returned path is shown in imgAdd and becomes the pending upload.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 555) {
                ArrayList<String> selectPaths = ChooseImageHelper.onActivityResult(context, data, requestCode, 1, 1);
                if (selectPaths != null && !selectPaths.isEmpty()) {
                    String selectPath = selectPaths.get(0);
                    ImageLoaderHelper.displayImageFromFile(selectPath, binding.imgAdd);
                    uploadPic = new UploadPic(selectPath, "company");
                }
            }
        }
    }
    @Override
    public void initData() {
        // Defaults to an empty string when no URL was passed, and the blank checks below treat
        // that as having no cover.
        currentUrl = getArguments().getString("imgUrl", "");
    }

    public static LiveNoticeSetCoverImageFragment newInstance(Bundle args) {
        LiveNoticeSetCoverImageFragment instance = new LiveNoticeSetCoverImageFragment();
        instance.setArguments(args);
        return instance;
    }

    public void setOnSaveCoverSucListener(OnSaveCoverSucListener onSaveCoverSucListener) {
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
                // Three cases follow. With nothing picked and no existing cover, a toast asks for
                // an image. With no pick but an existing cover, the fragment closes without
                // calling the listener. A new pick is passed to the listener and then the fragment
                // closes.
                if (uploadPic == null && CommonUtils.isBlank(currentUrl)) {
                    Toast.makeText(context, "请选择需要上传的封面图片~", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (uploadPic == null && CommonUtils.isNotBlank(currentUrl)) {
                    fm.popBackStack();
                    return;
                }

                if (uploadPic != null) {
                    // The listener is called without a null check, so setOnSaveCoverSucListener
                    // must be called before a new picture can be submitted.
                    onSaveCoverSucListener.onSuccess(uploadPic);
                    fm.popBackStack();
                }

            }
        });

        // Shows the current cover, which stays in use if the user submits without picking a new
        // one.
        if (CommonUtils.isNotBlank(currentUrl)) {
            ImageLoaderHelper.displayImage(context, currentUrl, binding.imgAdd);
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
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
