/*
 * Loads pending schedules through ScheduleViewModel and lists them in rvSchedule. The request
 * starts in onViewCreated, and scheduleResult's observer drives the screen. It shows the progress
 * bar while loading, the rows or an empty-state animation on success, and a toast on error. Back,
 * from both the button and the system gesture, navigates to home instead of popping.
 */
package com.taldera.vehicleinventoryapp.fragment.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.adapter.ScheduleAdapter
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.ScheduleViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentScheduleBinding
import com.taldera.vehicleinventoryapp.utils.Ext

/**
 * The pending service schedules; btn_create_data adds one, back returns home.
 */
class ScheduleFragment : Fragment() {
    private var _binding: FragmentScheduleBinding? = null
    private val binding get() = _binding!!
    private val viewModel: ScheduleViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter for each view; since the view model is scoped to the fragment, its
        // LiveData refills the rows when the view is rebuilt.
        val adapter = ScheduleAdapter()
        binding.rvSchedule.adapter = adapter
        binding.rvSchedule.layoutManager = LinearLayoutManager(requireContext())
        // Fired before observing; LiveData still delivers its latest value to an observer added
        // later.
        viewModel.getAllSchedulePending(requireContext())
        viewModel.scheduleResult.observe(viewLifecycleOwner) {
            binding.progressbar.visibility = if (it is BaseResponse.Loading) View.VISIBLE else View.GONE
            when (it) {
                is BaseResponse.Success -> {
                    val list = it.data?.data
                    // A null or empty list shows the animation and never reaches the adapter.
                    binding.lottieAnimationView.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
                    if (!list.isNullOrEmpty()) adapter.setData(list)
                }
                is BaseResponse.Error -> Ext.message(requireContext(), it.msg)
                else -> {}
            }
        }
        binding.btnCreateData.setOnClickListener {
            findNavController().navigate(R.id.action_scheduleFragment_to_createScheduleFragment)
        }
        binding.btnBack.setOnClickListener { navigateHome() }
        // Tied to the view's lifecycle and enabled at once, so system back runs navigateHome too.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = navigateHome()
        })
    }

    private fun navigateHome() {
        // Navigates by action rather than popping, so where it lands does not depend on what is
        // below on the stack.
        findNavController().navigate(R.id.action_scheduleFragment_to_homeFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
