/*
 * Gives a pager one CategoryFragment per category, built from the entry's id and titled with its
 * name. The page count is the list's size, and only the visible fragment is resumed.
 */
package com.valneria.monkey.pager.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.valneria.monkey.find.entity.CategoryEntity
import com.valneria.monkey.more.fragment.CategoryFragment

/**
 * One page per boutique category, titled with the category name.
 */
class CategoryPagerAdapter(fm: FragmentManager, private val categories: ArrayList<CategoryEntity>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = CategoryFragment.newInstance(categories[position].id)

    override fun getCount(): Int = categories.size

    override fun getPageTitle(position: Int): CharSequence = categories[position].name
}
