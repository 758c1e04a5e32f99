/*
 * Keeps a static set of the contact ids whose recent contact NimIMChatUtil.isMiniContact accepts.
 * The static block registers an observer and then calls getRecentContactList. A full-list callback
 * clears the set and refills it, while incoming messages update it one contact at a time. A
 * contact leaves the set as soon as an update no longer counts it as a mini contact.
 */
package com.brilaria.base.push;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.midarel.nimbase.util.NimIMChatUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Chats about curtain orders of the mini program (latest message tagged nim_sub_type
 * "curtainTrade"); the main chat list leaves them out.
 */
public class LxjImChatUtil {

    private static final Set<String> lxjContacts = new HashSet<>();

    static {
        NimIMChatUtil.addMessageObserver(new NimIMChatUtil.OnRecentContactObserver() {
            @Override
            public void onMessageCome(List<RecentContact> recentContacts) {
                update(recentContacts);
            }

            @Override
            public void getRecentContact(List<RecentContact> recents) {
                // The set is cleared first so contacts missing from the new full list do not
                // linger.
                lxjContacts.clear();
                update(recents);
            }
        });
        NimIMChatUtil.getRecentContactList(null);
    }

    private static void update(List<RecentContact> contacts) {
        for (RecentContact contact : contacts) {
            if (NimIMChatUtil.isMiniContact(contact)) {
                lxjContacts.add(contact.getContactId());
            } else {
                lxjContacts.remove(contact.getContactId());
            }
        }
    }

    /**
     * This is true when at least one tracked contact is currently a mini contact.
     */
    public static boolean hasLxjRecentRecord() {
        return !lxjContacts.isEmpty();
    }
}
