/*
 * Chat input-panel action with a report icon and label that opens NimReportActivity on click;
 * results returned to the action are ignored.
 */
package com.midarel.nim.chat.action;

import android.content.Intent;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.nim.R;
import com.midarel.nim.ui.NimReportActivity;

public class NimReportAction extends BaseAction {

    public NimReportAction() {
        super(R.drawable.nim_ic_report, R.string.input_panel_report);
    }

    @Override
    public void onClick() {
        // Starts the report screen through the shared jump helper, with no request code.
        CommonUtils.jumpTo(getActivity(), NimReportActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
