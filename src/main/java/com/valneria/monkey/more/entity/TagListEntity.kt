/*
 * Holds a list of tags, each with an id, name, product count and a mutable selection flag.
 */
package com.valneria.monkey.more.entity

import com.valneria.fw.base.beans.BaseBean
import com.valneria.fw.base.vm.BaseViewModel

class TagListEntity(val data: ArrayList<TagEntity>) : BaseViewModel() {
    inner class TagEntity(
        val tag_id: Int,
        val tag_name: String,
        val product_num: Int,
        var isChoose: Boolean = false
    ) : BaseBean()
}
