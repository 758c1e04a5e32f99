// Stand-in for the Getui SDK's GTCmdMessage (command receipt; the stand-in sends none).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
