// Stand-in for the Getui SDK's GTNotificationMessage (channel notification; the stand-in sends none).
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
