/*
 * Shows ProductDraroLioFragment for one image path. If the launching intent carries a non-blank
 * imagePath, the fragment is shown at once with it. Otherwise the image picker opens, and
 * onActivityResult drives picking, then cropping, then the fragment. The activity finishes
 * whenever a step is cancelled or returns no image. Once the fragment exists, every later activity
 * result is handed to it instead.
 */
package com.drarolio;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.search.pic.ui.ProductDraroLioFragment;
import com.midarel.pro.R;

import java.util.ArrayList;

import skin.support.content.res.SkinCompatResources;

public class ProductDraroLioActivity extends BaseActivity {

    private FragmentManager fm;
    /**
     * Stays null until an image path is known; onActivityResult uses that to tell picker results
     * from the fragment's own.
     */
    private ProductDraroLioFragment draroLioFragment;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_pic_search;
    }

    @Override
    public void initData() {
        fm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {
        if (getIntent() != null && CommonUtils.isNotBlank(getIntent().getStringExtra("imagePath"))) {
            Bundle bundle = new Bundle();
            bundle.putString("imagePath", getIntent().getStringExtra("imagePath"));
            draroLioFragment = (ProductDraroLioFragment) ProductDraroLioFragment.newInstance(bundle);
            FragmentMangerHelper.replaceFragmentNoAnimation(fm, R.id.main, draroLioFragment);
        } else {
            ChooseImageHelper.displayImage(context, ChooseImageHelper.REQUEST_CODE_ADD_IMG);
        }

        // The colour is read through the skin library so it follows the active skin.
        context.getWindow().setStatusBarColor(SkinCompatResources.getColor(context, com.midarel.lib.R.color.pic_search_top));
        StatusBarUtil.setStatusBarLightMode(getWindow());
    }

    @Override
    public String getTrackerName() {
        return "图片搜索列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the fragment is shown, results go to it and the picker branches below are skipped.
        if(draroLioFragment != null){
            draroLioFragment.onActivityResult(requestCode, resultCode, data);
            return;
        }

        if (requestCode == ChooseImageHelper.REQUEST_CODE_ADD_IMG) {//单选图片
            if(resultCode == RESULT_OK){
                // The pick result is handed on with REQUEST_CODE_CROP_IMG, the code the next
                // branch handles.
                ChooseImageHelper.onSelectPicActivityResult(context, data, ChooseImageHelper.REQUEST_CODE_CROP_IMG);
            }else{
                // With no image chosen there is nothing to search, so the activity closes.
                finish();
            }
        } else if (requestCode == ChooseImageHelper.REQUEST_CODE_CROP_IMG) {
            if(resultCode == RESULT_OK){
                ArrayList<String> imagePaths = ChooseImageHelper.onFinalActivityResult(data);//返回图片路径集合
                if (imagePaths == null || imagePaths.isEmpty()) {
                    finish();
                }else{
                    Bundle bundle = new Bundle();
                    // Only the first returned path is used.
                    bundle.putString("imagePath", imagePaths.get(0));
                    draroLioFragment = (ProductDraroLioFragment) ProductDraroLioFragment.newInstance(bundle);
                    FragmentMangerHelper.replaceFragmentNoAnimation(fm, R.id.main, draroLioFragment);
                }
            }else{
                finish();
            }
        }
    }

}
