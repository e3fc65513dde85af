/*
 * Makes a window draw under a transparent status bar, sets its icon tint and, from Android P on,
 * lets content extend into short-edge display cutouts. The activity and fragment entry points call
 * immerseWindow and then, if asked, install an insets listener that turns the system bar top inset
 * into the view's top padding. setLightStatusBar can also be called alone to switch the tint
 * later.
 */
package com.solronix.baselib.util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/**
 * 描述: 沉浸工具类
 */
object ImmersionUtils {

    /**
     * 将系统栏顶部 inset 设置为 View 的上边距
     */
    fun applySystemBarPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only the top edge comes from the insets; the view's earlier top padding is replaced,
        // while left, right and bottom are kept.
        val statusBarInsets =
            insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(
            view.paddingLeft,
            statusBarInsets.top,
            view.paddingRight,
            view.paddingBottom
        )
        // Insets are handed back as received, so they still reach child views.
        return insets
    }


    /**
     * 设置 insets 监听
     * @param view 要监听的View
     */
    fun setInsetsListener(view: View) {
        // Replaces any insets listener already set on this view.
        ViewCompat.setOnApplyWindowInsetsListener(
            view
        ) { v, insets -> applySystemBarPadding(v, insets) }
    }

    /**
     * 活动沉浸
     * @param activity 要沉浸的活动
     * @param lightStatusBar 状态栏字体颜色是否改变为黑色
     * @param applySystemPadding 是否应用系统边距
     */
    fun immerseActivity(
        activity: Activity,
        lightStatusBar: Boolean,
        applySystemPadding: Boolean = true
    ) {
        val window = activity.window
        immerseWindow(window, lightStatusBar)

        if (applySystemPadding) {
            val view = activity.findViewById<View>(android.R.id.content)
            setInsetsListener(view)
        }
    }

    /**
     * 碎片沉浸
     * @param lightStatusBar 状态栏字体颜色是否改变为黑色
     * @param applySystemPadding 是否应用系统边距
     */
    fun immerseFragment(
        fragment: Fragment,
        lightStatusBar: Boolean,
        applySystemPadding: Boolean = true
    ) {
        // A fragment not attached to an activity is left untouched.
        val activity = fragment.activity ?: return
        val window = activity.window
        immerseWindow(window, lightStatusBar)

        // The view is null before it is created or after it is destroyed; then only the window is
        // changed.
        if (applySystemPadding && fragment.view != null) {
            val view = fragment.requireView()
            setInsetsListener(view)
        }
    }


    /**
     * 设置状态栏字体颜色
     * @param window 窗口
     * @param isLightStatusBar 是否是浅色状态栏
     */
    fun setLightStatusBar(window: Window, isLightStatusBar: Boolean) {
        val decorView: View = window.decorView
        var systemUiVisibility: Int = decorView.systemUiVisibility
        systemUiVisibility = if (isLightStatusBar) {
            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        decorView.systemUiVisibility = systemUiVisibility
    }


    fun immerseWindow(window: Window, lightStatusBar: Boolean) {
        // Assigning overwrites every earlier visibility flag, so the light-status-bar flag must be
        // set afterwards, as the next lines do.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        setLightStatusBar(window, lightStatusBar)

        // 处理刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params: WindowManager.LayoutParams = window.attributes
            params.layoutInDisplayCutoutMode = LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Writing the attributes back is what applies the changed cutout mode.
            window.attributes = params
        }
    }


}
