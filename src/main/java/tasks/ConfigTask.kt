/*
 * Replaces Glide's GlideUrl-to-InputStream loader with the OkHttp factory, so network images
 * loaded after this task go through that client.
 */
package tasks

import android.app.Application
import app.okhttp.OkHttpGlideLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import startup.StartupTask
import java.io.InputStream

/**
 * 配置：图片经 OkHttp 加载
 */
class ConfigTask : StartupTask {
    override fun run(application: Application) {
        Glide.get(application).registry.replace(
            GlideUrl::class.java, InputStream::class.java, OkHttpGlideLoader.OkHttpGlideLoaderFactory()
        )
    }
}
