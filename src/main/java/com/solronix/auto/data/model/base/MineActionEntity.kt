package com.solronix.auto.data.model.base

import androidx.annotation.DrawableRes

/**
 * 我的、服务页的功能入口
 */
data class MineActionEntity(
    var title: String,
    @DrawableRes var icon: Int
)
