/*
 * Supplies the pages of a ViewPager2 owned by the given activity, with one fragment per tab:
 * MotorcycleFragment, PassengerCarFragment, VanCarFragment, TruckFragment and BlackPantherFragment
 * at positions 0 to 4.
 */
package com.taldera.vehicleinventoryapp.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.taldera.vehicleinventoryapp.fragment.vehicle.type.BlackPantherFragment
import com.taldera.vehicleinventoryapp.fragment.vehicle.type.MotorcycleFragment
import com.taldera.vehicleinventoryapp.fragment.vehicle.type.PassengerCarFragment
import com.taldera.vehicleinventoryapp.fragment.vehicle.type.TruckFragment
import com.taldera.vehicleinventoryapp.fragment.vehicle.type.VanCarFragment

class VehicleSectionPageAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        // The tab count must equal the positions handled in createFragment: 0 to 4.
        return 5
    }

    /**
     * Returns a new instance on each call, which FragmentStateAdapter asks for only when it holds
     * no fragment for that page.
     */
    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment? = null

        when(position){
            0 -> fragment = MotorcycleFragment()
            1 -> fragment = PassengerCarFragment()
            2 -> fragment = VanCarFragment()
            3 -> fragment = TruckFragment()
            4 -> fragment = BlackPantherFragment()
        }

        // For a position outside 0..4 the fragment stays null, and this cast throws
        // NullPointerException.
        return fragment as Fragment
    }
}
