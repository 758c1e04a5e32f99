package com.midarel.activity.ui.market;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.base.Screens;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.yft.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home job B8: the spot-goods market, opened through the route the home page navigates to. */
@RunWith(RobolectricTestRunner.class)
public class ProductMarketActivityTest {
    @Before
    public void fresh() {
        Screens.fresh();
    }

    @Test
    public void spotGoodsMarketListsTheMarketsProducts() {
        CacheDataManager.getInstance().setAppNormalStart(true);
        Bundle b = new Bundle();   // TabMainFragment, ll_xh
        b.putInt("marketType", 1);
        b.putString("cateCode", "XH");
        b.putString("title", "现货市场");
        ARouterHelper.build("/activity_product/pro_market").with(b).navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        Activity a = Screens.start(ProductMarketActivity.class, next);
        assertTrue(Screens.shows(a.getWindow().getDecorView(), "75D 雪纺"));
        assertFalse(Screens.texts(a.getWindow().getDecorView()).contains("全棉府绸 40S"));   // not in the spot market

        EditText search = a.findViewById(R.id.search_et);
        search.setText("窗帘");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Screens.shows(a.getWindow().getDecorView(), "遮光窗帘布"));
    }
}
