package com.valneria.monkey.vip.entity

import com.valneria.monkey.find.entity.ItemEntity

/**
 * One page of products; total is the count over all pages.
 */
class VipListEntity(val total: Int = 0, val data: ArrayList<ItemEntity>? = null)
