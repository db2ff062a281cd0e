/*
 * Sends the network requests behind the appointment, membership and payment screens. Each method
 * creates a new CommonLiveData and passes a request on ApiService.instance to
 * RequestHandler.loadData. It then returns that live data. On success the response is posted to
 * it, and on failure the exception's message is posted. Nothing is shared between calls, so every
 * call sends its own request and callers observe only the live data that call returned.
 */
package com.valneria.monkey.appointment.viewmodels

import com.valneria.fw.base.beans.CommonLiveData
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.fw.network.core.RequestHandler
import com.valneria.monkey.api.ApiService
import com.valneria.monkey.appointment.entity.AppointmentListEntity
import com.valneria.monkey.appointment.entity.TimeEntity
import com.valneria.monkey.beans.UserBean
import com.valneria.monkey.bodys.AppointmentBody
import com.valneria.monkey.bodys.PayBody
import com.valneria.monkey.bodys.cancelAppointmentBody
import com.valneria.monkey.vip.entity.PayEntity
import com.valneria.monkey.vip.entity.PayTypeEntity
import com.valneria.monkey.vip.entity.VipConfigEntity

class MineAppointmentViewModel : BaseViewModel() {

    /**
     * Builds a new live data on each call, so observers of an earlier call's result do not receive
     * this request's response.
     */
    fun getOrderList(type: Int): CommonLiveData<AppointmentListEntity> {
        var data = CommonLiveData<AppointmentListEntity>()
        // Turns the type into the server's status by subtracting one: type 1 sends "0" and type 3
        // sends "2". Types below 0 pass through as negative numbers, for example -1 sends "-2".
        var status = (type - 1).toString()
        // type 0 is sent as the literal string "null"
        if (status == "-1") {
            status = "null"
        }
        RequestHandler.loadData<AppointmentListEntity> {
            load { ApiService.instance.getOrderList(status) }
            onSuccess { data.postData(it) }
            // Throwable.message is nullable, so observers can receive a null error text.
            onError { data.postError(it.message) }
        }
        return data
    }

    /**
     * Packs the three strings into an AppointmentBody unchanged, in the order product, time, hour;
     * the reply is posted as Any, not as a specific entity.
     */
    fun createNewTrial(product_id: String, time: String, hour: String): CommonLiveData<Any> {
        var data = CommonLiveData<Any>()
        RequestHandler.loadData<Any> {
            load { ApiService.instance.createAppointment(AppointmentBody(product_id, time, hour)) }
            onSuccess { data.postData(it) }
            onError { data.postError(it.message) }
        }
        return data
    }

    fun getVipConfig(): CommonLiveData<ArrayList<VipConfigEntity>> {
        val data = CommonLiveData<ArrayList<VipConfigEntity>>()
        RequestHandler.loadData<ArrayList<VipConfigEntity>> {
            load { ApiService.instance.getVipConfig() }
            onSuccess { data.postData(it) }
            onError { data.postError(it.message) }
        }
        return data
    }

    fun getUserInfo(): CommonLiveData<UserBean> {
        val data = CommonLiveData<UserBean>()
        RequestHandler.loadData<UserBean> {
            load { ApiService.instance.getUserInfo() }
            onSuccess { data.postData(it) }
            onError { data.postError(it.message) }
        }
        return data
    }

    /**
     * Cancels by order number, wrapped in cancelAppointmentBody.
     */
    fun cancelOrder(order_no: String): CommonLiveData<Any> {
        var data = CommonLiveData<Any>()
        RequestHandler.loadData<Any> {
            load { ApiService.instance.cancelAppointment(cancelAppointmentBody(order_no)) }
            onSuccess { data.postData(it) }
            onError { data.postError(it.message) }
        }
        return data
    }

    /**
     * The date string is passed to queryOrder as given, without any formatting here.
     */
    fun queryOrder(product_id: String, date: String): CommonLiveData<ArrayList<TimeEntity>> {
        val data = CommonLiveData<ArrayList<TimeEntity>>()
        RequestHandler.loadData<ArrayList<TimeEntity>> {
            load { ApiService.instance.queryOrder(product_id, date) }
            onSuccess { data.postData(it) }
            onError { data.postError(it.message) }
        }
        return data
    }

    /**
     * Passes id, is_renew and payType unchanged into PayBody in that order.
     */
    fun createMemberOrder(
        id: String,
        is_renew: String,
        payType: String
    ): CommonLiveData<PayEntity> {
        val data = CommonLiveData<PayEntity>()
        RequestHandler.loadData<PayEntity> {
            load { ApiService.instance.createOrder(PayBody(id, is_renew, payType)) }
            onSuccess { data.postData(it) }
            onError { data.postError(it.message) }
        }
        return data
    }

    fun getPayConfig(): CommonLiveData<ArrayList<PayTypeEntity>> {
        val data = CommonLiveData<ArrayList<PayTypeEntity>>()
        RequestHandler.loadData<ArrayList<PayTypeEntity>> {
            load { ApiService.instance.getPayTypes() }
            onSuccess { data.postData(it) }
            onError { data.postError(it.message) }
        }
        return data
    }
}
