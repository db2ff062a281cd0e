/*
 * Click handler that only closes the Shanyan authorization page and leaves LoginActivity open,
 * unlike BackClickListener.
 */
package com.valneria.monkey.platform

import android.view.View
import com.chuanglan.shanyan_sdk.OneKeyLoginManager

object CloseClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        OneKeyLoginManager.getInstance().finishAuthActivity()
    }
}
