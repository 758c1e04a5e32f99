/*
 * Hosts the in-company search bar and puts result fragments into company_detail_search_container.
 * A keyword search with non-empty text adds a CompProListSearchFragment built from a copy of the
 * intent extras. The camera icon first opens an AlbumGridClipFragment and, once a picture is
 * chosen, replaces the container with a result fragment carrying both the keyword and the image
 * path. Activity results go to the result fragment if one exists, else to the album picker.
 */
package com.lanmelia.qfc.ui.detail.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.midarel.comp.R;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.BaseTitleActivity;
import com.midarel.lib.ui.gallery.AlbumGridClipFragment;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ui.DialogLoaderHelper;

import java.util.HashMap;

public class CompanyDetailSearchActivity extends BaseTitleActivity implements View.OnClickListener, TextView.OnEditorActionListener {

    private ImageView mIv_camera;
    private EditText mEd_search;
    private CompProListSearchFragment mFragment;
    private TextView mTv_cancel;
    /**
     * The intent's extras: the image flow writes keyword and imagePath into this bundle directly,
     * while keyword searches work on a copy.
     */
    private Bundle mExtras;
    private FragmentManager fm;
    private String mKeyword;
    private AlbumGridClipFragment albumFragment;
    private boolean mTextInput;

    @Override
    public int getActivityLayout() {
        return R.layout.comp_activity_detail_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setWindowStatusBarColor(this, R.color.theme_color);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        fm = getSupportFragmentManager();
        mExtras = getIntent().getExtras();
    }

    @Override
    public void initUI() {
        // The Runnable reads mEd_search when it runs 200 ms later, so it uses the field assigned
        // in initBaseTitle.
        MyApplication.runUiDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(context, mEd_search);
            }
        }, 200);
    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        toolbar.setBackgroundColor(getResources().getColor(R.color.theme_youbu_color));

        mIv_camera = (ImageView) toolbar.findViewById(R.id.camera_search_img);
        mIv_camera.setOnClickListener(this);
        mTv_cancel = (TextView) toolbar.findViewById(R.id.search_in_com_cancel);
        mTv_cancel.setOnClickListener(this);
        mEd_search = (EditText) toolbar.findViewById(R.id.company_detail_search_et);
        mEd_search.setOnEditorActionListener(this);
        mEd_search.setSingleLine(true);
        // Swaps the camera icon for a delete icon while the box has text, and back to the camera
        // icon when the trimmed text is empty.
        mEd_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (mEd_search.getText().toString().trim().length() != 0) {
                    mIv_camera.setImageResource(R.drawable.comp_icon_text_del);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Set on every change; for input of only spaces, afterTextChanged then resets it,
                // so "  " ends with the camera icon.
                mIv_camera.setImageResource(R.drawable.comp_icon_text_del);
                mTextInput = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mEd_search.getText().toString().trim().length() == 0) {
                    mIv_camera.setImageResource(R.drawable.comp_icon_camera_grey);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search_in_com_cancel) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        } else if (id == R.id.camera_search_img) {
            UMTracker.sendEvent(context,"image_search","screen_name",getTrackerName());
            // Captured before the picker opens, so the image search uses the text typed at that
            // moment.
            mKeyword = mEd_search.getText().toString().trim();
            Bundle bundle = new Bundle();
            bundle.putString("trackerName","图片搜索列表页");
            albumFragment = (AlbumGridClipFragment) AlbumGridClipFragment.newInstance(bundle);
            albumFragment.setListener(new AlbumGridClipFragment.OnImagesSelectListener() {
                @Override
                public void onSelect(String[] paths) {
                    // Writes into the shared extras, so imagePath stays there for later; the
                    // keyword search below removes it from its copy.
                    mExtras.putString("keyword", mKeyword);
                    mExtras.putString("imagePath", paths[0]);
                    mFragment = (CompProListSearchFragment) CompProListSearchFragment.newInstance(mExtras);
                    // Replace removes the picker and any earlier result fragment from the
                    // container, unlike the keyword search, which adds on top.
                    FragmentMangerHelper.replaceFragmentNoAnimation(fm, R.id.company_detail_search_container, mFragment);
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.company_detail_search_container, albumFragment, "AlbumGridFragment");
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The search event is logged even when the keyword is empty.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mKeyword = mEd_search.getText().toString().trim();
            KeyboardUtils.hideSoftInput(this);

            HashMap<String, String> map = new HashMap<>();
            map.put("keyword",mKeyword);
            map.put("object","产品");
            map.put("screen_name",getTrackerName());
            UMTracker.sendEvent(context,"search",map);

            if (!mKeyword.isEmpty()) {
                // Works on a copy so mExtras keeps its values, and drops imagePath so a picture
                // from an earlier image search does not turn this into an image search.
                Bundle args = new Bundle(mExtras);
                args.remove("imagePath");
                args.putString("keyword", mKeyword);
                mFragment = (CompProListSearchFragment) CompProListSearchFragment.newInstance(args);
                // Added rather than replaced, so earlier fragments in the container stay beneath
                // the new results.
                FragmentMangerHelper.addFragment(fm, R.id.company_detail_search_container, mFragment,"CompProListSearchFragment");
            } else {
                // Text of only spaces also lands here, because the keyword was trimmed.
                DialogLoaderHelper.showToast(context, "请输入关键词~");
            }
        }
        // Returning false lets the editor's default action handling run too.
        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back finishes the activity before super handles the key, even while the album picker
            // or a result fragment is showing.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result fragment takes precedence; the picker gets results directly only before any
        // result fragment exists.
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        } else {
            if (albumFragment != null) {
                albumFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public String getTrackerName() {
        // Used as the screen name in both the search and image-search events.
        return "企业详情页关键词搜索列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
