/*
 * Starts an image search. It either opens the search fragment for an image path passed in the
 * intent, or runs the image picker and final steps and then opens the fragment with the first
 * chosen path. initData gets the fragment manager, initBaseUI picks how to start, and
 * onActivityResult drives the picker steps until the fragment exists, then forwards every result
 * to it. A cancelled or empty step finishes the activity.
 */
package com.midarel.search.pic.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.search.R;

import java.util.ArrayList;

/**
 * 以图搜图入口Activity
 */

public class ProductDraroLioActivity extends BaseActivity {

    // 选择图片的请求码
    private static final int REQUEST_SELECT_PIC = ChooseImageHelper.REQUEST_CODE_ADD_IMG;
    // 选图完成后最终结果的请求码
    private static final int REQUEST_FINAL_PIC = ChooseImageHelper.REQUEST_CODE_CROP_IMG;

    /**
     * Assigned in initData and used to place the fragment in R.id.main; it is null before that.
     */
    private FragmentManager fm;
    /**
     * Null while the picker flow is still running. Once it is set, onActivityResult stops handling
     * the picker codes itself.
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
        // With an imagePath extra the search fragment is shown at once. Otherwise the image picker
        // opens, and the result drives the rest. A search fragment kept across recreation is reused.
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.main);
        // Matching on the container id catches a restored fragment before the intent extra would
        // create a second one.
        if (existing instanceof ProductDraroLioFragment) {
            draroLioFragment = (ProductDraroLioFragment) existing;
        } else if(getIntent()!=null && CommonUtils.isNotBlank(getIntent().getStringExtra("imagePath"))) {
            Bundle bundle = new Bundle();
            bundle.putString("imagePath", getIntent().getStringExtra("imagePath"));
            draroLioFragment = (ProductDraroLioFragment) ProductDraroLioFragment.newInstance(bundle);
            FragmentMangerHelper.replaceFragmentNoAnimation(fm, R.id.main, draroLioFragment);
        }else{
            // The picker result comes back through onActivityResult with REQUEST_SELECT_PIC.
            ChooseImageHelper.displayImage(context, REQUEST_SELECT_PIC);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Once the fragment exists it receives every result, including the REQUEST_SELECT_PIC and
        // REQUEST_FINAL_PIC codes. The picker branches below only run before that.
        if (draroLioFragment != null) {
            draroLioFragment.onActivityResult(requestCode, resultCode, data);
        }else if (requestCode == REQUEST_SELECT_PIC) {
            if (resultCode == RESULT_OK) {
                // A chosen image starts the final step, whose result returns with
                // REQUEST_FINAL_PIC.
                ChooseImageHelper.onSelectPicActivityResult(context,data, REQUEST_FINAL_PIC);
            }else{
                // Cancelling the picker finishes the activity, since nothing is on screen yet.
                finish();
            }
        }else if (requestCode == REQUEST_FINAL_PIC) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> filePath=ChooseImageHelper.onFinalActivityResult(data);
                // Only the first path is used. If two paths come back, the fragment gets the first
                // and the second is dropped; a null or empty list finishes the activity.
                if(filePath!=null && !filePath.isEmpty()){
                    Bundle bundle = new Bundle();
                    bundle.putString("imagePath", filePath.get(0));
                    draroLioFragment = (ProductDraroLioFragment) ProductDraroLioFragment.newInstance(bundle);
                    FragmentMangerHelper.replaceFragmentNoAnimation(fm, R.id.main, draroLioFragment);
                }else{
                    finish();
                }
            }else{
                finish();
            }
        }
    }

    @Override
    public String getTrackerName() {
        // A fixed page name, reported because isTracker returns true.
        return "图片搜索列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
