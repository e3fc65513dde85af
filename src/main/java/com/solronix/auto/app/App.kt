/*
 * Application entry point that sets the global App instance and AppViewModel, then runs startup
 * work through AppStartup in two stages. onCreate initialises AppStartup and runs the basic stage
 * at once: LazyTask.init, MMKV, utilcode, logging and BasicsTask. The lazy stage (LazyTask,
 * ConfigTask) starts only once SessionManager reports the privacy policy accepted.
 * initLazyIfAllowed can be called again later, and the lazyTask null check stops the lazy stage
 * from being built twice. Memory callbacks are forwarded to Glide.
 */
package com.solronix.auto.app

import androidx.multidex.MultiDex
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.solronix.auto.app.util.SessionManager
import com.solronix.baselib.base.BaseApp
import tasks.BasicsTask
import tasks.ConfigTask
import tasks.LazyTask
import startup.AppStartup
import viewmodel.AppViewModel

class App : BaseApp() {
    companion object {
        lateinit var instance: App

        lateinit var appViewModel: AppViewModel
    }

    // 启动器
    private var startupTask: AppStartup? = null

    private var lazyTask: AppStartup? = null

    /**
     * The !! throws a NullPointerException if this is called before initLazyTasks has assigned
     * lazyTask.
     */
    fun getLazyTask(): AppStartup = lazyTask!!

    /**
     * 基础配置
     */
    private fun initBasics() {
        // 延迟加载的任务
        LazyTask.init()
        // 初始化MMKV
        MMKV.initialize(this)
        //utilcode
        Utils.init(this)

        val config = LogUtils.getConfig()
        config.setLogSwitch(true)
        config.setConsoleSwitch(true)

        startupTask = AppStartup.getInstance()
        startupTask?.addTask(BasicsTask())?.start()
    }

    /**
     * 非及时性的初始化
     */
    private fun initLazyTasks() {
        lazyTask = AppStartup.getInstance()
        lazyTask?.addTask(LazyTask())
        lazyTask?.addTask(ConfigTask())  // 获取配置
    }

    /**
     * 懒加载一些不是特别紧急的操作，
     * 如果涉及隐私政策问题，未同意的话不要初始化，
     * 这里可以根据情况决定初始化
     */
    fun initLazyIfAllowed() {
        if (SessionManager.getIsPrivacyAccepted() && lazyTask == null) {
            initLazyTasks()
            getLazyTask().start()
        }
    }


    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        instance = this
        // Both companion lateinit fields are assigned here, so reading them before onCreate throws
        // UninitializedPropertyAccessException.
        appViewModel = getAppViewModelProvider().get(AppViewModel::class.java)

        AppStartup.init(this)

        initBasics()
        initLazyIfAllowed()
    }


    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).onLowMemory() //清理所有
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).onTrimMemory(level)
    }
}
