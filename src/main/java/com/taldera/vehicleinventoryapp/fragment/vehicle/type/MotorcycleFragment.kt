/*
 * Shows the vehicles of type "MOTOR" as a list, with a loading view while the request runs and an
 * animation when no vehicles come back. The view model is asked for data once the view exists, and
 * its result LiveData drives every later view change. Binding-backed views are valid only between
 * onCreateView and onDestroyView, and a click on an item opens the detail screen with that
 * vehicle's plate.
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
import com.taldera.vehicleinventoryapp.databinding.FragmentMotorcycleBinding
import com.taldera.vehicleinventoryapp.utils.Ext

class MotorcycleFragment : Fragment() {

    private var _binding : FragmentMotorcycleBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private val viewModel : AllViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMotorcycleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must be set before results arrive, because processVehicle only fills the
        // list when the adapter is a VehicleAdapter; with no adapter the data would be dropped.
        setupRecyclerView()
        getVehicle()
        observerData()
    }

    private fun getVehicle(){
        viewModel.getVehicleByType(requireContext(), "MOTOR")
    }

    private fun setupRecyclerView(){
        binding.rvVehicle.adapter = VehicleAdapter()
        binding.rvVehicle.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun observerData(){
        // Observing with viewLifecycleOwner stops delivery after onDestroyView, so these handlers
        // do not run once the binding has been cleared.
        viewModel.getAllVehicleResult.observe(viewLifecycleOwner){
            when(it){
                is BaseResponse.Success -> {
                    showLoading(false)
                    processVehicle(it.data)
                }
                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(it.msg)
                }
                is BaseResponse.Loading -> { showLoading(true) }
                else -> { showLoading(false) }
            }
        }
    }

    private fun processVehicle(data: GetAllVehicleResponse?){
        data?.let {
            // A null list and an empty list both show the animation; INVISIBLE keeps the list's
            // layout space, unlike GONE.
            if(data.data.isNullOrEmpty()){
                binding.lottieAnimationView.visibility = View.VISIBLE
                binding.rvVehicle.visibility = View.INVISIBLE
            }else{
                binding.lottieAnimationView.visibility = View.GONE
                binding.rvVehicle.visibility = View.VISIBLE
                when(val adapter = binding.rvVehicle.adapter){
                    is VehicleAdapter -> {
                        adapter.setData(data.data)
                        // Each new result replaces the click handler, which passes the item's
                        // carPlate under "VEHICLE_PLATE" to the detail destination.
                        adapter.setOnItemClick {
                            val bundle = Bundle().apply { putString("VEHICLE_PLATE", it.carPlate) }
                            findNavController().navigate(R.id.action_vehicleFragment_to_detailVehicleFragment,bundle)
                        }
                    }
                }
            }
        }
    }

    private fun processError(msg: String?){
        // A null message becomes the text "null" through toString.
        Ext.message(requireContext(), msg.toString())
    }

    private fun showLoading(isLoading: Boolean){
        if(isLoading){
            binding.sflVehicle.visibility = View.VISIBLE
        }else{
            binding.sflVehicle.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding stops it holding the
        // destroyed view hierarchy.
        _binding = null
    }
}
