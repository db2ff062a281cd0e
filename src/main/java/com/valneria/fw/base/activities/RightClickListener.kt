/*
 * Wraps a no-argument lambda as a click listener; setRightListener uses it.
 */
package com.valneria.fw.base.activities

import android.view.View

internal class RightClickListener(val l:()->Unit): View.OnClickListener{
    override fun onClick(v: View?) {
        l()
    }
}
