package com.valneria.monkey.beans

import com.valneria.fw.base.beans.BaseBean

/**
 * A ranking row: imageUrl is shown as the row's picture (bound as url).
 */
class RankingBean(val id: Int, val name: String, val imageUrl: String) : BaseBean() {
    val url: String
        get() = imageUrl
}
