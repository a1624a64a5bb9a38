/*
 * Shows an edit form for one vehicle, fills it from navigation arguments, and sends the edited
 * values to AllViewModel as an update request tied to the vehicle's plate. The user picks the type
 * from a list that appears on demand and picks the tax and KIR dates from a date picker. The type
 * decides whether the KIR row is shown and whether doUpdate requires it. The fragment observes the
 * update result to swap the button label for a progress bar and, on success, navigates to the
 * vehicle detail screen. Every step goes through the shared view binding, which exists only
 * between onCreateView and onDestroyView.
 */
package com.taldera.vehicleinventoryapp.fragment.vehicle

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.adapter.TypeVehicleAdapter
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.ServiceForm
import com.taldera.vehicleinventoryapp.data.model.request.UpdateVehicleRequest
import com.taldera.vehicleinventoryapp.data.model.response.UpdateVehicleResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentUpdateVehicleBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class UpdateVehicleFragment : Fragment() {
    /**
     * Holds the inflated layout only while the view exists; it is set in onCreateView and cleared
     * in onDestroyView.
     */
    private var _binding: FragmentUpdateVehicleBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    /**
     * viewModels() scopes the instance to this fragment, so the update result observed here comes
     * from this fragment's own AllViewModel.
     */
    private val viewModel: AllViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpdateVehicleBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * All wiring happens here because each step reads binding, which onCreateView has just set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupInputData()
        btnUpdate()
        observerData()
        btnBack()
    }

    /**
     * Any argument that is absent is null, so its field shows empty text; the form then relies on
     * doUpdate's checks before anything is sent.
     */
    private fun setupInputData() {
        val vName = arguments?.getString("VEHICLE_NAME")
        val vType = arguments?.getString("VEHICLE_TYPE")
        val vNoChassis = arguments?.getString("VEHICLE_CHASSIS_NUMBER")
        val vNoEngine = arguments?.getString("VEHICLE_ENGINE_NUMBER")
        val vTax = arguments?.getString("VEHICLE_TAX_DATE")
        val vKir = arguments?.getString("VEHICLE_KIR_DATE")
        val vStnkName = arguments?.getString("VEHICLE_STNK_NAME")

        // These vehicle types have no KIR date
        when (vType) {
            "MOBIL PASSENGER" -> binding.llKir.visibility = View.GONE
            "BLACK PANTHER" -> binding.llKir.visibility = View.GONE
            "MOTOR" -> binding.llKir.visibility = View.GONE
            else -> binding.llKir.visibility = View.VISIBLE
        }

        // EditTexts need an Editable, so the strings are wrapped; the type and date views are
        // TextViews and take the strings directly.
        binding.edtVehicleName.text = vName?.let { toEditable(it) }
        binding.tvVehicleType.text = vType
        binding.textPajak.text = vTax
        binding.textKir.text = vKir
        binding.edtMesin.text = vNoEngine?.let { toEditable(it) }
        binding.edtRangka.text = vNoChassis?.let { toEditable(it) }
        binding.edtStnk.text = vStnkName?.let { toEditable(it) }

        // Both calendar buttons write into the same TextViews that doUpdate later reads as the tax
        // and KIR dates.
        binding.btnCalendarTax.setOnClickListener {
            showDatePickerDialog(binding.textPajak)
        }

        binding.btnCalendarKir.setOnClickListener {
            showDatePickerDialog(binding.textKir)
        }

        binding.btnOption.setOnClickListener { rvTypeVehicle() }
    }

    private fun toEditable(value: String): Editable {
        return Editable.Factory.getInstance().newEditable(value)
    }

    /**
     * The list, layout manager and adapter are rebuilt on every press of the option button rather
     * than kept between presses.
     */
    private fun rvTypeVehicle() {
        binding.rvVehicleType.visibility = View.VISIBLE

        val vehicleList = listOf(
            ServiceForm("MOTOR"),
            ServiceForm("MOBIL PASSENGER"),
            ServiceForm("MOBIL BOX"),
            ServiceForm("BLACK PANTHER"),
            ServiceForm("TRUCK"),
        )

        binding.rvVehicleType.layoutManager = LinearLayoutManager(requireContext())

        // Picking an item writes its name into the type view, hides the list and applies the same
        // KIR rule as setupInputData; for example, picking "TRUCK" shows the KIR row and makes the
        // KIR date required.
        val adapter = TypeVehicleAdapter(vehicleList) { clickedItem ->
            binding.tvVehicleType.text = clickedItem.name
            binding.rvVehicleType.visibility = View.GONE

            when (clickedItem.name) {
                "MOBIL PASSENGER", "MOTOR", "BLACK PANTHER" -> binding.llKir.visibility = View.GONE
                else -> binding.llKir.visibility = View.VISIBLE
            }
        }
        binding.rvVehicleType.adapter = adapter
    }

    /**
     * The picker opens on today's date and has no minimum, so past dates can be chosen.
     */
    private fun showDatePickerDialog(view: TextView) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            requireContext(), R.style.SpinnerDatePickerDialog,
            { _, selectedYear, selectedMonth, selectedDay ->
                val selectedDate = Calendar.getInstance()
                // DatePickerDialog months are zero-based, as Calendar's are, so the value passes
                // straight through; a picked month index 2 is formatted as "03".
                selectedDate.set(selectedYear, selectedMonth, selectedDay)
                // The yyyy-MM-dd pattern fixes the text format of every date the user picks; only
                // the date part of the calendar reaches the output.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val formattedDate = dateFormat.format(selectedDate.time)
                view.setText(formattedDate)
            },
            year, month, day
        )
        // The latest selectable date is 3650 days after the moment the dialog was built.
        datePickerDialog.datePicker.maxDate =
            calendar.timeInMillis + TimeUnit.DAYS.toMillis(3650)
        datePickerDialog.show()
    }

    private fun btnUpdate() {
        binding.llUpdate.setOnClickListener { doUpdate() }
    }

    /**
     * Reads the current form values rather than the original arguments, so edits made in the form
     * are what get sent.
     */
    private fun doUpdate() {
        try {
            val vName = binding.edtVehicleName.text.toString()
            val vType = binding.tvVehicleType.text.toString()
            val vNoChassis = binding.edtRangka.text.toString()
            val vNoEngine = binding.edtMesin.text.toString()
            val vTax = binding.textPajak.text.toString()
            val vKir = binding.textKir.text.toString()
            val vStnkName = binding.edtStnk.text.toString()

            // KIR date is only required for types that have one
            when (vType) {
                "MOBIL PASSENGER", "MOTOR", "BLACK PANTHER" -> {
                    val validations = listOf(
                        vName to "Input nama kendaraan!",
                        vType to "Input tipe!",
                        vNoChassis to "Input nomor rangka!",
                        vNoEngine to "Input nomor mesin!",
                        vTax to "Input tanggal pajak!",
                        vStnkName to "Input nama stnk!"
                    )

                    // Checks run in list order and stop at the first empty value, so with both
                    // name and chassis empty only the name message appears.
                    for ((input, message) in validations) {
                        if (input.isEmpty()) {
                            message(message)
                            return
                        }
                    }
                }
                else -> {
                    // The same checks plus the KIR date, for every type not listed in the first
                    // branch.
                    val validations = listOf(
                        vName to "Input nama kendaraan!",
                        vType to "Input tipe!",
                        vNoChassis to "Input nomor rangka!",
                        vNoEngine to "Input nomor mesin!",
                        vTax to "Input tanggal pajak!",
                        vKir to "Input tanggal kir!",
                        vStnkName to "Input nama stnk!"
                    )

                    for ((input, message) in validations) {
                        if (input.isEmpty()) {
                            message(message)
                            return
                        }
                    }
                }
            }

            // The plate comes from the arguments rather than the form, so it cannot be edited
            // here; without it no request is made and no message is shown.
            val vPlate = arguments?.getString("VEHICLE_PLATE")
            // Arguments are positional, so their order must match the parameters of
            // UpdateVehicleRequest. The KIR text is sent even for types whose KIR row is hidden.
            val params = UpdateVehicleRequest(
                vName,
                vNoEngine,
                vStnkName,
                vTax,
                vKir,
                vNoChassis,
                vType
            )
            vPlate?.let { viewModel.updateVehicle(requireContext(), it, params) }
        } catch (e: Exception) {
            // A failure here is only logged, so the user sees nothing and stays on the form.
            Log.e("OnFailure : ", e.message.toString())
        }
    }

    private fun observerData() {
        // The view is the lifecycle owner, so delivery follows this fragment's view rather than
        // the activity's lifecycle.
        viewModel.updateVehicleResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is BaseResponse.Loading -> {
                    // Loading hides the button label and shows the progress bar until a later
                    // state arrives.
                    showLoading(true)
                }

                is BaseResponse.Success -> {
                    showLoading(false)
                    processUpdate(result.data)
                }

                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(result.msg)
                }

                else -> {
                    // Any state other than Loading restores the button label, so the form does not
                    // stay stuck in its loading look.
                    showLoading(false)
                }
            }
        }
    }

    /**
     * A null response body does nothing, so the user stays on the form without a message.
     */
    private fun processUpdate(data: UpdateVehicleResponse?) {
        data?.let { res ->
            message(res.message.toString())
            navigateHome()
        }
    }

    private fun processError(message: String?) {
        message(message.toString())
    }

    /**
     * The label and the progress bar are always set to opposite visibilities.
     */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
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
        // Leaves without sending anything, discarding any edits.
        binding.btnClose.setOnClickListener { findNavController().popBackStack() }
    }

    /**
     * Navigates forward to the detail screen instead of popping the back stack, passing the plate
     * it received and a CODE_BACK value of "back".
     */
    private fun navigateHome() {
        val vPlate = arguments?.getString("VEHICLE_PLATE")
        val bundle = Bundle().apply {
            putString("VEHICLE_PLATE", vPlate)
            putString("CODE_BACK", "back")
        }
        findNavController().navigate(
            R.id.action_updateVehicleFragment_to_detailVehicleFragment,
            bundle
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any use of binding throws until onCreateView runs again.
        _binding = null
    }
}
