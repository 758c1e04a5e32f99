/*
 * Lets the user pick a branch of the head bank already chosen in the OpenTransactionInfo passed in
 * the arguments under "info". bindUI binds the views and starts searchDatas, which asks
 * OpenTransactionManager for branches by head bank code and province and city region codes. It
 * then filters the reply locally by the search keyword and refills the list that the adapter
 * shares. Tapping a row writes the branch name and code back into the same info object and pops
 * the back stack, so the earlier screen sees the choice without a result callback. bindUI relies
 * on operator and adapter, which initData creates.
 */
package com.brilaria.base.ui.account;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.OpenTransactionManager;
import com.midarel.model.trade.OpenTransactionInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindAccountBankChooseBinding;
import com.midarel.subject.trade.BankListSubject;

import java.util.ArrayList;
import java.util.List;

public class ChooseBranchFragment extends SimpleTitleBindFragment implements View.OnClickListener
{
    TradeFragmentBindAccountBankChooseBinding binding;
    /**
     * Same list instance the adapter holds; searchDatas clears and refills it in place so
     * notifyDataSetChanged shows the new rows.
     */
    List<BankListSubject.BankInfo> datas;
    SimpleAdapter adapter;
    Operator operator;
    OpenTransactionInfo info;


    /**
     * Bound view state: whether the search box is shown, and the keyword typed into it.
     */
    public static class Operator
    {
        /**
         * 默认搜索框不显示
         */
        public ObservableField<Boolean> hiddenSearchLabel = new ObservableField<>(false);

        /**
         * Substring filter on branch names; null or blank means every fetched branch is listed.
         */
        public ObservableField<String> keyword = new ObservableField<>();
    }

    @Override
    public void initTitle()
    {
        setLeftBackView(true);
        setMiddleView(true, "选择分行");
    }

    public static Fragment newInstance(Bundle extras) {
        ChooseBranchFragment fragment = new ChooseBranchFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void initData() {
        operator = new Operator();
        datas = new ArrayList<>();
        adapter = new SimpleAdapter( datas);
    }

    @Override
    public void onClick(View v)
    {
        // Closing the search clears the keyword and searches again, so the full branch list comes
        // back.
        if (binding.hiddenSearchLabel == v)
        {
            operator.hiddenSearchLabel.set(false);
            operator.keyword.set("");
            searchDatas();
            KeyboardUtils.hideSoftInput(context,binding.keyword);
        }

        // Opening the search only shows the box and keyboard; no query runs until the IME search
        // action.
        if (binding.searchLabel == v)
        {
            operator.hiddenSearchLabel.set(true);
            KeyboardUtils.showSoftInput(context,binding.keyword);
        }

        // Clearing the text does not reload the list; it stays filtered until the next search.
        if (binding.delete == v)
        {
            operator.keyword.set("");
        }
    }

    @Override
    public void bindUI(ViewDataBinding rootView) {


        binding = (TradeFragmentBindAccountBankChooseBinding)rootView ;
        // Edits to this object are how the chosen branch reaches the caller.
        info = (OpenTransactionInfo) getArguments().getSerializable("info");
        binding.setInfo(info);
        binding.setOperator(operator);

        binding.hiddenSearchLabel.setOnClickListener(this);
        binding.searchLabel.setOnClickListener(this);

        binding.delete.setOnClickListener(this);

        // Province and city are joined with no separator, e.g. "广东"+"广州" gives "广东广州", and both
        // parts are shown bold in dark gray.
        binding.bankLabel.setText(Html.fromHtml(String.format("请选择<font color='#333333'><strong>%s</strong></font>下<font color='#333333'><strong>%s</strong></font>的分行",
                info.bankProvince.get()+info.bankCity.get(),info.headBankName.get())));

        // Only the search action starts a query; other actions return false so the default
        // handling still runs.
        binding.keyword.setOnEditorActionListener(
                (textView, i, keyEvent) -> {
                    if(i == EditorInfo.IME_ACTION_SEARCH){
                        searchDatas();
                        return true;
                    }
                    return false;
                }
        );
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes datas directly, because the adapter shows the rows in that same
                // order.
                BankListSubject.BankInfo bankInfo= datas.get(position);
                info.bankName.set(bankInfo.getBankName());
                info.branchBankCode.set(bankInfo.getBankCode());
                fm.popBackStack();
            }
        });
        // First load runs with no keyword, so every branch for the region is listed.
        searchDatas();

    }
    /**
     * Each call fetches again from the server and filters locally; a keyword of " 支行 " is trimmed
     * to "支行" and keeps names that contain it.
     */
    private void searchDatas(  ){
        OpenTransactionManager.getInstance().getNewBranchBankList(context,info.headBankCode.get(),
                info.bankProvinceRegionCode.get(),info.bankCityRegionCode.get(),new ServerResponseListener<List<BankListSubject.BankInfo>>() {
            @Override
            public void onSuccess(List<BankListSubject.BankInfo> results) {
                // A null reply leaves the current rows untouched, while an empty list clears them.
                if(results != null){
                    datas.clear();
                    if(results != null && results.size() >0){
                        String key = operator.keyword.get();
                        for (BankListSubject.BankInfo bankInfo : results) {
                            if (key == null || key.trim().isEmpty()
                                    || (bankInfo.getBankName() != null && bankInfo.getBankName().contains(key.trim()))) {
                                datas.add(bankInfo);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                // The keyboard is hidden on success, failure and error alike.
                KeyboardUtils.hideSoftInput(getActivity(),binding.keyword);
            }

            @Override
            public void onFailed(String code, String errMsg) {
                ToastUtil.showToast(context,errMsg);
                KeyboardUtils.hideSoftInput(getActivity(),binding.keyword);
            }

            @Override
            public void onError() {
                KeyboardUtils.hideSoftInput(getActivity(),binding.keyword);
            }
        });
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_bind_account_bank_choose;
    }

    /**
     * Wraps the fragment's datas list, so changes made by searchDatas show up on the next notify.
     */
    public class SimpleAdapter extends BaseAdapter{
        private List<BankListSubject.BankInfo> bankInfos = new ArrayList<>();
        public SimpleAdapter(List<BankListSubject.BankInfo> bankInfos ){
            this.bankInfos = bankInfos;
        }
        @Override
        public int getCount() {
            return bankInfos.size();
        }

        @Override
        public Object getItem(int i) {
            return bankInfos.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is just the position.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            Object tag = null;
            ViewHolder viewHolder = null;
            if(view == null){
                // Inflated with no parent when there is no recycled row to reuse.
                view = LayoutInflater.from(context).inflate(R.layout.trade_item_bank_choose, null);
            }
            if(view != null){
                tag = view.getTag();
            }
            if(tag != null){
                viewHolder = (ViewHolder)tag;
            }
            if(viewHolder == null){
                viewHolder = new ViewHolder();
                viewHolder.textView = view.findViewById(R.id.title);
                view.setTag(tag);
            }

            // Reads from datas, which is the same list as bankInfos.
            viewHolder.textView.setText(datas.get(position).getBankName());
            return view;
        }

        public class ViewHolder{
            TextView textView;
        }
    }
}
