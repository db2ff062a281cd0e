package com.valneria.fw.base.beans

import com.google.gson.annotations.SerializedName

/**
 * One province of assets/province.json: {"name", "city": [{"name", "area": [...]}]}.
 */
class ProvinceBean(
    val name: String,
    @SerializedName("city") val cityList: List<City>
) {
    class City(
        val name: String,
        @SerializedName("area") val areaList: List<String>
    )
}
