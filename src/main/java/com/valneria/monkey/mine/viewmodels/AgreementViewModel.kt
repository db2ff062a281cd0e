/*
 * Loads one help entry by id through ApiService with the dialog flag on, and returns a
 * CommonLiveData that receives the loaded HelpEntity or the error message.
 */
package com.valneria.monkey.mine.viewmodels

import com.valneria.fw.base.beans.CommonLiveData
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.fw.network.core.RequestHandler
import com.valneria.monkey.api.ApiService
import com.valneria.monkey.mine.entity.HelpEntity

/*
* 帮助
* */
class AgreementViewModel : BaseViewModel() {

    fun helpDetail(id: String): CommonLiveData<HelpEntity> {
        val result = CommonLiveData<HelpEntity>()

        RequestHandler.loadData<HelpEntity> {
            this.showDialog { true }//是否显示弹窗
            load { ApiService.instance.getHelpDetail(id) }//添加请求
            onSuccess {
                result.postSuccess(it)
            }
            onError {
                // Callers receive only the message text, not the error object.
                result.postError(it.message)
            }
        }
        return result
    }

}
