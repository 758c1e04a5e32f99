package com.brilaria.base.ui.address;

import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.ui.base.Screens;
import com.midarel.order.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Mine → "收货地址" (isFrom main): data-binding screens; list rows and the edit form bind a ContactInfo item variable. */
@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {
    private AddressActivity list;
    private RecyclerView rows;

    @Before
    public void openList() {
        Screens.fresh();
        Screens.loginDemo();
        Bundle extras = new Bundle();
        extras.putString("isFrom", AddressActivity.IS_FROM_MAIN);
        list = Screens.start(AddressActivity.class, extras);
        rows = list.findViewById(R.id.address_list_view);
        assertTrue(texts(list.getWindow().getDecorView()), shows(rows, "李仓管"));
    }

    @Test
    public void listShowsTheServersAddressesDefaultFirst() {
        assertEquals(2, rows.getChildCount());
        String first = texts(rows.getChildAt(0)), second = texts(rows.getChildAt(1));
        assertTrue(first, first.contains("王演示") && first.contains("13800000001") && first.contains("[默认]浙江省 绍兴市 柯桥区面料市场 A区 108号"));
        assertTrue(second, second.contains("李仓管") && second.contains("13900000002") && !second.contains("[默认]"));
    }

    /** Long press → 修改 → the edit form shows the address; saved, the server and the open list have the new one. */
    @Test
    public void editedAddressIsSavedAndListed() {
        AddAddressActivity edit = openEdit();
        EditText street = edit.findViewById(R.id.address_add_address);
        street.setText("钱江仓储 5号库");
        shadowOf(edit).clickMenuItem(R.id.action_save);
        Screens.await(edit::isFinishing);
        assertEquals("地址保存成功~", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(rows), shows(rows, "浙江省 杭州市 滨江区钱江仓储 5号库"));

        AddressActivity again = Screens.start(AddressActivity.class, list.getIntent());
        RecyclerView fresh = again.findViewById(R.id.address_list_view);
        assertTrue(texts(fresh), shows(fresh, "浙江省 杭州市 滨江区钱江仓储 5号库"));
    }

    @Test
    public void wrongMobileIsRefusedAndNothingSaved() {
        AddAddressActivity edit = openEdit();
        ((EditText) edit.findViewById(R.id.address_add_mobile)).setText("1390000");
        shadowOf(edit).clickMenuItem(R.id.action_save);
        assertEquals("手机号有误", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    private AddAddressActivity openEdit() {
        rows.getChildAt(1).findViewById(R.id.rl_item).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_modify).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), next.getComponent().getClassName());
        AddAddressActivity edit = Screens.start(AddAddressActivity.class, next);
        TextView mobile = edit.findViewById(R.id.address_add_mobile);
        Screens.await(() -> "13900000002".contentEquals(mobile.getText()));
        assertEquals("李仓管", ((TextView) edit.findViewById(R.id.address_add_concater)).getText().toString());
        assertEquals("浙江省 杭州市 滨江区", ((TextView) edit.findViewById(R.id.address_add_regions)).getText().toString());
        return edit;
    }
}
