/*
 * Lets the user add product categories to their subscriptions. initData counts the codes already
 * subscribed, which arrive as a comma-separated "cateCodes" argument. initFragmentUI embeds a
 * SelectCategoryFragment in the add_category container; when that fragment returns a selection, it
 * is checked against the ten-category cap and then saved through SubscribeManager with the
 * logged-in company and account ids. After a successful save the caller's listener is notified and
 * this fragment pops the back stack, so setOnSuccessListener must be called before any save
 * completes.
 */
package com.dallario.qfc.ui.sub;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.subscribe.SubscribeManager;
import com.midarel.trade.R;

public class AddCategoryFragment extends SimpleTitleFragment {

    private SelectCategoryFragment            fragment;
    private SelectCategoryFragment.onSuccessListener listener;

    private SubscribeManager                  subscribeManager;
    private int                               selectNum = 0;

    @Override
    public void initData() {
        subscribeManager = SubscribeManager.getInstance();
        // The arguments must contain "cateCodes". An empty value splits into one empty string,
        // which the isEmpty check keeps out of the count. "A,B," counts 2, because split drops
        // trailing empty strings, and "A,,B" also counts 2.
        String[] alreadyCategories = getArguments().getString("cateCodes").split(",");
        for (int i = 0; i < alreadyCategories.length; i++) {
            if (!alreadyCategories[i].isEmpty()) {
                selectNum++;
            }
        }
    }

    @Override
    public void initFragmentUI() {

        // The child is built only once per instance, so a recreated view reuses the same
        // SelectCategoryFragment and its listener.
        if (fragment == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putBoolean("isFromSub",true);
            fragment = (SelectCategoryFragment) SelectCategoryFragment.newInstance(bundle);
            fragment.setListener(new SelectCategoryFragment.onSuccessListener() {
                @Override
                public void onSuccess(String cateCodes) {
                    if (cateCodes == null || cateCodes.isEmpty()) {
                        Toast.makeText(getActivity(), "请选择至少一个分类", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Example: 7 codes already subscribed plus a selection of "a,b,c,d" (4) gives
                    // 11, which exceeds 10 and is rejected with a toast; 6 plus 4 passes.
                    int curSelectNum = cateCodes.split(",").length;
                    //已选+当前选择
                    if ((selectNum + curSelectNum) > 10) {
                        Toast.makeText(getActivity(), "最多订阅10个类目", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // A second check also counts an optional "AddCategoryFragment" string list
                    // from the arguments. For example, 3 existing codes, 4 new ones and 4 listed
                    // items make 11, which is rejected even though the first check passed.
                    if (getArguments().getStringArrayList("AddCategoryFragment")!=null && (selectNum + curSelectNum+getArguments().getStringArrayList("AddCategoryFragment").size() > 10)) {
                        Toast.makeText(getActivity(), "最多订阅10个类目", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only the newly chosen codes are sent. On success the caller's listener
                    // receives null rather than the codes, so the caller has to fetch fresh data
                    // itself. A failure shows the server's message, and onError does nothing.
                    subscribeManager.saveBookCategory(getActivity(),
                            cateCodes,
                            LoginManager.getInstance().getMyCompId(),
                            LoginManager.getInstance().getUser().getAccountId(),
                            new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean response) {
                                    listener.onSuccess(null);
                                    getFragmentManager().popBackStack();
                                }

                                @Override
                                public void onFailed(String errorCode, String errorMsg) {
                                    ToastUtil.showToast(context, errorMsg);
                                }

                                @Override
                                public void onError() {
                                }
                            });
                }
            });
        }

        // Runs on every initFragmentUI call and places the child in add_category through this
        // fragment's own fragment manager.
        FragmentMangerHelper.addFragment(getFragmentManager(), R.id.add_category, fragment, "SelectCategoryFragment");
    }

    public static Fragment newInstance(Bundle args) {
        AddCategoryFragment fragment = new AddCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.pur_fragment_add_category;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "添加类目");
    }

    public void setOnSuccessListener(SelectCategoryFragment.onSuccessListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The back button pops the back stack without saving anything.
        if (v.getId() == R.id.back_btn) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public String getTrackerName() {
        return "添加类目页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
