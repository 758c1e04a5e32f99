/*
 * Shows chosen images in a grid, where an entry whose image code is "addIcon" is drawn as an
 * add-picture cell. Tapping that cell requests storage permission and opens AlbumGridFragment over
 * the host fragment; the chosen paths go back to the host through
 * SelectImageResponse.setSelectImages. A cell's delete button removes the image from both imgInfos
 * and contentList, adds the add cell back when needed and updates
 * AlbumGridFragment.alreadySelectCount. Both lists are the caller's own objects, so these edits
 * change the caller's data directly.
 */
package com.dallario.qfc.ui.adapter;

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
import androidx.fragment.app.FragmentTransaction;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.ui.gallery.AlbumGridFragment;
import com.midarel.lib.ui.gallery.SelectImageResponse;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.trade.R;
import com.midarel.util.permission.RxPermissionUtil;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The context must be a FragmentActivity, since getView and the click handlers cast it to Activity
 * and FragmentActivity.
 */
public class PurchaseGridAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ImageInfo> imgInfos;
    /**
     * Upload entries kept in step with imgInfos: an entry is dropped when its uri equals the
     * size-3 image URL of a deleted cell.
     */
    private ArrayList<UploadFile> contentList;
    private SparseArray<View> viewMap;

    private Fragment mFragment;

    public PurchaseGridAdapter(Fragment mFragment, Context context, ArrayList<ImageInfo> imgInfos, ArrayList<UploadFile> contentList) {
        this.mFragment = mFragment;
        this.context = context;
        this.imgInfos = imgInfos;
        this.contentList = contentList;
        viewMap = new SparseArray<View>();
    }

    @Override
    public int getCount() {
        return imgInfos.size();
    }

    @Override
    public ImageInfo getItem(int position) {
        if (imgInfos != null) {
            return imgInfos.get(position);
        } else return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh cell and ignores convertView, so no listener or visibility
        // state is carried over from a recycled view.
        ViewHolder holder = new ViewHolder();
        LayoutInflater factory = LayoutInflater.from(context);
        convertView = factory.inflate(R.layout.item_purchase_grid, null);
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        holder.imgMain = (ImageView) convertView.findViewById(R.id.img_main);

        // Each cell is square, a quarter of the width left after subtracting dip2px(context, 60);
        // for example, a 1080-pixel-wide screen where that call returns 180 gives (1080 - 180) / 4
        // = 225 pixels per side.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((screenWidth - CommonUtils.dip2px(context, 60)) / 4,
                (screenWidth - CommonUtils.dip2px(context, 60)) / 4);
        params.setMargins(CommonUtils.dip2px(context, 5), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 5), 0);
        holder.imgMain.setLayoutParams(params);

        holder.imgDelete = (ImageView) convertView.findViewById(R.id.img_delete);
        ImageInfo info = getItem(position);
        // getItem returns null only when imgInfos is null, and getCount would already have failed
        // in that case, so info is non-null here; its image code must also be non-null.
        if (info.getImageCode().equals("addIcon")) {
            holder.imgMain.setImageResource(R.drawable.addpic);
            holder.imgDelete.setVisibility(View.GONE);
            holder.imgMain.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    RxPermissionUtil.requestPermission((FragmentActivity) context, new RxPermissionUtil.PermissionListener() {
                        @Override
                        public void onGrant() {
                            // size() - 1 counts real images and excludes the add cell, so with 5
                            // entries (4 images plus the add cell) the picker does not open; 4
                            // matches the "max" passed to the album.
                            if (imgInfos != null && imgInfos.size() - 1 >= 4) {
                                return;
                            }
                            Bundle options = new Bundle();
                            options.putInt("max", 4);
                            AlbumGridFragment supportFragment = (AlbumGridFragment) AlbumGridFragment.newInstance(options);

                            // The album is popped off the back stack before the paths are handed
                            // over; mFragment must implement SelectImageResponse, or this cast
                            // throws ClassCastException.
                            supportFragment.setListener(new AlbumGridFragment.OnImagesSelectListener() {
                                @Override
                                public void onSelect(String[] images) {
                                    ((FragmentActivity) context).getSupportFragmentManager().popBackStack();

                                    ((SelectImageResponse) mFragment).setSelectImages(images);
                                }
                            });

                            // The album is added into the R.id.main container while the host stays
                            // hidden; placing it on the back stack lets popBackStack or the back
                            // key show the host again.
                            FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                            ft.setCustomAnimations(R.anim.move_right_in, 0, 0, R.anim.move_left_out);
                            ft.add(R.id.main, supportFragment);
                            ft.hide(mFragment);
                            ft.addToBackStack("AlbumGridFragment");
                            ft.commit();
                        }

                        @Override
                        public void onDeny() {

                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            });
        } else {
            Log.e("", "displayImage" + info.getImageUrl(context, 3));
            ImageLoaderHelper.displayImage(context, info.getImageUrl(context, 3), holder.imgMain);
            holder.imgDelete.setVisibility(View.VISIBLE);
            holder.imgMain.setOnClickListener(null);
        }
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ImageInfo info;
                // Matching uses the same getImageUrl(context, 3) value used for display, and it
                // must run before imgInfos.remove(position), because it reads that entry.
                for (Iterator<UploadFile> it = contentList.iterator(); it.hasNext(); ) {
                    if (it.next().uri.equals(imgInfos.get(position).getImageUrl(context, 3))) {
                        it.remove();
                    }
                }
                imgInfos.remove(position);
                // Adds the add cell back after a deletion from a grid that had none; for example,
                // four images with no add cell become three images, so "addIcon" is appended as
                // the fourth entry.
                if (imgInfos.size() == 3 && !imgInfos.get(2).getImageCode().equals("addIcon")) {
                    info = new ImageInfo("addIcon");
                    imgInfos.add(info);
                }
                // The shared count excludes the add cell; for example, three images plus the add
                // cell give 3.
                AlbumGridFragment.alreadySelectCount = imgInfos.size() - 1;
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Created fresh in each getView call and never stored as a view tag, so it only groups the two
     * image views while a cell is being built.
     */
    private static class ViewHolder {
        ImageView imgMain;
        ImageView imgDelete;
    }

}
