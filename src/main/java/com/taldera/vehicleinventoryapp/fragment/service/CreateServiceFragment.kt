/*
 * Collects a vehicle service record in a form and submits it through AllViewModel. When the view
 * is created, it requests the vehicle list, labels and wires the form fields, installs the vehicle
 * picker list and registers two LiveData observers, then attaches the save and back handlers.
 * Picking a vehicle stores its plate in vehiclePlateValue. doSave later puts that plate in the
 * request, while every other field is read straight from the views. A successful create shows the
 * server message and navigates to the service list, and most failures appear as toasts.
 */
package com.taldera.vehicleinventoryapp.fragment.service

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.text.InputType
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.findNavController
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.adapter.Vehicle2Adapter
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.request.ServiceRequest
import com.taldera.vehicleinventoryapp.data.model.response.CreateServiceResponse
import com.taldera.vehicleinventoryapp.data.model.response.GetAllVehicleResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentCreateServiceBinding
import com.taldera.vehicleinventoryapp.utils.Ext

class CreateServiceFragment : Fragment() {

    private var _binding: FragmentCreateServiceBinding? = null
    /**
     * Valid only while _binding is set, from onCreateView until onDestroyView clears it; reading it
     * outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * viewModels() scopes AllViewModel to this fragment, so it and its LiveData results outlive
     * configuration changes of the fragment's view.
     */
    private val viewModel: AllViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCreateServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The request goes out before the observers are registered; LiveData keeps its latest
        // value and hands it to observerVehicle once the view lifecycle is active, so an early
        // result is not lost.
        viewModel.getAllVehicle(requireContext())

        setupInputData()
        // Must run before any vehicle result is delivered, because processVehicle looks up the
        // adapter installed here and silently skips the list if the cast finds none.
        rvVehicle()
        observerVehicle()
        observerCreateService()
        btnSave()
        btnBack()
    }


    private fun setupInputData() {
        binding.apply {
            vehiclePlate.tvTitle.text = getString(R.string.pilih_kendaraan)
            vehicleServiceDate.tvTitle.text = getString(R.string.tanggal_service)
            vehiclePlanningServiceDate.tvTitle.text = getString(R.string.rencana_tanggal_service)
            vehicleDamage.tvTitle.text = getString(R.string.kerusakan)
            vehicleRepair.tvTitle.text = getString(R.string.perbaikan)
            vehicleCost.tvTitle.text = getString(R.string.biaya)

            // Brings up a numeric keyboard, but the cost is still read and sent as a String.
            vehicleCost.editText.inputType = InputType.TYPE_CLASS_NUMBER

            // The picker writes the chosen date into the textview, and doSave reads it back from
            // there; validation only checks that it is non-empty.
            vehicleServiceDate.btnCalendar.setOnClickListener {
                Ext.showDatePickerDialog(requireContext(), vehicleServiceDate.textview)
            }
            vehiclePlanningServiceDate.btnCalendar.setOnClickListener {
                Ext.showDatePickerDialog(requireContext(), vehiclePlanningServiceDate.textview)
            }


            // menu option vehicle type
            vehiclePlate.btnOption.setOnClickListener {
                // Toggles the picker list; choosing an item hides it again in processVehicle.
                vehiclePlate.rvVehicleType.visibility =
                    if (vehiclePlate.rvVehicleType.visibility == View.VISIBLE) View.GONE
                    else View.VISIBLE
            }
        }
    }

    private fun rvVehicle() {
        val adapter = Vehicle2Adapter()
        binding.vehiclePlate.rvVehicleType.adapter = adapter
        binding.vehiclePlate.rvVehicleType.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun observerVehicle() {
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, before
        // onDestroyView nulls _binding, so callbacks never reach a cleared binding.
        viewModel.getAllVehicleResult.observe(viewLifecycleOwner) {
            when (it) {
                is BaseResponse.Loading -> {
                    showLoading(true)
                }

                is BaseResponse.Success -> {
                    showLoading(false)
                    processVehicle(it.data)
                }

                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(it.msg)
                }

                is BaseResponse.ErrorHttp -> {
                    showLoading(false)
                    processErrorHttp(it.msg)
                }

                else -> {
                    // Any other BaseResponse subtype only hides the progress bar.
                    showLoading(false)
                }
            }
        }
    }

    /**
     * A null response or a null vehicle list leaves the picker empty and shows no message.
     */
    private fun processVehicle(data: GetAllVehicleResponse?) {
        binding.apply {
            when (val getAllVehicleResponse = data) {
                null -> {

                }

                else -> {
                    when (val data = getAllVehicleResponse.data) {
                        null -> {}
                        else -> {
                            val adapter =
                                vehiclePlate.rvVehicleType.adapter as? Vehicle2Adapter
                            adapter?.setData(data)

                            // The row shows "name - plate" to the user but only the plate is kept;
                            // for carName Avanza and carPlate B 1234 the text reads "Avanza - B
                            // 1234" and the request gets "B 1234".
                            adapter?.setOnItemClick {
                                vehiclePlate.tvVehicleType.setText("${it.carName} - ${it.carPlate}")
                                vehiclePlateValue = it.carPlate
                                vehiclePlate.rvVehicleType.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    private fun processError(msg: String?) {
        Toast.makeText(requireContext(), msg.toString(), Toast.LENGTH_SHORT).show()
    }

    private fun processErrorHttp(msg: String?) {
        Toast.makeText(requireContext(), msg.toString(), Toast.LENGTH_SHORT).show()
    }

    /**
     * Stays null until a vehicle is picked; doSave's first check looks at the displayed text, not
     * at this field.
     */
    private var vehiclePlateValue: String? = null

    private fun showLoading(isLoading: Boolean) {
        when (isLoading) {
            true -> {
                binding.vehiclePlate.progressbar.visibility = View.VISIBLE
            }

            false -> {
                // INVISIBLE keeps the bar's layout space, so the row does not shift when loading
                // ends.
                binding.vehiclePlate.progressbar.visibility = View.INVISIBLE
            }
        }
    }

    private fun btnSave() {
        binding.llSave.setOnClickListener { doSave() }
    }

    /**
     * Fields are checked in list order and only the first empty one is reported; with both dates
     * empty, only the service date message appears.
     */
    private fun doSave() {
        binding.apply {
            try {
                val vehiclePlate = vehiclePlate.tvVehicleType.text.toString()
                val vehicleServiceDate = vehicleServiceDate.textview.text.toString()
                val vehiclePlanningServiceDate =
                    vehiclePlanningServiceDate.textview.text.toString()
                val vehicleDamage = vehicleDamage.editText.text.toString()
                val vehicleRepair = vehicleRepair.editText.text.toString()
                // Checks use isEmpty, so a field holding only spaces passes validation.
                val vehicleCost = vehicleCost.editText.text.toString()

                // List Validasi
                val validations = listOf(
                    vehiclePlate to "Pilih kendaraan",
                    vehicleServiceDate to "Input tanggal service!",
                    vehiclePlanningServiceDate to "Input rencana tanggal service!",
                    vehicleDamage to "Input keterangan kerusakan!",
                    vehicleRepair to "Input keterangan perbaikan!",
                    vehicleCost to "Input biaya!"
                )

                // Validasi Kosong
                validations.forEach { (field, errorMessage) ->
                    if (field.isEmpty()) {
                        message(errorMessage)
                        // forEach is inline, so this return leaves doSave itself and no request is
                        // sent.
                        return
                    }
                }

                //  Fill Request
                val dataRequest = ServiceRequest(
                    carPlate = vehiclePlateValue,
                    cost = vehicleCost,
                    serviceDate = vehicleServiceDate,
                    carDamageInformation = vehicleDamage,
                    carRepairInformation = vehicleRepair,
                    planningServiceDate = vehiclePlanningServiceDate
                )

                // Execute API Create
                viewModel.createVehicleService(requireContext(), dataRequest)

            } catch (e: Exception) {
                // Exceptions from reading the views or building the request are only logged; the
                // user sees no message.
                Log.e("OnFailure : ", e.message.toString())
            }
        }
    }

    private fun observerCreateService() {
        viewModel.createVehicleServiceResult.observe(viewLifecycleOwner) {
            when (it) {
                is BaseResponse.Loading -> {
                    showLoadingService(true)
                }

                is BaseResponse.Success -> {
                    showLoadingService(false)
                    // A null response shows nothing and stays on this screen.
                    processCreateService(it.data)
                }

                is BaseResponse.Error -> {
                    showLoadingService(false)
                    processError(it.msg)
                }

                else -> {
                    showLoadingService(false)
                }
            }
        }
    }

    private fun processCreateService(data: CreateServiceResponse?) {
        when (val createServiceResponse = data) {
            null -> {

            }

            else -> {
                // The toast is shown before navigating, so it stays visible on the next screen.
                message("${createServiceResponse.message}")
                navigateHome()
            }
        }
    }

    /**
     * Swaps the Save label for a spinner while the create request is running.
     */
    private fun showLoadingService(isLoading: Boolean) {
        binding.apply {
            when (isLoading) {
                true -> {
                    tvSave.visibility = View.GONE
                    pbSave.visibility = View.VISIBLE
                }

                false -> {
                    tvSave.visibility = View.VISIBLE
                    pbSave.visibility = View.GONE
                }
            }
        }
    }

    private fun message(text: String?) {
        // The template turns a null text into the literal string "null".
        Toast.makeText(requireContext(), "$text", Toast.LENGTH_SHORT).show()
    }

    private fun btnBack() {
        binding.btnBack.setOnClickListener { navigateHome() }
    }

    private fun navigateHome() {
        // Both a successful save and the back button leave through this navigation action to the
        // vehicle service screen.
        findNavController().navigate(R.id.action_createServiceFragment_to_vehicleServiceFragment)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared to release view references.
        _binding = null
    }
}
