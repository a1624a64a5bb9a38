/*
 * Lets the user edit a vehicle report. The fragment arguments prefill the km, condition and
 * complaint fields and supply the tax and KIR dates. A tap on the update row checks each value in
 * a fixed order and sends an UpdateReportRequest through AllViewModel. The observed result then
 * drives a progress bar, a toast and the return to the detail screen. The back button, system back
 * and a successful update all go through navigateHome, and the listeners and observer are bound to
 * viewLifecycleOwner so they end with the view.
 */
package com.taldera.vehicleinventoryapp.fragment.report

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.request.UpdateReportRequest
import com.taldera.vehicleinventoryapp.data.model.response.UpdateReportResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentUpdateReportBinding
import com.taldera.vehicleinventoryapp.utils.Ext.toEditable

class UpdateReportFragment : Fragment() {

    private var _binding: FragmentUpdateReportBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: AllViewModel by viewModels()
    /**
     * Held outside the form because no field on this screen edits them; they are set only from
     * arguments in setupInputData.
     */
    private var vehicleTaxDate: String? = null
    private var vehicleKirDate: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpdateReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInputData()
        btnUpdate()
        observerData()
        btnBack()
        onBackPressed()
    }

    private fun setupInputData() {
        binding.vehicleKmService.tvTitle.text = getString(R.string.km_service)
        binding.vehicleKmAkhir.tvTitle.text = getString(R.string.km_akhir)
        binding.vehicleCondition.tvTitle.text = getString(R.string.kondisi)
        binding.vehicleComplain.tvTitle.text = getString(R.string.keluhan)
        // Number input only limits the keyboard. Overlong values can still fail the toInt calls in
        // doUpdate, where the exception is caught.
        binding.vehicleKmService.editText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.vehicleKmAkhir.editText.inputType = InputType.TYPE_CLASS_NUMBER

        val argKmService = arguments?.getString("KM_SERVICE")
        val argKmAkhir = arguments?.getString("KM_AKHIR")
        val argTaxDate = arguments?.getString("TAX")
        val argKirDate = arguments?.getString("KIR")
        val argCondition = arguments?.getString("CONDITION")
        val argComplain = arguments?.getString("COMPLAIN")

        binding.vehicleKmService.editText.text = argKmService?.toEditable()
        binding.vehicleKmAkhir.editText.text = argKmAkhir?.toEditable()
        vehicleTaxDate = argTaxDate
        // Types without KIR have no KIR date; like the create screens, the tax date stands in.
        vehicleKirDate = argKirDate ?: argTaxDate
        binding.vehicleCondition.editText.text = argCondition?.toEditable()
        binding.vehicleComplain.editText.text = argComplain?.toEditable()
    }

    private fun btnUpdate() {
        binding.llUpdate.setOnClickListener {
            doUpdate()
        }
    }

    private fun doUpdate() {
        try {
            val kmService = binding.vehicleKmService.editText.text.toString()
            val kmAkhir = binding.vehicleKmAkhir.editText.text.toString()
            // orEmpty turns a missing date into an empty string, so the loop below reports it the
            // same way as an empty text field.
            val taxDate = vehicleTaxDate.orEmpty()
            val kirDate = vehicleKirDate.orEmpty()
            val condition = binding.vehicleCondition.editText.text.toString()
            val complain = binding.vehicleComplain.editText.text.toString()

            // Each field paired with the message shown when it is left empty
            val list = listOf(
                kmService to "Input KM Service!",
                kmAkhir to "Input KM Akhir!",
                taxDate to "Input masa berlaku Pajak!",
                kirDate to "Input masa berlaku KIR!",
                condition to "Input kondisi!",
                complain to "Input keluhan!"
            )

            // Stops at the first empty value, so only one toast is shown, in list order. For
            // example, with both km fields blank, only "Input KM Service!" appears. Only isEmpty
            // is checked, so a field holding just spaces passes.
            for ((value, errorMessage) in list) {
                if (value.isEmpty()) {
                    message(errorMessage)
                    return
                }
            }

            // Without an ID the request is built but never sent, and the user sees no message.
            val id = arguments?.getString("ID")

            // toInt throws for text it cannot parse or that exceeds Int range, such as
            // "3000000000". The catch below only logs it, so the tap appears to do nothing.
            val request = UpdateReportRequest(
                kmService.toInt(),
                kmAkhir.toInt(),
                taxDate,
                kirDate,
                condition,
                complain,
            )
            if (id != null) {
                viewModel.updateReport(requireContext(), id, request)
            }
        } catch (e: Exception) {
            Log.e("OnFailure : ", e.message.toString())
        }
    }

    private fun observerData() {
        viewModel.updateReportResult.observe(viewLifecycleOwner) {
            // Loading hides the button label and shows the progress bar. Every other state
            // restores the label, including any state not matched by the named branches.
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

    /**
     * A null success body leaves the user on this screen with no message.
     */
    private fun processUpdate(data: UpdateReportResponse?) {
        if (data != null) {
            message(data.message.toString())
            navigateHome()
        }
    }

    private fun processError(msg: String?) {
        message(msg.toString())
    }

    private fun showLoading(state: Boolean) {
        if (state) {
            binding.tvUpdate.visibility = View.GONE
            binding.pbUpdate.visibility = View.VISIBLE
        } else {
            binding.tvUpdate.visibility = View.VISIBLE
            binding.pbUpdate.visibility = View.GONE
        }
    }

    private fun message(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun btnBack() {
        binding.btnBack.setOnClickListener {
            navigateHome()
        }
    }

    private fun onBackPressed() {
        // The callback is created enabled and tied to viewLifecycleOwner. System back therefore
        // always goes through navigateHome while this view exists, instead of the default back
        // behaviour.
        activity
            ?.onBackPressedDispatcher
            ?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateHome()
                    }
                }
            )
    }

    private fun navigateHome() {
        // getInt returns 0 when only the key is absent. It is null only when there are no
        // arguments at all, and then item!! throws.
        val item = arguments?.getInt("ITEM")
        val id = arguments?.getString("ID")
        val bundle = Bundle()
        bundle.putInt("ITEM", item!!)
        bundle.putString("ID", id)
        // An ITEM of 200 takes the action pair ending in 2, and any other value takes the other
        // action. Both destinations receive ITEM and ID.
        findNavController().navigate(
            if (item == 200) R.id.action_updateReportFragment2_to_detailReportFragment2
            else R.id.action_updateReportFragment_to_detailReportFragment,
            bundle
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference releases the view hierarchy while the fragment instance itself
        // may stay alive. Any later read of binding throws.
        _binding = null
    }
}
