/*
 * Shows one bike's location on an AMap 2D map and lets the user refresh it, find the bike or open
 * navigation. The lock id and model come from intent extras, the bike info is queried through the
 * view model, and each successful result converts WGS84 coordinates to GCJ02, places or moves a
 * single marker, centers the camera and starts a reverse geocode whose address fills the second
 * title. Bike commands go through CommandManager, which reports back to onEvent; the activity
 * registers in onInitView and unregisters in onDestroy. The MapView lifecycle calls are forwarded
 * from the matching activity callbacks.
 */
package com.solronix.auto.ui.bike.position

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import app.bike.operation.CommandCallback
import app.bike.operation.CommandListener
import app.bike.operation.CommandState
import app.bike.operation.OperateResult
import app.databinding.BikePositionBinding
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
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.king.map.maphelper.MapHelper
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.bike.controller.CommandManager
import com.solronix.auto.data.model.bike.BikeInfoEntity
import com.solronix.auto.data.model.bike.BikeModel
import com.solronix.auto.data.model.bike.OperateType
import com.solronix.auto.data.model.bike.record.OperateWay
import com.solronix.auto.viewmodel.bike.BikeViewModel
import com.solronix.baselib.ext.parseState
import ui.loading.LoadingDialogUtils
import java.util.HashMap

class BikePositionActivity : BaseActivity<BikeViewModel, BikePositionBinding>(), AMap.OnMapLoadedListener,
    GeocodeSearch.OnGeocodeSearchListener, CommandListener {
    /**
     * Read from the "lockId" extra; when null, no bike info is queried, while sendCommand throws
     * on its non-null assertion.
     */
    var lockId: String? = null
    var bikeModel: BikeModel? = null
    var aMap: AMap? = null
    var marker: Marker? = null
    private lateinit var geocodeSearch: GeocodeSearch

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(binding.titleBar)
            .transparentStatusBar()
            .navigationBarColorInt(Color.TRANSPARENT)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun isLoadingEnabled(): Boolean {
        return false
    }

    /**
     * Only starts the request; the result arrives through bikeInfoResult, observed in
     * createObserver.
     */
    override fun initData() {
        // 默认请求一次设备位置信息成功后将直接设置到地图上
        lockId?.let {
            viewModel.queryBikeInfo(it)
        }
    }

    override fun createObserver() {
        // Only the success lambda is given, so each successful query redraws the marker and stamps
        // the current time as the update time.
        viewModel.bikeInfoResult.observe(this) { resultState ->
            parseState(resultState, {
                showBikeInfo(it)
                binding.tvTitleOne.text = "数据更新时间:${TimeUtils.getNowString()}"
            })
        }
    }

    /**
     * Registers with CommandManager first, so command events reach onEvent for the whole life of
     * the activity.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        CommandManager.addObserver(this)
        lockId = intent.getStringExtra("lockId")
        val model = intent.getStringExtra("bikeModel")
        // Throws if the "bikeModel" extra is missing; start always supplies it.
        bikeModel = BikeModel.fromModel(model!!)
        binding.viewModel = BikeActions()
        // The MapView must receive onCreate before its map is read on the next line.
        binding.mapView.onCreate(savedInstanceState)
        aMap = binding.mapView.map
        aMap?.setOnMapLoadedListener(this)
        val uiSettings = aMap?.uiSettings
        uiSettings?.isZoomControlsEnabled = false
        uiSettings?.isScaleControlsEnabled = false
        uiSettings?.isMyLocationButtonEnabled = false
    }

    /**
     * A null info is ignored; null coordinates leave latLng null, and reverseGeocode then does
     * nothing.
     */
    fun showBikeInfo(info: BikeInfoEntity?) {
        info?.let {
            var latLng: LatLng? = null
            if (it.latitude != null && it.longitude != null) {
                val wgs84ToGCJ02 = MapHelper.wgs84ToGCJ02(it.latitude!!, it.longitude!!)
                latLng = LatLng(wgs84ToGCJ02.latitude, wgs84ToGCJ02.longitude)
            }
            val options = MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_bike_position_car))
                .anchor(0.5f, 0.5f)
            // The first result creates the marker and the GeocodeSearch, and later results only
            // move the marker; geocodeSearch is lateinit, so reverseGeocode depends on this branch
            // having run once.
            if (marker == null) {
                marker = aMap?.addMarker(options)

                // The privacy flags are set before GeocodeSearch is constructed, since the AMap
                // SDK checks privacy consent when its search objects are created.
                AMapLocationClient.updatePrivacyShow(this, true, true)
                AMapLocationClient.updatePrivacyAgree(this, true)
                // 初始化 GeocodeSearch
                geocodeSearch = GeocodeSearch(this)
                geocodeSearch.setOnGeocodeSearchListener(this)
            } else {
                marker?.position = latLng
            }
            // Centers on the marker's current position at zoom level 15, on both the first and
            // later updates.
            aMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    marker?.position, 15f
                )
            )
            reverseGeocode(latLng) // 调用反向地理编码
        }
    }

    companion object {

        /**
         * The extra keys must match the ones read in onInitView.
         */
        fun start(context: Context, lockId: String, bikeModel: String) {
            val intent = Intent(context, BikePositionActivity::class.java)
            intent.putExtra("lockId", lockId)
            intent.putExtra("bikeModel", bikeModel)
            context.startActivity(intent) // 启动 Activity
        }
    }

    override fun onResume() {
        super.onResume()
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
        // After this, CommandManager no longer delivers events to this destroyed activity.
        CommandManager.removeObserver(this) // 移除观察者
    }

    /**
     * Bound to the layout as binding.viewModel, so its methods are called from the view's
     * bindings.
     */
    inner class BikeActions {

        fun findBike() {
            sendCommand(OperateType.FIND_BIKE)
        }

        /**
         * Runs the same query as initData; the result moves the existing marker and requests a new
         * address.
         */
        fun refresh() {
            lockId?.let {
                viewModel.queryBikeInfo(it)
            }
        }

        /**
         * Does nothing until the first successful query has created the marker.
         */
        fun navigate() {
            marker?.let {
                MapHelper.gotoMap(this@BikePositionActivity, it.position.latitude, it.position.longitude)
            }
        }
    }

    override fun onMapLoaded() {

    }

    private fun sendCommand(
        type: OperateType,
        map: HashMap<String, String> = hashMapOf(),
        callback: CommandCallback? = null
    ) {
        // Empty parameters and no callback by default; progress and outcome come back through
        // onEvent.
        CommandManager.executeCommand(lockId!!, bikeModel!!, OperateWay.APP, type, map, callback)
    }

    /**
     * Progress events are ignored.
     */
    override fun onEvent(state: CommandState) {
        when (state) {
            is CommandState.Started -> {
                // CommandManager notifies every registered observer, so the loading dialog is
                // shown only when this activity is the one reported by ActivityUtils.getTopActivity().
                if (ActivityUtils.getTopActivity() == this) {
                    showLoading()
                }
            }
            is CommandState.Result -> {
                handleResult(state.result)
            }

            is CommandState.Progress -> {

            }
        }
    }

    private fun handleResult(result: OperateResult) {
        // The loading dialog is dismissed for every result, success or failure, and neither branch
        // does anything else.
        LoadingDialogUtils.dismiss(this)
        when (result) {
            is OperateResult.Success -> {


            }

            is OperateResult.Failure -> {

            }
        }
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
    }

    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
        // The address is shown only when the search returns the success code and a non-null
        // result; otherwise the title keeps its last text.
        if (rCode == com.amap.api.services.core.AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null) {
                val address = regeocodeResult.regeocodeAddress.formatAddress
                binding.tvTitleTwo.text = address
            }
        }
    }

    // 反向地理编码
    fun reverseGeocode(latLng: LatLng?) {
        latLng?.let {
            // Searches within a 200 meter radius in the AMap coordinate system; the answer arrives
            // asynchronously in onRegeocodeSearched.
            val query = RegeocodeQuery(LatLonPoint(it.latitude, it.longitude), 200f, GeocodeSearch.AMAP)
            geocodeSearch.getFromLocationAsyn(query) // 请求逆地理编码
        }
    }
}
