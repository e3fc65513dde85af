package com.solronix.auto.data.model.base

/**
 * 版本更新信息；forceUpdate 为 1 时强制更新
 */
data class AppUpdateEntity(
    var version: String? = null,
    var latestVersion: String? = null,
    var forceUpdate: Int = 0,
    var forceUpdateUrl: String? = null,
    var forceUpdateDescription: String? = null
)
