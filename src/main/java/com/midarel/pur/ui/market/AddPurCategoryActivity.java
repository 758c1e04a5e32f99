/*
 * Lets the user choose which purchase-market categories appear as channels, holding selected and
 * unselected categories in two grids and moving entries between them on tap or delete. The
 * selection is read from two shared-preference strings of names and codes. Pressing done writes
 * them back, then posts SavePurCategoryEvent and closes.
 */
package com.midarel.pur.ui.market;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.model.product.CategoryInfo;
import com.midarel.pur.ui.adapter.PurCategoryGridAdapter;
import com.midarel.pur.ui.adapter.PurSelectCategoryGridAdapter;
import com.midarel.trade.R;
import com.midarel.trade.databinding.PurActivityBindAddPurCategoryBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择分类
 */
public class AddPurCategoryActivity extends SimpleTitleViewBindingActivity<PurActivityBindAddPurCategoryBinding> {

    /**
     * Selected channels; each open starts with three fixed entries whose codes are empty, followed
     * by the saved categories.
     */
    private ArrayList<CategoryInfo> selectList;
    /**
     * Categories offered for adding: the six fixed codes minus those already saved.
     */
    private ArrayList<CategoryInfo> list;
    private PurCategoryGridAdapter categoryGridAdapter;
    private PurSelectCategoryGridAdapter selectCategoryGridAdapter;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "市场频道管理");
    }

    @Override
    public void initData() {
        selectList = new ArrayList<CategoryInfo>();
        selectList.add(new CategoryInfo("最新采购", ""));
        selectList.add(new CategoryInfo("订阅采购", ""));
        selectList.add(new CategoryInfo("纺织订单", ""));
        String cNames = SharedPrefsUtil.getValue(context, "purCategoryName", "");
        String cCodes = SharedPrefsUtil.getValue(context, "purCategoryCode", "");

        // Names and codes are paired by index, so the stored name string must hold at least as
        // many items as the code string, in the same order.
        ArrayList<String> names = CommonUtils.convertStringToList(cNames);
        ArrayList<String> codes = CommonUtils.convertStringToList(cCodes);
        if (codes != null) {
            for (int index = 0; index < codes.size(); index++) {
                selectList.add(new CategoryInfo(names.get(index), codes.get(index)));
            }
        }

        list = new ArrayList<CategoryInfo>();
        // Each fixed category is offered only if its code is not saved yet; for example, saved
        // codes 004 and 006 leave 008, 005, 002 and 014 on offer. When the code list is null, none
        // are offered.
        if (codes != null && !codes.contains("004"))
            list.add(new CategoryInfo("面料", "004"));
        if (codes != null && !codes.contains("008"))
            list.add(new CategoryInfo("辅料", "008"));
        if (codes != null && !codes.contains("005"))
            list.add(new CategoryInfo("坯布", "005"));
        if (codes != null && !codes.contains("002"))
            list.add(new CategoryInfo("纱线丝", "002"));
        if (codes != null && !codes.contains("006"))
            list.add(new CategoryInfo("家纺", "006"));
        if (codes != null && !codes.contains("014"))
            list.add(new CategoryInfo("其他", "014"));

        selectCategoryGridAdapter = new PurSelectCategoryGridAdapter(context, selectList);
        categoryGridAdapter = new PurCategoryGridAdapter(context, list);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_done_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Saving comes before the event is posted, so a receiver that reloads the preferences sees
        // the new selection.
        if (item.getItemId() == R.id.action_done) {
            saveSelectCategory();
            EventBus.getDefault().post(new SavePurCategoryEvent());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void saveSelectCategory() {
        ArrayList<String> names = new ArrayList<String>();
        ArrayList<String> codes = new ArrayList<String>();
        for (CategoryInfo item : selectList) {
            // Only entries with a code are stored, which drops the three fixed entries; initData
            // adds them again on the next open.
            if (CommonUtils.isNotBlank(item.getCateCode())) {
                names.add(item.getName());
                codes.add(item.getCateCode());
            }
        }
        SharedPrefsUtil.putValue(context, "purCategoryName", CommonUtils.convertListToString(names));
        SharedPrefsUtil.putValue(context, "purCategoryCode", CommonUtils.convertListToString(codes));
    }

    @Override
    public void initUI() {
        binding.gdSelected.setAdapter(selectCategoryGridAdapter);
        selectCategoryGridAdapter.setListener(new PurSelectCategoryGridAdapter.OnDeleteListener() {

            @Override
            public void onDelete(int position) {
                // Deleting moves the entry back to the unselected grid, and both adapters are
                // refreshed because both lists changed.
                CategoryInfo info = selectList.get(position);
                list.add(info);
                selectList.remove(info);
                selectCategoryGridAdapter.notifyDataSetChanged();
                categoryGridAdapter.notifyDataSetChanged();
            }
        });
        binding.gdUnSelected.setAdapter(categoryGridAdapter);
        binding.gdUnSelected.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping an unselected category appends it to the end of the selected grid.
                CategoryInfo info = list.get(position);
                list.remove(info);
                selectList.add(info);
                selectCategoryGridAdapter.notifyDataSetChanged();
                categoryGridAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Carries no data; receivers learn the new selection by reading the saved preferences.
     */
    public static class SavePurCategoryEvent {
    }
}
