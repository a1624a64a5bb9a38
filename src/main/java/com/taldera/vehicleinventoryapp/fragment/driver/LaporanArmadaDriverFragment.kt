/*
 * Shows a driver's list of reports, loaded either for the logged-in username or for one vehicle
 * plate, depending on the "RA" argument. onViewCreated copies the "RA" and "PLATE" arguments into
 * fields, starts the load through AllViewModel, installs an empty ReportAdapter and then observes
 * reportResult. The observer toggles the shimmer loader and hands results to that adapter. The
 * same ra and plate values go on to the detail and create screens, and both the close button and
 * system back run through navigateHome.
 */
package com.taldera.vehicleinventoryapp.fragment.driver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.adapter.ReportAdapter
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.response.ReportResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentLaporanArmadaDriverBinding
import com.taldera.vehicleinventoryapp.utils.SessionManager

class LaporanArmadaDriverFragment : Fragment() {
    /**
     * Backing field for the view binding; it is set only between onCreateView and onDestroyView,
     * and the binding getter throws outside that window.
     */
    private var _binding: FragmentLaporanArmadaDriverBinding? = null
    private val binding get() = _binding!!

    private val viewModel: AllViewModel by viewModels()
    /**
     * "BTN" loads reports by username and "RA" loads them by plate; null or any other value starts
     * no request at all.
     */
    private var ra: String? = null
    private var plate: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLaporanArmadaDriverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both arguments are read before getReport runs, because getReport branches on these
        // fields.
        ra = arguments?.getString("RA")
        plate = arguments?.getString("PLATE")

        getReport()
        // Must run before any success result arrives, since processReport fills the adapter
        // already attached to rvReport and skips filling if none is there.
        setupRecyclerView()
        observerData()
        btnCreateReport()
        btnBack()
        onBackPressed()
    }

    private fun getReport(){
        // May be null when the session has no username; the let below then skips the request.
        val username = SessionManager.getUsername(requireContext())

        if (ra == "BTN"){
            username?.let {
                viewModel.getReportByUsername(requireContext(), it)
            }
        }else if(ra == "RA"){

            plate?.let {
                viewModel.getRekapArmadaByPlate(requireContext(),it)
            }
        }

    }

    private fun setupRecyclerView(){
        val adapter = ReportAdapter()
        binding.rvReport.adapter = adapter
        binding.rvReport.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun observerData(){
        // Bound to viewLifecycleOwner so callbacks stop once the view is destroyed and binding
        // would throw.
        viewModel.reportResult.observe(viewLifecycleOwner){result->
            when(result){
                is BaseResponse.Loading ->
                    showLoading(true)

                is BaseResponse.Success -> {
                    showLoading(false)
                    processReport(result.data)
                }

                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(result.msg)
                }

                is BaseResponse.ErrorHttp -> {
                    showLoading(false)
                    processErrorHttp(result.msg)
                }

                else -> showLoading(false)
            }
        }
    }

    /**
     * A null response changes nothing on screen; a null or empty list only shows the lottie
     * empty-state view; otherwise the list is shown and passed to the existing adapter.
     */
    private fun processReport(data: ReportResponse?){
        if (data != null) {
            if (data.data.isNullOrEmpty()){
                binding.lottieAnimationView.visibility = View.VISIBLE
            }else{
                binding.lottieAnimationView.visibility = View.GONE
                binding.rvReport.visibility = View.VISIBLE
                val adapter = binding.rvReport.adapter
                if (adapter is ReportAdapter) {
                    adapter.setData(data.data)
                    // The click handler is set again on every success; it forwards ra and plate
                    // unchanged, plus the clicked item's id converted to a String.
                    adapter.setOnItemClick { item ->
                        val bundle = bundleOf(
                            "RA" to ra,
                            "PLATE" to plate,
                            "ID" to item.id.toString(),
                            "ITEM" to 100
                        )
                        findNavController().navigate(
                            R.id.action_laporanArmadaDriverFragment_to_detailReportDriverFragment,
                            bundle
                        )
                    }
                }
            }


        }
    }

    private fun processError(msg: String?){
        // msg.toString() shows the text "null" when no message was supplied.
        Toast.makeText(requireContext(), msg.toString(), Toast.LENGTH_SHORT).show()
    }

    private fun processErrorHttp(msg: String?){
        Toast.makeText(requireContext(), msg.toString(), Toast.LENGTH_SHORT).show()
    }

    /**
     * The shimmer layout stands in for the list while a request is in flight.
     */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.sflReportArmada.visibility = View.VISIBLE
        } else {
            binding.sflReportArmada.visibility = View.GONE
        }
    }

    private fun btnCreateReport(){
        binding.btnInputData.setOnClickListener {
            // "KEY" is always 1 here, and ra and plate are passed through so the create screen
            // knows the same mode.
            val bundle = bundleOf(
                "KEY" to 1,
                "RA" to ra,
                "PLATE" to plate
            )
            view?.findNavController()?.navigate(R.id.action_laporanArmadaDriverFragment_to_createReportDriverFragment, bundle)
        }
    }


    private fun btnBack(){
        binding.btnClose.setOnClickListener {
            navigateHome()
        }
    }

    private fun onBackPressed(){
        // Enabled from the start and tied to viewLifecycleOwner, so back always goes through
        // navigateHome while this view exists and the callback is dropped with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateHome()
            }
        })
    }

    /**
     * When "CODE_BACK" equals "back", it navigates forward to driverFragment through the action; a
     * missing or different value simply pops the back stack.
     */
    private fun navigateHome(){
        val navController = findNavController()
        val codeBack= arguments?.getString("CODE_BACK")

        if (codeBack == "back") {
            navController.navigate(R.id.action_laporanArmadaDriverFragment_to_driverFragment)
        } else {
            navController.popBackStack()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }
}
