/*
 * Wraps each backend call used by the game detail screen in its own CommonLiveData. These calls
 * cover the detail, recommendations, VIP plans, trial booking and slot lookup, user info, the
 * membership order and payment types. Every method follows the same path: it builds a fresh
 * holder, hands RequestHandler.loadData a load block that calls ApiService.instance, and routes
 * success or error into that holder before returning it. The view model keeps no state between
 * calls, so callers must observe the object each call returns, and calling again starts a separate
 * request with its own holder.
 */
package com.valneria.monkey.detail.viewmodels

import com.valneria.fw.base.beans.CommonLiveData
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.fw.network.core.RequestHandler
import com.valneria.monkey.api.ApiService
import com.valneria.monkey.appointment.entity.TimeEntity
import com.valneria.monkey.beans.UserBean
import com.valneria.monkey.bodys.AppointmentBody
import com.valneria.monkey.bodys.PayBody
import com.valneria.monkey.detail.entity.GameDetailEntity
import com.valneria.monkey.vip.entity.PayEntity
import com.valneria.monkey.vip.entity.PayTypeEntity
import com.valneria.monkey.vip.entity.VipConfigEntity

/**
 * 游戏详情控制类
 */
class DetailViewModel : BaseViewModel() {

    /**
     * 获取游戏详情
     */
    fun requestDetail(product_id: String): CommonLiveData<GameDetailEntity> {
        // A new holder is made per call, so an observer attached to an earlier result never sees
        // this request's outcome.
        val responseLiveData = CommonLiveData<GameDetailEntity>()
        RequestHandler.loadData<GameDetailEntity> {
            load {
                ApiService.instance.getGameDetail(product_id)
            }
            onSuccess {
                responseLiveData.postSuccess(it)
            }
            onError {
                // Only the throwable's message is forwarded, and Kotlin types it as nullable, so
                // the error state may carry no text.
                responseLiveData.postError(it.message)
            }

        }
        // The holder is returned without waiting, and its value is set only from the onSuccess or
        // onError callbacks above.
        return responseLiveData
    }

    /**
     * 获取推荐列表
     */
    fun requestRecommend(product_id: String): CommonLiveData<ArrayList<GameDetailEntity>> {
        val responseLiveData = CommonLiveData<ArrayList<GameDetailEntity>>()
        RequestHandler.loadData<ArrayList<GameDetailEntity>> {
            load {
                // product_id is sent as given, and an empty id is not rejected here.
                ApiService.instance.getRecommend(product_id)
            }
            onSuccess {
                responseLiveData.postSuccess(it)
            }
            onError {
                responseLiveData.postError(it.message)
            }

        }
        return responseLiveData
    }

    /**
     * 获取会员配置
     */
    fun getVipConfig(): CommonLiveData<ArrayList<VipConfigEntity>> {
        val responseLiveData = CommonLiveData<ArrayList<VipConfigEntity>>()
        RequestHandler.loadData<ArrayList<VipConfigEntity>> {
            load {
                ApiService.instance.getVipConfig()
            }
            onSuccess {
                responseLiveData.postSuccess(it)
            }
            onError {
                responseLiveData.postError(it.message)
            }

        }
        return responseLiveData
    }

    /**
     * 预约时间
     */
    fun createNewTrial(
        product_id: String,
        time: String,
        hour: String
    ): CommonLiveData<Any> {
        val responseLiveData = CommonLiveData<Any>()
        RequestHandler.loadData<Any> {
            load {
                // The three arguments are packed by position into AppointmentBody in the order
                // product_id, time, hour, so swapping the string parameters at a call site would
                // not be caught by the compiler.
                ApiService.instance.createNewTrial(AppointmentBody(product_id, time, hour))
            }
            onSuccess {
                // The result is typed Any, so callers learn only that the booking succeeded and
                // get no specific shape.
                responseLiveData.postSuccess(it)
            }
            onError {
                responseLiveData.postError(it.message)
            }

        }
        return responseLiveData
    }

    /**
     * 查询预约时间
     */
    fun queryOrder(
        product_id: String,
        date: String
    ): CommonLiveData<ArrayList<TimeEntity>> {
        val responseLiveData = CommonLiveData<ArrayList<TimeEntity>>()
        RequestHandler.loadData<ArrayList<TimeEntity>> {
            load {
                // date is passed through unchanged, with no format check here.
                ApiService.instance.queryOrder(product_id, date)
            }
            onSuccess {
                responseLiveData.postSuccess(it)
            }
            onError {
                responseLiveData.postError(it.message)
            }

        }
        return responseLiveData
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(): CommonLiveData<UserBean> {
        val responseLiveData = CommonLiveData<UserBean>()
        RequestHandler.loadData<UserBean> {
            load {
                ApiService.instance.getUserInfo()
            }
            onSuccess {
                responseLiveData.postSuccess(it)
            }
            onError {
                responseLiveData.postError(it.message)
            }

        }
        return responseLiveData
    }

    /**
     * 创建会员订单
     */
    fun createMemberOrder(id: String, is_renew: String, payType: String): CommonLiveData<PayEntity> {
        val responseLiveData = CommonLiveData<PayEntity>()
        RequestHandler.loadData<PayEntity> {
            load {
                // Arguments go into PayBody in the order id, is_renew, payType, and since all
                // three are strings the compiler cannot catch a wrong order. is_renew is passed as
                // a string rather than a boolean.
                ApiService.instance.createMemberOrder(PayBody(id, is_renew, payType))
            }
            onSuccess {
                // The PayEntity is posted as received, and any use of it to start a payment
                // happens in the observer.
                responseLiveData.postSuccess(it)
            }
            onError {
                responseLiveData.postError(it.message)
            }

        }
        return responseLiveData
    }

    /**
     * 获取支付方式配置
     */
    fun getPayConfig(): CommonLiveData<ArrayList<PayTypeEntity>> {
        val responseLiveData = CommonLiveData<ArrayList<PayTypeEntity>>()
        RequestHandler.loadData<ArrayList<PayTypeEntity>> {
            load {
                // Payment types load separately from getVipConfig, and nothing here orders the two
                // requests.
                ApiService.instance.getPayConfig()
            }
            onSuccess {
                responseLiveData.postSuccess(it)
            }
            onError {
                responseLiveData.postError(it.message)
            }

        }
        return responseLiveData
    }


}
