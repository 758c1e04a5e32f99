/*
 * Backs a grid of picked images where an entry with image code "addIcon" acts as the add-picture
 * tile. Tapping that tile asks for WRITE_EXTERNAL_STORAGE and, once it is granted, opens
 * AlbumGridFragment over mFragment. The chosen paths go back to mFragment, which must implement
 * SelectImageResponse, and context must be a FragmentActivity. Deleting an image removes its
 * matching UploadFile from contentList and its ImageInfo from imgInfos, restores the add tile when
 * needed and updates AlbumGridFragment.alreadySelectCount.
 */
package com.brilaria.base.ui.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.ui.gallery.AlbumGridFragment;
import com.midarel.lib.ui.gallery.SelectImageResponse;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.order.R;
import com.midarel.util.permission.RxPermissionUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class ApplyRefundGridAdapter extends BaseAdapter {
    private Context context;
    /**
     * Shared with the caller; the delete handler re-appends the addIcon entry at the end, so the
     * placeholder is expected last.
     */
    private ArrayList<ImageInfo> imgInfos;
    /**
     * Upload queue; an entry is tied to a grid image only when its uri equals that image's
     * getImageUrl(context, 3).
     */
    private ArrayList<UploadFile> contentList;
    private SparseArray<View> viewMap;
    /**
     * Hidden while the album is shown and receives the selected image paths.
     */
    private Fragment mFragment;

    public ApplyRefundGridAdapter(Fragment fragment, Context mContext, ArrayList<ImageInfo> imgInfos, ArrayList<UploadFile> contentList) {
        mFragment = fragment;
        context = mContext;
        this.imgInfos = imgInfos;
        this.contentList = contentList;
        viewMap = new SparseArray<View>();
    }

    private static class ViewHolder {
        ImageView imgMain;
        ImageView imgDelete;

    }

    @Override
    public int getCount() {
        return imgInfos.size();
    }

    @Override
    public ImageInfo getItem(int position) {
        if (imgInfos != null) {
            return imgInfos.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        // Inflates a new row on every call instead of reusing convertView.
        convertView = LayoutInflater.from(context).inflate(R.layout.trade_item_refund_apply, null);
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕信息
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        holder.imgMain = (ImageView) convertView.findViewById(R.id.img_main);
        // Square tiles a quarter of the width left after 60 dp. Example: a 1080 px wide screen
        // where 60 dp is 180 px gives (1080 - 180) / 4 = 225 px per side.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams((screenWidth - CommonUtils.dip2px(context, 60)) / 4, (screenWidth - CommonUtils.dip2px(context, 60)) / 4);
        params1.setMargins(CommonUtils.dip2px(context, 5), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 5), 0);
        holder.imgMain.setLayoutParams(params1);
        holder.imgDelete = (ImageView) convertView.findViewById(R.id.img_delete);
        ImageInfo imgInfo = getItem(position);

        // The placeholder tile has no delete icon and opens the picker.
        if (imgInfo.getImageCode().equals("addIcon")) {
            holder.imgMain.setImageResource(R.drawable.trade_icon_add_pic);
            holder.imgDelete.setVisibility(View.GONE);
            holder.imgMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxPermissionUtil.requestPermission((FragmentActivity) context, new RxPermissionUtil.PermissionListener() {
                        @Override
                        public void onGrant() {
                            // Returns when five or more entries exist, counting one as the
                            // placeholder, so at most four real images are allowed.
                            if (imgInfos != null && (imgInfos.size() - 1 >= 4)) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            // Caps the album selection at 4 images.
                            bundle.putInt("max", 4);
                            AlbumGridFragment fragment = (AlbumGridFragment) AlbumGridFragment.newInstance(bundle);
                            fragment.setListener(new AlbumGridFragment.OnImagesSelectListener() {
                                @Override
                                public void onSelect(String[] images) {
                                    ((FragmentActivity) context).getSupportFragmentManager().popBackStack();
                                    ((SelectImageResponse) mFragment).setSelectImages(images);
                                }
                            });
                            // Adds the album over the container, hides mFragment and records it on
                            // the back stack, so popBackStack in onSelect brings the form back.
                            FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                            FragmentTransaction transaction = fm.beginTransaction();
                            transaction.setCustomAnimations(R.anim.move_right_in, 0, 0, R.anim.move_left_out);
                            transaction.add(R.id.refund_fragment_container, fragment);
                            transaction.hide(mFragment);
                            transaction.addToBackStack("AlbumGridFragment");
                            transaction.commit();
                        }

                        @Override
                        public void onDeny() {
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);


                }
            });
        } else {
            Log.e("", "displayImage" + imgInfo.getImageUrl(context, 3));
            // Uses the same size code 3 that the delete handler compares against UploadFile.uri.
            ImageLoaderHelper.displayImage(context, imgInfo.getImageUrl(context, 3), holder.imgMain);
            holder.imgDelete.setVisibility(View.VISIBLE);
            holder.imgMain.setOnClickListener(null);
        }
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除contentList中对应的上传文件
                Iterator<UploadFile> iterator = contentList.iterator();
                while (iterator.hasNext()) {
                    UploadFile uploadFile = iterator.next();
                    // The URL is read before imgInfos.remove below; the other order would match
                    // the next image's files instead.
                    if (uploadFile.uri.equals(imgInfos.get(position).getImageUrl(context, 3))) {
                        iterator.remove();
                    }
                }
                imgInfos.remove(position);
                // Example: four real images and no placeholder, delete one, leaving three real
                // images. Index 2 is not addIcon, so the tile is appended again.
                if (imgInfos.size() == 3 && !imgInfos.get(2).getImageCode().equals("addIcon")) {
                    ImageInfo imgInfo = new ImageInfo("addIcon");
                    imgInfos.add(imgInfo);
                }
                // Subtracts one for the placeholder entry.
                AlbumGridFragment.alreadySelectCount = imgInfos.size() - 1;
                notifyDataSetChanged();
            }
        });

        return convertView;
    }
}
