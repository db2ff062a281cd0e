package com.valneria.monkey.bodys

/**
 * 实名认证
 */
class VerificationBody(val realName: String, val idCard: String)
