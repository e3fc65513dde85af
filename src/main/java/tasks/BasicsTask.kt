package tasks

import android.app.Application
import com.kingja.loadsir.core.LoadSir
import com.solronix.auto.app.weight.loadCallBack.BikeEmptyCallBack
import com.solronix.auto.app.weight.loadCallBack.EmptyBlueKeyCallBack
import com.solronix.auto.app.weight.loadCallBack.EmptyBlueKeyQrcodeCallBack
import com.solronix.auto.app.weight.loadCallBack.EmptyCallBack
import com.solronix.auto.app.weight.loadCallBack.ErrorCallBack
import com.solronix.auto.app.weight.loadCallBack.LoadCallBack
import startup.StartupTask

/**
 * 基础配置：页面加载、空数据、出错等状态布局
 */
class BasicsTask : StartupTask {
    override fun run(application: Application) {
        LoadSir.beginBuilder()
            .addCallback(LoadCallBack())
            .addCallback(EmptyCallBack())
            .addCallback(ErrorCallBack())
            .addCallback(BikeEmptyCallBack())
            .addCallback(EmptyBlueKeyCallBack())
            .addCallback(EmptyBlueKeyQrcodeCallBack())
            .commit()
    }
}
