/*
 * Wraps each backend call in RequestHandler.loadData and returns a new CommonLiveData that the
 * call's outcome is posted to. The load block picks the ApiService call, onSuccess posts the
 * result with postSuccess, and onError posts the error's message with postError. The class keeps
 * no fields, so calls share no state, and callers must observe the returned object to get the
 * result.
 */
package com.valneria.monkey.more.viewmodels

import com.valneria.fw.base.beans.CommonLiveData
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.fw.network.core.RequestHandler
import com.valneria.monkey.api.ApiService
import com.valneria.monkey.appointment.entity.TimeEntity
import com.valneria.monkey.beans.UserBean
import com.valneria.monkey.bodys.AllPlayBody
import com.valneria.monkey.bodys.AppointmentBody
import com.valneria.monkey.bodys.PayBody
import com.valneria.monkey.more.entity.AllPlayListEntity
import com.valneria.monkey.vip.entity.PayEntity
import com.valneria.monkey.vip.entity.PayTypeEntity
import com.valneria.monkey.vip.entity.VipConfigEntity

class AllPlayViewModel : BaseViewModel() {


    fun requestAllPlay(except: IntArray?): CommonLiveData<AllPlayListEntity> {
        // Each call makes its own LiveData, so calling twice gives two separate objects and two
        // requests.
        val liveData = CommonLiveData<AllPlayListEntity>()
        RequestHandler.loadData<AllPlayListEntity> {
            load {
                // The except array goes into AllPlayBody as is, including when it is null.
                ApiService.instance.getAllPlay(AllPlayBody(except))
            }
            onSuccess {
                liveData.postSuccess(it)
            }
            onError {
                // Only the message reaches the observer, not the error object, so its type and
                // cause are lost here.
                liveData.postError(it.message)
            }

        }
        return liveData
    }

    /**
     * The three strings go into AppointmentBody in the order product_id, time, hour. The Any type
     * means the response content is not typed here.
     */
    fun createNewTrial(product_id: String, time: String, hour: String): CommonLiveData<Any> {
        val liveData = CommonLiveData<Any>()
        RequestHandler.loadData<Any> {
            load {
                ApiService.instance.createAppointment(AppointmentBody(product_id, time, hour))
            }
            onSuccess {
                liveData.postSuccess(it)
            }
            onError {
                liveData.postError(it.message)
            }
        }
        return liveData
    }

    /**
     * Takes no arguments and posts whatever list getVipConfig returns.
     */
    fun getVipConfig(): CommonLiveData<ArrayList<VipConfigEntity>> {
        var liveData = CommonLiveData<ArrayList<VipConfigEntity>>()
        RequestHandler.loadData<ArrayList<VipConfigEntity>> {
            load {
                ApiService.instance.getVipConfig()
            }
            onSuccess {
                liveData.postSuccess(it)
            }
            onError {
                liveData.postError(it.message)
            }
        }
        return liveData
    }

    /**
     * Posts a list of TimeEntity for the given product and date.
     */
    fun queryOrder(product_id: String, date: String): CommonLiveData<ArrayList<TimeEntity>> {
        val liveData = CommonLiveData<ArrayList<TimeEntity>>()
        RequestHandler.loadData<ArrayList<TimeEntity>> {
            load {
                // product_id and date are passed to queryOrder without checks.
                ApiService.instance.queryOrder(product_id, date)
            }
            onSuccess {
                liveData.postSuccess(it)
            }
            onError {
                liveData.postError(it.message)
            }
        }
        return liveData
    }

    fun getUserInfo(): CommonLiveData<UserBean> {
        val liveData = CommonLiveData<UserBean>()
        RequestHandler.loadData<UserBean> {
            load {
                ApiService.instance.getUserInfo()
            }
            onSuccess {
                liveData.postSuccess(it)
            }
            onError {
                liveData.postError(it.message)
            }
        }
        return liveData
    }


    /**
     * id, is_renew and payType go into PayBody in that order and are sent through createOrder. The
     * PayEntity from the response is posted.
     */
    fun createMemberOrder(id: String, is_renew: String, payType: String): CommonLiveData<PayEntity> {
        var liveData = CommonLiveData<PayEntity>()
        RequestHandler.loadData<PayEntity> {
            load {
                ApiService.instance.createOrder(PayBody(id, is_renew, payType))
            }
            onSuccess {
                liveData.postSuccess(it)
            }
            onError {
                liveData.postError(it.message)
            }
        }
        return liveData
    }

    fun getPayConfig(): CommonLiveData<ArrayList<PayTypeEntity>> {
        val liveData = CommonLiveData<ArrayList<PayTypeEntity>>()
        RequestHandler.loadData<ArrayList<PayTypeEntity>> {
            // Same load, success and error steps as the methods above, written as single-line
            // lambdas.
            load { ApiService.instance.getPayConfig() }
            onSuccess { liveData.postSuccess(it) }
            onError { liveData.postError(it.message) }
        }
        return liveData
    }


}
