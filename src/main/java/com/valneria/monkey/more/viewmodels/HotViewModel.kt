/*
 * Loads a tag list and a paged hot or new listing using the same request pattern. Each call
 * creates a new live data holder and returns it to the caller. The request's callbacks then post
 * either the response or only the error's message into it.
 */
package com.valneria.monkey.more.viewmodels

import com.valneria.fw.base.beans.CommonLiveData
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.fw.network.core.RequestHandler
import com.valneria.monkey.api.ApiService
import com.valneria.monkey.more.entity.TagListEntity
import com.valneria.monkey.vip.entity.VipListEntity

class HotViewModel:BaseViewModel() {

    fun requestTag():CommonLiveData<TagListEntity>{
        val result=CommonLiveData<TagListEntity>()
        RequestHandler.loadData<TagListEntity>{
            load {
                ApiService.instance.getTags()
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

    fun requestHotList(page:Int,isCloud:String,isOffline:String,type:Int,tag_id:IntArray?):CommonLiveData<VipListEntity>{
        // Only type 1 selects the hot ordering; any other value, such as 0 or 2, falls back to
        // new.
        val hot=if(type==1)"hot" else "new"
        val result=CommonLiveData<VipListEntity>()
        RequestHandler.loadData<VipListEntity>{
            load {
                // tag_id may be null and is passed on unchanged, alongside the page number sent as
                // a string.
                ApiService.instance.hot(page.toString(),isCloud,isOffline,hot,tag_id)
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
