/*
 * Every field is nullable and defaults to null, so an instance can be built with no arguments.
 */
package com.solronix.auto.data.model.bike.voice

data class VoiceDefEntity(
    var voiceId:Long?=null,
    var voiceName:String?=null,
    var type:String?=null,
    var typeDesc:String?=null,
    var voiceText:String?=null,
    var voiceUrl:String?=null,
    var size:String?=null,
    var status:Int?=null,
    var voiceAbbr:String?=null,
)
