/*
 * Wraps the instant-messaging SDK for a one-to-one chat with the user given to setUserInfo. Call
 * setUserInfo first, because every SDK call takes its peer ID from mChatInfo. getMsgList pages
 * back through history and keeps the last message of each non-empty page in v2TIMMessage as the
 * cursor for the next call. The send methods build an SDK message together with a JSON
 * offline-push payload describing the current profile, and return the message right away.
 * onCleared resets the cursor and marks the conversation read.
 */
package com.alrofen.ui.chat

import androidx.lifecycle.ViewModel

import com.alrofen.app.HiApp
import com.alrofen.ui.chat.entity.ChatInfo
import com.alrofen.ui.chat.entity.OfflineMessageBean
import com.alrofen.ui.chat.entity.OfflineMessageContainerBean
import com.alrofen.utils.LogUtils
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback

import java.util.Collections

import kotlin.text.Charsets

class ChatViewModel(private val repository: ChatRepository) : ViewModel() {

    /**
     * History cursor, passed to the SDK as the message to continue from. It is null on the first
     * call and again after onCleared.
     */
    private var v2TIMMessage: V2TIMMessage? = null
    private var mChatInfo: ChatInfo? = null

    fun setUserInfo(mChatInfo : ChatInfo){
        this.mChatInfo = mChatInfo
    }

    fun getMsgList(load: LoadData) {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(mChatInfo?.userId, 50, v2TIMMessage,
            object :V2TIMValueCallback<List<V2TIMMessage>?>{
                override fun onError(code: Int, desc: String?) {
                    LogUtils.debug("TX_IM获取历史消息失败，code：$code，Error：$desc")
                    // The caller is still told on error, with the unchanged cursor and a null
                    // list, so a retry asks for the same page.
                    load.onSuccess(v2TIMMessage, null)
                }

                override fun onSuccess(result: List<V2TIMMessage>?) {
                    if (!result.isNullOrEmpty()) {
                        // Only a non-empty page moves the cursor; after an empty page the next
                        // call repeats the same request.
                        v2TIMMessage = result[result.size - 1]
                    }
                    // The reversal comes after the cursor is taken, so the cursor is the last item
                    // in SDK order. For example, SDK [m3, m2, m1] sets the cursor to m1 and
                    // delivers [m1, m2, m3].
                    Collections.reverse(result)
                    load.onSuccess(v2TIMMessage, result)
                }
            })
    }

    fun sendSoundMessage(source : String,duration : Int) : V2TIMMessage{
        return sendMessage(source, 4, duration)
    }
    fun sendImageMessage(source : String) : V2TIMMessage{
        return sendMessage(source, 3, 0)
    }
    fun sendTextMessage(source : String) : V2TIMMessage{
        return sendMessage(source, 1, 0)
    }

    /**
     * Type codes are 1 text, 3 image and 4 sound. For any other code the blank message from the
     * line below is sent, and the offline content is not set. The message is returned before the
     * send callback fires, and the outcome is only logged.
     */
    fun sendMessage(source : String,type : Int, duration: Int): V2TIMMessage {
        var offlineMessageContainerBean = OfflineMessageContainerBean()
        var offlineMessageBean = OfflineMessageBean()
        var v2TIMMessage = V2TIMMessage()

        // type: 1 = text, 3 = image, 4 = sound
        when(type){
            1->{
                offlineMessageBean.content = source
                v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(source)
            }
            3->{
                offlineMessageBean.content = "Image"
                v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(source)
            }
            4->{
                offlineMessageBean.content = "Sound"
                v2TIMMessage = V2TIMManager.getMessageManager().createSoundMessage(source, duration)
            }
        }

        // Each profile field is copied only when it is non-null, so absent fields keep the bean's
        // own values.
        HiApp.getMyProfileEntity()?.id?.let {
            offlineMessageBean.sender = it
        }
        HiApp.getMyProfileEntity()?.nickName?.let {
            offlineMessageBean.nickname = it
        }
        HiApp.getMyProfileEntity()?.avatar?.let {
            offlineMessageBean.faceUrl = it
        }

        val v2TIMOfflinePushInfo = V2TIMOfflinePushInfo()
        offlineMessageContainerBean.entity = offlineMessageBean
        // The container wraps the bean, and its JSON becomes the push extension as UTF-8 bytes.
        val ext = Gson().toJson(offlineMessageContainerBean)
        
        v2TIMOfflinePushInfo.ext = ext.toByteArray(Charsets.UTF_8)

        // The arguments are the peer's userId, no group ID, priority 0, and false for online-only
        // delivery, so offline push info applies.
        V2TIMManager.getMessageManager().sendMessage(
            v2TIMMessage,mChatInfo?.userId, null, 0, false, v2TIMOfflinePushInfo,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {
                    LogUtils.debug("TX_IM消息发送中，codel：$progress")
                }

                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                    LogUtils.debug("TX_IM发送消息成功，V2TIMMessage：$v2TIMMessage")
                }

                override fun onError(code: Int, desc: String?) {
                    LogUtils.debug("TX_IM发送消息失败，code：$code，Error：$desc")
                }
            })
        return v2TIMMessage
    }


    override fun onCleared() {
        super.onCleared()
        v2TIMMessage = null

        // Leaving the chat marks this peer's conversation read.
        V2TIMManager.getMessageManager().markC2CMessageAsRead(mChatInfo?.userId,null)
    }

    /**
     * The list argument is null when history loading failed.
     */
    interface LoadData{
        fun onSuccess(v2TIMMessage: V2TIMMessage?,v2TIMMessageResult: List<V2TIMMessage>?)
    }
}
