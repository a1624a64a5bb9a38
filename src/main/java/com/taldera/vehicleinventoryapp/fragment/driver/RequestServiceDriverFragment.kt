/*
 * Hosts a tabbed ViewPager2 of driver service requests, with a button that opens the
 * create-request screen. onViewCreated attaches a SectionPageAdapter to the pager and lets
 * TabLayoutMediator label each tab from TAB_TITLES. It then wires the create button, the close
 * button and a back-press callback. Close and back both just pop the navigation back stack.
 */
package com.taldera.vehicleinventoryapp.fragment.driver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.adapter.SectionPageAdapter
import com.taldera.vehicleinventoryapp.databinding.FragmentRequestServiceDriverBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class RequestServiceDriverFragment : Fragment() {

    private var _binding: FragmentRequestServiceDriverBinding? = null
    private val binding get() = _binding!!

    companion object {
        /**
         * Titles are looked up by tab position, so the order here must match the adapter's page
         * order, and a fourth position would index past the end of the array.
         */
        @StringRes
        private val TAB_TITLES = intArrayOf(
            R.string.request,
            R.string.approval_yes,
            R.string.approval_no
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRequestServiceDriverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabLayout()
        btnCreateRequestService()
        btnBack()
        onBackPressed()
    }

    private fun setupTabLayout(){
        // The host activity is cast to AppCompatActivity, so hosting this fragment in any other
        // activity type throws a ClassCastException.
        val sectionsPagerAdapter = SectionPageAdapter(requireActivity() as AppCompatActivity)
        val viewPager: ViewPager2 = binding.viewPager
        viewPager.adapter = sectionsPagerAdapter
        val tabs: TabLayout = binding.tabLayout
        // Nothing is linked until attach() is called; the lambda then runs once for each tab.
        TabLayoutMediator(tabs, viewPager) { tab, position ->
            tab.text = resources.getString(TAB_TITLES[position])
        }.attach()
        // Uses the platform actionBar, so the safe call skips this line when that bar is absent.
        requireActivity().actionBar?.elevation = 0f
    }

    private fun btnCreateRequestService(){
        binding.btnInputData.setOnClickListener {
            // The view?. chain skips navigation if the view is already gone.
            view?.findNavController()?.navigate(R.id.action_requestServiceDriverFragment_to_createRequestServiceDriverFragment)
        }
    }


    private fun btnBack(){
        binding.btnClose.setOnClickListener {
            navigateHome()
        }
    }

    private fun onBackPressed(){
        // Registered with viewLifecycleOwner and enabled at once, so system back is handled here
        // instead of by the default dispatcher while the view lives.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateHome()

            }
        })
    }

    private fun navigateHome(){
        // Back and close both just pop the current destination.
        val navController = findNavController()
        navController.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the binding does not outlive its views.
        _binding = null
    }

}
