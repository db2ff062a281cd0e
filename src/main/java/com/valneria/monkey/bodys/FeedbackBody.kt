package com.valneria.monkey.bodys

/**
 * 意见反馈: type "1" UI, "2" trial play, "6" other; mobile is the account's number.
 */
class FeedbackBody(val type: String, val content: String, val mobile: String)
