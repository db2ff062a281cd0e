package com.valneria.monkey.beans

/**
 * 用户信息. member "0" = not a member, "1" = member; is_experience_member "1" = trial member,
 * "0" = formal, "-1" = trial expired. member_info.unix_end_at is in milliseconds. sex and birthday
 * are kept on this device only (the edit-profile screen).
 */
class UserBean(
    var user_id: String = "",
    var account: String = "",
    var mobile: String = "",
    var nickname: String = "",
    var avatar: String = "",
    var introduce: String = "",
    var member: String = "0",
    var is_experience_member: String = "0",
    var member_info: MemberInfo? = null,
    var history_nums: String = "0",
    var appointments_nums: String = "0",
    var young_status: Int = 0,
    var young_pass: Int = 0,
    var sex: String = "",
    var birthday: String = ""
) {
    /**
     * 1 in young_pass means a teenager-mode password has been set.
     */
    val hasTeenagerModePassword: Boolean
        get() = young_pass == 1

    class MemberInfo(
        var unix_end_at: Long = 0L,
        var status: Int = 0,
        var unit: String = ""
    )
}
