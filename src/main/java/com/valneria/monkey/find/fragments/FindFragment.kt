/*
 * Runs a pull-to-refresh screen with a banner carousel, a page indicator, a preview image and a
 * sectioned list, all filled from one FindViewModel request. bindListeners wires every view first
 * and then calls loadData; each response flows through showBanner and applyListData and is cached.
 * Scrolling the outer view reports a header alpha to the constructor callback, and scrolling the
 * list stops video playback once the video section leaves the screen. Shared state (bannerList,
 * sectionList, currentPage, loopCount, videoPosition) is mutated in place by the loaders and read
 * by the listeners.
 */
package com.valneria.monkey.find.fragments

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valneria.fw.base.beans.CommonResponse
import com.valneria.fw.base.fragments.BaseFragment
import com.valneria.fw.loader.ImageLoaderHolder
import com.valneria.monkey.detail.activity.GameDetailActivity
import com.valneria.monkey.feed.adapter.SectionAdapter
import com.valneria.monkey.find.entity.FindCustomEntity
import com.valneria.monkey.find.entity.FindListEntity
import com.valneria.monkey.find.entity.RecommendEntity
import com.valneria.monkey.find.viewmodels.FindViewModel
import com.valneria.monkey.video.VideoPlayerManager
import com.valneria.monkey.video.VideoScrollListener
import com.valneria.monkey.widgets.SlidingIndicator
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.valneria.monkey.R
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import app.cache.KvStore
import app.util.DimensionUtils
import app.banner.adapter.ViewBindingBannerAdapter

/**
 * 发现
 */

class FindFragment(val scrollListener: (alpha: Float) -> Unit) :
    BaseFragment<ViewDataBinding, FindViewModel>(), OnRefreshListener {

    /**
     * Pixel scroll distance over which the alpha rises. It is 0 until bindListeners sets it to
     * 160dp, which happens before the scroll listener is attached.
     */
    private var scrollThreshold: Float = 0f
    private var listAdapter: SectionAdapter? = null

    private var sectionList = ArrayList<FindCustomEntity>()
    private var bannerList = ArrayList<RecommendEntity>()
    /**
     * Last banner position seen by onPageScrolled. showBanner sets it to the last index, so a
     * first page event at any other position counts as a change.
     */
    var currentPage = 0
    /**
     * Indicator slot passed to SlidingIndicator.moveTo. It grows by one on each position change
     * and wraps to 0 at the banner count; showBanner does not reset it.
     */
    var loopCount = 0

    /**
     * Adapter index of the video section, or -1 while no video section has been seen.
     */
    private var videoPosition = -1

    override fun getLayoutId(): Int = R.layout.fragment_find

    /**
     * Views and listeners are set up before loadData, so the adapters and callbacks exist when the
     * first response arrives.
     */
    override fun bindListeners() {
        // Pushes the card below the status bar plus a 45dp strip.
        val layoutParams = requireView().findViewById<CardView>(R.id.card_view)!!.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin =
            ImmersionBar.getStatusBarHeight(this@FindFragment) + DimensionUtils.dpToPx(mContext, 45)
        scrollThreshold = DimensionUtils.dpToPx(mContext, 160).toFloat()
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)!!.setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)!!
            .setOnRefreshListener(this@FindFragment)
        setupBanner()
        setupRecyclerView()
        initScrollListener()
        loadData()
    }

    private fun initScrollListener() {
        val scrollView: NestedScrollView = requireView().findViewById(R.id.find_scroll_view)!!
        scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                val scrollYDiff = scrollY.toFloat()
                // Scroll positions past the threshold also send a callback, and are shown fully
                // opaque.
                if (scrollYDiff >= 0.0f) {
                    // With a 480px threshold (160dp at density 3), scrollY 240 gives 0.5, and
                    // scrollY 450 gives 0.9375, which is sent as 1. Values between 0.9 and 1 are
                    // never sent.
                    val fraction = scrollYDiff / scrollThreshold
                    val alpha = if (fraction > 0.9) {
                        1f
                    } else {
                        fraction
                    }
                    scrollListener.invoke(alpha)
                }
            }
        })
    }

    private fun setupRecyclerView() {
        // 设置间距
        val space = DimensionUtils.dpToPx(mContext, 11)
        // Each item's top and side gaps are derived from 11dp; see GridSpacingDecoration.
        val itemDecoration = GridSpacingDecoration(space)
        listAdapter = SectionAdapter(mContext!!, itemDecoration)
        listAdapter?.setData(sectionList)
        requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter = listAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.addOnScrollListener(VideoScrollListener())
        requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The cast throws if the list uses any other layout manager type.
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    // While videoPosition is -1 it lies below every visible position, so
                    // stopPlayer runs on each scroll event.
                    val firstItem = manager.findFirstVisibleItemPosition()
                    val lastItem = manager.findLastVisibleItemPosition()
                    // 视频项滑出屏幕时停止播放
                    if (videoPosition < firstItem || videoPosition > lastItem) {
                        VideoPlayerManager.get().stopPlayer()
                    }
                }
            })
    }

    private fun setupBanner() {
        val bannerAdapter =
            ViewBindingBannerAdapter<ViewDataBinding, RecommendEntity>(R.layout.item_find_banner, bannerList)
        requireView().findViewById<Banner<RecommendEntity, ViewBindingBannerAdapter<ViewDataBinding, RecommendEntity>>>(R.id.banner)!!
            .setAdapter(bannerAdapter)
        requireView().findViewById<Banner<RecommendEntity, ViewBindingBannerAdapter<ViewDataBinding, RecommendEntity>>>(R.id.banner)!!
            .setOnBannerListener(object : OnBannerListener<RecommendEntity> {
                // The position indexes bannerList, and its game_id is passed as a string extra
                // under "product_id".
                override fun OnBannerClick(data: RecommendEntity?, position: Int) {
                    startActivity(
                        Intent(
                            mContext,
                            GameDetailActivity::class.java
                        ).putExtra(
                            "product_id",
                            bannerList[position].game_id.toString()
                        )
                    )
                }
            })
        requireView().findViewById<Banner<RecommendEntity, ViewBindingBannerAdapter<ViewDataBinding, RecommendEntity>>>(R.id.banner)!!
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                // Any change of position advances loopCount. The indicator is then moved to that
                // slot, with the raw offset for the partial swipe.
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    var offset = positionOffset
                    if (currentPage != position) {
                        loopCount++
                        currentPage = position
                    }
                    // With 3 banners and loopCount at 2, the next page change makes it 3, so it
                    // wraps to 0 and moveTo gets offset -1f in place of the swipe offset.
                    if (loopCount == bannerList.size) {
                        loopCount = 0
                        offset = -1f
                    }
                    requireView().findViewById<SlidingIndicator>(R.id.sliding_indicator)!!.moveTo(
                        loopCount,
                        offset
                    )
                }

                override fun onPageSelected(position: Int) {
                    // 滚动时加载新图
                    val url = bannerList[position].pos_img
                    // The selected banner's image replaces the single preview image, loaded with
                    // radius 90.
                    ImageLoaderHolder.getGlobalConfig(mContext).load(url).radius(90)
                        .into(requireView().findViewById<ImageView>(R.id.image))
                }
            })
    }

    fun loadData() {
        // Pull-to-refresh also calls this, and each call registers a new observer on the returned
        // LiveData for this fragment's lifecycle.
        mViewModel.requestFindList().observe(this, object : Observer<CommonResponse<FindListEntity>> {
            override fun onChanged(response: CommonResponse<FindListEntity>) {
                // The refresh spinner is stopped before any other check, so it also stops when the
                // response is dropped.
                requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)!!.finishRefresh()
                if (!response.isSuccess) {
                    if (response.data == null) {
                        return
                    }
                    // The !! throws if recommend_list is null even when data is present.
                    val list = response.data?.recommend_list!!
                    showBanner(list)
                    applyListData(response.data!!)
                    // The whole response object is stored under "home_entity" after the views are
                    // updated.
                    KvStore.putObject(
                        "home_entity",
                        response.data
                    )
                }
            }
        })
    }

    private fun applyListData(entity: FindListEntity) {
        // Four sections are rebuilt in fixed order. Each section's type number equals its index,
        // which the video position relies on.
        sectionList.clear()
        sectionList.add(
            FindCustomEntity(
                0,
                entity.today_list.data
            )
        )
        sectionList.add(
            FindCustomEntity(
                1,
                entity.hot_list.data
            )
        )
        sectionList.add(
            FindCustomEntity(
                2,
                entity.play_list
            )
        )

        sectionList.add(
            FindCustomEntity(
                3,
                entity.boutique_list
            )
        )
        // videoPosition is updated before the adapter is notified, so scroll checks after the
        // rebind use the new index.
        updateVideoPosition(entity)
        listAdapter?.notifyDataSetChanged()
    }

    private fun updateVideoPosition(entity: FindListEntity) {
        // With an empty play_list, the previous videoPosition is kept.
        if (entity.play_list.isNotEmpty()) {
            // 播放列表位于第 2 项
            videoPosition = 2
        }
    }

    /**
     * The loadMore listener is disabled in bindListeners, so only pull-down reaches here.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    private fun showBanner(list: ArrayList<RecommendEntity>) {
        // An empty list only hides the banner and leaves bannerList, the indicator and the image
        // as they were.
        if (list.isEmpty()) {
            requireView().findViewById<Banner<RecommendEntity, ViewBindingBannerAdapter<ViewDataBinding, RecommendEntity>>>(R.id.banner)!!
                .visibility = View.GONE
            return
        }
        requireView().findViewById<Banner<RecommendEntity, ViewBindingBannerAdapter<ViewDataBinding, RecommendEntity>>>(R.id.banner)!!
            .visibility = View.VISIBLE
        // bannerList is cleared and refilled in place. The banner adapter got this list in
        // setupBanner, and the click and page listeners read bannerList[position].
        bannerList.clear()
        bannerList.addAll(list)
        // This lets the first page event at any other position count as a change, which advances
        // loopCount.
        currentPage = bannerList.size - 1
        requireView().findViewById<SlidingIndicator>(R.id.sliding_indicator)!!.removeAllViews()
        // The indicator is cleared, given the new count and rebuilt, in that order, so it shows
        // one dot per banner.
        requireView().findViewById<SlidingIndicator>(R.id.sliding_indicator)!!.number = bannerList.size
        requireView().findViewById<SlidingIndicator>(R.id.sliding_indicator)!!.createIndicators()
        // 刷新图片
        val url = bannerList[0].pos_img
        // The list is non-empty here, so index 0 exists and its image is shown before any page
        // event.
        ImageLoaderHolder.getGlobalConfig(mContext).load(url).radius(90)
            .into(requireView().findViewById<ImageView>(R.id.image))
        requireView().findViewById<Banner<RecommendEntity, ViewBindingBannerAdapter<ViewDataBinding, RecommendEntity>>>(R.id.banner)!!
            .adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Video playback follows the fragment: it pauses here and resumes in onResume.
        VideoPlayerManager.get().pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        VideoPlayerManager.get().resumeVideo()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Lays items out as two columns of gaps. Each item gets the full spacing on top, and half the
     * spacing on its inner side, chosen by whether its layout position is even or odd.
     */
    class GridSpacingDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildLayoutPosition(view)
            // With spacing 33px, position 0 gets right 16 and top 33, and position 1 gets left 16
            // and top 33, since 33 / 2 rounds down to 16.
            if (position % 2 == 0) {
                outRect.right = spacing / 2
                outRect.top = spacing
            } else {
                outRect.top = spacing
                outRect.left = spacing / 2
            }
        }
    }
}
