package com.valneria.monkey.bodys

/**
 * 验证码登录
 */
class LoginBody(val mobile: String?, val captcha: String)
