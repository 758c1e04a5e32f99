/*
 * Fragment screen for sharing a live room or a live notice, with two tabs: a picture tab that
 * validates title, description and image and then opens LiveShareDialog, and a text tab that sends
 * the typed text plus a room link through ShareHelper. The argument bundle supplies the
 * LiveInfoParam and a shareType of "live" or "notice", which picks the page title and the link
 * prefix the room id is appended to. A chosen image comes back through onActivityResult under
 * request code 551 and is kept as a local path in fileUrl; the delete button clears both that path
 * and the param's share picture. Title and description fields each get a clear button that is
 * visible only while text is present, and the description shows a character counter.
 */
package com.midarel.live.open;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.live.R;
import com.midarel.live.databinding.LiveActivityBindShareBinding;
import com.midarel.nim.live.model.LiveInfoParam;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

public class LiveShareFragment extends SimpleTitleViewBindingFragment<LiveActivityBindShareBinding> {
    private LiveInfoParam param;
    /**
     * Selected tab index: 0 is picture sharing, 1 is text sharing.
     */
    private int currentPosition = 0;
    private UploadPic uploadPic;
    /**
     * Empty or null means no local image has been chosen.
     */
    private String fileUrl;//本地图片路径
    private ShareHelper shareHelper;
    /**
     * Either "live" or "notice", read from the arguments; it drives both the page title and the
     * link prefix.
     */
    private String shareType = "live";
    /**
     * Link prefix; the room id is appended in share() and in the poster's QR code, and initData
     * swaps it for the notice prefix.
     */
    private String shareUrlTitle = "https://m.shop.example/fzzb/live/room.html?roomId=";


    /**
     * The bundle is expected to hold a Serializable LiveInfoParam under "param" and optionally a
     * "shareType" string.
     */
    public static LiveShareFragment newInstance(Bundle args) {
        LiveShareFragment fragment = new LiveShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        // The title depends on shareType, so it reflects "notice" only if initData has already
        // read the arguments.
        if ("notice".equals(shareType)){
            setMiddleView(true, "分享预告");
        }else {
            setMiddleView(true, "分享直播");
        }
    }

    @Override
    public void initData() {
        Bundle b = getArguments();
        // Without a bundle, or without "param" in it, b or param is null and later calls on them
        // throw.
        param = (LiveInfoParam) b.getSerializable("param");
        shareType = b.getString("shareType","live");
        // Only the notice type changes the prefix; any other value keeps the live-room prefix.
        if ("notice".equals(shareType)){
            shareUrlTitle = "https://m.shop.example/fzzb/live/room.html?noticeId=";
        }

    }

    @Override
    public void initUI() {

        // Prefills the share title with the live topic so the picture tab can validate it without
        // user input.
        binding.etTitle.setText(param.getLiveTopic());

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text tab only shares when the typed text is not blank.
                if (CommonUtils.isNotBlank(binding.opinionEd.getText().toString())) {
                    share();
                } else {
                    Toast.makeText(context, "请先设置分享内容~", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //添加tab
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("图片分享"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("文字分享"));

        // An existing server-side share picture counts as the chosen image, so it is shown and the
        // delete button enabled.
        if (!TextUtils.isEmpty(param.getSharePicUrl())) {
            ImageLoaderHelper.displayImage(context, param.getSharePicUrl(), binding.imgAdd);
            showDeletePic();
        }
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only positions 0 and 1 exist because exactly two tabs were added above; each
                // branch shows one tab's panel and hides the other.
                currentPosition = tab.getPosition();
                if (currentPosition == 0) {
                    binding.llPic.setVisibility(View.VISIBLE);
                    binding.btnPicToShare.setVisibility(View.VISIBLE);
                    binding.llText.setVisibility(View.GONE);
                } else if (currentPosition == 1) {
                    binding.llPic.setVisibility(View.GONE);
                    binding.btnPicToShare.setVisibility(View.GONE);
                    binding.llText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 551 is the one onActivityResult checks to pick up the chosen image.
                ChooseImageHelper.displayImage(context, 551);
            }
        });

        //图片分享
        binding.btnPicToShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = binding.etTitle.getText().toString().trim();
                String content = binding.etDesc.getText().toString().trim();
                // Checks run in order title, description, then image, and stop at the first
                // failure; the image check passes if either the remote picture or a local file is
                // present.
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.showToast("分享主题不能为空");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("分享内容不能为空");
                    return;
                }
                if (TextUtils.isEmpty(param.getSharePicUrl()) && TextUtils.isEmpty(fileUrl)) {
                    ToastUtil.showToast("请添加分享图片");
                    return;
                }
                UMTracker.sendEvent(context, "live_share", "screen_name", "分享直播页");
                // fileUrl is passed so the dialog shows the local file in place of the remote
                // picture when one was picked.
                new LiveShareDialog(context, param, title, content, fileUrl,shareUrlTitle).builder().show();
            }
        });


        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only while the field contains text.
                if (TextUtils.isEmpty(editable.toString())) {
                    //清除文本控件不可见
                    binding.ivTitle.setVisibility(View.GONE);

                } else {
                    //清除文本控件可见
                    binding.ivTitle.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    //清除文本控件不可见
                    binding.ivDesc.setVisibility(View.GONE);
                    // The counter shows the current character count over 50, e.g. "hello" gives
                    // "5/50"; nothing here stops input beyond 50.
                    binding.ivNum.setText("0/50");
                } else {
                    //清除文本控件可见
                    binding.ivDesc.setVisibility(View.VISIBLE);
                    binding.ivNum.setText(editable.toString().length() + "/50");
                }
            }
        });
        binding.ivTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etTitle.setText("");

            }
        });

        binding.ivDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etDesc.setText("");
                binding.ivNum.setText("0/50");
            }
        });


        binding.deletePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restoring the placeholder and emptying both fileUrl and the param's share
                // picture makes the picture-tab image check fail until a new image is chosen.
                binding.imgAdd.setImageResource(R.drawable.live_ic_add_cover_image);
                fileUrl = "";
                param.setSharePicUrl(fileUrl);
                binding.deletePic.setVisibility(View.GONE);

            }
        });

    }

    /**
     * The link share uses the room name plus fixed invitation text as title, the typed text as
     * body, prefix plus room id as URL, and only the remote share picture, never the local
     * fileUrl.
     */
    private void share() {
        String shareTitle = param.getRoomName() + "   即将直播，特来邀您观看";
        String shareContent = binding.opinionEd.getText().toString();
        String shareUrl = shareUrlTitle + param.getRoomId();
        String shareImgUrl = param.getSharePicUrl();
        shareHelper = new ShareHelper(context, shareTitle, shareContent, shareImgUrl, shareUrl, "分享直播页");
        shareHelper.showShareDialog();

        UMTracker.sendEvent(context,"live_share","screen_name","分享直播页");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results are forwarded to UMShareAPI only after share() has created the helper on
        // this fragment; the poster dialog's helper is a separate object.
        if (shareHelper != null)
            UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
        // The picker is read for a single image, and only its first path is used; an empty result
        // leaves the previous image unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 551) {
            ArrayList<String> imageList = ChooseImageHelper.onActivityResult(context, data, requestCode, 1, 1);
            if (imageList == null || imageList.isEmpty()) {
                return;
            }
            fileUrl = imageList.get(0);
            ImageLoaderHelper.displayImageFromFile(fileUrl, binding.imgAdd);
            uploadPic = new UploadPic(fileUrl, "liveShare");
            showDeletePic();
        }


    }

    /**
     * Shown whenever an image, remote or local, is in place; hidden again by the delete handler.
     */
    private void showDeletePic() {
        binding.deletePic.setVisibility(View.VISIBLE);
    }
}
