/*
 * Holds one item's details (price, media, support flags, tags and more) as read-only properties
 * that are set once through the constructor; the nested types below describe its comment, system
 * requirements and tags.
 */
package com.valneria.monkey.find.entity

import com.valneria.fw.base.beans.BaseBean

/**
 * Every property is a non-null val, so a caller must supply all of them when building an instance;
 * the is_support_* flags are typed as Int rather than Boolean.
 */
class ItemEntity(val source_price: String, val trial_order_num: Int, val trial_weekly_num: Int, val id: Int, val name: String, val background_img: Any,
                 val comment: Comment, val cover_img: Any, val description: String,
                 val detail_video: List<String>, val developer: String, val game_id: Int, val is_show: Int, val is_support_account: Int,
                 val is_support_cdk: Int, val is_support_offline: Int, val is_support_recharge: Int, val is_support_share: Int,
                 val is_support_user_recharge: Int, val language: List<String>, val list_img: String, val platform: Int, val player_avatar: List<Any>,
                 val player_count: Int, val product_id: Int, val product_key: String, val vertical_img: String, val product_name: String,
                 val publish_date: String, val score: String, val size: String, val success_tips: String, val summary: Any,
                 val system_requirement: SystemRequirement, val tag: List<Tag>, val type: String, val url: String, val img_app: String) : BaseBean() {

    /**
     * This class and the three after it are declared inner, so each instance holds a reference to
     * an enclosing ItemEntity and can only be created through one, for example
     * item.SystemRequirement(lowest, recommend).
     */
    inner class SystemRequirement(val lowest: String, val recommend: String)
    inner class Comment(val game_id: Int, val user_name: String, val content: String, val avatar: String)
    inner class DetailImg(val type: String, val url: String)
    inner class Tag(val game_num: Int, val game_sale_rank: Int, val id: Int, val name: String)
}
