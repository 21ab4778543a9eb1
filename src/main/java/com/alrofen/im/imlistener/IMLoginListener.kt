/*
 * Runs the setup that follows a successful IM login. It registers the conversation listener and
 * starts the first conversation list load. It pushes the local nickname and avatar to the SDK
 * profile. Last, it attaches the message listener. A login failure is only logged, and none of
 * these steps happen.
 */
package com.alrofen.im.imlistener

import com.alrofen.app.HiApp
import com.alrofen.im.ConversationListManager
import com.alrofen.utils.LogUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo

/**
 * This is a file-level instance, so every IMLoginListener and every login hands the SDK this same
 * listener object.
 */
private val messageListener = IMMessageListener()

class IMLoginListener : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
        LogUtils.debug("TX_IM登录失败，code:${code},Error:${desc}")
    }

    /**
     * Every successful login adds the same message listener, so a message is not delivered twice.
     */
    override fun onSuccess() {
        LogUtils.debug("TX_IM登录成功")
        //添加会话监听器
        V2TIMManager.getConversationManager()
            .setConversationListener(IMConversationListener())
        // This first load runs right after the conversation listener is set, so later changes
        // reload the list through that listener.
        ConversationListManager.loadUserList(0, null)
        //设置个人信息
        val profile = V2TIMUserFullInfo()
        // If HiApp.myProfileEntity is null, the safe calls leave both the nickname and the avatar
        // null in the profile that is sent.
        profile.nickname = HiApp.myProfileEntity?.nickName
        profile.faceUrl = HiApp.myProfileEntity?.avatar
        // The profile update runs asynchronously and its outcome is only logged, so a failure here
        // does not affect the login.
        V2TIMManager.getInstance().setSelfInfo(profile, object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {
                LogUtils.debug("TX_IM设置个人信息失败，code:${code},Error:${desc}")
            }

            override fun onSuccess() {
                LogUtils.debug("TX_IM设置信息成功")
            }

        })
        //添加消息监听器
        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener)
    }
}
