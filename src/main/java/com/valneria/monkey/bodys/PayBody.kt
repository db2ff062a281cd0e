package com.valneria.monkey.bodys

/**
 * id: VipConfigEntity.id, is_renew "0"/"1", pay_type "alipay" or "wechat".
 */
class PayBody(val id: String, val is_renew: String, val pay_type: String)
