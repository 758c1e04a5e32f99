/*
 * Keeps an ordered list of chat room members keyed by account and binds each one to a row showing
 * its nick and a mute mark. Replacing the whole list, and adding, removing or replacing one
 * member, all locate rows through one linear account search. Each change sends the matching
 * RecyclerView notification, so only the affected rows rebind.
 */
package com.midarel.nim.live.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.midarel.nim.databinding.RvItemChatMemberBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of a live room's members: nick, and a mark on muted members.
 */
public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberHolder> {

    private final Context context;
    private final List<ChatRoomMember> members = new ArrayList<>();

    public MemberAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list with the given elements; list must not be null. Duplicates in it are
     * not filtered here.
     */
    public void updateMember(List<ChatRoomMember> list) {
        members.clear();
        members.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * false when the account is already listed.
     */
    public boolean addMember(ChatRoomMember member) {
        // With account "a" already at index 3, adding another "a" returns false and leaves the
        // list as it is. A new account is appended and announced at the last index.
        if (indexOf(member.getAccount()) >= 0) {
            return false;
        }
        members.add(member);
        notifyItemInserted(members.size() - 1);
        return true;
    }

    public void removeMember(ChatRoomMember member) {
        int index = indexOf(member.getAccount());
        if (index >= 0) {
            members.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * Swaps in the new object at the same index, so a changed nick or mute flag rebinds just that
     * row. An unlisted account is ignored.
     */
    public void updateSingleMember(ChatRoomMember member) {
        int index = indexOf(member.getAccount());
        if (index >= 0) {
            members.set(index, member);
            notifyItemChanged(index);
        }
    }

    /**
     * Returns the listed object itself, so changes made to it show only after its row is rebound.
     */
    public ChatRoomMember getMember(String account) {
        int index = indexOf(account);
        return index >= 0 ? members.get(index) : null;
    }

    private int indexOf(String account) {
        for (int i = 0; i < members.size(); i++) {
            // Listed members with a null account never match, and a null argument matches nothing,
            // so both cases give -1.
            if (members.get(i).getAccount() != null && members.get(i).getAccount().equals(account)) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public MemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MemberHolder(RvItemChatMemberBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MemberHolder holder, int position) {
        ChatRoomMember member = members.get(position);
        holder.binding.tvName.setText(member.getNick());
        holder.binding.ivForbidden.setVisibility(member.isMuted() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    static class MemberHolder extends RecyclerView.ViewHolder {
        final RvItemChatMemberBinding binding;

        MemberHolder(RvItemChatMemberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
