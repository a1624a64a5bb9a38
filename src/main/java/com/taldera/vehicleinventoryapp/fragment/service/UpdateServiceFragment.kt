/*
 * Edits an existing service record: the screen is prefilled from navigation arguments, checked
 * when the update button is tapped, and sent through the view model as an update request.
 * setupInputData fills the fields, and a tap on llUpdate runs doUpdate, which calls
 * viewModel.updateService. observerData watches updateServiceResult, swapping the button label for
 * a progress bar while loading. On success it shows the server message and opens the detail screen
 * with the same ID. Every helper goes through binding, so they may only run between onCreateView
 * and onDestroyView.
 */
package com.taldera.vehicleinventoryapp.fragment.service

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.request.UpdateServiceRequest
import com.taldera.vehicleinventoryapp.data.model.response.UpdateServiceResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentUpdateServiceBinding
import com.taldera.vehicleinventoryapp.utils.Ext
import com.taldera.vehicleinventoryapp.utils.Ext.toEditable

class UpdateServiceFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so no view is referenced once the
     * fragment's view is gone.
     */
    private var _binding: FragmentUpdateServiceBinding? = null
    /**
     * This throws if used while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment through viewModels(), so doUpdate and observerData share one
     * instance and one updateServiceResult.
     */
    private val viewModel: AllViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpdateServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs after onCreateView has set _binding, which every helper below needs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Input data service
        setupInputData()

        // BtnUpdate Click Listener
        btnUpdate()

        // ObserverData
        observerData()

        // BtnBack Click Listener
        btnBack()

        // OnBackPress
        onBackPressed()
    }

    private fun setupInputData() {
        binding.serviceDate.tvTitle.text = getString(R.string.tanggal_service)
        binding.servicePlanningDate.tvTitle.text = getString(R.string.rencana_tanggal_service)
        binding.serviceDamage.tvTitle.text = getString(R.string.kerusakan)
        binding.serviceRepair.tvTitle.text = getString(R.string.perbaikan)
        binding.serviceCost.tvTitle.text = getString(R.string.biaya)
        // A numeric input type limits the cost field to digits.
        binding.serviceCost.editText.inputType = InputType.TYPE_CLASS_NUMBER

        // Get Arguments
        val serviceDate = arguments?.getString("SERVICE_DATE")
        // A missing argument yields null, and the field is left empty, so doUpdate will reject it
        // until the user fills it in.
        val serviceDatePlanning = arguments?.getString("SERVICE_PLANNING_DATE")
        val damage = arguments?.getString("DAMAGE")
        val repair = arguments?.getString("REPAIR")
        val cost = arguments?.getString("COST")

        binding.serviceDate.textview.text = serviceDate
        binding.servicePlanningDate.textview.text = serviceDatePlanning
        binding.serviceDamage.editText.text = damage?.toEditable()
        binding.serviceRepair.editText.text = repair?.toEditable()
        binding.serviceCost.editText.text = cost?.toEditable()

        // The label passed here is the same view that doUpdate later reads as the service date.
        binding.serviceDate.btnCalendar.setOnClickListener {
            Ext.showDatePickerDialog(requireContext(), binding.serviceDate.textview)
        }

        binding.servicePlanningDate.btnCalendar.setOnClickListener {
            Ext.showDatePickerDialog(requireContext(), binding.servicePlanningDate.textview)
        }
    }

    private fun btnUpdate() {
        binding.llUpdate.setOnClickListener {
            doUpdate()
        }
    }

    private fun doUpdate() {
        try {
            val serviceDate = binding.serviceDate.textview.text.toString()
            val servicePlanningDate = binding.servicePlanningDate.textview.text.toString()
            val serviceDamage = binding.serviceDamage.editText.text.toString()
            val serviceRepair = binding.serviceRepair.editText.text.toString()
            val serviceCost = binding.serviceCost.editText.text.toString()

            // Checked in list order. The first empty field shows its message and returns, so an
            // empty date and an empty cost report only the date. Whitespace counts as filled.
            val errorFields = listOf(
                serviceDate to "Input tanggal service!",
                servicePlanningDate to "Input tanggal planning service!",
                serviceDamage to "Input kerusakan!",
                serviceRepair to "Input perbaikan!",
                serviceCost to "Input biaya!"
            )

            for ((field, errorMessage) in errorFields) if (field.isEmpty()) {
                Ext.message(requireContext(), errorMessage)
                return
            }

            // Without an ID argument nothing is sent and no message is shown.
            val id = arguments?.getString("ID")
            // Arguments are positional in the order cost, date, damage, planning date, repair, and
            // must match the request's constructor.
            val body = UpdateServiceRequest(
                serviceCost, serviceDate, serviceDamage, servicePlanningDate, serviceRepair
            )

            if (id != null) viewModel.updateService(requireContext(), id, body)
        } catch (e: Exception) {
            // Exceptions are only logged, and the user gets no feedback.
            Log.e("OnFailure : ", e.message.toString())
        }
    }

    private fun observerData() {
        // The observer is tied to this fragment's view, not to the hosting activity.
        viewModel.updateServiceResult.observe(viewLifecycleOwner) {
            when (it) {
                is BaseResponse.Loading -> showLoading(true)
                is BaseResponse.Success -> {
                    showLoading(false)
                    processUpdate(it.data)
                }
                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(it.msg)
                }
                else -> showLoading(false)
            }
        }
    }

    private fun processUpdate(data: UpdateServiceResponse?) {
        // A successful but null body hides loading and leaves the user on this screen with no
        // message.
        if (data != null) {
            Ext.message(requireContext(), data.message.toString())
            navigateHome()
        }
    }

    private fun processError(msg: String?) {
        Ext.message(requireContext(), msg.toString())
    }

    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.tvUpdate.visibility = View.GONE
            binding.pbUpdate.visibility = View.VISIBLE
        } else {
            binding.tvUpdate.visibility = View.VISIBLE
            binding.pbUpdate.visibility = View.GONE
        }
    }

    private fun btnBack() {
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun onBackPressed() {
        // Tied to viewLifecycleOwner, so the callback is removed with the view. System back then
        // pops the back stack, just like btnBack.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            })
    }

    private fun navigateHome() {
        // Passes the same ID the update used, so the detail screen shows the record just changed.
        val id = arguments?.getString("ID")
        findNavController().navigate(
            R.id.action_updateServiceFragment_to_detailServiceFragment,
            Bundle().apply { putString("ID", id) }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws until onCreateView runs again.
        _binding = null
    }
}
