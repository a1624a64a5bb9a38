/*
 * Shows one vehicle's details, looked up by the plate in the fragment arguments, and links to
 * screens that edit its data or replace its images. onViewCreated hides the activity's ll_nav
 * view, asks AllViewModel for the detail and observes the result. Each Success fills the views,
 * loads images through Picasso, and copies the text fields into the car* properties. The edit
 * button bundles those properties for the update screen, and the upload popup checks the KIR date
 * among them, so both carry data only after a Success. The close button and the system back button
 * share one navigation routine.
 */
package com.taldera.vehicleinventoryapp.fragment.vehicle

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.response.DetailVehicleResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.data.service.ApiConfig
import com.taldera.vehicleinventoryapp.databinding.FragmentDetailVehicleBinding
import com.taldera.vehicleinventoryapp.utils.Ext
import com.squareup.picasso.Picasso

class DetailVehicleFragment : Fragment() {

    private var _binding: FragmentDetailVehicleBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is set and cleared; reading it
     * outside that span throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * viewModels() scopes this AllViewModel to the fragment, so the result LiveData is read from
     * the same instance that getDetail() triggers.
     */
    private val viewModel by viewModels<AllViewModel>()
    /**
     * These properties hold the last detail entry shown and stay null until a Success arrives. If
     * a response holds several entries, each entry overwrites them, so the last one wins.
     */
    private var carName: String? = null
    private var carType: String? = null
    private var carChassisNumber: String? = null
    private var carEngineNumber: String? = null
    private var carTaxDate: String? = null
    private var carKirDate: String? = null
    private var stnkName: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentDetailVehicleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe call lets the hide step be skipped when the activity's layout has no ll_nav
        // view.
        val linearLayoutCompat =
            requireActivity().findViewById<LinearLayoutCompat>(R.id.ll_nav)

        // Menyembunyikan LinearLayoutCompat
        linearLayoutCompat?.visibility = View.GONE

        // The request is started before the observer is attached. The observer still receives
        // whatever value the result already holds once it begins observing.
        getDetail()
        observerData()
        btnEdit()
        btnUpload()
        btnBack()
        onBackPressed()
    }

    private fun getDetail() {
        val kendaraan = arguments?.getString("VEHICLE_PLATE")
        // A missing or empty plate sends no request, so the observer never fires and the detail
        // views keep their layout defaults.
        if (!kendaraan.isNullOrEmpty()) {
            viewModel.getDetailVehicle(requireContext(), kendaraan)
        }
    }

    private fun observerData() {
        // The observer is bound to viewLifecycleOwner, so it stops before onDestroyView clears the
        // binding that every branch touches.
        viewModel.getDetailVehicleResult.observe(viewLifecycleOwner) { baseResponse ->
            when (baseResponse) {
                is BaseResponse.Loading -> {
                    showLoading(true)
                }

                is BaseResponse.Success -> {
                    showLoading(false)
                    processDetailVehicle(baseResponse.data)
                }

                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(baseResponse.msg)
                }

                else -> {
                    // Any other BaseResponse subtype only hides the progress bar.
                    showLoading(false)
                }
            }
        }
    }

    private fun processDetailVehicle(data: DetailVehicleResponse?) {
        // A null response or null list skips everything. layoutDetail becomes visible only when at
        // least one entry exists.
        data?.data?.forEach { detailData ->
            binding.layoutDetail.visibility = View.VISIBLE

            val urlGambarKendaraan = detailData.carImage.toString()
            val folderKendaraan = "kendaraan"
            loadImage(folderKendaraan, urlGambarKendaraan, binding.ivVehicle)

            val urlGambarStnk = detailData.stnkImage.toString()
            val folderStnk = "stnk"
            loadImage(folderStnk, urlGambarStnk, binding.ivStnk)

            binding.tvVehicleName.text = detailData.carName
            binding.tvVehiclePlate.text = detailData.carPlate
            binding.tvVehicleStnk.text = detailData.stnkName
            binding.tvVehicleChassisNumber.text = detailData.carChassisNumber
            binding.tvVehicleEngineNumber.text = detailData.carEngineNumber
            binding.tvVehicleTaxDate.text =
                Ext.convertDate(detailData.carTaxDate.toString())
            // With no KIR date, the KIR section is hidden and no KIR image is requested, so ivKir
            // keeps whatever it already showed. Otherwise the date is formatted by Ext.convertDate
            // and the KIR image loads from the "kir" folder.
            if (detailData.carKirDate.isNullOrEmpty()) {
                binding.tvVehicleKirDate.text = "-"
                binding.llKir.visibility = View.GONE
            } else {
                binding.tvVehicleKirDate.text =
                    Ext.convertDate(detailData.carKirDate)
                binding.llKir.visibility = View.VISIBLE
                val urlGambarKir = detailData.kirImage.toString()
                val folderKir = "kir"
                loadImage(folderKir, urlGambarKir, binding.ivKir)
            }
            carName = detailData.carName
            carType = detailData.carType
            carChassisNumber = detailData.carChassisNumber
            carEngineNumber = detailData.carEngineNumber
            carTaxDate = detailData.carTaxDate
            carKirDate = detailData.carKirDate
            stnkName = detailData.stnkName

            // Each tap opens the dialog with the drawable the ImageView holds at that moment. A
            // tap before Picasso finishes loading shows an incomplete image.
            binding.ivVehicle.setOnClickListener {
                dialogFullScreenImage(binding.ivVehicle)
            }
            binding.ivStnk.setOnClickListener {
                dialogFullScreenImage(binding.ivStnk)
            }
            binding.ivKir.setOnClickListener {
                dialogFullScreenImage(binding.ivKir)
            }
        }
    }

    private fun processError(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.pbDetailVehicle.visibility = View.VISIBLE
        } else {
            binding.pbDetailVehicle.visibility = View.GONE
        }
    }

    private fun loadImage(folder: String, url: String, imageView: ImageView) {
        // For example, folder "stnk" and url "a.jpg" give BASE_URL + "storage/images//stnk/a.jpg".
        // The double slash is kept exactly as written.
        val imageUrl = ApiConfig.BASE_URL + "storage/images//" + "${folder}/${url}"
        Picasso.get()
            .load(imageUrl)
            .into(imageView)
    }

    private fun dialogFullScreenImage(imageView: ImageView) {
        // The view is inflated without a parent, so the window is sized explicitly below instead
        // of relying on the layout's root parameters.
        val dialogView = layoutInflater.inflate(R.layout.dialog_fullscreen_image, null)
        val imageViewFullscreen = dialogView.findViewById<ImageView>(R.id.iv_fullscreen_image)
        // The drawable already loaded in the thumbnail is reused, so no second network load
        // happens.
        imageViewFullscreen?.setImageDrawable(imageView.drawable)

        val dialog = Dialog(requireContext())
        dialog.setContentView(dialogView)

        // This runs after setContentView so the window is stretched to match its parent on both
        // axes.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        dialog.show()
    }

    private fun btnEdit() {
        binding.btnEditDataKendaraan.setOnClickListener {
            // The plate is read again from the arguments at click time rather than from the
            // response. The other values are whatever the last Success stored, or null if none has
            // arrived.
            val kendaraan = arguments?.getString("VEHICLE_PLATE")
            val dataKendaraan = Bundle().apply {
                putString("VEHICLE_NAME", carName)
                putString("VEHICLE_TYPE", carType)
                putString("VEHICLE_CHASSIS_NUMBER", carChassisNumber)
                putString("VEHICLE_ENGINE_NUMBER", carEngineNumber)
                putString("VEHICLE_TAX_DATE", carTaxDate)
                putString("VEHICLE_KIR_DATE", carKirDate)
                putString("VEHICLE_STNK_NAME", stnkName)
                putString("VEHICLE_PLATE", kendaraan)
            }

            findNavController().navigate(
                R.id.action_detailVehicleFragment_to_updateVehicleFragment,
                dataKendaraan
            )
        }
    }

    private fun btnUpload() {
        binding.btnUpload.setOnClickListener {
            showPopupMenu(binding.btnUpload)
        }
    }

    private fun showPopupMenu(view: View) {
        // The wrapper applies the MyPopupMenu style to the popup without changing the fragment's
        // own theme.
        val contextWrapper = ContextThemeWrapper(requireContext(), R.style.MyPopupMenu)
        val popupMenu = PopupMenu(contextWrapper, view)
        popupMenu.inflate(R.menu.menu_edit)

        // The KIR image entry is hidden whenever no KIR date is known, which includes the time
        // before any Success.
        if (carKirDate.isNullOrEmpty()) {
            popupMenu.menu.findItem(R.id.menu_kir_gambar).isVisible = false
        }

        // All three image entries navigate to the same destination and differ only in the "KEY"
        // value. Returning true marks the click as handled, and unknown ids return false.
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_vehicle_data -> {
                    val kendaraan = arguments?.getString("VEHICLE_PLATE")
                    val argument = Bundle().apply {
                        putString("KEY", "VEHICLE")
                        putString("VEHICLE_PLATE", kendaraan)
                    }
                    findNavController().navigate(
                        R.id.action_detailVehicleFragment_to_updateImageVehicleFragment,
                        argument
                    )
                    true
                }

                R.id.menu_stnk_gambar -> {
                    val kendaraan = arguments?.getString("VEHICLE_PLATE")
                    val argument = Bundle().apply {
                        putString("KEY", "STNK")
                        putString("VEHICLE_PLATE", kendaraan)
                    }
                    findNavController().navigate(
                        R.id.action_detailVehicleFragment_to_updateImageVehicleFragment,
                        argument
                    )
                    true
                }

                R.id.menu_kir_gambar -> {
                    val kendaraan = arguments?.getString("VEHICLE_PLATE")
                    val argument = Bundle().apply {
                        putString("KEY", "KIR")
                        putString("VEHICLE_PLATE", kendaraan)
                    }
                    findNavController().navigate(
                        R.id.action_detailVehicleFragment_to_updateImageVehicleFragment,
                        argument
                    )
                    true
                }

                else -> false
            }
        }

        popupMenu.show()
    }

    private fun btnBack() {
        binding.btnClose.setOnClickListener {
            navigateBack()
        }
    }

    private fun onBackPressed() {
        // Mendaftarkan callback untuk menangani tombol kembali pada perangkat
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })
    }

    private fun navigateBack() {
        val navController = findNavController()
        // Cek apakah kita perlu navigasi ke vehicleFragment atau kembali biasa
        if (arguments?.getString("CODE_BACK") == "back") {
            navController.navigate(R.id.action_detailVehicleFragment_to_vehicleFragment)
        } else {
            navController.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This releases the view hierarchy after the view is destroyed. The observer and back
        // callback end at the same point because both use viewLifecycleOwner.
        _binding = null
    }
}
