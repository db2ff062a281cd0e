/*
 * Supplies a pager with a fixed array of fragments and their titles.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page currently shown.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TitledFragmentAdapter(fm: FragmentManager, private val titles: Array<String>, val fragments: Array<Fragment>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int): CharSequence? {
        if (titles[position].isEmpty())
            return ""
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * The page count comes from fragments, so titles needs at least as many entries, or
     * getPageTitle throws.
     */
    override fun getCount(): Int = fragments.size
}
