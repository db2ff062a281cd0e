package com.valneria.fw.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.valneria.fw.R

/**
 * Text folded to a few lines, with a toggle under it that unfolds and folds it. The toggle shows
 * only when the text is longer than the folded lines.
 */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val textView: TextView
    private val toggleView: TextView
    private var expanded = false

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_expandable_textview, this, true)
        textView = findViewById<TextView>(R.id.expandable_text)!!
        toggleView = findViewById<TextView>(R.id.expand_collapse)!!
        toggleView.setOnClickListener {
            expanded = !expanded
            applyState()
        }
    }

    fun setText(text: String) {
        expanded = false
        textView.text = text
        textView.maxLines = Int.MAX_VALUE
        toggleView.visibility = View.GONE
        // The full line count is known only after layout.
        textView.post {
            toggleView.visibility = if (textView.lineCount > COLLAPSED_LINES) View.VISIBLE else View.GONE
            applyState()
        }
    }

    private fun applyState() {
        if (toggleView.visibility != View.VISIBLE) return
        textView.maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        toggleView.text = if (expanded) "收起" else "展开"
    }

    companion object {
        private const val COLLAPSED_LINES = 3
    }
}
