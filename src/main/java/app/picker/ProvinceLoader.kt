/*
 * Subscription body that reads province.json from assets, parses it through
 * PickerManager.parseData and emits one map with province, city and area entries, then completes;
 * any thrown exception goes to onError instead.
 */
package app.picker

import android.content.Context
import app.util.AssetReader
import com.valneria.fw.base.beans.ProvinceBean
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

internal class ProvinceLoader(private val context: Context) : ObservableOnSubscribe<HashMap<String, Array<Any>>> {
    override fun subscribe(emitter: ObservableEmitter<HashMap<String, Array<Any>>>) {
        try {
            val jsonStr = AssetReader.readAsset(context, "province.json")
            var provinceItems = ArrayList<String>()
            var cityItems = ArrayList<ArrayList<String>>()
            var areaItems = ArrayList<ArrayList<Any>>()
            var map = HashMap<String, Array<Any>>()
            val allProvinceBeans: ArrayList<ProvinceBean> = PickerManager.parseData(jsonStr)
            for (it in allProvinceBeans) {
                provinceItems.add(it.name)
                val cityList: java.util.ArrayList<String> = ArrayList()//该省的城市列表（第二级）
                val provinceAreaList: java.util.ArrayList<Any?> =
                    java.util.ArrayList()//该省的所有地区列表（第三级）
                // Index alignment: cityItems[i][j] and areaItems[i][j] both describe city
                // j of province i.
                for (city in it.cityList) {
                    cityList.add(city.name)
                    provinceAreaList.add(city.areaList)
                }
                cityItems.add(cityList)
                areaItems.add(provinceAreaList as java.util.ArrayList<Any>)

                // Both entries are reassigned for every province but wrap the same growing lists,
                // so the final values hold all provinces; with no provinces only the province key
                // is set.
                map["city"] = arrayOf(cityItems)
                map["area"] = arrayOf(areaItems)
            }
            // Each value is a one-element array holding the list, so readers unwrap index 0.
            map["province"] = arrayOf(provinceItems)
            emitter.onNext(map)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
