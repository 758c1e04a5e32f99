/*
 * Follows a shop from its page with rl_fav, then opens Mine's followed list through ll_my_focus
 * and checks the shop's row is there. A long press on that row opens a confirm dialog, and tapping
 * 确认 must give the success toast and leave no row with the shop's name. The private longPress
 * helper finds the row among the list's laid-out children and calls the list's own long-click
 * listener with that row's position and id.
 */
package com.lanmelia.base.ui.fav;

import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.lanmelia.base.ui.detail.CompanyDetailActivity;
import com.lanmelia.base.ui.detail.CompanyDetailTest;
import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A shop followed on its page is listed under Mine → 关注的企业; a long press there unfollows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MyFavCompanyActivityTest {
    /**
     * The name that CompanyDetailTest.shop reaches and that both the list check and the long press
     * match rows on.
     */
    private static final String SHOP = "锦华化纤面料行";

    @Test
    public void followedShopIsListedAndUnfollowedByLongPress() {
        MainActivity main = Screens.home();
        // main is kept because Screens.mine needs the home screen later to reach Mine, with the
        // shop page stacked above it.
        CompanyDetailActivity shop = CompanyDetailTest.shop(main);
        Screens.tap(shop, "rl_fav");
        assertTrue(shows(shop, "已关注"));

        Screens.mine(main, "ll_my_focus");
        MyFavCompanyActivity a = Screens.next(MyFavCompanyActivity.class);
        assertTrue(texts(a), shows(a.listView, SHOP));

        longPress(a.listView, SHOP);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog), shows(dialog, "您确定要取消关注该企业吗？"));
        Screens.tap(dialog, "确认");
        // The toast is awaited and the result asserted, so a toast that never comes fails here and
        // not at the list check.
        assertTrue(Screens.waitFor(() -> Screens.toasted("取消关注成功~")));
        assertFalse(texts(a.listView).contains(SHOP));
    }

    /**
     * Only rows the ListView has laid out through getChildAt are searched, so the shop's row must
     * be on screen.
     */
    private static void longPress(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                // The adapter position comes from the row itself, so the listener gets the same
                // position and id a real long press on that row would.
                int position = list.getPositionForView(row);
                list.getOnItemLongClickListener().onItemLongClick(list, row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        // When no laid-out row shows the text, the error carries every text of the list so the
        // miss can be read.
        throw new AssertionError("no row shows " + text + ":\n" + texts(list));
    }
}
