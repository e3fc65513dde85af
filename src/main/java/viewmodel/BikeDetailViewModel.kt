/*
 * Holds a bike's lock status as observable data for its detail screen.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import com.solronix.baselib.base.viewmodel.BaseViewModel

/**
 * 体验模式的车辆状态：lockStatus 为 1 是已开锁，其它为已关锁
 */
class BikeDetailViewModel : BaseViewModel() {

    val lockStatus = MutableLiveData<Int>()
}
