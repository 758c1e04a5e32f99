/*
 * Type codes written into and matched from the attachment envelope.
 */
package com.midarel.nim.ui.attachment;

public interface CustomAttachmentType {
    int TYPE_PRO = 10001;
    int TYPE_PUR = 10002;
}
