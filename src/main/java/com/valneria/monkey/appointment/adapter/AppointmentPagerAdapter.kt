package com.valneria.monkey.appointment.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.valneria.monkey.appointment.fragment.AppointmentFragment

class AppointmentPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Four fixed instances; getItem reuses them, so a position always maps to the same fragment
     * object.
     */
    var fragments: ArrayList<AppointmentFragment> =
        arrayListOf(AppointmentFragment(), AppointmentFragment(), AppointmentFragment(), AppointmentFragment())

    override fun getItem(position: Int): Fragment {
        return fragments[position].apply {
            // Each call replaces the arguments; "index" is the page position.
            arguments = Bundle().apply {
                putInt("index", position)
            }
        }
    }

    override fun getCount(): Int = fragments.size
}
