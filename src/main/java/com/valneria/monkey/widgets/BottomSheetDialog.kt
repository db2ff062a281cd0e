/*
 * A bottom popup that lists text rows and reports which row was tapped. The three setters store a
 * title, rows and callback in fields and return the dialog for chaining. initPopupContent reads
 * those fields when the popup content is built, so the setters should be called before that point.
 * Tapping a row closes the sheet and then passes the row's position to the callback.
 */
package com.valneria.monkey.widgets

import android.content.Context
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import app.ui.adapter.CommonAdapter
import com.valneria.fw.base.beans.BaseBean
import com.valneria.monkey.databinding.ItemBottomSheetBinding
import com.valneria.monkey.databinding.PopupBottomSheetBinding
import com.lxj.xpopup.core.BottomPopupView
import com.valneria.monkey.R

class BottomSheetDialog(context: Context) : BottomPopupView(context) {

    data class BottomSheetBean(val title: String) : BaseBean()

    private var mTitle: String? = null
    private var mOnItemClickListener: (Int) -> Unit = {}
    /**
     * Backing list handed to the adapter; setItems appends to it.
     */
    private val mItems = ArrayList<BottomSheetBean>()

    override fun initPopupContent() {
        super.initPopupContent()
        // The popup layout's root is the container's first child; if binding yields null, no title
        // or list is set up.
        val binding = DataBindingUtil.bind<PopupBottomSheetBinding>(bottomPopupContainer[0])
        binding?.let {
            // With no title set, the title view keeps the visibility from the layout.
            mTitle?.let { title ->
                it.textTitle.visibility = VISIBLE
                it.textTitle.text = title
            }
            it.recyclerView.adapter = object :
                CommonAdapter<ItemBottomSheetBinding, BottomSheetBean>(
                    intArrayOf(R.layout.item_bottom_sheet),
                    mItems
                ) {

                override fun convert(
                    binding: ItemBottomSheetBinding,
                    model: BottomSheetBean,
                    position: Int
                ) {
                    super.convert(binding, model, position)

                    // The dialog is dismissed before the callback runs, and the callback receives
                    // the adapter position passed to convert.
                    binding.root.setOnClickListener {
                        dismiss()
                        mOnItemClickListener.invoke(position)
                    }
                }
            }
        }
    }


    fun setTitle(title: String): BottomSheetDialog {
        this.mTitle = title
        return this
    }

    fun setItems(items: List<String>): BottomSheetDialog {
        // Appends rather than replaces: setItems(["A","B"]) then setItems(["C"]) gives three rows,
        // with C at position 2.
        this.mItems.addAll(items.map { BottomSheetBean(it) })
        return this
    }

    fun setOnItemClickListener(block: (position: Int) -> Unit): BottomSheetDialog {
        mOnItemClickListener = block
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_bottom_sheet
    }
}
