/*
 * Holds the current user, the current bike's info and its parameters as observable values for the
 * screens that share one instance. The user goes through a SingleLiveEvent; the other two are
 * plain MutableLiveData.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solronix.auto.data.model.bike.BikeInfoEntity
import com.solronix.auto.data.model.bike.config.BikeParasEntity
import com.solronix.auto.data.model.user.UserInfoEntity
import event.SingleLiveEvent

/**
 * 全局共享的数据：当前用户、当前车辆的信息和参数
 */
class AppViewModel : ViewModel() {

    val userInfo = SingleLiveEvent<UserInfoEntity>()

    val bikeInfo = MutableLiveData<BikeInfoEntity>()

    val bikeParas = MutableLiveData<BikeParasEntity>()
}
