/*
 * Builds preconfigured pickers from the pickerview library and loads the bundled province data.
 * Both builders share one look: black title on white, accent-colored confirm, gray cancel,
 * 18/15/15 text sizes and 3x line spacing; callers receive the builder and finish and show the
 * picker from it. Province data flows from loadProvinceData into ProvinceLoader, which reads the
 * asset and calls parseData here, with RxTransformer choosing the threads.
 */
package app.picker

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.R
import app.util.RxTransformer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.valneria.fw.base.beans.ProvinceBean
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import org.json.JSONArray

/*-
 * 功能 ：地址选择器 统一管理类
 */
object PickerManager {

    /**
     * 时间日期选择器
     */
    fun createDatePicker(context: Context, listener: OnTimeSelectListener): TimePickerBuilder {
        return TimePickerBuilder(context, listener).apply {
            // The six flags select year, month, day, hour, minute and second, so only the three
            // date columns show, matching the labels below.
            setType(booleanArrayOf(true, true, true, false, false, false))
            setTitleText("请选择日期")
            setCancelText("取消")
            setSubmitText("确定")
            setTitleSize(18)
            setContentTextSize(15)
            setSubCalSize(15)
            setLineSpacingMultiplier(3f)
            isCyclic(false)
            setOutSideCancelable(true)
            setTitleColor(Color.BLACK)
            setSubmitColor(ContextCompat.getColor(context, R.color.colorAccent))
            setCancelColor(ContextCompat.getColor(context, R.color.gray_middle))
            setTitleBgColor(Color.WHITE)
            setBgColor(Color.WHITE)
            setLabel("年", "月", "日", "", "", "")
            isCenterLabel(false)
            // isDialog(true)
            isDialog(true)
        }
    }

    /**
     * 城市区域选择器
     */
    fun createAddressPicker(context: Context): OptionsPickerBuilder {
        // Delegates with a listener that does nothing, so confirming a selection reports nothing
        // to the caller.
        return createAddressPicker(context, NoOpPickerListener())
    }

    /**
     * 城市区域选择器
     */
    fun createAddressPicker(context: Context, listener: OnOptionsSelectListener): OptionsPickerBuilder {
        // The given listener receives the confirmed selection.
        return OptionsPickerBuilder(context, listener).apply {
            setSubmitText("确定")
            setCancelText("取消")
            setTitleText("城市选择")
            setTitleSize(18)
            setContentTextSize(15)
            setSubCalSize(15)
            setLineSpacingMultiplier(3f)

            setTitleColor(Color.BLACK)
            setSubmitColor(ContextCompat.getColor(context, R.color.colorAccent))
            setCancelColor(ContextCompat.getColor(context, R.color.gray_middle))
            setTitleBgColor(Color.WHITE)
            setBgColor(Color.WHITE)
            setLabels("", "", "")
            isCenterLabel(false)
            setCyclic(false, false, false)
            // Each of the three columns opens at its first entry.
            setSelectOptions(0, 0, 0)
            // Unlike the date picker, this one is not shown as a dialog and tapping outside does
            // not dismiss it.
            isDialog(false)
            setOutSideCancelable(false)
            // isRestoreItem(true)
            isRestoreItem(true)
        }
    }

    fun loadProvinceData(context: Context): Observable<HashMap<String, Array<Any>>> {
        // Observable.create runs ProvinceLoader once per subscription, so each subscriber reads
        // and parses the asset again.
        return Observable.create(ProvinceLoader(context)).compose(RxTransformer.applySchedulers())
    }

    /**
     * 解析数据
     */
    internal fun parseData(jsonStr: String?): ArrayList<ProvinceBean> {
        val allProvinceBeans = ArrayList<ProvinceBean>()
        try {
            // Null or malformed text throws here and is caught below, giving an empty list.
            val jsonArray = JSONArray(jsonStr)
            val gson = Gson()
            for (i in 0 until jsonArray.length()) {
                // Each element is re-serialized to text and parsed by Gson into one bean; a
                // failure ends the loop but keeps earlier beans, so if element 3 fails the list
                // holds elements 0 to 2.
                val jsonBean: ProvinceBean = gson.fromJson(
                    jsonArray.optJSONObject(i).toString(),
                    ProvinceBean::class.java
                )
                allProvinceBeans.add(jsonBean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return allProvinceBeans
    }

}
