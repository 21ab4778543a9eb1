package com.alrofen.im

import com.alrofen.app.HiApp
import com.alrofen.config.Config
import com.alrofen.im.imlistener.IMConnectListener
import com.alrofen.im.imlistener.IMLoginListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig

/**
 * Starts the IM SDK and logs the current user in to it.
 */
object IMManager {

    /**
     * Login follows from IMConnectListener once the SDK has connected.
     */
    fun initImSDK() {
        V2TIMManager.getInstance().initSDK(HiApp.instance, Config.sdkAppID, V2TIMSDKConfig(), IMConnectListener())
    }

    /**
     * Logs in as the stored profile's user with its IM signature; does nothing without a profile.
     */
    fun loginIM() {
        val profile = HiApp.myProfileEntity ?: return
        V2TIMManager.getInstance().login(profile.id, profile.sig, IMLoginListener())
    }
}
