/*
 * Sends loading, empty and error states to one of two places. A LoadSir LoadService switches which
 * callback page it shows, while a whole activity goes through the showForActivity and
 * dismissForActivity helpers and a short toast. The icon, tip and message overloads first register
 * a transport that fills the callback's views, then show that callback, so the page opens with the
 * given content.
 */
package util

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.solronix.auto.R
import com.solronix.auto.app.weight.loadCallBack.EmptyCallBack
import com.solronix.auto.app.weight.loadCallBack.ErrorCallBack
import com.solronix.auto.app.weight.loadCallBack.LoadCallBack
import ui.loading.dismissForActivity
import ui.loading.showForActivity

/**
 * The load states of a LoadSir page (loading, empty, error) and the loading and error dialogs of
 * a screen.
 */
object DialogUtils {
    fun showLoading(loadService: LoadService<*>) {
        loadService.showCallback(LoadCallBack::class.java)
    }

    fun showLoading(activity: AppCompatActivity) {
        showForActivity(activity)
    }

    fun showEmpty(loadService: LoadService<*>) {
        loadService.showCallback(EmptyCallBack::class.java)
    }

    /**
     * Shows whatever callback class is passed, so a screen can use its own empty page instead of
     * EmptyCallBack.
     */
    fun showEmpty(loadService: LoadService<*>, callback: Class<out Callback>) {
        loadService.showCallback(callback)
    }

    fun showEmpty(loadService: LoadService<*>, @DrawableRes icon: Int, tip: String) {
        loadService.setCallBack(EmptyCallBack::class.java) { _, view ->
            view.findViewById<ImageView>(R.id.load_empty_img).setImageResource(icon)
            view.findViewById<TextView>(R.id.load_empty_content).text = tip
        }
        loadService.showCallback(EmptyCallBack::class.java)
    }

    fun showError(loadService: LoadService<*>, message: String) {
        // The message is bound through the transport before showCallback, so the error page
        // appears already carrying it.
        loadService.setCallBack(ErrorCallBack::class.java) { _, view ->
            view.findViewById<TextView>(R.id.load_error_content).text = message
        }
        loadService.showCallback(ErrorCallBack::class.java)
    }

    fun showError(activity: Activity, message: String) {
        // Dismisses first, so an error reported for the activity also ends a loading state started
        // with showLoading(activity).
        dismissForActivity(activity)
        ToastUtils.showShort(message)
    }
}
