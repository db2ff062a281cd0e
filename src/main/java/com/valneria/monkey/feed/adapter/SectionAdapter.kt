/*
 * Shows the find page as one RecyclerView row per section. The row's layout is chosen in
 * onCreateViewHolder from the section's type code, and onBindViewHolder fills it. Every bind
 * builds a fresh inner adapter or fresh child views from that section's list. A tap on any game
 * goes through openDetail. findRecyclerView is shared by creation and binding: it finds the nested
 * list inside a layout that has just been inflated. setData keeps the caller's list by reference,
 * so the caller must notify the adapter after changing it.
 */
package com.valneria.monkey.feed.adapter

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BR
import app.ui.adapter.CommonAdapter
import app.ui.adapter.SimpleAdapter
import com.valneria.fw.widgets.CommonShapeView
import com.valneria.monkey.R
import com.valneria.monkey.databinding.ItemHotPlayBinding
import com.valneria.monkey.detail.activity.GameDetailActivity
import com.valneria.monkey.find.entity.CategoryEntity
import com.valneria.monkey.find.entity.FindCustomEntity
import com.valneria.monkey.find.entity.ItemEntity
import com.valneria.monkey.more.activity.AllPlayActivity
import com.valneria.monkey.more.activity.BoutiqueCategoryActivity
import com.valneria.monkey.more.activity.HotActivity
import com.valneria.monkey.platform.PlatformIcons
import com.valneria.monkey.video.VideoPlayerManager

/**
 * The sections of the find page, one row each; the view type is the section's type code:
 * 0 today's new games (grid), 1 hot trials (two-column grid, "more" opens the hot list),
 * 2 everybody plays (video rows, "more" opens the card pager), 3 boutique categories.
 * itemDecoration spaces the cells of the inner grids.
 */
class SectionAdapter(private val context: Context, private val itemDecoration: RecyclerView.ItemDecoration) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private var sections: ArrayList<FindCustomEntity> = arrayListOf()

    /**
     * The list is kept, not copied: the caller refills it and calls notifyDataSetChanged().
     */
    fun setData(sections: ArrayList<FindCustomEntity>) {
        this.sections = sections
    }

    override fun getItemCount(): Int = sections.size

    /**
     * The view type is the raw type code, so any code other than 0, 1 or 2 is shown with the
     * boutique layout and binder. For example, type 7 renders as boutique categories.
     */
    override fun getItemViewType(position: Int): Int = sections[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutId = when (viewType) {
            0 -> R.layout.layout_today_new
            1 -> R.layout.layout_hot_play
            2 -> R.layout.layout_all_play
            else -> R.layout.layout_boutique_category
        }
        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        // The decoration is added only at creation and not at bind, so rebinding a recycled holder
        // does not stack spacing. The same decoration instance is shared by every inner list. Type
        // 0 uses a GridView and type 2 builds plain rows, so neither gets it.
        if (viewType == 1 || viewType == 3) {
            findRecyclerView(view)?.addItemDecoration(itemDecoration)
        }
        // The holder keeps no view references, so each binder looks up its views again from
        // itemView.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = sections[position]
        when (section.type) {
            0 -> bindToday(holder.itemView, section.list)
            1 -> bindHot(holder.itemView, section.list)
            2 -> bindAllPlay(holder.itemView, section.list, position)
            else -> bindBoutique(holder.itemView, section.list)
        }
    }

    private fun openDetail(item: ItemEntity) {
        // product_id travels as a String extra, so 42 is sent as "42".
        context.startActivity(
            Intent(context, GameDetailActivity::class.java).putExtra("product_id", item.product_id.toString())
        )
    }

    /**
     * 今日上新
     */
    private fun bindToday(view: View, list: ArrayList<ItemEntity>) {
        val gridView = view.findViewById<GridView>(R.id.grid_view)!!
        gridView.adapter = object : BaseAdapter() {
            override fun getCount(): Int = list.size

            override fun getItem(position: Int): Any = list[position]

            override fun getItemId(position: Int): Long = position.toLong()

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // A recycled convertView already carries a binding and is reused. Otherwise, or
                // when getBinding finds none, item_today is inflated fresh.
                val binding = convertView?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) }
                    ?: DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.item_today, parent, false)!!
                binding.setVariable(BR.item, list[position])
                // This applies the new item at once, so a reused cell does not show the previous
                // game for a frame.
                binding.executePendingBindings()
                return binding.root
            }
        }
        gridView.setOnItemClickListener { _, _, position, _ -> openDetail(list[position]) }
    }

    /**
     * 热门试玩
     */
    private fun bindHot(view: View, list: ArrayList<ItemEntity>) {
        val recyclerView = findRecyclerView(view) ?: return
        val adapter = object : CommonAdapter<ItemHotPlayBinding, ItemEntity>(intArrayOf(R.layout.item_hot_play), list) {
            override fun convert(binding: ItemHotPlayBinding, model: ItemEntity, position: Int) {
                super.convert(binding, model, position)
                PlatformIcons.setPlatformIcon(model.platform, binding.ivPlay)
                // Recycled rows still hold the previous game's tags, so the tag row is emptied
                // before it is refilled.
                binding.llBottom.removeAllViews()
                // at most three tags, eight characters in total
                var length = 0
                // The name length is added before the check, so the tag that passes 8 characters
                // is dropped and the loop ends, even if a later shorter tag would fit. For
                // example, tags of 4, 4 and 2 characters sum to 4, 8 and then 10, so only two are
                // shown. Tags of 2, 2 and 4 characters sum to 8, so all three are shown and a
                // fourth stops at count 3.
                for ((count, tag) in model.tag.withIndex()) {
                    length += tag.name.length
                    if (count == 3 || length > 8) {
                        break
                    }
                    val tagView = View.inflate(context, R.layout.view_game_tag, null)
                    tagView.findViewById<CommonShapeView>(R.id.shape_text_view)!!.text = tag.name
                    binding.llBottom.addView(tagView)
                }
            }
        }
        adapter.setOnItemClickListener { _, position -> openDetail(list[position]) }
        recyclerView.adapter = adapter
        // One listener serves both the "more" text and its arrow icon.
        val more = View.OnClickListener { context.startActivity(Intent(context, HotActivity::class.java)) }
        view.findViewById<TextView>(R.id.tv_hot_more)!!.setOnClickListener(more)
        view.findViewById<ImageView>(R.id.iv_hot_more)!!.setOnClickListener(more)
    }

    /**
     * 大家都在玩: a title row with "more", then one video row per game. Tapping a row's play
     * button moves the shared player into it.
     */
    private fun bindAllPlay(view: View, list: ArrayList<ItemEntity>, sectionPosition: Int) {
        // The layout_all_play root must be a LinearLayout, or this cast throws.
        val root = view as LinearLayout
        // Rows are rebuilt on every bind, so the old header and rows are removed first to avoid
        // duplicates.
        root.removeAllViews()
        val title = TextView(context)
        title.text = "大家都在玩"
        title.textSize = 16f
        title.setTextColor(0xFF222222.toInt())
        val more = TextView(context)
        // The id from resources lets other code find this view with findViewById, even though it
        // is created in code.
        more.id = R.id.tv_all_more
        more.text = "更多"
        more.textSize = 12f
        more.setTextColor(0xFF999999.toInt())
        more.setOnClickListener { context.startActivity(Intent(context, AllPlayActivity::class.java)) }
        val header = LinearLayout(context)
        header.orientation = LinearLayout.HORIZONTAL
        header.gravity = Gravity.CENTER_VERTICAL
        // This converts 12dp to pixels with truncation: density 3 gives 36px and density 2.75
        // gives 33px.
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        header.setPadding(padding, padding, padding, padding)
        // Width 0 with weight 1 lets the title take the free space, which pushes "更多" to the right
        // edge.
        header.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        header.addView(more)
        root.addView(header)
        for (item in list) {
            // attachToRoot is false because the row is added only after its listeners are set.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.item_all_play, root, false)!!
            binding.setVariable(BR.item, item)
            binding.executePendingBindings()
            val row = binding.root
            row.setOnClickListener { openDetail(item) }
            // The container has its own listener, so a tap on it does not open the detail screen.
            // For a game whose detail_video is empty, the tap does nothing.
            row.findViewById<View>(R.id.video_container)!!.setOnClickListener {
                val video = item.detail_video.firstOrNull() ?: return@setOnClickListener
                // The shared player receives the cover image, this row, the first video URL, the
                // section's adapter position and the container id to play into.
                VideoPlayerManager.get().playInRecycler(context, item.vertical_img, row, video, sectionPosition, R.id.video_container)
            }
            root.addView(row)
        }
    }

    /**
     * 精品分类: a tapped category opens the category pager on it.
     */
    private fun bindBoutique(view: View, list: ArrayList<ItemEntity>) {
        val recyclerView = findRecyclerView(view) ?: return
        val adapter = SimpleAdapter(intArrayOf(R.layout.item_boutique_category), list)
        adapter.setOnItemClickListener { _, position ->
            val categories = ArrayList(list.map { CategoryEntity(it.id, it.name) })
            context.startActivity(
                Intent(context, BoutiqueCategoryActivity::class.java)
                    .putParcelableArrayListExtra("category", categories)
                    .putExtra("position", position)
            )
        }
        recyclerView.adapter = adapter
    }

    /**
     * Searches depth first and returns the first RecyclerView, which may be the view itself. It
     * returns null when there is none, and then bindHot and bindBoutique leave the row unbound.
     */
    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findRecyclerView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
