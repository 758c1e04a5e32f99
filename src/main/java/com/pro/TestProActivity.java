/*
 * Hosts four screens in one container and switches among them from four tab labels. initBaseUI
 * binds the labels, takes the fragment manager and opens tab 0; each click maps a label id to an
 * index for setTabSelection. Fragments are created on first selection, added to R.id.pro_content
 * and kept in fields, so later selections only hide the others and show the cached instance.
 * Activity results are passed on to the add and detail fragments once they exist.
 */
package com.pro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pro.qfc.ui.search.ProductSearchFragment;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.pattern.ui.search.PatternSearchFragment;
import com.midarel.pro.R;
import com.midarel.pro.ui.ProductDetailFragment;
import com.midarel.pro.ui.add.AddProductFragment;

public class TestProActivity extends BaseActivity implements View.OnClickListener {

    private TextView searchProTv;
    private TextView detailProTv;
    private TextView addProTv;
    private TextView searchPatternTv;

    private FragmentManager fragmentManager;
    private ProductSearchFragment proSearchFragment;
    private ProductDetailFragment productDetailFragment;
    private AddProductFragment addProductFragment;
    private PatternSearchFragment patternSearchFragment;

    /**
     * Indexed by tab number: entries 0, 2 and 3 are instantiated reflectively in setTabSelection,
     * while entry 1 is not read because tab 1 goes through ProductDetailFragment.newInstance with
     * a bundle.
     */
    private final Class[] CLAZZZ = new Class[]{
            ProductSearchFragment.class,
            ProductDetailFragment.class,
            AddProductFragment.class,
            PatternSearchFragment.class,
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this call precedes
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.pro_activity_test_pro;
    }

    @Override
    public void initData() {

    }



    @Override
    public void initBaseUI() {


        searchProTv = findViewById(R.id.pro_search);
        detailProTv = findViewById(R.id.pro_detail);
        addProTv = findViewById(R.id.pro_add);
        searchPatternTv = findViewById(R.id.patten_search);

        searchProTv.setOnClickListener(this);
        detailProTv.setOnClickListener(this);
        addProTv.setOnClickListener(this);
        searchPatternTv.setOnClickListener(this);

        // Must be assigned before setTabSelection, which begins its transaction on this manager.
        fragmentManager = getSupportFragmentManager();
        setTabSelection(0);
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pro_search) {
            setTabSelection(0);
        } else if (id == R.id.pro_detail) {
            setTabSelection(1);
        } else if (id == R.id.pro_add) {
            setTabSelection(2);
        } else if (id == R.id.patten_search) {
            setTabSelection(3);
        }
    }

    /**
     * Clears every label's selected state, then in one transaction hides each fragment already
     * created and either adds the chosen one the first time or shows the cached one. For example,
     * index 2 with nothing created yet adds a new AddProductFragment; a later call with 2 only
     * hides the others and shows that same instance. An index outside 0 to 3 leaves all labels
     * unselected and commits an empty transaction.
     */
    public void setTabSelection(int index) {
        resetBtn();
        try{
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            switch (index) {
                case 0:
                    hideFragments(transaction);
                    searchProTv.setSelected(true);
                    if (proSearchFragment == null) {
                        // newInstance needs an accessible no-argument constructor; if it throws,
                        // the catch below prints the error and the transaction is never committed,
                        // so the visible fragments stay as they were while the labels are already
                        // cleared.
                        proSearchFragment = (ProductSearchFragment) CLAZZZ[0].newInstance();
                        transaction.add(R.id.pro_content, proSearchFragment);
                    } else {
                        transaction.show(proSearchFragment);
                    }
                    break;
                case 1:
                    hideFragments(transaction);
                    detailProTv.setSelected(true);
                    if (productDetailFragment == null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", "63425");
                        productDetailFragment =(ProductDetailFragment) ProductDetailFragment.newInstance(bundle);
                        transaction.add(R.id.pro_content, productDetailFragment);
                    } else {
                        transaction.show(productDetailFragment);
                    }

                    break;
                case 2:
                    hideFragments(transaction);
                    addProTv.setSelected(true);
                    if (addProductFragment == null) {
                        addProductFragment = (AddProductFragment) CLAZZZ[2].newInstance();
                        transaction.add(R.id.pro_content, addProductFragment);
                    } else {
                        transaction.show(addProductFragment);
                    }
                    break;
                case 3:
                    hideFragments(transaction);
                    searchPatternTv.setSelected(true);
                    if (patternSearchFragment == null) {
                        patternSearchFragment = (PatternSearchFragment) CLAZZZ[3].newInstance();
                        transaction.add(R.id.pro_content, patternSearchFragment);
                    } else {
                        transaction.show(patternSearchFragment);
                    }
                    break;
                default:
            }
            // Commits even if the activity state has already been saved, in which case the change
            // can be lost when the activity is later restored.
            transaction.commitAllowingStateLoss();
        }catch (InstantiationException| IllegalAccessException e){
            e.printStackTrace();
        }
    }

    private void resetBtn() {
        searchProTv.setSelected(false);
        detailProTv.setSelected(false);
        addProTv.setSelected(false);
        searchPatternTv.setSelected(false);
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (proSearchFragment != null) {
            transaction.hide(proSearchFragment);
        }
        if (productDetailFragment != null) {
            transaction.hide(productDetailFragment);
        }
        if (addProductFragment != null) {
            transaction.hide(addProductFragment);
        }

        if (patternSearchFragment != null) {
            transaction.hide(patternSearchFragment);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to whichever of these two fragments exist, whatever the request code,
        // so each must ignore codes it did not start.
        if (addProductFragment != null) {
            addProductFragment.onActivityResult(requestCode, resultCode, data);
        }

        if (productDetailFragment != null) {
            productDetailFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
