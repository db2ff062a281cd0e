/*
 * Shows a paged hot ranking list for a category and type taken from the fragment arguments. Each
 * loadData call asks RankingViewModel for the current page and observes the result. A success
 * appends rows to mItems, which the adapter renders in place, and advances page. An empty or
 * failed first page swaps the list for a page-state view. Refresh and update reset page to 1
 * through fetchData, while load-more asks for the page after the last successful one.
 */
package com.valneria.monkey.ranking.fragments

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.ui.adapter.CommonAdapter
import com.valneria.fw.base.beans.PageStateBean
import com.valneria.fw.base.fragments.BaseFragment
import app.util.DimensionUtils
import com.valneria.fw.widgets.CommonShapeView
import com.valneria.monkey.databinding.FragmentRankingHotBinding
import com.valneria.monkey.databinding.RankingHotBinding
import com.valneria.monkey.detail.activity.GameDetailActivity
import com.valneria.monkey.find.entity.ItemEntity
import com.valneria.monkey.platform.PlatformIcons
import com.valneria.monkey.ranking.viewmodels.RankingViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.valneria.monkey.R

/**
 * 热门榜单
 */
class HotFragment : BaseFragment<FragmentRankingHotBinding, RankingViewModel>(), OnRefreshLoadMoreListener {

    private var category = 0
    private var type = 1
    /**
     * Next page to request: it is reset to 1 on refresh and advanced only after a success, so a
     * failed load-more asks for the same page again.
     */
    private var page = 1
    private val mItems = arrayListOf<ItemEntity>()
    private lateinit var mAdapter: CommonAdapter<*, *>

    companion object {
        fun create(): HotFragment = HotFragment()
    }

    private fun loadData() {
        mViewModel.requestRankingList(page, type, "$category")
                .observe(this, Observer {
                    // Both indicators are stopped before any branching, so the spinner clears on
                    // success, empty and failure alike.
                    mBinding.refreshContainer.refreshLayout.finishLoadMore()
                    mBinding.refreshContainer.refreshLayout.finishRefresh()

                    if (!it.isError) {
                        if (page == 1) {
                            // An empty first page turns off load-more and shows the empty state,
                            // and the early return skips page++, leaving page at 1.
                            if (it.data?.data.isNullOrEmpty()) {
                                mBinding.refreshContainer.refreshLayout.setEnableLoadMore(false)
                                mBinding.pageState = PageStateBean(R.drawable.no_history,
                                        "暂无试玩游戏", iconHeight = DimensionUtils.dp2px(mContext, 80))
                                return@Observer
                            } else {
                                mBinding.refreshContainer.refreshLayout.setEnableLoadMore(true)
                                // The list is cleared only once fresh first-page data arrives, so
                                // old rows stay visible while a refresh is pending.
                                mItems.clear()
                            }
                        }

                        mItems.addAll(it.data!!.data!!)
                        // The empty and failure states replace the list's adapter with their own
                        // row, so the list's adapter is put back only then.
                        if (mBinding.refreshContainer.recyclerView.adapter !== mAdapter) {
                            mBinding.refreshContainer.recyclerView.adapter = mAdapter
                        }
                        mAdapter.notifyDataSetChanged()
                        // After a first-page success page becomes 2, so the next onLoadMore
                        // requests page 2.
                        page++

                    } else {
                        // A failure past the first page keeps the current rows; the retry button
                        // on a first-page failure calls loadData again with page still 1.
                        if (page == 1) {
                            mBinding.pageState = PageStateBean(R.drawable.load_fail,
                                    "加载失败,请刷新重试", "点击刷新", View.OnClickListener {
                                loadData()
                            }, iconHeight = DimensionUtils.dp2px(mContext, 80))
                        }
                    }
                })
    }

    override fun bindListeners() {
        mBinding.refreshContainer.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun initial() {
        // Bundle.getInt gives 0 for an absent key, and that overrides the field defaults.
        category = arguments!!.getInt("category")
        type = arguments!!.getInt("type")

        loadData()
        mAdapter = object : CommonAdapter<RankingHotBinding, ItemEntity>(intArrayOf(R.layout.item_ranking_hot), mItems) {
            override fun convert(binding: RankingHotBinding, model: ItemEntity, position: Int) {
                super.convert(binding, model, position)

                PlatformIcons.setPlatformGreyIcon(model.platform, binding.imageThird)

                // Rows are recycled, so the previous item's tags are removed first.
                binding.layout.removeAllViews()
                var count = 0
                var length = 0
                // at most 3 tags, and only while the total tag text stays within 8 characters
                for (tag in model.tag) {
                    // length grows even for skipped tags, so once the total passes 8 no later tag
                    // appears; for names of 2, 4 and 4 characters the totals are 2, 6 and 10, so
                    // only the first two show.
                    length += tag.name.length
                    if (count != 3 && length <= 8) {
                        val view = View.inflate(mContext, R.layout.view_game_tag, null)
                        view.findViewById<CommonShapeView>(com.valneria.monkey.R.id.shape_text_view)!!.text = tag.name
                        binding.layout.addView(view)

                        count++
                    }
                }

                // Positions 0 to 2 get the hot_1 to hot_3 badge, and every other row hides it,
                // which also clears a badge left on a recycled view.
                when (position) {
                    0 -> binding.imageSecond.apply {
                        visibility = View.VISIBLE
                        setBackgroundResource(R.drawable.hot_1)
                    }
                    1 -> binding.imageSecond.apply {
                        visibility = View.VISIBLE
                        setBackgroundResource(R.drawable.hot_2)
                    }
                    2 -> binding.imageSecond.apply {
                        visibility = View.VISIBLE
                        setBackgroundResource(R.drawable.hot_3)
                    }
                    else -> binding.imageSecond.visibility = View.GONE
                }
            }
        }
        mBinding.refreshContainer.recyclerView.adapter = mAdapter

        mAdapter.setOnItemClickListener(object : CommonAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val intent = Intent(mContext, GameDetailActivity::class.java)
                        .putExtra("product_id", mItems[position].product_id.toString())
                jumpActivity(intent)
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_ranking_hot

    /**
     * Triggers onRefresh, which resets page to 1 and reloads with the new category.
     */
    fun update(category: Int) {
        this.category = category
        mBinding.refreshContainer.refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchData(true)
    }

    private fun fetchData(refresh: Boolean): Unit {
        if (refresh) {
            page = 1
        }

        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fetchData(false)
    }
}
