package app.util

import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast

object ToastUtil {
    @JvmStatic
    fun showToast(desc: String?) {
        // Null or empty text shows no toast.
        if (TextUtils.isEmpty(desc)) {
            return
        }
        // Uses the most recently added tracked activity as the context.
        Toast.makeText(ActivityStack.getTopActivity(), desc, Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        }.show()
    }
}
