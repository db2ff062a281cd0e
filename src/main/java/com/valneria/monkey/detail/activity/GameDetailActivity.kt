/*
 * Shows one game's details and handles the actions around it: booking a trial and buying
 * membership. initial reads the id, wires the thumbnail list and the horizontal list of similar
 * games, and starts two requests. Their observers fill gameDetail, detailImgs and recommendList.
 * bindListeners sets up the requirements, download guide, booking and membership entries, and
 * booking and membership first require a logged-in user. Membership config and pay types are
 * fetched once and kept in fields, and a purchase goes from order to qrcode to pay channel.
 */
package com.valneria.monkey.detail.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.CommonAdapter
import app.util.AliPayUtil
import app.util.ToastUtil
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.fw.base.beans.CommonResponse
import com.valneria.monkey.R
import com.valneria.monkey.appointment.entity.AppointmentDialogEntity
import com.valneria.monkey.appointment.view.AppointmentStateWindow
import com.valneria.monkey.appointment.view.AppointmentWindow
import com.valneria.monkey.databinding.GameDetailActivityBinding
import com.valneria.monkey.detail.entity.GameDetailEntity
import com.valneria.monkey.detail.view.FolderTextView
import com.valneria.monkey.detail.view.HowToDownLoad
import com.valneria.monkey.detail.viewmodels.DetailViewModel
import com.valneria.monkey.platform.PayHelper
import com.valneria.monkey.user.UserSession
import com.valneria.monkey.vip.entity.PayTypeEntity
import com.valneria.monkey.vip.entity.VipConfigEntity
import com.valneria.monkey.vip.view.RechargeVipWindow

/**
 * 游戏详情, opened with the product id as String extra "product_id": pictures, facts and
 * description of the game, games like it, booking a trial and buying membership.
 */
class GameDetailActivity : BaseAppCompatActivity<GameDetailActivityBinding, DetailViewModel>() {

    private var productId = ""
    private var gameDetail: GameDetailEntity? = null
    private val detailImgs = ObservableArrayList<GameDetailEntity.DetailImg>()
    private val recommendList = ArrayList<GameDetailEntity>()
    private var vipConfigList: ArrayList<VipConfigEntity>? = null
    private val payTypeList = arrayListOf<PayTypeEntity>()
    private var appointmentWindow: AppointmentWindow? = null

    override fun getLayoutId(): Int = R.layout.activity_game_detail

    override fun isImmerse(): Boolean = true

    override fun initial() {
        // A missing extra leaves productId empty, and both requests below still run with it.
        productId = intent.getStringExtra("product_id") ?: ""
        mBinding.detailImgs = detailImgs
        mBinding.userBean = UserSession.getUser()
        // A thumbnail shows its picture large.
        mBinding.presenter = CommonAdapter.OnItemClickListener { _, position -> choose(position) }
        // The adapter reads recommendList directly, so the list has to be filled before
        // loadRecommend calls notifyDataSetChanged.
        val recommendView = findViewById<RecyclerView>(R.id.recommend_recycler_view)!!
        recommendView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recommendView.adapter = RecommendAdapter()
        loadDetail()
        loadRecommend()
    }

    override fun onResume() {
        super.onResume()
        // Login or a purchase may have changed the user since the screen was built.
        mBinding.userBean = UserSession.getUser()
    }

    override fun bindListeners() {
        findViewById<TextView>(R.id.tv_show_configure)!!.setOnClickListener {
            // Nothing happens until the detail has loaded and carries system requirements.
            val requirement = gameDetail?.system_requirement ?: return@setOnClickListener
            jumpActivity(
                Intent(mContext, ConfigureActivity::class.java)
                    .putExtra("lowest", requirement.lowest)
                    .putExtra("recommend", requirement.recommend)
            )
        }
        findViewById<TextView>(R.id.tv_how_to_download)!!.setOnClickListener {
            XPopup.Builder(mContext).asCustom(HowToDownLoad(mContext)).show()
        }
        findViewById<View>(R.id.ll_appointment)!!.setOnClickListener {
            if (UserSession.isLogin(mContext)) {
                appointment()
            }
        }
        findViewById<View>(R.id.ll_vip)!!.setOnClickListener {
            if (UserSession.isLogin(mContext)) {
                rechargeVip()
            }
        }
    }

    private fun loadDetail() {
        mViewModel.requestDetail(productId).observe(this, Observer<CommonResponse<GameDetailEntity>> {
            // An error or an empty payload leaves the screen as it was, and no error is shown.
            if (it.isError || it.data == null) {
                return@Observer
            }
            val detail = it.data!!
            gameDetail = detail
            mBinding.gameDetail = detail
            findViewById<FolderTextView>(R.id.tv_game_desc_text)!!.text = detail.description
            // The list is cleared first, so a repeated delivery does not add the pictures twice.
            detailImgs.clear()
            detail.detail_img?.let { imgs -> detailImgs.addAll(imgs) }
            // With no detail pictures, the large image falls back to vertical_img. Otherwise the
            // first picture is selected, which also loads it.
            if (detailImgs.isEmpty()) {
                Glide.with(this).load(detail.vertical_img).into(findViewById<ImageView>(R.id.img)!!)
            } else {
                choose(0)
            }
        })
    }

    private fun loadRecommend() {
        mViewModel.requestRecommend(productId).observe(this, Observer<CommonResponse<ArrayList<GameDetailEntity>>> {
            // On error the previous list stays. A successful reply with null data empties it.
            if (it.isError) {
                return@Observer
            }
            recommendList.clear()
            it.data?.let { list -> recommendList.addAll(list) }
            findViewById<RecyclerView>(R.id.recommend_recycler_view)!!.adapter?.notifyDataSetChanged()
        })
    }

    private fun choose(position: Int) {
        // This guards against an empty picture list or a stale position, for example choose(0)
        // when detailImgs is empty.
        if (position !in detailImgs.indices) {
            return
        }
        // Example: with three pictures and position 1, isChoose becomes false, true, false.
        detailImgs.forEachIndexed { index, img -> img.isChoose = index == position }
        Glide.with(this).load(detailImgs[position].url).into(findViewById<ImageView>(R.id.img)!!)
        // The list rebinds so only the chosen thumbnail is marked.
        mBinding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * 预约试玩: pick a day and slot; a user without membership is offered membership instead.
     */
    private fun appointment() {
        // Booking needs the loaded detail, because the later confirmation uses its name and cover.
        val detail = gameDetail ?: return
        // The window is kept in a field so the slot-query callback can hand the answer back
        // through dealTime.
        appointmentWindow = AppointmentWindow(mContext, { time ->
            mViewModel.queryOrder(productId, time).observe(this) {
                // An error reply leaves the window's slots unchanged.
                if (!it.isError) {
                    appointmentWindow?.dealTime(it.data)
                }
            }
        }, { time, hour ->
            if (time == "0" && hour == 0) {
                // A choice with time "0" and hour 0 opens the membership purchase instead of
                // creating a trial.
                rechargeVip()
            } else {
                createNewTrial(detail, time, hour)
            }
        })
        XPopup.Builder(mContext).asCustom(appointmentWindow).show()
    }

    private fun createNewTrial(detail: GameDetailEntity, time: String, hour: Int) {
        mViewModel.createNewTrial(productId, time, hour.toString()).observe(this) {
            if (it.isError) {
                // On failure the server's message is shown, and neither the count nor the
                // confirmation changes.
                ToastUtil.showToast(it.message)
                return@observe
            }
            val user = UserSession.getUser()
            if (user != null) {
                // The count is stored as text, and a non-numeric value counts as 0. So "3" becomes
                // "4", and an unreadable value becomes "1".
                user.appointments_nums = ((user.appointments_nums.toIntOrNull() ?: 0) + 1).toString()
                UserSession.saveUser(user)
                // Rebinding userBean shows the new count at once, without waiting for onResume.
                mBinding.userBean = user
            }
            XPopup.Builder(mContext).asCustom(
                AppointmentStateWindow(mContext, "", AppointmentDialogEntity(detail.product_name, detail.vertical_img, time), null)
            ).show()
        }
    }

    /**
     * 开通会员: choose a package, then the pay channel.
     */
    private fun rechargeVip() {
        val configs = vipConfigList
        // The list is cached only after a successful reply. Later clicks reuse it instead of
        // fetching again.
        if (configs != null) {
            showRechargeWindow(configs)
            return
        }
        mViewModel.getVipConfig().observe(this) {
            if (!it.isError && it.data != null) {
                vipConfigList = it.data
                showRechargeWindow(it.data!!)
            }
        }
    }

    private fun showRechargeWindow(configs: ArrayList<VipConfigEntity>) {
        XPopup.Builder(mContext).asCustom(
            RechargeVipWindow(mContext, configs) { id, renew, payType -> createMemberOrder(id, renew, payType) }
        ).show()
    }

    private fun createMemberOrder(id: Int, renew: Int, payType: String) {
        // Pay types load on the first purchase only. After a failure the list stays empty, so the
        // next attempt requests them again.
        if (payTypeList.isEmpty()) {
            mViewModel.getPayConfig().observe(this) {
                if (it.isError || it.data == null) {
                    ToastUtil.showToast("获取支付方式失败")
                    return@observe
                }
                payTypeList.addAll(it.data!!)
                pay(id, renew, payType)
            }
        } else {
            pay(id, renew, payType)
        }
    }

    private fun pay(id: Int, renew: Int, payType: String) {
        mViewModel.createMemberOrder(id.toString(), renew.toString(), payType).observe(this) {
            if (it.isError) {
                return@observe
            }
            // Without a qrcode the order ends here, with no message.
            val qrcode = it.data?.qrcode ?: return@observe
            // "wechat" is served by type "wx", anything else by "zfb"; source "xianzaifu" goes
            // through the pay plug-in, every other source through Alipay.
            val type = if (payType == "wechat") "wx" else "zfb"
            // If no pay type matches, no payment is started.
            val entity = payTypeList.firstOrNull { type == it.type } ?: return@observe
            when (entity.source) {
                "xianzaifu" -> PayHelper.startPay(mContext, qrcode)
                else -> AliPayUtil.pay(mContext, qrcode)
            }
        }
    }

    private inner class RecommendAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_game_recommend, parent, false)
            // A bare holder is enough, because onBindViewHolder looks up its views each time.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun getItemCount(): Int = recommendList.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val entity = recommendList[position]
            holder.itemView.findViewById<TextView>(R.id.tv_recommend_name)!!.text = entity.product_name
            Glide.with(holder.itemView).load(entity.vertical_img)
                .into(holder.itemView.findViewById<ImageView>(R.id.iv_recommend_cover)!!)
            // Opens another GameDetailActivity, passing the chosen game's id as text.
            holder.itemView.setOnClickListener {
                jumpActivity(
                    Intent(mContext, GameDetailActivity::class.java)
                        .putExtra("product_id", entity.product_id.toString())
                )
            }
        }
    }
}
