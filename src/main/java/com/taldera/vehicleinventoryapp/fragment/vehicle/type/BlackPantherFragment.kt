/*
 * Lists the vehicles of type "BLACK PANTHER" as one page of the vehicle pager. onViewCreated first
 * installs a VehicleAdapter, then asks the view model for the data, then observes its LiveData.
 * Each BaseResponse state switches the loading view on or off. A success shows either an
 * empty-state animation or the filled list, and an error shows a message. Tapping a listed vehicle
 * opens the detail screen with that vehicle's plate.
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
import com.taldera.vehicleinventoryapp.databinding.FragmentBlackPantherBinding
import com.taldera.vehicleinventoryapp.utils.Ext

class BlackPantherFragment : Fragment() {

    private var _binding: FragmentBlackPantherBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the request result survives configuration changes while this
     * page exists.
     */
    private val viewModel: AllViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBlackPantherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be in place first, because processVehicle only fills the list when it
        // finds a VehicleAdapter.
        setupRecyclerView()
        getVehicle()
        observerData()
    }

    private fun getVehicle() {
        // The type is matched by this exact text, including case and the space.
        viewModel.getVehicleByType(requireContext(), "BLACK PANTHER")
    }

    private fun setupRecyclerView() {
        binding.rvVehicle.adapter = VehicleAdapter()
        binding.rvVehicle.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun observerData() {
        // Tying the observer to the view lifecycle removes it when the view is destroyed, so the
        // handler never touches a null binding.
        viewModel.getAllVehicleResult.observe(viewLifecycleOwner) { response ->
            when (response) {
                is BaseResponse.Loading -> showLoading(true)
                is BaseResponse.Success -> {
                    showLoading(false)
                    processVehicle(response.data)
                }
                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(response.msg)
                }
                else -> showLoading(false)
            }
        }
    }

    private fun processVehicle(data: GetAllVehicleResponse?) {
        // A null payload leaves the list and the animation untouched.
        data?.let {
            // A null list and an empty list are handled the same way, and INVISIBLE keeps the
            // list's space in the layout.
            if (it.data.isNullOrEmpty()) {
                binding.lottieAnimationView.visibility = View.VISIBLE
                binding.rvVehicle.visibility = View.INVISIBLE
            } else {
                binding.lottieAnimationView.visibility = View.GONE
                binding.rvVehicle.visibility = View.VISIBLE
                val adapter = binding.rvVehicle.adapter
                if (adapter is VehicleAdapter) {
                    adapter.setData(it.data)
                    // The click handler is set again on every successful response.
                    adapter.setOnItemClick { data ->
                        val bundle = Bundle().apply {
                            putString("VEHICLE_PLATE", data.carPlate)
                        }
                        // The action is resolved against the current destination, which is the
                        // hosting VehicleFragment while this page is shown.
                        findNavController().navigate(R.id.action_vehicleFragment_to_detailVehicleFragment, bundle)
                    }
                }
            }
        }
    }

    private fun processError(msg: String?) {
        // A null message is shown as the text "null".
        Ext.message(requireContext(), msg.toString())
    }

    private fun showLoading(isLoading: Boolean) {
        // GONE also removes the loading view's space from the layout.
        if (isLoading) binding.sflVehicle.visibility = View.VISIBLE else binding.sflVehicle.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
