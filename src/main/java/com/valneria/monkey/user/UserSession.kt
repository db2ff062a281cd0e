package com.valneria.monkey.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.cache.KvStore
import com.valneria.monkey.beans.UserBean
import com.valneria.monkey.login.activity.LoginActivity

/**
 * 登录用户会话
 * The signed-in user is kept as JSON in KvStore under "user_cache_key", the login token under
 * "token" (sent as Access-Token). The base activity removes both keys when the login expires.
 */
class UserSession {

    companion object LoginChecker {
        private const val USER_KEY = "user_cache_key"
        private const val TOKEN_KEY = "token"

        /** The cached user, or null when nobody is signed in. */
        @JvmStatic
        fun getUser(): UserBean? {
            return KvStore.getObject<UserBean>(USER_KEY)
        }

        /** Saves the user; null removes the cached user. */
        @JvmStatic
        fun saveUser(user: UserBean?) {
            if (user == null) {
                KvStore.remove(USER_KEY)
            } else {
                KvStore.putObject(USER_KEY, user)
            }
        }

        /** Keeps the login token, sent back as Access-Token; null removes it. */
        @JvmStatic
        fun saveToken(token: String?) {
            KvStore.putStringOrNull(TOKEN_KEY, token)
        }

        @JvmStatic
        fun isLogin(): Boolean {
            return getUser() != null
        }

        /**
         * True when a user is signed in. Otherwise the login screen is opened and false returned,
         * so the caller skips the action.
         */
        @JvmStatic
        fun isLogin(context: Context): Boolean {
            if (isLogin()) {
                return true
            }
            val intent = Intent(context, LoginActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            return false
        }

        /** Forgets the user and the token. */
        @JvmStatic
        fun logout() {
            KvStore.remove(USER_KEY)
            KvStore.remove(TOKEN_KEY)
        }
    }
}
