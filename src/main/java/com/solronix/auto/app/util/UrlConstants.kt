package com.solronix.auto.app.util

/**
 * 网页地址
 */
object UrlConstants {
    // 用户协议
    const val USER_AGREEMENT_URL = "https://service.example/agreement/user.html"

    // 隐私政策
    const val PRIVACY_POLICY_URL = "https://service.example/agreement/privacy.html"

    // 第三方共享个人信息清单
    const val THIRD_PARTY_INFO_URL = "https://service.example/agreement/third-party.html"

    // 使用说明书
    const val GUIDE_URL = "https://service.example/manual/guide.html"

    // 体验车的使用说明
    const val DOC_URL_2 = "https://service.example/manual/experience.html"
}
