package com.lanmelia.base.ui.qr;

import static com.midarel.pro.ui.ProJobs.extras;
import static com.midarel.pro.ui.ProJobs.shows;
import static org.junit.Assert.assertTrue;

import com.midarel.pro.ui.ProJobs;

import java.io.File;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job F11: share my shop's QR poster (Mine img_qr_code → QRCodeActivity with the extras the mine tab puts). */
@RunWith(RobolectricTestRunner.class)
public class QRCodeActivityTest {

    @BeforeClass
    public static void server() {
        ProJobs.server();
    }

    @Before
    public void login() {
        ProJobs.loginDemo();
    }

    @Test
    public void posterShowsMyShopAndWritesItsCode() {
        QRCodeActivity a = ProJobs.start(QRCodeActivity.class, extras("id", "20001", "title", "演示纺织有限公司",
                "url", "https://m.shop.example/company/d20001/?data=20001"));
        assertTrue(ProJobs.texts(a), shows(a, "演示纺织有限公司"));
        assertTrue(shows(a, "面料市场 A区 108号"));
        assertTrue(shows(a, "企业"));
        assertTrue(ProJobs.texts(a), shows(a, "第" + (LocalDate.now().getYear() - 2024 + 1) + "年商铺"));
        File code = new File(a.getFilesDir(), "image/QRCode.jpg");
        assertTrue(code.isFile() && code.length() > 0);
    }
}
