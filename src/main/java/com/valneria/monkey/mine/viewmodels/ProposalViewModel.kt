/*
 * Submits one feedback entry. submit packs the type, content and mobile into a FeedbackBody and
 * sends it with a loading dialog. It returns a new CommonLiveData that later receives the untyped
 * response body or the error message. No field is checked before sending.
 */
package com.valneria.monkey.mine.viewmodels

import com.valneria.fw.base.beans.CommonLiveData
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.fw.network.core.RequestHandler
import com.valneria.monkey.api.ApiService
import com.valneria.monkey.bodys.FeedbackBody

/*
* 意见反馈
* */
class ProposalViewModel : BaseViewModel() {

    fun submit(type: String, content: String, mobile: String): CommonLiveData<Any> {
        val result = CommonLiveData<Any>()
        RequestHandler.loadData<Any> {
            this.showDialog { true }//是否显示弹窗
            load { ApiService.instance.feedback(FeedbackBody(type, content, mobile)) }//添加请求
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
