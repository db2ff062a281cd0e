package com.valneria.monkey.bodys

/**
 * 客户端上报: ctype / action tell what happened (e.g. "6"/"1" on every launch).
 */
class ClientInfoBody(
    val channel: String,
    val cuid: String,
    val ctype: String,
    val action: String,
    val account: String
)
