package com.valneria.fw.network.core

import app.util.ActivityStack
import app.util.LogUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs one request: load runs on an IO thread, every other block on the main thread. doWork only
 * schedules the work, so callbacks set right after it are in place when the result arrives.
 */
open class ResponseCoroutine<R> {

    private val TAG = ResponseCoroutine::class.java.canonicalName

    private var showDialog: () -> Boolean = { false }
    private var onStart: () -> Unit = {}
    private var load: (suspend () -> R)? = null
    private var onError: (Throwable) -> Unit = {}
    private var onBaseSuccess: (R) -> Unit = {}

    fun showDialog(block: () -> Boolean) {
        showDialog = block
    }

    fun onStart(block: () -> Unit) {
        onStart = block
    }

    fun load(block: suspend () -> R) {
        load = block
    }

    fun onError(block: (Throwable) -> Unit) {
        onError = block
    }

    fun onBaseSuccess(block: (R) -> Unit) {
        onBaseSuccess = block
    }

    fun handleThrowable(e: Throwable) {
        LogUtil.e(TAG, e.message)
        onError(e)
    }

    fun doWork() {
        val block = load ?: return
        scope.launch {
            // The loading popup sits on the activity that is on top when the request starts.
            var dialog: LoadingPopupView? = null
            val activity = ActivityStack.getTopActivity()
            if (activity != null && showDialog()) {
                dialog = XPopup.Builder(activity).asLoading()
                dialog.show()
            }
            onStart()
            val result = try {
                withContext(Dispatchers.IO) { block() }
            } catch (e: Exception) {
                dialog?.dismiss()
                handleThrowable(e)
                return@launch
            }
            dialog?.dismiss()
            onBaseSuccess(result)
        }
    }

    companion object {
        private val scope = MainScope()
    }
}
