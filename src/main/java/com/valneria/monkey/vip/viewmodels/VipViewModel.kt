/*
 * Wraps the membership and payment server calls (product list, user info, VIP config,
 * recommendations, order creation, payment channels) as CommonLiveData holders. Each method
 * creates a new holder and gives RequestHandler.loadData a load block that calls
 * ApiService.instance. On success it forwards the loaded value through postSuccess, and on error
 * it forwards the error's message through postError. The class keeps no state between calls, so
 * the methods need no set order, and each call returns a separate holder to observe.
 */
package com.valneria.monkey.vip.viewmodels

import com.valneria.fw.base.beans.CommonLiveData
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.fw.network.core.RequestHandler
import com.valneria.monkey.api.ApiService
import com.valneria.monkey.beans.UserBean
import com.valneria.monkey.bodys.PayBody
import com.valneria.monkey.find.entity.RecommendEntity
import com.valneria.monkey.vip.entity.PayEntity
import com.valneria.monkey.vip.entity.PayTypeEntity
import com.valneria.monkey.vip.entity.VipConfigEntity
import com.valneria.monkey.vip.entity.VipListEntity
import java.util.ArrayList

class VipViewModel : BaseViewModel() {

    /**
     * 会员套餐列表
     */
    fun newProductList(page: Int): CommonLiveData<VipListEntity> {
        // A new holder is made on every call, so observers of an earlier call's holder never
        // receive this request's result.
        val liveData = CommonLiveData<VipListEntity>()
        RequestHandler.loadData<VipListEntity> {
            load {
                // The page number is sent as text, so page 2 goes out as "2".
                ApiService.instance.getProductList(page.toString())
            }
            onSuccess {
                liveData.postSuccess(it)
            }
            onError {
                // Only the error's message text is passed on, not the error object itself.
                liveData.postError(it.message)
            }
        }
        return liveData
    }

    /**
     * 请求个人信息
     */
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
     * 获取视频VIP配置
     */
    fun getVipConfig(): CommonLiveData<ArrayList<VipConfigEntity>> {
        val liveData = CommonLiveData<ArrayList<VipConfigEntity>>()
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
     * 请求推荐列表
     */
    fun requestRecommend(): CommonLiveData<ArrayList<RecommendEntity>> {
        val liveData = CommonLiveData<ArrayList<RecommendEntity>>()
        RequestHandler.loadData<ArrayList<RecommendEntity>> {
            load {
                ApiService.instance.getRecommend()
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
     * 创建支付订单接口
     */
    fun createMemberOrder(id: String, is_renew: String, pay_type: String): CommonLiveData<PayEntity> {
        val liveData = CommonLiveData<PayEntity>()
        RequestHandler.loadData<PayEntity> {
            load {
                // PayBody takes the arguments in the order id, is_renew, pay_type. All three are
                // strings, so swapping two of them would still compile but send the wrong fields.
                ApiService.instance.createOrder(PayBody(id, is_renew, pay_type))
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
     * 查询支付通道接口
     */
    fun getPayConfig(): CommonLiveData<ArrayList<PayTypeEntity>> {
        val liveData = CommonLiveData<ArrayList<PayTypeEntity>>()
        RequestHandler.loadData<ArrayList<PayTypeEntity>> {
            load {
                ApiService.instance.getPayTypes()
            }
            onSuccess {
                liveData.postSuccess(it)
            }
            onError {
                liveData.postError(it.message)
            }
        }
        // The caller gets the holder itself and reads the outcome from whatever the onSuccess or
        // onError block posted into it.
        return liveData
    }

}
