/*
 * Drives the address screens under Robolectric through the shared Screens helpers, which tap views
 * by id name or visible text, type into fields and wait for asynchronous work. Each test starts at
 * Screens.home(), goes through the Mine row to the address list and follows the activity chain
 * with next(), so each tap must launch the activity the following next() expects. The private
 * helpers hold and pick act on a list row and a region wheel. Most assertions pass texts(...) as
 * their message, so a failure prints what the screen showed.
 */
package com.brilaria.base.ui.address;

import static com.midarel.lib.ui.base.Screens.next;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.texts;
import static com.midarel.lib.ui.base.Screens.toast;
import static com.midarel.lib.ui.base.Screens.type;
import static com.midarel.lib.ui.base.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.ui.base.Screens;
import com.midarel.lib.ui.widget.wheel.TextWheelAdapter;
import com.midarel.lib.ui.widget.wheel.WheelView;
import com.midarel.lib.ui.widget.wheel.WheelViewAdapter;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** From Mine → 收货地址: a new default address (a short phone refused first), then another one deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AddressJobsTest {

    @Test
    public void addDefaultAddressAndDeleteAnother() {
        MainActivity main = Screens.home();
        Screens.mine(main, "ll_my_address");   // 收货地址
        AddressActivity list = next(AddressActivity.class);
        // The list must already hold a seeded address before anything is added.
        assertTrue(texts(list), shows(list, "李仓管"));

        tap(list.getWindow().getDecorView(), "新增收货地址");
        AddAddressActivity add = next(AddAddressActivity.class);
        type(add, "address_add_concater", "赵仓管");
        // A seven-digit mobile is typed first so that the first save is refused with the
        // mobile-error toast; the eleven-digit number comes only after that refusal.
        type(add, "address_add_mobile", "1390000");
        tap(add, "address_add_change");
        // The region row opens a dialog with three wheels; after the three picks and 确定, the
        // region field holds the names joined by spaces, e.g. "北京市 北京市 东城区".
        assertTrue(Screens.dialogShows("所在地区"));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        pick(sheet, "id_province", "北京市");
        pick(sheet, "id_city", "北京市");
        pick(sheet, "id_district", "东城区");
        tap(sheet, "确定");
        String region = ((TextView) Screens.view(add, "address_add_regions")).getText().toString();
        assertEquals("北京市 北京市 东城区", region);
        type(add, "address_add_address", "蓝印仓储 2号");
        // Marking the new address as default is what makes its row later show "[默认]" in front of
        // the region.
        tap(add, "address_add_default_image");
        // Save is a toolbar menu item, so it is fired through the activity shadow's clickMenuItem,
        // with the id "action_save" looked up by name.
        shadowOf(add).clickMenuItem(Screens.view(add, "my_toolbar").getResources().getIdentifier("action_save", "id", add.getPackageName()));
        assertEquals("手机号有误", toast());
        type(add, "address_add_mobile", "13900000077");
        shadowOf(add).clickMenuItem(add.getResources().getIdentifier("action_save", "id", add.getPackageName()));
        // Saving is asynchronous: the test polls until the form finishes and only then reads the
        // success toast.
        assertTrue(waitFor(add::isFinishing));
        assertEquals("地址保存成功~", toast());

        // The old list is closed and the Mine row tapped again, so a fresh AddressActivity loads
        // the list that includes the new address.
        list.finish();
        tap(main.getWindow().getDecorView(), "收货地址");
        AddressActivity again = next(AddressActivity.class);
        RecyclerView rows = (RecyclerView) Screens.view(again, "address_list_view");
        assertTrue(texts(again), shows(rows, "赵仓管"));
        String first = texts(rows.getChildAt(0));
        // The new default is expected in the first child row, with the default mark directly
        // followed by the region text read from the form.
        assertTrue(first, first.contains("赵仓管") && first.contains("[默认]" + region) && first.contains("蓝印仓储 2号"));

        View lee = null;
        // The loop keeps the last child whose text contains the seeded name.
        for (int i = 0; i < rows.getChildCount(); i++) if (texts(rows.getChildAt(i)).contains("李仓管")) lee = rows.getChildAt(i);
        // performLongClick returns true only when a listener handled it; here it opens the dialog
        // whose "删除" entry removes the row.
        assertTrue(lee.findViewById(again.getResources().getIdentifier("rl_item", "id", again.getPackageName())).performLongClick());
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        assertTrue(waitFor(() -> !texts(rows).contains("李仓管")));
        // With one address added and one deleted, two rows remain, so the seeded list holds two
        // addresses.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    /** The default address deleted, the one left edited without making it the default: it stays in the list, edited. */
    @Test
    public void editTheOnlyAddressLeft() {
        MainActivity main = Screens.home();
        Screens.mine(main, "ll_my_address");   // 收货地址
        AddressActivity list = next(AddressActivity.class);
        RecyclerView rows = (RecyclerView) Screens.view(list, "address_list_view");
        // Both seeded rows must show; deleting the first leaves the second as the only address.
        assertTrue(texts(list), shows(rows, "王演示") && shows(rows, "李仓管"));
        hold(list, rows, "王演示");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        assertTrue(waitFor(() -> !texts(rows).contains("王演示")));

        hold(list, rows, "李仓管");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "编辑");
        AddAddressActivity edit = next(AddAddressActivity.class);
        // The edit form fills from the chosen address asynchronously, so the test waits for the
        // contact name before typing a new street.
        assertTrue(waitFor(() -> "李仓管".equals(((TextView) Screens.view(edit, "address_add_concater")).getText().toString())));
        type(edit, "address_add_address", "钱江仓储 5号库");
        shadowOf(edit).clickMenuItem(edit.getResources().getIdentifier("action_save", "id", edit.getPackageName()));
        assertTrue(waitFor(edit::isFinishing));
        // The original list is polled, not a new one, so the edit must reach the list that was
        // left open.
        assertTrue(waitFor(() -> texts(rows).contains("李仓管") && texts(rows).contains("钱江仓储 5号库")));
    }

    /** A long press on the row that shows the text. */
    private static void hold(AddressActivity list, RecyclerView rows, String text) {
        // Only the children currently laid out are searched; the first match gets the long press,
        // and a text no row contains throws an AssertionError naming it.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) {
                assertTrue(rows.getChildAt(i).findViewById(list.getResources().getIdentifier("rl_item", "id", list.getPackageName())).performLongClick());
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** Turns the region wheel to the name, as a finger does. */
    private static void pick(View sheet, String wheelId, String name) {
        // The wheel id is resolved by name against the dialog's own package.
        WheelView wheel = sheet.findViewById(sheet.getResources().getIdentifier(wheelId, "id", sheet.getContext().getPackageName()));
        WheelViewAdapter items = wheel.getViewAdapter();
        for (int i = 0; i < items.getItemsCount(); i++) {
            // Item texts come through TextWheelAdapter, and contentEquals compares the
            // CharSequence by content.
            if (name.contentEquals(((TextWheelAdapter) items).getItemText(i))) {
                wheel.setCurrentItem(i);
                // A wait whose condition is always true lets queued main-looper work run before
                // the next wheel is turned.
                Screens.waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("no " + name);
    }
}
