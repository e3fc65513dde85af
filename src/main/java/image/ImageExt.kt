package image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * 用 Glide 加载图片：setImageFromUrl 接受 Glide 能加载的任何来源（地址或资源 id），loadGif 播放 GIF 资源
 */
fun ImageView.setImageFromUrl(context: Context, model: Any?) {
    Glide.with(context).load(model).into(this)
}

fun loadGif(imageView: ImageView, context: Context, resId: Int) {
    Glide.with(context).asGif().load(resId).into(imageView)
}
