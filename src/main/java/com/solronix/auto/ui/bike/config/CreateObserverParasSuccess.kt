/*
 * Handles a successful parameter load: it stamps the entity with the activity's lock id, caches it
 * in the shared app view model, then displays it.
 */
package com.solronix.auto.ui.bike.config

import com.solronix.auto.app.getAppViewModel
import com.solronix.auto.data.model.bike.config.BikeParasEntity

internal class CreateObserverParasSuccess(val activity: BikeConfigActivity) : (BikeParasEntity?) -> Unit {
    override fun invoke(it: BikeParasEntity?) {
        it?.lockId = activity.lockId
        getAppViewModel().bikeParas.value = it
        activity.showBikeParas(it)
    }
}
