/*
 * Uses a ContentProvider only as a startup hook: its onCreate calls init, which stores the
 * Application in the companion and registers the network receiver and, optionally, lifecycle
 * listeners. The companion fields are process-wide state that other code reads, such as
 * appContext. The provider's data methods are stubs that return null or zero.
 */
package com.solronix.baselib.base

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.IntentFilter
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import androidx.lifecycle.ProcessLifecycleOwner
import app.activity.ActivityLifecycleTracker
import com.solronix.baselib.ext.lifecycle.KtxAppLifeObserver
import com.solronix.baselib.network.manager.NetworkStateReceive

class Ktx: ContentProvider() {
    companion object {
        lateinit var app: Application

        var networkReceiver: NetworkStateReceive? = null

        // 如果不需要监听activity的生命周期回调
        // 可以在在application中修改这个值，阻止进行activity监听注册
        var activityCallbacksEnabled = true

        // 如果不需要监听App整体的生命周期回调
        // 可以在在application中修改这个值，阻止进行App生命周期观察者注册
        var appLifecycleEnabled = true
    }

    override fun onCreate(): Boolean {
        // The !! throws if the provider has no context, and the application context is cast to
        // Application before it is handed to init.
        init(context!!.applicationContext as Application)
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }


    //相当于MyApplication的onCreate
    fun init(application: Application){
        // Set first, so appContext and any later code can read Ktx.app.
        app = application
        //添加广播接收
        networkReceiver = NetworkStateReceive()
        // Listens for connectivity broadcasts and keeps the receiver in networkReceiver so other
        // code can reach it later.
        app.registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // 注册Activity全局监听
        if (activityCallbacksEnabled) {
            application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        }
        // 注册App生命周期的观察者
        if (appLifecycleEnabled) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(KtxAppLifeObserver)
        }
    }


}
