/*
 * Wraps an inner text field taken from an inflated layout. The constructor copies hint, input type
 * and max length from the XML attributes. When the input type is a password type, it sets up the
 * show/hide box. It then hooks text and focus changes to updateClearIcon. The inner field's focus
 * listener belongs to this class, so setOnFocusChangeListener only stores the caller's listener.
 * The internal listener forwards every focus change to it after updating the icon.
 */
package com.valneria.fw.widgets

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.valneria.fw.R

/**
 * 输入框 (layout_custom_edit_text): a text field with a clear icon (shown while focused and not
 * empty) and, for password input, a check box that shows or hides the text. Takes android:hint,
 * android:inputType and android:maxLength from the layout.
 */
class CustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val editText: EditText
    private val clearIcon: ImageView
    private val checkBox: CheckBox
    /**
     * Caller's focus listener; it is called from the inner field's listener, after the clear icon
     * has been updated.
     */
    private var externalFocusListener: OnFocusChangeListener? = null

    init {
        // attachToRoot is false, so the inflated root itself is returned and added on the next
        // lines; the three child ids must exist in it or the !! below throws.
        val content = LayoutInflater.from(context).inflate(R.layout.layout_custom_edit_text, this, false)
        // Plain inflation: the data-binding tag of the layout's root is not needed here.
        content.tag = null
        addView(content)
        editText = content.findViewById<EditText>(R.id.edit_text)!!
        clearIcon = content.findViewById<ImageView>(R.id.iv_clear)!!
        checkBox = content.findViewById<CheckBox>(R.id.check_box)!!

        // The indices read below follow this array order: 0 is hint, 1 is inputType, 2 is
        // maxLength.
        val a = context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.hint, android.R.attr.inputType, android.R.attr.maxLength)
        )
        try {
            editText.hint = a.getText(0)
            if (a.hasValue(1)) {
                // Set only when the attribute is present, so otherwise the inner field keeps the
                // input type its own layout gives it.
                editText.inputType = a.getInt(1, InputType.TYPE_CLASS_TEXT)
            }
            if (a.hasValue(2)) {
                // Replaces any existing filters with a single length filter; maxLength 11, for
                // example, caps the text at 11 characters.
                editText.filters = arrayOf(InputFilter.LengthFilter(a.getInt(2, 0)))
            }
        } finally {
            a.recycle()
        }

        // Runs after inputType has been applied, so a password type from the XML turns on the
        // toggle and starts the text masked.
        if (isPassword(editText.inputType)) {
            checkBox.visibility = View.VISIBLE
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            checkBox.setOnCheckedChangeListener { _, checked ->
                editText.transformationMethod = if (checked) {
                    HideReturnsTransformationMethod.getInstance()
                } else {
                    PasswordTransformationMethod.getInstance()
                }
                // Puts the cursor back at the end of the text after the transformation changes.
                editText.setSelection(editText.text.length)
            }
        }

        clearIcon.setOnClickListener { editText.setText("") }
        // Goes through the public helper, so watchers that callers add later run after this one.
        addTextChangedListener { updateClearIcon() }
        editText.setOnFocusChangeListener { view, hasFocus ->
            updateClearIcon()
            externalFocusListener?.onFocusChange(view, hasFocus)
        }
    }

    /** Calls block with the new text after every change. */
    fun addTextChangedListener(block: (Editable) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                block(s)
            }
        })
    }

    /** The listener follows the focus of the text field. */
    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        // Does not call super: the frame itself gets no listener, and l hears only the inner
        // field's focus changes.
        externalFocusListener = l
    }

    private fun updateClearIcon() {
        clearIcon.visibility =
            if (editText.hasFocus() && editText.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun isPassword(inputType: Int): Boolean {
        // Splits the class from the variation. For example, 0x81 is TYPE_CLASS_TEXT plus
        // TYPE_TEXT_VARIATION_PASSWORD and gives true, 0x12 is number class plus number password
        // and gives true, and 0x21 is email text and gives false.
        val inputClass = inputType and InputType.TYPE_MASK_CLASS
        val variation = inputType and InputType.TYPE_MASK_VARIATION
        return if (inputClass == InputType.TYPE_CLASS_NUMBER) {
            variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD
        } else {
            inputClass == InputType.TYPE_CLASS_TEXT &&
                    (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                            variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        }
    }
}
