package com.data.qfc.event;

/**
 * Posted after a financing application was saved.
 */
public class FinancingApplyEvent {
}
