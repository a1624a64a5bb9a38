/*
 * Supplies three fixed tabs for a ViewPager2: new service requests, accepted requests and requests
 * that were not accepted. createFragment creates a new fragment for each position, and the pager
 * manages and restores their state.
 */
package com.taldera.vehicleinventoryapp.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.taldera.vehicleinventoryapp.fragment.form.AcceptedRequestServiceFragment
import com.taldera.vehicleinventoryapp.fragment.form.NotAcceptedRequestServiceFragment
import com.taldera.vehicleinventoryapp.fragment.form.RequestServiceFragment

class SectionPageAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> RequestServiceFragment()
            1 -> AcceptedRequestServiceFragment()
            2 -> NotAcceptedRequestServiceFragment()
            else -> null
        } as Fragment

    /**
     * This must equal the number of positions handled in createFragment, which covers positions 0,
     * 1 and 2.
     */
    override fun getItemCount(): Int = 3
}
