/*
 * Hosts a ViewPager of fragments under a bottom navigation bar and keeps the two in step.
 * initial() styles the bar, adds tabs from getItems(), takes the pages from getFragments() and
 * hands them to FragmentAdapter. A tab tap moves the pager through onTabSelected, and a swipe
 * moves the bar through the page listener. Tab i and page i must therefore describe the same
 * screen.
 */
package com.valneria.fw.base.activities

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.valneria.fw.R
import com.valneria.fw.base.fragments.BaseFragment
import app.databinding2.ActivityCommonBottomNavigationbarBinding

open class CommonBottomNavigationBarActivity<VM : ViewModel> : BaseAppCompatActivity<ActivityCommonBottomNavigationbarBinding, VM>(),
    BottomNavigationBar.OnTabSelectedListener {
    /**
     * Filled only from getFragments() in initial(); index i is both pager page i and tab i.
     */
    protected lateinit var mFragments: Array<BaseFragment<*, *>>

    @SuppressLint("WrongConstant")
    override fun initial() {
        // mode, background style, colours and first selected tab of the bottom bar
        mBinding.bottomNavigationBar
            .setMode(BottomNavigationBar.MODE_FIXED)
            .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE)
            .setActiveColor(getCheckedColor())
            .setInActiveColor(getInActiveColor())
            .setBarBackgroundColor(getNavigationBackgroundColor())
            .setFirstSelectedPosition(0)

        // Tabs are added in array order, so item i maps to page i.
        getItems()?.let {
            for (item in it) {
                mBinding.bottomNavigationBar.addItem(item)
            }
        }

        mBinding.bottomNavigationBar.setTabSelectedListener(this)

        // A subclass has to return a non-null array here, because mFragments is lateinit and the
        // adapter reads it a few lines below.
        getFragments()?.let {
            mFragments = it
        }

        mBinding.bottomNavigationBar.initialise()
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page reaches RESUMED and the
        // rest stop at STARTED.
        mBinding.viewPager.adapter = FragmentAdapter(mFragments, supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, this)
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Moves the highlighted tab to the page the user swiped to.
                mBinding.bottomNavigationBar.selectTab(position)
            }
        })
        // A limit equal to the page count keeps every page attached, so switching tabs tears none
        // of them down.
        mBinding.viewPager.offscreenPageLimit = mFragments.size
    }

    open fun getCheckedColor(): Int {
        return R.color.colorAccent
    }

    open fun getInActiveColor(): Int {
        return R.color.gray
    }

    open fun getNavigationBackgroundColor(): Int {
        return R.color.white
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_bottom_navigationbar
    }

    open fun getFragments(): Array<BaseFragment<*, *>>? = null

    open fun getItems(): Array<BottomNavigationItem>? = null

    class FragmentAdapter(
        private val fragments: Array<BaseFragment<*, *>>,
        fragmentManager: FragmentManager,
        behavior: Int,
        private val activity: CommonBottomNavigationBarActivity<*>
    ) : FragmentPagerAdapter(fragmentManager, behavior) {
        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Returns the pre-built instance rather than a new one.
         */
        override fun getItem(position: Int): BaseFragment<*, *> {
            return fragments[position]
        }
    }

    override fun onTabReselected(position: Int) {
    }

    override fun onTabUnselected(position: Int) {
    }

    override fun onTabSelected(position: Int) {
        // false jumps straight to the page without a scroll animation, even across several tabs.
        mBinding.viewPager.setCurrentItem(position, false)
    }
}
