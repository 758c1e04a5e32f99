/*
 * Lets the user pick an image to crop from a grid that lists a camera tile followed by device
 * images of at least 30720 bytes, newest first. Tapping an image sends its file path to uCrop.
 * Tapping the camera tile asks for camera permission, takes a photo, registers it with the media
 * store and then crops it. The free-style flag, aspect ratio and tracker name come from the
 * fragment arguments, and the cropped file's path goes to the OnImagesSelectListener. initData
 * must run before initFragmentUI, because it creates the list that the adapter shares.
 */
package com.midarel.lib.ui.gallery;

import static com.yalantis.ucrop.UCropActivity.ALL;
import static com.yalantis.ucrop.UCropActivity.ROTATE;
import static com.yalantis.ucrop.UCropActivity.SCALE;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.midarel.lib.R;
import com.midarel.lib.data.NetConst;
import com.midarel.lib.model.base.AlbumPic;
import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.permission.RxPermissionUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumGridClipFragment extends SimpleTitleFragment implements AdapterView.OnItemClickListener {

    /**
     * Argument key for the free-style crop flag; the ratio and tracker keys are read as the
     * literals width, height and trackerName.
     */
    public static final String IS_FREE_STYLE = "isFreeStyle";
    private GridView mGridView;
    private Map<Integer, String> selectedUrl;
    private ArrayList<AlbumPic> picList;
    private GfgAdapter gAdapter;
    private boolean isFreeStyle = true;
    /**
     * The default ratio is 1:1, giving a square crop when the arguments supply no ratio.
     */
    private int ratioWidth = 1;
    private int ratioHeight = 1;
    /**
     * Only the value 图片搜索列表页 makes grid clicks send UMTracker events.
     */
    private String trackerName = "";

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_album_grid_clip;
    }

    @Override
    public void initFragmentUI() {
        mGridView = (GridView) rootView.findViewById(R.id.album_gv);
        // The adapter holds picList itself rather than a copy, so appending the photos after
        // setAdapter and then notifying is enough to show them. picList must already exist from
        // initData.
        gAdapter = new GfgAdapter(picList);
        mGridView.setAdapter(gAdapter);
        mGridView.setOnItemClickListener(this);
        picList.addAll(getPhotos());
        gAdapter.notifyDataSetChanged();
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "图片");
        setLeftBackView(true);
    }

    @Override
    public void initData() {
        Bundle mBundle = getArguments();
        if (null != mBundle) {
            // Missing keys fall back to free-style cropping and a 1:1 ratio; with no arguments at
            // all the field defaults stay.
            isFreeStyle = mBundle.getBoolean(IS_FREE_STYLE, true);
            ratioWidth = mBundle.getInt("width", 1);
            ratioHeight = mBundle.getInt("height", 1);
            trackerName = mBundle.getString("trackerName", "");
        }
        selectedUrl = new HashMap<>();
        picList = new ArrayList<>();
        // Index 0 holds the camera tile, an asset image, so device photos start at position 1;
        // getView and onItemClick treat position 0 specially.
        AlbumPic data = new AlbumPic();
        data.setPicOriginNameCode("file:///android_asset/take_pic.png");
        picList.add(0, data);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment AlbumGridClipFragment.
     */
    public static Fragment newInstance(Bundle mBundle) {
        AlbumGridClipFragment fragment = new AlbumGridClipFragment();
        // With a null bundle no arguments are set, so initData keeps the defaults.
        if (mBundle != null) {
            fragment.setArguments(mBundle);
        }
        return fragment;
    }

    public static Fragment newInstance() {
        return new AlbumGridClipFragment();
    }

    public void start(Fragment startFragment) {
        // The fragment's context must be a FragmentActivity whose layout has a container with id
        // main. The fragment is added on top of what is already there rather than replacing it.
        FragmentManager fm = ((FragmentActivity) startFragment.getContext()).getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The enter animation is move_right_in and the pop-exit is move_left_out; the exit and
        // pop-enter slots are 0, meaning no animation.
        ft.setCustomAnimations(R.anim.move_right_in, 0, 0, R.anim.move_left_out);
        ft.add(R.id.main, this);
        // The back-stack entry is named after the class, so pressing Back removes this fragment.
        ft.addToBackStack(AlbumGridClipFragment.class.getSimpleName());
        ft.commit();
    }

    public ArrayList<AlbumPic> getPhotos() {
        ArrayList<AlbumPic> temp = new ArrayList<>();
        ContentResolver mContentResolver = getActivity().getContentResolver();
        String[] projection = {MediaStore.Images.Media.DATA};
        // The selection keeps rows whose _size is at least 30720 bytes (30 KB), and ordering by
        // _ID descending puts the most recently added images first.
        Cursor cursor = mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "_size>=30720", null,
                MediaStore.Images.Media._ID + " DESC");
        // On an empty result moveToFirst fails but count is 0, so the loop does not run and an
        // empty list is returned.
        cursor.moveToFirst();
        int count = cursor.getCount();
        for (int i = 0; i < count; i++) {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            String path = cursor.getString(columnIndex);
            AlbumPic data = new AlbumPic();
            data.setPicOriginNameCode(path);
            temp.add(data);
            cursor.moveToNext();
        }
        cursor.close();
        return temp;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes menu items already added, so this fragment shows none.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    // 适配器
    class GfgAdapter extends BaseAdapter {
        /**
         * Holds one view per position, reused only for that same position. convertView is ignored,
         * so views are not recycled between positions and the map grows with every position shown.
         */
        SparseArray<View> viewMap;
        List<AlbumPic> contentList;

        public GfgAdapter(List<AlbumPic> seletedContent) {
            if (seletedContent == null) {
                seletedContent = new ArrayList<>();
            }
            this.contentList = seletedContent;
            viewMap = new SparseArray<>();
        }

        @Override
        public int getCount() {
            return contentList.size();
        }

        @Override
        public AlbumPic getItem(int position) {
            return contentList.get(position);
        }

        @Override
        public long getItemId(int id) {
            // The position doubles as the item id.
            return id;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = viewMap.get(position);
            GfgViewHolder holder;
            if (v == null) {
                v = LayoutInflater.from(getActivity()).inflate(R.layout.item_gf_grids, null);
                holder = new GfgViewHolder();
                holder.img = (ImageView) v.findViewById(R.id.img_item_grids);
                v.setTag(holder);
                viewMap.put(position, v);
            } else {
                holder = (GfgViewHolder) v.getTag();
            }

            // Position 0 is an asset URI loaded through the context; the other entries are file
            // paths from the media store.
            if (position == 0) {
                ImageLoaderHelper.displayImage(getContext(), contentList.get(position).getPicOriginNameCode(), holder.img);
            } else {
                ImageLoaderHelper.displayImageFromFile(contentList.get(position).getPicOriginNameCode(), holder.img);
            }
            // Each cell is a square one third of the screen width minus 5 dp, e.g. about 360 − 15
            // = 345 px on a 1080 px screen at density 3.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                    CommonUtils.getScreenWidth() / 3 - CommonUtils.dip2px(context, 5),
                    CommonUtils.getScreenWidth() / 3 - CommonUtils.dip2px(context, 5));
            v.setLayoutParams(params);
            // 设置显示是否已选择
            if (position != 0) {
                // The overlay depends only on whether any selection exists, so every image cell
                // shows or hides it together; the camera tile is left alone.
                v.findViewById(R.id.layout_item_grids).setVisibility(selectedUrl.size() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
            return v;
        }

        class GfgViewHolder {
            ImageView img;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A photo goes straight to cropping with its stored path; position 0 starts the camera
        // flow instead.
        if (position != 0) {
            if ("图片搜索列表页".equals(trackerName))
                UMTracker.sendEvent(context, "image_search_photo");
            startClipActivity(gAdapter.contentList.get(position).getPicOriginNameCode(), ratioWidth, ratioHeight, isFreeStyle);
        } else {
            if ("图片搜索列表页".equals(trackerName))
                UMTracker.sendEvent(context, "image_search_taking_pictures");
            RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                @Override
                public void onGrant() {
                    // The request code must match the case in onActivityResult.
                    CommonUtils.goCamera(context, NetConst.AR_UP_PHOTO);
                }

                @Override
                public void onDeny() {
                    // On denial, a dialog with the app name points the user to the phone's camera
                    // permission setting.
                    new AlertDialog(context).builder().setMsg(String.format("请在手机的相机权限设置中，允许%1$s访问您的相机。", PackageInfoUtil.getAppName(context)))
                            .setPositiveButton("好的", null)
                            .show();
                }
            }, Manifest.permission.CAMERA);
        }
    }

    /**
     * Receives the cropped file path; with no listener set, the crop result is dropped.
     */
    private OnImagesSelectListener listener;

    public void setListener(OnImagesSelectListener listener) {
        this.listener = listener;
    }

    public interface OnImagesSelectListener {
        /**
         * Called with a one-element array holding the cropped image's file path.
         */
        void onSelect(String[] urlList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes other than these two are ignored.
        switch (requestCode) {
            case NetConst.AR_UP_PHOTO: {
                if (resultCode == Activity.RESULT_OK) {
                    // 拍照结束返回
                    ContentResolver cr = context.getContentResolver();
                    // The photo path is read from the host activity's Intent extra named path, not
                    // from the result data, so it has to be stored there before the camera
                    // returns.
                    String path = getActivity().getIntent().getStringExtra("path");
                    try {
                        // Copies the photo into the media store. A missing file is only logged,
                        // after which startClipActivity reports it with its error toast.
                        MediaStore.Images.Media.insertImage(cr, path, null, null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
                    startClipActivity(path, ratioWidth, ratioHeight, isFreeStyle);
                }
                break;
            }
            case UCrop.REQUEST_CROP: {
                if (resultCode == Activity.RESULT_OK) {
                    // The output URI points at the file named in startCrop, and its path is what
                    // the listener receives.
                    final Uri resultUri = UCrop.getOutput(data);
                    String url = resultUri.getPath();
                    if (listener != null) {
                        listener.onSelect(new String[]{url});
                    }
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    final Throwable cropError = UCrop.getError(data);
                }
                break;
            }
        }
    }

    public void startClipActivity(String path, int ratioWidth, int ratioHeight, boolean isFreeStyle) {
        File file = new File(path);
        // A missing source file shows an error toast, and no crop starts.
        if (file.exists()) {
            Uri sourceUri = Uri.fromFile(file);
            UCrop.Options options = new UCrop.Options();
            // One gesture setting per uCrop tab, in the order scale, rotate and aspect ratio.
            options.setAllowedGestures(SCALE, ROTATE, ALL);
            options.setToolbarColor(ActivityCompat.getColor(context, R.color.theme_color));
            options.setStatusBarColor(ActivityCompat.getColor(context, R.color.theme_color));
            // When true, the user can resize the crop frame freely; otherwise it keeps the given
            // ratio.
            options.setFreeStyleCropEnabled(isFreeStyle);
            startCrop(sourceUri, options, ratioWidth, ratioHeight);
        } else {
            ToastUtil.showToast("图片裁剪出错！");
        }
    }

    private void startCrop(@NonNull Uri uri, UCrop.Options options, int ratioWidth, int ratioHeight) {
        // Cropped images go into a crop folder in the app cache, which is created on first use.
        File dir = new File(context.getCacheDir(), "crop");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name comes from the current time in ms, such as 1234567890123_IMG.jpg, so each crop
        // writes a new file.
        String destinationFileName = System.currentTimeMillis() + "_IMG.jpg";
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(dir, destinationFileName)))
                .withAspectRatio(ratioWidth, ratioHeight);
        uCrop.withOptions(options);
        // uCrop reports back with request code UCrop.REQUEST_CROP, which is the case handled in
        // onActivityResult.
        uCrop.start(context);
    }

}
