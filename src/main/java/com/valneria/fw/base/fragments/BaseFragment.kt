/*
 * Base fragment that inflates a data-binding layout from getLayoutId and lazily resolves its VM
 * from the subclass's second type argument. Lifecycle callbacks tie other work to the fragment: an
 * RxJava CompositeDisposable for each view, EventBus registration and MobclickAgent page tracking.
 * onViewCreated calls bindListeners, then sets an optional transparent status bar, then calls
 * initial, so listeners are bound before initial runs. setUserVisibleHint turns visibility hints
 * into onFragmentVisibleChange calls, and the loading helpers share one lazily built popup.
 */
package com.valneria.fw.base.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.model.EventMessage
import app.util.ApplicationManager
import app.util.TypeArgumentUtil
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.impl.LoadingPopupView
import com.umeng.analytics.MobclickAgent
import io.reactivex.disposables.CompositeDisposable
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 说明 Fragment基类
 *
 */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {

    /**
     * Set in onAttach and null before attach; the loading popup is built from it.
     */
    protected var mContext: Context? = null

    private var hasCreateView = false
    /**
     * The last visibility that was reported, so a hide is reported only after a show.
     */
    private var isFragmentVisible = false

    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: B
    protected var mCompositeDisposable: CompositeDisposable? = null

    /**
     * Used as the page name for MobclickAgent; canonicalName is null for anonymous and local
     * classes.
     */
    protected val TAG: String? = javaClass.canonicalName

    //因为这里运行VM的类型是泛型，所以这里要这样做。
    protected val mViewModel: VM by lazy {
        // Reads type argument 1 (VM) from javaClass.genericSuperclass, the direct superclass of
        // the concrete fragment. get() keeps the instance in this fragment's ViewModelStore, so
        // it is retained across recreation and cleared with the store.
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(ApplicationManager.getManager().getApplication()))
            .get(
                TypeArgumentUtil.getTypeArgument<VM>(
                    javaClass.genericSuperclass,
                    1
                )
            )
    }

    /**
     * 说明：初始化xml中的Layout
     */
    protected abstract fun getLayoutId(): Int

    /**
     * Does nothing when the fragment has no activity.
     */
    protected fun jumpActivityThenKill(clazz: Class<*>) {
        val activity = activity
        activity?.startActivity(Intent(activity, clazz))
        activity?.finish()
    }

    /**
     * 需要全屏（沉浸）显示，子类重写这个方法，返回true
     */
    open fun isTransparentStatusBar(): Boolean {
        return false
    }

    open fun bindListeners() {
        //需要的话，由子类实现。
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasCreateView = false
        isFragmentVisible = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root itself; !! throws
        // if the layout is not a data-binding layout.
        mBinding = DataBindingUtil.inflate<B>(inflater, getLayoutId(), container, false)!!
        // Each new view gets a new container; the previous one is cleared before it is replaced.
        mCompositeDisposable?.clear()
        mCompositeDisposable = CompositeDisposable()
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every subscription added for the current view; the size check skips an
        // empty container.
        if (mCompositeDisposable != null) {
            if (0 < mCompositeDisposable!!.size()) {
                mCompositeDisposable!!.clear()
            }
        }
        // Registration lasts from onStart until here, so events still arrive while the fragment is
        // stopped; the isRegistered check in onStart stops a second register when onStart runs
        // again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(this.TAG)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(this.TAG)
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: EventMessage?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindListeners()

        if (isTransparentStatusBar()) {
            ImmersionBar.with(this).transparentStatusBar().init()
        }

        initial()
    }


    /**
     * A true hint reports visible every time; a false hint reports hidden only when the last
     * report was visible. For example, false, true, true, false reports visible, visible, hidden.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        hasCreateView = true
        //判断fragment显示或隐藏
        if (isVisibleToUser) {
            onFragmentVisibleChange(true)
            isFragmentVisible = true
            return
        }
        if (isFragmentVisible) {
            onFragmentVisibleChange(false)
            isFragmentVisible = false
        }
    }

    protected fun jumpActivityThenKill(intent: Intent) {
        val activity = activity
        activity?.startActivity(intent)
        activity?.finish()
    }

    protected fun jumpActivity(clazz: Class<*>) {
        activity?.startActivity(Intent(context, clazz))
    }

    protected fun jumpActivity(intent: Intent) {
        activity?.startActivity(intent)
    }

    protected fun jumpActivityForResult(clazz: Class<*>, requestCode: Int) {
        val intent = Intent(activity, clazz)
        jumpActivityForResult(intent, requestCode)
    }

    protected fun jumpActivityForResult(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }

    /**
     * Built on first use from mContext, so it must not be used before onAttach.
     */
    private val mLoadingDialog: LoadingPopupView by lazy { XPopup.Builder(mContext).asLoading() }

    /**
     * 显示等待框
     *
     * @param message
     */
    protected fun showLoading(message: String?) {
        // Does nothing when the popup is already showing; with a null or empty message the popup
        // keeps whatever title it had before.
        if (!mLoadingDialog.isShown) {
            if (TextUtils.isEmpty(message)) {
                mLoadingDialog.show()
            } else {
                mLoadingDialog.setTitle(message).show()
            }
        }
    }

    protected fun showLoading() {
        showLoading(null)
    }

    protected fun dismissLoading() {
        // Skips dismiss when the popup is not showing, so calling this twice does nothing the
        // second time.
        if (mLoadingDialog.isShown) {
            mLoadingDialog.dismiss()
        }
    }


    open fun onFragmentVisibleChange(isVisible: Boolean) {}

    protected open fun initial() {}
}
