package com.solronix.auto.data.model.bike.voice.cust

/**
 * ai合成
 * AI合成
 */
data class CustomVoiceEntity(
    //语音文件名
    var fileName: String,
    //语音内容
    var text: String,
    //语音url
    var voiceUrl: String,
    var timbre: String = "0",
    var speed: String = "5",
    var volume: String = "5",
)
