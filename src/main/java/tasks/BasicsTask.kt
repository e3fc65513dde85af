/*
 * A startup task that registers the global LoadSir state callbacks and sets the default header and
 * footer for every SmartRefreshLayout. Both are library-wide defaults, so it must run before such
 * layouts or load services are created.
 */
package tasks

import android.app.Application
import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper
import com.solronix.auto.app.weight.loadCallBack.BikeEmptyCallBack
import com.solronix.auto.app.weight.loadCallBack.EmptyBlueKeyCallBack
import com.solronix.auto.app.weight.loadCallBack.EmptyBlueKeyQrcodeCallBack
import com.solronix.auto.app.weight.loadCallBack.EmptyCallBack
import com.solronix.auto.app.weight.loadCallBack.ErrorCallBack
import com.solronix.auto.app.weight.loadCallBack.LoadCallBack
import startup.StartupTask

/**
 * 基础配置：页面加载、空数据、出错等状态布局；下拉刷新、上拉加载的头部和底部（一行文字）
 */
class BasicsTask : StartupTask {
    override fun run(application: Application) {
        // All state callbacks go into one builder, and commit installs it as LoadSir's default.
        LoadSir.beginBuilder()
            .addCallback(LoadCallBack())
            .addCallback(EmptyCallBack())
            .addCallback(ErrorCallBack())
            .addCallback(BikeEmptyCallBack())
            .addCallback(EmptyBlueKeyCallBack())
            .addCallback(EmptyBlueKeyQrcodeCallBack())
            .commit()
        // RefreshHeaderWrapper lets a plain TextView act as the header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RefreshHeaderWrapper(line(context, "下拉刷新")) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> LineFooter(line(context, "上拉加载更多")) }
    }

    private fun line(context: Context, text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        // The padding is in raw pixels, not dp.
        setPadding(0, 30, 0, 30)
    }
}

/**
 * 上拉加载的底部：一行文字，没有更多数据时改为提示
 */
private class LineFooter(private val line: TextView) : SimpleComponent(line), RefreshFooter {
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // Returning true tells the layout that the footer handles the no-more-data state itself.
        // Clearing the flag restores the pull prompt.
        line.text = if (noMoreData) "没有更多数据了" else "上拉加载更多"
        return true
    }
}
