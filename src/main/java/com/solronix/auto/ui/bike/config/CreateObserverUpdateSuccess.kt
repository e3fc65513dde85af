/*
 * After a successful parameter update, it hands the result entity to the activity to apply, then
 * shows a fixed short success toast.
 */
package com.solronix.auto.ui.bike.config

import com.blankj.utilcode.util.ToastUtils
import com.solronix.auto.data.model.bike.config.UpdateBikeParasEntity

internal class CreateObserverUpdateSuccess(val activity: BikeConfigActivity) : (UpdateBikeParasEntity?) -> Unit {
    override fun invoke(entity: UpdateBikeParasEntity?) {
        activity.applyParasUpdate(entity)
        ToastUtils.showShort("修改成功")
    }
}
