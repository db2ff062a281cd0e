/*
 * Shows a centered update prompt with the version and release notes from a VersionEntity and
 * carries it through a download. Tapping update swaps the buttons for a progress bar and calls
 * listener with this popup. The caller then feeds values into updateProgress and, if the download
 * fails, calls updateFail to bring the update button back. A forced update, marked by is_forced
 * equal to "1", keeps cancel and close hidden throughout.
 */
package com.valneria.monkey.home.views

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.valneria.monkey.splash.entity.VersionEntity
import com.lxj.xpopup.core.CenterPopupView
import com.valneria.monkey.R
import kotlinx.android.synthetic.main.window_update.view.*

class UpdateWindow(mContext: Context, val versionEntity: VersionEntity, val listener: (updateWindow: UpdateWindow) -> Unit) : CenterPopupView(mContext) {


    // Restores the update button so the user can retry. Cancel and close reappear only when the
    // update is not forced, matching the rule applied in initPopupContent.
    fun updateFail() {
        centerPopupContainer.progressBar.visibility = View.GONE
        centerPopupContainer.tv_update.visibility = View.VISIBLE
        //如果不是强制更新
        if (versionEntity.app.is_forced != "1") {
            centerPopupContainer.tv_cancel.visibility = View.VISIBLE
            centerPopupContainer.iv_close.visibility = View.VISIBLE
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.window_update
    }

    override fun initPopupContent() {
        super.initPopupContent()
        initListener()

        //是否强制
        if (versionEntity.app.is_forced == "1") {
            centerPopupContainer.tv_cancel.visibility = View.GONE
            centerPopupContainer.iv_close.visibility = View.GONE
        }
        // A version of 2.3.1 shows as v2.3.1. An empty or null description hides the notes view
        // instead of showing blank text.
        centerPopupContainer.tv_version_code.text = "v${versionEntity.app.version}"
        if (TextUtils.isEmpty(versionEntity.app.description)) {
            centerPopupContainer.desc.visibility = View.GONE
        } else {
            centerPopupContainer.desc.text = versionEntity.app.description
        }
    }

    private fun initListener() {
        centerPopupContainer.tv_cancel.setOnClickListener {
            dismiss()
        }

        centerPopupContainer.iv_close.setOnClickListener {
            dismiss()
        }

        // Hides cancel and close while the download runs, so even an optional update cannot be
        // dismissed until updateFail restores them.
        centerPopupContainer.tv_update.setOnClickListener {
            centerPopupContainer.progressBar.visibility = View.VISIBLE
            centerPopupContainer.tv_update.visibility = View.GONE
            centerPopupContainer.tv_cancel.visibility = View.GONE
            centerPopupContainer.iv_close.visibility = View.GONE
            listener(this)
        }

    }

    fun updateProgress(progress: Int) {
        centerPopupContainer.progressBar.progress = progress
    }
}
