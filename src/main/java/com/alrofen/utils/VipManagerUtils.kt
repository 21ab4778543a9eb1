/*
 * Reads the stored VIP value and counts the user as VIP only when it equals "VIP". isVipGoPay also
 * opens PayHiActivity for everyone else.
 */
package com.alrofen.utils

import android.content.Context
import android.content.Intent
import com.alrofen.app.HiApp
import com.alrofen.data.PreferencesHelper
import com.alrofen.ui.pay.PayHiActivity

/**
 * VIP管理工具类
 */
object VipManagerUtils {

    fun isVip(): Boolean {
       return PreferencesHelper.getVIP(HiApp.instance) == "VIP"
    }

    fun isVipGoPay(context: Context): Boolean {
        return if (PreferencesHelper.getVIP(HiApp.instance) == "VIP") {
            true
        } else {
            val intent = Intent(context, PayHiActivity::class.java)
            // The new-task flag lets startActivity work when context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            false
        }
    }
}
