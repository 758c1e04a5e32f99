package com.garsanex.qfc.ui;

import static com.midarel.lib.ui.base.Screens.await;
import static com.midarel.lib.ui.base.Screens.next;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.toast;
import static com.midarel.lib.ui.base.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.midarel.lib.ui.base.Screens;
import com.midarel.lib.ui.widget.crop.CropImageViewActivity;
import com.midarel.pur.ui.detail.PurchaseDetailActivity;
import com.midarel.pur.ui.market.PurchaseSubActivity;
import com.midarel.tnc.ui.main.MainActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** E4: the seller jinhua quotes on qfcdemo's request from the market: refused without a price, then sent with one and a picture. */
@RunWith(RobolectricTestRunner.class)
public class QuoteJobsTest {

    @Test
    public void quoteWithAPriceAndAPicture() throws Exception {
        MainActivity main = Screens.home("jinhua", "Jinhua2024");
        tap(main, "cgsc_linear");
        PurchaseSubActivity market = next(PurchaseSubActivity.class);
        tap(market.getWindow().getDecorView(), "求购 遮光窗帘布 500米");
        PurchaseDetailActivity detail = next(PurchaseDetailActivity.class);
        assertTrue(shows(detail, "米灰色，要求高遮光"));
        tap(detail.getWindow().getDecorView(), "报价");
        QuoteActivity quote = next(QuoteActivity.class);

        type(quote, "content_edt", "高遮光涤纶 280cm 幅宽，现货");
        tap(quote, "quote_btn");
        assertEquals("请输入您的大货价~", toast());
        type(quote, "price_edt", "12.80");

        tap(quote, "fl_add");
        Screens.pick(quote, Screens.photo("blackout.png", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        Screens.crop(quote);

        tap(quote, "quote_btn");
        await(quote::isFinishing);
        assertEquals("报价成功~", toast());
    }
}
