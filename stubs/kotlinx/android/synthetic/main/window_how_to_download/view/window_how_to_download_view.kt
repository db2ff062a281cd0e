// Stand-in for the removed Kotlin Android Extensions: what `import kotlinx.android.synthetic.main.window_how_to_download.view.*`
// gave, written by hand (one property per view id of res/layout/window_how_to_download.xml that the code reads).
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.window_how_to_download.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valneria.monkey.R

val View.tv_copy: TextView get() = findViewById<TextView>(R.id.tv_copy)!!
val View.iv_close: ImageView get() = findViewById<ImageView>(R.id.iv_close)!!
