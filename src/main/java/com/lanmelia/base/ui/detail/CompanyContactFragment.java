/*
 * Lists a company's contacts, with the main contact first and the other contacts after it. Data
 * comes from the company info held by the company manager, not from the fragment arguments;
 * initData builds the list and adapter, and initUI attaches them to the recycler view.
 */
package com.lanmelia.base.ui.detail;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelia.base.ui.adapter.ContactRVAdapter;
import com.midarel.comp.R;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.manager.company.CompanyManager;
import com.midarel.model.company.CompContactInfo;
import com.midarel.model.company.CompanyInfo;

import java.util.ArrayList;

public class CompanyContactFragment extends BaseFragment {
	private RecyclerView recycleView;
	private CompanyInfo companyInfo;
	private ArrayList<CompContactInfo> contactList;
	private ContactRVAdapter contactAdapter;

	@Override
	public int getFragmentLayout() {
		return R.layout.comp_fragment_contact;
	}

	@Override
	public void initData() {
		companyInfo = CompanyManager.getInstance().getCompanyInfo();

		// The main contact is assembled from the company's own fields; when no company info exists
		// it stays an empty entry.
		CompContactInfo contactInfo = new CompContactInfo();
		if(companyInfo != null) {
			contactList = companyInfo.getOtherContactList();
			contactInfo.setName(companyInfo.getCompContacter());
			contactInfo.setWechatNo(companyInfo.getCompWx());
			contactInfo.setQq(companyInfo.getCompQq());
			contactInfo.setMobile(companyInfo.getMobile());
			contactInfo.setTelephone(companyInfo.getTel());
		}

		// Falls back to a new list so the main contact can still be inserted when there are no
		// other contacts.
		if (contactList == null) {
			contactList = new ArrayList<CompContactInfo>();
		}
		// Inserting at index 0 keeps the main contact above the others, for example a list of two
		// others becomes three with the company contact first.
		contactList.add(0, contactInfo);
		// With no company info the adapter gets an empty company id.
		if (companyInfo != null) {
			contactAdapter = new ContactRVAdapter(context, contactList, companyInfo.getId());
		} else {
			contactAdapter = new ContactRVAdapter(context, contactList, "");
		}

	}


	@Override
	public void initUI() {
		recycleView = (RecyclerView) rootView.findViewById(R.id.rv);
		recycleView.setLayoutManager(new LinearLayoutManager(context));
		recycleView.setAdapter(contactAdapter);
	}

	/**
	 * 工厂方法
	 */
	public static CompanyContactFragment newInstance(Bundle para) {
		CompanyContactFragment fragment = new CompanyContactFragment();
		fragment.setArguments(para);
		return fragment;
	}

}
