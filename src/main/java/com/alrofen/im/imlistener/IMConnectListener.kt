/*
 * Reacts to the IM SDK's connection and account events. Each callback first calls the base
 * implementation and then writes a debug log. Only a successful connection does more: it starts
 * the IM login. A failed connection, a forced logout or an expired userSig is only logged and does
 * not trigger a retry here.
 */
package com.alrofen.im.imlistener

import com.alrofen.im.IMManager
import com.alrofen.utils.LogUtils
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo

/**
 * 连接状态监听
 */
class IMConnectListener : V2TIMSDKListener() {
    //正在连接到腾讯云服务器
    override fun onConnecting() {
        super.onConnecting()
        LogUtils.debug("TX_IM连接中")
    }

    //已经成功连接到腾讯云服务器
    override fun onConnectSuccess() {
        super.onConnectSuccess()
        LogUtils.debug("TX_IM连接成功")
        // Login starts only after the connection succeeds, so each reconnect that reaches the
        // server also starts a new login.
        IMManager.loginIM()
    }

    //连接腾讯云服务器失败
    override fun onConnectFailed(code: Int, error: String?) {
        super.onConnectFailed(code, error)
        LogUtils.debug("TX_IM连接失败,code:${code},Error:${error}")

    }

    //当前用户被踢下线
    override fun onKickedOffline() {
        super.onKickedOffline()
        LogUtils.debug("TX_IM连接,onKickedOffline")
    }

    //当前用户的 userSig 已过期
    override fun onUserSigExpired() {
        super.onUserSigExpired()
        LogUtils.debug("TX_IM连接,onUserSigExpired")
    }

    //用户资料发生了更新
    override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
        super.onSelfInfoUpdated(info)
        LogUtils.debug("TX_IM连接,onSelfInfoUpdated")
    }
}
