package app.banner.adapter

import app.R
import app.databinding2.ItemBannerBinding
import com.valneria.fw.base.beans.BannerBean

/*-
 * 功能 ：banner view binding适配器
 */
open class BannerBeanAdapter(items: ArrayList<BannerBean>) :
    ViewBindingBannerAdapter<ItemBannerBinding, BannerBean>(R.layout.item_banner, items) {


}
