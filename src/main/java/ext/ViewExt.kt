/*
 * Visibility shortcuts usable from Kotlin as extensions and from Java or bindings as static calls.
 */
package ext

import android.view.View

/**
 * View 显示与隐藏；show / hide 与 visible / gone 相同，另有以 View 为参数的写法
 */
fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.show() = visible()

fun View.hide() = gone()

/**
 * The JvmName is required, because this function and View.visible() would otherwise both compile
 * to a static visible(View).
 */
@JvmName("visibleView")
fun visible(view: View) = view.visible()

@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("showView")
fun show(view: View) = view.visible()

@JvmName("hideView")
fun hide(view: View) = view.gone()
