/*
 * Lets the user pick or record one video for a live notice and hands its local path to a listener.
 * initData reads the starting path from the "videoPath" argument. Tapping the cover asks for
 * storage permission and then opens the Matisse picker, whose result comes back to
 * onActivityResult under request code 10030. There the file is checked against a 100 MB cap before
 * loadCover shows its first frame. The confirm button passes filePath to the
 * OnSaveVideoSucListener set by the owner.
 */
package com.midarel.live.open.ui.notice;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FileSizeUtil;
import com.midarel.live.databinding.LiveFragmentUploadVideoBinding;
import com.midarel.util.permission.RxPermissionUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

public class LiveNoticeUploadVideoFragment extends BaseViewBindingFragment<LiveFragmentUploadVideoBinding> {

    /**
     * Local path of the chosen video. Empty means none is chosen, and it is reset to empty when a
     * pick is too large.
     */
    private String filePath = "";
    /**
     * Receives filePath on confirm. Despite its name, it holds the video listener.
     */
    private OnSaveVideoSucListener onSaveCoverSucListener;

    @Override
    public void initBaseUI() {
        if (CommonUtils.isNotBlank(filePath)) {
            // loadCover draws a frame taken from the video file, not a picture file.
            loadCover(binding.imgVideo, filePath, context);
        }

        binding.imgVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens only from onGrant, so a tap shows no picker until
                // WRITE_EXTERNAL_STORAGE is granted.
                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        String authority;
                        // The capture authority depends on the running package: only com.cn.elvilix
                        // uses "TNCPhotoPicker".
                        if (context.getPackageName().equals("com.cn.elvilix")) {
                            authority = "TNCPhotoPicker";
                        } else {
                            authority = "PhotoPicker";
                        }
                        // Limits the picker to videos only and to one item, and allows in-picker
                        // camera capture through the chosen authority. 10030 must match the code
                        // tested in onActivityResult.
                        Matisse.from(context)
                                .choose(MimeType.ofVideo())
                                .showSingleMediaType(true)
                                .countable(true)
                                .maxSelectable(1)
                                .imageEngine(new GlideEngine())
                                .showPreview(false)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, authority))
                                .forResult(10030);
                    }

                    @Override
                    public void onDeny() {

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }
        });

        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isBlank(filePath)) {
                    Toast.makeText(context, "请选择视频~", Toast.LENGTH_SHORT).show();
                } else if (onSaveCoverSucListener != null) {
                    onSaveCoverSucListener.onSuccess(filePath);
                }
            }
        });
    }

    @Override
    public void initData() {
        // getArguments() must be non-null, so build this fragment through newInstance. The child
        // fragment manager is stored in the inherited fm field.
        filePath = getArguments().getString("videoPath", "");
        fm = getChildFragmentManager();
    }


    public static LiveNoticeUploadVideoFragment newInstance(Bundle b) {
        LiveNoticeUploadVideoFragment f = new LiveNoticeUploadVideoFragment();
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

    public interface OnSaveVideoSucListener {

        void onSuccess(String filePath);
    }

    public void setOnSaveCoverSucListener(OnSaveVideoSucListener onSaveCoverSucListener) {
        this.onSaveCoverSucListener = onSaveCoverSucListener;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes every item, so the host menu is empty for this page.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==10030 && resultCode==Activity.RESULT_OK){

            // Matisse returns the selected paths. With maxSelectable(1), only index 0 is used.
            List<String> mSelected = Matisse.obtainPathResult(data);
            filePath = mSelected.get(0);

            // size type 3: megabytes
            double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(filePath, 3);
            // Example: a 120 MB pick fails here, shows the toast and clears filePath, so a later
            // confirm reports that no video is chosen. An 80 MB pick passes and its cover is
            // loaded.
            if(fileOrFilesSize>100){
                Toast.makeText(context, "视频最大不能超过100M~", Toast.LENGTH_SHORT).show();
                filePath = "";
                return;
            }
            loadCover(binding.imgVideo, mSelected.get(0), context);
        }
    }

    /**
     * Glide decodes the video path as a still image. frame(0) asks for the frame at time zero, and
     * centerCrop fills the view to match the CENTER_CROP scale type set on the view. The options
     * are set as defaults on the RequestManager for this context, so they apply to its later loads
     * too.
     */
    public void loadCover(ImageView imageView, String imgUrl, Context context){
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RequestOptions requestOptions = new RequestOptions().frame(0).centerCrop();
        Glide.with(context)
                .setDefaultRequestOptions(requestOptions)
                .load(imgUrl)
                .into(imageView);
    }
}
