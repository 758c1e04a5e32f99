package com.midarel.nimbase.ui.attachment;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.midarel.exhibition.ui.viewholder.ExhibitionMsgViewHolderTip;

/**
 * Tip row of the app's chats: the same centred tip text as the exhibition chat.
 */
public class MsgViewHolderTip extends ExhibitionMsgViewHolderTip {

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }
}
