/*
 * Fixes the binding type to plain ViewDataBinding so CommonAdapter can be used without naming a
 * generated binding class. It also exposes the item list and layout array it was built with.
 */
package app.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valneria.fw.base.beans.BaseBean

open class SimpleAdapter<M: BaseBean>(private val layoutId2:IntArray, private val items:List<M>) : CommonAdapter<ViewDataBinding,M>(layoutId2, items) {

    fun getItems(): List<M>{
        return items
    }

    fun getLayoutIds2(): IntArray{
        return layoutId2
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

}
