/*
 * Shows a bottom popup for picking a day of the current week, a start slot on that day and a
 * duration of one to four hours. On setup it lists today through Sunday, marks today and passes
 * today's time string to listener. Slots arrive through dealTime, which splits them by status into
 * two lists. setTimeState then filters those lists by duration and chosen day into hourList.
 * Choosing another day calls listener again and empties all three lists. Changing the duration
 * recomputes hourList, and confirm hands the chosen slot and duration to confirmListener.
 */
package com.valneria.monkey.appointment.view

import android.content.Context
import android.view.View
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import app.ui.adapter.CommonAdapter
import app.util.DateUtil
import app.util.ToastUtil.showToast
import com.valneria.monkey.appointment.entity.TimeEntity
import com.valneria.monkey.appointment.entity.WeekEntity
import com.valneria.monkey.databinding.AppointmentBinding
import com.valneria.monkey.user.UserSession
import com.lxj.xpopup.core.BottomPopupView
import com.valneria.monkey.R
import kotlinx.android.synthetic.main.window_appointment.view.*
import java.util.Calendar

class AppointmentWindow(
    context: Context,
    val listener: (time: String) -> Unit,
    private val confirmListener: (String, Int) -> Unit
) : BottomPopupView(context), View.OnClickListener {
    /**
     * Booking duration in hours, kept between 1 and 4 by onClick; isNoTimeAppointment reads it to
     * decide how many hourly starts to check.
     */
    private var hour = 1
    private var bind: AppointmentBinding? = null
    /**
     * initWeek reduces this by today's Monday-based weekday number, leaving how many days after
     * today to list; on a Wednesday it becomes 4, adding Thursday through Sunday.
     */
    private var weekDay = 7
    private var weekList = ObservableArrayList<WeekEntity>()
    private var hourList = ObservableArrayList<TimeEntity>()
    /**
     * Index into weekList of the selected day; removeOtherTime keeps only slots falling on that
     * day.
     */
    private var currentWeek = 0
    /**
     * Slots with status 0, filled by categorizeTimes; their start times block candidates in
     * isNoTimeAppointment.
     */
    private val validTimeList = ArrayList<TimeEntity>()
    /**
     * Slots with any other status; setTimeState builds the displayed hourList from a copy of this
     * list.
     */
    private val invalidTimeList = ArrayList<TimeEntity>()

    override fun initPopupContent() {
        super.initPopupContent()
        bind = DataBindingUtil.bind(bottomPopupContainer[0])
        initWeek()
        // Must run after initWeek, since it reads weekList[0], which is today's entry.
        next()
        initItemClick()
        tv_hour.text = "${hour}小时"
        clicks()
    }

    private fun initItemClick() {
        bind?.weekAdapter = object : CommonAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                weekList.forEach {
                    if (it.isChoose) {
                        it.isChoose = false
                    }
                }
                // Stored before the lists are cleared so the next dealTime filters slots against
                // this day.
                currentWeek = position
                weekList[position].isChoose = true
                bind?.weekList?.adapter?.notifyDataSetChanged()
                // Hands the chosen day's time string out; the lists are then emptied so old slots
                // cannot be shown or confirmed until dealTime delivers new ones.
                listener(weekList[position].time)
                hourList.clear()
                validTimeList.clear()
                invalidTimeList.clear()
            }
        }
        bind?.timeAdapter = object : CommonAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                hourList.forEach {
                    if (it.isChoose) {
                        it.isChoose = false
                    }
                }
                hourList[position].isChoose = true
                bind?.timeList?.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun next() {
        listener(weekList[0].time)
    }

    private fun initWeek() {
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        val weekEntity = WeekEntity()

        // DAY_OF_WEEK does not depend on firstDayOfWeek; each branch labels today and subtracts
        // its Monday-based number, so Sunday leaves 0 and no later days are added.
        when (calendar[Calendar.DAY_OF_WEEK]) {
            Calendar.MONDAY -> {
                weekEntity.week = "周一"
                weekDay--
            }
            Calendar.TUESDAY -> {
                weekEntity.week = "周二"
                weekDay -= 2
            }
            Calendar.WEDNESDAY -> {
                weekEntity.week = "周三"
                weekDay -= 3
            }
            Calendar.THURSDAY -> {
                weekEntity.week = "周四"
                weekDay -= 4
            }
            Calendar.FRIDAY -> {
                weekEntity.week = "周五"
                weekDay -= 5
            }
            Calendar.SATURDAY -> {
                weekEntity.week = "周六"
                weekDay -= 6
            }
            Calendar.SUNDAY -> {
                weekEntity.week = "周日"
                weekDay -= 7
            }
        }
        // This is the current instant, not midnight; setWeekRecyclerView rebuilds midnight from
        // the formatted date.
        val day = calendar.time.time
        weekEntity.time = DateUtil.formatDateTime(day)!!
        weekEntity.date = DateUtil.formatMillis(day, "yyyy年MM月dd日")!!
        weekEntity.isChoose = true
        weekList.add(weekEntity)
        setWeekRecyclerView(weekEntity)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.window_appointment
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_reduce -> {
                // At either bound a toast is shown and neither the view nor the slot list is
                // recomputed.
                if (hour == 1) {
                    showToast("最少是1")
                    return
                }
                hour--
                updateHourView()
                setTimeState(hour)
            }
            R.id.iv_add -> {
                if (hour == 4) {
                    showToast("最大是4")
                    return
                }
                hour++
                updateHourView()
                setTimeState(hour)
            }
            R.id.confirm_button -> {
                val user = UserSession.getUser()
                // A user whose member field is "0" gets confirmListener("0", 0) and the popup
                // stays open; a null user falls through to the slot search.
                if (user?.member == "0") {
                    confirmListener("0", 0)
                    return
                }
                // Only the first chosen slot is sent, formatted from its millis; if none is
                // chosen, nothing happens and the popup stays open.
                for (item in hourList) {
                    if (item.isChoose) {
                        confirmListener(DateUtil.formatDateTime(item.time)!!, hour)
                        dismiss()
                        return
                    }
                }
            }
            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    /**
     * 移除不在当前所选日期的时间
     */
    private fun removeOtherTime(times: ArrayList<TimeEntity>) {
        // Removes in place, comparing only the yyyy-MM-dd parts, so a slot at 23:30 on the
        // previous date is dropped.
        val iterator = times.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val slotDate = DateUtil.getCalendar(item.time).time
            val chosenDate =
                DateUtil.getCalendar(DateUtil.parseToMillis(weekList[currentWeek].time)).time
            if (!DateUtil.isSameFormatted(slotDate, chosenDate, "yyyy-MM-dd")) {
                iterator.remove()
            }
        }
    }

    /**
     * 分组，0为为预约的时间，1为已预约
     */
    private fun categorizeTimes(times: ArrayList<TimeEntity>?) {
        // Fills each slot's millis from its date string first, because setTimeState and
        // removeOtherTime compare millis.
        if (times != null) {
            for (time in times) {
                time.time = DateUtil.parseToMillis(time.date)
            }
        }
        // Status-0 slots move out of times into validTimeList; the remaining slots stay in the
        // caller's list and are copied to invalidTimeList. A null list throws at the !! below.
        val iterator = times?.iterator()
        while (iterator!!.hasNext()) {
            val timeEntity = iterator.next()
            if (timeEntity.status == 0) {
                validTimeList.add(timeEntity)
                iterator.remove()
            }
        }
        invalidTimeList.addAll(times!!)
        // The filter reads the hour field, so the current duration applies to this first render.
        setTimeState(1)
    }

    /**
     * 设置某天时间是否可以预约
     * @param hours 预约时长（1，2，3，4）
     */
    private fun setTimeState(hours: Int) {
        // Filters a copy so invalidTimeList keeps every slot for later duration changes.
        val newList = ArrayList<TimeEntity>()
        newList.addAll(invalidTimeList)
        val iterator = newList.iterator()
        while (iterator.hasNext()) {
            val entity = iterator.next()
            if (isNoTimeAppointment(entity)) {
                iterator.remove()
            }
        }
        removeOtherTime(newList)
        hourList.clear()
        hourList.addAll(newList)
        // Preselects the first remaining slot so confirm has a choice; an empty day leaves nothing
        // chosen.
        if (hourList.size > 0) {
            hourList[0].isChoose = true
        }
        bind?.times = hourList
    }

    /**
     * 判断已预约时间的可预约时间是否在可预约时间中
     */
    private fun isNoTimeAppointment(entity: TimeEntity): Boolean {
        // With hour 2 and an entity at 10:00, it looks for a status-0 slot starting exactly at
        // 10:00 or 11:00; any match hides the entity.
        for (index in 0 until hour) {
            val start = entity.time + index * 60 * 60 * 1000
            for (orderBean in validTimeList) {
                if (orderBean.time == start) {
                    return true
                }
            }
        }
        return false
    }

    private fun setWeekRecyclerView(entity: WeekEntity) {
        // Appends one entry per later day, so weekList ends as today plus weekDay days through
        // Sunday.
        for (date in 1..weekDay) {
            val weekBean = WeekEntity()
            // Midnight of today's date, recovered by parsing the formatted date string.
            val dayStart = DateUtil.parseToMillis(entity.date, "yyyy年MM月dd日")
            // For example, date = 1 gives midnight of entity.date + 86,400,001 ms.
            val nextTime = dayStart + DateUtil.MILLIS_PER_DAY * date + 1
            weekBean.time = DateUtil.formatDateTime(nextTime)!!
            weekBean.week = DateUtil.getWeekdayName(DateUtil.getCalendar(nextTime).time)!!
            weekBean.date = DateUtil.formatMillis(nextTime, "yyyy年MM月dd日")!!
            weekList.add(weekBean)
        }
        bind?.weeks = weekList
    }

    private fun updateHourView() {
        tv_hour.text = "${hour}小时"
        // Greys the add icon at 4 and the reduce icon at 1, matching the bounds enforced in
        // onClick.
        if (hour == 4) {
            iv_add.setBackgroundResource(R.drawable.icon_add_gary)
            iv_reduce.setBackgroundResource(R.drawable.icon_reduce_black)
        } else if (hour == 1) {
            iv_add.setBackgroundResource(R.drawable.icon_add_black)
            iv_reduce.setBackgroundResource(R.drawable.icon_reduce_gary)
        } else {
            iv_add.setBackgroundResource(R.drawable.icon_add_black)
            iv_reduce.setBackgroundResource(R.drawable.icon_reduce_black)
        }
    }

    /**
     * 处理时间 0为可预约 1为已经预约
     */
    fun dealTime(times: ArrayList<TimeEntity>?) {
        // Lists are not cleared here, so a second call without a day change appends to the earlier
        // slots.
        categorizeTimes(times)
    }

    private fun clicks() {
        iv_reduce.setOnClickListener(this)
        iv_add.setOnClickListener(this)
        confirm_button.setOnClickListener(this)
        iv_close.setOnClickListener(this)
    }
}
