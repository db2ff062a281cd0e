/*
 * Runs the startup screen: it asks for storage and phone-state permissions, prefetches phone info
 * for one-tap login, fetches the OAID when the store is empty, and reports client info through the
 * view model. On first launch it reports a second event and shows an information guide dialog,
 * where confirming stores the launch flag and moves on and cancelling closes the activity.
 * Otherwise it goes straight to the version check, whose observer may cache version data and then
 * calls jump, which sets the push alias for a logged-in user and hands off to HomeActivity.
 */
package com.valneria.monkey.splash

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.bun.supplier.IdSupplier
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.monkey.HomeActivity
import com.valneria.monkey.data.OaidStore
import com.valneria.monkey.user.UserSession
import com.valneria.monkey.platform.DeviceIdHelper
import com.valneria.monkey.splash.viewmodel.SplashViewModel
import com.valneria.monkey.widgets.InformationGuideDialog
import com.google.gson.Gson
import com.mob.pushsdk.MobPush
import com.valneria.monkey.R
import app.cache.KvStore
import app.util.LogUtil
import com.lxj.xpopup.XPopup

class SplashActivity : BaseAppCompatActivity<ViewDataBinding, SplashViewModel>() {
    override fun initial() {
        checkPermission()
        OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
            LogUtil.d(TAG, "闪验 code $code result $result")
        }
        if (TextUtils.isEmpty(OaidStore.oaid)) {
            // The store is written only inside the supplier callback, so the value read on the
            // next line depends on whether that callback has already run.
            getDeviceid()
        }
        mViewModel.clientInfo(KvStore.getString("channel"), OaidStore.oaid, "6", "1", UserSession.getUser())
        // Until the flag is stored as true, every launch takes this branch, so cancelling the
        // dialog brings it back on the next start.
        if (!KvStore.getBoolean("first_opened")) {
            mViewModel.clientInfo(KvStore.getString("channel"), OaidStore.oaid, "7", "6", UserSession.getUser())
            XPopup.Builder(this)
                    .asCustom(
                            InformationGuideDialog(this)
                                    .onConfirmListener {
                                        KvStore.putBoolean("first_opened", true)
                                        getVersion()
                                    }
                                    .onCancelListener {
                                        finish()
                                    })
                    .show()
        } else {
            getVersion()
        }
    }

    private fun checkPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE
            )
            // One missing permission is enough to request all three together, and the break keeps
            // the request from being sent more than once.
            for (permission in permissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(permissions, 101)
                    break
                }
            }
            true

        } else {
            false
        }
    }


    /**
     * 获取oaid
     */
    private fun getDeviceid() {
        DeviceIdHelper(object : DeviceIdHelper.IdCallback {
            override fun onIdSupplied(supplier: IdSupplier) {
                // The OAID is stored on the UI thread, whichever thread the supplier reports on.
                runOnUiThread { OaidStore.oaid = supplier.oaid }
            }
        }).initDeviceIds(this)
    }

    override fun getNavigationBarColor(): Int {
        return R.color.transparent
    }

    override fun isImmerse(): Boolean {
        return true
    }

    override fun isDarkStatusBar(): Boolean {
        return false
    }


    private fun getVersion() {
        mViewModel.getVersion().observe(this, Observer {
            if (!it.isSuccess) {
                val versionEntity = it.data
                // Dots are stripped before comparing, so 1.0.2 becomes 102 and is cached as JSON
                // under version_update, while 1.0.0 gives 100 and is not cached.
                val version: String? = versionEntity?.app?.version?.replace(".","")
                if (version!!.toInt() > 100) {
                    KvStore.putString("version_update", Gson().toJson(it.data))
                }
            }
            // Runs for every emitted result, so the app leaves the splash screen whatever the
            // version check returns.
            jump()
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    private fun jump() {
        val user = UserSession.getUser()
        if (null != user) {
            MobPush.setAlias(user.account)
        }
        jumpActivityThenKill(HomeActivity::class.java)

    }
}
