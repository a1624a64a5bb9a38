/*
 * Shows the details of one service request. When the view is created, it reads the "ID" argument
 * and asks AllViewModel to load that request. It then observes requestServiceResult to show or
 * hide a progress bar, toast errors, or fill the detail layout. The binding exists only between
 * onCreateView and onDestroyView, and the close button pops the back stack.
 */
package com.taldera.vehicleinventoryapp.fragment.driver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.response.RequestServiceResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentDetailRequestServiceDriverBinding
import com.taldera.vehicleinventoryapp.utils.Ext

class DetailRequestServiceDriverFragment : Fragment() {
    private var _binding: FragmentDetailRequestServiceDriverBinding? = null
    /**
     * Accessing binding throws whenever _binding is null, which is before onCreateView and after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * viewModels() scopes the model to this fragment, so loaded state survives configuration
     * changes but not removal of the fragment.
     */
    private val viewModel: AllViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        // Binding
        _binding = FragmentDetailRequestServiceDriverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDetail()
        observerData()
        btnBack()
        onBackPressed()
    }

    // Detail Request
    private fun getDetail() {
        val id = arguments?.getString("ID")

        // A null or empty ID sends no request, so nothing loads and the detail layout stays as
        // inflated; past this check id is non-null, so toString yields the ID itself.
        if (id.isNullOrEmpty().not()) {
            viewModel.getDetailRequestService(
                requireContext(),
                id.toString()
            )
        }
    }

    // Observer Data
    private fun observerData() {
        viewModel.apply {
            // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so the
            // handlers never touch a cleared binding.
            requestServiceResult.observe(viewLifecycleOwner) {
                when (it) {
                    is BaseResponse.Error -> {
                        showLoading(false)
                        processError(it.msg)
                    }
                    is BaseResponse.Loading -> {
                        showLoading(true)
                    }
                    is BaseResponse.Success -> {
                        showLoading(false)
                        processDetailRequest(it.data)
                    }
                    else -> {
                        // Any other response state only hides the progress bar and leaves the
                        // views unchanged.
                        showLoading(false)
                    }
                }
            }
        }
    }

    // Process Detail Request
    private fun processDetailRequest(data: RequestServiceResponse?) {
        with(binding) {
            if (data != null) {
                layoutDetail.visibility = View.VISIBLE

                // Every entry writes to the same views, so with several entries the last one stays
                // on screen; an empty or null list fills nothing but still shows the layout.
                data.data?.forEach {
                    Ext.loadImage("kendaraan", it.cars?.carImage.toString(), ivVehicle)
                    // A string template prints a missing name or plate as the word null.
                    tvVehicleNamePlate.text = "${it.cars?.carName} - ${it.cars?.carPlate}"
                    tvDamage.text = it.carDamageInformation ?: "-"
                    tvRepair.text = it.carRepairInformation ?: "-"
                    // The cost is inserted without formatting, so 150000 shows as "Rp. 150000".
                    tvEstimatedCost.text = "Rp. ${it.estimatedCosts}"
                }
            }
        }
    }

    // Process Error
    private fun processError(msg: String?) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    // Loading indicator
    private fun showLoading(isLoading: Boolean) {
        with(binding) {
            if (isLoading) {
                pbDetailVehicle.visibility = View.VISIBLE
            } else {
                pbDetailVehicle.visibility = View.GONE
            }
        }
    }

    // Btn Back
    private fun btnBack() {
        binding.btnClose.setOnClickListener {
            // Going back returns to whatever destination opened this screen rather than to a fixed
            // route.
            findNavController().popBackStack()

        }
    }

    // On Back Pressed
    private fun onBackPressed() {
    }

    private fun navigateHome() {
        findNavController().navigate(R.id.action_detailRequestServiceDriverFragment_to_requestServiceDriverFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // itself may remain on the back stack.
        _binding = null
    }

}
