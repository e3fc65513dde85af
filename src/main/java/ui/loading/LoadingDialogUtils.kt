/*
 * Shows and dismisses XPopup loading popups for pages, keeping at most one popup per page class
 * simple name in a shared map. A show call reuses the stored popup only when it was built for the
 * same Activity instance, and otherwise builds and stores a new one. A dismiss call hides the
 * popup and removes its entry.
 */
package ui.loading

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.XPopup

// 用于跟踪LoadingPopupView实例的Map
val loadingPopups = HashMap<String, LoadingPopupView>()

// 为Activity显示LoadingPopupView
fun showForActivity(activity: AppCompatActivity, message: String = "请求网络中") {
    if (!activity.isFinishing) {


        // 以Activity类名作为标识
        val activityName = activity.javaClass.simpleName
        // 检查LoadingPopupView是否已经存在
        if (loadingPopups[activityName]?.context === activity) {
            // 如果已经存在，直接显示即可
            loadingPopups[activityName]?.show()
        } else {
            // 创建新的LoadingPopupView并显示
            val loadingPopup = XPopup.Builder(activity).asLoading(message)
            loadingPopups[activityName] = loadingPopup
            loadingPopup.show()
        }
    }
}

// 为Activity隐藏LoadingPopupView
fun dismissForActivity(activity: Activity) {
    val activityName = activity.javaClass.simpleName
    // Nothing happens when no popup was stored for this class name.
    if (loadingPopups.containsKey(activityName)) {
        loadingPopups[activityName]?.dismiss()
        loadingPopups.remove(activityName)
    }
}

// 为Fragment显示LoadingPopupView
fun showForFragment(fragment: Fragment, message: String = "请求网络中") {
    val activity = fragment.activity
    if (activity != null && !activity.isFinishing) {

        val fragmentName = fragment.javaClass.simpleName
        // Fragments are keyed by their own class name, but the popup is tied to the host Activity,
        // so a new host makes a new popup.
        if (loadingPopups[fragmentName]?.context === activity) {
            loadingPopups[fragmentName]?.show()
        } else {
            val loadingPopup = XPopup.Builder(activity).asLoading(message)
            loadingPopups[fragmentName] = loadingPopup
            loadingPopup.show()
        }
    }
}

// 为Fragment隐藏LoadingPopupView
fun dismissForFragment(fragment: Fragment) {
    val fragmentName = fragment.javaClass.simpleName
    if (loadingPopups.containsKey(fragmentName)) {
        loadingPopups[fragmentName]?.dismiss()
        loadingPopups.remove(fragmentName)
    }
}

// 页面共用的提示与加载框关闭
object LoadingDialogUtils {
    fun showToast(activity: Activity, message: String) {
        ToastUtils.showShort(message)
    }

    fun dismiss(activity: Activity) = dismissForActivity(activity)

    fun dismiss(fragment: Fragment) = dismissForFragment(fragment)
}
