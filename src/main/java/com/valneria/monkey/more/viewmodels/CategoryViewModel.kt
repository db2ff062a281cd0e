/*
 * Fetches one page of a board listing for a boutique id. Each call returns a new live data holder,
 * and the request's success or error callback posts into it, with only the error message kept on
 * failure.
 */
package com.valneria.monkey.more.viewmodels

import com.valneria.fw.base.beans.CommonLiveData
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.fw.network.core.RequestHandler
import com.valneria.monkey.api.ApiService
import com.valneria.monkey.vip.entity.VipListEntity

class CategoryViewModel:BaseViewModel() {

    fun requestCategoryList(page:Int,boutique_id:String):CommonLiveData<VipListEntity>{
        val result=CommonLiveData<VipListEntity>()
        RequestHandler.loadData<VipListEntity>{
            load {
                // The page number is sent as a string.
                ApiService.instance.board(page.toString(),boutique_id)
            }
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
