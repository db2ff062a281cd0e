/*
 * Endless two-column list of one boutique category's games. loadData requests the current page and
 * appends the reply to mItems. A scroll listener calls loadData again whenever the list can no
 * longer scroll down and fewer items are held than the last reported total. The loading flag
 * allows only one request in flight at a time. page only moves forward, since nothing here resets
 * it.
 */
package com.valneria.monkey.more.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.CommonAdapter
import com.valneria.fw.base.beans.CommonResponse
import com.valneria.fw.base.fragments.BaseFragment
import com.valneria.fw.widgets.CommonShapeView
import com.valneria.monkey.R
import com.valneria.monkey.databinding.ItemHotPlayBinding
import com.valneria.monkey.detail.activity.GameDetailActivity
import com.valneria.monkey.find.entity.ItemEntity
import com.valneria.monkey.more.viewmodels.CategoryViewModel
import com.valneria.monkey.platform.PlatformIcons
import com.valneria.monkey.vip.entity.VipListEntity

/**
 * One page of 精品分类: the games of one boutique category (argument "boutique_id"), two to a row,
 * the next page loaded when the list reaches its end.
 */
class CategoryFragment : BaseFragment<ViewDataBinding, CategoryViewModel>() {

    private var boutiqueId = ""
    private var page = 1
    /**
     * total stays 0 until the first reply arrives, so the scroll listener requests nothing more
     * before then.
     */
    private var total = 0
    private var loading = false
    private val mItems = arrayListOf<ItemEntity>()

    companion object {
        fun newInstance(boutiqueId: Int): CategoryFragment {
            val fragment = CategoryFragment()
            fragment.arguments = Bundle().apply { putString("boutique_id", boutiqueId.toString()) }
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_boutique_category

    override fun initial() {
        boutiqueId = arguments?.getString("boutique_id") ?: ""
        val adapter = object : CommonAdapter<ItemHotPlayBinding, ItemEntity>(intArrayOf(R.layout.item_hot_play), mItems) {
            override fun convert(binding: ItemHotPlayBinding, model: ItemEntity, position: Int) {
                super.convert(binding, model, position)
                PlatformIcons.setPlatformIcon(model.platform, binding.ivPlay)
                binding.llBottom.removeAllViews()
                // at most three tags, eight characters in total
                var length = 0
                for ((count, tag) in model.tag.withIndex()) {
                    length += tag.name.length
                    // Example: tags of 4, 4 and 1 characters give totals 4, 8 and 9, so the third
                    // tag stops the loop and two are shown.
                    if (count == 3 || length > 8) {
                        break
                    }
                    val view = View.inflate(mContext, R.layout.view_game_tag, null)
                    view.findViewById<CommonShapeView>(R.id.shape_text_view)!!.text = tag.name
                    binding.llBottom.addView(view)
                }
            }
        }
        adapter.setOnItemClickListener { _, position ->
            jumpActivity(
                Intent(mContext, GameDetailActivity::class.java)
                    .putExtra("product_id", mItems[position].product_id.toString())
            )
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.layoutManager = GridLayoutManager(mContext, 2)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // onScrolled is also called after a layout pass. A first page too short to scroll
                // can therefore pull in the next page without any scrolling.
                if (!recyclerView.canScrollVertically(1) && mItems.size < total) {
                    loadData()
                }
            }
        })
        loadData()
    }

    private fun loadData() {
        if (loading) {
            return
        }
        loading = true
        mViewModel.requestCategoryList(page, boutiqueId).observe(this, Observer<CommonResponse<VipListEntity>> {
            // loading is cleared before the error check, so a failed page is requested again on
            // the next scroll with page unchanged.
            loading = false
            if (it.isError) {
                return@Observer
            }
            // A reply without data sets total to 0, which stops any further loads from the scroll
            // listener.
            total = it.data?.total ?: 0
            mItems.addAll(it.data?.data ?: arrayListOf())
            requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter?.notifyDataSetChanged()
            // page advances only after a successful reply, so each page is appended once.
            page++
        })
    }
}
