/*
 * Maps each voice prompt kind to a Bluetooth command code, a network code and a description, and
 * fromType finds a kind by its Bluetooth code.
 */
package com.solronix.auto.data.model.bike.voice

enum class BlueVoiceType(val code:String,val networkCode:String,val desc:String){
    UNLOCK("kc","unlock","开车"),
    LOCK("gc","lock","关车"),
    FIND_CAR("xc","findBike","寻车"),
    SEAT_LOCK("zd","","开坐垫锁"),
    LOW_BATTERY("dd","","低电量提醒"),
    SPEED_ALERT("cc","","超速提醒"),
    LOCK_ALERT("bs","wheelAlarm","抱死警告"),
    KEY_LOW_BATTERY("ys","","钥匙低电提醒"),
    DISARM("jf","","解防"),
    ARM("sf","","设防"),
    UNBIND_KEY("jb","","钥匙解绑"),
    BIND_KEY("bd","","钥匙绑定"),
    UNARM_ALERT("tx","","未解防提醒");
    companion object{

        /**
         * 通过蓝牙指令code获取语音类型
         */
        fun fromType(code:String):BlueVoiceType?{
            // Entries are scanned in declaration order and the first exact, case-sensitive match
            // on code is returned, so an unknown code gives null.
            BlueVoiceType.values().forEach {
                if (it.code == code){
                    return it
                }
            }
            return null
        }
    }
}
