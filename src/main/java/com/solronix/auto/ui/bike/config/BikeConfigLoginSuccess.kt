/*
 * Handles a finished login: the user, null included, is published to the shared app view model
 * first, then the activity stack unwinds to the main screen.
 */
package com.solronix.auto.ui.bike.config

import com.blankj.utilcode.util.ActivityUtils
import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.data.model.user.UserInfoEntity
import com.solronix.auto.ui.main.MainActivity

object BikeConfigLoginSuccess: (UserInfoEntity?) -> Unit {

    override fun invoke(userInfo: UserInfoEntity?) {
        getAppViewModel().userInfo.value = userInfo
        // Return to the main screen, closing the activities above it
        ActivityUtils.finishToActivity(MainActivity::class.java,false,false)
    }
}
