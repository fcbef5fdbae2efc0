/*
 * Nested lookup tables: a level list, a domestic province map and a foreign continent map, plus
 * per-transport maps keyed by string. The province and continent maps hold untyped Any values, so
 * readers must cast what they take out. The airplane map sends each key to an Airplane that holds
 * only a foreign string.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class BusinessBean(
    var level: List<String> = emptyList(),
    var nation: Nation = Nation(),
    var foreign: Foreign = Foreign(),
    var airplane: Map<String, Airplane> = emptyMap(),
    var train: Map<String, String> = emptyMap(),
    var highSpeedRailway: Map<String, String> = emptyMap(),
    var softSeatRailway: Map<String, String> = emptyMap(),
    var ship: Map<String, String> = emptyMap()
) : Serializable {

    data class Nation(
        var province: Map<String, Map<String, Any>> = emptyMap()
    ) : Serializable

    data class Foreign(
        var continent: Map<String, Map<String, Any>> = emptyMap(),
        var continenL: List<String> = emptyList()
    ) : Serializable

    data class Airplane(
        var foreign: String = ""
    ) : Serializable
}
