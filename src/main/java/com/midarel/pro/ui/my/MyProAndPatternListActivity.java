/*
 * Hosts two tabbed list fragments, products at position 0 and patterns at position 1, inside one
 * container and switches them with the two toolbar labels. setTabSelection hides both fragments
 * and then adds or shows the chosen one, so each fragment is created at most once and then kept.
 * mCurrentPosition tells the edit button which fragment to put into or take out of edit mode.
 * While editing, both tab labels are disabled so the position cannot change until editing ends.
 * onActivityResult passes each result on to every fragment that exists.
 */
package com.midarel.pro.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.gallery.AlbumGridClipFragment;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProActivityBindMyProAndPatternListBinding;

public class MyProAndPatternListActivity extends BaseTitleViewBindingActivity<ProActivityBindMyProAndPatternListBinding> {
    /**
     * Index of the visible tab; set only by setTabSelection and read by the edit button.
     */
    private int mCurrentPosition = 0;
    private FragmentManager mFragmentManager;
    private MyAllProListFragment mFabricFragment;
    private MyAllPatternListFragment mPatternFragment;

    /**
     * Indexed by tab position: newInstance on element 0 or 1 builds that tab's fragment the first
     * time it is needed.
     */
    @SuppressWarnings("rawtypes")
    private final Class[] CLAZZ = { MyAllProListFragment.class,MyAllPatternListFragment.class };
    PopupWindow popupWindow;

    /**
     * Swaps the labels' looks: the left label gets the theme-filled left shape with white text,
     * the right label the white shape with theme-colored text; selectLeft is the exact mirror.
     */
    private void selectRight() {
        binding.toolbarMidTvLeft.setBackgroundDrawable(getResources()
                .getDrawable(R.drawable.pro_shape_bg_theme_bd_ffffff_cn_left_30));
        binding.toolbarMidTvLeft.setTextColor(getResources().getColor(R.color.white));
        binding.toolbarMidTvRight.setBackgroundDrawable(getResources()
                .getDrawable(R.drawable.pro_shape_bg_ffffff_bd_theme_cn_right_30));
        binding.toolbarMidTvRight.setTextColor(getResources().getColor(R.color.theme_youbu_color));
    }

    private void selectLeft() {
        binding.toolbarMidTvLeft.setBackgroundDrawable(getResources()
                .getDrawable(R.drawable.pro_shape_bg_ffffff_bd_theme_cn_left_30));
        binding.toolbarMidTvLeft.setTextColor(getResources().getColor(R.color.theme_youbu_color));

        binding.toolbarMidTvRight.setBackgroundDrawable(getResources()
                .getDrawable(R.drawable.pro_shape_bg_theme_bd_ffffff_cn_right_30));
        binding.toolbarMidTvRight.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void initUI() {
        mFragmentManager = getSupportFragmentManager();
        // Looks up fragments the manager may still hold under their class-name tags, so
        // setTabSelection shows them rather than adding a second copy to the container.
        mFabricFragment = (MyAllProListFragment) mFragmentManager.findFragmentByTag(MyAllProListFragment.class.getSimpleName());
        mPatternFragment = (MyAllPatternListFragment) mFragmentManager.findFragmentByTag(MyAllPatternListFragment.class.getSimpleName());
        binding.toolbarMidTvLeft.setText("面料");
        binding.toolbarMidTvRight.setText("花型");
        // Starts on the product tab, with label styling and fragment matching.
        selectLeft();
        setTabSelection(0);

        binding.toolbarMidTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLeft();
                setTabSelection(0);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        binding.toolbarMidTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRight();
                setTabSelection(1);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

            }
        });
        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.finish();
            }
        });
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's own text is the edit state: the first label means not editing, so a
                // tap enters edit mode and changes the text to the done label.
                if (binding.tvEdit.getText().toString().equals("编辑")) {
                    binding.backImg.setVisibility(View.GONE);
                    binding.tvEdit.setText("完成");
                    if (mCurrentPosition == 0) {
                        mFabricFragment.setEditMode(true);
                    } else if (mCurrentPosition == 1) {
                        mPatternFragment.setEditMode(true);
                    }

                    // Locking the tabs keeps mCurrentPosition fixed, so the done tap later leaves
                    // edit mode on the same fragment that entered it.
                    binding.toolbarMidTvLeft.setEnabled(false);
                    binding.toolbarMidTvRight.setEnabled(false);

                } else {
                    binding.backImg.setVisibility(View.VISIBLE);
                    binding.toolbarMidTvLeft.setEnabled(true);
                    binding.toolbarMidTvRight.setEnabled(true);
                    binding.tvEdit.setText("编辑");
                    // Leaving edit mode also reloads that fragment's list.
                    if (mCurrentPosition == 0) {
                        mFabricFragment.setEditMode(false);
                        mFabricFragment.refreshList();
                    } else if (mCurrentPosition == 1) {
                        mPatternFragment.setEditMode(false);
                        mPatternFragment.refreshList();
                    }

                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initBaseTitle() {
        toolbar.setBackgroundColor(MyApplication.app().getThemeColor());
    }

    /**
     * tab切换
     */
    public void setTabSelection(int position) {
        // Stored before the transaction, so the edit button uses the new position even if fragment
        // creation fails below.
        mCurrentPosition = position;
        try {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            switch (position) {
                case 0:
                    // Hiding every existing fragment first means only the chosen one is visible
                    // once the transaction is committed.
                    hideFragments(transaction);
                    if (mFabricFragment == null) {
                        mFabricFragment = (MyAllProListFragment) CLAZZ[0].newInstance();
                        transaction.add(R.id.tabcontent, mFabricFragment, MyAllProListFragment.class.getSimpleName());
                    } else {
                        transaction.show(mFabricFragment);
                    }
                    break;
                case 1:
                    hideFragments(transaction);
                    if (mPatternFragment == null) {
                        mPatternFragment = (MyAllPatternListFragment) CLAZZ[1].newInstance();
                        transaction.add(R.id.tabcontent, mPatternFragment, MyAllPatternListFragment.class.getSimpleName());
                    } else {
                        transaction.show(mPatternFragment);
                    }
                    break;

                default:
                    break;
            }
            // One commit applies the hide and the add or show together; a reflection failure from
            // newInstance skips the commit and is only printed.
            transaction.commit();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * Null checks allow this before either fragment has been created.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mFabricFragment != null) {
            transaction.hide(mFabricFragment);
        }
        if (mPatternFragment != null) {
            transaction.hide(mPatternFragment);
        }
    }

    AlbumGridClipFragment albumFragment;

    /**
     * Each fragment gets every result, so each must pick out its own requestCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mFabricFragment != null) {
            mFabricFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (mPatternFragment != null) {
            mPatternFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (albumFragment != null) {
            albumFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

}
