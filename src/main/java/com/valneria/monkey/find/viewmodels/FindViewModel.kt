package com.valneria.monkey.find.viewmodels

import com.valneria.fw.base.beans.CommonLiveData
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.fw.network.core.RequestHandler
import com.valneria.monkey.find.entity.FindListEntity
import com.valneria.monkey.api.ApiService
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import app.cache.KvStore

class FindViewModel : BaseViewModel() {

    fun requestFindList(): CommonLiveData<FindListEntity> {
        // Emit the locally stored list first, then request a fresh one
        val entity = if (KvStore.contains("home_entity")) {
            Gson().fromJson(
                MMKV.defaultMMKV().decodeString("home_entity"),
                FindListEntity::class.java
            )
        } else {
            null
        }
        val liveData = CommonLiveData<FindListEntity>()
        // Observers get null first when nothing is stored, and a second value once the request
        // finishes.
        liveData.postValue(entity)
        RequestHandler.loadData<FindListEntity> {
            load {
                ApiService.instance.getFindList()
            }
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
