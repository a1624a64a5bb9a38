/*
 * Loads one vehicle report by the ID argument, shows it on screen, and passes its values on to the
 * update screen or back to the screen it came from. onViewCreated reads the arguments, asks
 * AllViewModel for the report, then observes reportResult. That observer toggles the progress bar
 * and either fills the views or shows a toast. The values it shows are also kept in fields, which
 * btnEdit copies into the update screen's bundle, and the ITEM argument picks which navigation
 * actions edit and back use.
 */
package com.taldera.vehicleinventoryapp.fragment.report

import android.os.Bundle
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
import com.taldera.vehicleinventoryapp.data.model.response.ReportResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentDetailReportBinding
import com.taldera.vehicleinventoryapp.utils.Ext

class DetailReportFragment : Fragment() {

    private val viewModel: AllViewModel by viewModels()
    private var _binding: FragmentDetailReportBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * These fields stay null until a Success arrives, so tapping edit before then passes nulls to
     * the update screen.
     */
    private var kmService : String? = null
    private var kmAkhir : String? = null
    private var taxDate : String? = null
    private var kirDate : String? = null
    private var condition : String? = null
    private var complain: String? = null
    private var ra: String? = null
    private var plate: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentDetailReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // RA and PLATE are not used for loading; navigateHome only carries them back.
        ra = arguments?.getString("RA")
        plate = arguments?.getString("PLATE")

        getDetail()

        observerData()

        btnBack()

        btnEdit()

       // The back callback is bound to viewLifecycleOwner, so it is removed when this view is
       // destroyed.
       onBackPressed()
    }



    private fun getDetail() {
        val id = arguments?.getString("ID")
        // A missing or empty ID sends no request, so the views stay blank and the progress bar is
        // never shown.
        if (id.isNullOrEmpty()) {
            return
        } else {
            viewModel.getDetailReport(requireContext(), id)
        }
    }

    private fun observerData() {
        // Bound to viewLifecycleOwner, so updates stop before onDestroyView clears the binding.
        viewModel.reportResult.observe(viewLifecycleOwner) {
            when (it) {
                is BaseResponse.Loading -> {
                    showLoading(true)
                }

                is BaseResponse.Success -> {
                    showLoading(false)
                    processDetailReport(it.data)
                }

                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(it.msg)
                }

                else -> {
                    // Any other state only hides the progress bar.
                    showLoading(false)
                }
            }
        }
    }

    private fun processDetailReport(data: ReportResponse?) = with(binding) {
        // Every entry is written over the same views and fields, so with several entries the last
        // one wins. A null response or list leaves everything unchanged.
        data?.data?.forEach {

            Ext.loadImage("report", it.reportImage.toString(), ivReportVehicle)
            tvVehiclePlate.text = it.cars?.carPlate
            tvVehicleName.text = it.cars?.carName
            // The positions 0–10 and 11–16 split the date from the hour and minute, assuming
            // Ext.subString works like String.substring on a value shaped yyyy-MM-ddTHH:mm:ss. A
            // null reportDate becomes the text "null" before it is cut.
            val rawDate = Ext.subString(it.reportDate.toString(),0, 10)
            val rawTime = Ext.subString(it.reportDate.toString(), 11, 16)
            tvReportDate.text = Ext.convertDate(rawDate) + " " + rawTime
            tvKmService.text = it.kmService
            tvKmAkhir.text = it.kmAkhir
            // A null carTaxDate or carKirDate reaches convertDate as the text "null".
            tvTaxDate.text = Ext.convertDate(it.cars?.carTaxDate.toString())
            tvKirDate.text = Ext.convertDate(it.cars?.carKirDate.toString())
            tvCondition.text = it.kondisiInformation
            tvComplain.text = it.keluhanInformation
            tvDriver.text = it.byUsername

            // The fields keep the raw strings, not the formatted text, so the update screen gets
            // unconverted dates.
            this@DetailReportFragment.kmService = it.kmService
            this@DetailReportFragment.kmAkhir = it.kmAkhir
            this@DetailReportFragment.taxDate = it.cars?.carTaxDate
            this@DetailReportFragment.kirDate = it.cars?.carKirDate
            this@DetailReportFragment.condition = it.kondisiInformation
            this@DetailReportFragment.complain = it.keluhanInformation

        }
    }

    private fun processError(msg: String?) {
        // msg may be null, and it is passed to the toast as it is.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.pbDetail.visibility = View.VISIBLE
        } else {
            // GONE, rather than INVISIBLE, also frees the bar's layout space.
            binding.pbDetail.visibility = View.GONE
        }
    }

    private fun btnBack() {
        binding.btnBack.setOnClickListener {
            navigateHome()
        }
    }

    private fun btnEdit() {
        binding.btnEdit.setOnClickListener {
            // Bundle.getInt returns 0 when "ITEM" is absent, so the later item!! throws only when
            // arguments itself is null.
            val item = arguments?.getInt("ITEM")
            val id = arguments?.getString("ID")
            val bundle = Bundle()
            bundle.apply {
                putString("KM_SERVICE", kmService)
                putString("KM_AKHIR", kmAkhir)
                putString("TAX", taxDate)
                putString("KIR", kirDate)
                putString("CONDITION", condition)
                putString("COMPLAIN", complain)
                putString("ID", id)
                putInt("ITEM", item!!)
            }
            // Only an ITEM of 200 takes the action_detailReportFragment2 route. Any other value,
            // including the default 0, takes the other one.
            findNavController().navigate(
                if (item == 200) R.id.action_detailReportFragment2_to_updateReportFragment2
                else R.id.action_detailReportFragment_to_updateReportFragment,
                bundle
            )
        }
    }

    private fun onBackPressed() {
        // If the fragment has no activity, no callback is registered and back falls to the default
        // handling.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateHome()
                }
            })
    }

    private fun navigateHome() {
        // The same ITEM rule as in btnEdit picks the destination.
        val item = arguments?.getInt("ITEM")
        val bundle = Bundle()
        bundle.putString("RA", ra)
        bundle.putString("PLATE", plate)
        // Back to where the detail was opened from: 100 the report list, 200 the driver dashboard.
        findNavController().navigate(
            if (item == 200) R.id.action_detailReportFragment2_to_driverFragment
            else R.id.action_detailReportFragment_to_reportFragment,
            bundle
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view while it sits on
        // the back stack.
        _binding = null
    }

}
