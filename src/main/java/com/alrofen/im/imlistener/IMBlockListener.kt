/*
 * Handles the result of a blacklist operation by writing a debug log; the per-friend results and
 * the error code and description are not used.
 */
package com.alrofen.im.imlistener

import com.alrofen.utils.LogUtils
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 拉入黑名单监听器
 */
class IMBlockListener : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
    override fun onSuccess(t: List<V2TIMFriendOperationResult>) {
        LogUtils.debug("TX_IM成功")

    }

    override fun onError(code: Int, desc: String) {
        LogUtils.debug("TX_IM失败")

    }

}
