/*
 * Gives each way of making an operation record a lowercase type string, a Chinese display label
 * and two colors, and fromType turns a stored type string back into its constant.
 */
package com.solronix.auto.data.model.bike.record

import android.graphics.Color

/*
*  操作记录方式的类型
* */
enum class OperateWay(
    val type: String,
    val displayName: String,
    val backgroundColor: Int,
    val textColor: Int
) {
    /**
     * In every constant, backgroundColor and textColor are the same color.
     */
    APP(
        "app",
        "APP 按钮",
        Color.parseColor("#FF1591F9"),
        Color.parseColor("#FF1591F9")
    ),
    BIKE_BUTTON(
        "bikeButton",
        "车辆按键",
        Color.parseColor("#FFFF9B4D"),
        Color.parseColor("#FFFF9B4D")
    ),
    SHAKE(
        "shake",
        "摇一摇",
        Color.parseColor("#FFFEBF0B"),
        Color.parseColor("#FFFEBF0B")
    ),
    /**
     * SMART_KEY uses the same color as SHAKE, so color alone cannot tell them apart.
     */
    SMART_KEY(
        "smartKey",
        "智能钥匙",
        Color.parseColor("#FFFEBF0B"),
        Color.parseColor("#FFFEBF0B")
    ),
    METAL_KEY(
        "metalKey",
        "机械钥匙",
        Color.parseColor("#FF0CD46E"),
        Color.parseColor("#FF0CD46E")
    );

    companion object {
        /**
         * Compares the given string with each constant's type exactly, case included, and returns
         * null when nothing matches; for example "App" gives null.
         */
        fun fromType(type: String): OperateWay? {
            return values().find { it.type == type }
        }
    }
}
