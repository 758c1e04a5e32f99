// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;

/**
 * One-to-one chat screen. Extras: "account" (the peer), "customization". The subclass gives the
 * fragment (fragment()), optionally its layout (getContentViewId(); 0: a title bar R.id.my_toolbar
 * with a back arrow over a container R.id.message_fragment_container) and toolbar
 * (initToolBar/setToolBar, needs a NoActionBar theme).
 */
public class P2PMessageActivity extends AppCompatActivity {
    protected String sessionId;
    private MessageFragment messageFragment;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getContentViewId();
        if (layout != 0) {
            setContentView(layout);
        } else {
            LinearLayout page = new LinearLayout(this);
            page.setOrientation(LinearLayout.VERTICAL);
            Toolbar bar = new Toolbar(this);
            bar.setId(R.id.my_toolbar);
            bar.setBackgroundColor(Color.WHITE);
            page.addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.message_fragment_container);
            page.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            setContentView(page);
            ToolBarOptions options = new ToolBarOptions();
            options.navigateId = R.drawable.vector_ic_toolbar_back_black;
            setToolBar(R.id.my_toolbar, options);
        }
        sessionId = getIntent().getStringExtra("account");
        initToolBar();
        messageFragment = fragment();
        getSupportFragmentManager().beginTransaction()
                .replace(messageFragment.getContainerId(), messageFragment).commitAllowingStateLoss();
        setTitle(UserInfoHelper.getUserDisplayName(sessionId));
    }

    @Override
    protected void onDestroy() {
        // Nothing is observed or released here, so the title set in onCreate is not updated later,
        // whereas the kit's chat screen listens for user info changes to refresh it.
        super.onDestroy();
    }

    protected MessageFragment fragment() {
        Bundle arguments = getIntent().getExtras();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    protected int getContentViewId() {
        return 0;
    }

    protected void initToolBar() {
    }

    public void setToolBar(int toolBarId, ToolBarOptions options) {
        toolbar = findViewById(toolBarId);
        if (options.titleId != 0) {
            toolbar.setTitle(options.titleId);
        } else if (options.titleString != null) {
            toolbar.setTitle(options.titleString);
        }
        if (options.logoId != 0) {
            toolbar.setLogo(options.logoId);
        }
        setSupportActionBar(toolbar);
        if (options.isNeedNavigate) {
            if (options.navigateId != 0) {
                toolbar.setNavigationIcon(options.navigateId);
            }
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    public Toolbar getToolBar() {
        return toolbar;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
