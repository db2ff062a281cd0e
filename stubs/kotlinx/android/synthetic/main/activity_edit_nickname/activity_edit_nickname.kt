// Stand-in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which this build does not run:
// what `import kotlinx.android.synthetic.main.activity_edit_nickname.*` gave, written by hand for the ids of res/layout/activity_edit_nickname.xml the callers use.
package kotlinx.android.synthetic.main.activity_edit_nickname

import android.app.Activity
import android.widget.TextView
import com.valneria.fw.widgets.CustomEditText
import com.valneria.monkey.R

val Activity.tv_nickname: TextView get() = findViewById<TextView>(R.id.tv_nickname)!!
val Activity.edit_nickname: CustomEditText get() = findViewById<CustomEditText>(R.id.edit_nickname)!!
val Activity.tv_number: TextView get() = findViewById<TextView>(R.id.tv_number)!!
