/*
 * Shows a web page in a WebView from the com.tencent.smtt SDK, with a title and URL taken from the
 * launch intent that start builds. initial reads both extras, configures the view's settings,
 * installs a client that keeps link navigation in the same view and a chrome client that drives
 * the progress bar, then loads the URL. Back presses walk the page history before closing the
 * activity, and onDestroy releases the WebView.
 */
package com.valneria.fw.base.activities

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import com.valneria.fw.R
import com.valneria.fw.base.vm.BaseViewModel
import app.databinding2.ActivityWebviewBinding
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class WebViewActivity : BaseAppCompatActivity<ActivityWebviewBinding, BaseViewModel>() {

    /**
     * Title text from the "data" extra; when it is null the title is left as it was.
     */
    private var mName: String? = null

    private var mUrl: String? = null

    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun initial() {
        super.initial()

        mName = intent.getStringExtra("data")
        mName?.let { setTitleText(it) }
        mUrl = intent.getStringExtra("url")

        // Turns on JavaScript and DOM storage and an app cache kept in the app's cache directory,
        // with its size limit set to the largest Long; every findViewById call here uses !!, so a
        // layout without R.id.webView throws.
        findViewById<WebView>(R.id.webView)!!.settings.apply {
            allowContentAccess = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS//窄
            setSupportZoom(true) //支持缩放
            builtInZoomControls = true //设置内置的缩放控件
            useWideViewPort = true
            setSupportMultipleWindows(false) //多窗口
            setAppCacheEnabled(true) //是否使用缓存
            domStorageEnabled = true //开启DOM storage API 功能
            javaScriptEnabled = true //开启JavaScript
            setAppCacheMaxSize(java.lang.Long.MAX_VALUE) // 缓存大小
            setAppCachePath(applicationContext.cacheDir.absolutePath)//设置缓存路径
            pluginState = WebSettings.PluginState.ON_DEMAND
        }
        // Without this client, a clicked link would not be routed through the loadUrl call in
        // UrlLoadingWebViewClient.
        findViewById<WebView>(R.id.webView)!!.webViewClient = UrlLoadingWebViewClient()

        // 进度条监听
        findViewById<WebView>(R.id.webView)!!.webChromeClient = object : WebChromeClient() {
            // For a progress below 100 the bar is shown and set to that value (for example 40
            // shows it at 40); at 100 or more it is hidden.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // 加载完成
                if (newProgress >= 100) {
                    findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.GONE
                } else {
                    // 显示
                    findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.VISIBLE
                    // 改变进度
                    findViewById<ProgressBar>(R.id.progressBar)!!.progress = newProgress
                }
            }
        }
        // A null "url" extra loads nothing, so the view stays blank.
        mUrl?.let { findViewById<WebView>(R.id.webView)!!.loadUrl(it) }
    }

    override fun onBackPressed() {
        // Steps back through this page's history first; the activity closes only when there is no
        // earlier page.
        if (findViewById<WebView>(R.id.webView)!!.canGoBack()) {
            findViewById<WebView>(R.id.webView)!!.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, and the ?. call skips destroy when the view is not found.
        findViewById<WebView>(R.id.webView)?.destroy()
    }

    /**
     * 让链接在本WebView中打开
     */
    class UrlLoadingWebViewClient : WebViewClient() {
        /**
         * Loads the new URL into the same view and returns true, so the WebView does not go on to
         * handle the load itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    companion object {
        /**
         * With a null context nothing starts; null data or url become missing extras, so the title
         * stays unchanged and no page loads.
         */
        fun start(context: Context?, data: String?, url: String?) {
            if (null != context) {
                context.startActivity(Intent(context, WebViewActivity::class.java)
                    .putExtra("data", data)
                    .putExtra("url", url))
            }
        }
    }
}
