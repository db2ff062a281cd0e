/*
 * Shows a ranking screen with two tabs, hot and latest trial play, each backed by its own
 * HotFragment. The two pages differ only in the "type" argument they are given. A view pager holds
 * the pages and is linked to the tab layout. When the radio group selection changes, the index of
 * the checked child is passed to both pages through update, so they always share the same
 * selection.
 */
package com.valneria.monkey.ranking.fragments

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import app.ui.adapter.TitledFragmentAdapter
import app.util.DimensionUtils
import com.valneria.fw.base.fragments.BaseFragment
import com.valneria.monkey.databinding.TabsBinding
import com.valneria.monkey.ranking.viewmodels.RankingViewModel
import com.gyf.immersionbar.ImmersionBar
import com.valneria.monkey.R
import kotlinx.android.synthetic.main.fragment_ranking.*

/**
 * 排行榜
 */
class RankingFragment private constructor() : BaseFragment<TabsBinding, RankingViewModel>() {

    private var fragments: Array<Fragment>? = null

    companion object {
        fun newInstance(): RankingFragment {
            return RankingFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ranking
    }

    override fun initial() {

        val lp = h_scroll_view.layoutParams as LinearLayout.LayoutParams
        // Pushes the horizontal scroll view below the status bar plus a 45dp strip; the cast
        // assumes its parent is a LinearLayout.
        lp.topMargin = ImmersionBar.getStatusBarHeight(this) + DimensionUtils.dpToPx(mContext, 45)

        initTopButton()

        val titles = arrayOf("热门试玩", "最新试玩")
        for (title in titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title))
        }

        val hotFragment = HotFragment()
        val hotArgs = Bundle()
        hotArgs.putInt("category", 0)
        // The type value is the only argument that differs between the two pages: 1 here, 0 for
        // the latest page below.
        hotArgs.putInt("type", 1)
        hotFragment.arguments = hotArgs

        val latestFragment = HotFragment()
        val latestArgs = Bundle()
        latestArgs.putInt("category", 0)
        latestArgs.putInt("type", 0)
        latestFragment.arguments = latestArgs

        fragments = arrayOf(hotFragment, latestFragment)
        // Titles and fragments are passed in the same order, so position 0 is the hot page and
        // position 1 the latest page.
        view_pager.adapter = TitledFragmentAdapter(childFragmentManager, titles, fragments!!)
        tabLayout.setupWithViewPager(view_pager)

        mBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->

            view?.let {
                val radioButton = it.findViewById(mBinding.radioGroup.checkedRadioButtonId) as RadioButton?
                val category = radioButton?.text
            }

            val v = group.findViewById<View>(checkedId)
            // This is the child's position in the group, not its view id: checking the third child
            // gives 2. Any non-button children count toward the position too.
            val idx = group.indexOfChild(v)

            fragments?.forEach { f ->
                (f as HotFragment).update(idx)
            }
        }
    }

    private fun initTopButton() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
