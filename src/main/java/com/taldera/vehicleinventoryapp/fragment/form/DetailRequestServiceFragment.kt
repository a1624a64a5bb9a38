/*
 * Fetches one service request through AllViewModel and renders it once requestServiceResult
 * reports success. onViewCreated starts the request and then observes the LiveData. Loading shows
 * pbDetail, Success fills the vehicle, damage, repair, cost and note views, and Error shows the
 * message as a toast. The binding lives only between onCreateView and onDestroyView.
 */
package com.taldera.vehicleinventoryapp.fragment.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.response.RequestServiceResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentDetailRequestServiceBinding
import com.taldera.vehicleinventoryapp.utils.Ext

/**
 * The admin's view of one service request, read by the "ID" argument.
 */
class DetailRequestServiceFragment : Fragment() {
    private var _binding: FragmentDetailRequestServiceBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; the observer runs only between
     * them, as it is tied to viewLifecycleOwner.
     */
    private val binding get() = _binding!!

    private val viewModel: AllViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDetailRequestServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val id = arguments?.getString("ID")
        // A null or empty ID starts no request, so the views keep their layout values.
        if (!id.isNullOrEmpty()) viewModel.getDetailRequestService(requireContext(), id)
        viewModel.requestServiceResult.observe(viewLifecycleOwner) {
            // Every state except Loading hides the bar, so a result of either kind clears it.
            binding.pbDetail.visibility = if (it is BaseResponse.Loading) View.VISIBLE else View.GONE
            when (it) {
                is BaseResponse.Success -> processDetailRequest(it.data)
                is BaseResponse.Error -> Ext.message(requireContext(), it.msg)
                else -> {}
            }
        }
        // Pops back to the tabs, which stay below this screen on the stack.
        binding.btnBack.setOnClickListener { findNavController().popBackStack() }
    }

    private fun processDetailRequest(data: RequestServiceResponse?) {
        with(binding) {
            // Every item writes to the same views, so with several items the last one is what
            // shows; a null response or list leaves them as laid out.
            data?.data?.forEach {
                Ext.loadImage("kendaraan", it.cars?.carImage.toString(), ivVehicle)
                tvVehiclePlate.text = it.cars?.carPlate
                tvVehicleName.text = it.cars?.carName
                tvDamage.text = it.carDamageInformation ?: "-"
                tvRepair.text = it.carRepairInformation ?: "-"
                tvCost.text = "Rp. ${it.estimatedCosts}"
                // Shown only when approval holds text, while tvNoted is set either way.
                llNoted.visibility = if (it.approval.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvNoted.text = it.approval
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be collected while the fragment itself lives
        // on.
        _binding = null
    }
}
