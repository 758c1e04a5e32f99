// Stand-in for the Aliyun speech (NUI) SDK's AsrResult: the recogniser's JSON text.
package com.alibaba.idst.nui;

public class AsrResult {
    public String asrResult;
}
