/*
 * Shows the device's images from one MediaStore bucket, or from every bucket when no album name is
 * given, in a grid whose first cell opens the camera, and lets the user tick images up to a limit.
 * initData has to run before initFragmentUI, because it creates picList with the camera
 * placeholder at index 0 and reads the limits from the arguments. initFragmentUI then hands that
 * same list to the adapter and appends the query results. Taps toggle entries in selectedUrl,
 * back() passes the chosen paths to whichever listeners are set, and a camera result goes to the
 * multi-image listener.
 */
package com.midarel.lib.ui.gallery;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.permission.RxPermissionUtil;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述:图片库
 */
public class AlbumGridFragment extends SimpleTitleFragment implements AdapterView.OnItemClickListener {


    /**
     * Receives the selected paths from back() and also the single photo path from a camera result.
     */
    private OnImagesSelectListener listener;
    /**
     * Receives the same paths as listener from back(), together with requestCode, so one callback
     * can tell apart several callers.
     */
    private OnSingleImageSelectListener singleImageSelectListener;

    private GridView mGridView;
    private GfgAdapter gAdapter;

    private TextView tvCounter;

    private LinearLayout btnConfirm;

    /**
     * Shared by reference with GfgAdapter, so additions made here show up after
     * notifyDataSetChanged; index 0 is always the camera placeholder.
     */
    private ArrayList<AlbumPic> picList;

    /**
     * Used by GfgAdapter to make each cell a square one third of the screen wide, less a margin.
     */
    private int screenWidth;

    private View checkCover;

    /**
     * Only a starting value; initData always overwrites it from PARAM_MAX.
     */
    private int maxUploadCount = 4;

    private boolean isSingle = false;

    /**
     * Passed to the camera launch, compared in onActivityResult and handed to
     * singleImageSelectListener.
     */
    private int requestCode;

    public static final String CAMERA_REQUEST_KEY = "cameraRequestCode";

    /**
     * Static, so it is shared by every instance and outlives this fragment until resetSelected
     * clears it.
     */
    public static int alreadySelectCount = 0;//已选择的数量
    /**
     * Keyed by picture id, or by grid position when the id is 0; the value is the image's file
     * path.
     */
    private Map<Integer, String> selectedUrl;//已经选中的
    public static final String PARAM_MAX = "max";
    public static final String PARAM_SINGLE = "single";
    /**
     * For example, max 4 with 1 already selected leaves 3, which is the cap checked in
     * onItemClick.
     */
    private int remain_upload_count = maxUploadCount;//剩余可上传数量


    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_gf_grids;
    }

    @Override
    public void initFragmentUI() {
        mGridView = rootView.findViewById(R.id.album_gridview);
        tvCounter = rootView.findViewById(R.id.tv_gf_grid_count);
        gAdapter = new GfgAdapter(picList);
        mGridView.setAdapter(gAdapter);
        mGridView.setOnItemClickListener(this);
        btnConfirm = rootView.findViewById(R.id.layout_gf_grid_bottom);
        btnConfirm.setOnClickListener(this);
        // Single mode has no confirm bar because one tap already returns the result.
        btnConfirm.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        // Appended after the placeholder so that position 0 stays the camera cell; a null album
        // name selects every bucket.
        picList.addAll(getPhotos(getArguments().getString("albumName")));
        gAdapter.notifyDataSetChanged();
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "图片");
        setLeftBackView(true);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // When PARAM_SINGLE is true a missing PARAM_MAX defaults to Integer.MAX_VALUE, otherwise
        // it defaults to 1.
        if ((isSingle = bundle.getBoolean(PARAM_SINGLE, false))){
            maxUploadCount = bundle.getInt(PARAM_MAX,Integer.MAX_VALUE);
        }else {
            maxUploadCount = bundle.getInt(PARAM_MAX,1);
        }
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Can reach zero or go below it when alreadySelectCount is at or above the max; every new
        // selection is then refused.
        remain_upload_count = maxUploadCount - alreadySelectCount;
        selectedUrl = new HashMap<>();
        requestCode = bundle.getInt(CAMERA_REQUEST_KEY,NetConst.AR_UP_PHOTO);
        picList = new ArrayList<>();
        AlbumPic firstPic = new AlbumPic();
        // An asset URI rather than a file path, so getView loads it with displayImage instead of
        // displayImageFromFile.
        firstPic.setPicOriginNameCode("file:///android_asset/take_pic.png");//首位为拍照
        picList.add(0,firstPic);
    }

    /**
     * @param bundle
     * @return
     */
    public static Fragment newInstance(Bundle bundle) {
        AlbumGridFragment albumGridFragment = new AlbumGridFragment();
        albumGridFragment.setArguments(bundle);
        return albumGridFragment;
    }


    /**
     * 开始图片列表浏览
     * */
    public void start(Fragment fragment){
        // Uses the activity's support fragment manager, so the fragment's context must be a
        // FragmentActivity or the cast throws; the back-stack entry lets the back key pop this
        // grid.
        FragmentManager childFragmentManager = ((FragmentActivity)fragment.getContext()).getSupportFragmentManager();
        FragmentTransaction ft = childFragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.move_right_in,0,0,R.anim.move_left_out);
        ft.add(R.id.main,this);
        ft.addToBackStack(AlbumGridFragment.class.getSimpleName());
        ft.commit();
    }



    public ArrayList<AlbumPic> getPhotos(String albumName) {
        ArrayList<AlbumPic> originUrls = new ArrayList<>();
        ContentResolver mContentResolver = getActivity().getContentResolver();
        String[] TASK_IMAGE_STORE = new String[]{MediaStore.Images.Media.DATA};
        String selection = MediaStore.Images.Media.SIZE + ">=30720"; // 限制大小大于等于30kb
        String[] selectionArgs = null;
        if (albumName != null) {
            // The bucket name is bound as a selection argument rather than joined into the SQL
            // text.
            selection += " AND " + MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?";
            selectionArgs = new String[]{albumName};
        }
        Cursor mCursor = mContentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, TASK_IMAGE_STORE,
                selection, selectionArgs,
                MediaStore.Images.Media._ID + " DESC");
        mCursor.moveToFirst();
        // The loop is bounded by the count, so an empty result reads no rows.
        int mcount = mCursor.getCount();
            for (int i = 0; i < mcount; i++) {
                // DATA holds the file path, which getView later loads with displayImageFromFile.
                String url = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                AlbumPic albumPic = new AlbumPic();
                albumPic.setPicOriginNameCode(url);
                originUrls.add(albumPic);
                mCursor.moveToNext();
            }
        mCursor.close();
        return originUrls;
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing the menu hides any options the host added.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0){//点击位置为0时，打开相机
            // The camera opens only once the CAMERA permission is granted; a denial shows a dialog
            // that points the user to the settings.
            RxPermissionUtil.requestPermission(context,new RxPermissionUtil.PermissionListener(){

                @Override
                public void onGrant() {
                    CommonUtils.goCamera(context,requestCode);
                }

                @Override
                public void onDeny() {
                    new AlertDialog(context).builder().setMsg(String.format("请在手机的相机权限设置中，允许%s访问您的相机。",PackageInfoUtil.getAppName(context))).
                            setPositiveButton("好的", null).show();
                }
            },Manifest.permission.CAMERA);//这里声明需要的权限
            return;
        }
        AlbumPic albumPic = gAdapter.contentList.get(position);
        // For example, a picture with id 0 at position 7 is keyed 7.
        int itemSelectKey = albumPic.getPicId() == 0?position:albumPic.getPicId();//选中记录的键
        // True when the tapped image is not yet selected, so this tap will add it.
        boolean isSelect = selectedUrl.get(itemSelectKey) == null;
        // Only blocks adding. Deselecting still works when the limit is reached: with 3 remaining
        // and 3 selected, a fourth image shows the toast.
        if (selectedUrl.size()>=remain_upload_count && isSelect){//最大张数限制
            DialogLoaderHelper.showToast(getActivity(),"最多能上传"+maxUploadCount+"张图片");
            return;
        }

        checkCover = view.findViewById(R.id.img_item_grids_check);//select cover
        checkCover.setVisibility(View.VISIBLE);
        // The overlay's selected state shows the new state, and the refresh that follows updates
        // every cell's overlay container visibility.
        checkCover.setSelected(isSelect);
        if (gAdapter!=null)
            gAdapter.notifyDataSetChanged();

        if (isSelect)
            selectedUrl.put(itemSelectKey, albumPic.getPicOriginNameCode());
        else 
            selectedUrl.remove(itemSelectKey);
        int selectCount = selectedUrl.size();
        // Shows the count over the remaining allowance, for example "2/3".
        tvCounter.setText(String.format("%d/%d", selectCount, remain_upload_count));
        tvCounter.setVisibility(selectCount == 0 ? View.INVISIBLE : View.VISIBLE);
        if (isSingle) {
            back();
        }
    }

    /**
     * Only notifies the listeners and does not remove this fragment; an empty selection just shows
     * a toast.
     */
    private void back() {
        if (selectedUrl.isEmpty()) {
            Toast.makeText(getActivity(), "请选择图片", Toast.LENGTH_SHORT).show();
            return;
        }
        if (listener != null) {
            // Values come in HashMap order, not in the order they were tapped; both listeners may
            // be called.
            listener.onSelect(selectedUrl.values().toArray(new String[0]));
        }
        if (singleImageSelectListener != null){
            singleImageSelectListener.onSelect(selectedUrl.values().toArray(new String[0]),requestCode);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.layout_gf_grid_bottom) {
            back();
        }
    }

    public void setListener(OnImagesSelectListener listener) {
        this.listener = listener;
    }

    public void setSingleImageSelectListener(OnSingleImageSelectListener singleImageSelectListener) {
        this.singleImageSelectListener = singleImageSelectListener;
    }

    public interface OnImagesSelectListener {
        void onSelect(String[] paths);
    }

    public interface OnSingleImageSelectListener{
        void onSelect(String[] paths,int requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches the configured camera requestCode. The path is read from the host activity's intent,
        // not from data. It is added to MediaStore so it appears in the gallery. If that fails,
        // the error is only logged and listener still gets the path.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            ContentResolver resolver = context.getContentResolver();
            String path = getActivity().getIntent().getStringExtra("path");
            try {
                MediaStore.Images.Media.insertImage(resolver, path, null, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (listener!=null){
                listener.onSelect(new String[]{path});
            }
        }
    }


    /**
     * Keeps one inflated view per position in viewMap and ignores the recycled convertView, so
     * each cell is inflated once and then reused for that position.
     */
    class GfgAdapter extends BaseAdapter {

        List<AlbumPic> contentList;
        SparseArray<View> viewMap;

        public GfgAdapter(List<AlbumPic> contentList) {
            this.contentList = contentList == null ? new ArrayList<>() : contentList;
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
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {


            convertView = viewMap.get(position);
            GfgViewHolder gfgViewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_gf_grids, null);
                gfgViewHolder = new GfgViewHolder();
                gfgViewHolder.img = convertView.findViewById(R.id.img_item_grids);
                convertView.setTag(gfgViewHolder);
                viewMap.put(position, convertView);
            } else {
                gfgViewHolder = (GfgViewHolder) convertView.getTag();
            }

            // Position 0 is the asset placeholder; every other position is a file path from the
            // MediaStore query.
            if (position == 0){
                ImageLoaderHelper.displayImage(getContext(),contentList.get(position).getPicOriginNameCode(),gfgViewHolder.img);
            }else {
                ImageLoaderHelper.displayImageFromFile(contentList.get(position).getPicOriginNameCode(),gfgViewHolder.img);
            }

            if (getActivity()!=null){
                // A third of the screen width less dip2px(5), applied to both sides; on a 1080 px
                // screen that is 360 minus that value.
                int width = (screenWidth / 3) - CommonUtils.dip2px(getActivity(),5);
                convertView.setLayoutParams(new AbsListView.LayoutParams(width, width));
            }else if(getContext()!=null){
                int width = (screenWidth / 3) - CommonUtils.dip2px(getContext(),5);
                convertView.setLayoutParams(new AbsListView.LayoutParams(width, width));
            }
            if (position !=0)
                convertView.findViewById(R.id.layout_item_grids).setVisibility(selectedUrl.size() > 0 ? View.VISIBLE : View.INVISIBLE);
            return convertView;
        }

        class GfgViewHolder {
            ImageView img;
        }
    }


    /**
     * 重置图片选择情况
     */
    public void resetSelected(){
        // Only instances created afterwards see this, because remain_upload_count is computed in
        // initData.
        alreadySelectCount = 0;
        if (selectedUrl!=null){
            selectedUrl.clear();
        }
    }
}
