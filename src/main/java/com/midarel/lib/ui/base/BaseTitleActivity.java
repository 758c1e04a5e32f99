/*
 * Installs the layout's toolbar as the activity's action bar with an empty title and makes its
 * navigation button finish the activity, then hands off to initUI for the rest of the screen.
 */
package com.midarel.lib.ui.base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.midarel.lib.R;

public abstract class BaseTitleActivity extends BaseActivity {

    protected Toolbar toolbar;

    @Override
    public void initBaseUI() {
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbar.setTitle("");
        // Runs before setSupportActionBar, so subclass changes to the toolbar are in place when it
        // becomes the action bar.
        initBaseTitle(toolbar);
        context.setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initUI();
    }

    public abstract void initBaseTitle(Toolbar toolbar);

    public abstract void initUI();

}
