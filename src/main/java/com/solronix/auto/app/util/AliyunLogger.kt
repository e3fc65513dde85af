/*
 * A lazily created, process-wide singleton holding one log producer client, built with the
 * configured endpoint, project and logstore on first access to instance.
 */
package com.solronix.auto.app.util

import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig

/**
 * 阿里云日志服务：蓝牙指令的操作日志
 */
class AliyunLogger private constructor() {

    val client = LogProducerClient(LogProducerConfig("YOUR_SLS_ENDPOINT", "YOUR_SLS_PROJECT", "YOUR_SLS_LOGSTORE"))

    companion object {
        val instance: AliyunLogger by lazy { AliyunLogger() }
    }
}
