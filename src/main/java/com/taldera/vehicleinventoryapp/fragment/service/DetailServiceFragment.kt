/*
 * Shows one vehicle service record. It reads an "ID" argument, asks the view model for that
 * record, and renders the observed result while toggling a progress bar or toasting an error
 * message. The loaded values are also kept in fields, so the edit button can pass them and the
 * same ID to the update screen in a bundle. The activity's ll_nav view is hidden here and never
 * restored in this class, and both the close button and system back pop the back stack.
 */
package com.taldera.vehicleinventoryapp.fragment.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.response.ServiceResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentDetailServiceBinding
import com.taldera.vehicleinventoryapp.utils.Ext

class DetailServiceFragment : Fragment() {

    private var _binding: FragmentDetailServiceBinding? = null
    /**
     * Throws if used before onCreateView or after _binding is cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: AllViewModel by viewModels()
    /**
     * These fields stay null until a successful result arrives, so tapping edit before loading
     * finishes sends null extras.
     */
    private var serviceDate: String? = null
    private var servicePlanningDate: String? = null
    private var damage: String? = null
    private var repair: String? = null
    private var cost: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDetailServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call makes this a no-op when the activity has no ll_nav view.
        requireActivity().findViewById<LinearLayoutCompat>(R.id.ll_nav)?.visibility = View.GONE
        getDetail()
        observerData()
        btnBack()
        btnEdit()
        onBackPressed()
    }

    private fun getDetail() {
        val id = arguments?.getString("ID")
        // With a missing or empty ID no request is made, and the views keep their layout defaults.
        if (!id.isNullOrEmpty()) {
            viewModel.getDetailService(requireContext(), id)
        }
    }

    private fun observerData() {
        // The else branch hides the progress bar for any other BaseResponse subtype.
        viewModel.serviceResult.observe(viewLifecycleOwner) {
            when (it) {
                is BaseResponse.Loading -> showLoading(true)
                is BaseResponse.Success -> {
                    showLoading(false)
                    processDetailService(it.data)
                }
                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(it.msg)
                }
                else -> showLoading(false)
            }
        }
    }

    private fun processDetailService(data: ServiceResponse?) {
        if (data != null) {
            // Every entry overwrites the same views and fields, so with several entries the last
            // one is what is shown and later passed on. A null or empty list leaves the views
            // unchanged.
            data.data?.forEach { detail ->
                Ext.loadImage("kendaraan", detail.cars?.carImage.toString(), binding.ivVehicle)
                binding.tvVehiclePlate.text = detail.cars?.carPlate
                binding.tvVehicleName.text = detail.cars?.carName
                binding.tvServiceDate.text = Ext.convertDate(detail.serviceDate.toString())
                binding.tvPlanningDate.text = Ext.convertDate(detail.servicePlanningDate.toString())
                binding.tvDamage.text = detail.carDamageInformation
                binding.tvRepair.text = detail.carRepairInformation
                binding.tvCost.text = detail.cost

                serviceDate = detail.serviceDate
                servicePlanningDate = detail.servicePlanningDate
                damage = detail.carDamageInformation
                repair = detail.carRepairInformation
                cost = detail.cost
            }
        }
    }

    private fun processError(msg: String?) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.pbDetail.visibility = View.VISIBLE
        } else {
            binding.pbDetail.visibility = View.GONE
        }
    }

    private fun btnEdit() {
        binding.btnEdit.setOnClickListener {
            // The ID is read again from the arguments at click time instead of being kept in a
            // field.
            val id = arguments?.getString("ID")
            val bundle = Bundle().apply {
                putString("SERVICE_DATE", serviceDate)
                putString("SERVICE_PLANNING_DATE", servicePlanningDate)
                putString("DAMAGE", damage)
                putString("REPAIR", repair)
                putString("COST", cost)
                putString("ID", id)
            }
            // The view safe call skips navigation if the click arrives when the fragment has no
            // view.
            view?.findNavController()?.navigate(
                R.id.action_detailServiceFragment_to_updateServiceFragment,
                bundle
            )
        }
    }

    private fun btnBack() {
        binding.btnClose.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun onBackPressed() {
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed. Because
        // it is created enabled, it handles back presses while this view is active.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateHome()
            }

        })
    }

    private fun navigateHome() {
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this line the binding getter throws, so no callback may touch views once the view
        // is destroyed.
        _binding = null
    }
}
