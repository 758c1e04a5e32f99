package com.midarel.tnc.ui.start;

import android.os.Bundle;

import com.midarel.lib.ui.base.UMTrackerActivity;
import com.midarel.tnc.getui.manager.GTJumpManager;

/**
 * Target of push notifications while the app is already running: it shows nothing and routes the
 * notification extras ("goto" ...) straight to their screen.
 */
public class WelComeActivity extends UMTrackerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GTJumpManager.jumpToGTActivity(this, getIntent().getExtras(), false);
        finish();
    }
}
