/*
 * Shows the detail of one driver report. On view creation it reads the report ID and the RA and
 * PLATE arguments, asks AllViewModel for the report, and renders each state that reportResult
 * emits. A loading state shows the sflReportArmada view. Success fills the labels and up to three
 * images, and an error shows a toast. Tapping an image opens it in a full-screen dialog, the close
 * button pops the back stack, and system back navigates to the driver report list with RA and
 * PLATE. The binding exists only between onCreateView and onDestroyView.
 */
package com.taldera.vehicleinventoryapp.fragment.driver

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.response.ReportResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentDetailReportDriverBinding
import com.taldera.vehicleinventoryapp.utils.Ext

@Suppress("DEPRECATION")
class DetailReportDriverFragment : Fragment() {

    private var _binding: FragmentDetailReportDriverBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding, so it is only
     * used from view-lifecycle callbacks.
     */
    private val binding get() = _binding!!

    private val viewModel: AllViewModel by viewModels()
    private var ra: String? = null
    private var plate: String? = null

    private var kmService: String? = null
    private var kmAkhir: String? = null
    private var taxDate: String? = null
    private var kirDate: String? = null
    private var condition: String? = null
    private var complain: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDetailReportDriverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // RA and PLATE are kept so navigateHome can pass them back to the list screen.
        ra = arguments?.getString("RA")
        plate = arguments?.getString("PLATE")
        getDetail()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so no
        // callback touches a cleared binding.
        observerData()
        btnBack()
        btnEdit()
        onBackPressed()
    }

    private fun getDetail() {
        val id = arguments?.getString("ID")
        // With a missing or empty ID no request is made and the detail stays unfilled.
        if (!id.isNullOrEmpty()) {
            viewModel.getDetailReport(requireContext(), id)
        }
    }

    private fun observerData() {
        // The else branch covers any other BaseResponse state by just hiding the loader.
        viewModel.reportResult.observe(viewLifecycleOwner) {
            when (it) {
                is BaseResponse.Loading -> showLoading(true)
                is BaseResponse.Success -> {
                    showLoading(false)
                    processDetailReport(it.data)
                }

                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(it.msg)
                }

                else -> showLoading(false)
            }
        }
    }

    private fun processDetailReport(data: ReportResponse?) {
        if (data != null) {
            binding.layoutDetail.visibility = View.VISIBLE
            // map is used only for its side effects, and every item writes the same views, so with
            // several items the last one is what remains shown. A null or empty list leaves
            // layoutDetail visible but unfilled.
            data.data?.map { item ->
                Ext.loadImage("report", item.reportImage.toString(), binding.ivReport1)
                // Each optional image hides its whole container when its name is null or empty, so
                // no empty frame appears.
                if (item.optReportImage1.isNullOrEmpty()) {
                    binding.llImage2.visibility = View.GONE
                } else {
                    binding.llImage2.visibility = View.VISIBLE
                    Ext.loadImage("report", item.optReportImage1.toString(), binding.ivReport2)
                }

                if (item.optReportImage2.isNullOrEmpty()) {
                    binding.llImage3.visibility = View.GONE
                } else {
                    binding.llImage3.visibility = View.VISIBLE
                    Ext.loadImage("report", item.optReportImage2.toString(), binding.ivReport3)
                }
                binding.tvVehicleNamePlate.text = "${item.cars?.carPlate} - ${item.cars?.carName}"
                // The offsets 0–10 and 11–16 match the date and the HH:mm of a timestamp laid out
                // as yyyy-MM-dd, one separator, then HH:mm. The date part is reformatted by
                // convertDate and the time is appended unchanged.
                val date = Ext.subString(item.reportDate.toString(), 0, 10)
                val time = Ext.subString(item.reportDate.toString(), 11, 16)
                binding.tvReportDate.text = "${Ext.convertDate(date)} $time"
                binding.tvKmService.text = item.kmService
                binding.tvKmAkhir.text = item.kmAkhir
                binding.tvTaxDate.text = Ext.convertDate(item.cars?.carTaxDate.toString())
                binding.tvKirDate.text = Ext.convertDate(item.cars?.carKirDate.toString())
                // Absent condition or complaint text is shown as a dash, while the other fields
                // show whatever the item holds.
                binding.tvCondition.text = item.kondisiInformation ?: "-"
                binding.tvComplain.text = item.keluhanInformation ?: "-"
                binding.tvDriver.text = item.byUsername

                kmService = item.kmService
                kmAkhir = item.kmAkhir
                taxDate = item.cars?.carTaxDate
                kirDate = item.cars?.carKirDate
                condition = item.kondisiInformation
                complain = item.keluhanInformation

                // Setting a listener replaces the previous one, so repeated items do not stack
                // handlers.
                binding.ivReport1.setOnClickListener {
                    dialogFullScreenImage(binding.ivReport1)
                }
                binding.ivReport2.setOnClickListener {
                    dialogFullScreenImage(binding.ivReport2)
                }
                binding.ivReport3.setOnClickListener {
                    dialogFullScreenImage(binding.ivReport3)
                }
            }
        }
    }

    private fun dialogFullScreenImage(imageView: ImageView) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_fullscreen_image, null)
        val fullscreenImageView = dialogView.findViewById<ImageView>(R.id.iv_fullscreen_image)
        // The dialog reuses the drawable already in the tapped view rather than loading again, so
        // it shows whatever that view currently holds.
        fullscreenImageView?.setImageDrawable(imageView.drawable)

        val dialog = Dialog(requireContext())
        dialog.setContentView(dialogView)
        // The layout is set after setContentView so the dialog window fills the screen.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.show()
    }

    private fun processError(msg: String?) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    private fun showLoading(state: Boolean) {
        binding.sflReportArmada.visibility = if (state) View.VISIBLE else View.GONE
    }

    private fun btnBack() {
        binding.btnClose.setOnClickListener {
            // The close button only pops the back stack, whereas system back navigates to the list
            // screen.
            findNavController().popBackStack()
        }
    }

    private fun btnEdit() {
    }

    private fun onBackPressed() {
        // Bound to viewLifecycleOwner, the callback is removed with the view. Because it is
        // created enabled, it replaces the default back behaviour while this screen is shown.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateHome()
                }
            }
        )
    }

    private fun navigateHome() {
        val item = arguments?.getInt("ITEM")
        val bundle = Bundle().apply {
            putString("RA", ra)
            putString("PLATE", plate)
        }
        view?.findNavController()?.navigate(
            R.id.action_detailReportDriverFragment_to_laporanArmadaDriverFragment,
            bundle
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy once the view is gone.
        _binding = null
    }
}
