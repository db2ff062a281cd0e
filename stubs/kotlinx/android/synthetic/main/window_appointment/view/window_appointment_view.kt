// Stand-in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which this build does not run:
// what `import kotlinx.android.synthetic.main.window_appointment.view.*` gave, written by hand for the ids of res/layout/window_appointment.xml the callers use.
package kotlinx.android.synthetic.main.window_appointment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valneria.monkey.R

val View.iv_close: ImageView get() = findViewById<ImageView>(R.id.iv_close)!!
val View.iv_reduce: ImageView get() = findViewById<ImageView>(R.id.iv_reduce)!!
val View.tv_hour: TextView get() = findViewById<TextView>(R.id.tv_hour)!!
val View.iv_add: ImageView get() = findViewById<ImageView>(R.id.iv_add)!!
val View.confirm_button: TextView get() = findViewById<TextView>(R.id.confirm_button)!!
