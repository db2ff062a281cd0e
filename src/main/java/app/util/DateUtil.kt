/*
 * Formats, parses and compares dates in the default locale and time zone, with pattern constants
 * for SimpleDateFormat. Checks such as isToday and isThisMonth format both dates with one pattern
 * and compare the text. isYesterday, daysBetween and isInTimeRange use millisecond arithmetic with
 * MILLIS_PER_DAY. A fresh SimpleDateFormat or Calendar is built on every call, so no formatter
 * state is shared between calls.
 */
package app.util

import android.text.TextUtils
import android.text.format.Time
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {
    const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val DATE_FORMAT = "yyyy-MM-dd"
    const val YEAR_MONTH_FORMAT = "yyyy-MM"
    const val YEAR_FORMAT = "yyyy"
    const val HOUR_MINUTE_FORMAT = "HH:mm"
    const val TIME_FORMAT = "HH:mm:ss"
    const val MINUTE_SECOND_FORMAT = "mm:ss"
    const val MONTH_DAY_HOUR_MINUTE_FORMAT = "MM-dd HH:mm"
    const val MONTH_DAY_TIME_FORMAT = "MM-dd HH:mm:ss"
    const val DATE_HOUR_MINUTE_FORMAT = "yyyy-MM-dd HH:mm"
    const val DOT_DATE_FORMAT = "yyyy.MM.dd"
    const val DOT_DATE_HOUR_MINUTE_FORMAT = "yyyy.MM.dd HH:mm"
    const val CHINESE_MONTH_DAY_HOUR_MINUTE_FORMAT = "MM月dd日 HH:mm"
    const val CHINESE_MONTH_DAY_FORMAT = "MM月dd日"
    const val CHINESE_DATE_FORMAT = "yyyy年MM月dd日"

    /**
     * 86,400,000 ms; every day is taken as exactly this long.
     */
    const val MILLIS_PER_DAY = 24 * 60 * 60 * 1000L

    // 按给定格式判断date与当前时间格式化后是否相同
    private fun isSameAsNow(date: Date, format: String): Boolean {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        val compare = sdf.format(date)
        val now = sdf.format(Date())
        return compare == now
    }

    fun isThisMonth(time: Date): Boolean {
        return isSameAsNow(time, "yyyy-MM")
    }

    fun isThisWeek(time: Date?): Boolean {
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.firstDayOfWeek = Calendar.MONDAY
        // The current week is read before calendar.time is replaced. A null time compares now with
        // itself and gives true. Both the week number and the week-based year must match.
        val currentWeek = calendar[Calendar.WEEK_OF_YEAR]
        val currentWeekYear = calendar.weekYear
        calendar.time = time ?: Date()
        return calendar[Calendar.WEEK_OF_YEAR] == currentWeek && calendar.weekYear == currentWeekYear
    }

    fun isThisYear(time: Date): Boolean {
        return isSameAsNow(time, "yyyy")
    }

    fun isToday(time: Date): Boolean {
        return isSameAsNow(time, "yyyy-MM-dd")
    }

    fun isYesterday(time: Date): Boolean {
        val calendar = Calendar.getInstance()
        // Both values are whole days since the epoch shifted by the local zone offset, so
        // "yesterday" follows local midnights.
        val currentDays = (calendar.timeInMillis + calendar.timeZone.getOffset(calendar.timeInMillis)) / MILLIS_PER_DAY
        val compareDays = (time.time + calendar.timeZone.getOffset(time.time)) / MILLIS_PER_DAY
        // Example: a time at 23:50 yesterday gives 1 and true; a time later today gives 0 and one
        // from two days ago gives 2, both false.
        return currentDays - compareDays == 1L
    }

    fun getCalendar(timeInMillis: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        return calendar
    }

    fun isSameFormatted(date: Date, referenceDate: Date, pattern: String): Boolean {
        val formatted = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
        val referenceFormatted = SimpleDateFormat(pattern, Locale.getDefault()).format(referenceDate)
        return formatted == referenceFormatted
    }

    fun formatDuration(timeInMillis: Long): String? {
        // Only exactly 0 takes this early return; values under one second, such as 500, also reach
        // "0秒" through the division below.
        if (timeInMillis == 0L) return "0秒"
        val timeInSeconds = timeInMillis / 1000
        val hour = timeInSeconds / 3600
        val min = (timeInSeconds - hour * 3600) / 60
        val second = (timeInSeconds - hour * 3600 - min * 60)
        // Example: 3,725,000 ms is 3725 s, giving 1时2分5秒. Once hours are nonzero the minutes are
        // always shown, so 3,600,000 gives 1时0分0秒.
        val duration: String = if (hour != 0L) {
            hour.toString() + "时" + min + "分" + second + "秒"
        } else if (min != 0L) {
            min.toString() + "分" + second + "秒"
        } else {
            second.toString() + "秒"
        }
        return duration
    }

    fun getDaysInMonth(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        // Sets year, month and day 0, which the lenient calendar rolls back to the last day of the
        // previous month, so month acts as 1-based: getDaysInMonth(2024, 2) lands on 29 February
        // and returns 29.
        calendar[year, month] = 0
        return calendar[Calendar.DAY_OF_MONTH]
    }

    /**
     * Returns the number of days between the two timestamp.
     * @param milli1
     * @param milli2 defaults to 0.
     * @return number of days between.
     */
    fun daysBetween(milli1: Long, milli2: Long = 0L): Int {
        var start = milli1
        var end = milli2
        // Only the earlier timestamp is cut to its local midnight, and the sign follows milli1
        // minus milli2. Example: day 3 at 10:00 against day 1 at 15:00 gives 2 days 10 hours,
        // which the division drops to 2.
        if (milli1 > milli2) {
            end = truncateTime(getCalendar(milli2)).timeInMillis
        } else {
            start = truncateTime(getCalendar(milli1)).timeInMillis
        }
        return ((start - end) / MILLIS_PER_DAY).toInt()
    }

    fun truncateTime(calendar: Calendar): Calendar {
        // Mutates the given calendar and returns that same object.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }

    fun getWeekdayName(dt: Date = Date()): String? {
        val dayNames = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        val cal = Calendar.getInstance()
        cal.time = dt
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes dayNames
        // directly.
        val index = cal[Calendar.DAY_OF_WEEK] - 1
        return dayNames[if (index < 0) 0 else index]
    }

    fun parseToMillis(date: String = "0", format: String = DATE_TIME_FORMAT): Long {
        try {
            // Empty input and any parse exception both give 0, so a result of 0 also stands for no
            // parseable date.
            if (!TextUtils.isEmpty(date)) {
                val f = SimpleDateFormat(format, Locale.getDefault())
                val d = f.parse(date)
                return d?.time ?: 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    fun formatDateTime(millis: Long): String? {
        return formatMillis(millis, DATE_TIME_FORMAT)
    }

    fun formatMillis(millis: Long, format: String): String? {
        // Zero and negative millis give an empty string, never null.
        if (millis > 0) {
            val f = SimpleDateFormat(format, Locale.getDefault())
            val d = Date(millis)
            return f.format(d)
        }
        return ""
    }

    fun isInTimeRange(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int): Boolean {
        var isTime = false
        val millis = System.currentTimeMillis()
        val now = Time()
        now.set(millis)
        val start = Time()
        start.set(millis)
        start.hour = startHour
        start.minute = startMinute
        val end = Time()
        end.set(millis)
        end.hour = endHour
        end.minute = endMinute
        if (start.before(end)) {
            // Same-day range, inclusive at both ends: 09:00 to 17:00 at 12:00 gives true.
            if (!now.before(start) && !now.after(end)) {
                isTime = true
            }
        } else {
            // Moves start back one day, so yesterday's start through today's end counts as in
            // range. todayStart, today's start time, catches times from then onward.
            start.set(start.toMillis(true) - MILLIS_PER_DAY)
            // Example for 22:00 to 06:00: at 05:00, now lies between yesterday 22:00 and today
            // 06:00. At 23:00 the todayStart check matches, and at 12:00 neither does. Equal start
            // and end also land here and cover the whole day.
            if (!now.before(start) && !now.after(end)) {
                isTime = true
            }
            val todayStart = Time()
            todayStart.set(start.toMillis(true) + MILLIS_PER_DAY)
            if (!now.before(todayStart)) {
                isTime = true
            }
        }
        return isTime
    }
}
