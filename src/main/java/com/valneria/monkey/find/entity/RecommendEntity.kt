package com.valneria.monkey.find.entity

/**
 * Banner entry: pos_img is the picture, game_id the product it opens.
 */
class RecommendEntity(val game_id: Int = 0, val game_name: String = "", val pos_img: String = "")
