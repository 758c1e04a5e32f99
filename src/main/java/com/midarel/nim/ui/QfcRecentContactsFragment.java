/*
 * Customises the base recent-contacts fragment through two overrides: the adapter it builds and
 * the filtering applied to the contact list.
 */
package com.midarel.nim.ui;

import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.midarel.nimbase.util.NimIMChatUtil;

import java.util.List;

public class QfcRecentContactsFragment  extends RecentContactsFragment {
	
	@Override
	protected RecentContactAdapter getAdapter() {
		// recyclerView and items are inherited fields, so the adapter works on the same list the
		// fragment holds.
		return new QfcRecentContactsAdapter(recyclerView, items);
	}
	
	@Override
	protected List<RecentContact> filterRecentContact(List<RecentContact> list) {
		// No filtering rule lives here; the list is forwarded to NimIMChatUtil and its result
		// returned.
		return NimIMChatUtil.filterQfcRecentContact(list);
	}
}
