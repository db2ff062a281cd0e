/*
 * Shows one tab of the user's appointments, picked by the "index" argument, in a pull-to-refresh
 * list whose rows show countdowns or end times by account_status. loadData fills the shared list,
 * stamps loadedAt and reattaches the inner adapter; the adapter computes each countdown from
 * remaining_time minus the time passed since loadedAt. A row's cancel button leads through a popup
 * and a confirmation window to cancelOrder, then to removing entries and lowering
 * appointments_nums in UserSession. The bottom bar of an ended row opens AppointmentWindow, which
 * goes either to createNewTrial or to the VIP chain rechargeVip, payVip, createMemberOrder and a
 * payment launcher. initial must run before loadData because it assigns the lateinit adapter.
 */
package com.valneria.monkey.appointment.fragment

import android.content.Intent
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.countdownview.CountdownView
import cn.iwgang.countdownview.DynamicConfig
import app.ui.adapter.CommonAdapter
import com.valneria.fw.base.beans.PageStateBean
import com.valneria.fw.base.fragments.BaseFragment
import app.model.EventMessage
import app.util.ToastUtil
import app.util.AliPayUtil
import app.util.DateUtil
import app.util.DimensionUtils
import com.valneria.monkey.appointment.entity.AppointmentDialogEntity
import com.valneria.monkey.appointment.entity.MineAppointmentEntity
import com.valneria.monkey.appointment.view.AppointmentStateWindow
import com.valneria.monkey.appointment.view.AppointmentWindow
import com.valneria.monkey.appointment.viewmodels.MineAppointmentViewModel
import com.valneria.monkey.beans.UserBean
import com.valneria.monkey.databinding.FragmentAppointmentBinding
import com.valneria.monkey.databinding.ItemAppointmentBinding
import com.valneria.monkey.detail.activity.GameDetailActivity
import com.valneria.monkey.user.UserSession
import com.valneria.monkey.mine.views.TestPlayProcessWindow
import com.valneria.monkey.platform.PayHelper
import com.valneria.monkey.vip.entity.PayTypeEntity
import com.valneria.monkey.vip.entity.VipConfigEntity
import com.valneria.monkey.vip.view.RechargeVipWindow
import com.valneria.monkey.widgets.TeenagerModeWindow
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.valneria.monkey.R
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own refresh listener, so every pull or autoRefresh on the refresh layout ends in
 * loadData.
 */
class AppointmentFragment : BaseFragment<FragmentAppointmentBinding, MineAppointmentViewModel>(),
    OnRefreshListener {
    /**
     * Holds the window opened last from a row's bottom bar, so the queryOrder result can be passed
     * to that window's dealTime; it is replaced on each such click.
     */
    private var appointmentWindow: AppointmentWindow? = null
    /**
     * Assigned in initial and reattached by loadData after each load, so it must be set before the
     * first load is applied.
     */
    private lateinit var adapter: CommonAdapter<*, *>
    /**
     * Stays null until the first getVipConfig call that takes the data branch; after that
     * rechargeVip reuses it without a request.
     */
    private var vipConfig: ArrayList<VipConfigEntity>? = null
    /**
     * The adapter is built over this same list, so clearing, adding and removing here change the
     * rows directly, and click positions index into it.
     */
    private val list = ArrayList<MineAppointmentEntity>()
    /**
     * Replaced in initial by the "index" argument and null when there are no arguments; loadData
     * needs it non-null. Tab 1 saves the total count and tab 2 may post an event.
     */
    private var index: Int? = 0
    /**
     * An empty list means pay types were not fetched yet, so payVip fetches them once before it
     * creates the first order.
     */
    private val payTypeList = ArrayList<PayTypeEntity>()
    /**
     * Monotonic timestamp of the last applied load; countdowns subtract the time since then from
     * the server's remaining_time, so rows bound later still show the right time.
     */
    private var loadedAt = 0L

    /**
     * Requests the list for the current index; the result is applied to the list, the session or
     * the page state.
     */
    private fun loadData() {
        mViewModel.getOrderList(index!!).observe(this) {
            // Stops the refresh animation first, so it ends whatever the result is.
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.finishRefresh()
            // The branch where isSuccess is false carries the data; the other branch shows a
            // failure page that retries on click.
            if (!it.isSuccess) {
                // Once data.data is non-null, the second clause reduces to size != 0, so only a
                // non-empty list is applied; a null or empty list gets the empty-state page.
                if (it.data?.data != null && (it.data!!.data == null || it.data!!.data!!.size != 0)) {
                    // Stamped before the rows are rebound, so each countdown starts from this
                    // load's remaining_time.
                    loadedAt = SystemClock.elapsedRealtime()
                    list.clear()
                    list.addAll(it.data!!.data!!)
                    // Setting the adapter again makes the RecyclerView drop its current views and
                    // bind them again from the refilled list.
                    requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter =
                        adapter
                    // With index 2 and is_trial 1, an EventMessage with code 11009 is posted on
                    // the default EventBus.
                    if (index != null && index == 2) {
                        if (it.data?.is_trial == 1) {
                            EventBus.getDefault().post(EventMessage(11009))
                        }
                    }
                    // With index 1, the response total is stored as appointments_nums; a null
                    // total becomes the string "null" through toString.
                    if (index != null && index == 1) {
                        val userBean = UserSession.LoginChecker.getUser()
                        userBean?.appointments_nums = it.data?.total.toString()
                        UserSession.LoginChecker.saveUser(userBean)
                    }
                } else {
                    // Empty-state page with an image, a message, no action and an offset of 80dp.
                    mBinding.pageState =
                        PageStateBean(
                            R.drawable.no_appointment,
                            "暂无预约",
                            null,
                            null,
                            DimensionUtils.dpToPx(mContext, 80)
                        )
                }
            } else {
                // Failure page whose action calls loadData again, so a retry goes the same way as
                // a pull.
                mBinding.pageState = PageStateBean(
                    R.drawable.load_fail,
                    "加载失败,请刷新重试",
                    "点击刷新",
                    View.OnClickListener { loadData() },
                    DimensionUtils.dpToPx(mContext, 80)
                )
            }
        }
    }

    /**
     * Loads the VIP config lazily and then shows the recharge window, whose choice of id, renew
     * and payType goes to payVip. When the fetch takes the other branch, no window is shown.
     */
    private fun rechargeVip() {
        if (vipConfig == null) {
            mViewModel.getVipConfig().observe(this) {
                if (!it.isSuccess) {
                    vipConfig = it.data
                    XPopup.Builder(mContext).asCustom(
                        RechargeVipWindow(
                            mContext!!,
                            vipConfig!!
                        ) { id, renew, payType ->
                            payVip(id, renew, payType)
                        }).show()
                }
            }
        } else {
            XPopup.Builder(mContext).asCustom(
                RechargeVipWindow(
                    mContext!!,
                    vipConfig!!
                ) { id, renew, payType ->
                    payVip(id, renew, payType)
                }).show()
        }
    }

    /**
     * Reads the tab index, configures the refresh layout, builds the adapter over the shared list
     * and wires the row click handlers. The first load comes from autoRefresh through onRefresh,
     * not from a direct call.
     */
    override fun initial() {
        index = arguments?.getInt("index")
        // The whole list comes back in one request, so load-more paging is turned off.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.autoRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.setOnRefreshListener(this)
        adapter = AppointmentAdapter(list, intArrayOf(R.layout.item_appointment))
        requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter = adapter
        adapter.setOnItemClickListener(
            object : CommonAdapter.OnItemClickListener {
                // Opens the game detail screen with the row's product_id passed as a string extra.
                override fun onItemClick(view: View, position: Int) {
                    startActivity(
                        Intent(
                            mContext,
                            GameDetailActivity::class.java
                        ).putExtra(
                            "product_id",
                            list[position].product_id.toString()
                        )
                    )
                }
            })
        adapter.setOnItemChildClickListener(
            object : CommonAdapter.OnItemChildClickListener {
                override fun onItemChildClick(view: View, position: Int) {
                    // Only the cancel button among the row's children is handled.
                    if (view.id == R.id.tv_cancel) {
                        val popView = LayoutInflater.from(mContext)
                            .inflate(R.layout.item_cancel_appointment, null, false)
                        // A wrap-content popup is anchored below the tapped button; a touch
                        // outside dismisses it.
                        val popupWindow = PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        popupWindow.isOutsideTouchable = true
                        popupWindow.showAsDropDown(view)
                        popView.findViewById<TextView>(R.id.tv_cancel_appointment)!!.setOnClickListener {
                            popupWindow.dismiss()
                            // Opens a confirmation window in "cancel" mode with the row's name,
                            // image and start time; its callback gets the window so it can dismiss
                            // it once the cancel succeeds.
                            XPopup.Builder(mContext).asCustom(
                                AppointmentStateWindow(
                                    mContext!!,
                                    "cancel",
                                    AppointmentDialogEntity(
                                        list[position].product_name,
                                        list[position].vertical_img,
                                        list[position].start_at
                                    )
                                ) { window ->
                                    mViewModel.cancelOrder(list[position].order_no).observe(this@AppointmentFragment) {
                                        if (!it.isSuccess) {
                                            window.dismiss()
                                            // Read the id once: removing shifts the following items onto this position
                                            val productId = list[position].product_id
                                            // Removes every entry that shares the product_id, not
                                            // only the tapped one, and each removal lowers
                                            // appointments_nums by one; two entries for product 7
                                            // lower it by 2.
                                            list.iterator().apply {
                                                while (hasNext()) {
                                                    if (next().product_id == productId) {
                                                        remove()
                                                        adapter.notifyDataSetChanged()
                                                        val userBean =
                                                            UserSession.LoginChecker.getUser()
                                                        // The stored count is a string, so it is parsed,
                                                        // changed and written back as a string.
                                                        userBean?.appointments_nums =
                                                            (userBean?.appointments_nums?.toInt()!! - 1).toString()
                                                        UserSession.LoginChecker.saveUser(userBean)
                                                    }
                                                }
                                            }
                                        } else {
                                            // Shown when cancelOrder takes the isSuccess branch;
                                            // the list and the count stay unchanged.
                                            ToastUtil.show(this@AppointmentFragment, "取消预约失败")
                                        }
                                    }
                                }).show()
                        }
                    }
                }
            }
        )
    }

    /**
     * Runs for both a user pull and the autoRefresh started in initial.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    /**
     * Passes the order's qrcode to PayHelper.startPay; it is used for the "xianzaifu" source.
     */
    private fun nowPay(qrcode: String?) {
        PayHelper.startPay(mContext!!, qrcode!!)
    }

    /**
     * Makes sure the pay types are loaded before an order is made; when the fetch takes the
     * isSuccess branch, a toast is shown and no order is created.
     */
    private fun payVip(id: Int, renew: Int, payType: String) {
        if (payTypeList.size == 0) {
            mViewModel.getPayConfig().observe(this) {
                if (!it.isSuccess) {
                    payTypeList.addAll(it.data!!)
                    createMemberOrder(id, renew, payType)
                }else{
                    ToastUtil.show(this,"获取支付方式失败")
                }
            }
        } else {
            createMemberOrder(id, renew, payType)
        }
    }

    private fun createMemberOrder(id: Int, renew: Int, payType: String) {
        // The plan id and the renew flag go to the view model as strings; the qrcode of the
        // returned order is then handed to the chosen launcher.
        mViewModel.createMemberOrder(id.toString(), renew.toString(), payType)
            .observe(this) {
                if (!it.isSuccess) {
                    val url = it.data?.qrcode
                    // "wechat" maps to type "wx" and any other payType maps to "zfb". Only the
                    // first pay type with a matching type is used. "xianzaifu" goes through
                    // PayHelper and anything else through AliPayUtil. If no entry matches, nothing
                    // is launched.
                    var type = "zfb"
                    if (payType == "wechat") {
                        type = "wx"
                    }
                    for (payTypeEntity in payTypeList) {
                        if (type == payTypeEntity.type) {
                            when (payTypeEntity.source) {
                                "xianzaifu" -> {
                                    nowPay(url)
                                }
                                else -> {
                                    AliPayUtil.pay(mContext!!, url!!)
                                }
                            }
                            break
                        }
                    }
                }
            }
    }

    /**
     * Books a new trial for the row's product at the chosen time and hours. When the call takes
     * the data branch, it raises appointments_nums by one on the userBean captured when the bar
     * was tapped, saves it and shows a result window with no callback. The list is not reloaded
     * here.
     */
    private fun createNewTrial(
        model: MineAppointmentEntity,
        time: String,
        hour: Int,
        userBean: UserBean?
    ) {
        mViewModel.createNewTrial(
            model.product_id.toString(),
            time,
            hour.toString()
        ).observe(this) {
            if (!it.isSuccess) {
                userBean?.appointments_nums =
                    (userBean?.appointments_nums?.toInt()!! + 1).toString()
                UserSession.LoginChecker.saveUser(userBean)
                XPopup.Builder(mContext).asCustom(
                    AppointmentStateWindow(
                        mContext!!,
                        "",
                        AppointmentDialogEntity(
                            model.product_name,
                            model.vertical_img,
                            time
                        ),
                        null
                    )
                ).show()
            }
        }
    }

    /**
     * Used by convert for statuses 0 and 1; onViewAttachedToWindow repeats the same calculation
     * when a row comes back on screen.
     */
    private fun refreshTime(view: CountdownView, entity: MineAppointmentEntity) {
        // remaining_time is in seconds and is converted to milliseconds, less the time since the
        // list loaded, so 90 becomes 90000 at load. Zero or negative values take the else branch.
        val time = entity.remaining_time.toLong() * 1000L - (SystemClock.elapsedRealtime() - loadedAt)
        if (time > 0) {
            view.start(time)
        } else {
            // Stopping before showing zeros keeps an expired row from showing a stale running
            // value.
            view.stop()
            view.allShowZero()
        }
    }

    /**
     * Inner so it can read the fragment's list, loadedAt and view model; it gets the same list the
     * fragment changes.
     */
    inner class AppointmentAdapter(list: List<MineAppointmentEntity>, ids: IntArray) :
        CommonAdapter<ItemAppointmentBinding, MineAppointmentEntity>(ids, list) {
        /**
         * Restarts the countdown from the current time each time a row comes on screen, with the
         * same formula as refreshTime and the row read by adapterPosition. It runs for every
         * status, including the ones whose countdowns are hidden.
         */
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            val view =
                holder.itemView.findViewById<CountdownView>(R.id.cv_countdownView)!!
            val remainingTime =
                this@AppointmentFragment.list[holder.adapterPosition].remaining_time.toLong() * 1000L -
                    (SystemClock.elapsedRealtime() - loadedAt)

            if (remainingTime > 0) {
                view.start(remainingTime)
            } else {
                view.stop()
                view.allShowZero()
            }
        }

        /**
         * Stops the row's countdown when it leaves the screen, so detached or recycled rows do not
         * keep ticking; attaching starts it again.
         */
        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            holder.itemView.findViewById<CountdownView>(R.id.cv_countdownView)!!.stop()
        }

        /**
         * Maps account_status to labels, backgrounds and which time view is visible. Each branch
         * sets the visibility of every view it uses, because recycled rows keep what the last
         * binding set.
         */
        override fun convert(binding: ItemAppointmentBinding, model: MineAppointmentEntity, position: Int) {
            super.convert(binding, model, position)
            // The divider line is shown only above the first row.
            binding.line.visibility = if (position == 0) View.VISIBLE else View.GONE
            when (model.account_status) {
                1 -> {
                    binding.apply {
                        tvCountTime.text = "剩余可玩："
                        tvState.setBackgroundResource(R.drawable.shape_radius4_green)
                        ivBottomIcon.setBackgroundResource(R.drawable.process)
                        "待试玩".also { tvState.text = it }
                        "试玩流程".also { tvBottomText.text = it }
                        countdownView.visibility = View.VISIBLE
                        //剩余秒数
                        var seconds = model.remaining_time.toLong()
                        val builder = DynamicConfig.Builder()
                        // 86400 is seconds per day. For example, 90000 / 86400 = 1 (at least a
                        // day), while 3600 / 86400 = 0.
                        builder.setShowDay(seconds / 86400 > 0)
                        // Days and seconds exclude each other: 90000 seconds shows days without
                        // seconds, and 3600 shows seconds without days.
                        val config =
                            builder.setShowSecond(seconds / 86400 == 0L)
                                .build()
                        countdownView.dynamicShow(
                            config
                        )
                        countdownGrayView.visibility = View.GONE
                        tvEndTime.visibility = View.GONE
                        ivBottomIcon.setBackgroundResource(R.drawable.process)
                        tvCancel.visibility = View.GONE
                        // Called after dynamicShow, so the day and second config is in place
                        // before the countdown starts.
                        refreshTime(binding.countdownView,model)
                    }
                }
                // Status 0 splits on end_time: with none it counts down in gray until the game can
                // be played; with one it is shown like status 1.
                0 -> {
                    binding.apply {
                        if (model.end_time == null) {
                            tvCountTime.text = "距离可玩："
                            "预约中".also { tvState.text = it }
                            tvState.setBackgroundResource(R.drawable.shape_radius4_1cabf9)
                            tvEndTime.visibility = View.GONE
                            countdownView.visibility = View.GONE
                            countdownGrayView.visibility = View.VISIBLE
                            //剩余秒数
                            var seconds = model.remaining_time.toLong()
                            val builder = DynamicConfig.Builder()
                            // Same rule as status 1: days only when at least 86400 seconds are
                            // left, seconds only when fewer are left.
                            builder.setShowDay(seconds / 86400 > 0)
                            val config =
                                builder.setShowSecond(seconds / 86400 == 0L)
                                    .build()

                            countdownGrayView.dynamicShow(
                                config
                            )
                            "试玩流程".also { tvBottomText.text = it }
                            ivBottomIcon.setBackgroundResource(R.drawable.process)
                            // Cancelling is offered only with more than one hour left (seconds *
                            // 1000 against 3,600,000). For example, 3601 shows the cancel button
                            // and 3600 hides it.
                            if (seconds * 1000L > 1000 * 60 * 60) {
                                tvCancel.visibility = View.VISIBLE
                            } else {
                                tvCancel.visibility = View.GONE
                            }
                            // The gray countdown is the one started here, because the green one is
                            // hidden in this case.
                            refreshTime(binding.countdownGrayView,model)
                        } else {
                            tvCountTime.text = "剩余可玩："
                            tvState.setBackgroundResource(R.drawable.shape_radius4_green)
                            ivBottomIcon.setBackgroundResource(R.drawable.process)
                            "待试玩".also { tvState.text = it }
                            "试玩流程".also { tvBottomText.text = it }
                            countdownView.visibility = View.VISIBLE
                            //剩余秒数
                            val seconds = model.remaining_time.toLong()
                            val builder = DynamicConfig.Builder()
                            builder.setShowDay(seconds / 86400 > 0)
                            val config =
                                builder.setShowSecond(seconds / 86400 == 0L)
                                    .build()
                            countdownView.dynamicShow(config)
                            countdownGrayView.visibility = View.GONE
                            tvEndTime.visibility = View.GONE
                            tvCancel.visibility = View.GONE
                            refreshTime(binding.countdownView,model)
                        }
                    }
                }
                // Statuses 2, 4 and 3 hide both countdowns and show a fixed time instead: end_time
                // for 2 and 4, refund_at for 3.
                2 -> {
                    binding.apply {
                        "结束时间：".also { tvCountTime.text = it }
                        "已结束".also { tvState.text = it }
                        tvState.setBackgroundResource(R.drawable.shape_radius4_444444)
                        ivBottomIcon.setBackgroundResource(R.drawable.appointment_again)
                        "再次预约".also { tvBottomText.text = it }
                        countdownView.visibility = View.GONE
                        countdownGrayView.visibility = View.GONE
                        tvEndTime.visibility = View.VISIBLE
                        tvCancel.visibility = View.GONE
                        tvEndTime.text = model.end_time
                    }
                }
                4 -> {
                    binding.apply {
                        "失效时间：".also { tvCountTime.text = it }
                        "已失效".also { tvState.text = it }
                        tvState.setBackgroundResource(R.drawable.shape_radius4_aaa)
                        ivBottomIcon.setBackgroundResource(R.drawable.appointment_again)
                        "再次预约".also { tvBottomText.text = it }
                        countdownView.visibility = View.GONE
                        countdownGrayView.visibility = View.GONE
                        tvEndTime.visibility = View.VISIBLE
                        tvCancel.visibility = View.GONE
                        tvEndTime.text = model.end_time
                    }
                }
                3 -> {
                    binding.apply {
                        "取消时间：".also { tvCountTime.text = it }
                        "已取消".also { tvState.text = it }
                        tvState.setBackgroundResource(R.drawable.shape_radius4_888888)
                        ivBottomIcon.setBackgroundResource(R.drawable.appointment_again)
                        "再次预约".also { tvBottomText.text = it }
                        countdownView.visibility = View.GONE
                        countdownGrayView.visibility = View.GONE
                        tvEndTime.visibility = View.VISIBLE
                        tvCancel.visibility = View.GONE
                        tvEndTime.text = model.refund_at
                    }
                }
            }
            // The status is read again when the bar is tapped; statuses other than 0 to 4 do
            // nothing.
            binding.llBottom.setOnClickListener {
                when(model.account_status){
                    // Rows that are pending or playable only show the play process window.
                    0,1->{
                        XPopup.Builder(mContext).asCustom(
                            TestPlayProcessWindow(
                                mContext!!
                            )
                        ).show()
                    }
                    // Ended, cancelled or expired rows open the booking flow again.
                    2,3,4->{
                        //调起预约弹窗
                        var userBean = UserSession.LoginChecker.getUser()
                        // A user with young_status 1 gets the teenager window instead of booking
                        // when DateUtil.isInTimeRange(22, 0, 6, 0) holds.
                        if (userBean?.young_status == 1 && DateUtil.isInTimeRange(22, 0, 6, 0)) {
                            XPopup.Builder(mContext).asCustom(
                                TeenagerModeWindow(
                                    mContext!!
                                )
                            ).show()
                        } else {
                            // The first callback queries availability for a chosen time and sends
                            // the result to this window through dealTime; the second gets the
                            // final time and hour.
                            appointmentWindow = AppointmentWindow(
                                mContext!!,
                                { time ->
                                    mViewModel.queryOrder(
                                        model.product_id.toString(),
                                        time
                                    )
                                        .observe(this@AppointmentFragment) {
                                            if (!it.isSuccess) {
                                                appointmentWindow?.dealTime(it.data)
                                            }
                                        }
                                }, { time, hour ->
                                    if (time == "0" && hour == 0) {
                                        rechargeVip()
                                    } else {
                                        createNewTrial(model, time, hour, userBean)
                                    }
                                }
                            )
                            XPopup.Builder(mContext).asCustom(
                                appointmentWindow
                            ).show()
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_appointment
    }

    /**
     * Only calls the base class; countdowns are stopped row by row on detach, not here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
