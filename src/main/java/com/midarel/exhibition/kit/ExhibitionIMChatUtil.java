/*
 * Tracks which contacts currently have a one-to-one chat whose latest message is tagged as
 * exhibition, so callers can ask whether any such chat exists. The static initializer registers an
 * observer with NimIMChatUtil and then requests the recent-contact list. Each list the observer
 * receives goes through update, which adds or removes every listed contact by checking its latest
 * message. A full list clears the set first, while lists of newly arrived messages only adjust the
 * contacts they name.
 */
package com.midarel.exhibition.kit;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.midarel.nimbase.util.NimIMChatUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Chats of the exhibition business: one-to-one sessions whose latest message is tagged
 * nim_type "exhibition".
 */
public class ExhibitionIMChatUtil {

    /**
     * Contact ids with no duplicates. It stays empty until the first list has been processed, so
     * hasExhibitionRecentRecord reads false before then.
     */
    private static final Set<String> exhibitionContacts = new HashSet<>();

    static {
        // Kept up to date from the IM recent-contact lists; the first full list is asked for now.
        NimIMChatUtil.addMessageObserver(new NimIMChatUtil.OnRecentContactObserver() {
            @Override
            public void onMessageCome(List<RecentContact> recentContacts) {
                update(recentContacts);
            }

            @Override
            public void getRecentContact(List<RecentContact> recents) {
                // A full list replaces the set, so contacts missing from the new list do not
                // linger from an earlier one.
                exhibitionContacts.clear();
                update(recents);
            }
        });
        NimIMChatUtil.getRecentContactList(null);
    }

    private static void update(List<RecentContact> contacts) {
        for (RecentContact contact : contacts) {
            if (isExhibitionContact(contact)) {
                exhibitionContacts.add(contact.getContactId());
            } else {
                // A contact whose newest message lost the tag drops out, because only the latest
                // message decides.
                exhibitionContacts.remove(contact.getContactId());
            }
        }
    }

    public static boolean hasExhibitionRecentRecord() {
        return !exhibitionContacts.isEmpty();
    }

    public static boolean isExhibitionContact(RecentContact contact) {
        // Team and other non-P2P sessions are never exhibition chats, and neither is a null
        // contact.
        if (contact == null || contact.getSessionType() != SessionTypeEnum.P2P) {
            return false;
        }
        // Looks up the session's latest message by its uuid. If nothing is found, the contact is
        // treated as not exhibition.
        List<IMMessage> messages = NIMClient.getService(MsgService.class)
                .queryMessageListByUuidBlock(Collections.singletonList(contact.getRecentMessageId()));
        if (messages == null || messages.isEmpty()) {
            return false;
        }
        Map<String, Object> extension = messages.get(0).getRemoteExtension();
        // The tag must sit under the key nim_type with the exact value exhibition. A missing
        // extension or any other value gives false.
        return extension != null && "exhibition".equals(extension.get("nim_type"));
    }
}
