/*
 * Renders a membership screen with a header card for the signed-in user's membership state, a
 * banner of recommended games and a paged grid of games, and starts the flow to buy a membership.
 * Data comes from VipViewModel as LiveData observed with the fragment as owner, and results are
 * kept in fields (membership plans, pay types, banner and list items) that the adapters and later
 * calls read. initial() wires the title bar, scroll fade, banner, header, grid and click handlers,
 * and onResume re-evaluates the header. Buying goes from the open-membership click through
 * RechargeVipWindow to createMemberOrder, then requestPayQrcode, and finally to PayHelper or
 * AliPayUtil depending on the matched pay type. Bus events with certain codes reload the user and
 * redraw the header.
 */
package com.valneria.monkey.vip.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.valneria.fw.base.beans.CommonResponse
import com.valneria.fw.base.fragments.BaseFragment
import app.model.EventMessage
import app.util.ToastUtil
import app.ui.adapter.CommonAdapter
import app.banner.adapter.ViewBindingBannerAdapter
import app.util.AliPayUtil
import app.util.DateUtil
import app.util.DimensionUtils
import com.valneria.fw.util.StatusBarUtil
import com.valneria.fw.widgets.CommonShapeView
import com.valneria.monkey.beans.UserBean
import com.valneria.monkey.databinding.ItemHotPlayBinding
import com.valneria.monkey.detail.activity.GameDetailActivity
import com.valneria.monkey.find.entity.ItemEntity
import com.valneria.monkey.find.entity.RecommendEntity
import com.valneria.monkey.platform.MemberExpiryChecker
import com.valneria.monkey.platform.PayHelper
import com.valneria.monkey.platform.PlatformIcons
import com.valneria.monkey.platform.ScreenUtils
import com.valneria.monkey.user.UserSession
import com.valneria.monkey.vip.entity.PayEntity
import com.valneria.monkey.vip.entity.PayTypeEntity
import com.valneria.monkey.vip.entity.VipConfigEntity
import com.valneria.monkey.vip.entity.VipListEntity
import com.valneria.monkey.vip.view.RechargeVipWindow
import com.valneria.monkey.vip.viewmodels.VipViewModel
import com.valneria.monkey.widgets.SlidingIndicator
import com.lxj.xpopup.XPopup
import com.valneria.monkey.R
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

/**
 * Registers itself as the click listener for the three views set up in initClickListener, so
 * onClick dispatches on the view id.
 */
class VipFragment: BaseFragment<ViewDataBinding, VipViewModel>(), View.OnClickListener {
    /**
     * Holds 150dp converted to pixels, set in initScrollView; it is the scroll distance over which
     * the title bar goes from transparent to opaque, and it stays 0 until that method runs.
     */
    private var dp150 = 0f
    /**
     * Null means the plans have not been fetched yet; loadVipConfig and onClick test for null to
     * decide whether to request them, and nothing here sets it back to null.
     */
    private var vipConfigList: ArrayList<VipConfigEntity>? = null
    /**
     * Starts at 1 and is raised by one on each change tap, with no upper bound or wrap in this
     * class.
     */
    private var page = 1
    /**
     * This same list instance is handed to the grid adapter, so it is changed in place and
     * followed by notifyDataSetChanged instead of being replaced.
     */
    private val itemList: ArrayList<ItemEntity> = arrayListOf()
    /**
     * Shared with the banner adapter, and the click and page listeners index into it by banner
     * position, so it must stay in step with what the banner shows.
     */
    private var bannerList = arrayListOf<RecommendEntity>()
    /**
     * Filled only while empty, in createMemberOrder, and then reused for every later order.
     */
    private val payTypeList = arrayListOf<PayTypeEntity>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_vip
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Makes the card visible, then picks a layout: with no stored user, or when the expiry check
     * reports member "0", the non-member layout is shown; any other member value shows the member
     * layout, and setVipInfo itself tells experience members from full members.
     */
    private fun refreshVipState(){
        requireView().findViewById<RelativeLayout>(R.id.rl_vip_layout)!!.visibility = View.VISIBLE
        val userBean = UserSession.getUser()
        if(userBean == null){
            setVipInfo(false, null)
            return
        }

        val bean = MemberExpiryChecker.checkMemberExpiry(userBean)
        if(bean.member == "0"){
            setVipInfo(false, bean)
        }else{
            when (bean.is_experience_member) {
                "1" -> {
                    setVipInfo(true, bean)
                }
                else -> {
                    setVipInfo(true, bean)
                }
            }
        }
    }

    /**
     * Code 11000 shows a loading indicator and refetches the user, and observeUserInfo dismisses
     * that indicator when the response arrives; codes 11001 and 11002 only show a toast, and other
     * codes are ignored.
     */
    override fun onMessageEvent(messageEvent: EventMessage?) {
        super.onMessageEvent(messageEvent)
        when(messageEvent?.code){
            11000 ->{
                ToastUtil.show(this, "")
                showLoading()
                observeUserInfo()
            }
            11002 ->{
                ToastUtil.show(this, "")
            }
            11001 ->{
                ToastUtil.show(this, "")
            }
        }
    }

    /**
     * Re-evaluates the header on every resume, so a membership bought or expired elsewhere shows
     * up; the plans are requested only while vipConfigList is still null.
     */
    override fun onResume() {
        super.onResume()
        loadVipConfig()
    }

    /**
     * 获取用户信息
     */
    private fun observeUserInfo() {
        // On success the fetched user is stored in UserSession before the member layout is drawn,
        // so later reads of the session see the same data; loading is dismissed whether or not the
        // call failed.
        mViewModel.getUserInfo().observe(this, Observer<CommonResponse<UserBean>> { response ->
            dismissLoading()
            if (!response.isError) {
                val userInfo = response.data
                UserSession.saveUser(userInfo)
                setVipInfo(true, userInfo)
            }
        })
    }

    /**
     * 加载会员配置
     */
    private fun loadVipConfig() {
        // The header needs the plans to fill the price text, so when they are missing it waits for
        // them before redrawing; a failed request leaves the header untouched.
        if(vipConfigList == null) {
            mViewModel.getVipConfig()
                .observe(this, Observer<CommonResponse<ArrayList<VipConfigEntity>>> {
                    if(!it.isError) {
                        vipConfigList = it.data
                        refreshVipState()
                    }
                })
        }else{
            refreshVipState()
        }
    }

    /**
     * Fetches the current page and replaces the grid's contents rather than appending, writing the
     * total count as "(N)"; on error the old items stay, and a successful response must carry a
     * non-null data list or the !! throws.
     */
    private fun loadVipList() {
        mViewModel.newProductList(page).observe(this, Observer<CommonResponse<VipListEntity>> { response ->
            if (response.isError) {
                return@Observer
            }

            requireView().findViewById<TextView>(R.id.tv_total)!!.text = "(${response.data?.total.toString()})"

            itemList.clear()

            itemList.addAll(response.data?.data!!)

            requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter?.notifyDataSetChanged()
        })
    }

    /**
     * Builds the banner on bannerList, attaches click and page listeners that index that list, and
     * then requests the recommendations that fill it.
     */
    private fun initBanner() {
        val bannerAdapter = ViewBindingBannerAdapter<ViewDataBinding, RecommendEntity>(R.layout.item_find_banner, bannerList)
        requireView().findViewById<Banner<RecommendEntity, ViewBindingBannerAdapter<ViewDataBinding, RecommendEntity>>>(R.id.banner)!!.setAdapter(bannerAdapter)

        requireView().findViewById<Banner<RecommendEntity, ViewBindingBannerAdapter<ViewDataBinding, RecommendEntity>>>(R.id.banner)!!.setOnBannerListener(object : OnBannerListener<RecommendEntity> {
            override fun OnBannerClick(data: RecommendEntity?, position: Int) {
                // Opens the game detail screen for the tapped banner, passing its game_id as the
                // "product_id" extra.
                startActivity(Intent(mContext, GameDetailActivity::class.java).putExtra("product_id", bannerList[position].game_id.toString()))
            }
        })

        requireView().findViewById<Banner<RecommendEntity, ViewBindingBannerAdapter<ViewDataBinding, RecommendEntity>>>(R.id.banner)!!.addOnPageChangeListener(object: OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the caption under the banner matched to the page now showing.
                requireView().findViewById<TextView>(R.id.tv_name)!!.text = bannerList[position].game_name
            }
        });

        mViewModel.requestRecommend().observe(this, Observer<CommonResponse<ArrayList<RecommendEntity>>> { response ->
            if(response.isError) return@Observer

            bannerList.clear()
            bannerList.addAll(response.data!!)
            bannerAdapter.notifyDataSetChanged()
            // Sets the caption for the first item here because the data has just been swapped in;
            // with an empty response it becomes null.
            requireView().findViewById<TextView>(R.id.tv_name)!!.text = response.data?.firstOrNull()?.game_name
            requireView().findViewById<TextView>(R.id.tv_new_game)!!.text = "" + bannerList.size + "款"

            // The indicator is rebuilt only when there are two or more banners; with zero or one,
            // whatever it showed before is left as is.
            if (bannerList.size > 1) {
                requireView().findViewById<SlidingIndicator>(R.id.sliding_indicator)!!.removeAllViews()
                requireView().findViewById<SlidingIndicator>(R.id.sliding_indicator)!!.number = bannerList.size
                requireView().findViewById<SlidingIndicator>(R.id.sliding_indicator)!!.show()
            }
        })
    }

    private fun initClickListener() {
        requireView().findViewById<LinearLayout>(R.id.ll_open_vip)!!.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_change)!!.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_change)!!.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ll_open_vip ->{
                // Does nothing when the user is not logged in; otherwise it opens the plan picker,
                // fetching the plans first if they are missing, and the picker's callback hands
                // the chosen plan id, renew flag and pay type to createMemberOrder.
                if(UserSession.isLogin(mContext!!)){
                    if(vipConfigList == null) {
                        mViewModel.getVipConfig()
                            .observe(
                                this,
                                Observer<CommonResponse<ArrayList<VipConfigEntity>>> {
                                    if (!it.isError) {
                                        vipConfigList = it.data
                                        XPopup.Builder(mContext).asCustom(
                                            RechargeVipWindow(
                                                mContext!!, vipConfigList!!
                                            ) { vipProductId, renew, payType ->
                                                createMemberOrder(
                                                    vipProductId,
                                                    renew,
                                                    payType
                                                )
                                            }).show()
                                    }
                                })
                    }else{
                        XPopup.Builder(mContext).asCustom(RechargeVipWindow(mContext!!, vipConfigList!!) { vipProductId, renew, payType -> createMemberOrder(vipProductId, renew, payType)}).show()
                    }
                }
            }
            // Each tap on either control advances one page and reloads, replacing the grid with
            // that page's items.
            R.id.iv_change, R.id.tv_change ->{
                ++page
                loadVipList()
            }
        }
    }

    /**
     * Pay types are fetched once and cached; on a failed fetch it shows a toast and no order is
     * created, and on success it continues with the order using the original arguments.
     */
    private fun createMemberOrder(vipProductId: Int, renew: Int, payType: String) {
        if (payTypeList.size == 0) {
            mViewModel.getPayConfig().observe(this, Observer<CommonResponse<ArrayList<PayTypeEntity>>> { response ->
                if (response.isError) {
                    ToastUtil.show(this, "")
                    return@Observer
                }

                payTypeList.addAll(response.data!!)
                requestPayQrcode(vipProductId, renew, payType)
            })
        } else {
            requestPayQrcode(vipProductId, renew, payType)
        }
    }

    /**
     * 创建支付订单
     */
    private fun requestPayQrcode(vipProductId: Int, renew: Int, payType: String) {
        // Creates the order and reads the qrcode from the response, then scans payTypeList for the
        // first entry whose type matches; that entry's source picks PayHelper or AliPayUtil, and
        // if no entry matches, nothing happens. A failed order response is ignored.
        mViewModel.createMemberOrder(
            vipProductId.toString(),
            renew.toString(),
            payType
        ).observe(this, Observer<CommonResponse<PayEntity>> { response ->
            if (!response.isError) {
                var qrcodeUrl = response.data?.qrcode
                var type = if ((payType == "wechat")) {
                    ""
                } else {
                    ""
                }
                for (entity in payTypeList) {
                    if (type == entity.type) {
                        when (entity.source) {
                            "" -> {
                                nowPay(qrcodeUrl!!)
                            }
                            else -> {
                                AliPayUtil.pay(mContext!!, qrcodeUrl!!)
                            }
                        }
                        break
                    }
                }
            }
        })
    }

    /**
     * 现在支付: pays through the pay plug-in
     */
    private fun nowPay(qrcodeUrl: String) {
        // Hands the payment string from the order response to PayHelper with the fragment's
        // context.
        PayHelper.startPay(mContext!!, qrcodeUrl)
    }

    @SuppressLint("SetTextI18n")
    private fun setVipInfo(isVip: Boolean, userInfo: UserBean?){
        if(isVip){//会员
            if(userInfo?.is_experience_member == "1"){
                requireView().findViewById<TextView>(R.id.tv_low_price)!!.setBackgroundResource(R.drawable.open_vip_low_price_bg)
                requireView().findViewById<TextView>(R.id.tv_vip_name)!!.text = ""
                requireView().findViewById<TextView>(R.id.tv_vip_info)!!.text = "${DateUtil.daysBetween(userInfo?.member_info?.unix_end_at!!, System.currentTimeMillis())}"
                requireView().findViewById<TextView>(R.id.tv_vip_state)!!.text = "开通正式会员"
                requireView().findViewById<TextView>(R.id.tv_vip_name)!!.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_353535))
                requireView().findViewById<TextView>(R.id.tv_vip_info)!!.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_785240))
                requireView().findViewById<TextView>(R.id.tv_vip_price)!!.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_785240))
                requireView().findViewById<TextView>(R.id.tv_low_price)!!.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_DFD1B4))
                requireView().findViewById<LinearLayout>(R.id.ll_open_vip)!!.setBackgroundResource(R.drawable.shape_radius18_222222)
                requireView().findViewById<TextView>(R.id.tv_low_price)!!.text = "开通会员，试玩全场游戏"
            }else {
                requireView().findViewById<RelativeLayout>(R.id.rl_vip_layout)!!
                    .setBackgroundResource(R.drawable.vip_bg)
                requireView().findViewById<TextView>(R.id.tv_low_price)!!
                    .setBackgroundResource(R.drawable.vip_low_price_bg)
                requireView().findViewById<TextView>(R.id.tv_vip_name)!!.text = ""
                requireView().findViewById<TextView>(R.id.tv_vip_info)!!.text =
                    "${DateUtil.formatMillis(userInfo?.member_info?.unix_end_at!!, "yyyy-MM-dd")}"
                requireView().findViewById<TextView>(R.id.tv_vip_state)!!.text = ""
                requireView().findViewById<TextView>(R.id.tv_vip_name)!!
                    .setTextColor(ContextCompat.getColor(mContext!!, R.color.color_E6D3AB))
                requireView().findViewById<TextView>(R.id.tv_vip_info)!!
                    .setTextColor(ContextCompat.getColor(mContext!!, R.color.color_66ffffff))
                requireView().findViewById<TextView>(R.id.tv_vip_price)!!
                    .setTextColor(ContextCompat.getColor(mContext!!, R.color.color_DFD1B4))
                requireView().findViewById<TextView>(R.id.tv_low_price)!!
                    .setTextColor(ContextCompat.getColor(mContext!!, R.color.color_815037))
                requireView().findViewById<LinearLayout>(R.id.ll_open_vip)!!
                    .setBackgroundResource(R.drawable.shape_radius14_dfd1b4)
                vipConfigList?.let {
                    for (vipConfigEntity in it) {
                        if (userInfo?.member_info?.unit == vipConfigEntity.unit) {
                            requireView().findViewById<TextView>(R.id.tv_low_price)!!.text = "" + vipConfigEntity.renew_price
                            break
                        }
                    }
                }
            }
        }else{
            requireView().findViewById<RelativeLayout>(R.id.rl_vip_layout)!!.setBackgroundResource(R.drawable.open_vip_bg)
            requireView().findViewById<TextView>(R.id.tv_low_price)!!.setBackgroundResource(R.drawable.open_vip_low_price_bg)
            requireView().findViewById<TextView>(R.id.tv_vip_name)!!.text = ""
            requireView().findViewById<TextView>(R.id.tv_vip_info)!!.text = "你当前还不是会员"
            requireView().findViewById<TextView>(R.id.tv_vip_state)!!.text = ""
            requireView().findViewById<TextView>(R.id.tv_vip_name)!!.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_353535))
            requireView().findViewById<TextView>(R.id.tv_vip_info)!!.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_785240))
            requireView().findViewById<TextView>(R.id.tv_vip_price)!!.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_785240))
            requireView().findViewById<TextView>(R.id.tv_low_price)!!.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_DFD1B4))
            requireView().findViewById<LinearLayout>(R.id.ll_open_vip)!!.setBackgroundResource(R.drawable.shape_radius18_222222)
            vipConfigList?.let {
                for (vipConfigEntity in it) {
                    if(vipConfigEntity.unit == "year"){
                        requireView().findViewById<TextView>(R.id.tv_low_price)!!.text = "" + vipConfigEntity.day_price
                        break
                    }
                }
            }
        }
    }

    /**
     * Binds each game card into the shared itemList, sizes the cover, sets the platform icon and
     * adds tag chips, then attaches the spacing and click handling and loads the first page.
     */
    private fun initRecyclerView() {
        val adapter = object : CommonAdapter<ItemHotPlayBinding, ItemEntity>(intArrayOf(R.layout.item_hot_play), itemList) {
            override fun convert(binding: ItemHotPlayBinding, model: ItemEntity, position: Int) {
                super.convert(binding, model, position)
                binding.tvTitle.setTextColor(ContextCompat.getColor(getContext()!!, R.color.white))
                val lp = binding.ivCover.layoutParams
                // Gives the cover an 8:17 height over half the width left after margins. For
                // example, on a 1080px screen at density 3, 1080 - 72 - 33 = 975, then 975 / 2 =
                // 487 in integer math, and 487 * 8 / 17 = 229px.
                lp.height = (ScreenUtils.screenWidth(mContext) - DimensionUtils.dp2px(mContext, 12) * 2 - DimensionUtils.dp2px(mContext, 11)) / 2 * 8 / 17
                binding.ivCover.layoutParams = lp
                PlatformIcons.setPlatformIcon(model.platform, binding.ivPlay)

                var length = 0
                // Holders are recycled, so chips left from a previously bound item must be removed
                // before adding this item's chips.
                binding.llBottom.removeAllViews()
                var childNum = 0
                // The length is added before the check, so the tag that pushes the total past
                // eight is dropped and ends the loop. With tags of 3, 4 and 2 characters, the
                // running total goes 3, then 7, then 9, so only the first two are shown.
                for (tagEntity in model.tag) {
                    length += tagEntity.name.length
                    // at most three tags, eight characters in total
                    if (childNum == 3 || length > 8) {
                        break
                    }
                    val view = View.inflate(mContext, R.layout.view_game_tag, null)
                    view.findViewById<CommonShapeView>(R.id.shape_text_view)!!.setText(tagEntity.name)
                    view.findViewById<CommonShapeView>(R.id.shape_text_view)!!.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.color_282935))
                    view.findViewById<CommonShapeView>(R.id.shape_text_view)!!.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_4Dffffff))
                    binding.llBottom.addView(view)
                    childNum++
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.addItemDecoration((MarginDecoration(DimensionUtils.dp2px(mContext, 11))))
        adapter.setOnItemClickListener(object: CommonAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Opens the detail screen for the tapped game, passing its product_id.
                startActivity(Intent(mContext, GameDetailActivity::class.java).putExtra("product_id", itemList[position].product_id.toString()))
            }
        })
        // Loads only after the adapter is attached, so the first notifyDataSetChanged reaches it.
        loadVipList()
    }

    private fun initScrollView() {
        dp150 = DimensionUtils.dp2px(getContext(), 150).toFloat()

        //设置滑动监听
        requireView().findViewById<NestedScrollView>(R.id.scroll_view)!!.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // The opacity grows linearly with scrolling and is capped at 1. At density 3,
                // dp150 is 450, so scrollY 225 gives 0.5, which becomes alpha 127 (0.5 * 255 =
                // 127.5 truncated) on the fixed dark background color.
                var alpha = scrollY/dp150
                if (alpha > 1) alpha = 1f

                var rbgaNum = (alpha * 255).toInt()
                requireView().findViewById<LinearLayout>(R.id.ll_title)!!.setBackgroundColor(Color.argb(rbgaNum, 28, 29, 38))
            }
        })
    }

    /**
     * Runs the setup steps once: title bar spacing, scroll fade, banner and its data, header
     * state, the grid with its first page, and the click handlers.
     */
    override fun initial() {
        StatusBarUtil.adaptTitleBar(mContext, requireView().findViewById<LinearLayout>(R.id.ll_title))
        initScrollView()
        initBanner()
        loadVipConfig()
        initRecyclerView()
        initClickListener()
    }

    /**
     * Spaces two-column cells: even layout positions get half the gap on the right and odd
     * positions half on the left, so the two halves form the gap between columns, and every cell
     * gets the full offset on top. With offset 33, each half is 16 in integer math, so the column
     * gap is 32px.
     */
    private class MarginDecoration(val offset: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.right = offset / 2
                outRect.top = offset
            } else {
                outRect.top = offset
                outRect.left = offset / 2
            }
        }
    }
}
