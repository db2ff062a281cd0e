/*
 * Builds ShanYanUIConfig objects for the Shanyan one-key-login page in four variants.
 * buildQuickLoginConfig inflates title, mobile-number, dialog and other-login layouts, gives them
 * RelativeLayout params, wires their click handlers through the two private helpers and passes
 * them into the builder. buildDialogConfig creates its close button, divider and text views in
 * code. buildSimpleLoginConfig and buildOtherLoginConfig pass only literal or screen-derived
 * values. Each method runs one Builder chain ending in a() and returns a new config, so every call
 * gets new views; pixel sizes come from ScreenUtils.
 */
package com.valneria.monkey.platform

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.valneria.monkey.R

// 闪验一键登录授权页的界面配置
object QuickLoginUiConfig {

    /**
     * Each inflated root is cast to RelativeLayout, so all four layout files need a RelativeLayout
     * root, or the matching cast throws ClassCastException.
     */
    fun buildQuickLoginConfig(context: Context): ShanYanUIConfig {
        //布局1-自定义头部布局的layout
        val titleInflate: View = LayoutInflater.from(context)
                .inflate(R.layout.layout_quick_login_title, null)
        // Inflating with a null parent leaves the root without LayoutParams from its XML layout_
        // attributes. No params are set on the title here, while the other three layouts get
        // explicit params below.
        val titleLayout = titleInflate as RelativeLayout
        //设置返回和关闭的点击事件
        setTitleClickListeners(titleLayout)

        val mobileNumInflate: View = LayoutInflater.from(context)
                .inflate(R.layout.layout_quick_login_mobile, null)
        val mobileNumLayout = mobileNumInflate as RelativeLayout
        val mobileNumLayoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        // setMargins takes left, top, right and bottom, so this is a bottom margin of
        // dipToPx(417f), counted up from the parent's bottom edge by the ALIGN_PARENT_BOTTOM rule.
        mobileNumLayoutParams.setMargins(0, 0, 0, ScreenUtils.dipToPx(context, 417f))
        val width = ScreenUtils.getScreenShortSide(context, false)
        // The width is the short screen side minus 50 dp; if getScreenShortSide returns 1080 and
        // dipToPx(50f) returns 150, the width is 930 px.
        mobileNumLayoutParams.width = width - ScreenUtils.dipToPx(context, 50f)
        mobileNumLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        mobileNumLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        mobileNumLayout.layoutParams = mobileNumLayoutParams

        //布局3-弹框样式
        val dialogLayoutInflate: View = LayoutInflater.from(context)
                .inflate(R.layout.layout_quick_login_dialog, null)
        val dialogRelativeLayout = dialogLayoutInflate as RelativeLayout

        val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        dialogRelativeLayout.layoutParams = layoutParams
        // Fills the parent on both axes but starts GONE, so it neither draws nor takes space until
        // its visibility changes.
        dialogRelativeLayout.visibility = View.GONE

        //布局4-弹框底部其他方式登入与图标样式
        val otherloginInflate: View = LayoutInflater.from(context)
                .inflate(R.layout.layout_other_login, null)
        val otherLoginLayout = otherloginInflate as RelativeLayout
        val otherLoginLayoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        otherLoginLayoutParams.setMargins(0, 0, 0, ScreenUtils.dipToPx(context, 40f))
        otherLoginLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        otherLoginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        otherLoginLayout.layoutParams = otherLoginLayoutParams

        // Looks up login_wechat, login_qq and login_sina in this layout; a missing id throws
        // NullPointerException from !!.
        bindOtherLoginIcons(context, otherLoginLayout)

        // Overloads are picked by argument type, so repeated names such as d("") and d(Drawable),
        // or h(108) and h(false), are separate calls. g gets the true-variant short side minus 40;
        // a short side of 360 gives 320. The three custom views go in with null where
        // buildDialogConfig passes CloseToastListener; their clicks come from listeners set
        // directly on their child views.
        val config = ShanYanUIConfig.Builder()
                .a("fade_in", "fade_out")
                .m(Color.parseColor("#ffffff"))
                .d("")

                .r(Gravity.CENTER)
                .n(Gravity.CENTER)
                .a(true)
                .p(10)

                .e(ContextCompat.getDrawable(context, R.drawable.ic_page_close))


                .d(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))

                .l(69)
                .h(108)
                .k(70)
                .h(false)
                .a(0f)

                .e(false)

                .y(false)
                .z(ContextCompat.getColor(context, R.color.color333333))
                .v(417)
                .A(15)
                .u(50)
                .w(150)

                .c("一键登录")
                .e(ContextCompat.getColor(context, R.color.white))
                .c(ContextCompat.getDrawable(context, R.drawable.common_button_selector))
                .f(15)
                .a(40)
                .b(348)
                .g(ScreenUtils.getScreenShortSide(context, true) - 40)

                //授权页协议相关配置
                .b("闪验用户协议",
                        "https://api.253.com/api_doc/yin-si-zheng-ce/wei-hu-wang-luo-an-quan-sheng-ming.html")
                .d("闪验隐私政策",
                        "https://api.253.com/api_doc/yin-si-zheng-ce/ge-ren-xin-xi-bao-hu-sheng-ming.html")
                .a(ContextCompat.getColor(context, R.color.color666666),
                        ContextCompat.getColor(context, R.color.colorAccent))

                .a("同意", "和", "、", "、", "并授权哇哦获取手机号")

                .J(300)
                .s(true)
                .M(12)
                .K(18)
                .w(true)


                .a(0, 0, 0, 15)
                .b(dialogRelativeLayout)
                .a(titleLayout, false, false, null)

                .a(mobileNumLayout, false, false, null)
                .a(otherLoginLayout, false, false, null)
                .a()
        // Each call creates new WeChat, QQ and Sina listeners that hold this context; only the
        // back and close listeners are shared objects.
        return config
    }

    /**
     * Builds the config from literals and Color values alone: no custom views, listeners or screen
     * measurements, so the builder chain never reads the nullable context.
     */
    fun buildSimpleLoginConfig(context: Context?): ShanYanUIConfig {
        LayoutInflater.from(context)
        val config = ShanYanUIConfig.Builder()
                .a("shanyan_demo_fade_in_anim", "shanyan_dmeo_fade_out_anim")

                .m(Color.parseColor("#ffffff"))
                .d("")

                .s(-16250872)
                .r(35)
                .n(35)
                .a(0f)
                .e(true)
                .h(true)

                .z(Color.WHITE)
                .v(200)
                .A(18)
                .u(50)

                .c("本机号码一键登录")
                .e(Color.WHITE)
                .b(130)
                .f(15)
                .g(330)
                .a(45)

                //授权页协议相关配置
                .b("闪验用户协议",
                        "https://api.253.com/api_doc/yin-si-zheng-ce/wei-hu-wang-luo-an-quan-sheng-ming.html")
                .d("闪验隐私政策",
                        "https://api.253.com/api_doc/yin-si-zheng-ce/ge-ren-xin-xi-bao-hu-sheng-ming.html")
                .a(Color.parseColor("#ffffff"), Color.parseColor("#60C4FC"))

                .J(20)
                .M(10)
                .a(10, 5, 10, 5)
                .s(true)
                .w(true)
                .R(Color.parseColor("#ffffff"))
                .a()
        return config
    }

    fun buildOtherLoginConfig(context: Context?): ShanYanUIConfig {

        val mContextTv = TextView(context)
        mContextTv.text = "其他方式登录"
        mContextTv.setTextColor(-12959668)
        mContextTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        val mContextTvParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        mContextTvParams.setMargins(0, ScreenUtils.dipToPx(context, 230f), 0, 0)
        mContextTvParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        mContextTv.layoutParams = mContextTvParams


        LayoutInflater.from(context)

        LayoutInflater.from(context)
        // The only value in this chain computed at run time is getScreenShortSide(context, true)
        // minus 66, the second argument of the first call; a short side of 360 gives 294.
        val oauthPageConfig = ShanYanUIConfig.Builder()
                .a(true, ScreenUtils.getScreenShortSide(context, true) - 66, 400, 0, 0, false)
                .a(0.6f)
                .m(Color.parseColor("#ffffff"))
                .d("")
                .s(-16250872)
                .r(25)
                .n(25)
                .o(15)
                .l(108)
                .h(45)
                .k(25)
                .h(false)
                .z(-13009927)
                .x(74)
                .A(18)
                .c("本机号码一键登录")
                .e(Color.WHITE)
                .d(140)
                .f(15)
                .g(250)
                .a(40)

                .b("闪验用户协议",
                        "https://api.253.com/api_doc/yin-si-zheng-ce/wei-hu-wang-luo-an-quan-sheng-ming.html")
                .d("闪验隐私政策",
                        "https://api.253.com/api_doc/yin-si-zheng-ce/ge-ren-xin-xi-bao-hu-sheng-ming.html")
                .a(-10066330, -16742960)
                .J(20)
                .s(true)
                .W(-6710887)
                .V(104)
                .X(9)
                .a()
        return oauthPageConfig
    }

    /**
     * Builds its views in code instead of inflating XML: a 20 dp close button in the top-right
     * corner, a centered caption, a 1 dp divider and a left-aligned line of text. The close
     * button, divider and text are passed to the builder, and only the button gets a listener.
     */
    fun buildDialogConfig(context: Context): ShanYanUIConfig {

        //返回按钮
        val mCloseBtn = Button(context)
        // The drawable is found by name at run time; if it is missing, getIdentifier returns 0 and
        // setBackgroundResource(0) leaves the button with no background instead of failing.
        mCloseBtn.setBackgroundResource(context.resources.getIdentifier("shanyan_demo_return_bg", "drawable", context.packageName))
        val mCloseBtnParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        // Places the button 15 dp down from the top and 15 dp in from the right edge set by
        // ALIGN_PARENT_RIGHT; the width and height below replace WRAP_CONTENT with 20 dp each.
        mCloseBtnParams.setMargins(0, ScreenUtils.dipToPx(context, 15f), ScreenUtils.dipToPx(context, 15f), 0)
        mCloseBtnParams.width = ScreenUtils.dipToPx(context, 20f)
        mCloseBtnParams.height = ScreenUtils.dipToPx(context, 20f)
        mCloseBtnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        mCloseBtn.layoutParams = mCloseBtnParams

        //标题
        val mContextTv = TextView(context)
        mContextTv.text = "其他方式登录"
        mContextTv.setTextColor(-12959668)
        mContextTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        val mContextTvParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        mContextTvParams.setMargins(0, ScreenUtils.dipToPx(context, 175f), 0, 0)
        mContextTvParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        mContextTv.layoutParams = mContextTvParams

        //灰色线条
        val mLine = View(context)
        mLine.setBackgroundColor(-1513240)
        val mLineParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils.dipToPx(context, 1f))
        // With no alignment rule, the 44 dp top margin is measured from the parent's top, and the
        // 1 dp height comes from the params constructor.
        mLineParams.setMargins(0, ScreenUtils.dipToPx(context, 44f), 0, 0)
        mLine.layoutParams = mLineParams

        //中部文本
        val mLogTextTV = TextView(context)
        mLogTextTV.text = "使用该手机号登录"
        mLogTextTV.setTextColor(-14798471)
        mLogTextTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        val mLogTextTVParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        mLogTextTVParams.setMargins(ScreenUtils.dipToPx(context, 15f), ScreenUtils.dipToPx(context, 65f), 0, 0)
        mLogTextTVParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        mLogTextTV.layoutParams = mLogTextTVParams

        LayoutInflater.from(context)
        // The first call gets fixed values 460 and 240, where buildOtherLoginConfig computes its
        // second argument from the screen.
        val oauthPageConfig = ShanYanUIConfig.Builder()
                .a(true, 460, 240, 0, 0, false)
                .a(0.6f)
                .m(Color.parseColor("#ffffff"))
                .d("")
                .s(-16250872)
                .i(false)
                .a(true)
                .i(true)
                .l(108)
                .h(36)
                .k(5)
                .j(15)
                .h(false)
                .z(-13421773)
                .x(100)
                .A(18)
                .y(120)
                .w(15)
                .c("本机号码一键登录")
                .e(Color.WHITE)
                .d(93)
                .f(15)
                .g(150)
                .a(45)
                .b("闪验用户协议",
                        "https://api.253.com/api_doc/yin-si-zheng-ce/wei-hu-wang-luo-an-quan-sheng-ming.html")
                .d("闪验隐私政策",
                        "https://api.253.com/api_doc/yin-si-zheng-ce/ge-ren-xin-xi-bao-hu-sheng-ming.html")
                .L(156)
                .r(true)
                .W(-6710887)
                .V(40)
                .X(9)
                .w(true)
                .u(true)
                .a(mCloseBtn, true, false, CloseToastListener)
                .a(mLine, false, false, null)
                .a(mLogTextTV, false, false, null)
                .a()
        // CloseToastListener, attached to the close button, only shows a toast and does not itself
        // finish the authorization page.
        return oauthPageConfig
    }

    /**
     * Back runs BackClickListener, which also finishes LoginActivity, and close runs
     * CloseClickListener, which closes only the authorization page. Both ids must exist in
     * layout_quick_login_title, or !! throws NullPointerException.
     */
    private fun setTitleClickListeners(titleLayout: RelativeLayout) {
        val back = titleLayout.findViewById<View>(R.id.text_back)!!
        back.setOnClickListener(BackClickListener)
        val close = titleLayout.findViewById<View>(R.id.text_right)!!
        close.setOnClickListener(CloseClickListener)
    }

    /**
     * Each icon gets a new listener holding this context, which starts LoginActivity with type "0"
     * for WeChat, "1" for QQ and "2" for Sina.
     */
    private fun bindOtherLoginIcons(context: Context, otherLoginLayout: RelativeLayout) {
        val login_wechat = otherLoginLayout.findViewById<ImageView>(R.id.login_wechat)!!
        val login_qq = otherLoginLayout.findViewById<ImageView>(R.id.login_qq)!!
        val login_sina = otherLoginLayout.findViewById<ImageView>(R.id.login_sina)!!
        login_wechat.setOnClickListener(WechatLoginListener(context))
        login_qq.setOnClickListener(QqLoginListener(context))
        login_sina.setOnClickListener(SinaLoginListener(context))
    }
}
