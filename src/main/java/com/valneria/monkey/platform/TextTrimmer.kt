package com.valneria.monkey.platform

/**
 * Shortens a text for a one-line label.
 */
object TextTrimmer {

    /** Null gives "", a text longer than maxLength keeps its first maxLength characters and "...". */
    @JvmStatic
    fun trim(text: String?, maxLength: Int): String {
        if (text == null) {
            return ""
        }
        return if (text.length > maxLength) text.substring(0, maxLength) + "..." else text
    }
}
