/*
 * Hosts the UI kit's recent contacts list as a child fragment declared in its layout, and forwards
 * clicks on one-to-one sessions to a listener set by the owner. It supplies the list's callbacks.
 * Attachment digests return null. Tip-message digests come from the "content" entry of the recent
 * message's remote extension. refresh() asks the child list to reload and works only after initUI
 * has found that child.
 */
package com.midarel.nim.ui;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.nim.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NimRecentContactsFragment extends BaseFragment {
    /**
     * Child list found in initUI; it stays null until then, so refresh() must not be called
     * earlier.
     */
    private RecentContactsFragment fragment;
    /**
     * Set by the host through setListener; onItemClick calls it directly, so it must be set before
     * the user can tap an item.
     */
    private OnContactItemClickListener listener;

    public void refresh() {
        fragment.reflushRecentContacts();
    }

    public void setListener(OnContactItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_only_recent_contact;
    }

    @Override
    public void initUI() {
        // The child fragment is declared in this fragment's layout under fl_recent_main, so it
        // already exists when initUI runs.
        fragment = (RecentContactsFragment) getChildFragmentManager().findFragmentById(R.id.fl_recent_main);
        fragment.setCallback(new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {
            }

            @Override
            public void onItemClick(RecentContact recent) {
                // Only P2P sessions reach the listener; every other session type is ignored.
                switch (recent.getSessionType()) {
                    case P2P:
                        SessionCustomization customization = new SessionCustomization();
                        customization.withSticker = true;
                        listener.onClick(recent);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                // The recent message is fetched by its uuid with a blocking query, once per tip
                // digest requested; the list holds exactly that one uuid.
                String msgId = recent.getRecentMessageId();
                List<String> uuids = new ArrayList<String>(1);
                uuids.add(msgId);
                List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (msgs != null && !msgs.isEmpty()) {
                    IMMessage msg = msgs.get(0);
                    Map<String, Object> message = msg.getRemoteExtension();
                    // A message with no remote extension, an empty one, or no "content" entry
                    // yields a null digest.
                    if ((message != null && !message.isEmpty())) {
                        return (String) message.get("content");
                    }
                }
                return null;
            }
        });
    }

    public static NimRecentContactsFragment newInstance() {
        return new NimRecentContactsFragment();
    }

    @Override
    public void initData() {
    }

    public interface OnContactItemClickListener {
        void onClick(RecentContact recent);
    }
}
