package com.solronix.auto.app.util

import android.content.Context
import android.provider.Settings

/**
 * 鸿蒙系统设置
 */
object HarmonyUtils {

    /**
     * 纯净增强模式：0 为已开启（会拦截安装包），其它值或没有这个设置时为未开启
     */
    fun getPureEnhancedMode(context: Context): Int =
        Settings.Secure.getInt(context.contentResolver, "pure_enhanced_mode_state", 1)
}
