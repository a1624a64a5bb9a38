/*
 * Lists the vehicles of type "MOBIL BOX" in a RecyclerView, using data fetched through
 * AllViewModel. onViewCreated attaches the adapter, starts the fetch, then observes
 * getAllVehicleResult. Loading shows sflVehicle. Success fills the adapter, or shows the Lottie
 * animation when the list is empty. Error shows a message. Tapping a row opens the detail screen
 * with the vehicle's plate. The binding exists only between onCreateView and onDestroyView.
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
import com.taldera.vehicleinventoryapp.databinding.FragmentVanCarBinding
import com.taldera.vehicleinventoryapp.utils.Ext

class VanCarFragment : Fragment() {

    //region Variable
    private var _binding: FragmentVanCarBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws on the null
     * binding.
     */
    private val binding get() = _binding!!
    /**
     * viewModels() scopes the view model to this fragment, so its result LiveData is not shared
     * with sibling fragments.
     */
    private val viewModel: AllViewModel by viewModels()
    //endregion

    //region Override Fun
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVanCarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be attached before results arrive, because processVehicle finds it
        // through a safe cast and silently skips the data if it is missing.
        setupRecyclerView()
        getVehicle()
        observerData()
    }
    //endregion

    //region PrivateFun
    private fun getVehicle() = viewModel.getVehicleByType(requireContext(), "MOBIL BOX")
    private fun setupRecyclerView() {
        val vehicleAdapter = VehicleAdapter()
        binding.rvVehicle.apply {
            adapter = vehicleAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun observerData()  {
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so they
        // never touch the binding after it is cleared.
        viewModel.getAllVehicleResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is BaseResponse.Loading -> showLoading(true)
                is BaseResponse.Success -> {
                    showLoading(false)
                    processVehicle(result.data)
                }
                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(result.msg)
                }
                else -> showLoading(false)
            }
        }
    }

    private fun processVehicle(data: GetAllVehicleResponse?)  {
        data?.let {
            // A null list is handled like an empty one. INVISIBLE keeps the list's layout space
            // while the animation shows.
            if (it.data.isNullOrEmpty()) {
                binding.lottieAnimationView.visibility = View.VISIBLE
                binding.rvVehicle.visibility = View.INVISIBLE
            } else {
                binding.lottieAnimationView.visibility = View.GONE
                binding.rvVehicle.visibility = View.VISIBLE
                (binding.rvVehicle.adapter as? VehicleAdapter)?.apply {
                    setData(it.data)
                    // The listener is set again on every successful result.
                    setOnItemClick { vehicle ->
                        val bundle = Bundle().apply {
                            // The plate is the only argument passed to the detail destination.
                            putString("VEHICLE_PLATE", vehicle.carPlate)
                        }
                        findNavController().navigate(R.id.action_vehicleFragment_to_detailVehicleFragment, bundle)
                    }
                }
            }
        }
    }

    private fun processError(msg: String?) {
        // For a null msg, toString() gives the text "null", so that word is what the user sees.
        Ext.message(requireContext(), msg.toString())
    }

    private fun showLoading(status: Boolean) {
        if (status) {
            binding.sflVehicle.visibility = View.VISIBLE
        } else {
            binding.sflVehicle.visibility = View.GONE
        }
    }
    //endregion

    //region Override
    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws until onCreateView runs again.
        _binding = null
    }
    //endregion
}
