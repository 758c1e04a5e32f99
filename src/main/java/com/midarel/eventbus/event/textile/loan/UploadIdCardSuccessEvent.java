package com.midarel.eventbus.event.textile.loan;

/**
 * Posted after the id card images were uploaded.
 */
public class UploadIdCardSuccessEvent {
}
