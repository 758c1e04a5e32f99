package com.lanmelia.base.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.comp.R;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.company.CompContactInfo;

import java.util.List;

/**
 * Shows one row per CompContactInfo with a name and up to four contact fields, hiding each field
 * row whose value is blank. Each of the two call icons logs a click event tagged with compId and
 * opens the phone dialer with its number, or shows a message dialog when that number is blank. The
 * list is held by reference and read live, so changes to it need a notify call on the adapter.
 */
public class ContactRVAdapter extends RecyclerView.Adapter<ContactRVAdapter.ViewHolder> {

    private List<CompContactInfo> mContactList;

    private Context mContext;

    /**
     * Used only as the id in click tracking events.
     */
    private String compId;

    static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameTv;
        public TextView mobileTv;
        public TextView phoneTv;
        public TextView qqTv;
        public TextView wxTv;

        public RelativeLayout mobileRl;
        public RelativeLayout phoneRl;
        public RelativeLayout qqRl;
        public RelativeLayout wxRl;

        public ImageView mobileCallImg;
        public ImageView phoneCallImg;

        /**
         * All views are looked up once per inflated row and reused on every bind, so the row
         * layout must contain each of these ids.
         */
        public ViewHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.tv_name);
            mobileTv = view.findViewById(R.id.tv_mobile);
            phoneTv = view.findViewById(R.id.tv_phone);
            qqTv = view.findViewById(R.id.tv_qq);
            wxTv = view.findViewById(R.id.tv_wx);
            mobileRl = view.findViewById(R.id.rl_mobile);
            phoneRl = view.findViewById(R.id.rl_phone);
            qqRl = view.findViewById(R.id.rl_qq);
            wxRl = view.findViewById(R.id.rl_wx);
            mobileCallImg = view.findViewById(R.id.img_mobile_call);
            phoneCallImg = view.findViewById(R.id.img_phone_call);
        }
    }

    public ContactRVAdapter(Context context, List<CompContactInfo> contactList, String compId) {
        mContactList = contactList;
        mContext = context;
        this.compId = compId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_comp_contact, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CompContactInfo contactInfo = mContactList.get(position);

        // Listeners are set on every bind so a recycled holder dials the contact at its current
        // position, captured in contactInfo.
        holder.mobileCallImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CountManager.getInstance().sendClickEvent(mContext, compId, "shop", "call");
                call(contactInfo.getMobile());
            }
        });
        holder.phoneCallImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CountManager.getInstance().sendClickEvent(mContext, compId, "shop", "call");
                call(contactInfo.getTelephone());
            }
        });

        holder.nameTv.setText(contactInfo.getName());

        // Visibility is set in both branches because holders are recycled. Without the else, a row
        // hidden for one contact would stay hidden for the next.
        if (CommonUtils.isNotBlank(contactInfo.getMobile())) {
            holder.mobileTv.setText(contactInfo.getMobile());
            holder.mobileRl.setVisibility(View.VISIBLE);
        } else {
            holder.mobileRl.setVisibility(View.GONE);
        }

        if (CommonUtils.isNotBlank(contactInfo.getTelephone())) {
            holder.phoneTv.setText(contactInfo.getTelephone());
            holder.phoneRl.setVisibility(View.VISIBLE);
        } else {
            holder.phoneRl.setVisibility(View.GONE);
        }


        if (CommonUtils.isNotBlank(contactInfo.getQq())) {
            holder.qqTv.setText(contactInfo.getQq());
            holder.qqRl.setVisibility(View.VISIBLE);
        } else {
            holder.qqRl.setVisibility(View.GONE);
        }

        if (CommonUtils.isNotBlank(contactInfo.getWechatNo())) {
            holder.wxTv.setText(contactInfo.getWechatNo());
            holder.wxRl.setVisibility(View.VISIBLE);
        } else {
            holder.wxRl.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Read on every call, so the list passed to the constructor must not be null.
        return mContactList.size();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call; for example,
     * 12345 becomes tel:12345.
     */
    private void call(String phone) {
        if (CommonUtils.isNotBlank(phone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            // NEW_TASK lets the intent start even when mContext is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } else {
            new AlertDialog(mContext).builder().setMsg("该公司未设置联系方式").show();
        }
    }


}
