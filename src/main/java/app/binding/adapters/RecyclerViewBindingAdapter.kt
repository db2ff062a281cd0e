package app.binding.adapters

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.get
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.CommonAdapter
import com.valneria.fw.base.beans.BaseBean
import com.valneria.fw.base.beans.PageStateBean
import com.valneria.fw.widgets.nine.NineGridViewWrapper
import java.util.WeakHashMap
import kotlin.jvm.JvmStatic

/**
 *
 * @Description recyclerView view绑定事件
 *
 */
object RecyclerViewBindingAdapter {

    private val boundItems = WeakHashMap<RecyclerView, List<*>>()

    /**
     * RecyclerView 绑定
     *
     * @param recyclerView 被绑定的View
     * @param layoutId     item布局
     * @param items        List数据
     * @param pageState    空布局参数
     * @param itemCount    显示的item个数
     * @param pageStateLayoutId    空布局
     * @param onItemClickListener  item点击事件
     * @param onItemChildClickListener  内部view点击事件
     * @param onItemLongClickListener  item长按事件
     * @param onConvertCallback  item绑定回调
     */
    @BindingAdapter(
            value=[
                "layoutId",
                "items",
                "pageState",
                "itemCount",
                "pageStateLayoutId",
                "onItemClickListener",
                "onItemChildClickListener",
                "onItemLongClickListener",
                "onConvertCallback"
            ],
            requireAll =  false
    )
    @JvmStatic
    fun <T: BaseBean> bindAdapter(
            recyclerView: RecyclerView,
            @LayoutRes layoutId: Int,
            items: List<T>?,
            pageState: PageStateBean?,
            itemCount: Int = -1,
            @LayoutRes pageStateLayoutId: Int,
            onItemClickListener: CommonAdapter.OnItemClickListener?,
            onItemChildClickListener: CommonAdapter.OnItemChildClickListener?,
            onItemLongClickListener: CommonAdapter.OnItemLongClickListener?,
            onConvertCallback: CommonAdapter.OnConvertCallback?
    ) {
        // A new adapter is built only for a non-empty list when there is no adapter or the current
        // one holds exactly one row. The single empty-state row also matches this test, as does a
        // real one-item list. It is also rebuilt when a different list instance is bound than the
        // one this method last bound. In every other case the current adapter is kept.
        if (items != null && items.isNotEmpty() && (recyclerView.adapter == null || recyclerView.adapter?.itemCount == 1
                        || boundItems[recyclerView]?.let { it !== items } == true)) {
            boundItems[recyclerView] = items
            recyclerView.adapter = object :
                CommonAdapter<ViewDataBinding, T>(intArrayOf(layoutId), items){

                override fun convert(binding: ViewDataBinding,
                    model: T, position: Int) {
                    super.convert(binding, model, position)
                    // The callback runs after super.convert, so it sees the binding as the base
                    // class left it.
                    onConvertCallback?.convert(binding, model, position)
                    // Listeners are reset on every convert because rows are reused. The position
                    // is the one captured at this bind.
                    binding.root.setOnClickListener {
                        onItemClickListener?.onItemClick(binding.root, position)
                    }
                    binding.root.setOnLongClickListener{
                        onItemLongClickListener?.onItemLongClick(it, position)
                        // Returning true consumes the long press even when no listener is bound,
                        // so no click fires after it.
                        true
                    }
                    //按钮需要设置点击监听
                    if (onItemChildClickListener != null && binding.root is ViewGroup) {
                        setChildClickListeners(
                                binding.root as ViewGroup,
                                onItemChildClickListener,
                                position
                        )
                    }
                }

                override fun getItemCount(): Int {
                    // itemCount caps the rows only when it is positive and smaller than the list.
                    // With 10 items, itemCount 3 shows 3 rows and the default -1 shows all 10.
                    return if (itemCount > 0 && items.size > itemCount) itemCount else items.size
                }
            }
        }else {
            //如果是空列表 显示空页面
            if (pageStateLayoutId > 0 && pageState != null && (items == null || items.isEmpty())) {
                // The empty state is a one-row adapter holding pageState. It needs a layout id
                // above 0 and a null or empty list.
                recyclerView.adapter =
                        CommonAdapter<ViewDataBinding, PageStateBean>(intArrayOf(pageStateLayoutId), arrayListOf(pageState))
            }
        }
        // This runs on every binding, including when neither branch replaced the adapter.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * 遍历item的所有子View, 给可点击的子View添加点击事件(NineGridViewWrapper除外)
     *
     * @param viewGroup
     * @param listener
     * @param position
     */
    fun setChildClickListeners(
        viewGroup: ViewGroup,
        listener: CommonAdapter.OnItemChildClickListener?,
        position: Int
    ) {
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val v = viewGroup[i]
            // A clickable group gets a listener and is still walked, so clickable descendants get
            // their own listeners as well.
            if (v is ViewGroup) {
                if (v.isClickable()) {
                    v.setOnClickListener(ChildClickListener(listener, position))
                }
                //递归查询所有子view的点击事件
                setChildClickListeners(v, listener, position)
            } else if (v !is NineGridViewWrapper && v.isClickable()) {
                // NineGridViewWrapper is skipped only on this non-group branch.
                v.setOnClickListener(LeafClickListener(listener, position))
            }
        }
    }

    /**
     * 预先定义的OnClickListener
     */
    private class ChildClickListener(var childClickListener: CommonAdapter.OnItemChildClickListener?, var position: Int) :
            View.OnClickListener {
        override fun onClick(v: View) {
            // The position is fixed when the listener is created and is refreshed only by the next
            // convert.
            childClickListener?.onItemChildClick(v, position)
        }
    }

    /**
     * 预先定义的OnClickListener
     */
    private class LeafClickListener(var childClickListener: CommonAdapter.OnItemChildClickListener?, var position: Int) :
            View.OnClickListener {
        override fun onClick(v: View) {
            childClickListener?.onItemChildClick(v, position)
        }
    }
}
