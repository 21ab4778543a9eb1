// Stand-in for the Tencent IM SDK's V2TIMFriendOperationResult (per-user result of a blacklist change).
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
}
