/*
 * Shows a form where the user picks a vehicle, sets a service date and types a note, then submits
 * them as a schedule request. Tapping the option button asks AllViewModel for the vehicle list,
 * and its observer fills the Vehicle2Adapter. An item click stores the chosen plate in
 * vehiclePlateValue and shows the vehicle's name and plate. Saving checks the three displayed
 * fields and sends the request through ScheduleViewModel. A non-null success response shows its
 * message and navigates along the action to scheduleFragment.
 */
package com.taldera.vehicleinventoryapp.fragment.schedule

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.adapter.Vehicle2Adapter
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.request.ScheduleRequest
import com.taldera.vehicleinventoryapp.data.model.response.CreateScheduleResponse
import com.taldera.vehicleinventoryapp.data.model.response.GetAllVehicleResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.data.viewmodel.ScheduleViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentCreateScheduleBinding
import com.taldera.vehicleinventoryapp.utils.Ext

class CreateScheduleFragment : Fragment() {

    private var _binding: FragmentCreateScheduleBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: AllViewModel by viewModels()
    private val scheduleViewModel: ScheduleViewModel by viewModels()

    /**
     * Set only by a vehicle item click and null until then; this, not the displayed text, is sent
     * as the plate.
     */
    private var vehiclePlateValue: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInputData()
        // Attaches the adapter that processVehicle later finds by type check; without it, vehicle
        // results would be silently ignored.
        rvVehicle()
        observerData()

        btnSave()
        btnBack()
    }

    private fun setupInputData() {
        binding.vehiclePlate.tvTitle.text = getString(R.string.pilih_kendaraan)
        binding.vehicleScheduleServiceDate.tvTitle.text =
            getString(R.string.tanggal_jadwal_service)
        binding.vehicleScheduleInfo.tvTitle.text = getString(R.string.keterangan)

        binding.vehicleScheduleServiceDate.btnCalendar.setOnClickListener {
            Ext.showDatePickerDialog(requireContext(), binding.vehicleScheduleServiceDate.textview)
        }

        binding.vehiclePlate.btnOption.setOnClickListener {
            // Each tap fetches the full list again; the result arrives through
            // getAllVehicleResult, not as a return value.
            viewModel.getAllVehicle(requireContext())
        }
    }

    private fun rvVehicle() {
        // A new adapter is made each time the view is created, so results are shown only in the
        // current view's list.
        val adapter = Vehicle2Adapter()
        binding.vehiclePlate.rvVehicleType.adapter = adapter
        binding.vehiclePlate.rvVehicleType.layoutManager =
            LinearLayoutManager(requireContext())
    }

    private fun btnSave() {
        binding.llSave.setOnClickListener {
            doSave()
        }
    }

    private fun doSave() {
        try {
            // The displayed "name - plate" text is only checked for emptiness; the request uses
            // vehiclePlateValue instead.
            val vehiclePlate = binding.vehiclePlate.tvVehicleType.text.toString()
            val serviceDate = binding.vehicleScheduleServiceDate.textview.text.toString()
            val info = binding.vehicleScheduleInfo.editText.text.toString()

            val validationFields = listOf(
                vehiclePlate to "Pilih kendaraan",
                serviceDate to "Input tanggal jadwal servis!",
                info to "Input keterangan!"
            )

            // Fields are checked in list order and only the first empty one is reported. For
            // example, an empty plate and an empty date show only "Pilih kendaraan". Text made
            // only of whitespace is not empty and passes.
            for ((value, message) in validationFields) {
                if (value.isEmpty()) {
                    Ext.message(
                        requireContext(),
                        message
                    )
                    return
                }
            }

            val param = ScheduleRequest(
                vehiclePlateValue,
                serviceDate,
                info
            )

            scheduleViewModel.createSchedule(requireContext(), param)
        } catch (ex: Exception) {
            // Any exception is only logged, so the user sees no message and nothing is sent.
            Log.e("OnFailure : ", ex.message.toString())
        }
    }


    private fun observerData() {
        viewModel.getAllVehicleResult.observe(viewLifecycleOwner) {
            // Loading shows the list's progress bar, Success hands the data to processVehicle and
            // Error shows the message. Any other state just hides the bar.
            when (it) {
                is BaseResponse.Loading -> showLoading(true)
                is BaseResponse.Success -> {
                    showLoading(false)
                    processVehicle(it.data)
                }

                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(it.msg)
                }

                else -> {
                    showLoading(false)
                }
            }
        }

        // Like the vehicle observer, this observer is tied to the view's lifecycle.
        scheduleViewModel.createScheduleResult.observe(viewLifecycleOwner) {
            // Uses the same state handling as the vehicle observer, but swaps the Save label for
            // pbSave while the request runs.
            when (it) {
                is BaseResponse.Loading -> showLoadingService(true)
                is BaseResponse.Success -> {
                    showLoadingService(false)
                    processCreateSchedule(it.data)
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

    private fun processVehicle(data: GetAllVehicleResponse?) {
        // A null payload leaves the list and the current selection unchanged.
        if (data != null) {
            binding.vehiclePlate.rvVehicleType.visibility = View.VISIBLE
            val adapter = binding.vehiclePlate.rvVehicleType.adapter
            if (adapter is Vehicle2Adapter) {
                adapter.setData(data.data)
                // The click handler is replaced on every successful load. Picking an item records
                // the plate, shows "carName - carPlate" and collapses the list.
                adapter.setOnItemClick {
                    vehiclePlateValue = it.carPlate
                    binding.vehiclePlate.tvVehicleType.text = "${it.carName} - ${it.carPlate}"
                    binding.vehiclePlate.rvVehicleType.visibility = View.GONE
                }
            }
        }
    }

    private fun processCreateSchedule(data: CreateScheduleResponse?) {
        // Null success data neither shows a message nor navigates, so the user stays on the form.
        if (data != null) {
            Ext.message(
                requireContext(),
                data.message.toString()
            )

            navigateHome()
        }
    }

    private fun processError(msg: String?) {
        // A null msg becomes the text "null" through toString.
        Ext.message(requireContext(), msg.toString())
    }

    private fun showLoadingService(state: Boolean) {
        if (state) {
            binding.tvSave.visibility = View.GONE
            binding.pbSave.visibility = View.VISIBLE
        } else {
            binding.tvSave.visibility = View.VISIBLE
            binding.pbSave.visibility = View.GONE
        }
    }

    private fun showLoading(state: Boolean) {
        if (state) {
            binding.vehiclePlate.progressbar.visibility = View.VISIBLE
        } else {
            // INVISIBLE, unlike GONE, keeps the bar's space in the layout.
            binding.vehiclePlate.progressbar.visibility = View.INVISIBLE
        }
    }

    private fun btnBack() {
        binding.btnBack.setOnClickListener {
            navigateHome()
        }
    }

    private fun navigateHome() {
        // view is null outside the view lifecycle, and navigation is then skipped rather than
        // throwing.
        val view = view
        if (view != null) {
            view.findNavController().navigate(
                R.id.action_createScheduleFragment_to_scheduleFragment
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed views, since the fragment itself can outlive them.
        _binding = null
    }
}
