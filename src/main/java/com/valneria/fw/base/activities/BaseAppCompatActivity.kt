/*
 * Base activity that subclasses extend with a data-binding type and a ViewModel type. onCreate
 * sets the content view through DataBinding and registers the activity in ActivityStack. Unless
 * the system toolbar is used, it then styles the system bars with ImmersionBar, and finally calls
 * initial() and bindListeners() in that order. EventBus registration happens in onStart and is
 * removed in onDestroy, or earlier when a login-expired event is handled. Helpers find the
 * title-bar views by fixed ids and set text, icons and click actions on them. A lazily built
 * loading popup is shown and dismissed on demand.
 */
package com.valneria.fw.base.activities

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valneria.fw.R
import app.cache.KvStore
import app.model.EventMessage
import app.util.ActivityStack
import app.util.ApplicationManager
import app.util.TypeArgumentUtil
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.umeng.analytics.MobclickAgent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * VM must be the last type argument of a subclass's parameterized superclass, because mViewModel
 * resolves its class from it.
 */
abstract class BaseAppCompatActivity<VB : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {
    /**
     * Set in init from the canonical class name, which is null for anonymous or local classes.
     */
    protected val TAG: String?

    open fun bindListeners() {}

    /**
     * If the layout has no text_right view, nothing happens; if that view exists but is not a
     * TextView, the cast throws.
     */
    fun setRightText(charSequence: CharSequence) {
        val rightView =
            findViewById<View>(R.id.text_right) as TextView?
        rightView?.text = charSequence
    }

    /**
     * Runs inside onCreate after the binding, mContext, bar styling and disposables are ready, and
     * before bindListeners.
     */
    open fun initial() {}
    fun setTitleText(charSequence: CharSequence) {
        val titleView =
            findViewById<View>(R.id.text_title) as TextView?
        titleView?.text = charSequence
    }

    /**
     * Finishing after starting removes this activity from the back stack, so Back does not return
     * to it.
     */
    protected fun jumpActivityThenKill(intent: Intent) {
        startActivity(intent)
        finish()
    }

    fun setLeftIcon(@DrawableRes backgroundId: Int) {

        val backView =
            findViewById<View>(R.id.text_back) as TextView?
        backView?.setBackgroundResource(backgroundId)
    }

    fun setRightIcon(@DrawableRes backgroundId: Int) {

        val rightView =
            findViewById<View>(R.id.text_right) as TextView?
        rightView?.setBackgroundResource(backgroundId)
    }

    /**
     * A color resource id, not a color value; it is only applied when useSystemToolbar() returns
     * false.
     */
    @ColorRes
    open fun getNavigationBarColor(): Int {
        return R.color.white
    }

    open fun isDarkStatusBar(): Boolean {
        return true
    }

    /**
     * Applied only when isImmerse() returns false; the same holds for isFitsSystemWindows().
     */
    @ColorRes
    open fun getStatusBarColor(): Int {
        return R.color.colorPrimaryDark
    }

    open fun isFitsSystemWindows(): Boolean {
        return true
    }

    open fun isImmerse(): Boolean {
        return false
    }

    /**
     * Returning true skips ImmersionBar entirely and shows the action bar's up arrow, which
     * onOptionsItemSelected turns into finish().
     */
    open fun useSystemToolbar(): Boolean {
        return false
    }

    fun setRightTextColor(@ColorInt color: Int) {
        val rightView =
            findViewById<View>(R.id.text_right) as TextView?
        rightView?.setTextColor(color)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding must be assigned here, before initial(), because subclasses read it there.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        ActivityStack.addActivity(this)
        mContext = this
        if (!useSystemToolbar()) {
            val immersionBar: ImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(isDarkStatusBar())
                .navigationBarColor(getNavigationBarColor())
            // In immersive mode, window fitting and status bar color are not set here, so only the
            // dark font and navigation color are applied.
            if (!isImmerse()) {
                immersionBar.fitsSystemWindows(isFitsSystemWindows())
                    .statusBarColor(getStatusBarColor())
            }
            immersionBar.init()
        } else {
            val actionBar: ActionBar? = supportActionBar
            actionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // Created before initial() so subclasses can add subscriptions during setup; onDestroy
        // clears them.
        mCompositeDisposable = CompositeDisposable()
        initial()
        bindListeners()
        // This runs after initial() and bindListeners(). It therefore replaces any click listener
        // a subclass set on text_back in either one, including a setLeftListener call made there.
        findViewById<View>(R.id.text_back)?.setOnClickListener { view -> finish() }
    }

    @LayoutRes
    abstract fun getLayoutId(): Int
    fun showLoading() {
        showLoading(null)
    }

    fun showLoading(title: String?) {
        // The isShown check stops a second show while the popup is already visible; a title is
        // only set when it is non-empty.
        if (!mLoadingDialog.isShown) {
            if (!TextUtils.isEmpty(title)) {
                mLoadingDialog.setTitle(title).show()
            } else {
                mLoadingDialog.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.finishActivity(this)
        if (mCompositeDisposable.size() > 0) {
            mCompositeDisposable.clear()
        }
        // The check is needed because the login-expired handler may already have unregistered this
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    protected fun setLeftListener(l: () -> Unit) {
        findViewById<TextView>(R.id.text_back)?.setOnClickListener(LeftClickListener(l))
    }

    /**
     * Every registered activity receives this event, and each one clears the stored user and token
     * keys. Only the activity that is on top, and is not the login screen, shows the confirm
     * dialog and then unregisters. onStart registers it again if the activity restarts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: EventMessage?) {

        // 10001: the login has expired
        if (event?.code == 10001) {
            if (EventBus.getDefault().isRegistered(this)) {
                KvStore.remove("user_cache_key")
                KvStore.remove("token")
                if (ActivityStack.isCurrentTopActivity(this)) {
                    val topActivityName = ActivityStack.getTopActivityName(this)
                    if (topActivityName != "com.valneria.monkey.login.activity.LoginActivity") {
                        XPopup.Builder(this)
                            .asConfirm("提示", "登录已过期，是否重新登录？") {
                                // The login screen is launched by an explicit component name
                                // within this package, with MAIN and LAUNCHER set, rather than by
                                // class reference.
                                val componentName = ComponentName(
                                    packageName,
                                    "com.valneria.monkey.login.activity.LoginActivity"
                                )
                                val loginIntent = Intent(Intent.ACTION_MAIN)
                                loginIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                                loginIntent.component = componentName
                                startActivity(loginIntent)
                            }
                            .show()
                        EventBus.getDefault().unregister(this)
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in onCreate when useSystemToolbar() is true.
        if (item?.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item!!)
    }

    protected fun jumpActivity(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this);
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun dismissLoading() {
        mLoadingDialog.dismiss()
    }

    protected fun jumpActivityThenKill(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
        finish()
    }

    /**
     * Reading it before onCreate throws UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: VB
        protected set
    fun setRightListener(l: () -> Unit) {
        findViewById<TextView>(R.id.text_right)?.setOnClickListener(
            RightClickListener(l)
        )
    }

    // The ViewModel class is the last type argument of the nearest parameterized superclass
    protected val mViewModel: VM by lazy {
        // Built on first access, scoped to this activity and created through the application-level
        // AndroidViewModelFactory. ViewModelProvider returns the same instance for the same class
        // across configuration changes.
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(ApplicationManager.getManager().getApplication())
        ).get(TypeArgumentUtil.getLastTypeArgument(javaClass))
    }

    protected lateinit var mCompositeDisposable: CompositeDisposable
    protected lateinit var mContext: Context
    /**
     * Built on first use by showLoading or dismissLoading, and reused for the activity's lifetime.
     */
    private val mLoadingDialog: LoadingPopupView by lazy { XPopup.Builder(this).asLoading() }

    protected fun jumpActivity(intent: Intent) {
        startActivity(intent)
    }

    protected fun jumpActivityForResult(clazz: Class<*>, requestCode: Int) {
        startActivityForResult(Intent(this, clazz), requestCode)
    }

    fun setLeftText(charSequence: CharSequence) {
        val backView =
            findViewById<View>(R.id.text_back) as TextView?
        if (backView != null) {
            // Clearing the background removes any icon set by setLeftIcon, so the text shows
            // alone.
            backView.setBackgroundResource(0)
            backView.text = charSequence
        }
    }

    protected fun jumpActivityForResult(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }

    init {
        // javaClass is the runtime subclass, so TAG names the concrete activity rather than this
        // base class.
        TAG = javaClass.getCanonicalName()
    }
}
