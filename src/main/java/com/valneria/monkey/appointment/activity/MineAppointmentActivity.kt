/*
 * Shows the user's appointments as pages of a ViewPager under a MagicIndicator tab strip. Tab
 * titles come from titleList. Each tab is a CustomTitleView built with the current isUpdate flag
 * and its index, and clicking a tab moves the ViewPager to that page. An EventMessage with code
 * 11009 sets isUpdate and rebuilds the tabs. Clicking the third tab clears the flag and rebuilds
 * them again. The right title icon opens CustomerServiceActivity.
 */
package com.valneria.monkey.appointment.activity

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.fw.base.vm.BaseViewModel
import app.model.EventMessage
import app.util.DimensionUtils
import com.valneria.monkey.appointment.adapter.AppointmentPagerAdapter
import com.valneria.monkey.mine.activity.CustomerServiceActivity
import com.valneria.monkey.mine.views.CustomTitleView
import com.valneria.monkey.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class MineAppointmentActivity : BaseAppCompatActivity<ViewDataBinding, BaseViewModel>() {

	/**
	 * Tab titles indexed by position; getCount returns its size, so the strip shows four tabs and
	 * index 2 is the third one.
	 */
	private val titleList = arrayListOf("全部", "预约中", "待试玩", "过期失效")
	/**
	 * Read only when a tab view is built, so a change shows only after notifyDataSetChanged
	 * recreates the tabs.
	 */
	private var isUpdate = false
	override fun getLayoutId(): Int {
		return R.layout.activity_mine_appointment
	}

	override fun initial() {
		setTitleText("我的预约")
		setRightIcon(R.drawable.customer_service)

		val viewPager = findViewById<ViewPager>(R.id.view_pager)!!
		// A limit of 5 exceeds the four tabs, so pages once created are kept rather than destroyed
		// on swipe.
		viewPager.setOffscreenPageLimit(5)
		viewPager.setAdapter(AppointmentPagerAdapter(supportFragmentManager))
		val commonNavigator = CommonNavigator(this)
		commonNavigator.adapter = object : CommonNavigatorAdapter() {
			override fun getTitleView(context: Context?, index: Int): CustomTitleView {
				val simplePagerTitleView = CustomTitleView(mContext, isUpdate, index)
				simplePagerTitleView.findViewById<TextView>(R.id.text)!!.setText(titleList[index])
				simplePagerTitleView.findViewById<TextView>(R.id.text)!!.setTextSize(15f)
				simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_6d000000))
				simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_222222))
				simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
					override fun onClick(v: View?) {
						// Clicking the third tab clears the flag and rebuilds every tab so they
						// are recreated with isUpdate false, then pages as usual.
						if (index == 2) {
							isUpdate = false
							commonNavigator.getAdapter().notifyDataSetChanged()
						}
						findViewById<ViewPager>(R.id.view_pager)!!.setCurrentItem(index)
					}
				})
				return simplePagerTitleView
			}

			override fun getCount(): Int {
				return titleList.size
			}

			override fun getIndicator(context: Context?): LinePagerIndicator {
				val indicator = LinePagerIndicator(context)
				indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
				// MODE_EXACTLY draws the line at this width, 32 dp converted to pixels, no matter
				// how wide the title is.
				indicator.setLineWidth(DimensionUtils.dp2px(mContext, 32).toFloat())
				return indicator
			}
		}
		// Adjust mode spreads the tabs evenly across the strip's width instead of letting it
		// scroll.
		commonNavigator.isAdjustMode = true

		findViewById<MagicIndicator>(R.id.magic_indicator)!!.setNavigator(commonNavigator)
		// Binding keeps the indicator's selected tab and line in step with ViewPager swipes and
		// page changes.
		ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magic_indicator)!!, findViewById<ViewPager>(R.id.view_pager)!!)

		setRightListener {
			jumpActivity(CustomerServiceActivity::class.java)
		}
	}

	override fun onMessageEvent(msg: EventMessage?) {
		super.onMessageEvent(msg)
		// After super's handling, code 11009 sets the flag and rebuilds the tabs. The flag stays
		// set until the third tab is clicked.
		if (msg != null && msg.code == 11009) {
			isUpdate = true
			findViewById<MagicIndicator>(R.id.magic_indicator)!!.getNavigator().notifyDataSetChanged()
		}
	}
}
