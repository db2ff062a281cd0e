/*
 * Shows a row of digit boxes under a transparent EditText that takes all the typing. The
 * TextWatcher copies the text into the boxes and calls the listener when the text reaches full
 * length. The box count and masking are read once from the XML attributes in init, and they fix
 * both the number of boxes and the input length filter.
 */
package com.valneria.monkey.login.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 验证码/密码输入框: one box per digit over a hidden text field that takes the input. The number
 * of digits is android:maxLength (4 when absent); android:inputType="numberPassword" shows dots
 * instead of digits. The listener hears once all digits are entered.
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface InputListener {
        fun onInputComplete(code: String)
    }

    val editText: EditText
    private val boxes = ArrayList<TextView>()
    private val codeLength: Int
    private val isPassword: Boolean
    private var listener: InputListener? = null

    init {
        // Attribute values are read by their position in this array: 0 is maxLength and 1 is
        // inputType.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.maxLength, android.R.attr.inputType)
        )
        try {
            codeLength = typedArray.getInt(0, 4)
            val inputType = typedArray.getInt(1, InputType.TYPE_CLASS_NUMBER)
            // Only the variation bits are compared, so numberPassword masks the digits.
            // textPassword has a different variation and shows plain digits.
            isPassword = (inputType and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_NUMBER_VARIATION_PASSWORD
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            typedArray.recycle()
        }

        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER
        // Each box is 44dp square; at density 2 that is 88px after rounding.
        val size = dp(44f)
        for (i in 0 until codeLength) {
            val box = TextView(context)
            box.gravity = Gravity.CENTER
            box.setTextColor(Color.parseColor("#222222"))
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            box.background = GradientDrawable().apply {
                setColor(Color.parseColor("#F2F2F2"))
                cornerRadius = dp(4f).toFloat()
            }
            val params = LinearLayout.LayoutParams(size, size)
            params.setMargins(dp(6f), 0, dp(6f), 0)
            row.addView(box, params)
            boxes.add(box)
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        editText = EditText(context)
        // The hidden field is always a plain number field. Masking is done only by the boxes,
        // whatever inputType the XML gave.
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        // Input is capped at codeLength, so a longer paste is cut to fit the boxes.
        editText.filters = arrayOf(InputFilter.LengthFilter(codeLength))
        editText.background = null
        // Transparent text, no background, no cursor and no long-click leave only the boxes
        // visible.
        editText.setTextColor(Color.TRANSPARENT)
        editText.isCursorVisible = false
        editText.isLongClickable = false
        // The field covers the boxes at their height, so a tap anywhere on the row focuses it.
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, size))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val code = s.toString()
                for (i in boxes.indices) {
                    // With 4 boxes and code "12", the boxes read "1", "2", "" and "". With a
                    // password they read "●", "●", "" and "".
                    boxes[i].text = if (i < code.length) {
                        if (isPassword) "●" else code[i].toString()
                    } else ""
                }
                // This fires each time the text becomes full again, so deleting a digit and
                // retyping it fires again.
                if (code.length == codeLength) {
                    listener?.onInputComplete(code)
                }
            }
        })
    }

    fun setListener(listener: InputListener) {
        this.listener = listener
    }

    /** Empties every box for a new entry. */
    fun clearInput() {
        // setText runs the watcher, which also blanks the boxes.
        editText.setText("")
    }

    private fun dp(value: Float): Int {
        return (value * resources.displayMetrics.density + 0.5f).toInt()
    }
}
