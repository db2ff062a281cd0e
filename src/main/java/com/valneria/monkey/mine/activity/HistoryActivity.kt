/*
 * Shows the user's browsing history as a paged list with pull-to-refresh and load-more, and opens
 * a game's detail screen when a row is tapped. initial builds the adapter over mList and requests
 * the first page. loadHistory asks HistoryViewModel for the current page and hands results to
 * dealRecyclerView, which appends them, saves the item count on the stored user and advances page.
 * onRefresh resets page to 1 before loading, while onLoadMore reuses the value left by the last
 * load.
 */
package com.valneria.monkey.mine.activity

import android.content.Intent
import android.view.View
import com.valneria.fw.base.activities.BaseAppCompatActivity
import app.ui.adapter.CommonAdapter
import com.valneria.fw.base.beans.PageStateBean
import app.util.DimensionUtils
import com.valneria.fw.widgets.CommonShapeView
import com.valneria.monkey.databinding.HistoryBinding
import com.valneria.monkey.databinding.ItemHistoryBinding
import com.valneria.monkey.detail.activity.GameDetailActivity
import com.valneria.monkey.mine.entity.HistoryEntity
import com.valneria.monkey.mine.viewmodels.HistoryViewModel
import com.valneria.monkey.notice.NoticesActivity
import com.valneria.monkey.platform.PlatformIcons
import com.valneria.monkey.user.UserSession
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.valneria.monkey.R

class HistoryActivity : BaseAppCompatActivity<HistoryBinding, HistoryViewModel>(), OnRefreshLoadMoreListener {


    /**
     * Backing list shared with HistoryAdapter; it is cleared only when a first page arrives, so
     * later pages are appended in order.
     */
    private var mList = ArrayList<HistoryEntity>()
    /**
     * Number of the next page to request; it starts at 1 and only dealRecyclerView advances it.
     */
    private var page = 1
    private lateinit var mAdapter: CommonAdapter<*, *>

    private fun initRecyclerView() {
        mAdapter = HistoryAdapter(mList, intArrayOf(R.layout.item_history))
        mBinding.pageStateLayout.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : CommonAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {

                val intent = Intent(mContext, GameDetailActivity::class.java)
                    .putExtra("product_id", mList[position].product_id.toString())

                jumpActivity(intent)
            }
        })
    }


    private fun loadHistory() {
        mViewModel.getHistory(page).observe(this) {
            // Both finish calls run on every result, so whichever gesture started the request,
            // refresh or load-more, stops its spinner.
            mBinding.pageStateLayout.refreshLayout.finishRefresh()
            mBinding.pageStateLayout.refreshLayout.finishLoadMore()
            dismissLoading()
            if (!it.isSuccess) {
                dealRecyclerView(it.data?.data)
            } else {
                // The retry page replaces the list only on the first page; on later pages the rows
                // stay and page is not advanced, so the next load-more asks for the same page.
                if (page == 1) {
                    mBinding.pageState = PageStateBean(R.drawable.load_fail,
                        "",
                        "",
                        View.OnClickListener { page = 1;loadHistory() },
                        DimensionUtils.dp(mContext, 80))
                }
            }
        }
    }

    override fun initial() {
        setTitleText("")
        setRightIcon(R.drawable.icon_msg_black)
        mBinding.pageStateLayout.refreshLayout.setOnRefreshLoadMoreListener(this)
        initRecyclerView()
        showLoading()
        loadHistory()
        setRightListener {
            if (UserSession.LoginChecker.isLogin(mContext)) {
                jumpActivity(NoticesActivity::class.java)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadHistory()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadHistory()
    }


    private fun dealRecyclerView(list: List<HistoryEntity>?) {
        // On the first page the list is rebuilt and load-more re-enabled; a null or empty result
        // shows the empty state, disables load-more and saves zero history items on the user.
        if (page == 1) {
            mList.clear()
            mBinding.pageStateLayout.refreshLayout.setEnableLoadMore(true)
            if (list.isNullOrEmpty()) {
                mBinding.pageStateLayout.refreshLayout.setEnableLoadMore(false)
                mBinding.pageState = PageStateBean(R.drawable.no_history,
                    "暂无历史浏览",
                    null,
                    null,
                    DimensionUtils.dp(mContext, 80))

                val user = UserSession.LoginChecker.getUser()
                user?.history_nums = "0"
                UserSession.LoginChecker.saveUser(user)

                return
            }
        }
        // Example: a first page of 10 items leaves mList at 10, saves history_nums as "10" and
        // sets page to 2; a following page of 5 makes the count 15 and page 3.
        mList.addAll(list!!)

        val user = UserSession.LoginChecker.getUser()
        user?.history_nums = mList.size.toString()
        UserSession.LoginChecker.saveUser(user)
        mBinding.pageStateLayout.recyclerView.adapter = mAdapter
        page++
    }

    override fun getLayoutId(): Int = R.layout.activity_history

    inner class HistoryAdapter(
        list: List<HistoryEntity>,
        layoutIds: IntArray,
    ) : CommonAdapter<ItemHistoryBinding, HistoryEntity>(layoutIds, list) {

        override fun convert(binding: ItemHistoryBinding, model: HistoryEntity, position: Int) {
            super.convert(binding, model, position)
            // Rows are recycled, so tags from a previously bound item are removed before new ones
            // are added.
            binding.container.removeAllViews()

            // show at most 3 tags whose names add up to no more than 8 characters
            var len = 0
            var index = 0
            for (tag in model.tag) {
                // len keeps growing for skipped tags too, so once the sum passes 8 every later tag
                // is dropped; tag lengths 3, 6 and 2 give sums 3, 9 and 11, showing only the
                // first.
                len += tag.name.length
                if (index != 3 && len <= 8) {
                    val view: View = View.inflate(mContext, R.layout.view_game_tag, null)
                    view.findViewById<CommonShapeView>(R.id.shape_text_view)!!.text = tag.name
                    binding.container.addView(view)
                    index++
                }
            }
            PlatformIcons.setPlatformGreyIcon(mList[position].platform, binding.icon)
        }

    }


}
