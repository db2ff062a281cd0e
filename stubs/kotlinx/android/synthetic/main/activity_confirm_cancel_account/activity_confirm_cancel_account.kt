// Stand-in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which this build does not run:
// what `import kotlinx.android.synthetic.main.activity_confirm_cancel_account.*` gave, written by hand for the ids of res/layout/activity_confirm_cancel_account.xml the callers use.
package kotlinx.android.synthetic.main.activity_confirm_cancel_account

import android.app.Activity
import android.widget.Button
import com.valneria.monkey.R

val Activity.btn_confirm: Button get() = findViewById<Button>(R.id.btn_confirm)!!
