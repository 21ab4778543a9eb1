// Stand-in for the Tencent IM SDK's V2TIMMessageReceipt (a C2C read receipt; the app only logs it).
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
}
