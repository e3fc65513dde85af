/*
 * Runs a full-screen QR code scanner built on the HMS scan kit RemoteView and routes each decoded
 * text. onInitView reads the mode from the "type" extra and asks for camera permission. Only once
 * permission is granted does setupScanView build the RemoteView and hook its result callback to
 * handleScanResult. Until then remoteView is null, so the lifecycle calls and the torch toggle do
 * nothing. In TYPE_RESULT mode any text goes back to the caller; otherwise web addresses open in
 * BaseWebViewActivity.
 */
package com.solronix.auto.ui.swipe

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.webkit.URLUtil
import android.widget.FrameLayout
import app.databinding.SwipeQrcodeBinding
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.VibrateUtils
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanBase
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.util.PermissionManager
import com.solronix.auto.ui.base.BaseWebViewActivity
import com.solronix.baselib.base.viewmodel.BaseViewModel

class SwipeQrcodeActivity : BaseActivity<BaseViewModel, SwipeQrcodeBinding>() {

    companion object {
        val REQUEST_CODE = 10001
        val TYPE_RESULT = "RESULT"
        val TYPE_ACTION = "ACTION"


        /**
         * Always launches in TYPE_RESULT mode and for a result, so the caller gets REQUEST_CODE
         * with the text under the "result" key.
         */
        fun start(context: Activity) {
            val args = Intent(context, SwipeQrcodeActivity::class.java)
            args.putExtra("type", TYPE_RESULT)
            context.startActivityForResult(args, REQUEST_CODE)
        }
    }

    /**
     * Any value other than TYPE_RESULT, null included, takes the non-result branches of
     * handleScanResult.
     */
    var scanType: String? = null
    override fun shouldShowTitleBar(): Boolean {
        return false
    }
    /**
     * Set as the binding's qrcodeHandler so the layout can toggle the torch; it reads the outer
     * remoteView at call time.
     */
    inner class FlashlightHelper {

        fun toggleFlashlight() {
            remoteView?.switchLight()
        }
    }

    var remoteView: RemoteView? = null



    override fun initData() {

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(binding.titleBar)
            .transparentStatusBar()
            .navigationBarColorInt(Color.TRANSPARENT)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        scanType = intent.getStringExtra("type")
        binding.qrcodeHandler = FlashlightHelper()
        PermissionManager.requestCameraPermission(this) {
            setupScanView(savedInstanceState)
        }
    }


    fun setupScanView(savedInstanceState: Bundle?) {
        val density = resources.displayMetrics.density
        val outMetrics = resources.displayMetrics
        val width = outMetrics.widthPixels
        val height = outMetrics.heightPixels
        // The scan area covers the whole screen
        val rect = Rect()
        rect.left = 0
        rect.right = width
        rect.top = 0
        rect.bottom = height
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect)
            .setFormat(HmsScanBase.QRCODE_SCAN_TYPE).build()
        // Only the first scan of a batch is used, and empty batches and blank texts are dropped,
        // so this path hands non-empty text on.
        remoteView?.setOnResultCallback { scans ->
            if (scans != null && scans.size > 0 && scans[0] != null && !TextUtils.isEmpty(scans[0].getOriginalValue())) {
                handleScanResult(scans[0].getOriginalValue(), true)

            }
        }
        // The saved state reaches the RemoteView before it is added full-size to the container.
        remoteView?.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        binding.cameraContainer.addView(remoteView, params)
    }

    /**
     * isResume decides whether an unusable result restarts the preview. Example: in TYPE_RESULT
     * mode "ABC123" pauses, vibrates, returns "ABC123" with RESULT_OK and finishes; in other modes
     * an http(s) address fails the first test and opens in BaseWebViewActivity.
     */
    fun handleScanResult(result: String, isResume: Boolean) {
        LogUtils.d("onAnalyzeUrl: ${result}")

        // When StringUtils.isEmpty returns false and the text is not a network URL outside TYPE_RESULT, the
        // preview is paused. Only TYPE_RESULT then returns the text and finishes. In other modes the preview
        // stays paused.
        if (!StringUtils.isEmpty(result) && (scanType == TYPE_RESULT || !URLUtil.isNetworkUrl(result))) {
            remoteView?.onPause()
            VibrateUtils.vibrate(500L)
            if(scanType == TYPE_RESULT){
                val data = Intent()
                data.putExtra("result", result)
                setResult(Activity.RESULT_OK,data)
                finish()
            }
        } else {
            // Reached for empty text, or for a web address outside TYPE_RESULT mode.
            if (URLUtil.isNetworkUrl(result)){
                remoteView?.onPause()
                VibrateUtils.vibrate(500L)
                BaseWebViewActivity.start(this,result,"")
            }else{
                // The preview was not paused on this path, so resuming keeps scanning going.
                if(isResume){
                    resumeScan()
                }
                ToastUtils.showShort("扫码失败，请重试")
            }

        }
    }


    fun resumeScan() {
        remoteView?.onResume()
    }

    /**
     * These overrides forward each lifecycle step to the RemoteView so the camera starts and stops
     * with the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        remoteView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

}
