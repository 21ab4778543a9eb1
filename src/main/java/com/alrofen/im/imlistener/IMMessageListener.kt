/*
 * Receives incoming IM messages. Each new message is logged and forwarded, possibly null, to the
 * shared MessageObservable. Read receipts and revoked message IDs are only logged and are not
 * passed on.
 */
package com.alrofen.im.imlistener

import com.alrofen.im.observable.MessageObservable
import com.alrofen.utils.LogUtils
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt

/**
 * IM消息监听器
 */
class IMMessageListener : V2TIMAdvancedMsgListener() {
    override fun onRecvNewMessage(msg: V2TIMMessage?) {
        super.onRecvNewMessage(msg)
        LogUtils.debug("TX_IM收到ADV消息，MSG:${msg}")
        // Observers receive this message as the argument of their update call.
        MessageObservable.messageObservable.newMessage(msg)
    }

    override fun onRecvC2CReadReceipt(receiptList: MutableList<V2TIMMessageReceipt>?) {
        super.onRecvC2CReadReceipt(receiptList)
        LogUtils.debug("TX_IM阅读消息回执，receiptList：${receiptList}")
    }

    override fun onRecvMessageRevoked(msgID: String?) {
        super.onRecvMessageRevoked(msgID)
        LogUtils.debug("TX_IM消息撤销，msgID：${msgID}")
    }
}
