// Stand-in for the removed Kotlin Android Extensions: what `import kotlinx.android.synthetic.main.window_hot_tag.view.*`
// gave, written by hand (one property per view id of res/layout/window_hot_tag.xml that the code reads).
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.window_hot_tag.view

import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valneria.monkey.R

val View.recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_view)!!
val View.tv_reset: TextView get() = findViewById<TextView>(R.id.tv_reset)!!
val View.tv_confirm: TextView get() = findViewById<TextView>(R.id.tv_confirm)!!
val View.iv_close: ImageView get() = findViewById<ImageView>(R.id.iv_close)!!
val View.ct_cloud: CheckedTextView get() = findViewById<CheckedTextView>(R.id.ct_cloud)!!
val View.ct_offline: CheckedTextView get() = findViewById<CheckedTextView>(R.id.ct_offline)!!
