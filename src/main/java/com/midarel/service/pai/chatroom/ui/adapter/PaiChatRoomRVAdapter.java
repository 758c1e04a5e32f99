/*
 * Binds a list of bid messages to rows of the pai_item_chat_room_msg layout, one row per list
 * entry. onCreateViewHolder inflates a row, and the ViewHolder looks up its five text views once,
 * so onBindViewHolder only sets text, background and visibility. A row's status depends only on
 * its position: index 0 gets the leading text and the gradient background, and every later row
 * gets the out text. The caller's list order therefore decides which bid is shown as leading.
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
import com.midarel.service.pai.model.ChatRoomBidMsgInfo;
import com.midarel.util.common.StringUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class PaiChatRoomRVAdapter extends RecyclerView.Adapter<PaiChatRoomRVAdapter.ViewHolder> {


    /**
     * Holds the caller's list itself, not a copy, and getItemCount reads its size on every call,
     * so after changing the list the caller must notify the adapter.
     */
    private final List<ChatRoomBidMsgInfo> mList;
    private SimpleDateFormat format;

    public PaiChatRoomRVAdapter(Context context, List<ChatRoomBidMsgInfo> list) {
        mList = list;
        format = new SimpleDateFormat("MM-dd HH:mm:ss");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pai_item_chat_room_msg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChatRoomBidMsgInfo info = mList.get(position);
        // Both branches set text and background because RecyclerView reuses holders, and a row
        // once bound at index 0 would otherwise keep the leading look.
        if (position == 0) {
            holder.paiStatusTv.setText("领先");
            holder.paiStatusTv.setBackgroundResource(R.drawable.pai_shape_gradient_cb5e51_a44035_cn_5);
        } else {
            holder.paiStatusTv.setText("出局");
            holder.paiStatusTv.setBackgroundResource(R.drawable.shape_bg_cccccc_cn_5);
        }
        // A blank field clears the view instead of skipping it, so a recycled row never shows the
        // previous bid's name, price or phone.
        if (StringUtil.isNotBlank(info.getRealName())) {
            holder.noTv.setText(info.getRealName());
        } else {
            holder.noTv.setText("");
        }
        // Visibility is set both ways for the same reuse reason, and GONE also frees the tag's
        // space in the row.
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
}
