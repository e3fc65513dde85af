package com.solronix.auto.data.model.bike.fence

/**
 * 围栏信息实体
 */
data class FenceInfoEntity(
    val lockId: String,                //锁ID
    val longitude: Double?,          //中心点经度
    val latitude: Double?,            //中心点纬度
    val radius: Int?,                 //围栏半径
    val mapScale: Int?,                //地图缩放比例
    val status: Int? = null //围栏状态
)
