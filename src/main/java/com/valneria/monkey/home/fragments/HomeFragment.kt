package com.valneria.monkey.home.fragments

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.valneria.fw.base.beans.CommonResponse
import com.valneria.fw.base.fragments.BaseFragment
import com.valneria.monkey.user.UserSession
import com.valneria.monkey.beans.NoticeBean
import com.valneria.monkey.find.fragments.FindFragment
import com.valneria.monkey.login.activity.LoginActivity
import com.valneria.monkey.notice.NoticeViewModel
import com.valneria.monkey.notice.NoticesActivity
import com.valneria.monkey.ranking.fragments.RankingFragment
import com.valneria.monkey.search.SearchActivity
import com.google.android.material.tabs.TabLayout
import com.valneria.monkey.R
import app.ui.adapter.TitledFragmentAdapter
import com.valneria.fw.util.StatusBarUtil

class HomeFragment : BaseFragment<ViewDataBinding, NoticeViewModel>() {
    /**
     * Order must match fragments below: index 0 is the find page, index 1 the ranking page.
     */
    private val titleList = arrayOf("发现", "榜单")
    private var currentPosition = 0
    /**
     * False only while the find header is fully transparent (fraction 0); the tab and page
     * listeners skip colour changes while it is true.
     */
    private var isScroll = true
    // The find page reports its scroll fraction; the header fades from transparent to white accordingly
    private val fragments: Array<Fragment> = arrayOf(FindFragment { alpha: Float ->
        requireView().findViewById<LinearLayout>(R.id.root)!!
            .setBackgroundColor(Color.argb((alpha * 255).toInt(), 255, 255, 255))
        // Any nonzero fraction counts as scrolled, so icons switch to black as soon as the header
        // starts to fade in.
        if (alpha != 0F) {
            isScroll = true
            requireView().findViewById<ImageView>(R.id.iv_search)!!.setBackgroundResource(R.drawable.icon_search_black)
            requireView().findViewById<ImageView>(R.id.iv_msg)!!.setBackgroundResource(R.drawable.icon_msg_black)
        } else {
            isScroll = false
            requireView().findViewById<ImageView>(R.id.iv_search)!!.setBackgroundResource(R.drawable.icon_search_white)
            requireView().findViewById<ImageView>(R.id.iv_msg)!!.setBackgroundResource(R.drawable.icon_msg_white)
        }
        // Tab text goes from white at 0 to black at 1, e.g. 0.5 gives 127 per channel; the
        // unselected tab keeps alpha 153 (0.6 × 255).
        for (index in titleList.indices) {
            val tab = requireView().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(index)
            val tabContent = tab?.customView
            if (tabContent is TextView) {
                if (index == 0) {
                    tabContent.setTextColor(Color.argb(255, (255 - alpha * 255).toInt(), (255 - alpha * 255).toInt(), (255 - alpha * 255).toInt()))
                } else {
                    tabContent.setTextColor(Color.argb((255 * 0.6).toInt(), (255 - alpha * 255).toInt(), (255 - alpha * 255).toInt(), (255 - alpha * 255).toInt()))
                }
            }
        }
    }, RankingFragment.newInstance())

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initial() {
        StatusBarUtil.adaptTitleBar(mContext, requireView().findViewById<LinearLayout>(R.id.root))
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views must be
        // set afterwards or they would be dropped.
        initViewPager()
        initTabLayout()
        requireView().findViewById<ImageView>(R.id.iv_search)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                jumpActivity(SearchActivity::class.java)
            }
        })
        requireView().findViewById<ImageView>(R.id.iv_msg)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Tapping the message icon clears the unread badge before leaving, whether or not
                // the user is logged in.
                requireView().findViewById<View>(R.id.view_update)!!.visibility = View.GONE
                jumpActivity(if (UserSession.isLogin()) NoticesActivity::class.java else LoginActivity::class.java)
            }
        })
        loadNotice()
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    private fun initTabLayout() {
        for (i in titleList.indices) {
            val tab = requireView().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(i)
            val tabContent = TextView(mContext!!)
            tabContent.text = titleList[i]
            if (i == 0) {
                tabContent.textSize = 20F
                tabContent.paint.isFakeBoldText = true
                tabContent.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
            } else {
                tabContent.textSize = 16F
                tabContent.paint.isFakeBoldText = false
                tabContent.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_66ffffff))
            }
            // Tabs past the tab count are null and keep their default view.
            tab?.customView = tabContent
        }
        requireView().findViewById<TabLayout>(R.id.tabLayout)!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabContent = tab?.customView
                if (tabContent != null && tabContent is TextView) {
                    tabContent.textSize = 20F
                    tabContent.paint.isFakeBoldText = true
                    // Size and weight change before any early return below, so only the colour is
                    // skipped while the header is scrolled.
                    if (currentPosition == 0) {
                        tabContent.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_222222))
                    } else {
                        // Keeps the colour the scroll callback set instead of forcing white over a
                        // non-transparent header.
                        if(isScroll) return
                        tabContent.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabContent = tab?.customView
                if (tabContent != null && tabContent is TextView) {
                    tabContent.textSize = 16F
                    tabContent.paint.isFakeBoldText = false
                    if (currentPosition == 0) {
                        tabContent.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_99222222))
                    } else {
                        if(isScroll) return
                        tabContent.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_99ffffff))
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun initViewPager() {
        requireView().findViewById<ViewPager>(R.id.view_pager)!!.adapter = TitledFragmentAdapter(childFragmentManager, titleList, fragments)
        requireView().findViewById<TabLayout>(R.id.tabLayout)!!.setupWithViewPager(requireView().findViewById<ViewPager>(R.id.view_pager))
        val position = requireView().findViewById<ViewPager>(R.id.view_pager)!!.currentItem
        requireView().findViewById<ViewPager>(R.id.view_pager)!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
                // Every page except the find page uses black icons; the find page keeps black
                // while its header is scrolled.
                if (position != 0) {
                    requireView().findViewById<ImageView>(R.id.iv_search)!!.setBackgroundResource(R.drawable.icon_search_black)
                    requireView().findViewById<ImageView>(R.id.iv_msg)!!.setBackgroundResource(R.drawable.icon_msg_black)
                } else {
                    if(isScroll) return
                    requireView().findViewById<ImageView>(R.id.iv_search)!!.setBackgroundResource(R.drawable.icon_search_white)
                    requireView().findViewById<ImageView>(R.id.iv_msg)!!.setBackgroundResource(R.drawable.icon_msg_white)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun loadNotice() {
        // Logged-out users get no request, so the badge stays in its layout state.
        if (UserSession.isLogin()) {
            mViewModel.getNoticeList(true).observe(this, object : Observer<CommonResponse<NoticeBean>> {
                override fun onChanged(result: CommonResponse<NoticeBean>) {
                    if (!result.isSuccess &&
                        result.data != null &&
                        result.data?.data != null
                    ) {
                        // An empty list leaves the badge untouched.
                        if (result.data?.data?.size == 0)
                            return
                        // Show the badge when any notice is still unread
                        result.data?.data?.forEach { notice ->
                            if (notice.read == 0) {
                                requireView().findViewById<View>(R.id.view_update)!!.visibility =
                                    View.VISIBLE
                                // forEach is inline, so this return exits onChanged at the first
                                // unread notice; this path only ever shows the badge, never hides
                                // it.
                                return
                            }
                        }
                    }
                }
            })
        }
    }
}
