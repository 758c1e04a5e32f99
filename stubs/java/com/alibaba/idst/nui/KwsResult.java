// Stand-in for the Aliyun speech (NUI) SDK's KwsResult (keyword spotting; not produced here).
package com.alibaba.idst.nui;

public class KwsResult {
}
