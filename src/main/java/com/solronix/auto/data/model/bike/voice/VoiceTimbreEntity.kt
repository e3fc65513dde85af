/*
 * Data class extending BaseObservable; equals and hashCode compare only its four constructor
 * fields.
 */
package com.solronix.auto.data.model.bike.voice

import androidx.databinding.BaseObservable

data class VoiceTimbreEntity(
    var id:Int,
    var icon:Int,
    var content:String,
    var select:Boolean,
) : BaseObservable()
