/*
 * One page of search results: a total and the items, possibly null.
 */
package com.valneria.monkey.search.entity

import com.valneria.monkey.find.entity.ItemEntity

class SearchListEntity(val total: Int = 0, val data: ArrayList<ItemEntity>? = null)
