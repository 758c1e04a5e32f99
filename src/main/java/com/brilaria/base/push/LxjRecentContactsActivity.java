/*
 * Reuses the exhibition recent-contacts list with its own title, and keeps only the contacts that
 * NimIMChatUtil.isMiniContact accepts.
 */
package com.brilaria.base.push;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.midarel.exhibition.ui.chat.ExhibitionRecentContactsActivity;
import com.midarel.nimbase.util.NimIMChatUtil;

/**
 * The curtain-order chats of the mini program.
 */
public class LxjRecentContactsActivity extends ExhibitionRecentContactsActivity {

    @Override
    protected String getListTitle() {
        return "小程序消息";
    }

    @Override
    protected boolean accept(RecentContact contact) {
        return NimIMChatUtil.isMiniContact(contact);
    }
}
