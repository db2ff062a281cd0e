// Stand-in for the removed Kotlin Android Extensions: what `import kotlinx.android.synthetic.main.fragment_ranking.*`
// gave, written by hand (one property per view id of res/layout/fragment_ranking.xml that the code reads).
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.fragment_ranking

import android.widget.HorizontalScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.valneria.monkey.R

val Fragment.h_scroll_view: HorizontalScrollView get() = requireView().findViewById<HorizontalScrollView>(R.id.h_scroll_view)!!
val Fragment.tabLayout: TabLayout get() = requireView().findViewById<TabLayout>(R.id.tabLayout)!!
val Fragment.view_pager: ViewPager get() = requireView().findViewById<ViewPager>(R.id.view_pager)!!
