// Stand-in for the removed Kotlin Android Extensions: what `import kotlinx.android.synthetic.main.window_hot_tag.*`
// gave, written by hand (one property per view id of res/layout/window_hot_tag.xml that the code reads).
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.window_hot_tag

import android.app.Activity
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valneria.monkey.R

val Activity.recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_view)!!
val Activity.tv_reset: TextView get() = findViewById<TextView>(R.id.tv_reset)!!
val Activity.tv_confirm: TextView get() = findViewById<TextView>(R.id.tv_confirm)!!
val Activity.iv_close: ImageView get() = findViewById<ImageView>(R.id.iv_close)!!
val Activity.ct_cloud: CheckedTextView get() = findViewById<CheckedTextView>(R.id.ct_cloud)!!
val Activity.ct_offline: CheckedTextView get() = findViewById<CheckedTextView>(R.id.ct_offline)!!
