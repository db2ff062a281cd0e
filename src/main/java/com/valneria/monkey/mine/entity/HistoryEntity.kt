package com.valneria.monkey.mine.entity

import com.valneria.fw.base.beans.BaseBean

/**
 * One browsed game. platform selects the platform icon (see PlatformIcons).
 */
class HistoryEntity(
    val product_id: Int = 0,
    val product_name: String = "",
    val list_img: String = "",
    val platform: Int = 0,
    val tag: List<Tag> = ArrayList()
) : BaseBean() {

    class Tag(val id: Int = 0, val name: String = "")
}
