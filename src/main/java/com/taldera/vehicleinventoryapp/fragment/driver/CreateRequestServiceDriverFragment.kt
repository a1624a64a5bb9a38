/*
 * Lets a driver pick a vehicle from a fetched list and submit a service request for it.
 * onViewCreated asks AllViewModel for all vehicles and sets up a toggleable vehicle list. Tapping
 * an item records the chosen plate in vehiclePlateValue. Two LiveData results are observed: the
 * vehicle list and the create-request outcome. The save button validates four inputs, builds a
 * RequestServiceRequest with the session username and hands it to the view model, whose success
 * result shows the server message and navigates to the request list.
 */
package com.taldera.vehicleinventoryapp.fragment.driver

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.adapter.Vehicle2Adapter
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.request.RequestServiceRequest
import com.taldera.vehicleinventoryapp.data.model.response.CreateRequestServiceResponse
import com.taldera.vehicleinventoryapp.data.model.response.GetAllVehicleResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentCreateRequestServiceDriverBinding
import com.taldera.vehicleinventoryapp.utils.SessionManager

class CreateRequestServiceDriverFragment : Fragment() {

    private var _binding: FragmentCreateRequestServiceDriverBinding? = null
    /**
     * Non-null accessor that is usable only between onCreateView and onDestroyView; outside that
     * window the !! throws because _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel : AllViewModel by viewModels()

    /**
     * Plate of the vehicle last tapped in the list. It stays null until an item is clicked, and it
     * is what gets sent in the request, not the tvVehicle text.
     */
    private var vehiclePlateValue: String? = null



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateRequestServiceDriverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fetch starts before the observers attach. LiveData hands its latest value to an
        // observer when it becomes active, so a result posted in between is still delivered.
        viewModel.getAllVehicle(requireContext())

        setupInputData()
        // This must run before observerVehicle, so that processVehicle finds a Vehicle2Adapter
        // already set on the RecyclerView.
        rvVehicle()
        observerVehicle()
        btnSave()
        observerCreateRequestService()
        btnBack()

    }

    private fun setupInputData() {
        binding.apply {

            btnOption.setOnClickListener {
                // Visible becomes gone, and gone or invisible becomes visible.
                rvVehicle.visibility = if (rvVehicle.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }

    private fun rvVehicle() {
        // The adapter starts empty; processVehicle later fills it by reading it back from the
        // RecyclerView.
        val adapter = Vehicle2Adapter()
        binding.apply {
            rvVehicle.apply {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(requireContext())
            }
        }
    }

    private fun observerVehicle() {
        viewModel.getAllVehicleResult.observe(viewLifecycleOwner) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                    showLoading(true)
                }

                is BaseResponse.Success -> {
                    showLoading(false)
                    processVehicle(response.data)
                }

                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(response.msg)
                }

                is BaseResponse.ErrorHttp -> {
                    showLoading(false)
                    processErrorHttp(response.msg)
                }

                else -> {
                    // Any other BaseResponse state only hides the progress bar.
                    showLoading(false)
                }
            }
        }

    }

    private fun processVehicle(data: GetAllVehicleResponse?) {
        data?.let {
            it.data?.let { listVehicle ->
                val adapter = binding.rvVehicle.adapter as? Vehicle2Adapter
                adapter?.setData(listVehicle)
                adapter?.setOnItemClick {
                    // Each successful fetch registers the handler again. Selecting an item shows
                    // "name - plate", hides the list and stores the plate.
                    binding.tvVehicle.text = "${it.carName} - ${it.carPlate}"
                    binding.rvVehicle.visibility = View.GONE
                    vehiclePlateValue = it.carPlate
                }
            }
        }
    }

    private fun processError(msg: String?) {
        // msg.toString() turns a null message into the text "null" rather than throwing.
        Toast.makeText(requireContext(), msg.toString(), Toast.LENGTH_SHORT).show()
    }

    private fun processErrorHttp(msg: String?) {
        Toast.makeText(requireContext(), msg.toString(), Toast.LENGTH_SHORT).show()
    }


    private fun showLoading(isLoading: Boolean) {
        binding.apply {
            // INVISIBLE keeps the progress bar's space in the layout, unlike the GONE used in
            // showLoadingService.
            if (isLoading) pbVehicle.visibility = View.VISIBLE
            else pbVehicle.visibility = View.INVISIBLE
        }
    }

    private fun btnSave() {
        binding.llSave.setOnClickListener {
            doSave()
        }
    }

    private fun doSave() {

        try {

            binding.apply {
                val vehicle = tvVehicle.text.toString()
                val damage = edtDamage.text.toString()
                val repairDescription = edtRepair.text.toString()
                val cost = edtCost.text.toString()

                // Fields are checked in this order and only the first empty one is reported. For
                // example, with a vehicle chosen but damage and cost blank, only the damage
                // message shows.
                val validation = listOf(
                    vehicle to "Pilih kendaraan",
                    damage to "Input keterangan kerusakan!",
                    repairDescription to "Input keterangan perbaikan!",
                    cost to "Input biaya!"
                )

                for ((input, errorMsg) in validation) {
                    if (input.isEmpty()) {
                        message(errorMsg)
                        // Because apply is inline, this return exits doSave itself, not just the
                        // loop, so no request is sent.
                        return
                    }
                }

                // Driver identity comes from the stored session rather than from a form field.
                val driver = SessionManager.getUsername(requireContext())
                val bodyRequest =
                    RequestServiceRequest(driver, vehiclePlateValue, damage, cost, repairDescription)

                viewModel.createRequestService(requireContext(), bodyRequest)

            }

        } catch (e: Exception) {
            // Exceptions while building or dispatching the request are only logged; the user sees
            // no message.
            Log.e("OnFailure : ", e.message.toString())
        }

    }

    private fun observerCreateRequestService() {

        viewModel.createRequestServiceResult.observe(viewLifecycleOwner) { response ->
            when (response) {
                is BaseResponse.Loading -> {
                    showLoadingService(true)
                }

                is BaseResponse.Success -> {
                    showLoadingService(false)
                    processCreateRequestService(response.data)
                }

                is BaseResponse.Error -> {
                    showLoadingService(false)
                    processError(response.msg)
                }

                else -> {
                    // ErrorHttp is not matched in this when, so it lands here and only restores
                    // the save button, with no toast.
                    showLoadingService(false)
                }

            }
        }

    }

    private fun processCreateRequestService(data: CreateRequestServiceResponse?) {
        // A null response body shows nothing and leaves the user on this screen.
        data?.let {
            message(it.message.toString())
            navigateHome()
        }
    }

    private fun showLoadingService(isLoading: Boolean) {
        binding.apply {
            if (isLoading) {
                // The save button's label is swapped for its spinner while the request runs, and
                // swapped back when any result arrives.
                tvSave.visibility = View.GONE
                pbSave.visibility = View.VISIBLE
            } else {
                tvSave.visibility = View.VISIBLE
                pbSave.visibility = View.GONE
            }
        }
    }

    private fun message(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    private fun btnBack() {
        binding.apply {
            btnClose.setOnClickListener {
                // Returns to the previous destination without saving.
                findNavController().popBackStack()
            }
        }
    }

    private fun navigateHome() {
        // view?. skips navigation if the fragment has no view when the result arrives.
        view?.apply {
            findNavController()
                .navigate(R.id.action_createRequestServiceDriverFragment_to_requestServiceDriverFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be released while the fragment itself may
        // stay alive on the back stack.
        _binding = null
    }


}
