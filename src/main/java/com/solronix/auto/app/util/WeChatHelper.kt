/*
 * Opens the mini program by sending a weixin deep link intent aimed at the WeChat package, after
 * first checking that the app is installed.
 */
package com.solronix.auto.app.util

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils

/**
 * 微信小程序
 */
object WeChatHelper {

    // 小程序 ID
    const val MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID"

    private const val WECHAT_PACKAGE = "com.tencent.mm"

    /**
     * 通过微信打开小程序；没有安装微信时提示
     */
    fun launchMiniProgram() {
        if (!AppUtils.isAppInstalled(WECHAT_PACKAGE)) {
            ToastUtils.showShort("请先安装微信")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("weixin://dl/business/?appid=$MINI_PROGRAM_ID"))
        // setPackage keeps the link from resolving to any other app.
        intent.setPackage(WECHAT_PACKAGE)
        // The activity is started from the application context, which needs FLAG_ACTIVITY_NEW_TASK
        // because there is no calling activity task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Utils.getApp().startActivity(intent)
    }
}
