/*
 * Generic banner adapter that inflates one layout resource for every page and passes each item to
 * that layout's binding as the BR.data variable. onCreateHolder only inflates the view, and
 * onBindView attaches or reuses the binding on that view before setting the item.
 */
package app.banner.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BR
import com.youth.banner.adapter.BannerAdapter

/*-
 * 功能 ：viewbinding banner 基类
 */
open class ViewBindingBannerAdapter<B : ViewDataBinding, M>(
    val id: Int,
    items: ArrayList<M>,
) : BannerAdapter<M, ViewBindingBannerAdapter.BannerViewHolder>(items) {

    override fun onBindView(holder: BannerViewHolder, data: M, position: Int, size: Int) {
        // The ?. skips setting the item whenever bind yields null for this view.
        DataBindingUtil.bind<ViewDataBinding>(holder.itemView)?.apply {
            this.setVariable(BR.data, data)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        LayoutInflater.from(parent?.context).run {
            // attachToRoot is false because the banner's RecyclerView attaches each holder view
            // itself.
            val itemView = inflate(id, parent, false)
            return BannerViewHolder(itemView)
        }
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
