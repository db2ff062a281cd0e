/*
 * Shanyan custom-view callback that only shows a short toast with the fixed text 点击关闭;
 * buildDialogConfig attaches it to its close button.
 */
package com.valneria.monkey.platform

import android.content.Context
import android.view.View
import android.widget.Toast
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface

object CloseToastListener : ShanYanCustomInterface {
    override fun onClick(context: Context, view: View) {
        Toast.makeText(context, "点击关闭", Toast.LENGTH_SHORT).show()
    }
}
