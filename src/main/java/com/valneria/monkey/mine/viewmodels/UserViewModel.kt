/*
 * Runs each user-account request (mobile and captcha login, token quick login, captcha sending,
 * real-name verification, profile fetch, logout, account cancellation, client info reporting)
 * through RequestHandler.loadData. Each method builds a request body, gives loadData a load block
 * that calls ApiService.instance, and routes onSuccess to postSuccess and onError to postError
 * with the error's message. No state is shared between calls: every call creates and returns its
 * own CommonLiveData, so callers must observe the returned instance. clientInfo is the exception,
 * returning nothing and registering no callbacks.
 */
package com.valneria.monkey.mine.viewmodels

import com.valneria.fw.base.beans.CommonLiveData
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.fw.network.core.RequestHandler
import com.valneria.monkey.api.ApiService
import com.valneria.monkey.beans.CaptchaBean
import com.valneria.monkey.beans.TokenBean
import com.valneria.monkey.beans.UserBean
import com.valneria.monkey.bodys.CaptchaBody
import com.valneria.monkey.bodys.ClientInfoBody
import com.valneria.monkey.bodys.LoginBody
import com.valneria.monkey.bodys.QuickLoginBody
import com.valneria.monkey.bodys.VerificationBody

class UserViewModel : BaseViewModel() {

    /**
     * The mobile number may be null and is passed into LoginBody as given; on failure only the
     * error message reaches observers, not the error itself.
     */
    fun login(mobile: String?, captcha: String): CommonLiveData<TokenBean?> {
        val liveData = CommonLiveData<TokenBean?>()
        RequestHandler.loadData<TokenBean> {
            load {
                ApiService.instance.login(LoginBody(mobile, captcha))
            }
            onSuccess {
                liveData.postSuccess(it)
            }
            onError {
                liveData.postError(it.message)
            }
        }
        return liveData
    }

    fun sendCaptcha(
        mobile: String,
        deviceId: String
    ): CommonLiveData<CaptchaBean?> {
        val liveData = CommonLiveData<CaptchaBean?>()
        RequestHandler.loadData<CaptchaBean> {
            // The showDialog block returns true here, as it does in verification and
            // cancelAccount; login, quickLogin, getUserInfo and logout give no showDialog block.
            showDialog {
                true
            }
            load {
                // deviceId is passed by name, so any CaptchaBody parameters between mobile and
                // deviceId keep their default values.
                ApiService.instance.sendCaptcha(CaptchaBody(mobile, deviceId = deviceId))
            }
            onSuccess {
                liveData.postSuccess(it)
            }
            onError {
                liveData.postError(it.message)
            }
        }
        return liveData
    }

    /**
     * The result is typed Any, so observers can only tell success from failure and get no typed
     * payload.
     */
    fun verification(realName: String, idCard: String): CommonLiveData<Any> {
        val liveData = CommonLiveData<Any>()
        RequestHandler.loadData<Any> {
            showDialog {
                true
            }
            load {
                ApiService.instance.verification(VerificationBody(realName, idCard))
            }
            onSuccess {
                liveData.postSuccess(it)
            }
            onError {
                liveData.postError(it.message)
            }
        }
        return liveData
    }

    /**
     * Trades a token from another sign-in flow for the app's own TokenBean, posted the same way as
     * login.
     */
    fun quickLogin(syToken: String): CommonLiveData<TokenBean?> {
        val liveData = CommonLiveData<TokenBean?>()
        RequestHandler.loadData<TokenBean> {
            load {
                ApiService.instance.quickLogin(QuickLoginBody(syToken))
            }
            onSuccess {
                liveData.postSuccess(it)
            }
            onError {
                liveData.postError(it.message)
            }
        }
        return liveData
    }

    fun getUserInfo(): CommonLiveData<UserBean?> {
        val liveData = CommonLiveData<UserBean?>()
        RequestHandler.loadData<UserBean> {
            load {
                ApiService.instance.getUserInfo()
            }
            onSuccess {
                liveData.postSuccess(it)
            }
            onError {
                liveData.postError(it.message)
            }
        }
        return liveData
    }

    fun logout(): CommonLiveData<Any> {
        val liveData = CommonLiveData<Any>()
        RequestHandler.loadData<Any> {
            load {
                ApiService.instance.logout()
            }
            onSuccess {
                liveData.postSuccess(it)
            }
            onError {
                liveData.postError(it.message)
            }
        }
        return liveData
    }

    fun cancelAccount(): CommonLiveData<Any> {
        val liveData = CommonLiveData<Any>()
        RequestHandler.loadData<Any> {
            showDialog {
                // This labeled return has the same effect as the bare true used in sendCaptcha.
                return@showDialog true
            }
            load {
                ApiService.instance.cancelAccount()
            }
            onSuccess {
                liveData.postSuccess(it)
            }
            onError {
                liveData.postError(it.message)
            }
        }
        return liveData
    }

    fun clientInfo(channel: String, cuid: String, ctype: String, action: String, user: UserBean?) {
        // A null user still sends the report, with an empty account. For example, calling with
        // user = null sends ClientInfoBody(channel, cuid, ctype, action, "").
        val account: String = if (user == null) "" else user.account
        // Only load is given, so the caller gets no result and no error from this request.
        RequestHandler.loadData<Any>({
            load {
                ApiService.instance.clientInfo(ClientInfoBody(channel, cuid, ctype, action, account))
            }
        })
    }
}
