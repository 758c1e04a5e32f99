/*
 * Input panel action that opens the system content picker for a video, copies the picked content
 * into the cache directory and sends that file as a video message in the current session. onClick
 * starts the picker, and the result arrives in onActivityResult. It only proceeds for a successful
 * result that carries a content Uri.
 */
package com.midarel.nim.ui.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.midarel.lib.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 视频消息（图库）: a video picked from the gallery is sent as a video message.
 */
public class NimVideoAction extends BaseAction {

    private static final int PICK_VIDEO = 5;

    public NimVideoAction() {
        super(R.drawable.live_ic_video_play, R.string.input_panel_video);
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        getActivity().startActivityForResult(intent, makeRequestCode(PICK_VIDEO));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || requestCode != PICK_VIDEO || data == null || data.getData() == null) {
            return;
        }
        // FileAttachment takes a File, so the picked content is first copied into a local file.
        File file = copyToCache(data.getData());
        if (file == null) {
            ToastUtil.showToast("视频读取失败");
            return;
        }
        // The message is addressed to the session this action belongs to.
        IMMessage message = new IMMessage(getAccount(), getSessionType(), MsgTypeEnum.video);
        message.setAttachment(new FileAttachment(file, file.getName()));
        sendMessage(message);
    }

    private File copyToCache(Uri uri) {
        // The current time in milliseconds keeps file names apart between picks. The extension is
        // .mp4 whatever the picked format is.
        File file = new File(getActivity().getCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
        // Both streams are closed by try-with-resources on every path.
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }
}
