/*
 * Shows one recorded bike ride: it reads the lock id and record id from the launching intent, asks
 * the view model for the ride detail, and fills the text fields and the map when the observed
 * result arrives. Coordinates from the entities are converted from WGS-84 to GCJ-02 before every
 * marker, line and bounds use. Each activity lifecycle callback forwards to the map view's
 * matching method. The ids and map set in onInitView are read later by initData, the reload
 * handler and showDetail.
 */
package com.solronix.auto.ui.bike.trajectory

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.databinding.BikeTrajectoryDetailBinding
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.LatLngBounds
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.maps2d.model.PolylineOptions
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.king.map.maphelper.MapHelper
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.util.DateTimeUtils
import com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryDetailEntity
import com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryPointEntity
import com.solronix.auto.viewmodel.bike.BikeTrajectoryViewModel
import com.solronix.baselib.ext.parseState
import util.DialogUtils

/**
 * 车辆轨迹详情
 */
class BikeTrajectoryDetailActivity : BaseActivity<BikeTrajectoryViewModel, BikeTrajectoryDetailBinding>(), AMap.OnMapLoadedListener {
    /**
     * Taken from the "lockId" intent extra and passed with every detail request.
     */
    private var lockId: String? = null
    /**
     * Read from the "id" extra, defaulting to 0 when absent, and sent as its decimal string, e.g.
     * 42 becomes "42".
     */
    private var recordId: Long = 0
    /**
     * Set from the map view in onInitView; showDetail adds the markers and line to it and moves
     * its camera.
     */
    var map: AMap? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(binding.titleBar)
            .transparentStatusBar()
            .navigationBarColorInt(Color.TRANSPARENT)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun createObserver() {
        viewModel.detailData.observe(this) {
            // The success branch closes the loading dialog opened by initData or reload, binds the
            // entity for layout expressions, builds the three spans and then draws the map.
            parseState(it, {
                ui.loading.LoadingDialogUtils.dismiss(this@BikeTrajectoryDetailActivity)
                binding.trajectory = it
                // The value is set at size 18 and the unit at 10, both in sp because the second
                // argument is true.
                SpanUtils.with(binding.speedText)
                    .append(it?.mileage.toString()).setFontSize(18, true)
                    .append("km").setFontSize(10, true)
                    .create()
                // parseDuration splits the string into hours, minutes and seconds, each shown
                // large with a small unit character; endText is left untouched when duration is
                // null.
                it?.duration?.let { str ->
                    val (hours, minutes, seconds) = DateTimeUtils.parseDuration(str)
                    SpanUtils.with(binding.endText)
                        .append(hours.toString()).setFontSize(18, true)
                        .append("时").setFontSize(10, true)
                        .append(minutes.toString()).setFontSize(18, true)
                        .append("分").setFontSize(10, true)
                        .append(seconds.toString()).setFontSize(18, true)
                        .append("秒").setFontSize(10, true)
                        .create()
                }
                // Reduced carbon uses the same large value and small "kg" unit layout.
                SpanUtils.with(binding.durationText)
                    .append(it?.reduceCarbon.toString()).setFontSize(18, true)
                    .append("kg").setFontSize(10, true)
                    .create()
                showDetail(it)
            }, {
                DialogUtils.showError(this@BikeTrajectoryDetailActivity, it.errorMsg)
            })
        }
    }

    override fun initData() {
        DialogUtils.showLoading(this@BikeTrajectoryDetailActivity)
        // Uses the lockId and recordId stored in onInitView.
        viewModel.loadBikeJourneyDetail(lockId!!, recordId.toString())
    }

    override fun isLoadingEnabled(): Boolean {
        return false
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        lockId = intent.getStringExtra("lockId")
        recordId = intent.getLongExtra("id", 0)
        // The map view gets onCreate with the saved state before its map is read and configured.
        binding.mapView.onCreate(savedInstanceState)
        map = binding.mapView.map
        map?.setOnMapLoadedListener(this)
        // Hides the zoom, scale and my-location controls.
        map?.uiSettings?.apply {
            isZoomControlsEnabled = false
            isScaleControlsEnabled = false
            isMyLocationButtonEnabled = false
        }
    }

    /**
     * Registered in onInitView but empty; drawing starts from the data observer instead.
     */
    override fun onMapLoaded() {
    }

    /**
     * Places a start marker at the unlock point and centres the camera there at zoom 16, then adds
     * an end marker at the lock point. It then draws the route line and fits the camera to all
     * route points with 50 px padding, which replaces the first camera position.
     */
    fun showDetail(detail: BikeTrajectoryDetailEntity?) {
        detail?.let {
            it.unlockPoint?.let {
                val wgs84 = MapHelper.wgs84ToGCJ02(it.latitude?.toDouble()!!, it.longitude?.toDouble()!!)
                map!!.addMarker(
                    MarkerOptions()
                        .position(LatLng(wgs84.latitude, wgs84.longitude))
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_bike_trajectory_start_pos))
                )
                map!!.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(LatLng(wgs84.latitude, wgs84.longitude), 16f)
                )
            }
            it.lockPoint?.let {
                val wgs84 = MapHelper.wgs84ToGCJ02(it.latitude?.toDouble()!!, it.longitude?.toDouble()!!)
                map!!.addMarker(
                    MarkerOptions()
                        .position(LatLng(wgs84.latitude, wgs84.longitude))
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_bike_trajectory_end_pos))
                )
            }
            // The line and the bounds fit share one try, so an exception from either is printed.
            // Markers already added stay on the map, and if the polyline fails the zoom-16 view
            // remains.
            try {
                map!!.addPolyline(
                    PolylineOptions()
                        .addAll(buildLatLngList(it.pointList))
                        .width(10f)
                        .color(Color.BLACK)
                )
                map!!.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(buildBounds(it.pointList), 50)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds the smallest box containing every converted route point; a null list adds nothing to
     * the builder.
     */
    fun buildBounds(pos: List<BikeTrajectoryPointEntity>?): LatLngBounds {
        val builder = LatLngBounds.builder()
        pos?.forEach {
            val wgs84 = MapHelper.wgs84ToGCJ02(it.latitude?.toDouble()!!, it.longitude?.toDouble()!!)
            builder.include(LatLng(wgs84.latitude, wgs84.longitude))
        }
        return builder.build()
    }

    /**
     * Converts each route point, in order, to GCJ-02; a null list yields an empty list and so a
     * line with no points.
     */
    fun buildLatLngList(pos: List<BikeTrajectoryPointEntity>?): List<LatLng> {
        val list = ArrayList<LatLng>()
        pos?.forEach {
            val wgs84 = MapHelper.wgs84ToGCJ02(it.latitude?.toDouble()!!, it.longitude?.toDouble()!!)
            list.add(LatLng(wgs84.latitude, wgs84.longitude))
        }
        return list
    }

    /**
     * Reload repeats initData: show the dialog, then request the same lock and record again.
     */
    override fun onReloadListener(v: View) {
        super.onReloadListener(v)
        DialogUtils.showLoading(this@BikeTrajectoryDetailActivity)
        viewModel.loadBikeJourneyDetail(lockId!!, recordId.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map view is destroyed after the activity's own onDestroy.
        binding.mapView.onDestroy()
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
}
