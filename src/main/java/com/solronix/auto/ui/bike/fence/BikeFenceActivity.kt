package com.solronix.auto.ui.bike.fence

import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.widget.TextView
import app.databinding.ActivityBikeFenceBinding
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.AMapUtils
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.Projection
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.Circle
import com.amap.api.maps2d.model.CircleOptions
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.Marker
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.maps2d.model.Polyline
import com.amap.api.maps2d.model.PolylineOptions
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.hjq.bar.TitleBar
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.data.model.bike.fence.FenceInfoEntity
import com.solronix.auto.viewmodel.bike.BikeFenceViewModel
import com.solronix.baselib.ext.parseState
import ext.gone
import ext.visible
import androidx.core.content.ContextCompat

class BikeFenceActivity : BaseActivity<BikeFenceViewModel, ActivityBikeFenceBinding>(),
    AMap.OnCameraChangeListener, AMap.OnMapLoadedListener {

    var lockId: String? = null
    var aMap: AMap? = null
    var ignoreCameraChange = false
    private var fenceMarker: Marker? = null
    private var fenceCircle: Circle? = null
    private var distanceLine: Polyline? = null
    private var distanceMarker: Marker? = null
    private lateinit var currentCenterLatLng: LatLng
    private var radiusMeters = 0f
    private var zoomLevel = 0


    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setBackgroundColor(ContextCompat.getColor(this, R.color.background_secondary))
        titleBar?.setTitle("电子围栏")
        titleBar?.setLineVisible(false)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // bind the submit handler used by the layout
        binding.fence = FenceSubmitter()
        // map
        binding.mapView.onCreate(savedInstanceState)
        aMap = binding.mapView.map
        aMap?.setOnCameraChangeListener(this)
        aMap?.setOnMapLoadedListener(this)
        aMap?.uiSettings?.apply {
            isZoomControlsEnabled = false
            isScaleControlsEnabled = false
            isMyLocationButtonEnabled = false
        }

        // The lockId extra is required; the !! throws if it is missing.
        lockId = intent.getStringExtra("lockId")!!
        binding.fenceSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (!compoundButton.isPressed) return@setOnCheckedChangeListener

            if (isChecked) {
                binding.bikeFenceMapLayout.visible()
                binding.bikeFenceSubmit.visible()
            } else {
                binding.bikeFenceMapLayout.gone()
                binding.bikeFenceSubmit.gone()
            }

            viewModel.fenceSwitch(lockId!!, if (isChecked) 1 else 0)

        }
    }

    override fun createObserver() {
        viewModel.fenceSwitchResult.observe(this) {
            parseState(it, {
                ToastUtils.showShort("保存成功")
            })
        }

        viewModel.cancelShare.observe(this){
            parseState(it,{
                ToastUtils.showShort("保存成功")
            })
        }

        viewModel.fenceInfo.observe(this) {
            parseState(it, { t ->
                binding.mapView.post {
                    showFence(t)
                    // setCheckedImmediately does not come from a press, so the switch listener's
                    // isPressed guard stops this from sending a switchFence request.
                    binding.fenceSwitch.setCheckedImmediately(t?.status == 1)
                    if (t?.status == 1) {
                        binding.bikeFenceMapLayout.visible()
                        binding.bikeFenceSubmit.visible()
                    } else {
                        binding.bikeFenceMapLayout.gone()
                        binding.bikeFenceSubmit.gone()
                    }
                }
            })
        }
    }

    fun loadFenceInfo() {
        viewModel.getBikeFenceInfo(lockId!!)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume();
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause();
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState);
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onMapLoaded() {
        // Fence info is requested only once the map has loaded, because drawing it needs aMap's
        // projection and camera.
        loadFenceInfo()
    }


    public fun showFence(info: FenceInfoEntity?) {
        if (info == null) return

        // Maps the saved radius in metres to a zoom bucket, for example 750 -> 15 and 150 -> 17; a
        // null radius gives a null zoom, and the camera then only centres on the fence.
        val zoom: Float? = info.radius?.toFloat()?.zoomForRadius()
        val lat = info.latitude
        val lon = info.longitude
        val initial = when {
            // A 0,0 position is treated like missing coordinates, so an unset fence falls back to
            // the same default point.
            lat == 0.0 && lon == 0.0 -> LatLng(39.908823, 116.397470)
            lat != null && lon != null -> LatLng(lat, lon)
            else -> LatLng(39.908823, 116.397470)
        }

        // pin target and do initial camera move
        val markerOptions = MarkerOptions().position(initial)
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_bike_map_blue_dot))
            .anchor(0.5f, 0.5f)
        fenceMarker = aMap?.addMarker(markerOptions)
        // skip the camera-change callback caused by this initial move
        ignoreCameraChange = zoom != null
        aMap?.moveCamera(
            if (zoom != null) CameraUpdateFactory.newLatLngZoom(
                initial,
                zoom
            ) else CameraUpdateFactory.newLatLng(initial)
        )
        // then draw the circle and distance line from the map view's queue
        binding.mapView.post { applyFenceRadius(info) }
    }

    /**
     * Upper bounds are exclusive: exactly 200 m gives 16, and 200000 m or more gives 7.
     */
    private fun Float.zoomForRadius(): Float {
        return when {
            this < 200 -> 17f
            this < 500 -> 16f
            this < 1000 -> 15f
            this < 2000 -> 14f
            this < 5000 -> 13f
            this < 10000 -> 12f
            this < 20000 -> 11f
            this < 50000 -> 10f
            this < 100000 -> 9f
            this < 200000 -> 8f
            else -> 7f
        }
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {
    }

    /**
     * The first camera-finish after showFence's programmatic move only records its zoom (via
     * ignoreCameraChange), so the saved fence is not immediately redrawn; every later pan or zoom
     * re-centres the marker and recomputes the radius.
     */
    override fun onCameraChangeFinish(position: CameraPosition?) {
        if (ignoreCameraChange) {
            ignoreCameraChange = false
            zoomLevel = position?.zoom?.toInt() ?: zoomLevel
            return
        }

        position ?: return

        val target = position.target
        // Truncated to an Int before it is sent with submit, so 15.8 is stored as 15.
        zoomLevel = position.zoom.toInt()
        // move the marker to the new camera center, then redraw the radius
        fenceMarker?.position = target
        updateFenceRadius()
    }

    private fun applyFenceRadius(info: FenceInfoEntity) {
        updateFenceRadius(info.radius?.toFloat())
    }

    /**
     * The radius argument is ignored: the drawn radius always comes from the current screen, a
     * horizontal span of half the map width minus 40 (in ConvertUtils.dp2px units), so the fence grows or
     * shrinks with zoom rather than matching the saved value.
     */
    private fun updateFenceRadius(radiusMeters: Float? = null) {
        // 1. get current map center
        currentCenterLatLng = aMap?.cameraPosition?.target!!
        // 2. get projection
        val projection = aMap?.projection
        // 3. convert a point right of the center, half the usable map width away, to map coordinate
        val dx = (binding.mapView.width - ConvertUtils.dp2px(40f)) / 2
        val screenPoint = projection!!.toScreenLocation(currentCenterLatLng)
        val mapLatLng = projection.fromScreenLocation(
            Point(
                screenPoint.x + dx, screenPoint.y
            )
        )
        // 4. calculate radius
        this.radiusMeters = AMapUtils.calculateLineDistance(currentCenterLatLng, mapLatLng)
        // 5. update circle
        fenceCircle?.remove()
        fenceCircle = aMap?.addCircle(
            CircleOptions().center(currentCenterLatLng).radius(this.radiusMeters.toDouble())
        .strokeWidth(3f).strokeColor(Color.parseColor("#FF4A90E2"))
        .fillColor(Color.parseColor("#1A4A90E2"))
        )
        // 6. update dotted line
        distanceLine?.remove()
        distanceLine = aMap?.addPolyline(
            PolylineOptions().add(currentCenterLatLng, mapLatLng).width(5f)
                .color(Color.parseColor("#FF4A90E2"))
                .setDottedLine(true)
        )
        // 7. calculate the distance label position
        val mid = LatLng(
            (currentCenterLatLng.latitude + mapLatLng.latitude) / 2,
            (currentCenterLatLng.longitude + mapLatLng.longitude) / 2
        )
        val labelPos = computeLabelPosition(mid, currentCenterLatLng, mapLatLng)

        // 8. update the distance label
        showDistanceLabel("${this.radiusMeters.toInt()} 米", labelPos)
    }

    private fun computeLabelPosition(
        mid: LatLng,
        center: LatLng,
        edge: LatLng
    ): LatLng {
        val projection = aMap?.projection
        val midScreen = projection?.toScreenLocation(mid)
        // move label slightly below the line
        midScreen!!.y += ConvertUtils.dp2px(2f)

        return projection?.fromScreenLocation(midScreen)!!
    }

    private fun showDistanceLabel(text: String, pos: LatLng) {
        // remove old label
        distanceMarker?.remove()
        // create TextView
        val textView = TextView(this)
        textView.text = text
        textView.textSize = 12f
        textView.setTextColor(Color.parseColor("#FF4A90E2"))
        // convert TextView to BitmapDescriptor
        val bitmap = BitmapDescriptorFactory.fromView(textView)

        distanceMarker = aMap?.addMarker(
            MarkerOptions().position(pos).icon(bitmap)
                .anchor(0.5f, 0.0f)
        )
    }

    inner class FenceSubmitter {

        /**
         * Sends the camera centre and the drawn radius. currentCenterLatLng is lateinit, so
         * submitting before any radius has been drawn throws.
         */
        fun submit() {
            viewModel.cancelBikeShare(lockId!!, currentCenterLatLng.longitude, currentCenterLatLng.latitude, radiusMeters.toInt(), zoomLevel)
        }
    }

}
