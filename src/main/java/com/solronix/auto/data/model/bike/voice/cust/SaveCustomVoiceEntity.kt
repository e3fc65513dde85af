package com.solronix.auto.data.model.bike.voice.cust

//保存自定义语音
data class SaveCustomVoiceEntity(
    var lockId: String,
    var text: String,
    var type: String,
    var fileName: String,
    var url: String,
    var timbre: String = "0",
    var speed: String = "5",
    var volume: String = "5"
)
