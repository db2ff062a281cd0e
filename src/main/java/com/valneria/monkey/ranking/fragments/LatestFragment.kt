/*
 * Shows a latest-ranking list through data binding: initial fills an ObservableArrayList with
 * three fixed RankingBean entries and hands it to the layout as items. Refresh and load-more from
 * the page-state layout's refresh view both go to fetchData, with a flag that tells the two apart.
 */
package com.valneria.monkey.ranking.fragments

import androidx.databinding.ObservableArrayList
import com.valneria.fw.base.beans.BaseBean
import com.valneria.fw.base.fragments.BaseFragment
import com.valneria.monkey.beans.RankingBean
import com.valneria.monkey.databinding.RankingLatestBinding
import com.valneria.monkey.ranking.viewmodels.RankingViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.valneria.monkey.R

/**
 * 最新榜单
 */
class LatestFragment private constructor(): BaseFragment<RankingLatestBinding, RankingViewModel>(), OnRefreshLoadMoreListener {

    /**
     * Typed as BaseBean, so RankingBean entries and other bean subtypes can share it.
     */
    private val mItems = ObservableArrayList<BaseBean>()

    companion object {
        fun create(): LatestFragment = LatestFragment()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchData(true)
    }

    private fun fetchData(refresh: Boolean) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fetchData(false)
    }

    override fun bindListeners() {
        mBinding.pageStateLayout.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun initial() {
        // All three entries carry the same id, name and image, so the list shows three identical
        // rows.
        mItems.addAll(listOf(
                RankingBean(0, "绝地求生", "http://img2.imgtn.bdimg.com/it/u=3984473917,238095211&fm=214&gp=0.jpg"),
                RankingBean(0, "绝地求生", "http://img2.imgtn.bdimg.com/it/u=3984473917,238095211&fm=214&gp=0.jpg"),
                RankingBean(0, "绝地求生", "http://img2.imgtn.bdimg.com/it/u=3984473917,238095211&fm=214&gp=0.jpg")
        ))
        mBinding.items = mItems
    }

    override fun getLayoutId(): Int = R.layout.fragment_ranking_latest
}
