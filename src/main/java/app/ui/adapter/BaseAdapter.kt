/*
 * Drives a RecyclerView from a fixed list of beans. Each bean's getViewType() is used as an index
 * into layoutIds to choose the row layout. When a row is bound, the adapter attaches its data
 * binding, sets the model variable and then calls the subclass's convert.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BR
import com.valneria.fw.base.beans.BaseBean

abstract class BaseAdapter<B : ViewDataBinding, M : BaseBean>(val layoutIds: IntArray, private val items: List<M>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type must be a valid index into layoutIds. For example, a bean returning 1
        // inflates layoutIds[1], while a value outside the array throws in onCreateViewHolder.
        return items[position].getViewType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows whose layout has no binding are left unbound, and convert is not called for them.
        var binding: ViewDataBinding? = DataBindingUtil.bind(holder.itemView)
        if (binding != null) {
            binding.setVariable(BR.model, items[position])
            // This cast is unchecked, so it holds only when the layout's generated binding class
            // is B.
            convert(binding as B, items[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val itemView = inflater.inflate(layoutIds[viewType], parent, false)
        return BaseViewHolder(itemView)
    }

    abstract fun convert(binding: B, model: M, position: Int)

    inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
