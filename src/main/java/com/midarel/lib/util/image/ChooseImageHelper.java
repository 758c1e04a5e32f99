/*
 * Lets the user pick images with Matisse and then crop them, and turns the activity results back
 * into lists of file paths. Each displayImage variant first requests runtime permissions through
 * RxPermissionUtil. When they are granted it opens Matisse under the caller's request code, and
 * when they are denied it shows a dialog. The caller passes every returned intent to one of the
 * onActivityResult methods. A picker result then starts a crop screen, either
 * CropImageViewActivity or uCrop, under the same request code. The later crop result is told apart
 * from a picker result by the intent's contents, not by the code. The context is cast to
 * FragmentActivity, Activity or AppCompatActivity, so it must be an activity of that kind.
 */
package com.midarel.lib.util.image;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.midarel.lib.R;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.ui.widget.crop.CropImageViewActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.util.permission.RxPermissionUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片工具
 */
public class ChooseImageHelper {

    /**
     * Codes offered to callers as request codes; nothing in this class reads them.
     */
    public static final int REQUEST_CODE_ADD_IMG = 8001;// 请求添加图片
    public static final int REQUEST_CODE_CROP_IMG = 8002;// 请求剪切图片

    /**
     * 打开相册选择图片（可拍照）
     *
     * @param context
     * @param requestCode
     */
    public static void displayImage(final Context context, final int requestCode, DataResponseListener<Boolean> denyListener) {
        // The context is cast to FragmentActivity here and to Activity in onGrant, so any other
        // Context throws ClassCastException.
        RxPermissionUtil.requestPermission((FragmentActivity) context, new RxPermissionUtil.PermissionListener() {
            @Override
            public void onGrant() {
                // The FileProvider authority used for camera captures has a default value and a
                // different one for a single package name. It is handed to Matisse's
                // CaptureStrategy, whose first argument true stores captured photos in public
                // storage.
                String authority = "PhotoPicker";
                if (context.getPackageName().equals("com.cn.elvilix")) {
                    authority = "TNCPhotoPicker";
                }
                // The picker allows one image with a camera entry. The chosen path returns in the
                // caller's onActivityResult under requestCode.
                Matisse.from((Activity) context)
                        .choose(MimeType.ofImage())
                        .showSingleMediaType(true)
                        .countable(true)
                        .maxSelectable(1)
                        .imageEngine(new GlideEngine())
                        .showPreview(false)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, authority))
                        .forResult(requestCode);
            }

            @Override
            public void onDeny() {
                // denyListener is told false only when the user taps the dialog button, not at the
                // moment permission is denied.
                new AlertDialog(context)
                        .builder()
                        .setMsg("请在手机的权限设置中，允许示例应用访问您的相机和储存")
                        .setPositiveButton("好的", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                denyListener.response(false);
                            }
                        }).show();
            }
        }, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * 打开相册选择图片（可拍照）
     *
     * @param context
     * @param requestCode
     */
    public static void displayImage(final Context context, final int requestCode) {
        // Same flow as the overload above, except the denial dialog's button only dismisses it and
        // nobody is notified.
        RxPermissionUtil.requestPermission((FragmentActivity) context, new RxPermissionUtil.PermissionListener() {
            @Override
            public void onGrant() {
                String authority = "PhotoPicker";
                if (context.getPackageName().equals("com.cn.elvilix")) {
                    authority = "TNCPhotoPicker";
                }
                Matisse.from((Activity) context)
                        .choose(MimeType.ofImage())
                        .showSingleMediaType(true)
                        .countable(true)
                        .maxSelectable(1)
                        .imageEngine(new GlideEngine())
                        .showPreview(false)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, authority))
                        .forResult(requestCode);
            }

            @Override
            public void onDeny() {
                new AlertDialog(context)
                        .builder()
                        .setMsg("请在手机的权限设置中，允许示例应用访问您的相机和储存")
                        .setPositiveButton("好的", null).show();
            }
        }, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * 打开相册选择图片（可拍照）
     *
     * @param context
     * @param maxNum
     * @param requestCode
     */
    public static void displayImage(final Context context, final int maxNum, final int requestCode) {
        // Like the single-image overload, but maxNum caps the selection. For example, maxNum 3
        // lets the user tick up to three images, numbered in the order picked.
        RxPermissionUtil.requestPermission((FragmentActivity) context, new RxPermissionUtil.PermissionListener() {
            @Override
            public void onGrant() {
                String authority = "PhotoPicker";
                if (context.getPackageName().equals("com.cn.elvilix")) {
                    authority = "TNCPhotoPicker";
                }
                Matisse.from((Activity) context)
                        .choose(MimeType.ofImage())
                        .showSingleMediaType(true)
                        .countable(true)
                        .maxSelectable(maxNum)
                        .imageEngine(new GlideEngine())
                        .showPreview(false)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, authority))
                        .forResult(requestCode);
            }

            @Override
            public void onDeny() {
                new AlertDialog(context)
                        .builder()
                        .setMsg("请在手机的权限设置中，允许示例应用访问您的相机和储存")
                        .setPositiveButton("好的", null).show();
            }
        }, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * 打开相册选择图片（不可拍照）
     */
    public static void displayImageWithoutCapture(final Context context, final int maxNum, final int requestCode) {
        // Only storage permissions are requested, because capture(false) hides the camera entry,
        // so no CaptureStrategy or authority is needed.
        RxPermissionUtil.requestPermission((FragmentActivity) context, new RxPermissionUtil.PermissionListener() {
            @Override
            public void onGrant() {
                Matisse.from((Activity) context)
                        .choose(MimeType.ofImage())
                        .showSingleMediaType(true)
                        .countable(true)
                        .maxSelectable(maxNum)
                        .imageEngine(new GlideEngine())
                        .showPreview(false)
                        .capture(false)
                        .forResult(requestCode);
            }

            @Override
            public void onDeny() {
                new AlertDialog(context)
                        .builder()
                        .setMsg("请在手机的权限设置中，允许示例应用访问您的储存")
                        .setPositiveButton("好的", null).show();
            }
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * 打开图片裁剪
     *
     * @param context
     * @param imgUrl
     * @param showCurtain 是否显示遮罩
     */
    public static void goCrop(Context context, String imgUrl, boolean showCurtain) {
        // imgUrl must be a local file path, because it is wrapped with Uri.fromFile rather than
        // parsed as a URI.
        Uri sourceUri = Uri.fromFile(new File(imgUrl));

        UCrop.Options options = new UCrop.Options();
        // The three arguments set the gestures allowed on uCrop's scale, rotate and all tabs
        // respectively.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(context, R.color.theme_color));
        options.setStatusBarColor(ActivityCompat.getColor(context, R.color.theme_color));

        // 允许调整裁剪尺寸
        options.setFreeStyleCropEnabled(true);

        //设置缓存路径
        File cacheDir = new File(context.getCacheDir(), "crop");
        // Each crop writes a new file into the crop folder, named by the current time in
        // milliseconds, for example 123456789_IMG.jpg.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        // The frame starts at 1:1, but the free-style option set above lets the user resize it to
        // any ratio.
        UCrop uCrop = UCrop.of(sourceUri, Uri.fromFile(new File(cacheDir, System
                .currentTimeMillis()
                + "_IMG.jpg")))
                .withAspectRatio(1, 1);

        uCrop = uCrop.withOptions(options);//设置配置
        // withShowCurtain is applied only when showCurtain is true; otherwise the builder keeps
        // its default.
        if (showCurtain) {
            uCrop.withShowCurtain(true);
        }
        // No request code is given here, so the result arrives under uCrop's own default request
        // code, not one chosen by the caller.
        uCrop.start((AppCompatActivity) context);
    }

    /**
     * 打开图片裁剪
     *
     * @param context
     * @param imgUrl
     * @param requestCode
     */
    public static void goCrop(Context context, String imgUrl, int requestCode, int mX, int mY) {
        // The crop frame is fixed to the mX:mY ratio, with free-style resizing disabled. For
        // example, mX 16 and mY 9 gives a 16:9 frame the user cannot change.
        Uri sourceUri = Uri.fromFile(new File(imgUrl));

        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(context, R.color.theme_color));
        options.setStatusBarColor(ActivityCompat.getColor(context, R.color.theme_color));
        // 不允许调整裁剪尺寸
        options.setFreeStyleCropEnabled(false);

        //设置缓存路径
        File cacheDir = new File(context.getCacheDir(), "crop");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        UCrop uCrop = UCrop.of(sourceUri, Uri.fromFile(new File(cacheDir, System
                .currentTimeMillis()
                + "_IMG.jpg")))
                .withAspectRatio(mX, mY);
        //设置配置
        uCrop = uCrop.withOptions(options);
        // The result comes back under the caller's requestCode, the same code the picker used.
        // Callers must therefore tell the two results apart by the intent.
        uCrop.start((AppCompatActivity) context, requestCode);
    }

    /**
     * 获取图片路径回调
     *
     * @param activity
     * @param intent
     * @param requestCode
     * @return
     */
    public static ArrayList<String> onActivityResult(Activity activity, Intent intent, int requestCode) {
        // An intent with isCrop true is treated as the final result, and its imgPath list is
        // returned. Any other intent is treated as a picker result: it launches
        // CropImageViewActivity and returns null. So the caller gets the paths only on the second
        // callback.
        if (isCropIntent(intent)) {
            return onFinalActivityResult(intent);
        } else {
            onSelectPicActivityResult(activity, intent, requestCode);
            return null;
        }
    }

    public static ArrayList<String> onActivityResult(Activity activity, Intent intent, int requestCode, int mX, int mY) {
        // An intent with isCrop true gives a one-element list holding the uCrop output path. Any
        // other intent starts a fixed mX:mY uCrop on the first picked image and returns null.
        if (isCropIntent(intent)) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(onCropActivityResult(intent));
            return paths;
        } else {
            onSelectPicActivityResult(activity, intent, requestCode, mX, mY);
            return null;
        }
    }

    public static void onSelectPicActivityResult(Activity activity, Intent intent, int requestCode) {
        // A null intent, for example when the picker returns no data, ends here without opening
        // the crop screen.
        if (intent == null) {
            return;
        }
        // Blank entries are dropped. For example, picks ["a.jpg", "", "b.jpg"] become ["a.jpg",
        // "b.jpg"].
        List<String> mSelected = Matisse.obtainPathResult(intent);
        ArrayList<String> paths = new ArrayList<>();
        for (String s : mSelected) {
            if (CommonUtils.isNotBlank(s)) {
                paths.add(s);
            }
        }
        // CropImageViewActivity receives every picked path and starts at index 0. Its result comes
        // back under the same requestCode.
        Intent cropIntent = new Intent(activity, CropImageViewActivity.class);
        if (intent != null) {
            // The showCurtain flag is copied from the incoming intent.
            cropIntent.putExtra("showCurtain", intent.getBooleanExtra("showCurtain", false));
        }
        cropIntent.putExtra("image_urls", paths);
        cropIntent.putExtra("image_index", 0);
        cropIntent.putExtra("width", 0);
        cropIntent.putExtra("height", 0);
        activity.startActivityForResult(cropIntent, requestCode);
    }

    public static void onSelectPicActivityResult(Activity activity, Intent intent, int requestCode, int mX, int mY) {
        // Unlike the three-argument overload, the intent goes straight to Matisse.
        List<String> mSelected = Matisse.obtainPathResult(intent);
        ArrayList<String> paths = new ArrayList<>();
        for (String s : mSelected) {
            if (CommonUtils.isNotBlank(s)) {
                paths.add(s);
            }
        }
        // Only the first non-blank path is cropped. If none remain, nothing is launched and the
        // caller gets no further callback.
        if (!paths.isEmpty()) {
            goCrop(activity, paths.get(0), requestCode, mX, mY);
        }
    }

    /**
     * Picker and crop results under one request code. A crop result gives its one path. A picker
     * result opens the mX:mY crop and gives null when crop is true, else gives the picked paths.
     */
    public static ArrayList<String> onActivityResultV2(Activity activity, Intent intent, int requestCode, int mX, int mY, boolean crop) {
        // A crop result is recognised by the presence of a uCrop output URI rather than the isCrop
        // extra. With crop true, the caller first gets null from the picker result and then a
        // one-path list from the uCrop result, both under requestCode.
        ArrayList<String> paths = new ArrayList<>();
        if (intent != null && UCrop.getOutput(intent) != null) {
            paths.add(onCropActivityResult(intent));
            return paths;
        }
        if (crop) {
            onSelectPicActivityResult(activity, intent, requestCode, mX, mY);
            return null;
        }
        // With crop false the picked paths are returned directly, minus blanks. This can be an
        // empty list if every entry is blank.
        for (String s : Matisse.obtainPathResult(intent)) {
            if (CommonUtils.isNotBlank(s)) {
                paths.add(s);
            }
        }
        return paths;
    }

    public static String onCropActivityResult(Intent intent) {
        // This is the path of uCrop's output file, which is the timestamped file in the crop cache
        // folder created by goCrop.
        Uri resultUri = UCrop.getOutput(intent);
        return resultUri.getPath();
    }

    public static ArrayList<String> onFinalActivityResult(Intent intent) {
        // Gives null if the intent has no imgPath extra.
        return intent.getStringArrayListExtra("imgPath");
    }

    public static boolean isCropIntent(Intent intent) {
        // A null intent or a missing isCrop extra both count as not a crop result.
        return intent != null && intent.getBooleanExtra("isCrop", false);
    }

}
