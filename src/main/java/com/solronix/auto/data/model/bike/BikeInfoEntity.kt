/*
 * Holds one vehicle's state as a Serializable data class, where every scalar defaults to null and
 * both lists default to empty mutable lists, so an instance can be built with no arguments.
 */
package com.solronix.auto.data.model.bike

import com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryPointEntity
import java.io.Serializable

/**
 * Java serialization of an instance also writes the elements of smartKey and pointList, so it
 * throws NotSerializableException if those element types are not Serializable.
 */
data class BikeInfoEntity(
    var lockId: String? = null,
    var bikeFrame: String? = null,
    var bikeName: String? = null,
    var bikeModel: String? = null,
    var powerLevel: Int? = null,
    var mileage: Int? = null,
    var onlineStatus: Int? = null,
    var lockStatus: Int? = null,
    var defenseStatus: Int? = null,
    var smartKey: MutableList<SmartKeyEntity> = mutableListOf(),
    var longitude: Double? = null,
    var latitude: Double? = null,
    var pointList: MutableList<BikeTrajectoryPointEntity> = mutableListOf(),
    /**
     * 总里程
     */
    var totalMileage: Double? = null,
    /**
     * 总碳减排
     */
    var reduceCarbon: Double? = null,
    /**
     * 电池类型
     */
    var batteryType: String? = null,
    /**
     * 最高电压
     */
    var maxVoltage: Double? = null,
    /**
     * 最低电压
     */
    var minVoltage: Double? = null,
    var shared: Int? = null,
) : Serializable
