/*
 * Once attach has stored the application context and reported privacy consent to AMap,
 * reverseGeocode builds a new GeocodeSearch per call. It answers through the caller's callback
 * asynchronously.
 */
package location

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult

/**
 * 逆地理编码：由经纬度（高德坐标）查地址
 */
object AddressResolver {

    private var appContext: Context? = null

    /**
     * 回调
     */
    interface GeocodeCallback {
        fun onSuccess(result: RegeocodeResult, address: String)

        fun onError(error: String)
    }

    /**
     * 查询前调用；先告知高德已同意隐私政策
     */
    fun attach(context: Context) {
        // Later calls are ignored, so consent is reported only once and the first application
        // context is kept.
        if (appContext != null) return
        val app = context.applicationContext
        AMapLocationClient.updatePrivacyShow(app, true, true)
        AMapLocationClient.updatePrivacyAgree(app, true)
        appContext = app
    }

    fun reverseGeocode(latitude: Double, longitude: Double, callback: GeocodeCallback) {
        // Without attach there is no context, and the callback gets an error at once.
        val search = appContext?.let { GeocodeSearch(it) }
        if (search == null) {
            callback.onError("未初始化")
            return
        }
        search.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            // A success code with a null address still counts as failure, and the error text
            // carries the result code.
            override fun onRegeocodeSearched(result: RegeocodeResult?, resultCode: Int) {
                // 1000 为成功
                if (resultCode == 1000 && result?.regeocodeAddress != null) {
                    callback.onSuccess(result, result.regeocodeAddress.formatAddress)
                } else {
                    callback.onError("地址查询失败：$resultCode")
                }
            }

            // Left empty because only reverse queries are sent.
            override fun onGeocodeSearched(result: GeocodeResult?, resultCode: Int) {
            }
        })
        search.getFromLocationAsyn(RegeocodeQuery(LatLonPoint(latitude, longitude), 200f, GeocodeSearch.AMAP))
    }
}
