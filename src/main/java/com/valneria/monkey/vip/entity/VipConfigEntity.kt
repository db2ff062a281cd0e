package com.valneria.monkey.vip.entity

import com.valneria.fw.base.beans.BaseBean

/**
 * 会员套餐. unit "month" / "quarter" / "year"; type 0 is the experience card; is_default 1 marks
 * the chosen package.
 */
class VipConfigEntity(
    val id: Int = 0,
    val name: String = "",
    val unit: String = "",
    val price: String = "0",
    val renew_price: String = "0",
    val day_price: String = "0",
    val day_limit: String = "0",
    val free_day: String = "0",
    val type: Int = 0,
    var is_default: Int = 0
) : BaseBean()
