/*
 * Hosts AddProductFragment inside the shared fragment layout. The launching intent's extras become
 * the fragment's arguments, and every activity result is passed on to that same fragment.
 */
package com.midarel.pro.ui.add;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.pro.R;

public class ProductPostActivity extends BaseActivity {

    private AddProductFragment addProductFragment;

    @Override
    public void initBaseUI() {

        FragmentManager fm = getSupportFragmentManager();

        Intent intent = getIntent();

        Bundle bundle = null;

        // If an intent exists but carries no extras, bundle stays null and the fragment gets no
        // arguments; an empty bundle is used only when there is no intent.
        if (intent != null){
            bundle = intent.getExtras();
        } else {
            bundle = new Bundle();
        }

        addProductFragment = (AddProductFragment) AddProductFragment.newInstance(bundle);

        FragmentMangerHelper.addFragment(fm, R.id.main, addProductFragment, "AddProductFragment");

    }

    @Override
    public void initData() {

    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The field is null until initBaseUI has run, so results that arrive earlier are not
        // forwarded.
        if (addProductFragment != null){
            addProductFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
