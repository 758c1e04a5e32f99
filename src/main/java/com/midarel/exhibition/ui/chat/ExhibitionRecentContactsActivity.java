/*
 * Shows a filtered conversation list. initUI puts a ContactsFragment into flMain, and that
 * fragment asks the host's accept method about each recent contact. A subclass therefore changes
 * both the toolbar title and the filter by overriding getListTitle and accept. By default, a
 * contact is kept when ExhibitionIMChatUtil marks it as an exhibition chat. Tapping a row opens a
 * chat with that contact through NimIMChatUtil.
 */
package com.midarel.exhibition.ui.chat;

import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.midarel.exhibition.kit.ExhibitionIMChatUtil;
import com.midarel.lib.databinding.ActivityBindFragmentToolbarBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.nimbase.util.NimIMChatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The exhibition chats; tapping one opens the chat. Subclasses list another kind of chat.
 */
public class ExhibitionRecentContactsActivity extends SimpleTitleViewBindingActivity<ActivityBindFragmentToolbarBinding> {

    @Override
    public void initTitle() {
        // Turns on the back view, then sets the middle title from getListTitle, so subclasses only
        // override that method.
        setLeftBackView(true);
        setMiddleView(true, getListTitle());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initUI() {
        // Adds the fragment only when the container is empty, so a recreated activity keeps the
        // restored fragment instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(binding.flMain.getId()) == null) {
            getSupportFragmentManager().beginTransaction().replace(binding.flMain.getId(), new ContactsFragment()).commit();
        }
    }

    protected String getListTitle() {
        // A fixed title for the exhibition list. Subclasses that list another kind of chat return
        // their own.
        return "展会消息";
    }

    /**
     * Called once per contact each time the list is filtered. The default runs a message lookup
     * for every contact.
     */
    protected boolean accept(RecentContact contact) {
        return ExhibitionIMChatUtil.isExhibitionContact(contact);
    }

    /**
     * The kit's conversation list, keeping only the chats the host activity accepts.
     */
    public static class ContactsFragment extends RecentContactsFragment {

        @Override
        public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
            // The callback is set before super.onViewCreated runs, so it is in place during the
            // parent's own view setup.
            setCallback(new RecentContactsCallback() {
                @Override
                public void onRecentContactsLoaded() {
                }

                @Override
                public void onUnreadCountChange(int unreadCount) {
                }

                @Override
                public void onItemClick(RecentContact recent) {
                    // Opens the chat by the contact id alone, using the current host activity.
                    NimIMChatUtil.startChat(getActivity(), recent.getContactId());
                }

                @Override
                public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {
                    return null;
                }

                @Override
                public String getDigestOfTipMsg(RecentContact recent) {
                    return null;
                }
            });
            super.onViewCreated(view, savedInstanceState);
        }

        @Override
        protected List<RecentContact> filterRecentContact(List<RecentContact> list) {
            List<RecentContact> kept = new ArrayList<>();
            for (RecentContact contact : list) {
                // Casts the host to this activity, so the fragment works only inside
                // ExhibitionRecentContactsActivity or a subclass, and getActivity must be non-null
                // while filtering.
                if (((ExhibitionRecentContactsActivity) getActivity()).accept(contact)) {
                    kept.add(contact);
                }
            }
            // Returns a new list holding the accepted contacts in their original order. The
            // incoming list is left unchanged.
            return kept;
        }
    }
}
