/*
 * Loads notices page by page into a CommonLiveData returned to the caller, and separately asks the
 * server to mark all notices read.
 */
package com.valneria.monkey.notice

import com.valneria.fw.base.beans.CommonLiveData
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.fw.network.core.RequestHandler
import com.valneria.monkey.api.ApiService
import com.valneria.monkey.beans.NoticeBean

class NoticeViewModel : BaseViewModel() {

    fun getNoticeList(refresh: Boolean): CommonLiveData<NoticeBean> {
        val liveData = CommonLiveData<NoticeBean>()
        RequestHandler.loadData<NoticeBean> {
            // Page state is the inherited mPageIndex: refresh resets it to 1, otherwise 3 becomes
            // 4.
            onStart { mPageIndex = if (refresh) 1 else mPageIndex + 1 }
            load {
                ApiService.instance.fetchNotices(mPageIndex)
            }
            onSuccess { liveData.postSuccess(it) }
            onError { liveData.postError(it.message) }
        }
        return liveData
    }

    fun messageRead() {
        // No success or error handler is attached, so callers get no result.
        RequestHandler.loadData<Any> {
            load {
                ApiService.instance.markAllRead()
            }
        }
    }
}
