package com.midarel.pur.ui.pub;

import static com.midarel.lib.ui.base.Screens.await;
import static com.midarel.lib.ui.base.Screens.next;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.toast;
import static com.midarel.lib.ui.base.Screens.type;
import static com.midarel.lib.ui.base.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.dallario.qfc.ui.pub.PurchasePubActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.lib.ui.widget.crop.CropImageViewActivity;
import com.midarel.pur.ui.my.MyPurchaseListActivity;
import com.midarel.tnc.ui.main.MainActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** E5: Mine → 我的采购 → 发布采购: refused while empty and without a picture, then published with one and listed. */
@RunWith(RobolectricTestRunner.class)
public class PurchasePubJobsTest {

    @Test
    public void publishARequestWithAPicture() throws Exception {
        MainActivity main = Screens.home();
        Screens.tab(main, 3);
        await(() -> view(main, "ll_my_purchase").hasOnClickListeners());
        tap(main, "ll_my_purchase");
        MyPurchaseListActivity mine = next(MyPurchaseListActivity.class);
        tap(mine.getWindow().getDecorView(), "发布采购");
        PurchasePubActivity pub = next(PurchasePubActivity.class);

        tap(pub.getWindow().getDecorView(), "发布");
        assertEquals("请输入采购内容，便于您的采购信息能精准推送给供应商", toast());
        type(pub, "et_detail", "求购 天丝斜纹 1500米");
        type(pub, "et_contact_person", "王演示");
        type(pub, "et_comp_name", "演示商家");
        tap(pub.getWindow().getDecorView(), "发布");
        assertEquals("添加图片后才能发布哦~", toast());

        tap(pub, "fl_add");
        MatisseActivity picker = next(MatisseActivity.class);
        ShadowActivity.IntentForResult pick = shadowOf(picker).getNextStartedActivityForResult();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tencel.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        returnTo(pub, picker);
        CropImageViewActivity crop = next(CropImageViewActivity.class);
        tap(crop.getWindow().getDecorView(), "确定");
        returnTo(pub, crop);

        tap(pub.getWindow().getDecorView(), "发布");
        await(() -> "采购发布成功!".equals(toast()));

        Screens.pullDown(view(mine, "purchase_list"));
        assertTrue(Screens.texts(mine), shows(mine, "求购 天丝斜纹 1500米"));
    }

    /** Hands the finished screen's answer back to the screen that asked for it. */
    private static void returnTo(Activity caller, Activity done) {
        assertTrue(done.isFinishing());
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(asked.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }
}
