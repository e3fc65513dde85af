/*
 * Splits AMap privacy compliance in two: init reports at launch that the policy was shown, and
 * run, queued as a startup task, reports consent. init reads AppStartup.application, so
 * AppStartup.init must come first.
 */
package tasks

import android.app.Application
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.ServiceSettings
import startup.AppStartup
import startup.StartupTask

/**
 * 同意隐私政策之后的初始化：告知高德定位、搜索 SDK 用户已同意隐私政策
 */
class LazyTask : StartupTask {

    companion object {
        /**
         * 启动时（同意之前）告知高德 SDK 隐私政策包含并已展示其内容
         */
        fun init() {
            val app = AppStartup.application
            AMapLocationClient.updatePrivacyShow(app, true, true)
            ServiceSettings.updatePrivacyShow(app, true, true)
        }
    }

    override fun run(application: Application) {
        AMapLocationClient.updatePrivacyAgree(application, true)
        ServiceSettings.updatePrivacyAgree(application, true)
    }
}
