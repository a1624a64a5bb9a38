/*
 * Shows the vehicles of type "TRUCK" in a list. Once the view exists, it attaches a VehicleAdapter
 * to the RecyclerView, asks AllViewModel to load vehicles of that type, and observes
 * getAllVehicleResult. Each result toggles the loading view, then shows an empty-state animation,
 * the list or an error message. Tapping a list item opens the detail screen with the vehicle's
 * plate under "VEHICLE_PLATE". The binding is valid only from onCreateView until onDestroyView.
 */
package com.taldera.vehicleinventoryapp.fragment.vehicle.type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.adapter.VehicleAdapter
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.response.GetAllVehicleResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentTruckBinding
import com.taldera.vehicleinventoryapp.utils.Ext.message

class TruckFragment : Fragment() {

    private var _binding: FragmentTruckBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the view model outlives view recreation.
     */
    private val viewModel by viewModels<AllViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTruckBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must be attached before results arrive, because processVehicle reaches it
        // through the RecyclerView.
        setupRecyclerView()
        getVehicle()
        observerData()
    }

    private fun getVehicle() {
        viewModel.getVehicleByType(requireContext(), "TRUCK")
    }

    private fun setupRecyclerView() {
        binding.rvVehicle.apply {
            adapter = VehicleAdapter()
            layoutManager =
                LinearLayoutManager(requireContext())
        }
    }

    private fun observerData() {
        // Tied to the view's lifecycle, so no callback touches the binding after it is cleared.
        viewModel.getAllVehicleResult.observe(viewLifecycleOwner) {
            when (it) {
                is BaseResponse.Loading -> showLoading(true)
                is BaseResponse.Success -> {
                    showLoading(false)
                    processVehicle(it.data)
                }

                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(it.msg)
                }

                else -> showLoading(false)
            }
        }
    }

    private fun processVehicle(data: GetAllVehicleResponse?) {
        data?.let {
            // A null or empty list shows the animation, and INVISIBLE keeps the list's layout
            // space.
            if (data.data.isNullOrEmpty()) {
                binding.lottieAnimationView.visibility = View.VISIBLE
                binding.rvVehicle.visibility = View.INVISIBLE
            } else {
                binding.lottieAnimationView.visibility = View.GONE
                binding.rvVehicle.visibility = View.VISIBLE
                (binding.rvVehicle.adapter as? VehicleAdapter)?.apply {
                    setData(data.data)
                    // The click handler is set again on every successful result.
                    setOnItemClick { item ->
                        val argument = Bundle()
                        argument.putString("VEHICLE_PLATE", item.carPlate)

                        findNavController().navigate(
                            R.id.action_vehicleFragment_to_detailVehicleFragment,
                            argument
                        )
                    }
                }
            }
        }
    }

    private fun processError(msg: String?) {
        // A null msg becomes the text "null".
        requireContext().message(msg.toString())
    }

    private fun showLoading(isLoading: Boolean) {
        if (isLoading) binding.sflVehicle.visibility = View.VISIBLE
        else binding.sflVehicle.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }
}
