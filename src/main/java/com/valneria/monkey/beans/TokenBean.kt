package com.valneria.monkey.beans

/**
 * Login answer: token goes under the KV key "token" and is sent back as Access-Token.
 */
class TokenBean(val token: String? = null)
