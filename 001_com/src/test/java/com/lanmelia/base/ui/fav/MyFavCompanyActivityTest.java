package com.lanmelia.base.ui.fav;

import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.ui.base.Screens;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.company.CompanyManager;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Mine → "关注的企业" (R:/activity_company_open/fav): a BaseActivity screen with a PullToRefreshListView and an AlertDialog. */
@RunWith(RobolectricTestRunner.class)
public class MyFavCompanyActivityTest {
    private static final String SHOP = "锦华化纤面料行";

    @Test
    public void pullShowsNewlyFollowedShopAndDialogUnfollowsIt() {
        Screens.fresh();
        Screens.loginDemo();
        // one followed shop, so the list (not its empty view) is on screen
        MyFavCompanyActivity first = Screens.start(MyFavCompanyActivity.class, (Bundle) null);
        boolean followedHere = call(l -> CompanyManager.getInstance().favCompany(first, me(), "20003", "恒盛家纺布艺", l));

        MyFavCompanyActivity a = Screens.start(MyFavCompanyActivity.class, (Bundle) null);
        assertTrue(texts(a.getWindow().getDecorView()), shows(a.listView, "恒盛家纺布艺"));
        assertFalse(texts(a.listView).contains(SHOP));

        // followed meanwhile (as the shop's page does): a pull down reloads the list
        assertTrue(call(l -> CompanyManager.getInstance().favCompany(a, me(), "20002", SHOP, l)));
        PullToRefreshBase<?> pull = (PullToRefreshBase<?>) a.listView.getParent();
        Screens.pullDown(pull);
        assertTrue(texts(a.listView), shows(a.listView, SHOP));

        // long press → "取消关注" dialog → 确认: the row goes and the server forgot the follow
        longPress(a.listView, SHOP);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dv = dialog.getWindow().getDecorView();
        assertTrue(texts(dv).contains("您确定要取消关注该企业吗？"));
        button(dv, "确认").performClick();
        Screens.await(() -> "取消关注成功~".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        assertFalse(texts(a.listView).contains(SHOP));
        Screens.pullDown(pull);
        Screens.await(() -> !pull.isRefreshing());
        assertTrue(texts(a.listView).contains("恒盛家纺布艺"));
        assertFalse(texts(a.listView).contains(SHOP));

        if (followedHere) {
            call(l -> CompanyManager.getInstance().disFavCompany(a, "20003", l));
        }
    }

    private static String me() {
        return com.midarel.manager.login.LoginManager.getInstance().getUser().getAccountId();
    }

    /** Runs one manager call and waits for its answer: true on success. */
    private static boolean call(java.util.function.Consumer<ServerResponseListener<Boolean>> request) {
        AtomicReference<Boolean> r = new AtomicReference<>();
        request.accept(new ServerResponseListener<Boolean>() {
            public void onSuccess(Boolean ok) { r.set(true); }
            public void onFailed(String code, String msg) { r.set(false); }
            public void onError() { r.set(false); }
        });
        Screens.await(() -> r.get() != null);
        return r.get();
    }

    private static void longPress(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                int position = list.getPositionForView(row);
                list.getOnItemLongClickListener().onItemLongClick(list, row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        throw new AssertionError("no row shows " + text + ":\n" + texts(list));
    }

    private static View button(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = button(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
