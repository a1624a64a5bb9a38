/*
 * Makes the activity's bottom bar visible, lists service records from AllViewModel in
 * rvVehicleService and routes taps to the detail and create screens. The fetch starts after the
 * listeners are set. serviceResult's observer then shows the shimmer while loading, the rows or
 * the empty animation on success, and a toast on error. The view model belongs to this fragment,
 * so its last result survives a rebuilt view.
 */
package com.taldera.vehicleinventoryapp.fragment.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.adapter.VehicleServiceAdapter
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentVehicleServiceBinding
import com.taldera.vehicleinventoryapp.utils.Ext

/**
 * The list of service records; a row opens its detail, btn_input_data adds a record.
 */
class VehicleServiceFragment : Fragment() {
    private var _binding: FragmentVehicleServiceBinding? = null
    private val binding get() = _binding!!
    private val viewModel: AllViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVehicleServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the host's bar visible on every view creation; ?. skips a host without ll_nav.
        requireActivity().findViewById<LinearLayoutCompat>(R.id.ll_nav)?.visibility = View.VISIBLE
        val adapter = VehicleServiceAdapter()
        binding.rvVehicleService.adapter = adapter
        binding.rvVehicleService.layoutManager = LinearLayoutManager(requireContext())
        adapter.setOnItemClick {
            // The id is stored as a String under "ID", whatever its type in the item, so the
            // receiving screen must read it with getString.
            val bundle = Bundle().apply { putString("ID", it.id.toString()) }
            findNavController().navigate(R.id.action_vehicleServiceFragment_to_detailServiceFragment, bundle)
        }
        binding.btnInputData.setOnClickListener {
            findNavController().navigate(R.id.action_vehicleServiceFragment_to_createServiceFragment)
        }
        viewModel.getAllService(requireContext())
        viewModel.serviceResult.observe(viewLifecycleOwner) {
            // The shimmer placeholder stands in for the list while loading and hides in every
            // other state.
            binding.sflVehicleService.visibility = if (it is BaseResponse.Loading) View.VISIBLE else View.GONE
            when (it) {
                is BaseResponse.Success -> {
                    val list = it.data?.data
                    // Null or empty data shows only the animation; the adapter is called only with
                    // rows.
                    binding.lottieAnimationView.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
                    if (!list.isNullOrEmpty()) adapter.setData(list)
                }
                is BaseResponse.Error -> Ext.message(requireContext(), it.msg)
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone.
        _binding = null
    }
}
