// Stand-in for the removed Kotlin Android Extensions: what `import kotlinx.android.synthetic.main.window_update.view.*`
// gave, written by hand (one property per view id of res/layout/window_update.xml that the code reads).
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.window_update.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.valneria.monkey.R

val View.iv_close: ImageView get() = findViewById<ImageView>(R.id.iv_close)!!
val View.tv_version_code: TextView get() = findViewById<TextView>(R.id.tv_version_code)!!
val View.desc: TextView get() = findViewById<TextView>(R.id.desc)!!
val View.tv_update: TextView get() = findViewById<TextView>(R.id.tv_update)!!
val View.tv_cancel: TextView get() = findViewById<TextView>(R.id.tv_cancel)!!
val View.progressBar: ProgressBar get() = findViewById<ProgressBar>(R.id.progressBar)!!
