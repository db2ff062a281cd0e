package com.valneria.monkey.mine.entity

/**
 * 帮助中心 topics.
 */
class HelpListEntity(val data: ArrayList<HelpEntity>? = null)
