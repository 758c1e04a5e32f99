/*
 * Builds a full-width popup menu of fixed height from a layout and wires each button to a router
 * navigation. Subclasses must supply the favourites action and may replace the service action.
 * Every menu button except close goes through bind, which runs its action and then dismisses the
 * popup. Callers construct the menu once, then call showAtLocation to display it and updateMsgNum
 * whenever the unread badge should change.
 */
package com.cn.elvilix.module.base.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.elvilix.module.base.util.CallUtil;
import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.module.base.R;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.util.common.StringUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Quick-entry menu of the purchase detail pages (message, home, search, cart, trace, favourites,
 * service, feedback). Favourites and service are left to the page.
 */
public abstract class FlQuickWindow {
    /**
     * Used for resources, the status-bar height, hiding the keyboard and the default service call.
     */
    private final RxAppCompatActivity context;
    /** Which page opened the menu (1: purchase detail). */
    private final int type;
    private final SimplePopupWindow window;

    public FlQuickWindow(RxAppCompatActivity context, int type) {
        this.context = context;
        this.type = type;
        window = new SimplePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT,
                (int) context.getResources().getDimension(R.dimen.qb_px_276), R.layout.comp_dialog_quick).builder();
        window.setStatusBarCover();
        // The popup is set to cover the status bar, so this spacer view is sized to the status-bar
        // height to push the menu content below it.
        window.findViewById(R.id.v_menu_status).setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context)));
        // Close is wired directly rather than through bind; it only dismisses.
        window.findViewById(R.id.img_close).setOnClickListener(v -> window.dismiss());
        bind(R.id.img_pop_menu_msg, () -> ARouterHelper.build("/activity_main/push").navigation());
        bind(R.id.img_pop_menu_home, () -> ARouterHelper.build("/activity_main/main").navigation());
        bind(R.id.img_pop_menu_search, () -> {
            Bundle args = new Bundle();
            // The search-result screen receives a fixed firstFragment extra from this menu.
            args.putInt("firstFragment", 3);
            ARouterHelper.build("/activity_main/search_result").with(args).navigation();
        });
        bind(R.id.img_pop_menu_cart, () -> ARouterHelper.build("/activity_trade/cart_list").navigation());
        bind(R.id.img_pop_menu_trace, () -> ARouterHelper.build("/activity_product/my_pro_track").navigation());
        bind(R.id.img_pop_menu_opinion, () -> ARouterHelper.build("/activity_main/opinion").navigation());
        // Method references dispatch to the subclass overrides at click time, and the popup is
        // dismissed after them like every other entry.
        bind(R.id.img_pop_menu_fav, this::onFavBtnClick);
        bind(R.id.img_pop_menu_service, this::onServerBtnClick);
    }

    private void bind(int id, Runnable action) {
        window.findViewById(id).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                action.run();
                // Dismissal follows each action, so the menu closes after the navigation has been
                // started.
                window.dismiss();
            }
        });
    }

    public abstract void onFavBtnClick();

    /** Default: call the platform's customer service. */
    public void onServerBtnClick() {
        // Subclasses may override this to replace the call, and bind still dismisses the menu
        // afterwards.
        CallUtil.callServer(context);
    }

    public void showAtLocation(View parent, int gravity) {
        // Hides the soft keyboard before showing, so it is not left open over the menu.
        KeyboardUtils.hideSoftInput(context);
        window.showAtLocation(parent, gravity);
    }

    /** Unread count shown on the message entry; blank or "0" hides it. */
    public void updateMsgNum(String num) {
        TextView dot = (TextView) window.findViewById(R.id.tv_num_dot);
        // "12" shows the badge reading 12. Null, blank or "0" hide it. Any other text, such as
        // "00", is shown as it is.
        if (StringUtil.isBlank(num) || "0".equals(num)) {
            dot.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            dot.setText(num);
        }
    }
}
