/*
 * Resolves Intent's mExtras field and BaseBundle's mMap field and unparcel method by reflection
 * once, on first use of the object, and opens them for access.
 */
package com.solronix.baselib.util

import android.content.Intent
import android.os.BaseBundle
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * 通过反射访问 Intent / Bundle 的内部字段和方法
 */
internal object BundleReflector {
    lateinit var mMap: Field
    lateinit var mExtras : Field
    lateinit var unparcel: Method
    init {
        try {
            mExtras = Intent::class.java.getDeclaredField("mExtras")
            mMap = BaseBundle::class.java.getDeclaredField("mMap")
            unparcel =  BaseBundle::class.java.getDeclaredMethod("unparcel")
            mExtras.isAccessible = true
            mMap.isAccessible = true
            unparcel.isAccessible = true
        } catch (ex: Exception) {
            // On failure, later lookups are skipped, and any lateinit member left unassigned
            // throws when read.
            ex.printStackTrace()
        }
    }
}
