/*
 * Starts and stops a view rotation. startRotation attaches a new RotateAnimation pivoting at the
 * view's center, and stopRotation clears whatever animation the view holds.
 */
package com.solronix.auto.app.util

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/**
 * 刷新图标的旋转动画
 */
object RotationAnimHelper {

    /**
     * 绕中心无限旋转，一圈 1 秒
     */
    fun startRotation(view: View) {
        val rotate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 1000
        rotate.repeatCount = Animation.INFINITE
        // A linear interpolator keeps the speed constant, so the loop shows no pause at each turn.
        rotate.interpolator = LinearInterpolator()
        view.startAnimation(rotate)
    }

    fun stopRotation(view: View) {
        view.clearAnimation()
    }
}
