// Stand-in for the removed Kotlin Android Extensions: what `import kotlinx.android.synthetic.main.activity_all_play.*`
// gave, written by hand (one property per view id of res/layout/activity_all_play.xml that the code reads).
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.activity_all_play

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.valneria.monkey.R

val Activity.view_pager: ViewPager get() = findViewById<ViewPager>(R.id.view_pager)!!
