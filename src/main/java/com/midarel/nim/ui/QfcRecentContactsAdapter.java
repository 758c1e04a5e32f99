/*
 * Supplies the adapter for the recent-contacts list, reusing the base adapter and adding one row
 * layout tied to the library's common recent-contact view holder.
 */
package com.midarel.nim.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.business.recent.holder.CommonRecentViewHolder;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.midarel.nim.R;

import java.util.List;

public class QfcRecentContactsAdapter extends RecentContactAdapter {

	public QfcRecentContactsAdapter(RecyclerView recyclerView, List<RecentContact> data) {
		super(recyclerView, data);
		// Maps view type 1 to the qfc row layout; the holder class is the library's, so only the
		// layout differs.
		addItemType(1, R.layout.qfc_recent_contact_list_item, CommonRecentViewHolder.class);
	}
}
