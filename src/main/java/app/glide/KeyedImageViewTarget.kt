/*
 * Glide target that shows the loaded drawable in an ImageView and, when loading succeeds or fails,
 * reports a final state to the callback registered under requestKey in ProgressRegistry, then
 * unregisters it. A null key or a missing callback skips reporting, and only the normal view
 * update runs.
 */
package app.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 带 requestKey 的 ImageView Target
 * 加载完成或失败时从 ProgressRegistry 移除对应的回调
 */
class KeyedImageViewTarget(
    view: android.widget.ImageView?,
    var requestKey: String?
) : DrawableImageViewTarget(view) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Passes true, 100 and two zero counts before delegating; because the key is then removed,
        // a later load under the same key finds no callback.
        requestKey?.let { key ->
            ProgressRegistry.get(key)?.let { callback ->
                callback.update(true, 100, 0L, 0L)
                ProgressRegistry.remove(key)
            }
        }
        super.onResourceReady(resource, transition)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Mirrors the success path but passes false, so the callback is removed whether the load
        // succeeds or fails.
        requestKey?.let { key ->
            ProgressRegistry.get(key)?.let { callback ->
                callback.update(false, 100, 0L, 0L)
                ProgressRegistry.remove(key)
            }
        }
        super.onLoadFailed(errorDrawable)
    }
}
