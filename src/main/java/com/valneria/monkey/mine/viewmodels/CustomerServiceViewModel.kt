/*
 * Fetches the help-centre topics. getHelpList returns a fresh CommonLiveData at once, then sends
 * the request with a loading dialog. When the request finishes, it posts either the HelpListEntity
 * or the error's message into that live data.
 */
package com.valneria.monkey.mine.viewmodels

import com.valneria.fw.base.beans.CommonLiveData
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.fw.network.core.RequestHandler
import com.valneria.monkey.api.ApiService
import com.valneria.monkey.mine.entity.HelpListEntity

/*
* 帮助中心
* */
class CustomerServiceViewModel : BaseViewModel() {

    fun getHelpList(): CommonLiveData<HelpListEntity> {
        val result = CommonLiveData<HelpListEntity>()
        RequestHandler.loadData<HelpListEntity> {
            this.showDialog { true }//是否显示弹窗
            load { ApiService.instance.getHelpList() }//添加请求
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
