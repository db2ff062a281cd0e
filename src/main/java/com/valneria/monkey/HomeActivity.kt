package com.valneria.monkey

import android.text.TextUtils
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.valneria.fw.base.activities.CommonBottomNavigationBarActivity
import com.valneria.fw.base.fragments.BaseFragment
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.monkey.home.fragments.HomeFragment
import com.valneria.monkey.home.views.UpdateWindow
import com.valneria.monkey.mine.fragments.MineFragment
import com.valneria.monkey.platform.UpdateDownloader
import com.valneria.monkey.splash.entity.VersionEntity
import com.valneria.monkey.vip.fragment.VipFragment
import com.valneria.monkey.widgets.TeenagerModeDialog
import app.cache.KvStore

/**
 * 主页: the Home, VIP and Mine tabs. Shows the update prompt the splash screen left behind, and
 * once per launch the teenager-mode notice (under the update prompt, so it is seen after it).
 */
class HomeActivity : CommonBottomNavigationBarActivity<BaseViewModel>() {

    companion object {
        /** The application the teenager-mode notice was shown in: once per launch. */
        private var teenagerNoticeShownIn: Any? = null
    }

    override fun getFragments(): Array<BaseFragment<*, *>> = arrayOf(HomeFragment(), VipFragment(), MineFragment())

    override fun getItems(): Array<BottomNavigationItem> = arrayOf(
        BottomNavigationItem(R.drawable.tab_home, "首页"),
        BottomNavigationItem(R.drawable.tab_vip, "VIP"),
        BottomNavigationItem(R.drawable.tab_mine, "我的")
    )

    override fun initial() {
        super.initial()
        if (teenagerNoticeShownIn !== application) {
            teenagerNoticeShownIn = application
            XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(TeenagerModeDialog(this)).show()
        }
        showUpdate()
    }

    /**
     * The splash screen stores the server's version under "version_update" when it is newer; the
     * prompt is shown once for it.
     */
    private fun showUpdate() {
        val json = KvStore.getString("version_update")
        if (TextUtils.isEmpty(json)) {
            return
        }
        KvStore.remove("version_update")
        val version = Gson().fromJson(json, VersionEntity::class.java) ?: return
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .asCustom(UpdateWindow(this, version) { window -> download(window, version) })
            .show()
    }

    private fun download(window: UpdateWindow, version: VersionEntity) {
        UpdateDownloader.getInstance(applicationContext)
            .download(version.app.file_url, "apk", object : UpdateDownloader.DownloadListener {
                override fun onSuccess(filename: String) {
                    runOnUiThread { window.dismiss() }
                }

                override fun onProgress(progress: Int) {
                    runOnUiThread { window.updateProgress(progress) }
                }

                override fun onError() {
                    runOnUiThread { window.updateFail() }
                }
            })
    }
}
