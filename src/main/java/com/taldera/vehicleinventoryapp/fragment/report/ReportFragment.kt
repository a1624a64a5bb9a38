/*
 * Shows the list of reports loaded through AllViewModel and lets the user open one report or
 * create a new one. onViewCreated reads the RA and PLATE arguments and requests the reports. It
 * then installs an empty ReportAdapter and starts observing reportResult. Each result switches the
 * loading view off, then either fills the adapter and wires item clicks or shows a toast. An item
 * click forwards RA, PLATE and the item id to the detail screen.
 */
package com.taldera.vehicleinventoryapp.fragment.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.adapter.ReportAdapter
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.response.ReportResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentReportBinding

class ReportFragment : Fragment() {
    private var _binding: FragmentReportBinding? = null
    /**
     * Valid only while _binding is set, from onCreateView until onDestroyView; reading it outside that
     * span throws NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: AllViewModel by viewModels()

    /**
     * Filled from the "RA" and "PLATE" arguments in onViewCreated and stay null when an argument
     * is absent; they are only passed on unchanged to the detail screen.
     */
    private var ra: String? = null
    private var plate: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().findViewById<LinearLayoutCompat>(R.id.ll_nav)?.visibility = View.VISIBLE
        ra = arguments?.getString("RA")
        plate = arguments?.getString("PLATE")
        // setupRecyclerView must run before observerData delivers a Success, because processReport
        // only fills the list when the RecyclerView's adapter is already a ReportAdapter.
        getReport()
        setupRecyclerView()
        observerData()
        btnCreateReport()
        onBackPressed()
    }

    private fun getReport() {
        viewModel.getAllReport(requireContext())
    }

    private fun setupRecyclerView() {
        val adapter = ReportAdapter()
        binding.rvReport.adapter = adapter
        binding.rvReport.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun observerData() {
        // Observing with viewLifecycleOwner stops delivery after onDestroyView, so the callbacks
        // never read binding once it is null; any unlisted response type just hides the loading
        // view.
        viewModel.reportResult.observe(viewLifecycleOwner) { result ->
            when (result) {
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
                else ->
                    showLoading(false)
            }
        }
    }

    private fun processReport(data: ReportResponse?) {
        data?.let {
            val listData = it.data
            // A null or empty list only shows the animation, and the RecyclerView keeps whatever
            // visibility and rows it already had.
            if (listData.isNullOrEmpty()) {
                binding.lottieAnimationView.visibility = View.VISIBLE
            } else {
                binding.lottieAnimationView.visibility = View.GONE
                binding.rvReport.visibility = View.VISIBLE
                val adapter = binding.rvReport.adapter
                if (adapter is ReportAdapter) {
                    adapter.setData(it.data)
                    // The click listener is set again on every successful load; each click builds
                    // a new Bundle, so the detail screen gets RA and PLATE as they were read when
                    // the view was created.
                    adapter.setOnItemClick { item ->
                        val bundle = Bundle()
                        bundle.putString("RA", ra)
                        bundle.putString("PLATE", plate)
                        // The id is passed as text, so a null id reaches the detail screen as the
                        // string "null".
                        bundle.putString("ID", "${item.id}")
                        bundle.putInt("ITEM", 100)

                        findNavController().navigate(
                            R.id.action_reportFragment_to_detailReportFragment,
                            bundle)
                    }
                }

            }
        }
    }

    private fun processError(msg: String?) {
        // msg.toString() turns a null message into the text "null" instead of throwing, so a toast
        // is always shown.
        Toast.makeText(requireContext(), msg.toString(), Toast.LENGTH_SHORT).show()
    }

    private fun processErrorHttp(msg: String?) {
        Toast.makeText(requireContext(), msg.toString(), Toast.LENGTH_SHORT).show()

    }

    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.sflReportArmada.visibility = View.VISIBLE
        } else {
            binding.sflReportArmada.visibility = View.GONE
        }
    }

    private fun btnCreateReport() {
        binding.btnInputData.setOnClickListener {
            findNavController().navigate(R.id.action_reportFragment_to_createReportFragment)
        }
    }

    private fun onBackPressed() {
        // Tied to viewLifecycleOwner, the callback is removed when the view is destroyed, so back
        // is blocked only while this screen's view exists.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Enabled and empty: the back press is consumed and ignored
                }
            })
    }

    private fun navigateHome() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the inflated views once the view is destroyed, while the fragment instance
        // itself may still live on the back stack.
        _binding = null
    }
}
