/*
 * Runs a QR scan through an external scanner app and shows the outcome. initial starts a scan
 * straight away and the button starts another one. startScan sends the SCAN intent only when some
 * installed activity resolves it, and otherwise shows the failure label at once. The scanner's
 * reply comes back through onActivityResult under REQUEST_SCAN, which either fills the success
 * label or shows the failure label.
 */
package com.valneria.monkey.mine.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.monkey.R

/**
 * 扫一扫: hands the scan of a QR code to a barcode-scanner app (the ZXing SCAN intent) and shows
 * the content read, or the failure when no scanner is installed or nothing was read. The button
 * scans again.
 */
class ScanActivity : BaseAppCompatActivity<ViewDataBinding, BaseViewModel>() {

    companion object {
        private const val ACTION_SCAN = "com.google.zxing.client.android.SCAN"
        private const val REQUEST_SCAN = 1001
    }

    override fun initial() {
        setTitleText("扫一扫")
        startScan()
    }

    override fun bindListeners() {
        findViewById<TextView>(R.id.btn)!!.setOnClickListener { startScan() }
    }

    private fun startScan() {
        // Both labels are hidden first, so a result from an earlier scan never stays on screen
        // while the next one runs.
        findViewById<TextView>(R.id.tv_success)!!.visibility = View.GONE
        findViewById<TextView>(R.id.tv_fail)!!.visibility = View.GONE
        val intent = Intent(ACTION_SCAN).putExtra("SCAN_MODE", "QR_CODE_MODE")
        if (intent.resolveActivity(packageManager) == null) {
            findViewById<TextView>(R.id.tv_fail)!!.visibility = View.VISIBLE
            return
        }
        jumpActivityForResult(intent, REQUEST_SCAN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Replies to any other request code are left alone, so they do not touch either label.
        if (requestCode != REQUEST_SCAN) {
            return
        }
        val content = data?.getStringExtra("SCAN_RESULT")
        // A cancelled scan, a missing data intent and an empty result string all fall to the
        // failure label.
        if (resultCode == Activity.RESULT_OK && !content.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_success)!!.run {
                visibility = View.VISIBLE
                text = content
            }
        } else {
            findViewById<TextView>(R.id.tv_fail)!!.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_scan
}
