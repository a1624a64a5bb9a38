/*
 * Builds a form for filing a vehicle service request: the user loads vehicles from AllViewModel,
 * picks one from a list under the plate field, fills in damage, repair and cost, then saves.
 * onViewCreated wires the click listeners and two LiveData observers. One observer fills the
 * vehicle list and toggles its progress bar; the other toggles the save spinner and navigates to
 * the form screen on success. The picked plate is held in vehiclePlateValue, which the item-click
 * handler writes and doSave reads. All view access goes through binding, so it must happen between
 * onCreateView and onDestroyView.
 */
package com.taldera.vehicleinventoryapp.fragment.form

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.findNavController
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.adapter.Vehicle2Adapter
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.request.RequestServiceRequest
import com.taldera.vehicleinventoryapp.data.model.response.CreateRequestServiceResponse
import com.taldera.vehicleinventoryapp.data.model.response.GetAllVehicleResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentCreateRequestServiceBinding
import com.taldera.vehicleinventoryapp.utils.SessionManager

class CreateRequestServiceFragment : Fragment() {
    private var _binding: FragmentCreateRequestServiceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is set back to null.
     */
    private val binding get() = _binding!!
    private val viewModel: AllViewModel by viewModels()
    /**
     * Set only by the vehicle list's item click and null until a vehicle is picked; doSave sends
     * it as carPlate.
     */
    private var vehiclePlateValue : String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateRequestServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // processVehicle finds its adapter by casting rvVehicleType.adapter, so it depends on the
        // adapter installed by rvVehicle.
        setupInputData()
        rvVehicle()
        observerVehicle()
        btnSave()
        observerCreateRequestService()
        btnBack()
    }

    private fun setupInputData() {
        binding.apply {
            vehiclePlate.tvTitle.text = getString(R.string.pilih_kendaraan)
            vehicleDamage.tvTitle.text = getString(R.string.kerusakan)
            vehicleRepair.tvTitle.text = getString(R.string.perbaikan)
            vehicleCost.tvTitle.text = getString(R.string.estimasi_biaya)
            vehicleCost.editText.inputType = InputType.TYPE_CLASS_NUMBER

            vehiclePlate.btnOption.setOnClickListener {
                // Each tap starts a fresh fetch; the result arrives through getAllVehicleResult,
                // handled in observerVehicle.
                viewModel.getAllVehicle(requireContext())
            }
        }
    }

    private fun rvVehicle() {
        val adapter = Vehicle2Adapter()
        binding.apply {
            vehiclePlate.rvVehicleType.adapter = adapter
            vehiclePlate.rvVehicleType.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun observerVehicle() {
        // Tying the observer to viewLifecycleOwner stops delivery after onDestroyView, when the
        // binding getter would throw.
        viewModel.getAllVehicleResult.observe(viewLifecycleOwner, Observer {
            when(it) {
                is BaseResponse.Loading -> showLoading(true)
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
        })
    }

    private fun processVehicle(data : GetAllVehicleResponse?) {
        binding.apply {
            if (data!=null) {
                vehiclePlate.rvVehicleType.visibility = View.VISIBLE
                (vehiclePlate.rvVehicleType.adapter as? Vehicle2Adapter)?.apply {
                    setData(data.data)
                    // The click handler is set again on every successful load. Picking a car
                    // stores its plate and shows, for example, "Avanza - B 1234 CD", then hides
                    // the list.
                    setOnItemClick {
                        vehiclePlateValue = it.carPlate
                        vehiclePlate.tvVehicleType.text = "${it.carName} - ${it.carPlate}"
                        vehiclePlate.rvVehicleType.visibility = View.GONE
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

    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.vehiclePlate.progressbar.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the bar's layout space, unlike the GONE used for the save spinner.
            binding.vehiclePlate.progressbar.visibility = View.INVISIBLE
        }
    }

    private fun btnSave() {
        binding.apply {
            llSave.setOnClickListener {
                doSave()
            }
        }
    }

    private fun doSave() {
        try {
            binding.apply {
                // The plate check uses the displayed text, which the item click fills at the same
                // time as vehiclePlateValue.
                val vehiclePlates = vehiclePlate.tvVehicleType.text.toString()
                val vehicleDamages = vehicleDamage.editText.text.toString()
                val vehicleRepairs = vehicleRepair.editText.text.toString()
                val vehicleCosts = vehicleCost.editText.text.toString()

                val fields = listOf(
                    vehiclePlates to "Pilih kendaraan",
                    vehicleDamages to "Input keterangan kerusakan!",
                    vehicleRepairs to "Input keterangan perbaikan!",
                    vehicleCosts to "Input biaya!"
                )

                // Fields are checked in list order, and the first empty one shows its message. The
                // return leaves doSave itself, because apply is inline. Only empty text is
                // rejected: a field holding " " passes, since isEmpty is used, not isBlank.
                for ((field, errorMessage) in fields) {
                    if (field.isEmpty()) {
                        message(errorMessage)
                        return
                    }
                }
                // The username is read from SessionManager at save time. The cost is sent as the
                // raw string; TYPE_CLASS_NUMBER only limits the keyboard to digits.
                val modelRequest = RequestServiceRequest(
                    repairByUsername = SessionManager.getUsername(requireContext()),
                    carPlate = vehiclePlateValue,
                    carDamageInformation = vehicleDamages,
                    estimatedCosts = vehicleCosts,
                    carRepairInformation = vehicleRepairs
                )
                viewModel.createRequestService(requireContext(), modelRequest)
            }
        } catch (e: Exception) {
            // Exceptions thrown while building or sending the request are only logged, so the user
            // sees no message.
            Log.e("OnFailure : ", e.message.toString())
        }
    }

    private fun observerCreateRequestService() {
        viewModel.createRequestServiceResult.observe(viewLifecycleOwner, Observer {
            // This when has no ErrorHttp branch, so such a result falls into else and only hides
            // the spinner.
            when(it) {
                is BaseResponse.Loading -> showLoadingService(true)
                is BaseResponse.Success -> {
                    showLoadingService(false)
                    processCreateRequestService(it.data)
                }
                is BaseResponse.Error -> {
                    showLoadingService(false)
                    processError(it.msg)
                }
                else -> {
                    showLoadingService(false)
                }
            }
        })
    }

    private fun processCreateRequestService(data: CreateRequestServiceResponse?) {
        // With null data the spinner is already hidden, no message is shown, and the screen stays
        // put.
        if (data != null) {
            message(data.message.toString())
            navigateHome()
        }
    }

    private fun showLoadingService(isLoading: Boolean) {
        binding.apply {
            if (isLoading) {
                tvSave.visibility = View.GONE
                pbSave.visibility = View.VISIBLE
            } else {
                tvSave.visibility = View.VISIBLE
                pbSave.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the destroyed view; any later binding access throws
        // through the !! getter.
        _binding = null
    }

    private fun message(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    private fun btnBack() {
        binding.btnBack.setOnClickListener {
            navigateHome()
        }
    }

    private fun navigateHome() {
        // The back button and a successful save leave through this same navigation action.
        findNavController().navigate(R.id.action_createRequestServiceFragment_to_formFragment)
    }
}
