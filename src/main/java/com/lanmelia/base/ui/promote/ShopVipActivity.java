/*
 * Presents the VIP shop offer. It shows a promotional image and offers a toolbar entry to the
 * payment record list. The buy button gets its click listener only after getPayRecordList
 * succeeds, and tapping it then opens VipYearListDialog. The activity registers on the default
 * EventBus in initData and unregisters in onDestroy. A PaySucEvent triggers the same fetch again,
 * which attaches the buy listener anew.
 */
package com.lanmelia.base.ui.promote;

import android.graphics.Bitmap;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanmelia.base.ui.promote.pay.PayRecordListActivity;
import com.lanmelia.base.ui.promote.pay.ShopPayStatusActivity;
import com.lanmelia.base.ui.widget.VipYearListDialog;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.midarel.comp.R;
import com.midarel.comp.databinding.CompActivityShopBuyBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.company.ShopPayManager;
import com.midarel.model.company.pay.PayRecordInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopVipActivity extends SimpleTitleViewBindingActivity<CompActivityShopBuyBinding> {

    /**
     * Public constant holding the image URL that initUI loads into imgBg.
     */
    public static final String vipUrl = "https://img.assets.example/static/prj/app/images/service/shop.jpg";

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "商铺推广");
    }

    @Override
    public void initData() {
        // Registration must pair with the unregister in onDestroy. Otherwise the bus would keep
        // this activity alive and deliver events to it after it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_record_list, menu);
        // Returns the superclass result after inflating, so menus added by the base class still
        // apply.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_record_list) {
            //跳转到列表页
            CommonUtils.jumpTo(this, PayRecordListActivity.class);
        }
        // The superclass still handles every item, including the back arrow.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "平台VIP商铺介绍页";
    }

    private void getData() {
        // The fetched records are not read. Success only serves to enable the buy button, so until
        // a response succeeds this code attaches no listener to tvOk.
        ShopPayManager.getInstance().getPayRecordList(context, new ServerResponseListener<ArrayList<PayRecordInfo>>() {
            @Override
            public void onSuccess(ArrayList<PayRecordInfo> payRecordInfos) {
                binding.tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new VipYearListDialog(context).builder().show();
                    }
                });
            }

            @Override
            public void onFailed(String s, String s1) {

            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy(), matching the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(ShopPayStatusActivity.PaySucEvent event) {
        getData();
    }

    @Override
    public void initUI() {
        Glide.with(context).asBitmap().load(vipUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                binding.imgBg.setImage(ImageSource.bitmap(bitmap));
            }
        });
        // The first fetch runs here, so the buy button works only once this request succeeds.
        getData();
    }
}
