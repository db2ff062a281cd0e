package com.valneria.monkey.mine.entity

/**
 * One page of the browsing history.
 */
class HistoryListEntity(val total: Int = 0, val data: List<HistoryEntity>? = null)
