/*
 * Two Glide shortcuts: one drawable id serves as both placeholder and error image, and GIF
 * resources load as animated drawables.
 */
package image

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * 用 Glide 加载图片：loadImage 接受 Glide 能加载的任何来源（地址或资源 id），加载中、失败或地址为空时显示占位图；
 * loadGif 播放 GIF 资源
 */
fun ImageView.loadImage(context: Context, model: Any?, @DrawableRes placeholder: Int) {
    Glide.with(context).load(model).placeholder(placeholder).error(placeholder).into(this)
}

fun loadGif(imageView: ImageView, context: Context, resId: Int) {
    Glide.with(context).asGif().load(resId).into(imageView)
}
