/*
 * The requester first checks the grants. If any is missing, it adds a headless RequestFragment to
 * the activity, which launches the system dialog, reports to the listener and removes itself. Call
 * request before callback: with no permissions set, the check passes and onGranted gets an empty
 * list.
 */
package permissions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions from an activity and reports the outcome to a [PermissionListener]:
 * at once when all are held, otherwise after the system dialog answers.
 */
class PermissionRequester(private val context: Context) {
    private var permissions: List<String> = emptyList()

    fun request(vararg permissions: String) = apply { this.permissions = permissions.toList() }

    fun callback(listener: PermissionListener) {
        // The context must be a FragmentActivity, or the cast below throws.
        // commitAllowingStateLoss lets the request start even after the activity has saved its
        // state.
        if (hasPermissions(context, permissions.toTypedArray())) {
            listener.onGranted(permissions, true)
            return
        }
        (context as FragmentActivity).supportFragmentManager.beginTransaction()
            .add(RequestFragment(permissions, listener), "PermissionRequester")
            .commitAllowingStateLoss()
    }

    /** Launches the request once, answers the listener and removes itself. */
    class RequestFragment(
        private val permissions: List<String> = emptyList(),
        private val listener: PermissionListener? = null
    ) : Fragment() {
        /**
         * Registered in a field initializer because registerForActivityResult must be called
         * before the fragment is created.
         */
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val denied = permissions.filter { result[it] != true }
            // A permission missing from the result map was counted as denied above.
            if (denied.isEmpty()) {
                listener?.onGranted(permissions, true)
            } else {
                // doNotAskAgain is true only when no refused permission would show a rationale.
                // For example, CAMERA refused while its rationale is still shown gives false.
                listener?.onDenied(denied, denied.none { shouldShowRequestPermissionRationale(it) })
            }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A fragment the system recreates is rebuilt through the empty constructor, so it has
            // no listener and just removes itself.
            if (listener == null) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            else launcher.launch(permissions.toTypedArray())
        }
    }

    companion object {
        fun hasPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        fun openSettings(context: Context) {
            // FLAG_ACTIVITY_NEW_TASK allows starting the settings screen from a non-activity
            // context.
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
