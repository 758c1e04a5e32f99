/*
 * Binds the qfc_recent_contact_list_item layout, whose LinearLayout root holds the twelve child
 * views of one recent-contact row. inflate creates the tree without attaching it, optionally adds
 * it to the parent, and passes it to bind. bind looks up the children by ID in a fixed order and
 * only then builds the instance. The first child that cannot be found stops bind with a
 * NullPointerException naming its resource, so every ID used here must exist in the layout, with a
 * matching view class.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.midarel.nim.R;

public final class QfcRecentContactListItemBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which is typed as LinearLayout rather than View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * bottomLine and topLine are typed as plain View, so callers get only View methods without a
     * cast.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final HeadImageView imgHead;

    @NonNull
    public final ImageView imgMsgStatus;

    @NonNull
    public final FrameLayout portraitPanel;

    @NonNull
    public final View topLine;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvOnlineState;

    @NonNull
    public final ImageView unreadNumberExplosion;

    /**
     * findChildViewById returns an unchecked generic type, so a view of a different class under
     * this ID fails with ClassCastException at the assignment in bind, not with the missing-view
     * exception.
     */
    @NonNull
    public final DropFake unreadNumberTip;

    /**
     * Private, so the only way to get an instance is through bind, after every lookup has
     * succeeded; no field is ever null.
     */
    private QfcRecentContactListItemBinding(@NonNull LinearLayout rootView,
                                            @NonNull View bottomLine, @NonNull LinearLayout contentLayout,
                                            @NonNull HeadImageView imgHead, @NonNull ImageView imgMsgStatus,
                                            @NonNull FrameLayout portraitPanel, @NonNull View topLine,
                                            @NonNull TextView tvDateTime, @NonNull TextView tvMessage,
                                            @NonNull TextView tvNickname, @NonNull TextView tvOnlineState,
                                            @NonNull ImageView unreadNumberExplosion,
                                            @NonNull DropFake unreadNumberTip) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.contentLayout = contentLayout;
        this.imgHead = imgHead;
        this.imgMsgStatus = imgMsgStatus;
        this.portraitPanel = portraitPanel;
        this.topLine = topLine;
        this.tvDateTime = tvDateTime;
        this.tvMessage = tvMessage;
        this.tvNickname = tvNickname;
        this.tvOnlineState = tvOnlineState;
        this.unreadNumberExplosion = unreadNumberExplosion;
        this.unreadNumberTip = unreadNumberTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QfcRecentContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so any layout params the root would get from a parent are not
        // applied, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QfcRecentContactListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and then calls addView by hand, so bind receives the item
        // root rather than the parent. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.qfc_recent_contact_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QfcRecentContactListItemBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block lets any failed lookup jump past the constructor call to the shared
        // error path below, with id still holding the ID that failed.
        missingId:
        {
            // Lookups run in field order. If both img_head and tv_message are absent, the
            // exception names img_head, because its check breaks out first.
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.img_head;
            HeadImageView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.img_msg_status;
            ImageView imgMsgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgMsgStatus == null) {
                break missingId;
            }

            id = R.id.portrait_panel;
            FrameLayout portraitPanel = ViewBindings.findChildViewById(rootView, id);
            if (portraitPanel == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tv_date_time;
            TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_online_state;
            TextView tvOnlineState = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineState == null) {
                break missingId;
            }

            id = R.id.unread_number_explosion;
            ImageView unreadNumberExplosion = ViewBindings.findChildViewById(rootView, id);
            if (unreadNumberExplosion == null) {
                break missingId;
            }

            id = R.id.unread_number_tip;
            DropFake unreadNumberTip = ViewBindings.findChildViewById(rootView, id);
            if (unreadNumberTip == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a LinearLayout throws
            // ClassCastException here instead of the missing-view exception.
            return new QfcRecentContactListItemBinding((LinearLayout) rootView, bottomLine,
                    contentLayout, imgHead, imgMsgStatus, portraitPanel, topLine, tvDateTime,
                    tvMessage, tvNickname, tvOnlineState, unreadNumberExplosion, unreadNumberTip);
        }
        // getResourceName turns the int ID back into its package:type/entry name for the message.
        // An ID unknown to the resources would instead throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
