/*
 * Shows the vehicle screen as a tabbed pager with one page per vehicle category, and makes the
 * activity's bottom navigation bar visible. The view binding exists only between onCreateView and
 * onDestroyView. onViewCreated wires up the tabs and the create button. The button opens the
 * create-vehicle screen.
 */
package com.taldera.vehicleinventoryapp.fragment.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.adapter.VehicleSectionPageAdapter
import com.taldera.vehicleinventoryapp.databinding.FragmentVehicleBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class VehicleFragment : Fragment() {

    private var _binding: FragmentVehicleBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because the backing field
     * is null outside that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVehicleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lookup goes through the host activity's view tree, and the safe call skips the
        // visibility change when no view has that id.
        val navView = requireActivity().findViewById<LinearLayoutCompat>(R.id.ll_nav)
        navView?.visibility = View.VISIBLE

        setupTabLayout()
        btnCreateData()
    }

    private fun setupTabLayout() {
        // The pages are hosted by the activity rather than by this fragment, and the cast throws
        // if the host is not an AppCompatActivity.
        val sectionsPagerAdapter = VehicleSectionPageAdapter(requireActivity() as AppCompatActivity)
        val viewPager = binding.viewPager
        viewPager.adapter = sectionsPagerAdapter
        val tabs: TabLayout = binding.tabLayout
        // The position indexes TAB_TITLES directly, so the adapter must not report more than five
        // pages, and the title order must follow the page order.
        TabLayoutMediator(tabs, viewPager) { tab, position ->
            tab.text = resources.getString(TAB_TITLES[position])
        }.attach()
        // This is the platform action bar, so the call does nothing when it is null, as it is when
        // the activity uses a support toolbar.
        requireActivity().actionBar?.elevation = 0f
    }

    companion object {
        /**
         * Each entry is a string resource id, listed in the same order as the pager's pages.
         */
        @StringRes
        private val TAB_TITLES = intArrayOf(
            R.string.motor,
            R.string.mobil_passenger,
            R.string.mobil_box,
            R.string.truck,
            R.string.black_panther
        )
    }

    private fun btnCreateData() {
        binding.btnInputData.setOnClickListener {
            // If the view is already gone, the call quietly skips navigation.
            view?.findNavController()?.navigate(R.id.action_vehicleFragment_to_createVehicleFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view tree is not kept alive while the fragment
        // instance lives on.
        _binding = null
    }

}
