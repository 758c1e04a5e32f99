package com.midarel.manager.http.service.model;

import com.midarel.model.trade.HxFinancialFlowInfo;

/** One line of the fund history, shown as the fund flows are. */
public class FinancialOrderListModel extends HxFinancialFlowInfo {
}
