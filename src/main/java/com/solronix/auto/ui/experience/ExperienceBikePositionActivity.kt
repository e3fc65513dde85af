/*
 * Shows the bike's location on an AMap 2D map with a marker, a reverse-geocoded address and an
 * update time, plus buttons for refresh, navigation and remote finding. onInitView creates the
 * MapView and turns off its built-in controls. initViewModel then calls showCarPosition, which
 * places or moves the marker, centres the camera and starts an asynchronous reverse geocode; the
 * address arrives later in onRegeocodeSearched. Each Activity lifecycle callback is forwarded to
 * the MapView. ProxyClick is bound to the layout and handles button taps, using the marker's
 * position for navigation.
 */
package com.solronix.auto.ui.experience

import android.graphics.Color
import android.os.Bundle
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.Marker
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.king.map.maphelper.MapHelper
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import viewmodel.BikeDetailViewModel
import app.databinding.ExperienceBikePositionActivityBinding
import ui.loading.LoadingDialogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExperienceBikePositionActivity : BaseActivity<BikeDetailViewModel, ExperienceBikePositionActivityBinding>(), AMap.OnMapLoadedListener, GeocodeSearch.OnGeocodeSearchListener {
    var map: AMap? = null // 高德地图对象
    var marker: Marker? = null // 显示自行车当前位置的图标
    /**
     * Created only on the first showCarPosition call; reverseGeocode reads it, so reverseGeocode
     * must run after that setup.
     */
    private lateinit var geocodeSearch: GeocodeSearch

    override fun onInitView(savedInstanceState: Bundle?) {
        // 设置点击回调
        binding.proxyClick = ProxyClick()

        // 设置地图
        binding.mapView.onCreate(savedInstanceState)
        map = binding.mapView.map
        map?.setOnMapLoadedListener(this)
        map?.uiSettings?.apply {
            isZoomControlsEnabled = false // 关闭缩放按钮
            isScaleControlsEnabled = false // 关闭比例尺
            isMyLocationButtonEnabled = false // 禁用默认定位按钮
        }
    }

    /**
     * 显示自行车当前位置
     */
    fun showCarPosition() {
        // The position is fixed, so every call places the marker at the same point.
        val position = LatLng(30.85, 104.41)

        // An anchor of (0.5, 0.5) centres the icon on the coordinate instead of resting its bottom
        // edge there.
        val options = MarkerOptions()
            .position(position)
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_bike_position_car))
            .anchor(0.5f, 0.5f)

        if (marker == null) {
            marker = map?.addMarker(options)
            // The SDK's privacy show and agree flags are set before GeocodeSearch is constructed.
            // The search client is built once and reused by later calls.
            AMapLocationClient.updatePrivacyShow(this, true, true)
            AMapLocationClient.updatePrivacyAgree(this, true)
            geocodeSearch = GeocodeSearch(this)
            geocodeSearch.setOnGeocodeSearchListener(this)
        } else {
            marker?.position = position
        }

        // The camera follows marker?.position rather than position; the two are equal once the
        // marker exists. The zoom level is 15.
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(marker?.position, 15f))
        reverseGeocode(position)
    }

    /**
     * 根据经纬度值获取详细位置
     */
    private fun reverseGeocode(latLng: LatLng?) {
        latLng?.let {
            val query = RegeocodeQuery(
                LatLonPoint(it.latitude, it.longitude), // 传入的经纬度
                200F, // 搜索范围（米）
                GeocodeSearch.AMAP // 坐标系类型：高德地图坐标系
            )
            geocodeSearch.getFromLocationAsyn(query)
        }
    }


    override fun onRegeocodeSearched(result: RegeocodeResult?, resultCode: Int) {
        // Only a code of 1000 with a non-null result updates secondText; any other code leaves the
        // previous text in place.
        if (resultCode == 1000 && result != null) {
            val address = result.regeocodeAddress.formatAddress
            binding.secondText.text = address
        }
    }

    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {

    }

    override fun createObserver() {
    }

    override fun shouldShowTitleBar(): Boolean {
        return false
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(binding.titleBar)
            .transparentStatusBar() //透明状态栏
            .navigationBarColorInt(Color.TRANSPARENT) //透明导航栏
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onMapLoaded() {
        // map loaded callback
    }

    override fun onResume() {
        super.onResume()
        // The MapView needs its onCreate, onResume, onPause, onSaveInstanceState and onDestroy
        // calls to mirror the Activity's.
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun initViewModel() {
        // 显示自行车当前位置
        showCarPosition()

        // 显示更新时间
        binding.firstText.text = "数据更新时间:${TimeUtils.getNowString()}"
    }

    // 点击回调
    inner class ProxyClick{
        // 刷新选项
        fun onRefresh() {
            showLoadingThen {

            }
        }

        // 导航
        fun navigateToCar() {
            // Does nothing before the first showCarPosition call, because marker is still null
            // then.
            marker?.let {
                MapHelper.gotoMap(this@ExperienceBikePositionActivity, it.position.latitude, it.position.longitude)
            }
        }

        // 远程寻车选项
        fun onFindCar() {
            showLoadingThen {

            }
        }
    }

    /**
     * 显示Loading
     *
     * @param okListener 300ms后关闭Loading并执行的回调
     */
    fun showLoadingThen(okListener: (() -> Unit)? = null) {
        // Runs on the main dispatcher, so showLoading, the dismiss and okListener all execute on
        // the UI thread; delay suspends without blocking that thread.
        CoroutineScope(Dispatchers.Main).launch {
            showLoading()

            delay(300)

            LoadingDialogUtils.dismiss(this@ExperienceBikePositionActivity)
            okListener?.invoke()
        }
    }



}
