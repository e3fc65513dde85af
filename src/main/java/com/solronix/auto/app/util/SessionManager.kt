/*
 * Persists small session values: token and phone number in the MMKV instance with ID "xiaoyu", and
 * version and privacy consent in SPUtils' default preferences. Each call looks up its store again,
 * so no instance is cached here. Missing string keys read back as an empty string, and missing
 * consent reads back as false.
 */
package com.solronix.auto.app.util

import com.blankj.utilcode.util.SPUtils
import com.tencent.mmkv.MMKV

object SessionManager {
    fun getToken(): String? {
        val mmkv = MMKV.mmkvWithID("xiaoyu")
        return mmkv.decodeString("token", "")
    }

    fun setToken(token: String) {
        val mmkv = MMKV.mmkvWithID("xiaoyu")
        mmkv.encode("token", token)
    }

    // 保存版本号的方法
    fun setVersion(version: String) {
        val mmkv = SPUtils.getInstance()
        // The false argument writes with apply rather than commit, so the call returns before the
        // value reaches disk.
        mmkv.put("version", version, false)
    }

    // 获取版本号的方法
    fun getVersion(): String {
        val mmkv = SPUtils.getInstance()
        return mmkv.getString("version", "")
    }

    // 保存手机号的方法
    fun setPhoneNumber(phoneNumber: String) {
        val mmkv = MMKV.mmkvWithID("xiaoyu")
        mmkv.encode("phoneNumber", phoneNumber)
    }

    // 获取手机号的方法
    fun getPhoneNumber(): String? {
        val mmkv = MMKV.mmkvWithID("xiaoyu")
        return mmkv.decodeString("phoneNumber", "")
    }

    // 保存隐私协议是否接受的方法
    fun setIsPrivacyAccepted(value: Boolean) {
        val sp = SPUtils.getInstance()
        sp.put("privacy", value, false)
    }

    // 获取隐私协议是否接受的方法
    fun getIsPrivacyAccepted(): Boolean {
        val sp = SPUtils.getInstance()
        return sp.getBoolean("privacy", false)
    }
}
