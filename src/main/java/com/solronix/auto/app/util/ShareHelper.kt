/*
 * Shares a mini program card to WeChat through the Umeng share SDK. It builds a UMMin with the
 * fallback web page, the title, the description, a fixed page path and the ID from WeChatHelper,
 * then sends it with a listener that reacts only to errors.
 */
package com.solronix.auto.app.util

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMMin

/**
 * 分享小程序卡片到微信
 */
object ShareHelper {

    // 不支持小程序的微信版本打开的网页
    private const val MINI_PROGRAM_WEB_URL = "https://service.example/share/index.html"

    fun shareMiniProgram(activity: Activity, title: String, description: String) {
        val min = UMMin(MINI_PROGRAM_WEB_URL)
        min.setTitle(title)
        min.setDescription(description)
        // The page inside the mini program that the card opens.
        min.setPath("pages/index/index")
        // The mini program ID comes from WeChatHelper, so the launcher and the share card use the
        // same one.
        min.setUserName(WeChatHelper.MINI_PROGRAM_ID)
        ShareAction(activity)
            .withMedia(min)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA) {
                }

                override fun onResult(platform: SHARE_MEDIA) {
                }

                // Only a failure reaches the user, as a toast with the throwable's message; start,
                // result and cancel do nothing.
                override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                    ToastUtils.showShort("分享失败：${t.message}")
                }

                override fun onCancel(platform: SHARE_MEDIA) {
                }
            })
            .share()
    }
}
