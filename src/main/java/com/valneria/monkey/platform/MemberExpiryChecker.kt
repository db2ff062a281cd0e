/*
 * Compares the membership end time with the current clock; once it has passed, sets status 1,
 * member "0" and is_experience_member "-1", saves the user locally, and returns the same object in
 * every case.
 */
package com.valneria.monkey.platform

import com.valneria.monkey.user.UserSession.LoginChecker
import com.valneria.monkey.beans.UserBean

object MemberExpiryChecker {
    fun checkMemberExpiry(user: UserBean): UserBean {

        if (user.member_info == null) {
            return user
        } else {
            //过期时间小于当前时间
            if (user.member_info?.unix_end_at!! <
                System.currentTimeMillis()) {
                //置为过期
                user.member_info?.status = 1
                user.member = "0"
                user.is_experience_member = "-1"
                //保存数据到本地
                LoginChecker.saveUser(user)
            }
        }
        return user
    }
}
