/*
 * Starts an asynchronous ranking request and returns live data at once, which later receives
 * either the result or the error message.
 */
package com.valneria.monkey.ranking.viewmodels

import com.valneria.fw.base.beans.CommonLiveData
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.fw.network.core.RequestHandler
import com.valneria.monkey.api.ApiService
import com.valneria.monkey.vip.entity.VipListEntity

class RankingViewModel : BaseViewModel() {

    fun requestRankingList(page: Int, type: Int, platform: String): CommonLiveData<VipListEntity> {

        // Type 1 maps to "hot"; every other value, including 0, maps to "new".
        val rankingType = if (type == 1) "hot" else "new"

        val liveData = CommonLiveData<VipListEntity>()
        RequestHandler.loadData<VipListEntity> {
            load { ApiService.instance.getRanking(page.toString(), rankingType, platform) }

            onSuccess { entity ->
                liveData.postSuccess(entity)
            }

            onError {
                liveData.postError(it.message)
            }
        }
        // Each call returns a new live data object, so observers of an earlier call never see the
        // results of later requests.
        return liveData
    }
}
