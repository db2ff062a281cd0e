/*
 * Shows the signed-in user's notices as a list that refreshes on a pull and grows on a load-more,
 * bound to the layout through mItems. initial() binds the list, loads the first page and asks the
 * view model to mark the notices read. Both swipe callbacks go through loadData, which replaces or
 * extends mItems from the view model's LiveData. It then sets the failure, empty or normal page
 * state.
 */
package com.valneria.monkey.notice

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.fw.base.beans.BaseBean
import com.valneria.fw.base.beans.PageStateBean
import com.valneria.fw.base.beans.CommonResponse
import com.valneria.monkey.R
import com.valneria.monkey.beans.NoticeBean
import com.valneria.monkey.databinding.ActivityNoticesBinding

/**
 * 消息: the user's notices, newest first, paged. Opening the screen marks them all read.
 */
class NoticesActivity : BaseAppCompatActivity<ActivityNoticesBinding, NoticeViewModel>(), OnRefreshLoadMoreListener {

    /**
     * Holds every page loaded since the last refresh: a refresh clears it and a load-more appends
     * to it.
     */
    private val mItems = ObservableArrayList<BaseBean>()

    override fun getLayoutId(): Int = R.layout.activity_notices

    override fun initial() {
        setTitleText("消息")
        mBinding.list = mItems
        loadData(true)
        mViewModel.messageRead()
    }

    override fun bindListeners() {
        mBinding.refreshLayout.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    private fun loadData(refresh: Boolean) {
        mViewModel.getNoticeList(refresh).observe(this, Observer<CommonResponse<NoticeBean>> {
            mBinding.refreshLayout.refreshLayout.finishRefresh()
            mBinding.refreshLayout.refreshLayout.finishLoadMore()
            // Only a failed refresh swaps in the failure state, whose button reloads page one; a
            // failed load-more keeps the items already shown.
            if (it.isError) {
                if (refresh) {
                    mBinding.pageState = PageStateBean(R.drawable.load_fail, "加载失败,请刷新重试", "点击刷新",
                        View.OnClickListener { loadData(true) })
                }
                return@Observer
            }
            // A missing page body counts as an empty page.
            val list = it.data?.data ?: arrayListOf()
            if (refresh) {
                mItems.clear()
            }
            mItems.addAll(list)
            // No more pages once a page comes back empty
            mBinding.refreshLayout.refreshLayout.setEnableLoadMore(list.isNotEmpty())
            // The empty state depends on all items, not on this page: an empty second page after
            // ten items still shows the ten.
            mBinding.pageState = if (mItems.isEmpty()) PageStateBean(R.drawable.no_history, "暂无消息") else null
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }
}
