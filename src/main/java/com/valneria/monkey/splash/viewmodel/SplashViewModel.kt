/*
 * Sends app requests through RequestHandler.loadData with ApiService calls: getVersion hands back
 * a ResponseLiveData that its success and error callbacks fill, while clientInfo sends a report
 * and keeps no result.
 */
package com.valneria.monkey.splash.viewmodel

import com.valneria.fw.base.beans.ResponseLiveData
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.fw.network.core.RequestHandler
import com.valneria.monkey.api.ApiService
import com.valneria.monkey.beans.UserBean
import com.valneria.monkey.bodys.ClientInfoBody
import com.valneria.monkey.splash.entity.VersionEntity

class SplashViewModel : BaseViewModel() {
    fun getVersion(): ResponseLiveData<VersionEntity> {
        val liveData = ResponseLiveData<VersionEntity>()
        RequestHandler.loadData<VersionEntity> {
            load {
                ApiService.instance.getVersion()
            }
            onSuccess {
                liveData.postSuccess(it)
            }
            onError {
                liveData.postError(it.message)
            }
        }
        // Returned at once; observers get the version or the error message when a callback posts
        // it.
        return liveData
    }

    fun clientInfo(channel: String, cuid: String, ctype: String, action: String, user: UserBean?) {
        // With no user, an empty account is sent.
        val account = if (user == null) "" else user.account
        RequestHandler.loadData<Any> {
            load {
                ApiService.instance.clientInfo(ClientInfoBody(channel, cuid, ctype, action, account))
            }
        }
    }
}
