/*
 * Gives modules Ktx.app, which is read once on first access and then cached.
 */
package com.solronix.baselib.base

import android.app.Application

/**
 * 模块里快速获取Application
 */
val appContext: Application by lazy {
    Ktx.app
}
