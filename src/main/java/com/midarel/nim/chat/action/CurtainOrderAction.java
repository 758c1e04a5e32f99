/*
 * Chat input-panel action that opens the curtain order dialog over the current activity when
 * tapped.
 */
package com.midarel.nim.chat.action;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.midarel.nim.R;
import com.midarel.nim.ui.curtain.dialog.CurtainOrderDialog;

/**
 * 布艺订单
 */

public class CurtainOrderAction extends BaseAction {

    /**
     * Supplies the icon and label resources shown in the input panel.
     */
    public CurtainOrderAction() {
        super(R.drawable.nim_ic_order, R.string.input_panel_curtain);
    }

    @Override
    public void onClick() {
        new CurtainOrderDialog(getActivity()).builder().show();
    }
}
