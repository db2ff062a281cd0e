package com.valneria.monkey.find.entity

/**
 * One section of the find page: type 0 today, 1 hot, 2 play (video), 3 boutique.
 */
class FindCustomEntity(val type: Int, val list: ArrayList<ItemEntity>)
