package com.midarel.lib.retrofit.subject;

/**
 * Envelope of calls that answer with status and message only (data, if any, is text).
 */
public class QfcNoDataResponse extends ObjResponse<String> {
}
