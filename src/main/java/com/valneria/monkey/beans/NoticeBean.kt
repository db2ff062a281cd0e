package com.valneria.monkey.beans

import com.valneria.fw.base.beans.BaseBean

/**
 * 消息列表. read 0 = unread; type "1" is a card with content only.
 */
class NoticeBean(val total: Int = 0, val data: ArrayList<Item>? = null) {

    class Item(
        val id: Int = 0,
        val title: String = "",
        val content: String = "",
        val type: String = "",
        val created_at: String = "",
        var read: Int = 0
    ) : BaseBean()
}
