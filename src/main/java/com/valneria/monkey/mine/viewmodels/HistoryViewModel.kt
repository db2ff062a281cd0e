/*
 * Requests one page of history and returns a CommonLiveData that gets the HistoryListEntity on
 * success or the error message on failure; this request sets no showDialog flag.
 */
package com.valneria.monkey.mine.viewmodels

import com.valneria.fw.base.beans.CommonLiveData
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.fw.network.core.RequestHandler
import com.valneria.monkey.api.ApiService
import com.valneria.monkey.mine.entity.HistoryListEntity

/*
* 开箱记录
* */
class HistoryViewModel : BaseViewModel() {

    fun getHistory(page: Int): CommonLiveData<HistoryListEntity> {
        val result = CommonLiveData<HistoryListEntity>()

        RequestHandler.loadData<HistoryListEntity> {
            // The page number is sent as its decimal string, so page 3 becomes "3".
            load { ApiService.instance.history(page.toString()) }//添加请求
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
