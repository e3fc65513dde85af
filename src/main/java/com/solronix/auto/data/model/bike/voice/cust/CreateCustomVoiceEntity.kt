package com.solronix.auto.data.model.bike.voice.cust

//请求TTS远程过程中所需的参数
data class CreateCustomVoiceEntity(
    var text: String,
    var type: String,
    //当前语音文件名
    var fileName: String,
    var timbre: String = "0",
    var speed: String = "5",
    var volume: String = "50"
)
