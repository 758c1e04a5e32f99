/*
 * Binds the user's own purchase requests to rows of item_list_my_purchase and wires up each row's
 * buttons. For each position, getView reuses the cached child views and fills in the picture,
 * title, status text and colour, update time and a quote-count line. It then picks one of three
 * action panels from the find status and check status. Button clicks open the quote list or the
 * edit screen with the request id in a Bundle, or ask PurchaseManager to republish; on success the
 * row moves to the top of the shared list and the view refreshes.
 */
package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;

import java.util.ArrayList;

public class MyPurchaseAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<OldPurchaseInfo> mPurchaseList;

    public MyPurchaseAdapter(ArrayList<OldPurchaseInfo> purchaseList, Context context) {
        this.mContext = context;
        this.mPurchaseList = purchaseList;
    }

    @Override
    public int getCount() {
        return mPurchaseList.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return null and 0 for every row; row data comes straight from the
        // list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final OldPurchaseInfo purchase = mPurchaseList.get(position);
        if (convertView == null) {
            // Inflating against the parent without attaching keeps the row's XML layout
            // parameters.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_my_purchase, parent, false);
        }
        ViewHolder holder = null;
        // The holder is built and stored as the tag only when a row view is first created;
        // recycled rows reuse it.
        Object tag = convertView.getTag();
        if (tag != null) {
            holder = (ViewHolder) tag;
        }
        if (holder == null) {
            holder = new ViewHolder();
            holder.purchaseImg = (ImageView) convertView.findViewById(R.id.img_item_purchase_logo);
            holder.purchaseTitleTv = (TextView) convertView.findViewById(R.id.tv_item_purchase_name);
            holder.pubTimeTv = (TextView) convertView.findViewById(R.id.tv_item_purchase_pub_day);
            holder.stateTv = (TextView) convertView.findViewById(R.id.tv_item_purchase_state);
            holder.quoteNumTv = (TextView) convertView.findViewById(R.id.tv_item_quote_num);
            holder.transImg = convertView.findViewById(R.id.trans_img);
            holder.isFindTv = (TextView) convertView.findViewById(R.id.found_tv);
            holder.shenheEditTv = (TextView) convertView.findViewById(R.id.tv_shenhe_edit);
            holder.qgzRl = (RelativeLayout) convertView.findViewById(R.id.rl_qgz);
            holder.qEditTv = (TextView) convertView.findViewById(R.id.tv_q_edit);
            holder.retryTv = (TextView) convertView.findViewById(R.id.tv_retry);
            holder.qBaojiaTv = (TextView) convertView.findViewById(R.id.tv_q_baojia);
            holder.yzdRl = (RelativeLayout) convertView.findViewById(R.id.rl_yzd);
            holder.yFindTv = (TextView) convertView.findViewById(R.id.tv_y_find);
            holder.yBaojiaTv = (TextView) convertView.findViewById(R.id.tv_y_baojia);
            convertView.setTag(holder);
        }
        if (purchase.getImage() != null) {
            ImageLoaderHelper.displayImage(mContext, purchase.getImage().getOrigin(), holder.purchaseImg, R.drawable.pur_ic_pur_load_img);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", holder.purchaseImg, R.drawable.pur_ic_pur_load_img);
        }
        holder.purchaseTitleTv.setText(purchase.getTradeInfoName());
        // The state text set here is replaced below. The colour is red only for the exact
        // rejected-review string and grey otherwise, and it is set on every bind so a recycled row
        // does not keep an old red.
        holder.stateTv.setText(purchase.getPurchasePubState());
        if (purchase.getPurchasePubState().equals("审核驳回")) {
            holder.stateTv.setTextColor(Color.parseColor("#ff4747"));
        } else {
            holder.stateTv.setTextColor(Color.parseColor("#666666"));
        }

        if (purchase.getPurchasePubState().equals("求购中") && !purchase.isValid()) {
            holder.stateTv.setText("求购中已过期");//状态为求购中,显示日期为过期，显示已过期
        } else {
            holder.stateTv.setText(purchase.getPurchasePubState());
        }
        holder.pubTimeTv.setText(purchase.getUpdateTimeString());

        // The quote line checks in this order. A non-empty newQuote other than "0" comes first:
        // "3" shows 新收到3条报价 in red. Otherwise a quoteAmount other than "0" is used: "5" shows
        // 已收到5条报价 in grey. If both are zero, the line is hidden.
        if (!purchase.getNewQuote().isEmpty() && !purchase.getNewQuote().equals("0")) {
            holder.quoteNumTv.setVisibility(View.VISIBLE);
            holder.quoteNumTv.setText("新收到" + purchase.getNewQuote() + "条报价");
            holder.quoteNumTv.setTextColor(Color.parseColor("#ff4747"));
        } else if (!purchase.getQuoteAmount().equals("0")) {
            holder.quoteNumTv.setVisibility(View.VISIBLE);
            holder.quoteNumTv.setText("已收到" + purchase.getQuoteAmount() + "条报价");
            holder.quoteNumTv.setTextColor(Color.parseColor("#adadad"));
        } else {
            holder.quoteNumTv.setVisibility(View.GONE);
        }

        // Exactly one of three panels ends up visible. Find 1 with check 1 shows the pinned panel,
        // and find other than 1 with check 1 shows the in-progress panel. Any check other than 1
        // shows the review-edit text, whatever the find status. The pinned marker and image depend
        // on findStatus alone.
        if (purchase.getFindStatus() == 1) {
            holder.transImg.setVisibility(View.VISIBLE);
            holder.isFindTv.setVisibility(View.VISIBLE);
            if (purchase.getCheckStatus() == 1) {
                holder.yzdRl.setVisibility(View.VISIBLE);
                holder.qgzRl.setVisibility(View.GONE);
                holder.shenheEditTv.setVisibility(View.GONE);
            } else {
                holder.shenheEditTv.setVisibility(View.VISIBLE);
                holder.yzdRl.setVisibility(View.GONE);
                holder.qgzRl.setVisibility(View.GONE);
            }
        } else {
            holder.transImg.setVisibility(View.GONE);
            holder.isFindTv.setVisibility(View.GONE);
            if (purchase.getCheckStatus() == 1) {
                holder.yzdRl.setVisibility(View.GONE);
                holder.qgzRl.setVisibility(View.VISIBLE);
                holder.shenheEditTv.setVisibility(View.GONE);
            } else {
                holder.shenheEditTv.setVisibility(View.VISIBLE);
                holder.yzdRl.setVisibility(View.GONE);
                holder.qgzRl.setVisibility(View.GONE);
            }
        }

        // Listeners are set on every bind, so a recycled row always acts on the purchase now at
        // this position rather than the one it first showed.
        holder.yBaojiaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("id", purchase.getTradeInfoId());
                // Setting newQuote to "0" and refreshing before navigating makes the row drop its
                // red new-quote line at once.
                purchase.setNewQuote("0");
                notifyDataSetChanged();
                ARouterHelper.build("/activity_purchase/my_purchase_quote_list").with(b).navigation();
            }
        });
        holder.qBaojiaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("id", purchase.getTradeInfoId());
                purchase.setNewQuote("0");
                notifyDataSetChanged();
                ARouterHelper.build("/activity_purchase/my_purchase_quote_list").with(b).navigation();
            }
        });
        // The edit screen gets the id under the key "tradeInfoId", while the quote list gets it
        // under "id".
        holder.shenheEditTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("tradeInfoId", purchase.getTradeInfoId());
                ARouterHelper.build("/activity_purchase/pub_edit").with(b).navigation();

            }
        });

        holder.qEditTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("tradeInfoId", purchase.getTradeInfoId());
                ARouterHelper.build("/activity_purchase/pub_edit").with(b).navigation();
            }
        });
        holder.yFindTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                // The extra "isNew" = "rePub" is the only difference from the Bundle the other
                // edit buttons send.
                b.putString("isNew", "rePub");
                b.putString("tradeInfoId", purchase.getTradeInfoId());
                ARouterHelper.build("/activity_purchase/pub_edit").with(b).navigation();
            }
        });
        holder.retryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Republishing sends the current user's account id with the request id; the result
                // arrives in the listener below.
                String accountId = LoginManager.getInstance().getUser().getAccountId();
                PurchaseManager.getInstance().purchaseRepub(mContext, accountId, purchase.getTradeInfoId()
                        , new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                // On success the entry is read again from the list at the position
                                // captured at bind time. It gets the update text "刚刚" and valid
                                // set to true, is removed, and is reinserted at index 0. For
                                // position 3, rows 0 to 2 shift down to 1 to 3 before every row is
                                // redrawn.
                                OldPurchaseInfo purchase = mPurchaseList.get(position);
                                ToastUtil.showToast(mContext, "重发成功");
                                purchase.setUpdateTimeString("刚刚");
                                mPurchaseList.remove(position);
                                purchase.setValid(true);
                                mPurchaseList.add(0, purchase);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onFailed(String errCode, String errMsg) {
                                // A failure shows the server's message as a toast; onError shows
                                // nothing.
                                ToastUtil.showToast(mContext, errMsg);
                            }

                            @Override
                            public void onError() {
                            }
                        });
            }
        });

        return convertView;
    }

    /**
     * Holds one row's child views; the last group of fields belongs to the three action panels
     * chosen in getView.
     */
    class ViewHolder {
        ImageView purchaseImg;
        TextView purchaseTitleTv;
        TextView stateTv;
        TextView pubTimeTv;
        TextView quoteNumTv;

        /**
         * Typed as View because only its visibility is changed.
         */
        View transImg;
        TextView isFindTv;
        TextView shenheEditTv;//审核中，审核驳回，修改
        RelativeLayout qgzRl;//求购中，审核通过：  修改按钮 报价按钮
        TextView qEditTv;
        TextView retryTv;
        TextView qBaojiaTv;
        RelativeLayout yzdRl;//已置顶
        TextView yFindTv;
        TextView yBaojiaTv;
    }
}
