package com.valneria.monkey.platform

import android.content.Context
import android.view.View
import android.widget.Toast

/**
 * This is attached to the dialog's close button. The toast uses the context supplied by the
 * caller.
 */
object CloseToastListener : j.d.a.g.i_2 {
    override fun a(context: Context, view: View) {
        Toast.makeText(context, "点击关闭", Toast.LENGTH_SHORT).show()
    }
}
