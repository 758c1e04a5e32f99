/*
 * Account-settings screen that shows the logged-in user's avatar, name, nickname, phone, sex and
 * region from LoginManager and opens an editor for each. A new avatar comes in either from the
 * gallery, through onActivityResult with REQUEST_CODE_ADD_IMG, or from the camera, through
 * activityResultLauncher. Both paths store the path in imgPath, show it, then call uploadImg. A
 * successful upload passes the first uploaded address to saveHead, which updates the cached logo
 * and posts MineRefreshEvent. Sex and region update their label and the cached personal info only
 * after the server reports success, while the nickname editor's result is applied locally by
 * saveNick.
 */
package com.midarel.tnc.ui.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.cn.elvilix.module.base.camera.CameraPreviewActivity;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.ui.widget.address.AddressSheetDialog;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.tnc.ui.main.MineRefreshEvent;
import com.midarel.uilib.view.widget.StandardActionSheet;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.permission.RxPermissionUtil;
import com.midarel.yft.R;
import com.midarel.yft.databinding.FragmentSetAccountSetBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 账号设置(修改登录密码 修改手机号)
 */
public class AccountSetFragment extends SimpleTitleViewBindingFragment<FragmentSetAccountSetBinding> implements View.OnClickListener {
    /**
     * Set only by saveNick and passed as the nickname editor's starting value. It stays null until
     * the first edit, even though initUI shows a nickname.
     */
    private String nick;
    /**
     * Path of the most recently picked avatar file, read by uploadImg.
     */
    private String imgPath;
    /**
     * Kept in a field so the upload callback can read the successful uploads back from the task.
     */
    private JackUploadTask uploadTask;
    /**
     * IDS and STRING_IDS are parallel: index i pairs a row with its label. The loop in initUI
     * indexes both arrays with IDS.length, so STRING_IDS must be at least as long.
     */
    private static final int[] IDS = {R.id.change_password, R.id.change_phone};
    private static final int[] STRING_IDS = {R.string.change_password, R.string.change_phone};

    /**
     * Registered in a field initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. It receives only the camera preview's result, not
     * gallery picks.
     */
    ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (Activity.RESULT_OK == result.getResultCode()) {
                try {
                    // A null result intent or null extras throws NullPointerException here, which
                    // the catch below swallows after printing the stack trace.
                    Bundle extras = result.getData().getExtras();
                    ArrayList<String> list = extras.getStringArrayList("imgPath");
                    if (CommonUtils.isListEmpty(list)) {
                        return;
                    }
                    // Only the first path is used, matching the max_count of 1 sent to the camera
                    // screen.
                    imgPath = list.get(0);
                    if (!TextUtils.isEmpty(imgPath)) {
                        ImageLoaderHelper.displayImage(context, imgPath, binding.headImg);
                        uploadImg();
                    }
                    Log.d("testt", "camera result = " + list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    });

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        binding.rlHeadImg.setOnClickListener(this);
        binding.rlAccount.setOnClickListener(this);
        binding.rlNick.setOnClickListener(this);
        binding.rlSex.setOnClickListener(this);
        binding.rlZone.setOnClickListener(this);
        // Each of the two included rows has its own item_name TextView, found inside that row and
        // given its label.
        for (int i = 0; i < IDS.length; i++) {
            View viewById = binding.getRoot().findViewById(IDS[i]);
            viewById.setOnClickListener(this);
            TextView textView = viewById.findViewById(R.id.item_name);
            textView.setText(getString(STRING_IDS[i]));
        }
        binding.tvMemberName.setText(LoginManager.getInstance().getUser().getUserName());
        // Without personal info, the phone, nickname, avatar, region and sex views keep whatever
        // the layout defines.
        if (null != LoginManager.getInstance().getPersonalInfo()) {
            binding.phoneTv.setText(LoginManager.getInstance().getPersonalInfo().getMobile());
            binding.tvNick.setText(LoginManager.getInstance().getPersonalInfo().getNickName());
            String headPicture = LoginManager.getInstance().getPersonalInfo().getLogo();
            ImageLoaderHelper.displayImage(context, headPicture, binding.headImg, com.midarel.nim.R.drawable.base_ic_load_img_comp,
                    com.midarel.nim.R.drawable.default_img, false);
            binding.tvZone.setText(LoginManager.getInstance().getPersonalInfo().getMemberLocation());
            String mSex = LoginManager.getInstance().getPersonalInfo().getMemberSex();
            // Sex codes are "0" for female and "1" for male, the same codes chooseSex saves; any
            // other value leaves the label unchanged.
            if ("0".equals(mSex)) {
                binding.tvSex.setText("女");
            } else if ("1".equals(mSex)) {
                binding.tvSex.setText("男");
            }

        }
    }


    @Override
    public void initTitle() {
        changeTopStyleGrey();
    }

    public static Fragment newInstance() {
        AccountSetFragment fragment = new AccountSetFragment();
        // Arguments are set to an empty bundle.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // REQUEST_CODE_ADD_IMG is the request code passed to chooseImage from the avatar row.
        if (requestCode == ChooseImageHelper.REQUEST_CODE_ADD_IMG) {
            // Converts the gallery result into a list of local paths; an empty list ends handling
            // with nothing changed.
            ArrayList<String> list = ChooseImageHelper.onActivityResultV2(context, data, requestCode, 1, 1, true);
            if (CommonUtils.isListEmpty(list)) {
                return;
            }
            imgPath = list.get(0);
            if (!TextUtils.isEmpty(imgPath)) {
                ImageLoaderHelper.displayImage(context, imgPath, binding.headImg);
                uploadImg();
            }
        }
    }

    /**
     * 图片上传
     */
    private void uploadImg() {
        // Wraps the single picked file for upload under the "buy" type.
        UploadPic uploadPic = new UploadPic(imgPath, "buy");
        uploadTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {

            @Override
            public void response(Boolean param) {
                // On success the first address from getSuccessPic is saved as the avatar. If that
                // list is empty, nothing is saved, though the local image is already on screen.
                if (param) {
                    //上传成功以后 保存到个人信息表中
                    CopyOnWriteArrayList<String> success = uploadTask.getSuccessPic();
                    if (success != null && success.size() > 0) {
                        String url = success.get(0);
                        saveHead(url);
                    }
                }
            }
        }, "头像上传中...", true, false);
        List<UploadFile> upFiles = new ArrayList<>();
        upFiles.add(uploadPic);
        // The one-element list is turned into the array that execute takes.
        uploadTask.execute(upFiles.toArray(new UploadFile[]{}));
    }

    private void saveHead(String headUrl) {
        // The server returns the stored image, and its origin address replaces the cached logo.
        // MineRefreshEvent then lets subscribers redraw the user's data. Errors and failures do
        // nothing, so the view keeps the local image.
        LoginManager.getInstance().saveHead(context, headUrl, new ServerResponseListener<ImageInfo>() {
            @Override
            public void onSuccess(ImageInfo s) {
                if (s != null) {
                    ToastUtil.showToast("头像修改成功");
                    LoginManager.getInstance().getPersonalInfo().setLogo(s.getOrigin());
                    EventBus.getDefault().post(new MineRefreshEvent());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String errorMsg) {

            }
        });
    }

    private void chooseSex() {
        // Each sheet item sends its sex code to the server, and the label and cached value change
        // only inside onSuccess.
        ActionSheetDialog dialog = new ActionSheetDialog(context).builder()
                .addSheetItem("男", i -> LoginManager.getInstance().saveSex(context, "1", new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        binding.tvSex.setText("男");
                        LoginManager.getInstance().getPersonalInfo().setMemberSex("1");
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String code, String errorMsg) {

                    }
                })).addSheetItem("女", i -> LoginManager.getInstance().saveSex(context, "0", new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        binding.tvSex.setText("女");
                        LoginManager.getInstance().getPersonalInfo().setMemberSex("0");
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String code, String errorMsg) {

                    }
                }));

        dialog.setOndismissListener(dialogInterface -> {

        });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_headImg: {
                // Must match the code checked in onActivityResult, or gallery picks are ignored.
                chooseImage(ChooseImageHelper.REQUEST_CODE_ADD_IMG);
                break;
            }
            case R.id.rl_nick: {
                // These keys configure the reused nickname editor: grey style, title, hint, a
                // 20-character limit and the current value, which is null before the first edit.
                Bundle bundle = new Bundle();
                bundle.putBoolean("gray", true);
                bundle.putString("middleStr", "昵称");
                bundle.putString("hintStr", "请输入昵称");
                bundle.putString("valueStr", nick);
                bundle.putInt("maxLength", 20);
                bundle.putBoolean("setTextSize", true);
                ChangeNickFragment nickFragment = (ChangeNickFragment) ChangeNickFragment.newInstance(bundle);
                // The chosen nickname goes to saveNick, which updates only the label and the
                // cached info.
                nickFragment.setOnItemSelectListener(str -> {
                    saveNick(str);
                });
                FragmentMangerHelper.addFragment(fm, R.id.main_setting, nickFragment, "ChangeNickFragment", "ChangeNickFragment");
                break;
            }
            case R.id.rl_sex: {
                chooseSex();
                break;
            }
            case R.id.rl_zone: {
                AddressSheetDialog dialog = new AddressSheetDialog(context).builder();
                // The server gets the three region codes, while the label and cache get the names
                // joined with no separator; for example, province A, city B and county C show as
                // "ABC".
                dialog.setOnConfirmListener((province, provinceCode, city, cityCode, county, countyCode) -> {
                    LoginManager.getInstance().saveZone(context, provinceCode, cityCode, countyCode, new ServerResponseListener<String>() {
                        @Override
                        public void onSuccess(String s) {
                            binding.tvZone.setText(province + city + county);
                            LoginManager.getInstance().getPersonalInfo().setMemberLocation(province + city + county);

                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onFailed(String code, String errorMsg) {

                        }
                    });
                });
                dialog.show();
                break;
            }
            case R.id.change_password: {
                // The password editor is added over this screen in the main_setting container,
                // with the tracker name set first.
                ChangePsdFragment fragment = (ChangePsdFragment) ChangePsdFragment.newInstance();
                fragment.setPreTrackerName("设置页");
                FragmentMangerHelper.addFragment(fm, R.id.main_setting, fragment, ChangePsdFragment.class.getName(), "changPsd");
                break;
            }
            case R.id.change_phone: {
                ChangePhoneFragment phoneFragment = (ChangePhoneFragment) ChangePhoneFragment.newInstance();
                phoneFragment.setPreTrackerName("设置页");
                // The returned number updates only the phone label; the cached personal info is
                // not changed here.
                phoneFragment.setOnItemSelectListener(new ChangePhoneFragment.OnItemPhoneSelectListener() {
                    @Override
                    public void onSelect(String phoneNum) {
                        binding.phoneTv.setText(phoneNum);
                    }
                });
                FragmentMangerHelper.addFragment(fm, R.id.main_setting, phoneFragment, "ChangePhoneFragment", "ChangePhoneFragment");
                break;
            }
        }
    }

    /**
     * Shows a two-item sheet. "相册" opens the gallery with requestCode, whose result returns
     * through onActivityResult. "拍照" first asks for camera and storage permissions. It then starts
     * CameraPreviewActivity through activityResultLauncher, whose result goes to that launcher's
     * callback instead.
     */
    private void chooseImage(int requestCode) {
        new StandardActionSheet(context).builder().addSheetItem("相册",
                        which -> ChooseImageHelper.displayImageWithoutCapture(context, 1, requestCode))
                .addSheetItem("拍照", item -> {
                    RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                        @Override
                        public void onGrant() {
                            Intent intent = new Intent(context, CameraPreviewActivity.class);
                            Bundle bundle = new Bundle();
                            // These extras are read by CameraPreviewActivity; max_count 1 matches
                            // the callback using only the first returned path.
                            bundle.putInt("max_count", 1);
                            bundle.putInt("width", 1);
                            bundle.putInt("height", 1);
                            bundle.putBoolean("change", true);
                            intent.putExtras(bundle);
                            activityResultLauncher.launch(intent);
                        }

                        @Override
                        public void onDeny() {
                            // On denial no camera is opened; a dialog with the app's name asks the
                            // user to allow camera and storage access in the phone settings.
                            new AlertDialog(context).builder()
                                    .setMsg("请在手机的权限设置中，允许" + PackageInfoUtil.getAppName(context)
                                            + "访问您的相机和储存")
                                    .setPositiveButton("好的", null).show();
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }).build().show();
    }

    /**
     * No server call happens here: the label, the nick field and the cached nickname are all
     * updated locally.
     */
    private void saveNick(String str) {
        binding.tvNick.setText(str);
        nick = str;
        LoginManager.getInstance().getPersonalInfo().setNickName(nick);
    }

}
