/*
 * Provides a single LocalDataManger, created once under a lock when instance is first read.
 */
package com.solronix.auto.data.repository.local

import kotlin.LazyThreadSafetyMode

/***
做本地存储数据操作的类
 */
class LocalDataManger{
    companion object {
        val instance: LocalDataManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LocalDataManger()
        }
    }
}
