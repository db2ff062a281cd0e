/*
 * Collects app-wide extension helpers: loading an HTML fragment into a WebView, a share sheet, a
 * payment-password popup for activities and fragments, and the clickable agreement line under a
 * registration form. A share starts in share, which opens a ShareDialog and maps the tapped
 * position to a ShareSDK platform. It then passes through doShare, which fills the share
 * parameters and attaches a listener, and ends at the top-level handler, which turns the
 * listener's numeric result into a toast. The two showPayDialog overloads build the same popup and
 * differ only in where the context comes from.
 */
package com.valneria.monkey.common

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.method.LinkMovementMethod
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.fw.widgets.ShareDialog
import com.valneria.fw.widgets.spannable.SpannableBuilder
import com.valneria.fw.widgets.spannable.SpannableLite
import com.valneria.monkey.mine.activity.AppAgreementActivity
import com.valneria.monkey.widgets.PayPasswordDialog
import com.valneria.monkey.R
import app.util.HtmlFormatter
import app.util.ToastUtil
import com.lxj.xpopup.XPopup

/**
 * Every doShare call shares this handler. The listener posts 0, 1 or 2 here instead of toasting
 * itself, so the toast runs on this handler's looper thread, and any other code is ignored.
 */
var handler: Handler = object : Handler() {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            0 ->                     //成功
                ToastUtil.showToast("onComplete")
            1 -> ToastUtil.showToast("onCancel")
            2 -> ToastUtil.showToast("onError")
        }
    }
}


/**
 * Copies the four arguments into ShareParams and replaces the platform's listener before sharing,
 * so this share's result is the one reported. The listener only forwards a code to handler.
 */
private fun doShare(platform: Platform, title: String, description: String, imageUrl: String, link: String) {
    if (platform == null) {
        return
    }
    val sp = Platform.ShareParams()
    sp.title = title
    sp.text = description
    sp.imageUrl = imageUrl
    sp.url = link
    platform.platformActionListener = object : PlatformActionListener {
        override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
            handler.sendEmptyMessage(0)
        }

        override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
            handler.sendEmptyMessage(2)
        }

        override fun onCancel(platform: Platform?, i: Int) {
            handler.sendEmptyMessage(1)
        }
    }
    platform.share(sp)
}


/**
 * Wraps the fragment through HtmlFormatter with the given margin, 10 unless passed, and loads it
 * as UTF-8 HTML with no base URL.
 */
fun WebView.loadIntroduce(data: String, margin: Int = 10) {
    loadDataWithBaseURL(null, HtmlFormatter.wrapHtml(data, margin), "text/html", "utf-8", null)
}

fun BaseAppCompatActivity<*, *>.share(title: String, description: String, imageUrl: String, link: String) {
    XPopup.Builder(this)
            .asCustom(ShareDialog(this).setOnItemClickListener { position ->
                when (position) {
                    // Positions 0 to 3 pick WeChat, WeChat Moments, QQ and QZone in that order.
                    // Any other position, such as 4, falls through to Sina Weibo.
                    0 -> {
                        val wechat = ShareSDK.getPlatform(Wechat.NAME)
                        doShare(wechat, title, description, imageUrl, link)
                    }
                    1 -> {
                        val wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME)
                        doShare(wechatMoments, title, description, imageUrl, link)
                    }
                    2 -> {
                        val qq = ShareSDK.getPlatform(QQ.NAME)
                        doShare(qq, title, description, imageUrl, link)
                    }
                    3 -> {
                        val qZone = ShareSDK.getPlatform(QZone.NAME)
                        doShare(qZone, title, description, imageUrl, link)
                    }
                    else -> {
                        val sinaWeiBo = ShareSDK.getPlatform(SinaWeibo.NAME)
                        doShare(sinaWeiBo, title, description, imageUrl, link)
                    }
                }
            }).show()

}

/**
 * Tapping outside does not close the popup, though it can be dragged. The entered string is handed
 * to onFinishListener, and autoDismiss and setting go straight to PayPasswordDialog.
 */
fun AppCompatActivity.showPayDialog(title: String? = null, autoDismiss: Boolean = true, setting: Boolean = false, onFinishListener: (String) -> Unit) {
    XPopup
            .Builder(this)
            .hasShadowBg(true)
            .enableDrag(true)
            .dismissOnTouchOutside(false)
            .asCustom(PayPasswordDialog(this)
                    .setTitle(title)
                    .isAutoDismiss(autoDismiss)
                    .isSetting(setting)
                    .setFinishListener { onFinishListener(it) }
            )
            .show()
}


fun Fragment.showPayDialog(title: String? = null, autoDismiss: Boolean = true, setting: Boolean = false, onFinishListener: (String) -> Unit) {
    // Does nothing when the fragment has no context, for example before attach or after detach, so
    // onFinishListener is never called in that case.
    context?.let {
        XPopup
                .Builder(it)
                .hasShadowBg(true)
                .enableDrag(true)
                .dismissOnTouchOutside(false)
                .asCustom(PayPasswordDialog(it)
                        .setTitle(title)
                        .isAutoDismiss(autoDismiss)
                        .isSetting(setting)
                        .setFinishListener { text -> onFinishListener(text) }
                )
                .show()
    }
}


/**
 * Builds plain lead-in text followed by a colored, clickable title. The color is resolved from the
 * receiver, while the agreement screen is started from the context argument with the extra type
 * set to 1.
 */
fun Context.registerProtocol(textView: TextView, context: Context) {
    SpannableLite.create(textView)
            .append(SpannableBuilder.create("注册即代表你同意")
                    .build()
            )
            .append(SpannableBuilder.create("《示例服务及隐私条款》")
                    .drawTextColor(ContextCompat.getColor(this, R.color.color333333))
                    .setOnClick {
                        context.startActivity(Intent(context, AppAgreementActivity::class.java).putExtra("type", 1))
                    }
                    .build()
            )
            .active()
    // Without LinkMovementMethod the TextView does not route taps to the clickable span, so the
    // setOnClick action would never fire.
    textView.movementMethod = LinkMovementMethod.getInstance()

}
