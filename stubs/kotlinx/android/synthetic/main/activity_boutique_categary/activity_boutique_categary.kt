// Stand-in for the removed Kotlin Android Extensions: what `import kotlinx.android.synthetic.main.activity_boutique_categary.*`
// gave, written by hand (one property per view id of res/layout/activity_boutique_categary.xml that the code reads).
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.activity_boutique_categary

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.valneria.monkey.R

val Activity.tabLayout: TabLayout get() = findViewById<TabLayout>(R.id.tabLayout)!!
val Activity.view_pager: ViewPager get() = findViewById<ViewPager>(R.id.view_pager)!!
