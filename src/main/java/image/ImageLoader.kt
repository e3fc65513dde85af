package image

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * 用 Glide 按地址加载图片；加载中、失败或地址为空时显示占位图
 */
fun ImageView.loadImage(context: Context, url: String?, @DrawableRes placeholder: Int) {
    Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(this)
}
