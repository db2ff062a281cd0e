// Stand-in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which this build does not run:
// what `import kotlinx.android.synthetic.main.activity_customer_service.*` gave, written by hand for the ids of res/layout/activity_customer_service.xml the callers use.
package kotlinx.android.synthetic.main.activity_customer_service

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.valneria.monkey.R

val Activity.recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_view)!!
val Activity.iv_service: ImageView get() = findViewById<ImageView>(R.id.iv_service)!!
val Activity.edit: EditText get() = findViewById<EditText>(R.id.edit)!!
