/*
 * Holds a find-page list response: three item lists, a recommend list and two wrapper types that
 * each carry items in a data field.
 */
package com.valneria.monkey.find.entity

data class FindListEntity(val boutique_list: ArrayList<ItemEntity>,
                          val hot_list: HotList,
                          val play_list: ArrayList<ItemEntity>,
                          val recommend_list: ArrayList<RecommendEntity>,
                          val today_list: TodayList) {


    /**
     * As inner classes, these can only be created through an existing FindListEntity instance.
     */
    inner class TodayList(val data: ArrayList<ItemEntity>)

    inner class HotList(val data: ArrayList<ItemEntity>)
}
