/*
 * Runs runtime permission requests with an explanatory popup and follow-up dialogs.
 * requestPermissions shows the usage popup when any listed permission is missing, then asks
 * PermissionRequester and hands the outcome to PermissionResultCallback. A full grant dismisses
 * the popup held in currentPopup and calls the caller's action. Anything short of that shows a
 * dialog whose button reruns requestPermissions, or, when the user chose not to be asked again, a
 * dialog leading to the settings page. The specific request functions only fix the permission list
 * and usage text.
 */
package com.solronix.auto.app.util

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.solronix.auto.popup.PermissionPopup
import com.solronix.auto.popup.base.BaseTipsPopup
import permissions.PermissionListener
import permissions.PermissionRequester

object PermissionManager {

    /**
     * Shared across all requests; holds the usage popup currently shown, if any.
     */
    var currentPopup: BasePopupView? = null

    // 请求联系人权限
    fun requestContactsPermission(context: Context, onAllGranted: () -> Unit) {
        requestPermissions(context, arrayOf("android.permission.READ_CONTACTS"), "为了方便您将车辆分享给朋友，我们需要您的获取联系人信息。") {
            onAllGranted.invoke()
        }
    }

    // 显示去设置页的对话框
    private fun showGoToSettingsDialog(context: Context) {
        BaseTipsPopup.show(
            context,
            "您已永久拒绝权限申请，请前往设置手动授权。",
            okBtn = "去授权"
        ) {
            PermissionRequester.openSettings(context)
        }
    }

    private fun showPermissionDeniedDialog(context: Context, permissions: List<String>, onAllGranted: () -> Unit) {
        BaseTipsPopup.show(
            context,
            "您拒绝了权限申请，可能会导致部分功能无法正常使用。",
            okBtn = "重新授权"
        ) {
            // Retrying reuses the same onAllGranted, so a later full grant still reaches the
            // original caller.
            requestPermissions(context, permissions.toTypedArray(), "请授予权限以继续使用功能", onAllGranted)
        }
    }

    private fun showPermissionUsagePopup(context: Context, permissionUsage: String) {
        // The earlier popup gets dismiss() before the reference is overwritten, so at most one is held.
        currentPopup?.dismiss()
        currentPopup = PermissionPopup.show(context, permissionUsage)
    }


    /**
     * The request is issued whether or not the permissions are already held; only the usage popup
     * depends on that check.
     */
    fun requestPermissions(context: Context, permissions: Array<String>, permissionUsage: String, onAllGranted: () -> Unit) {
        if (!PermissionRequester.hasPermissions(context, permissions)) {
            showPermissionUsagePopup(context, permissionUsage)
        }
        PermissionRequester(context)
            .request(*permissions)
            .callback(PermissionResultCallback(onAllGranted, context))
    }

    fun requestLocationPermission(context: Context, onAllGranted: () -> Unit) {
        requestPermissions(context, arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"), "为了您能更方便的使用车辆各项功能，我们需要申请位置权限。") {
            onAllGranted.invoke()
        }
    }

    fun requestAudioPermission(context: Context, onAllGranted: () -> Unit) {
        requestPermissions(context, arrayOf("android.permission.RECORD_AUDIO"), "为了您能更方便的使用车辆各项功能，我们需要申请录音权限，"){
            onAllGranted.invoke()
        }
    }

    fun requestCameraPermission(context: Context, onAllGranted: () -> Unit) {
        requestPermissions(context, arrayOf("android.permission.CAMERA"), "为了您能更方便的使用车辆各项功能，我们需要申请相机权限，"){
            onAllGranted.invoke()
        }
    }

    fun requestBluetoothPermission(context: Context, onAllGranted: () -> Unit) {
        // Location permissions are requested together with the two Bluetooth ones, and the usage
        // text names both.
        requestPermissions(context, arrayOf(
            "android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
        ),
            "为了您能更方便的使用车辆各项功能，我们需要申请位置权限、蓝牙权限。"){
            onAllGranted.invoke()
        }
    }

    /**
     * Holds the caller's action and context so every follow-up dialog can start another round that
     * ends in the same action.
     */
    class PermissionResultCallback(private val onAllGranted: () -> Unit, private val context: Context) :
        PermissionListener {
        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            if (allGranted) {
                // The usage popup gets dismiss() only here, when every permission was granted.
                currentPopup?.dismiss()
                onAllGranted.invoke()
            } else {
                // The retry dialog re-requests the list received by this callback, not the
                // original array.
                showPermissionDeniedDialog(context, permissions, onAllGranted)
            }
        }

        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            if (doNotAskAgain) {
                showGoToSettingsDialog(context)
            } else {
                showPermissionDeniedDialog(context, permissions, onAllGranted)
            }
        }
    }
}
