/*
 * Callback for an IM logout. Success and failure are only written to the debug log.
 */
package com.alrofen.im.imlistener

import com.alrofen.utils.LogUtils
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * IM登出监听器
 */
class IMLoginoutListener : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
        LogUtils.debug("TX_IM登出失败，code:${code},Error:${desc}")
    }

    override fun onSuccess() {
        LogUtils.debug("TX_IM登出成功")
    }

}
