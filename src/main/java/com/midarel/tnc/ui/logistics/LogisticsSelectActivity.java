/*
 * Channel page that offers domestic or international freight. The back image closes it, the
 * domestic panel opens the WebView-based LogisticsActivity and the international panel opens the
 * tabbed LogisticsInternationalActivity.
 */
package com.midarel.tnc.ui.logistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.midarel.lib.ui.base.BaseTitleActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.yft.R;

/**
 * 找物流频道页面，选择国内或国际物流
 */
public class LogisticsSelectActivity extends BaseTitleActivity implements View.OnClickListener {


    @Override
    public void initUI() {
        LinearLayout internal = findViewById(R.id.internal);
        LinearLayout international = findViewById(R.id.international);

        internal.setOnClickListener(this);
        international.setOnClickListener(this);
    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        ImageView back = toolbar.findViewById(R.id.back_img);
        back.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }


    /**
     * Clicks from the toolbar back image, registered in initBaseTitle, and from both panels,
     * registered in initUI, all arrive here and are told apart by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.internal:
                CommonUtils.jumpTo(context, LogisticsActivity.class);
                break;
            case R.id.international:
                CommonUtils.jumpTo(context, LogisticsInternationalActivity.class);
                break;
        }
    }


    @Override
    public int getActivityLayout() {
        return R.layout.logistics_activity_select;
    }

    @Override
    public String getTrackerName() {
        return "找物流频道页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

}
