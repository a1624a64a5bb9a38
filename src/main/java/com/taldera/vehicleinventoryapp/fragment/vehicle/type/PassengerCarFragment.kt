/*
 * Shows the list of vehicles of type "MOBIL PASSENGER". When the view is created, it attaches an
 * empty VehicleAdapter, asks AllViewModel to load that type, then observes getAllVehicleResult to
 * switch between the sflVehicle loading view, an empty-state animation and the list. The adapter
 * must be set up before results arrive, because processVehicle only hands data to a VehicleAdapter
 * that is already attached. Tapping an item opens the detail screen with the item's car plate.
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
import com.taldera.vehicleinventoryapp.databinding.FragmentPassengerCarBinding
import com.taldera.vehicleinventoryapp.utils.Ext

class PassengerCarFragment : Fragment() {

    private var _binding: FragmentPassengerCarBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, since _binding is null outside
     * the view's lifetime.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the ViewModel and its result outlive configuration changes.
     */
    private val viewModel: AllViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPassengerCarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        getVehicle()
        observerData()
    }


    private fun getVehicle(){
        viewModel.getVehicleByType(requireContext(),"MOBIL PASSENGER")
    }

    private fun setupRecyclerView() {
        binding.rvVehicle.adapter = VehicleAdapter()
        binding.rvVehicle.layoutManager = LinearLayoutManager(requireContext())
    }


    private fun observerData(){
        // Bound to viewLifecycleOwner so callbacks stop before onDestroyView clears _binding.
        viewModel.getAllVehicleResult.observe(viewLifecycleOwner){ response ->
            when(response){
                is BaseResponse.Loading -> {
                    showLoading(true)
                }
                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(response.msg.toString())
                }
                is BaseResponse.Success -> {
                    showLoading(false)
                    processVehicle(response.data)
                }
                else -> {
                    showLoading(false)
                }
            }
        }
    }

    private fun processVehicle(data: GetAllVehicleResponse?){
        binding.apply {
            // A null response skips everything, so whatever visibility was set before stays as it
            // is.
            data?.let {
                if (it.data.isNullOrEmpty()) {
                    lottieAnimationView.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE, so the list keeps its layout space behind the
                    // animation.
                    rvVehicle.visibility = View.INVISIBLE
                } else {
                    lottieAnimationView.visibility = View.GONE
                    rvVehicle.visibility = View.VISIBLE

                    val adapter = rvVehicle.adapter
                    if (adapter is VehicleAdapter) {
                        adapter.setData(it.data)
                        // The click handler is set again on every success, replacing the previous
                        // one.
                        adapter.setOnItemClick { item ->
                            val bundle = Bundle()
                            bundle.putString("VEHICLE_PLATE", item.carPlate)
                            findNavController().navigate(
                                R.id.action_vehicleFragment_to_detailVehicleFragment,
                                bundle
                            )
                        }
                    }
                }
            }
        }
    }

    private fun processError(msg: String){
        Ext.message(requireContext(), msg)
    }

    private fun showLoading(status:Boolean){
        if (status) binding.sflVehicle.visibility = View.VISIBLE
        else binding.sflVehicle.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding
        // destroyed views.
        _binding = null
    }
}
