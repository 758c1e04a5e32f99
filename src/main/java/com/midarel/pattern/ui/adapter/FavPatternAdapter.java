/*
 * Turns a list of PatternInfo records into rows that show an image, a title made of the number and
 * name, a price range and a category name. getView reads the row's entry and picks how its image
 * is shown. If the pattern is private and the signed-in user's company id is blank or differs from
 * the pattern's company, the image loads blurred and a marker icon shows. Otherwise the image
 * loads normally with a placeholder drawable. The caller's list is kept by reference, so the list
 * and getCount always agree on its current contents.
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
 * Desc:我的关注花型适配器
 */
public class FavPatternAdapter extends BaseAdapter {
    /**
     * Same list object the caller passed in; position indexes into it directly in getView, so it
     * must hold at least getCount entries.
     */
    private ArrayList<PatternInfo> mPatternList;
    private Context mContext;

    public FavPatternAdapter(Context context, ArrayList<PatternInfo> mPatternList) {
        this.mPatternList = mPatternList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mPatternList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return mPatternList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with no parent, so the row takes no layout params from the ListView's
            // parent and is sized by the list itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_pattern, null);
        }

        // A holder is taken from the view's tag when one is present; otherwise its views are
        // looked up fresh from the row layout.
        ViewHolder holder = null;
        Object tag = convertView.getTag();
        if (tag != null) {
            holder = (ViewHolder)tag;
        }
        if (holder == null) {
            holder = new ViewHolder();
            holder.priceUnitTv = (TextView)convertView.findViewById(R.id.price_unit_tv) ;
            holder.image = (ImageView)convertView.findViewById(R.id.production_image);
            holder.imgPri = (ImageView)convertView.findViewById(R.id.img_pri);
            holder.titleTv = (TextView)convertView.findViewById(R.id.title_tv);
            holder.descTv = (TextView) convertView.findViewById(R.id.desc_tv);
            holder.priceTv = (TextView) convertView.findViewById(R.id.price_tv);
            holder.priceSymbol= (TextView) convertView.findViewById(R.id.symbol_tv);
        }
        final PatternInfo info = mPatternList.get(position);

        // Every branch sets imgPri's visibility, because a reused row may still show the marker
        // from the pattern it showed before.
        if (info.getImg() != null) {
            // Example: isPrivate "1", own company "A", pattern company "B" gives a blurred image
            // with the marker; pattern company "A" shows it plainly; with no company id every
            // private pattern is blurred.
            if (info.getIsPrivate().equals("1") &&
                    (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId())
                            || !info.getCompanyId().equals(LoginManager.getInstance().getMyCompId()))) {
                holder.imgPri.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImageFromURLBlur(info.getImg().getOrigin(), holder.image);
            }
            else {
                holder.imgPri.setVisibility(View.GONE);
                ImageLoaderHelper.displayImage(mContext, info.getImg().getOrigin(),
                        holder.image, R.drawable.base_ic_load_img_pro);
            }
        }
        else {
            holder.imgPri.setVisibility(View.GONE);
            // With no image object an empty URL is passed, so only the placeholder drawable ends
            // up in the view.
            ImageLoaderHelper.displayImage(mContext, "", holder.image, R.drawable.base_ic_load_img_pro);
        }

        // The number and name are joined with one space, so a null part shows as the text "null".
        holder.titleTv.setText(info.getProductNumber() + " " + info.getProductName());
        CommonUtils.setPrice(holder.priceTv, holder.priceSymbol, info.getPriceMin(), info.getPriceMax());
        // The unit field is cleared on every bind, so a reused row never keeps an old value.
        holder.priceUnitTv.setText("");
        holder.descTv.setText(info.getCateName());

        return convertView;
    }

    class ViewHolder {
        ImageView image;
        ImageView imgPri;
        TextView descTv;
        TextView priceTv;
        TextView priceSymbol;
        TextView priceUnitTv;
        TextView titleTv;
    }
}
