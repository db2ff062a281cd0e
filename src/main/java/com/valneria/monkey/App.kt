/*
 * Application subclass that publishes itself through a static accessor and, in onCreate, runs
 * one-time setup of logging, the Retrofit base URL, several SDKs and SmartRefreshLayout defaults.
 * It then reads the install channel and stores it in KvStore under "channel".
 */
package com.valneria.monkey

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.multidex.MultiDexApplication
import com.bun.miitmdid.core.JLibrary
import com.valneria.fw.common.utils.app.AppHolder
import app.cache.KvStore
import com.valneria.fw.network.core.RetrofitManager
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.meituan.android.walle.WalleChannelReader
import com.mob.MobSDK
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.valneria.monkey.R

class App : MultiDexApplication() {
	companion object {
		private var instance: App? = null

		/**
		 * Throws a NullPointerException if called before onCreate has assigned instance.
		 */
		fun getApp(): App {
			return instance!!
		}
	}

	override fun onCreate() {
		super.onCreate()
		// Assigned before the setup calls so that code run during them can already reach getApp.
		instance = this
		AppHolder.init(this)
		Logger.addLogAdapter(AndroidLogAdapter())
		// Base URL comes from a JVM system property, with the literal here as the fallback when it
		// is unset.
		RetrofitManager.instance.initial(System.getProperty("app.apiBaseUrl", "https://api.service.example/")!!)
		JLibrary.InitEntry(this)
		MobSDK.init(this)
		// Init runs asynchronously and its status is dropped, so a failed init is not reported
		// here.
		OneKeyLoginManager.getInstance().init(this, "YOUR_SHANYAN_APP_ID", object : InitListener {
			override fun getInitStatus(code: Int, msg: String?) {
				// The result is ignored
			}
		})
		initialRefresh()
		// Walle returns null when the package carries no channel, so putStringOrNull is used to
		// store that case as well.
		val channel = WalleChannelReader.getChannel(this)
		KvStore.putStringOrNull("channel", channel)
	}

	private fun initialRefresh() {
		// Every refresh layout built afterwards gets these primary colors and a MaterialHeader
		// tinted with the accent color.
		SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
			layout.setPrimaryColorsId(R.color.colorPrimaryDark, R.color.colorPrimary)
			MaterialHeader(context).setColorSchemeColors(ContextCompat.getColor(this@App, R.color.colorAccent))
		}
		//设置全局的Footer构建器
		SmartRefreshLayout.setDefaultRefreshFooterCreator(DefaultFooterCreator)
	}

	/**
	 * Creates each footer as a ClassicsFooter with its drawable size set to 20.
	 */
	private object DefaultFooterCreator : DefaultRefreshFooterCreator {
		override fun createRefreshFooter(context: Context, layout: RefreshLayout): ClassicsFooter {
			return ClassicsFooter(context).setDrawableSize(20f)
		}
	}

}
