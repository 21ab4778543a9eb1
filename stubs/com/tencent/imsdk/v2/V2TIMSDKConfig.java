// Stand-in for the Tencent IM SDK's V2TIMSDKConfig (initSDK options; the app sets none).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
