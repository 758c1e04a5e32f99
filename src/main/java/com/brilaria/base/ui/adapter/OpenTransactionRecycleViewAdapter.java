/*
 * Lists a fixed set of document-photo slots for opening a transaction account, with five slots for
 * PERSON and five for ENTERPRISE. For each position, the label and sample drawable come from
 * parallel arrays. The uploaded path comes from the caller's ObservableArrayMap, looked up through
 * OpenTransactionInfo's key array for the same type. A slot with no path shows its prompt;
 * otherwise the picture is loaded over it. Taps are passed to an OnItemClickListener together with
 * the row's binding and position.
 */
package com.brilaria.base.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.trade.OpenTransactionInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeItemBindOpenTransactionPicBinding;

public class OpenTransactionRecycleViewAdapter extends RecyclerView.Adapter<OpenTransactionRecycleViewAdapter.ViewHolder> {
    /**
     * Message, drawable and key arrays are indexed in parallel, so each pair must stay the same
     * length and order; the row count comes from the message arrays.
     */
    private String[] MESSAGES_GR = {"身份证正面", "身份证反面", "手持身份证照片", "银行卡正面", "手持银行卡照片"};
    private String[] MESSAGES_QY = {"上传营业执照", "上传法人身份证正面", "上传法人身份证反面", "上传银行开户许可证", "手持营业执照身份证照片"};
    private int[] IMAGE_ID_GR = {R.drawable.trade_icon_card_face, R.drawable.trade_icon_card_back, R.drawable.trade_icon_card_hold, R.drawable.trade_icon_card_bank, R.drawable.trade_ic_bank_card_hold};
    private int[] IMAGE_ID_QY = {R.drawable.trade_icon_tralice, R.drawable.trade_icon_card_face, R.drawable.trade_icon_card_back, R.drawable.trade_icon_open_permission, R.drawable.trade_ic_license_card_hold};

    private OpenTransactionInfo.CustomerType type;

    /**
     * Replaced by the constructor argument; the map is shared, so entries the caller puts in show
     * up when rows are rebound.
     */
    private ObservableArrayMap<String, String> images = new ObservableArrayMap<>();

    public OpenTransactionRecycleViewAdapter(OpenTransactionInfo.CustomerType type, ObservableArrayMap<String, String> images) {
        this.type = type;
        this.images = images;
    }

    /**
     * Only rows bound after this call get a click handler, because onBindViewHolder checks for the
     * listener at bind time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TradeItemBindOpenTransactionPicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.trade_item_bind_open_transaction_pic, parent, false);
        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String message = "";
        String path = "";
        // type must be non-null; switching on a null enum throws NullPointerException.
        switch (type) {
            case PERSON:
                message = MESSAGES_GR[position];
                path = images.get(OpenTransactionInfo.IMAGE_KEY_GR[position]);
                holder.binding.demoImage.setImageResource(IMAGE_ID_GR[position]);
                break;
            case ENTERPRISE:
                message = MESSAGES_QY[position];
                // The scale type is set in both branches because recycled holders keep the
                // previous row's setting.
                if (position == 0)
                    holder.binding.demoImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                else
                    holder.binding.demoImage.setScaleType(ImageView.ScaleType.FIT_XY);
                path = images.get(OpenTransactionInfo.IMAGE_KEY_QY[position]);
                holder.binding.demoImage.setImageResource(IMAGE_ID_QY[position]);
                break;
        }


        holder.binding.text.setText(message);
        // TextUtils.isEmpty also covers a null path, so a key missing from the map shows the
        // prompt.
        if (TextUtils.isEmpty(path)) {
            holder.binding.textLiner.setVisibility(View.VISIBLE);
            holder.binding.image.setVisibility(View.GONE);
        } else {
            holder.binding.textLiner.setVisibility(View.GONE);
            holder.binding.image.setVisibility(View.VISIBLE);
            // The placeholder drawable is shown while the picture loads.
            ImageLoaderHelper.displayImage(holder.binding.image.getContext(), path, holder.binding.image, R.drawable.trade_icon_license_load_img);
        }
        if (onItemClickListener != null) {
            holder.binding.layout_10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClick(holder.binding, position);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        // Any type other than the two handled gives zero rows.
        int length = 0;
        switch (type) {
            case PERSON:
                length = MESSAGES_GR.length;
                break;
            case ENTERPRISE:
                length = MESSAGES_QY.length;
                break;
        }
        return length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TradeItemBindOpenTransactionPicBinding binding;

        public ViewHolder(TradeItemBindOpenTransactionPicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


    /**
     * Receives the tapped row's binding, so the handler can update that row's views directly.
     */
    public interface OnItemClickListener {
        void OnItemClick(TradeItemBindOpenTransactionPicBinding binding, int position);
    }
}
