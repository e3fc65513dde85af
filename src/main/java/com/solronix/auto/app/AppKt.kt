/*
 * Exposes App.appViewModel lazily to callers outside the App class.
 */
@file:JvmName("AppKt")

package com.solronix.auto.app

import viewmodel.AppViewModel

val appViewModelLazy = lazy { App.appViewModel }

fun getAppViewModel(): AppViewModel = appViewModelLazy.value
