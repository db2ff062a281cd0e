/*
 * Shows short toasts centred vertically and opens or closes the soft keyboard. The Fragment and
 * show overloads all go through showToast(Context, String?). showToast(String?) uses the activity
 * most recently added to ActivityStack as its context.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtil {
    @JvmStatic
    fun showToast(desc: String?) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(desc)) {
            return
        }
        Toast.makeText(ActivityStack.getTopActivity(), desc, Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        }.show()
    }

    @JvmStatic
    fun showToast(context: Context?, desc: String?) {
        if (context == null || TextUtils.isEmpty(desc)) {
            return
        }
        Toast.makeText(context, desc, Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER_VERTICAL, 0, 0)
        }.show()
    }

    @JvmStatic
    fun showToast(fragment: Fragment, desc: String?) = showToast(fragment.context, desc)

    @JvmStatic
    fun show(context: Context?, desc: String?) = showToast(context, desc)

    @JvmStatic
    fun show(fragment: Fragment, desc: String?) = showToast(fragment.context, desc)

    /**
     * Focuses the field and opens the soft keyboard for it.
     */
    @JvmStatic
    fun showSoftInput(activity: Activity, editText: EditText) {
        editText.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideSoftInput(activity: Activity, editText: EditText) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token ties the request to the window that holds this field.
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
