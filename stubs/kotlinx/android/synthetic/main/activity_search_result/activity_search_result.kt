// Stand-in for the removed Kotlin Android Extensions: what `import kotlinx.android.synthetic.main.activity_search_result.*`
// gave, written by hand (one property per view id of res/layout/activity_search_result.xml that the code reads).
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.activity_search_result

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valneria.monkey.R

val Activity.edit_query: EditText get() = findViewById<EditText>(R.id.edit_query)!!
val Activity.text_search: TextView get() = findViewById<TextView>(R.id.text_search)!!
val Activity.recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_view)!!
