/*
 * Adapts a list of account-name strings to rows that show the name and a delete icon. Rows are
 * reused through a binding stored in each view's tag. A delete click removes the name from
 * LoginManager's saved history and from the list the adapter holds, then redraws.
 */
package com.midarel.login.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.midarel.login.databinding.LoginItemAutoCompleteTvBinding;
import com.midarel.manager.login.LoginManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;

/**
 * Drop-down list of the accounts logged in before; the delete icon removes one from the history.
 */
public class AccountListAdapter extends BaseAdapter {
    private RxAppCompatActivity context;
    private ArrayList<String> accountList;

    public AccountListAdapter(RxAppCompatActivity context, ArrayList<String> accountList) {
        this.context = context;
        // The caller's list is kept as given, so deletions made here also shrink that same list
        // instance.
        this.accountList = accountList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so no position is ever requested from it.
        return accountList == null ? 0 : accountList.size();
    }

    @Override
    public Object getItem(int position) {
        return accountList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LoginItemAutoCompleteTvBinding holder;
        if (convertView == null) {
            holder = LoginItemAutoCompleteTvBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = holder.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (LoginItemAutoCompleteTvBinding) convertView.getTag();
        }
        final String account = accountList.get(position);
        holder.tvName.setText(account);
        // Set again on every bind, because a recycled row would otherwise still delete the account
        // it showed before.
        holder.imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginManager.getInstance().deleteHistoryAccountName(account);
                // remove(Object) drops only the first equal entry, so a name listed twice loses
                // one copy per click.
                accountList.remove(account);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
