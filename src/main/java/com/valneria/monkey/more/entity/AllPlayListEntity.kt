package com.valneria.monkey.more.entity

import com.valneria.monkey.detail.entity.GameDetailEntity

/**
 * One batch of the "大家都在玩" cards.
 */
class AllPlayListEntity(val products: ArrayList<GameDetailEntity>? = null)
