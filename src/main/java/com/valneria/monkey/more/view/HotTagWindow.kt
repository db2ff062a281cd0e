/*
 * Shows a bottom popup where the user picks tags from a list plus two checkable options, cloud and
 * offline, which all share one choice count capped at five. The list lives in tagList, which the
 * adapter reads directly, so upData refills it in place and then refreshes the view. Once the list
 * and adapter are set up, listener is called. Confirm hands the chosen tag ids and both option
 * states to confirmListener and closes the popup; reset clears every choice and the count.
 */
package com.valneria.monkey.more.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valneria.monkey.more.entity.TagListEntity
import com.lxj.xpopup.core.BottomPopupView
import com.valneria.monkey.R
import app.ui.adapter.CommonAdapter
import app.ui.adapter.SimpleAdapter
import app.util.DimensionUtils
import app.util.ToastUtil
import kotlinx.android.synthetic.main.window_hot_tag.*
import kotlinx.android.synthetic.main.window_hot_tag.view.*

class HotTagWindow(
    context: Context,
    val listener:()->Unit,
    val confirmListener:(list:IntArray,isCloud:Boolean,
                         isOffline:Boolean)->Unit) :
    BottomPopupView(context) {

    //标签列表
    private var tagList = arrayListOf<TagListEntity.TagEntity>()

    //选中个数
    private var chooseNum = 0

    override fun getImplLayoutId(): Int {
        return R.layout.window_hot_tag
    }

    override fun initPopupContent() {
        super.initPopupContent()

        // The adapter keeps the same tagList object, so in-place changes made by upData show up
        // without setting a new adapter.
        val adapter = SimpleAdapter(intArrayOf(R.layout.item_hot_tag), tagList)
        recycler_view.addItemDecoration(
            MarginDecoration(
                DimensionUtils.dp2px(
                    context,
                    12
                )
            )
        )
        recycler_view.adapter = adapter
        adapter.setOnItemClickListener(object : CommonAdapter.OnItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                // Picking one more tag is refused once five choices are counted, cloud and offline
                // included; unpicking is always allowed.
                if(!tagList[position].isChoose && chooseNum == 5){
                    ToastUtil.showToast("标签最多选择5个")
                    return
                }

                tagList[position].isChoose = !tagList[position].isChoose
                // Keeps chooseNum matching the flip; for example, with 4 counted, picking an
                // unpicked tag makes it 5.
                chooseNum = if(tagList[position].isChoose) chooseNum + 1 else chooseNum - 1
                adapter.notifyDataSetChanged()
            }
        })

        // Called only after the adapter and item decoration are attached.
        listener()

        initClickListener()
    }

    //添加点击事件
    private fun initClickListener(){

        //重置
        tv_reset.setOnClickListener {
            for (tag in tagList) {
                if (tag.isChoose) {
                    tag.isChoose = false
                }
            }

            recycler_view.adapter?.notifyDataSetChanged()

            ct_cloud.isChecked = false

            ct_offline.isChecked = false

            // Zero is correct here because every tag and both options were just cleared.
            chooseNum =0
        }

        //确认
        tv_confirm.setOnClickListener {
            // Ids come out in list order; for example, with tags 3 and 7 picked and only cloud
            // checked, the call is confirmListener([3, 7], true, false).
            confirmListener(tagList.filter {
                it.isChoose
            }.map {
                it.tag_id
            }.toIntArray(),ct_cloud.isChecked,ct_offline.isChecked)

            dismiss()
        }

        //关闭
        iv_close.setOnClickListener {
            dismiss()
        }

        //云存
        ct_cloud.setOnClickListener {
            // The cloud option counts toward the same limit of five as the tags.
            if(!ct_cloud.isChecked && chooseNum==5){
                ToastUtil.showToast("标签最多选择5个")
                return@setOnClickListener
            }

            // The checked state is flipped here by hand, and the count then follows the new state.
            ct_cloud.isChecked = !ct_cloud.isChecked

            chooseNum = if(ct_cloud.isChecked) chooseNum + 1 else chooseNum - 1
        }


        //线下
        ct_offline.setOnClickListener {
            // The offline option shares the same limit and counting as cloud.
            if(!ct_offline.isChecked && chooseNum==5){
                ToastUtil.showToast("标签最多选择5个")
                return@setOnClickListener
            }
            
            ct_offline.isChecked = !ct_offline.isChecked

            chooseNum = if(ct_offline.isChecked) chooseNum + 1 else chooseNum - 1
        }
    }

    //更新标签列表
    fun upData(arrayList: ArrayList<TagListEntity.TagEntity>){
        // The contents are replaced rather than the field being reassigned, so the adapter's
        // reference stays valid.
        tagList.clear()
        tagList.addAll(arrayList)

        bottomPopupContainer.recycler_view.adapter?.notifyDataSetChanged()
    }

    //设置间距
    private class MarginDecoration(val margin : Int) : RecyclerView.ItemDecoration(){
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.apply {
                when{
                    parent.getChildLayoutPosition(view) % 3 == 0 -> {
                        right = margin / 2
                        left = margin
                        top = margin
                    }
                    parent.getChildLayoutPosition(view) % 3 == 1 -> {
                        top = margin
                        right = margin / 2
                        left = margin / 2
                    }
                    else -> {
                        top = margin
                        left = margin / 2
                        right = margin
                    }
                }
            }
        }

    }

}
