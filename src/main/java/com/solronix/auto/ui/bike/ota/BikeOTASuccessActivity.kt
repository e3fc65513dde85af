/*
 * Shows the completion screen after a firmware upgrade. Both the layout's button, through the
 * binding proxy, and the back key finish every activity above MainActivity.
 */
package com.solronix.auto.ui.bike.ota

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.bar.TitleBar
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import app.databinding.ActivityBikeOtaSuccessBinding
import com.solronix.auto.ui.main.MainActivity
import com.solronix.baselib.base.viewmodel.BaseViewModel

class BikeOTASuccessActivity :
    BaseActivity<BaseViewModel, ActivityBikeOtaSuccessBinding>() {

    override fun initView() {
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        // Hides the title bar's divider line and gives the bar the primary background colour.
        titleBar?.setLineVisible(false)
        titleBar?.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.background_primary
            )
        )
    }


    override fun onInitView(savedInstanceState: Bundle?) {
        // The layout calls goToMain on this proxy when the user taps its button.
        binding.proxy = BackToMainListener()
    }

    inner class BackToMainListener {
        fun goToMain() {
            // The first false keeps MainActivity itself open, and the second skips the transition
            // animation.
            ActivityUtils.finishToActivity(MainActivity::class.java, false, false)
        }
    }

    /**
     * super is not called, so back returns to MainActivity instead of the upgrade screen.
     */
    override fun onBackPressed() {
        ActivityUtils.finishToActivity(MainActivity::class.java, false, false)
    }
}
