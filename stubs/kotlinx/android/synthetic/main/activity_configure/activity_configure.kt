// Stand-in for the removed Kotlin Android Extensions: what `import kotlinx.android.synthetic.main.activity_configure.*`
// gave, written by hand (one property per view id of res/layout/activity_configure.xml that the code reads).
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.activity_configure

import android.app.Activity
import android.widget.TextView
import com.valneria.monkey.R

val Activity.tv_lowest: TextView get() = findViewById<TextView>(R.id.tv_lowest)!!
val Activity.tv_recommend: TextView get() = findViewById<TextView>(R.id.tv_recommend)!!
