package com.valneria.monkey.beans

/**
 * Answer to a captcha request; the screen reads nothing from it.
 */
class CaptchaBean
