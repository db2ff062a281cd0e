/*
 * Adds listener wiring on top of BaseAdapter. On each bind, an optional convert callback runs
 * first, then click, long-click and child-click handlers are set on the row root, and pending
 * bindings are flushed. Click and long-click handlers read their listener fields at tap time, so
 * those setters work at any moment. The child-click listener is read during binding, so it only
 * reaches rows bound after it is set.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding.adapters.RecyclerViewBindingAdapter
import com.valneria.fw.base.beans.BaseBean

open class CommonAdapter<B: ViewDataBinding, M: BaseBean>(layoutId: IntArray, items:List<M>) : BaseAdapter<B, M>(layoutId, items) {

    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemLongClickListener: OnItemLongClickListener? = null
    private var mOnItemChildClickListener: OnItemChildClickListener? = null
    private var mOnConvertCallback: OnConvertCallback? = null

    override fun convert(binding: B, model: M, position: Int) {
        mOnConvertCallback?.convert(binding, model, position)

        // The lambda captures the position at bind time, and that bound position is what the
        // listener receives.
        binding.root.setOnClickListener { view -> mOnItemClickListener?.onItemClick(view, position) }
        binding.root.setOnLongClickListener { view ->
            mOnItemLongClickListener?.onItemLongClick(view, position)
            // The handler returns true whatever the listener returns, and even when none is set,
            // so every long press is consumed.
            true
        }
        // A local copy lets the mutable field be smart-cast to non-null.
        val childClickListener = mOnItemChildClickListener
        if (childClickListener != null && binding.root is ViewGroup) {
            RecyclerViewBindingAdapter.setChildClickListeners(binding.root as ViewGroup, childClickListener, position)
        }
        // Applies the model variable set in BaseAdapter immediately rather than on the next frame,
        // so the row shows its data before it is drawn.
        binding.executePendingBindings()
    }

    fun setOnConvertCallback(onConvertCallback: OnConvertCallback) {
        mOnConvertCallback = onConvertCallback
    }

    fun setOnItemChildClickListener(onItemChildClickListener: OnItemChildClickListener?) {
        mOnItemChildClickListener = onItemChildClickListener
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener
    }

    /**
     * *********** 以下接口 *********
     **/
    /**
     * 定制item布局转换的回调
     */
    interface OnConvertCallback {
        fun convert(binding: ViewDataBinding, model: BaseBean, position: Int)
    }

    /**
     * item 的子view 点击回调
     */
    interface OnItemChildClickListener {
        fun onItemChildClick(view: View, position: Int)
    }

    /**
     * item 点击回调
     */
    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    /**
     * 长按item 回调
     */
    interface OnItemLongClickListener {
        fun onItemLongClick(view: View, position: Int): Boolean
    }
}
