/*
 * A test opens the shop QR poster from the Mine tab as the demo account. It checks that the poster
 * shows the shop's name, address, type and year count, and that the code image was written to the
 * app's files.
 */
package com.lanmelia.base.ui.qr;

import static com.midarel.lib.ui.base.Screens.shows;
import static org.junit.Assert.assertTrue;

import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;

import java.io.File;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Share my shop's QR poster (Mine img_qr_code → QRCodeActivity). */
@RunWith(RobolectricTestRunner.class)
public class QRCodeActivityTest {

    @Test
    public void posterShowsMyShopAndWritesItsCode() {
        MainActivity main = Screens.home();
        Screens.mine(main, "img_qr_code");
        assertTrue(Screens.textView(main.getWindow().getDecorView(), "二维码").getWidth() > 0);   // the mark's word beside 设置
        QRCodeActivity a = Screens.next(QRCodeActivity.class);
        assertTrue(Screens.texts(a), shows(a, "演示纺织有限公司"));
        assertTrue(shows(a, "面料市场 A区 108号"));
        assertTrue(shows(a, "企业"));
        // The count starts at 1 in 2024 and rises by one each year after, so the expected label
        // changes with the current year.
        assertTrue(Screens.texts(a), shows(a, "第" + (LocalDate.now().getYear() - 2024 + 1) + "年商铺"));
        // The file is looked for under the activity's files directory, at image/QRCode.jpg.
        File code = new File(a.getFilesDir(), "image/QRCode.jpg");
        assertTrue(code.isFile() && code.length() > 0);
    }
}
