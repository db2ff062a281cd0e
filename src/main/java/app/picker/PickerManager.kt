package app.picker

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.R
import app.util.RxTransformer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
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
        // Returns the configured builder. The caller builds and shows the picker.
        return TimePickerBuilder(context, listener).apply {
            a(booleanArrayOf(true, true, true, false, false, false))
            c("请选择日期")
            a("取消")
            b("确定")
            o(18)
            i(15)
            d(15)
            a(3f)
            f(false)
            c(true)
            n(Color.BLACK)
            j(ContextCompat.getColor(context, R.color.colorAccent))
            c(ContextCompat.getColor(context, R.color.gray_middle))
            m(Color.WHITE)
            b(Color.WHITE)
            // Six labels, matched by position to the six flags passed above. The last three labels
            // are empty.
            a("年", "月", "日", "", "", "")
            b(false)
            // isDialog(true)
            d(true)
        }
    }

    /**
     * 城市区域选择器
     */
    fun createAddressPicker(context: Context): OptionsPickerBuilder {
        // The listener given here ignores every selection.
        return OptionsPickerBuilder(context, NoOpPickerListener()).apply {
            b("确定")
            a("取消")
            c("城市选择")
            o(18)
            i(15)
            d(15)
            a(3f)

            n(Color.BLACK)
            j(ContextCompat.getColor(context, R.color.colorAccent))
            c(ContextCompat.getColor(context, R.color.gray_middle))
            m(Color.WHITE)
            b(Color.WHITE)
            a("", "", "")
            b(false)
            a(false, false, false)
            // Three zero arguments, one per level of the province, city and area lists.
            a(0, 0, 0)
            e(false)
            c(false)
            // isRestoreItem(true)
            d(true)
        }
    }

    /**
     * Emits one map with keys "province", "city" and "area". Threading comes from
     * RxTransformer.applySchedulers.
     */
    fun loadProvinceData(context: Context): Observable<HashMap<String, Array<Any>>> {
        return Observable.create(ProvinceLoader(context)).compose(RxTransformer.applySchedulers())
    }

    /**
     * 解析数据
     */
    internal fun parseData(jsonStr: String?): ArrayList<ProvinceBean> {
        val mAllProvinceBeans = ArrayList<ProvinceBean>()
        // Errors are printed, not thrown. Null or malformed text gives an empty list.
        try {
            val jsonArray = JSONArray(jsonStr)
            val gson = Gson()
            for (i in 0 until jsonArray.length()) {
                // An element that is not an object, or that fails to map, ends the loop there.
                // Provinces parsed before it are kept.
                val jsonBean: ProvinceBean = gson.fromJson(
                    jsonArray.optJSONObject(i).toString(),
                    ProvinceBean::class.java
                )
                mAllProvinceBeans.add(jsonBean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mAllProvinceBeans
    }

}
