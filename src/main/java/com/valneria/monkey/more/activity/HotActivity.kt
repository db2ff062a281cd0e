/*
 * Paged two-column grid of trial games whose query lives in activity fields: sort type, page, tag
 * ids and the cloud and offline flags. loadData sends the current fields, and its observer merges
 * the reply into mItems. A pull-to-refresh resets page to 1, while load-more keeps the page as it
 * is. Changing the sort or confirming the tag window calls autoRefresh, which reaches onRefresh
 * and so restarts from page 1. The tag window fetches its tag list through the view model only
 * when it calls back for it.
 */
package com.valneria.monkey.more.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.adapter.CommonAdapter
import app.util.DimensionUtils
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.fw.base.beans.PageStateBean
import com.valneria.fw.base.beans.CommonResponse
import com.valneria.fw.widgets.CommonShapeView
import com.valneria.monkey.R
import com.valneria.monkey.databinding.ActivityHotBinding
import com.valneria.monkey.databinding.ItemHotPlayBinding
import com.valneria.monkey.detail.activity.GameDetailActivity
import com.valneria.monkey.find.entity.ItemEntity
import com.valneria.monkey.more.entity.TagListEntity
import com.valneria.monkey.more.view.HotTagWindow
import com.valneria.monkey.more.viewmodels.HotViewModel
import com.valneria.monkey.platform.PlatformIcons
import com.valneria.monkey.vip.entity.VipListEntity

/**
 * 热门试玩: every trial game, by popularity or newest first (tv_hot), filtered by up to five tags
 * and the cloud-save / offline flags (tv_tag opens HotTagWindow). Extra "type": 1 hot (default),
 * 0 newest.
 */
class HotActivity : BaseAppCompatActivity<ActivityHotBinding, HotViewModel>(), OnRefreshLoadMoreListener {

    private var type = 1
    /**
     * page is the next page to request; it starts at 1 and rises by one after each successful
     * reply.
     */
    private var page = 1
    /**
     * null means no tag filter; an empty selection from the tag window is stored as null too.
     */
    private var tagIds: IntArray? = null
    private var isCloud = false
    private var isOffline = false
    private val mItems = arrayListOf<ItemEntity>()
    private lateinit var mAdapter: CommonAdapter<ItemHotPlayBinding, ItemEntity>

    override fun getLayoutId(): Int = R.layout.activity_hot

    override fun initial() {
        setTitleText("热门试玩")
        type = intent.getIntExtra("type", 1)
        showType()
        mAdapter = object : CommonAdapter<ItemHotPlayBinding, ItemEntity>(intArrayOf(R.layout.item_hot_play), mItems) {
            override fun convert(binding: ItemHotPlayBinding, model: ItemEntity, position: Int) {
                super.convert(binding, model, position)
                PlatformIcons.setPlatformIcon(model.platform, binding.ivPlay)
                binding.llBottom.removeAllViews()
                // at most three tags, eight characters in total
                var length = 0
                for ((count, tag) in model.tag.withIndex()) {
                    length += tag.name.length
                    // Each tag's length is added before the test, so the loop stops at the fourth
                    // tag or at the first tag that takes the total past eight. Example: names of
                    // 3, 4 and 2 characters give totals 3, 7 and 9, so only the first two are
                    // shown.
                    if (count == 3 || length > 8) {
                        break
                    }
                    val view = View.inflate(mContext, R.layout.view_game_tag, null)
                    view.findViewById<CommonShapeView>(R.id.shape_text_view)!!.text = tag.name
                    binding.llBottom.addView(view)
                }
            }
        }
        mAdapter.setOnItemClickListener { _, position ->
            jumpActivity(
                Intent(mContext, GameDetailActivity::class.java)
                    .putExtra("product_id", mItems[position].product_id.toString())
            )
        }
        mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 2)
        mBinding.recyclerView.adapter = mAdapter
        loadData()
    }

    override fun bindListeners() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        mBinding.tvHot.setOnClickListener {
            type = if (type == 1) 0 else 1
            showType()
            mBinding.smartRefreshLayout.autoRefresh()
        }
        mBinding.tvTag.setOnClickListener { showTagWindow() }
        mBinding.ivTag.setOnClickListener { showTagWindow() }
    }

    private fun showType() {
        mBinding.tvHot.text = if (type == 1) "最热" else "最新"
    }

    private fun showTagWindow() {
        // window is declared before it is built, so the load callback can pass tags back to the
        // same window it belongs to.
        var window: HotTagWindow? = null
        window = HotTagWindow(mContext, {
            // A new observer is added each time the window asks for tags, and it feeds the window
            // only on a successful reply with non-null data.
            mViewModel.requestTag().observe(this, Observer<CommonResponse<TagListEntity>> {
                if (!it.isError && it.data != null) {
                    window?.upData(it.data!!.data)
                }
            })
        }, { ids, cloud, offline ->
            tagIds = if (ids.isEmpty()) null else ids
            isCloud = cloud
            isOffline = offline
            mBinding.smartRefreshLayout.autoRefresh()
        })
        XPopup.Builder(mContext).asCustom(window).show()
    }

    private fun loadData() {
        mViewModel.requestHotList(page, if (isCloud) "1" else "0", if (isOffline) "1" else "0", type, tagIds)
            .observe(this, Observer<CommonResponse<VipListEntity>> {
                // Both finish calls run on every reply, whichever of refresh or load-more started
                // it.
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
                if (it.isError) {
                    // A failure on a later page keeps the shown items and the page number
                    // unchanged, so the next load-more retries the same page. Only a failure on
                    // the first page replaces the grid with the retry state.
                    if (page == 1) {
                        mBinding.pageState = PageStateBean(R.drawable.load_fail, "加载失败,请刷新重试", "点击刷新",
                            View.OnClickListener { loadData() }, iconHeight = DimensionUtils.dp2px(mContext, 80))
                    }
                    return@Observer
                }
                val list = it.data?.data ?: arrayListOf()
                if (page == 1) {
                    mItems.clear()
                }
                mItems.addAll(list)
                mAdapter.notifyDataSetChanged()
                // Load-more stays enabled while fewer items are held than the server's total. For
                // example, a total of 25 after two pages of 10 leaves it on. A missing total
                // counts as 0 and turns it off.
                mBinding.smartRefreshLayout.setEnableLoadMore(mItems.size < (it.data?.total ?: 0))
                mBinding.pageState = if (mItems.isEmpty()) {
                    PageStateBean(R.drawable.no_history, "暂无试玩游戏", iconHeight = DimensionUtils.dp2px(mContext, 80))
                } else null
                page++
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }
}
