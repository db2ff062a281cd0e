package com.valneria.monkey.platform

import android.view.View

/**
 * Unlike BackClickListener, this leaves LoginActivity open and only makes the shared call.
 */
object CloseClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        j.d.a.a.e().a()
    }
}
