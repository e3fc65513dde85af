package com.solronix.auto.data.model.bike.config

/**
 * 蓄电池配置
 */
data class BatteryConfigEntity(
    //品牌
    var brand: String? = null,
    //电压电流
    var voltageData: BatteryVoltageEntity? = null,
    //化学类型
    var chemicalType: String? = null,

    var brandList: List<String> = emptyList(),
    var voltageCurrentList: List<String> = emptyList(),
    var chemicalTypeList: List<String> = emptyList()
)
