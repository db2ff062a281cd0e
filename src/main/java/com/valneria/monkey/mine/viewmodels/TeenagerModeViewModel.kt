/*
 * Wraps two teenager-mode requests, one that switches the mode and one that changes its password,
 * each with the dialog flag on. Each builds a request body, calls ApiService through
 * RequestHandler and returns its own CommonLiveData with the response or the error message,
 * sharing no state.
 */
package com.valneria.monkey.mine.viewmodels

import com.valneria.fw.base.beans.CommonLiveData
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.fw.network.core.RequestHandler
import com.valneria.monkey.bodys.SwitchTeenagerModeBody
import com.valneria.monkey.bodys.TeenagerModeBody
import com.valneria.monkey.api.ApiService

/*
* 青少年模式
* */
class TeenagerModeViewModel : BaseViewModel() {

    /*
    * 开关青少年模式
    * */
    fun switchMode(status: Int, pwd: String): CommonLiveData<Any> {
        val result = CommonLiveData<Any>()

        RequestHandler.loadData<Any> {
            this.showDialog { true }//是否显示弹窗
            load {
                // Status and password travel together in one SwitchTeenagerModeBody, and status is
                // passed on without any check here.
                ApiService.instance.switchTeenagerMode(
                    SwitchTeenagerModeBody(
                        status,
                        pwd
                    )
                )
            }//添加请求
            onSuccess {
                result.postSuccess(it)
            }
            onError {
                result.postError(it.message)
            }
        }
        return result
    }

    /*
    * 修改密码
    * */
    fun modify(pwd: String, oldPassword: String = ""): CommonLiveData<Any> {
        val result = CommonLiveData<Any>()

        RequestHandler.loadData<Any> {
            this.showDialog { true }//是否显示弹窗
            load {
                // When the caller omits oldPassword, it defaults to an empty string, so
                // modify(pwd) sends an empty oldPassword in the body.
                ApiService.instance.modifyPassword(TeenagerModeBody(pwd,  oldPassword = oldPassword))
            }//添加请求
            onSuccess {
                result.postSuccess(it)
            }
            onError {
                result.postError(it.message)
            }
        }
        return result
    }


}
