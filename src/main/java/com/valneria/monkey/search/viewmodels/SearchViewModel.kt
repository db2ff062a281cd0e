/*
 * Requests one page of search results for a keyword and hands them back through a CommonLiveData
 * that is returned before the request finishes, so callers observe it for the outcome.
 */
package com.valneria.monkey.search.viewmodels

import com.valneria.fw.base.beans.CommonLiveData
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.fw.network.core.RequestHandler
import com.valneria.monkey.api.ApiService
import com.valneria.monkey.search.entity.SearchListEntity

class SearchViewModel : BaseViewModel() {

    /**
     * 按页码和关键字请求搜索列表
     */
    fun requestSearchList(page: Int, name: String): CommonLiveData<SearchListEntity> {
        val liveData = CommonLiveData<SearchListEntity>()
        RequestHandler.loadData<SearchListEntity> {
            // The page number is sent as a string.
            load { ApiService.instance.searchList(page.toString(), name) }

            onSuccess {
                liveData.postValue(it)
            }
            onError {
                liveData.postSuccess(it.message)
            }
        }
        return liveData
    }
}
