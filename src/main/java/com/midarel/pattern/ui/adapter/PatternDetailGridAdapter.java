/*
 * Binds PatternInfo rows into grid cells showing the image, a numbered label and the category. The
 * image is blurred with a private badge when the pattern is private and the logged-in user has no
 * company id or a different one. A ViewHolder is taken from the view's tag when present, otherwise
 * built with findViewById.
 */
package com.midarel.pattern.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.pattern.PatternInfo;
import com.midarel.pro.R;

import java.util.ArrayList;

/**
 *花型通用列表适配器
 */
public class PatternDetailGridAdapter extends BaseAdapter {

    private final String Tag = "ProductionAdapter";
    private ArrayList<PatternInfo> mProductionList; //数据源
    private Context mContext;

    public void setSelectMode(boolean _selectMode) {
        this.isSelectMode = _selectMode;
    }

    public boolean isSelectMode() {
        return isSelectMode;
    }

    private boolean isSelectMode;

    @Override
    public Object getItem(int position) {
        return null;
    }

    public PatternDetailGridAdapter(Context context, ArrayList<PatternInfo> production) {
        mProductionList = production;
        mContext = context;
        isSelectMode = false;

    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells.
        if (mProductionList != null)
            return mProductionList.size();
        else
            return 0;
    }

    @Override
    public long getItemId(int position) {
        return mProductionList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;

        if (view == null) {
            // Inflates against the parent without attaching, so the item's layout params are
            // resolved for this grid.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_detail_pattern, parent, false);

        }

        // Reuses a holder stored as the view's tag; a view without one gets a new holder filled by
        // findViewById.
        ViewHolder tag = null;
        if (view.getTag() != null) {
            tag = (ViewHolder) view.getTag();
        }
        if (tag == null) {
            tag = new ViewHolder();
            tag.image = (ImageView) view.findViewById(R.id.img);
            tag.imgPri = (ImageView) view.findViewById(R.id.img_pri);
            tag.productName = (TextView) view.findViewById(R.id.name);
            tag.desc = (TextView) view.findViewById(R.id.desc);
        }

        final PatternInfo info = mProductionList.get(position);

        if (info.getImg() != null) {
            // Blur when isPrivate is "1" and the user has no company id or a different one.
            // getIsPrivate and getCompanyId must be non-null here because equals is called on
            // them.
            if (info.getIsPrivate().equals("1") && (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId()) || !info.getCompanyId().equals(LoginManager.getInstance().getMyCompId()))) {
                tag.imgPri.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImageFromURLBlur(info.getImg().getOrigin(), tag.image);
            } else {
                tag.imgPri.setVisibility(View.GONE);
                ImageLoaderHelper.displayImage(mContext, info.getImg().getOrigin(), tag.image, R.drawable.base_ic_load_img_pro);
            }
        } else {
            ImageLoaderHelper.displayImage(mContext, "", tag.image, R.drawable.base_ic_load_img_pro);
        }
        // The label is the number after a fixed prefix, e.g. number "A12" gives "编号:A12".
        tag.productName.setText(String.format("%s%s", "编号:", info.getProductNumber()));
        tag.desc.setText(info.getCateName());

        return view;
    }


    class ViewHolder {
        ImageView image;
        ImageView imgPri;
        TextView productName;
        TextView desc;
    }

}
