/*
 * Turns the user's own PatternInfo list into grid cells that show an image, a number label, a
 * price range, a category and a status line, plus an operator button. Any pattern marked private
 * shows a blurred image and a marker, with no company check. The status text comes from
 * productStatus first and falls back to auditStatus when productStatus is neither "1" nor "2". A
 * tap on the operator button goes to the OperatorListener with the cell's position, and the caller
 * reacts to it. A select-mode flag is stored for callers through its setter and getter.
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
import com.midarel.model.pattern.PatternInfo;
import com.midarel.pro.R;

import java.util.ArrayList;

/**
 * Desc:我的花型适配器
 */
public class MyPatternGridAdapter extends BaseAdapter {
    private ArrayList<PatternInfo> mProductionList;
    private Context mContext;
    /**
     * Starts false in the constructor; only setSelectMode changes it.
     */
    private boolean isSelectMode;
    /**
     * Stays null until setOperatorListener is called, and operator taps are ignored until then.
     */
    private OperatorListener operatorListener;

    public MyPatternGridAdapter(Context context, ArrayList<PatternInfo> productionList) {
        this.mProductionList = productionList;
        this.mContext = context;
        this.isSelectMode = false;
    }

    public void setOperatorListener(OperatorListener operatorListener) {
        this.operatorListener = operatorListener;
    }

    public void setSelectMode(boolean isSelectMode) {
        this.isSelectMode = isSelectMode;
    }

    public boolean isSelectMode() {
        return isSelectMode;
    }

    @Override
    public int getCount() {
        return mProductionList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return mProductionList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent without attaching it, so the cell keeps the layout
            // params from item_grid_my_pattern.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_grid_my_pattern, parent, false);
        }

        ViewHolder holder = null;
        Object tag = convertView.getTag();
        if (tag != null) {
            holder = (ViewHolder)tag;
        }
        if (holder == null) {
            holder = new ViewHolder();
            holder.image = (ImageView)convertView.findViewById(R.id.img);
            holder.imgPri = (ImageView)convertView.findViewById(R.id.img_pri);
            holder.productName = (TextView)convertView.findViewById(R.id.name);
            holder.price = (TextView)convertView.findViewById(R.id.price);
            holder.unit = (TextView)convertView.findViewById(R.id.unit);
            holder.desc = (TextView)convertView.findViewById(R.id.desc);
            holder.operator = (ImageView)convertView.findViewById(R.id.operator);
            holder.status = (TextView)convertView.findViewById(R.id.status);
        }
        // Visibility is set on every bind, so the button shows on each cell whatever state a
        // reused view was left in.
        holder.operator.setVisibility(View.VISIBLE);
        PatternInfo info = mProductionList.get(position);

        if (info.getImg() != null ) {
            // Any pattern whose isPrivate is "1" is blurred here, with no comparison against the
            // user's company.
            if (info.getIsPrivate().equals("1")) {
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
            ImageLoaderHelper.displayImage(mContext, "", holder.image, R.drawable.base_ic_load_img_pro);
        }

        holder.productName.setText("编号：" + info.getProductNumber());
        CommonUtils.setPrice(holder.price, holder.unit, info.getPriceMin(), info.getPriceMax());
        holder.desc.setText(info.getCateName());
        // The grey colour is reset before the status switch, because only the rejected case turns
        // the text red and a reused cell would otherwise stay red.
        holder.status.setTextColor(mContext.getResources().getColor(R.color.text_middle_grey));
        // productStatus "1" shows listed and "2" shows unlisted. Any other value checks
        // auditStatus: "0" shows under review, "2" shows rejected in red with changes needed, and
        // anything else shows unlisted.
        switch (info.getProductStatus()) {
            case "1" :
                holder.status.setText("已上架");
                break;
            case "2" :
                holder.status.setText("未上架");
                break;
            default:
                if (info.getAuditStatus().equals("0")) {
                    holder.status.setText("审核中");
                }
                else if (info.getAuditStatus().equals("2")) {
                    holder.status.setText("审核驳回，需要修改");
                    holder.status.setTextColor(mContext.getResources().getColor(R.color.text_red));
                }
                else {
                    holder.status.setText("未上架");
                }
                break;
        }

        // A new listener is set on each bind and captures the final position, so a recycled cell
        // reports the position it shows now.
        holder.operator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operatorListener != null)
                    operatorListener.onClick(v, position);
            }
        });

        return convertView;
    }

    class ViewHolder {
        ImageView image;
        ImageView imgPri;
        TextView productName;
        TextView price;
        TextView unit;
        TextView desc;
        ImageView operator;
        TextView status;
    }

    /**
     * Gets the tapped operator view and the adapter position of its cell.
     */
    public interface OperatorListener {
        void onClick(View v, int position);
    }
}
