/*
 * Sets up the admin's request screen. It makes the activity's bottom bar visible, gives the
 * ViewPager its SectionPageAdapter pages and labels the tabs through TabLayoutMediator.
 * btnInputData opens the form for a new request.
 */
package com.taldera.vehicleinventoryapp.fragment.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.adapter.SectionPageAdapter
import com.taldera.vehicleinventoryapp.databinding.FragmentFormBinding

/**
 * The admin's service requests: pending, approved and rejected tabs, and the way to file one.
 */
class FormFragment : Fragment() {

    private var _binding: FragmentFormBinding? = null
    private val binding get() = _binding!!

    companion object {
        /**
         * Tab labels by position: position 0 takes the first string, and so on; the adapter must
         * supply no more than three pages or the lookup below goes out of bounds.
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
        _binding = FragmentFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ll_nav belongs to the host activity; the ?. call skips a host that lacks it.
        requireActivity().findViewById<LinearLayoutCompat>(R.id.ll_nav)?.visibility = View.VISIBLE
        // The cast needs the host to be an AppCompatActivity, or it throws ClassCastException.
        binding.viewPager.adapter = SectionPageAdapter(requireActivity() as AppCompatActivity)
        // attach links tab and page selection both ways and builds one tab per page, calling the
        // lambda once per position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = resources.getString(TAB_TITLES[position])
        }.attach()
        binding.btnInputData.setOnClickListener {
            findNavController().navigate(R.id.action_formFragment_to_createRequestServiceFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed views are not held by the fragment.
        _binding = null
    }
}
