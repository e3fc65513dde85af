package app.okhttp

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream
import me.bzcoder.easyglide.http.OkHttpStreamFetcher
import okhttp3.Call
import okhttp3.OkHttpClient

class OkHttpGlideLoader(private val client: Call.Factory) : ModelLoader<GlideUrl, InputStream> {
    override fun buildLoadData(
            model: GlideUrl,
            width: Int,
            height: Int,
            options: Options
    ): ModelLoader.LoadData<InputStream> {
        return ModelLoader.LoadData(model, OkHttpStreamFetcher(client, model))
    }

    override fun handles(url: GlideUrl): Boolean = true

    class OkHttpGlideLoaderFactory @JvmOverloads constructor(
            private val client: Call.Factory = defaultClient()!!
    ) : ModelLoaderFactory<GlideUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
            return OkHttpGlideLoader(client)
        }

        override fun teardown() {
            // Do nothing.
        }

        companion object {
            @Volatile
            private var sharedClient: Call.Factory? = null

            // Lazily creates one client shared by all factories built without an explicit client.
            private fun defaultClient(): Call.Factory? {
                if (sharedClient == null) {
                    synchronized(OkHttpGlideLoaderFactory::class.java) {
                        if (sharedClient == null) {
                            sharedClient = OkHttpClient()
                        }
                    }
                }
                return sharedClient
            }
        }
    }
}
