package com.midarel.model.trade;

/** One line of the fund history, shown as the fund flows are. */
public class FinancialDetailsOrderInfo extends HxFinancialFlowInfo {
}
