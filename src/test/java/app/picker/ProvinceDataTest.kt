/*
 * Checks that PickerManager reads the bundled province file into three parallel columns, and that
 * unparsable text yields no provinces. Each column is the first element of its map entry. Cities
 * and areas line up with provinces by index, so a province's index selects its cities and, one
 * level deeper, each city's areas.
 */
package app.picker

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** assets/province.json becomes the three linked picker columns: provinces, their cities, each city's areas. */
@RunWith(RobolectricTestRunner::class)
class ProvinceDataTest {

    @Test
    fun provinceFileGivesAlignedColumns() {
        val observer = PickerManager.loadProvinceData(RuntimeEnvironment.getApplication()).test()
        // The value is delivered through the main looper. The loop idles it and sleeps 30 ms
        // between tries, giving up after 100.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (observer.values().isNotEmpty()) break
            Thread.sleep(30)
        }
        // single() fails unless exactly one map arrived.
        val map = observer.values().single()
        val provinces = map["province"]!![0] as List<*>
        val cities = map["city"]!![0] as List<*>
        val areas = map["area"]!![0] as List<*>
        val guangdong = provinces.indexOf("广东省")
        assertEquals(provinces.size, cities.size)
        assertEquals(provinces.size, areas.size)
        // For example, Guangdong's second city and that city's first area are checked.
        assertEquals("深圳市", (cities[guangdong] as List<*>)[1])
        assertEquals("福田区", ((areas[guangdong] as List<*>)[1] as List<*>)[0])
    }

    @Test
    fun malformedTextGivesNoProvinces() {
        // Malformed input gives an empty result rather than an exception.
        assertEquals(0, PickerManager.parseData("{not json").size)
    }
}
