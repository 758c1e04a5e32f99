/*
 * Base action that lets the user choose gallery images and turns each choice into a file ready to
 * send. onClick opens the chooser with a request code built from 4, and onActivityResult collects
 * the chosen paths from an OK result for that code. Each path gets its own SendImageTask, which
 * prepares the file off the main thread and passes it through a callback chain to the subclass's
 * onPicked.
 */
package com.midarel.nim.ui.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.helper.SendImageHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;
import com.midarel.lib.util.image.ChooseImageHelper;

import java.io.File;
import java.util.ArrayList;

/**
 * 本地图库选择
 * <p/>
 */
public abstract class NimPickImageAction extends BaseAction {
    private static final int PICK_IMAGE_COUNT = 9;
    public static final String MIME_JPEG = "image/jpeg";
    private boolean multiSelect;

    protected NimPickImageAction(int iconResId, int titleId, boolean multiSelect) {
        super(iconResId, titleId);
        this.multiSelect = multiSelect;
    }

    /**
     * Called on the main thread from onPostExecute, once per image that was prepared; paths that
     * were empty or could not be scaled never reach it.
     */
    protected abstract void onPicked(File file);

    @Override
    public void onClick() {
        // onActivityResult computes makeRequestCode(4) again, so both places must keep using 4 for
        // the result to be matched.
        int requestCode = makeRequestCode(4);

        ChooseImageHelper.displayImage(getActivity(), requestCode);
    }

    private void showSelector(int requestCode, int pickRequestCode, boolean multiSelect) {

        ImagePickerOption option = DefaultImagePickerOption.getInstance()
                .setShowCamera(true)
                .setPickType(ImagePickerOption.PickType.Image)
                .setMultiMode(multiSelect)
                .setSelectMax(PICK_IMAGE_COUNT);

        ImagePickerLauncher.selectImage(getActivity(), pickRequestCode, option, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks stop here, so nothing is sent.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Matches either the bare code 4 or the value makeRequestCode(4) produced in onClick; any
        // other request code is ignored.
        if (requestCode == 4 || requestCode == makeRequestCode(4)) {
            ArrayList<String> selected = ChooseImageHelper.onActivityResult(getActivity(), data, makeRequestCode(4));
            if (selected != null && !selected.isEmpty()) {
                onPickImageActivityResult(selected);
            }
        }
    }

    private void onPickImageActivityResult(ArrayList<String> selected) {
        if (selected != null && !selected.isEmpty()) {
            sendImageAfterSelfImagePicker(selected);
        } else {
            ToastHelper.showToastLong(getActivity(), R.string.picker_image_error);
        }
    }

    /**
     * 自定义图片选择器返回，并发送该图片
     *
     * @param images
     */
    private void sendImageAfterSelfImagePicker(final ArrayList<String> images) {
        sendImageAfterSelfImagePicker(getActivity(), images, new SendImageHelper.Callback() {

            @Override
            public void sendImage(File file, boolean isOrig) {
                onPicked(file);
            }
        });
    }

    /**
     * 自定义图片选择器返回，并发送该图片
     *
     * @param context
     * @param images
     * @param callback 返回待发送的图片File
     */
    public static void sendImageAfterSelfImagePicker(Context context, final ArrayList<String> images,
                                                     final SendImageHelper.Callback callback) {
        // Each path starts its own task, so with three paths three files are prepared and the
        // callback runs up to three times, once per file that succeeds.
        for (String image : images) {
            // isOrig is passed as false, so only GIFs take the copy-as-original branch; every
            // other image is scaled.
            new SendImageTask(context, false, image, new SendImageHelper.Callback() {

                @Override
                public void sendImage(File file, boolean isOrig) {
                    if (callback != null) {
                        callback.sendImage(file, isOrig);
                    }
                }
            }).execute();
        }
    }

    /**
     * Prepares one image path in the background and returns the file to send, or null when the
     * path is empty or scaling fails.
     */
    public static class SendImageTask extends AsyncTask<Void, Void, File> {
        private Context context;
        private boolean isOrig;
        private String path;
        private SendImageHelper.Callback callback;

        public SendImageTask(Context context, boolean isOrig, String path, SendImageHelper.Callback callback) {
            this.context = context;
            this.isOrig = isOrig;
            this.path = path;
            this.callback = callback;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected File doInBackground(Void... params) {
            if (TextUtils.isEmpty(path)) {
                return null; // 返回null，通知图片选择出错
            }

            File file = null;
            final String extensionName = FileUtil.getExtensionName(path);
            // GIF 图片总是按原图发送
            isOrig |= ImageUtil.isGif(extensionName);
            if (isOrig) {
                // The copy is named after the file's MD5 plus its extension, so source files with
                // identical contents map to the same path in image storage.
                String md5 = MD5.getStreamMD5(path);
                String newPath = StorageUtil.getWritePath(md5 + "." + extensionName, StorageType.TYPE_IMAGE);
                AttachmentStore.copy(path, newPath);
                if (!ImageUtil.isGif(extensionName)) {
                    // 对大图进行缩略图生成
                    ImageUtil.makeThumbnail(new File(newPath));
                }
                return new File(newPath);
            }

            // Non-original images go through a scaled copy named by MD5; a null result means that
            // copy could not be produced.
            file = ImageUtil.getScaledImageFileWithMD5(new File(path), FileUtil.getExtensionName(path));
            if (file == null) {
                // doInBackground runs off the main thread, so the error toast is posted to the
                // context's main looper instead of being shown directly.
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper.showToastLong(context, R.string.picker_image_error);
                    }
                });
                return null;
            }
            ImageUtil.makeThumbnail(file);
            return file;
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            if (file != null && callback != null) {
                callback.sendImage(file, isOrig);
            }
        }
    }
}
