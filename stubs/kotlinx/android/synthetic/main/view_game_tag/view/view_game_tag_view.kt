// Stand-in for the removed Kotlin Android Extensions: what `import kotlinx.android.synthetic.main.view_game_tag.view.*`
// gave, written by hand (one property per view id of res/layout/view_game_tag.xml that the code reads).
@file:Suppress("PackageDirectoryMismatch")
package kotlinx.android.synthetic.main.view_game_tag.view

import android.view.View
import com.valneria.fw.widgets.CommonShapeView
import com.valneria.monkey.R

val View.shape_text_view: CommonShapeView get() = findViewById<CommonShapeView>(R.id.shape_text_view)!!
