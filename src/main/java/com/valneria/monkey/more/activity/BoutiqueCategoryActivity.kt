/*
 * Shows categories received in the "category" intent extra as tabs over a pager of category pages,
 * opening at the index given by the "position" extra. Tabs are added first, then the tab layout is
 * bound to the pager, and then the adapter is set. The current item is set last, after the adapter
 * exists. A message icon on the right opens the notices screen.
 */
package com.valneria.monkey.more.activity

import androidx.databinding.ViewDataBinding
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.monkey.find.entity.CategoryEntity
import com.valneria.monkey.pager.adapter.CategoryPagerAdapter
import com.valneria.monkey.user.UserSession
import com.valneria.monkey.more.viewmodels.CategoryViewModel
import com.valneria.monkey.notice.NoticesActivity
import com.valneria.monkey.R
import kotlinx.android.synthetic.main.activity_boutique_categary.*

class BoutiqueCategoryActivity : BaseAppCompatActivity<ViewDataBinding, CategoryViewModel>() {

    private var categories: ArrayList<CategoryEntity>? = null

    // This requires categories to be set first, from initial; if the extra was absent, the !!
    // throws.
    private fun initViewPager() {
        view_pager.adapter = CategoryPagerAdapter(
            supportFragmentManager,
            categories!!
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_boutique_categary

    override fun initial() {

        setTitleText("精品分类")

        setRightIcon(R.drawable.icon_msg_black)

        categories = intent.getParcelableArrayListExtra("category")

        // Falls back to the first tab when no position is given.
        val position = intent.getIntExtra("position", 0)


        categories?.forEach { entity ->
            tabLayout.addTab(tabLayout.newTab().setText(entity.name))
        }

        tabLayout.setupWithViewPager(view_pager)

        initViewPager()

        // This is set after the adapter, so the index applies to the loaded pages.
        view_pager.currentItem = position

        setRightListener {
            // Opens notices only when UserSession.isLogin returns true.
            if (UserSession.isLogin(mContext)) {
                jumpActivity(NoticesActivity::class.java)
            }
        }
    }


}
