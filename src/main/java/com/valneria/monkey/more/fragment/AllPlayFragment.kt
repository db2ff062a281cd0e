package com.valneria.monkey.more.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.valneria.fw.base.fragments.BaseFragment
import com.valneria.fw.widgets.CommonShapeView
import com.valneria.monkey.R
import com.valneria.monkey.databinding.FragmentAllPlayBinding
import com.valneria.monkey.detail.activity.GameDetailActivity
import com.valneria.monkey.detail.entity.GameDetailEntity
import com.valneria.monkey.more.viewmodels.AllPlayViewModel
import com.valneria.monkey.video.VideoPlayerManager

/**
 * One card of "大家都在玩": the product in argument "entity" with its video, tags and a player's
 * comment. Tapping the card opens the game's detail.
 */
class AllPlayFragment : BaseFragment<FragmentAllPlayBinding, AllPlayViewModel>() {

    private var entity: GameDetailEntity? = null

    override fun getLayoutId(): Int = R.layout.fragment_all_play

    override fun initial() {
        val product = arguments?.getSerializable("entity") as GameDetailEntity? ?: return
        entity = product
        mBinding.gameDetail = product
        mBinding.comment = product.comment
        showTags(product)
    }

    override fun bindListeners() {
        requireView().findViewById<ImageView>(R.id.video_play)!!.setOnClickListener { play() }
        requireView().findViewById<View>(R.id.layout)!!.setOnClickListener {
            val product = entity ?: return@setOnClickListener
            jumpActivity(
                Intent(mContext, GameDetailActivity::class.java)
                    .putExtra("product_id", product.product_id.toString())
            )
        }
    }

    /**
     * At most three tags, eight characters in total.
     */
    private fun showTags(product: GameDetailEntity) {
        val container = requireView().findViewById<LinearLayout>(R.id.ll_tag)!!
        container.removeAllViews()
        var length = 0
        for ((count, tag) in (product.tag ?: arrayListOf()).withIndex()) {
            length += tag.name.length
            if (count == 3 || length > 8) {
                break
            }
            val view = View.inflate(mContext, R.layout.view_game_tag, null)
            view.findViewById<CommonShapeView>(R.id.shape_text_view)!!.text = tag.name
            container.addView(view)
        }
    }

    /**
     * The shared player moves into this card's video container.
     */
    private fun play() {
        val product = entity ?: return
        val video = product.detail_video?.firstOrNull() ?: return
        VideoPlayerManager.get().playInRecycler(mContext!!, product.vertical_img, requireView(), video, 0, R.id.container)
    }

    override fun onPause() {
        super.onPause()
        VideoPlayerManager.get().stopPlayer()
    }
}
