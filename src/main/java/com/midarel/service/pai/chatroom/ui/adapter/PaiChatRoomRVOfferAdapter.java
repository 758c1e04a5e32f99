/*
 * Shows bid offers as RecyclerView rows, using the same row layout and holder fields as the chat
 * room message adapter, with one difference: when built with isEnd true, the first row reads as
 * the deal instead of leading. Status still comes only from position, so index 0 must hold the
 * winning or leading offer. The instance format, "MM-dd HH:mm:ss", is the output pattern of
 * formatData, which turns a full "yyyy-MM-dd HH:mm:ss" timestamp into that shorter form.
 */
package com.midarel.service.pai.chatroom.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.utils.BigDecimalUtil;
import com.midarel.service.pai.R;
import com.midarel.service.pai.model.BidOfferInfo;
import com.midarel.util.common.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PaiChatRoomRVOfferAdapter extends RecyclerView.Adapter<PaiChatRoomRVOfferAdapter.ViewHolder> {


    private final List<BidOfferInfo> mList;
    private SimpleDateFormat format;

    public PaiChatRoomRVOfferAdapter(Context context, List<BidOfferInfo> mList) {
        this.mList = mList;
        this.format = new SimpleDateFormat("MM-dd HH:mm:ss");
    }

    /**
     * Whether the bidding has ended; the leading offer then reads as the deal.
     */
    private boolean isEnd;

    /**
     * Delegates to the two-argument constructor first. That constructor leaves isEnd false, so
     * only this one can make row 0 show the deal status.
     */
    public PaiChatRoomRVOfferAdapter(Context context, List<BidOfferInfo> mList, boolean isEnd) {
        this(context, mList);
        this.isEnd = isEnd;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pai_item_chat_room_msg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BidOfferInfo info = mList.get(position);
        // Example: with isEnd true and three offers, row 0 shows 成交 on the gradient and rows 1 and
        // 2 show 出局; with isEnd false, row 0 shows 领先 instead. Both branches set text and
        // background because reused holders keep their previous state.
        if (position == 0) {
            holder.paiStatusTv.setText(isEnd ? "成交" : "领先");
            holder.paiStatusTv.setBackgroundResource(R.drawable.pai_shape_gradient_cb5e51_a44035_cn_5);
        } else {
            holder.paiStatusTv.setText("出局");
            holder.paiStatusTv.setBackgroundResource(R.drawable.shape_bg_cccccc_cn_5);
        }

        // Each blank field clears its view so a recycled row does not carry over another offer's
        // name, price or phone.
        if (StringUtil.isNotBlank(info.getRealName())) {
            holder.noTv.setText(info.getRealName());
        } else {
            holder.noTv.setText("");
        }
        holder.meTv.setVisibility(info.isMyMsg() ? View.VISIBLE : View.GONE);
        if (StringUtil.isNotBlank(info.getBiddingPriceYuan())) {
            holder.priceTv.setText("¥" + BigDecimalUtil.parseNumber2(info.getBiddingPriceYuan()));
        } else {
            holder.priceTv.setText("");
        }
        if (StringUtil.isNotBlank(info.getUserMobile())) {
            holder.telTv.setText(info.getUserMobile());
        } else {
            holder.telTv.setText("");
        }

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView paiStatusTv; //状态
        TextView noTv;
        TextView meTv;//自己
        TextView telTv; //tel
        TextView priceTv; //价格

        public ViewHolder(View view) {
            super(view);
            paiStatusTv = view.findViewById(R.id.tv_pai_status);
            noTv = view.findViewById(R.id.tv_no);
            meTv = view.findViewById(R.id.tv_me);
            telTv = view.findViewById(R.id.tv_tel);
            priceTv = view.findViewById(R.id.tv_price);
        }
    }


    /**
     * Parses with a local pattern that includes the year, then re-formats with the instance
     * pattern, so the year is dropped and month, day and time are kept.
     */
    private String formatData(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(time);
            return this.format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // When the input does not match the full pattern, the ParseException is printed and the
        // string comes back unchanged, so callers always get text back.
        return time;
    }
}
