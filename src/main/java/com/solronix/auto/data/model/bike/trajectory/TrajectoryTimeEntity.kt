/*
 * An observable data-binding item that pairs an id, a name and a value with a selected flag.
 */
package com.solronix.auto.data.model.bike.trajectory

import androidx.databinding.BaseObservable

data class TrajectoryTimeEntity(
    var id: Int,
    var name: String,
    var value: String,
    var select: Boolean,
) :BaseObservable()
