package com.valneria.monkey.detail.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A game description that starts folded to a few lines; a tap unfolds it, another folds it again.
 */
class FolderTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val foldedLines = 3

    var isFolded = true
        private set

    init {
        maxLines = foldedLines
        setOnClickListener { toggle() }
    }

    fun toggle() {
        isFolded = !isFolded
        maxLines = if (isFolded) foldedLines else Int.MAX_VALUE
    }
}
