/*
 * Lets the user pick one picture for a live notice and hands its local path to a listener.
 * initData reads a starting path from the "imgPath" argument, and initBaseUI shows that picture
 * and wires the clicks. onActivityResult replaces filePath when the chooser returns under request
 * code 555. The confirm button passes the current filePath to the OnSavePicSucListener that the
 * owner sets through setOnSavePicSucListener.
 */
package com.midarel.live.open.ui.notice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Toast;

import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.live.databinding.LiveFragmentUploadPicBinding;

import java.util.ArrayList;

public class LiveNoticeUploadPicFragment extends BaseViewBindingFragment<LiveFragmentUploadPicBinding> {

    /**
     * Local path of the chosen picture. Empty means nothing is chosen yet, so the confirm button
     * shows a toast instead of calling the listener.
     */
    private String filePath = "";
    private OnSavePicSucListener onSavePicSucListener;


    @Override
    public void initBaseUI() {
        // A preselected picture is shown only if initData has already filled filePath from the
        // arguments.
        if (CommonUtils.isNotBlank(filePath)) {
            ImageLoaderHelper.displayImageFromFile(filePath, binding.imgNotice);
        }

        binding.imgAddNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add button and the preview image open the same chooser. 555 must match the
                // request code checked in onActivityResult.
                ChooseImageHelper.displayImage(context, 555);
            }
        });

        binding.imgNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseImageHelper.displayImage(context, 555);
            }
        });

        binding.tvExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.jumpTo(context, LiveNoticeEgActivity.class);
            }
        });

        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isBlank(filePath)) {
                    Toast.makeText(context, "请选择图片~", Toast.LENGTH_SHORT).show();
                } else if (onSavePicSucListener != null) {
                    onSavePicSucListener.onSuccess(filePath);
                }
            }
        });
    }

    @Override
    public void initData() {
        // getArguments() must be non-null here, so this fragment has to be built through
        // newInstance with a Bundle.
        filePath = getArguments().getString("imgPath", "");
    }


    public static LiveNoticeUploadPicFragment newInstance(Bundle b) {
        LiveNoticeUploadPicFragment f = new LiveNoticeUploadPicFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public String getTrackerName() {
        return "直播间封面设置页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    public interface OnSavePicSucListener {

        void onSuccess(String filePath);
    }

    public void setOnSavePicSucListener(OnSavePicSucListener onSavePicSucListener) {
        this.onSavePicSucListener = onSavePicSucListener;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes every item, so the host's options menu shows nothing for this page.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the chooser's own code 555 is handled; every other result
        // goes only to the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == 555) {
            ArrayList<String> result = ChooseImageHelper.onActivityResult(context, data, requestCode, 75, 42);

            // A null or empty result keeps the previous filePath and preview.
            if (result != null && !result.isEmpty()) {
                filePath = result.get(0);
                ImageLoaderHelper.displayImageFromFile(filePath, binding.imgNotice);
            }
        }
    }
}
