/*
 * Gathers appended SpannableStringBuilder pieces into one builder bound to a single TextView, lets
 * spans be set on ranges of that text, and pushes the result to the view when active is called.
 */
package com.valneria.fw.widgets.spannable

import android.text.SpannableStringBuilder
import android.widget.TextView

class SpannableLite private constructor() {
    private lateinit var spanBuilder: SpannableStringBuilder
    private lateinit var textView: TextView

    constructor(textView: TextView) : this() {
        this.textView = textView
        spanBuilder = SpannableStringBuilder()
    }

    fun append(spannable: SpannableStringBuilder?): SpannableLite {
        spanBuilder.append(spannable)
        return this
    }

    fun setSpan(what: Any?, start: Int, end: Int, flags: Int): SpannableLite {
        val length = spanBuilder.length
        // An end past the current length is clamped to the length. For example, with length 5,
        // start 2 and end 9, the span ends at 5. If the clamped end falls below start, the call is
        // skipped.
        val newEnd = if (end > length) length else end
        if (newEnd >= start) {
            applySpan(spanBuilder, what, start, newEnd, flags)
        }
        return this
    }

    fun active() {
        // The view is reset before the text is set and refreshed after it.
        resetTextView(textView)
        textView.setText(spanBuilder)
        refreshTextView(textView)
    }

    companion object {
        fun create(textView: TextView): SpannableLite {
            return SpannableLite(textView)
        }
    }
}
