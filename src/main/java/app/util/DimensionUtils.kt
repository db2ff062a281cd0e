package app.util

import android.content.Context
import android.util.TypedValue

/**
 * dp to px. All names are the same conversion; 0 gives 0. Without a context the system metrics
 * are used.
 */
object DimensionUtils {

    @JvmStatic
    fun dp2px(context: Context?, dp: Int): Int {
        val metrics = (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics).toInt()
    }

    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int = dp2px(context, dp)

    @JvmStatic
    fun dp(context: Context?, dp: Int): Int = dp2px(context, dp)

    @JvmStatic
    fun dimenToPx(context: Context?, dp: Int): Int = dp2px(context, dp)
}
