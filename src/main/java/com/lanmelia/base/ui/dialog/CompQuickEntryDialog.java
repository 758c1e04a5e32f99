/*
 * Builds a full-width popup of quick-entry shortcuts (messages, home, search, cart, footprints,
 * favorites, customer service, feedback) with an unread-message badge. The constructor builds the
 * window through SimplePopupWindow with a fixed height, sizes a spacer view to the status bar, and
 * wires each button the same way: send a tracker event under one shared name with the entry's
 * label, open the target screen, then dismiss the window. showAtLocation hides the soft keyboard
 * before showing the window. updateMsgNum refreshes the badge once at construction and again each
 * time a caller invokes it.
 */
package com.lanmelia.base.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.elvilix.module.base.util.CallUtil;
import com.midarel.comp.R;
import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.util.common.StringUtil;

/**
 * description :快捷处理入口弹窗
 */
public class CompQuickEntryDialog {

    /**
     * Used for resources, tracking and routing; showAtLocation casts it to Activity, so it must be
     * an Activity by the time the popup is shown.
     */
    private Context context;
    private SimplePopupWindow quickEntryWindow;

    public CompQuickEntryDialog(Context context) {
        this.context = context;
        quickEntryWindow = new SimplePopupWindow(context,
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) context.getResources().getDimension(R.dimen.qb_px_276),
                R.layout.comp_dialog_quick).builder();

        // The top spacer gets the status bar's height, so the menu content starts below the status
        // bar that the window covers.
        quickEntryWindow.setStatusBarCover();
        //设置自适应状态栏高度
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        StatusBarUtil.getStatusBarHeight(context));
        quickEntryWindow.findViewById(R.id.v_menu_status).setLayoutParams(params);
        //关闭
        quickEntryWindow.findViewById(R.id.img_close).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                quickEntryWindow.dismiss();
            }
        });
        //通知
        quickEntryWindow.findViewById(R.id.img_pop_menu_msg).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Every entry sends the same event name and key; only the label value differs,
                // here "消息" for messages.
                UMTracker.sendEvent(context, "company_detail_quick_entrance_click", "quick_entrance_name", "消息");
                ARouterHelper.build("/activity_main/push").navigation();
                quickEntryWindow.dismiss();
            }
        });
        //首页
        quickEntryWindow.findViewById(R.id.img_pop_menu_home).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                UMTracker.sendEvent(context, "company_detail_quick_entrance_click", "quick_entrance_name", "首页");
                ARouterHelper.build("/activity_main/main").navigation();
                quickEntryWindow.dismiss();
            }
        });
        //搜索
        quickEntryWindow.findViewById(R.id.img_pop_menu_search).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                UMTracker.sendEvent(context, "company_detail_quick_entrance_click", "quick_entrance_name", "搜索");
                Bundle args = new Bundle();
                // The search result screen receives a "firstFragment" value of 3 through its
                // argument bundle.
                args.putInt("firstFragment", 3);
                ARouterHelper.build("/activity_main/search_result").with(args).navigation();
                quickEntryWindow.dismiss();
            }
        });
        //购物车
        quickEntryWindow.findViewById(R.id.img_pop_menu_cart).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                UMTracker.sendEvent(context, "company_detail_quick_entrance_click", "quick_entrance_name", "购物车");
                ARouterHelper.build("/activity_trade/cart_list").navigation();
                quickEntryWindow.dismiss();
            }
        });
        //足迹
        quickEntryWindow.findViewById(R.id.img_pop_menu_trace).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                UMTracker.sendEvent(context, "company_detail_quick_entrance_click", "quick_entrance_name", "足迹");
                ARouterHelper.build("/activity_product/my_pro_track").navigation();
                quickEntryWindow.dismiss();
            }
        });
        //收藏
        quickEntryWindow.findViewById(R.id.img_pop_menu_fav).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                UMTracker.sendEvent(context, "company_detail_quick_entrance_click", "quick_entrance_name", "我的收藏");
                ARouterHelper.build("/activity_main/my_fav_pro_pur").navigation();
                quickEntryWindow.dismiss();
            }
        });
        //客服
        quickEntryWindow.findViewById(R.id.img_pop_menu_service).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                UMTracker.sendEvent(context, "company_detail_quick_entrance_click", "quick_entrance_name", "在线客服");
                // Unlike the other entries, customer service does not route to a screen; it hands
                // the context to CallUtil.callServer, then dismisses.
                CallUtil.callServer(context);
                quickEntryWindow.dismiss();
            }
        });
        //意见反馈
        quickEntryWindow.findViewById(R.id.img_pop_menu_opinion).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                UMTracker.sendEvent(context, "company_detail_quick_entrance_click", "quick_entrance_name", "意见反馈");
                ARouterHelper.build("/activity_main/opinion").navigation();
                quickEntryWindow.dismiss();
            }
        });
        // Runs once here so the badge is right when the popup is first shown; later changes in the
        // unread count appear only after another call.
        updateMsgNum();
    }

    public void showAtLocation(View parent, int gravity){
        // Throws ClassCastException if the context given to the constructor is not an Activity.
        KeyboardUtils.hideSoftInput((Activity) context);
        quickEntryWindow.showAtLocation(parent, gravity);
    }

    /**
     * Reads the total unread count from MessageManagerV2 and caps the text at three characters:
     * 150 shows "99+", 7 shows "7", and 0 hides the badge.
     */
    public void updateMsgNum() {
        int num = MessageManagerV2.getInstance().getAllUnReadNum();
        String numStr = null;
        if (num > 99) {
            numStr = "99+";
        } else {
            numStr = String.valueOf(num);
        }

        // The badge id comes from a different module's R class than the other views in this
        // layout.
        TextView tv_num_dot = (TextView) quickEntryWindow.findViewById(com.midarel.module.base.R.id.tv_num_dot);
        if (StringUtil.isBlank(numStr) || "0".equals(numStr)) {
            tv_num_dot.setVisibility(View.GONE);
        } else {
            tv_num_dot.setVisibility(View.VISIBLE);
            tv_num_dot.setText(numStr);
        }
    }
}
