/*
 * Presents a bottom sheet listing map apps that MapAppUtil detects as installed, and any row tap
 * dismisses the sheet. initPopupContent appends one label per detected app to itemList, falls back
 * to a single placeholder message when the list is empty, and hands the list to the inner
 * RecyclerView adapter. Taps on real entries go to the listener from setItemClickListener with the
 * row position and label, while the placeholder row only dismisses. setLocation stores a
 * LocationBean on the dialog.
 */
package com.valneria.fw.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.util.MapAppUtil
import com.valneria.fw.base.beans.LocationBean
import com.lxj.xpopup.core.BottomPopupView

class MapNavDialog(context: Context) : BottomPopupView(context) {

    /**
     * Shared by the builder methods and initPopupContent: entries from addItems sit first and
     * detected apps are appended after them.
     */
    private val itemList = arrayListOf<String>()
    private lateinit var adapter: MyAdapter
    private var itemClickListener: OnItemClickListener? = null
    private var location: LocationBean? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_map_nav
    }

    override fun initPopupContent() {
        super.initPopupContent()

        // 取消按钮
        bottomPopupContainer.findViewById<View>(R.id.text_cancel)!!
            .setOnClickListener { dismiss() }

        // Both views come from the popup layout; !! throws if either id is missing.
        val recyclerView: RecyclerView = bottomPopupContainer.findViewById<RecyclerView>(R.id.recycler_view)!!
        if (MapAppUtil.isGaodeInstalled())
            itemList.add("高德地图")
        if (MapAppUtil.isBaiduInstalled())
            itemList.add("百度地图")
        if (MapAppUtil.isTencentInstalled())
            itemList.add("腾讯地图")
        // The placeholder is added only when the list is completely empty, so entries from
        // addItems suppress it.
        if (itemList.size == 0)
            itemList.add("您还没有安装任何地图软件")

        // The adapter reads the same itemList instance, not a copy, so it sees exactly what was
        // collected above.
        adapter = MyAdapter(itemList)
        recyclerView.adapter = adapter
    }

    /**
     * Call before the popup content is initialized so these entries precede the detected apps.
     */
    fun addItems(items: List<String>): MapNavDialog {
        this.itemList.addAll(items)
        return this
    }

    fun setLocation(location: LocationBean?): MapNavDialog {
        this.location = location
        return this
    }

    fun setItemClickListener(listener: OnItemClickListener?): MapNavDialog {
        this.itemClickListener = listener
        return this
    }

    /**
     * position is the row index in itemList, and item is that row's label.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, item: String?)
    }

    private inner class MyAdapter(private val items: List<String>) :
        RecyclerView.Adapter<MyAdapter.MyViewHolder>() {

        /**
         * Each row layout must contain text_name, or !! throws when the holder is created.
         */
        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var textName: TextView = itemView.findViewById<TextView>(R.id.text_name)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val itemView = inflater.inflate(R.layout.item_map_nav, parent, false)
            return MyViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val item = items[position]
            holder.textName.text = item
            holder.textName.setOnClickListener {
                // Skips the listener only for the placeholder text, and the sheet dismisses either
                // way. Example: with no addItems and only Baidu detected, the list has one entry,
                // so tapping row 0 reports (0, "百度地图").
                if ("您还没有安装任何地图软件" != itemList[position])
                    itemClickListener?.onItemClick(position, itemList[position])
                dismiss()
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }
}
