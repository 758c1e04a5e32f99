/*
 * Report screen: the user picks a report type from a sheet of four fixed options, writes text, may
 * attach one picture, then submits. goUploadAndCommit checks that a type is chosen. If a picture
 * path is set, it uploads the picture first, then calls goCommit, which joins type, text and
 * attachment with semicolons and sends them through OpinionManager. imgPath is set by the picker
 * result under request code 10030 and cleared by the delete button. The report is sent after the
 * upload finishes, with or without the picture, and a successful send closes the screen.
 */
package com.midarel.nim.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.opinion.OpinionManager;
import com.midarel.nim.R;
import com.midarel.nim.databinding.ActivityBindNimReportBinding;

import java.util.ArrayList;
import java.util.List;

public class NimReportActivity extends SimpleTitleViewBindingActivity<ActivityBindNimReportBinding> {
    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "举报中心");
    }

    private void goCommit(String text, String content, String attachment) {
        // Example: type "其他", text "abc" and no picture give "其他;abc;".
        String text2 = text + ";" + content + ";" + attachment;

        // The joined string is sent as the only non-empty argument. Success toasts and finishes
        // the screen, failure shows a toast and keeps it open, and onError leaves the screen open
        // without any message.
        OpinionManager.getInstance().goOpinion(context, text2, "", "", new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        ToastUtil.showToast(context, "提交成功");
                        finish();
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        ToastUtil.showToast(context, "反馈内容不能为空~");

                    }

                    @Override
                    public void onError() {

                    }
                }

        );
    }

    /**
     * Local path of the one chosen picture; null or blank means no attachment.
     */
    private String imgPath;
    /**
     * Kept in a field so the upload callback can read the task's successful uploads.
     */
    private JackUploadTask imgTask;

    private void goUploadAndCommit() {

        final String et = binding.et.getText().toString();
        final String text = binding.tvType.getText().toString();

        // Only the type is required; an empty text field sends an empty content segment.
        if (CommonUtils.isBlank(text)) {
            Toast.makeText(context, "请选择举报类型～", Toast.LENGTH_SHORT).show();
            return;
        }
        if (CommonUtils.isBlank(imgPath)) {
            goCommit(text, et, "");
        } else {

            // The callback commits in both branches: with the first successful upload when the
            // task reports success and has one, otherwise with an empty attachment, so a failed
            // upload still sends the report without a picture.
            imgTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {

                @Override
                public void response(Boolean aBoolean) {
                    if (aBoolean && (imgTask.getSuccessPic() != null) && (!imgTask.getSuccessPic().isEmpty())) {
                        goCommit(text, et, imgTask.getSuccessPic().get(0));
                    } else {
                        goCommit(text, et, "");
                    }
                }
            }, "正在上传图片...", true, false);

            List<UploadFile> files = new ArrayList<>();
            // A single UploadPic is built from the chosen path and turned into the UploadFile
            // array that execute takes.
            UploadPic uploadPic = new UploadPic(imgPath, "complaint");
            files.add(uploadPic);
            UploadFile[] uploadFiles = files.toArray(new UploadFile[0]);
            //开始执行多文件上传任务
            imgTask.execute(uploadFiles);
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10030 matches the request code that initUI passes to ChooseImageHelper.displayImage. A
        // cancelled result or an empty selection leaves the current picture unchanged.
        if (requestCode == 10030) {
            // 取得选中文件路径，保存到files,可能是个multi文件
            if (resultCode == RESULT_OK) {
                ArrayList<String> files = ChooseImageHelper.onActivityResult(context, data, requestCode);
                if (files != null && !files.isEmpty()) {
                    // Only the first returned file is kept. Hiding the add slot keeps the
                    // attachment at one picture until it is deleted.
                    imgPath = files.get(0);
                    ImageLoaderHelper.displayImageFromFile(imgPath, binding.imgDisplay);
                    binding.imgDisplay.setVisibility(View.VISIBLE);
                    binding.imgDel.setVisibility(View.VISIBLE);
                    binding.imgAdd.setVisibility(View.GONE);
                    binding.getRoot().findViewById(R.id.tv_add_pic).setVisibility(View.GONE);   // the add slot's word goes with it
                }

            }
        }
    }

    @Override
    public void initUI() {
        binding.btnCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                goUploadAndCommit();

            }
        });
        binding.imgAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ChooseImageHelper.displayImage(context, 10030);
            }
        });
        binding.imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops the picked picture and brings back the add slot, so another can be picked.
                imgPath = null;
                // Clears whatever Glide has loaded into the display view.
                Glide.with(context).clear(binding.imgDisplay);
                binding.imgDel.setVisibility(View.GONE);
                binding.imgAdd.setVisibility(View.VISIBLE);
                binding.getRoot().findViewById(R.id.tv_add_pic).setVisibility(View.VISIBLE);
            }
        });
        binding.rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each sheet item writes its own label into tvType, and that label is the type
                // text sent in the report, so changing an item's wording changes what is
                // submitted.
                new ActionSheetDialog(context)
                        .builder()
                        .addSheetItem("虚假商品信息", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvType.setText("虚假商品信息");
                            }
                        })
                        .addSheetItem("商品侵权，抄袭他人", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvType.setText("商品侵权，抄袭他人");
                            }
                        })
                        .addSheetItem("不正当言论", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvType.setText("不正当言论");
                            }
                        })
                        .addSheetItem("其他", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvType.setText("其他");
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public void initData() {

    }

}
