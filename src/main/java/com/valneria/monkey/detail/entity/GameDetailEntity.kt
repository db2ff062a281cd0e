/*
 * Holds one product's detail with a default for every field, so any value left out at construction
 * is a zero or empty string and not a null. The list and nested fields are the exception and may
 * be null. The product and all four nested types implement Serializable, so the whole object can
 * be placed in a Bundle.
 */
package com.valneria.monkey.detail.entity

import java.io.Serializable

/**
 * 游戏详情. Serializable: one product is handed to AllPlayFragment in its arguments.
 * The is_support_* flags are 0 / 1; language holds entries such as "简体中文".
 */
class GameDetailEntity(
    val id: Int = 0,
    val product_id: Int = 0,
    val game_id: Int = 0,
    val product_name: String = "",
    val product_key: String = "",
    val description: String = "",
    val summary: String = "",
    val developer: String = "",
    val publish_date: String = "",
    val size: String = "",
    val score: String = "",
    val platform: Int = 0,
    val list_img: String = "",
    val vertical_img: String = "",
    val img_app: String = "",
    val player_count: Int = 0,
    val trial_order_num: Int = 0,
    val language: ArrayList<String>? = null,
    val is_support_offline: Int = 0,
    val is_support_cloud_archive: Int = 0,
    val detail_video: ArrayList<String>? = null,
    val detail_img: ArrayList<DetailImg>? = null,
    val comment: Comment? = null,
    val system_requirement: SystemRequirement? = null,
    val tag: ArrayList<Tag>? = null,
    val url: String = ""
) : Serializable {

    /**
     * isChoose is the only var in the file, so it can be flipped after construction to mark which
     * image is chosen. DetailImg also extends BaseBean, unlike the other nested types.
     */
    class DetailImg(val type: String = "", val url: String = "", var isChoose: Boolean = false) : com.valneria.fw.base.beans.BaseBean(), Serializable

    class Comment(val game_id: Int = 0, val user_name: String = "", val content: String = "", val avatar: String = "") : Serializable

    /**
     * Both requirements are plain strings with no fixed format.
     */
    class SystemRequirement(val lowest: String = "", val recommend: String = "") : Serializable

    /**
     * The same Tag type is read by the find page's tag row through ItemEntity.tag.
     */
    class Tag(val id: Int = 0, val name: String = "") : Serializable
}
