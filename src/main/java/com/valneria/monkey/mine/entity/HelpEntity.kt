/*
 * Holds a help article's fields, its content entries and a mutable selection flag that defaults to
 * false.
 */
package com.valneria.monkey.mine.entity

import com.valneria.fw.base.beans.BaseBean

data class HelpEntity(
    val created_at: String,
    val desc: String,
    val id: Int,
    val is_top: Int,
    val title: String,
    val view_times: Int,
    val content:ArrayList<HelpEntity.Content>,
    var isChoose: Boolean = false
    ):BaseBean(){

    /**
     * As an inner class, each Content needs an outer HelpEntity instance to be created.
     */
    inner class Content(
        val cont: String,
        val detail: Any,
        val id: Int,
        val link_id: String,
        val link_type: String
    )
}
