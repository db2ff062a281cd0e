package com.valneria.monkey.bodys

/**
 * 一键登录: syToken is the token the one-key login SDK hands over.
 */
class QuickLoginBody(val syToken: String)
