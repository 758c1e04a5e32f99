package com.midarel.lib.retrofit.subject;

/**
 * Envelope of the m-pay calls: same rules as ObjResponse.
 */
public class MQfcResponse<T> extends ObjResponse<T> {
}
