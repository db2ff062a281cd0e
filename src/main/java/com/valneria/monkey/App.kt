package com.valneria.monkey

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.multidex.MultiDexApplication
import com.bun.miitmdid.core.JLibrary
import com.valneria.fw.common.utils.app.AppHolder
import com.valneria.fw.common.utils.storage.SPUtils
import com.valneria.fw.network.core.RetrofitManager
import com.logging.core.DefaultLogAdapter
import com.logging.core.LogRegistry
import com.meituan.android.walle.WalleChannelReader
import com.mob.MobSDK
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.sdk.core.SdkManager
import com.sdk.core.callback.ResultListener
import com.xiaopohou.monkey.R
import unnamed.SdkOptions

class App : MultiDexApplication() {
	companion object {
		private var instance: App? = null

		/**
		 * Throws NullPointerException if called before onCreate has run.
		 */
		fun getApp(): App {
			return instance!!
		}
	}

	override fun onCreate() {
		super.onCreate()
		// Set first so getApp() works inside the SDK setup calls below.
		instance = this
		AppHolder.init(this)
		LogRegistry.addAdapter(DefaultLogAdapter())
		RetrofitManager.instance.initial("http://api.service.example/")
		JLibrary.InitEntry(this)
		MobSDK.init(this)
		SdkManager.getInstance().init(this, SdkOptions.get(), object : ResultListener {
			override fun onResult(code: Int, msg: String?) {
				// The result is ignored
			}
		})
		initialRefresh()
		// Stores the channel read from the installed package under the "channel" key.
		val channel = WalleChannelReader.getChannel(this)
		SPUtils.save("channel", channel)
	}

	private fun initialRefresh() {
		// Runs once for each refresh layout that has no header of its own; the accent color is
		// read from the application context.
		SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
			layout.a(R.color.colorPrimaryDark, R.color.colorPrimary)
			MaterialHeader(context).setColorSchemeColors(ContextCompat.getColor(this@App, R.color.colorAccent))
		}
		//设置全局的Footer构建器
		SmartRefreshLayout.setDefaultRefreshFooterCreator(DefaultFooterCreator)
	}

	/**
	 * Holds no state, so one instance serves every refresh layout.
	 */
	private object DefaultFooterCreator : DefaultRefreshFooterCreator {
		override fun createRefreshFooter(context: Context, layout: RefreshLayout): ClassicsFooter {
			return ClassicsFooter(context).d(20f)
		}
	}

}
