/*
 * Wraps the requests for the personal centre and the membership purchase in one pattern. Each call
 * makes a new CommonLiveData, starts its request through RequestHandler.loadData and returns the
 * live data before any answer arrives. The live data later receives postSuccess with the body or
 * postError with the error message. Nothing is cached, so every call sends a fresh request. Only
 * the VIP config and order creation ask for a loading dialog; user info and pay types load without
 * one.
 */
package com.valneria.monkey.mine.viewmodels

import com.valneria.fw.base.beans.CommonLiveData
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.fw.network.core.RequestHandler
import com.valneria.monkey.api.ApiService
import com.valneria.monkey.beans.UserBean
import com.valneria.monkey.bodys.PayBody
import com.valneria.monkey.vip.entity.PayEntity
import com.valneria.monkey.vip.entity.PayTypeEntity
import com.valneria.monkey.vip.entity.VipConfigEntity

/*
* 个人中心: user info and the VIP purchase requests
* */
class MineViewModel : BaseViewModel() {

    fun userInfoLiveData(): CommonLiveData<UserBean> {
        val result = CommonLiveData<UserBean>()
        RequestHandler.loadData<UserBean> {
            load { ApiService.instance.getUserInfo() }
            onSuccess { result.postSuccess(it) }
            onError { result.postError(it.message) }
        }
        return result
    }

    fun vipConfigLiveData(): CommonLiveData<ArrayList<VipConfigEntity>> {
        val result = CommonLiveData<ArrayList<VipConfigEntity>>()
        RequestHandler.loadData<ArrayList<VipConfigEntity>> {
            this.showDialog { true }
            load { ApiService.instance.getVipConfig() }
            onSuccess { result.postSuccess(it) }
            onError { result.postError(it.message) }
        }
        return result
    }

    fun payTypeLiveData(): CommonLiveData<ArrayList<PayTypeEntity>> {
        val result = CommonLiveData<ArrayList<PayTypeEntity>>()
        RequestHandler.loadData<ArrayList<PayTypeEntity>> {
            load { ApiService.instance.getPayTypes() }
            onSuccess { result.postSuccess(it) }
            onError { result.postError(it.message) }
        }
        return result
    }

    /**
     * id is the VipConfigEntity id, is_renew "0"/"1", payType "alipay" or "wechat".
     */
    fun createPayOrder(id: String, is_renew: String, payType: String): CommonLiveData<PayEntity> {
        val result = CommonLiveData<PayEntity>()
        RequestHandler.loadData<PayEntity> {
            this.showDialog { true }
            // The three strings go into PayBody unchanged and in this order; nothing here checks
            // their values.
            load { ApiService.instance.createOrder(PayBody(id, is_renew, payType)) }
            onSuccess { result.postSuccess(it) }
            onError { result.postError(it.message) }
        }
        return result
    }
}
