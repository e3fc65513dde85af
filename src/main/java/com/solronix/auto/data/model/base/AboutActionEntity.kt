package com.solronix.auto.data.model.base

/**
 * 关于页、账号管理页的一行：标题、说明文字、是否显示箭头
 */
data class AboutActionEntity(
    var id: Int,
    var title: String,
    var desc: String,
    var arrow: Boolean
)
