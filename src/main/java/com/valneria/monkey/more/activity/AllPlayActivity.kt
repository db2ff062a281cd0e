/*
 * Shows products as swipeable full-screen pages that are loaded in batches. Each response adds one
 * AllPlayFragment per product to the fragments list, with the entity as its "entity" argument. The
 * same list is passed to the pager adapter, which is then told to refresh. Each loaded product_id
 * is recorded and sent with the next request so it is excluded from that batch. Selecting the
 * second-to-last page asks for the next batch unless a request is still pending, and every page
 * change stops the shared video player.
 */
package com.valneria.monkey.more.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.monkey.pager.adapter.FragmentListPagerAdapter
import com.valneria.monkey.more.fragment.AllPlayFragment
import com.valneria.monkey.more.view.transformer.PagerTransformerBuilder
import com.valneria.monkey.more.viewmodels.AllPlayViewModel
import com.valneria.monkey.video.VideoPlayerManager
import com.valneria.monkey.R
import kotlinx.android.synthetic.main.activity_all_play.*

class AllPlayActivity : BaseAppCompatActivity<ViewDataBinding, AllPlayViewModel>(),
    ViewPager.OnPageChangeListener {

    // Holds the page count after the last applied response, which onPageSelected uses to spot the
    // end of the list.
    private var pageCount = 0

    // Prevents overlapping requests; any response clears it, including an error.
    private var loading = false

    private val fragments = ArrayList<Fragment>()

    // ids of products already loaded, excluded from the next request
    private val productIds = ArrayList<Int>()


    private fun initViewPager() {

        val transformer = PagerTransformerBuilder.create()
            .addIds(98)
            .setRotation(-45f)
            .addIds(97)
            .setDepth(3).build(view_pager)
        view_pager.setPageTransformer(true, transformer)
        view_pager.adapter =
            FragmentListPagerAdapter(supportFragmentManager, fragments)
        view_pager.addOnPageChangeListener(this)
    }

    private fun loadData() {

        loading = true
        // Sends every id loaded so far; the first call sends an empty array.
        mViewModel.requestAllPlay(productIds.toIntArray()).observe(this, { response ->
            loading = false

            // On error no pages are added, and since loading is already false, selecting the
            // second-to-last page again retries.
            if (response.isError) {
                return@observe
            }
            response.data?.products?.forEach { entity ->

                val fragment = AllPlayFragment()
                val bundle = Bundle()
                bundle.putSerializable("entity", entity)
                fragment.arguments = bundle
                fragments.add(fragment)
                productIds.add(entity.product_id)
            }

            // With 10 products loaded, pageCount is 10, so selecting position 8 triggers the next
            // load.
            pageCount = fragments.size

            view_pager.adapter?.let {
                it.notifyDataSetChanged()
            }


        })
    }

    override fun getLayoutId(): Int = R.layout.activity_all_play

    override fun initial() {

        setTitleText("大家都在玩")

        // Keeps up to 50 pages on each side of the current one alive, so the created fragments are
        // not recreated while swiping.
        view_pager.offscreenPageLimit = 50

        initViewPager()

        loadData()


    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {

        VideoPlayerManager.get().stopPlayer()
        // This also fires when a user swipes back to that page, but the loading flag stops a
        // duplicate request.
        if (position == pageCount - 2 && !loading) {
            loadData()
        }

    }
}
