/*
 * Decides whether to show the update popup for a server update entity. checkUpdate first drops a
 * version the user already ignored, then handleUpdate compares version strings numerically and
 * picks the forced or the normal popup.
 */
package com.solronix.auto.app.util

import android.app.Activity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.solronix.auto.data.model.base.AppUpdateEntity
import com.solronix.auto.popup.AppUpdatePopup

/**
 * 版本更新：服务端最新版本比当前版本新时弹出更新弹窗，强制更新的弹窗不能关闭
 */
object AppUpdateHelper {

    /**
     * 启动时检查：用户忽略过的版本不再提示
     */
    fun checkUpdate(activity: Activity, entity: AppUpdateEntity) {
        val latest = entity.latestVersion ?: return
        // A forced update (forceUpdate == 1) is shown even when it equals the version
        // SessionManager returns; a null latestVersion shows nothing.
        if (entity.forceUpdate != 1 && latest == SessionManager.getVersion()) return
        handleUpdate(activity, entity, false)
    }

    /**
     * 手动检查：有新版本就弹窗，否则按 showLatestToast 提示已是最新版本
     */
    fun handleUpdate(activity: Activity, entity: AppUpdateEntity, showLatestToast: Boolean) {
        val latest = entity.latestVersion
        // A null or not-newer version falls through to the toast branch, which stays silent unless
        // showLatestToast is set.
        if (latest != null && isNewer(latest, AppUtils.getAppVersionName())) {
            if (entity.forceUpdate == 1) {
                AppUpdatePopup.showWithOptions(activity, entity)
            } else {
                AppUpdatePopup.show(activity, entity)
            }
        } else if (showLatestToast) {
            ToastUtils.showShort("当前已是最新版本")
        }
    }

    /**
     * 按点分的数字逐段比较，如 1.2.10 比 1.2.9 新
     */
    private fun isNewer(latest: String, current: String): Boolean {
        // Segments that are not numbers count as 0.
        val a = latest.split(".").map { it.toIntOrNull() ?: 0 }
        val b = current.split(".").map { it.toIntOrNull() ?: 0 }
        // Missing segments are padded with 0, so 1.2 equals 1.2.0; for 1.2.10 against 1.2.9 the
        // first difference is at index 2, where 10 > 9.
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x > y
        }
        // Equal versions are not newer, so they never open a popup.
        return false
    }
}
