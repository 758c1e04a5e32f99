/*
 * Builds and runs a full-width pop-up menu of quick-entry icons for the information detail screen.
 * The constructor inflates the layout, pads it below the status bar and wires every icon. Close
 * only dismisses. Share hands off to the caller's OnShareListener. The other icons record a
 * tracking event from one map that all handlers share, then open a route or the service call and
 * close the window. The owner shows the menu with showAtLocation and can refresh the unread badge
 * with updateMsgNum at any point after construction.
 */
package com.cn.elvilix.module.base.info;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.module.base.util.CallUtil;
import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.module.base.R;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.util.common.StringUtil;

import java.util.HashMap;

public class InformationPopMenuDialog {
    private final Context context;//上下文对象
    /**
     * Built once in the constructor and never reassigned; every click handler and public method
     * below acts on this same window.
     */
    private final SimplePopupWindow popupWindow;
    private OnShareListener shareListener;//点击分享的回调

    public InformationPopMenuDialog(Activity activity, OnShareListener onShareListener) {
        // Tracking parameters shared by every tracked click handler. userId and date are fixed
        // when the menu is built, so an event sent minutes later still carries the build time.
        HashMap<String, String> map = new HashMap<>();
        // With no logged-in user the userId key is simply absent from the event, rather than sent
        // as null.
        if (LoginManager.getInstance().getUser() != null)
            map.put("userId", LoginManager.getInstance().getUser().getAccountId());
        map.put("date", String.valueOf(System.currentTimeMillis()));
        map.put("screen_name", "资讯详情页");
        //得到上下文
        this.context = activity;
        this.shareListener = onShareListener;

        //创建SimplePopupWindow
        popupWindow = new SimplePopupWindow(activity, ViewGroup.LayoutParams.MATCH_PARENT, (int) activity.getResources().getDimension(R.dimen.qb_px_276), R.layout.base_dialog_pop_menu_information).builder();
        // The window covers the status bar, so the placeholder below is sized to the status bar
        // height to push the menu content beneath it.
        popupWindow.setStatusBarCover();
        //设置占位的height
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(activity));
        popupWindow.findViewById(R.id.v_menu_status).setLayoutParams(layoutParams);
        //设置关闭窗口的点击事件
        popupWindow.findViewById(R.id.img_close).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                popupWindow.dismiss();
            }
        });
        //消息点击事件
        popupWindow.findViewById(R.id.img_pop_menu_msg).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Each handler overwrites the single quick_entrance_name key before serialising,
                // so only the most recent entry name appears in the JSON that is sent.
                map.put("quick_entrance_name", "消息");
                UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                ARouterHelper.build("/activity_main/push").navigation();
                popupWindow.dismiss();
            }
        });
        //首页点击事件
        popupWindow.findViewById(R.id.img_pop_menu_home).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                map.put("quick_entrance_name", "首页");
                UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                ARouterHelper.build("/activity_main/main").navigation();
                popupWindow.dismiss();
            }
        });
        //分享点击事件
        popupWindow.findViewById(R.id.img_pop_menu_share).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Share sends no tracking event here; the listener is optional, and with none set
                // the click just closes the menu.
                if (shareListener != null) {
                    shareListener.onShare();
                }
                popupWindow.dismiss();
            }
        });
        //购物车点击事件
        popupWindow.findViewById(R.id.img_pop_menu_cart).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                map.put("quick_entrance_name", "购物车");
                UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                ARouterHelper.build("/activity_trade/cart_list").navigation();
                popupWindow.dismiss();
            }
        });
        //足迹点击事件
        popupWindow.findViewById(R.id.img_pop_menu_trace).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                map.put("quick_entrance_name", "足迹");
                UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                ARouterHelper.build("/activity_product/my_pro_track").navigation();
                popupWindow.dismiss();
            }
        });
        //我的收藏点击事件
        popupWindow.findViewById(R.id.img_pop_menu_fav).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                map.put("quick_entrance_name", "我的收藏");
                UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                ARouterHelper.build("/activity_main/my_fav_pro_pur").navigation();
                popupWindow.dismiss();
            }
        });
        //在线客服
        popupWindow.findViewById(R.id.img_pop_menu_service).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                map.put("quick_entrance_name", "在线客服");
                UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                // Customer service calls a helper with the activity instead of opening a route,
                // but it still tracks and dismisses like the others.
                CallUtil.callServer(activity);
                popupWindow.dismiss();
            }
        });
        //意见反馈
        popupWindow.findViewById(R.id.img_pop_menu_opinion).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                map.put("quick_entrance_name", "意见反馈");
                UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                ARouterHelper.build("/activity_main/opinion").navigation();
                popupWindow.dismiss();
            }
        });
    }

    public void showAtLocation(View parent, int gravity) {
        //隐藏键盘
        KeyboardUtils.hideSoftInput((Activity) context);
        popupWindow.showAtLocation(parent, gravity);
    }

    public void dismiss() {
        // popupWindow is final and set in the constructor, so this check never fails once the
        // object exists.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * 修改消息个数
     */
    public void updateMsgNum(String msgNum) {
        TextView tvNumDot = (TextView) popupWindow.findViewById(R.id.tv_num_dot);
        // A blank string or exactly "0" hides the badge. Any other text is shown as given, for
        // example "12" shows 12, and it is not parsed as a number.
        if (StringUtil.isBlank(msgNum) || "0".equals(msgNum)) {
            tvNumDot.setVisibility(View.GONE);
        } else {
            tvNumDot.setVisibility(View.VISIBLE);
            tvNumDot.setText(msgNum);
        }
    }

    public interface OnShareListener {
        void onShare();
    }
}
