/*
 * onGranted receives the full requested list, while onDenied receives only the refused ones.
 */
package permissions

/**
 * The outcome of a runtime permission request.
 */
interface PermissionListener {
    fun onGranted(permissions: List<String>, allGranted: Boolean)

    fun onDenied(permissions: List<String>, doNotAskAgain: Boolean)
}
