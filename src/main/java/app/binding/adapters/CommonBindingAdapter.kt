/*
 * Data binding adapters that set a view's top margin from a float and push nullable text into an
 * ExpandableTextView.
 */
package app.binding.adapters

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.valneria.fw.widgets.ExpandableTextView
import kotlin.jvm.JvmStatic

/**
 *
 * @description 常用 view绑定事件
 *
 */
object CommonBindingAdapter {
    /**
     * 布局设置上边距
     */
    @BindingAdapter(value = ["android:layout_marginTop"])
    @JvmStatic
    fun setLayoutMarginTop(view: View, marginTop: Float) {
        // The cast throws if the parent's layout params are not margin params.
        val params = view.getLayoutParams() as ViewGroup.MarginLayoutParams
        params.setMargins(params.leftMargin, marginTop.toInt(), params.rightMargin, params.bottomMargin)
        view.setLayoutParams(params)
    }

    /**
     * 可折叠textview
     */
    @BindingAdapter(value = ["text"])
    @JvmStatic
    fun setExpandText(textView: ExpandableTextView, str: String?) {
        // A null value leaves the previous text in place.
        if (str != null) {
            textView.setText(str)
        }
    }

}
