/*
 * Shows one activity's products in one of two row layouts, chosen once by the choose flag. In
 * choose mode a tap flips the select flag kept in the ActivityChooseProInfo item, redraws the list
 * and posts ItemSelectEvent; products that already have an audit status cannot be ticked. In the
 * other mode each row shows its audit status and a quit control that asks for confirmation, calls
 * the server, and posts QuitActivityEvent only on success. Selection lives in the caller's list
 * items, so whoever needs the chosen products reads the flags from that list.
 */
package com.midarel.activity.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.activity.ActivityManager;
import com.midarel.model.activity.ActivityProInfo;
import com.midarel.pro.databinding.ItemListActivityProBinding;
import com.midarel.pro.databinding.ItemListActivityProChooseBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Products of one activity. In choose mode (the "all" tab) a tap ticks a product for registration;
 * otherwise each row shows its review state and can be withdrawn.
 */
public class ActivityProListAdapter extends BaseAdapter {

    private final RxAppCompatActivity context;
    private final String activityId;
    private final ArrayList<ActivityChooseProInfo> list;
    /**
     * Fixed for the adapter's life, so every recycled row has the layout this mode inflates, which
     * the casts of the convertView tag in getView rely on.
     */
    private final boolean choose;

    public ActivityProListAdapter(RxAppCompatActivity context, String activityId, ArrayList<ActivityChooseProInfo> list) {
        // Without the flag the adapter starts in review mode.
        this(context, activityId, list, false);
    }

    public ActivityProListAdapter(RxAppCompatActivity context, String activityId, ArrayList<ActivityChooseProInfo> list, boolean choose) {
        this.context = context;
        this.activityId = activityId;
        this.list = list;
        this.choose = choose;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ActivityChooseProInfo info = list.get(position);
        if (choose) {
            ItemListActivityProChooseBinding binding = convertView == null
                    ? ItemListActivityProChooseBinding.inflate(LayoutInflater.from(context), parent, false)
                    : (ItemListActivityProChooseBinding) convertView.getTag();
            // On a fresh inflate this stores the binding so a later reuse of the row can read it
            // back from the tag.
            binding.getRoot().setTag(binding);
            // Products already entered (with a review state) cannot be ticked again.
            show(info.getProInfo(), binding.tvTitle, binding.tvPrice, binding.tvPriceUnit, binding.imgPro);
            // For example status "0" counts as entered and hides the tick, while a null or ""
            // status leaves the product selectable.
            boolean entered = info.getProInfo().getAuditStatus() != null && !info.getProInfo().getAuditStatus().isEmpty();
            binding.imgTick.setSelected(info.isSelect());
            // INVISIBLE, unlike GONE, keeps the tick's space in the row.
            binding.imgTick.setVisibility(entered ? View.INVISIBLE : View.VISIBLE);
            // Entered rows get a null listener so a recycled row that was selectable before loses
            // its old handler.
            binding.getRoot().setOnClickListener(entered ? null : v -> {
                // The flag is flipped on the item itself; notifyDataSetChanged redraws the ticks
                // and the event carries no data, so subscribers read the flags from the list.
                info.setSelect(!info.isSelect());
                notifyDataSetChanged();
                EventBus.getDefault().post(new ItemSelectEvent());
            });
            return binding.getRoot();
        }
        ItemListActivityProBinding binding = convertView == null
                ? ItemListActivityProBinding.inflate(LayoutInflater.from(context), parent, false)
                : (ItemListActivityProBinding) convertView.getTag();
        binding.getRoot().setTag(binding);
        show(info.getProInfo(), binding.tvTitle, binding.tvPrice, binding.tvPriceUnit, binding.imgPro);
        // Status codes map through stateText; unknown or null codes leave the label empty.
        binding.tvState.setText(stateText(info.getProInfo().getAuditStatus()));
        // The handler is set again on each getView, so a recycled row always quits the product it
        // now shows, and only after the dialog is confirmed.
        binding.tvQuit.setOnClickListener(v -> new AlertDialog(context).builder()
                .setMsg("确认将该产品退出活动?")
                .setPositiveButton("确定", v1 -> quit(info.getProInfo().getActivityProductId()))
                .setNegativeButton("取消", null).show());
        return binding.getRoot();
    }

    /** Withdraws the entry on the server; the lists drop it once the server agrees. */
    private void quit(String activityProductId) {
        // Nothing changes locally here; on success the event with the entry id lets the screens
        // reload, on refusal the server's message is shown, and onError does nothing.
        ActivityManager.getInstance().quitActivityPro(context, activityProductId, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String s) {
                EventBus.getDefault().post(new QuitActivityEvent(activityProductId));
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void onError() {
            }
        });
    }

    private void show(ActivityProInfo pro, TextView title, TextView price, TextView unit, ImageView img) {
        title.setText(pro.getProductTitle());
        price.setText(pro.getProductPrice());
        // A null unit clears the label, and "米" gives "元/米"; the price text is shown as returned.
        unit.setText(pro.getProductUnit() == null ? "" : "元/" + pro.getProductUnit());
        ImageLoaderHelper.displayImage(context, pro.getProductImage(), img);
    }

    private static String stateText(String auditStatus) {
        // "0".equals keeps a null status from throwing: "0" 审核中, "1" 已通过, "2" 已驳回, anything else
        // "".
        if ("0".equals(auditStatus)) {
            return "审核中";
        } else if ("1".equals(auditStatus)) {
            return "已通过";
        } else if ("2".equals(auditStatus)) {
            return "已驳回";
        }
        return "";
    }

    /**
     * Pairs a product with its tick state; select starts false until a tap flips it.
     */
    public static class ActivityChooseProInfo {
        private ActivityProInfo proInfo;
        private boolean select;

        public ActivityProInfo getProInfo() {
            return proInfo;
        }

        public void setProInfo(ActivityProInfo proInfo) {
            this.proInfo = proInfo;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * A product was ticked or unticked.
     */
    public static class ItemSelectEvent {
    }

    /**
     * A registered product was withdrawn from the activity.
     */
    public static class QuitActivityEvent {
        /**
         * The activity product id of the withdrawn entry, as passed to quitActivityPro.
         */
        private final String activityProId;

        public QuitActivityEvent(String activityProId) {
            this.activityProId = activityProId;
        }

        public String getActivityProId() {
            return activityProId;
        }
    }
}
