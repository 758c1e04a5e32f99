package com.midarel.tnc.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.ui.widget.UpdateDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.RegisterManager;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.manager.AboutAppUpdateManager;
import com.midarel.tnc.ui.update.DownloadIntentService;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.yft.R;

public class AboutUsActivity extends SimpleTitleActivity {

    /**
     * Row view ids. Index i must line up with STRING_IDS[i], because initUI reads both arrays with
     * the same index, and a shorter STRING_IDS would throw ArrayIndexOutOfBoundsException.
     */
    private static final int[] IDS = {

            R.id.in_tnc_intro,

            R.id.about_updata,

            R.id.about_copyright,

            R.id.in_pri,

            R.id.in_rule
    };




    private static final int[] STRING_IDS = {

            R.string.tnc_introduce,

            R.string.about_updata,

            R.string.about_copyright,

            R.string.about_pri,

            R.string.about_rule

    };


    /**
     * Only compared against 1 in initUI, to decide whether the update row shows its new marker. It
     * starts at 0.
     */
    private int count = 0;

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {





        // Each row layout must contain an item_name TextView, and the update row must also contain
        // a setting_updata_new view. A missing view would make findViewById return null and throw
        // here.
        for (int i = 0; i < IDS.length; i++) {

            View v = findViewById(IDS[i]);

            v.setOnClickListener(this);

            TextView tv = v.findViewById(R.id.item_name);

            tv.setText(getString(STRING_IDS[i]));


            // The marker check runs for one row only: at i = 1, IDS[1] is about_updata.
            if (R.id.about_updata == IDS[i]) {
                if (count == 1) {
                    View newView = v.findViewById(R.id.setting_updata_new);
                    newView.setVisibility(View.VISIBLE);
                }

            }
        }

        TextView tvVersion = findViewById(R.id.tv_version);

        // Prefixes the package version name with "v", so a version name of 3.2.0 is shown as
        // v3.2.0.
        tvVersion.setText("v" + PackageInfoUtil.getAppVersionName(context));
    }

    @Override
    public void onClick(View view) {

        // Base-class handling runs first, then the row action. Each click gets a fresh Bundle that
        // carries the title and url keys to whichever page opens.
        super.onClick(view);

        Bundle bundle = new Bundle();

        switch (view.getId()) {


            case R.id.in_tnc_intro:

                // 了解中国轻纺城
                bundle.putString("title", "了解中国轻纺城");
                bundle.putString("url", "https://m.fabric-city.example/act/20190817");
                CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                break;


            case R.id.about_updata:

                // When the manager reports no update, a notice dialog is shown. Its button
                // listener has an empty body.
                if (!AboutAppUpdateManager.getInstance().getAppIsUpdate(this)) {

                    new AlertDialog(this).builder().setTitle("暂无更新，敬请期待！")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();

                } else {

                    // The update record is fetched from the singleton again for each field. When
                    // it is null, no dialog appears at all.
                    if (AboutAppUpdateManager.getInstance().getAppUpdate() != null) {

                        new UpdateDialog(this).builder()
                                .setMsg(AboutAppUpdateManager.getInstance().getAppUpdate().getUpdateContent())
                                .setVersion("最新版本:V" + AboutAppUpdateManager.getInstance().getAppUpdate().getPackageVersion())
                                .setSize("版本大小:" + AboutAppUpdateManager.getInstance().getAppUpdate().getAppSize())
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).setPositiveButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The download URL is read when the button is tapped, not when the
                                // dialog is built. It goes to DownloadIntentService under the
                                // appUrl extra.
                                Intent intent = new Intent(context, DownloadIntentService.class);
                                intent.putExtra("appUrl",AboutAppUpdateManager.getInstance().getAppUpdate().getAppUrl());
                                context.startService(intent);
                            }
                        }).show();

                    }
                }
                break;

            case R.id.about_copyright:

                // 版权声明
                bundle.putString("title", "版权声明");
                bundle.putString("url", RegisterManager.getInstance().getUserProtocolUrl());
                // This row opens its page through a route path instead of QfcWebViewActivity, but
                // uses the same title and url bundle keys.
                ARouterHelper.build("/activity_login/about_web")
                        .with(bundle)
                        .navigation();
                break;

          case R.id.in_pri:

                bundle.putString("title", "用户隐私协议");
                // The privacy URL comes from RegisterManager at click time rather than being fixed
                // in this class.
                bundle.putString("url", RegisterManager.getInstance().getPrivacyProtocolUrl());
                CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                break;

            case R.id.in_rule://运营规则&公告
                bundle.putString("title", "运营规则&公告");
                bundle.putString("url", "https://club.fabric-city.example/forum-184-1.html");
                CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                break;



            default:
                break;
        }
    }

    @Override
    public void initTitle() {

        setLeftBackView(true);
        setMiddleView(true,
                "关于网上轻纺城");
    }


    @Override
    public int getActivityLayout() {
        return R.layout.fragment_about;
    }

    @Override
    public String getTrackerName() {

        // Name reported for this screen when isTracker returns true.
        return "关于我们页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

}
