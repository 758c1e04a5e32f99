package com.midarel.ms.market.model;

/**
 * 签约状态发生改变
 */
public class SighStatusChangeEvent {
}
