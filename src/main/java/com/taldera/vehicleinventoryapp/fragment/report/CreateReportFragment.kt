/*
 * Collects a vehicle report form and submits it as a multipart upload. The vehicle list is fetched
 * through AllViewModel when the plate option is tapped, and tapping a row stores the plate and KIR
 * value and fills the date fields. A proof photo comes from the gallery or the camera, arrives in
 * onActivityResult and is kept in selectedImage. On save, doSave checks each field, shrinks the
 * photo into the cache directory, wraps every field as a text/plain body and calls createReport.
 * The result observer then shows a toast and returns to the report screen with the RA and PLATE
 * arguments this fragment received.
 */
package com.taldera.vehicleinventoryapp.fragment.report

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.findNavController

import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.adapter.Vehicle2Adapter
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.response.CreateReportResponse
import com.taldera.vehicleinventoryapp.data.model.response.GetAllVehicleResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentCreateReportBinding
import com.taldera.vehicleinventoryapp.utils.SessionManager
import com.taldera.vehicleinventoryapp.utils.UploadRequestBody
import com.google.android.material.bottomsheet.BottomSheetDialog

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Passes itself to each UploadRequestBody it builds, as that body's UploadCallback.
 */
class CreateReportFragment : Fragment(), UploadRequestBody.UploadCallback {

    private var _binding: FragmentCreateReportBinding? = null
    /**
     * The binding is valid only from onCreateView until onDestroyView, and reading it outside that
     * span throws.
     */
    private val binding get() = _binding!!
    /**
     * ra and plate are read from the fragment arguments in onViewCreated and handed back unchanged
     * when navigating to the report screen.
     */
    private var ra: String? = null
    private var plate: String? = null
    private val viewModel by viewModels<AllViewModel>()
    /**
     * Set only by a vehicle row tap. doSave reads it with !!, and any exception there is logged by
     * doSave's catch rather than shown to the user.
     */
    private var vehiclePlateValue: String? = null
    /**
     * Holds the KIR value chosen by the vehicle row tap; doSave sends this value as the KIR date
     * instead of reading the KIR text view.
     */
    private var vehicleKirValue: String? = null
    /**
     * The proof image URI. It is a content URI from the gallery (request 100) or the FileProvider
     * URI of photoFile after a camera capture (request 101). doSave refuses to submit while it is
     * null.
     */
    private var selectedImage: Uri? = null
    private var currentPhotoPath: String? = null
    /**
     * Assigned in takePicture before the camera intent starts; onActivityResult for request 101
     * reads it to rebuild the URI of the captured photo.
     */
    private lateinit var photoFile: File

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ra = arguments?.getString("RA")
        plate = arguments?.getString("PLATE")
        // Order matters here: rvVehicle must attach the adapter before observerVehicle can deliver
        // data, because processVehicle only fills an existing Vehicle2Adapter and never creates
        // one.
        setupPermission()
        setupInputData()
        rvVehicle()
        observerVehicle()
        btnSave()
        observerData()
        btnBack()
    }

    /**
     * Asks for the camera permission as soon as the view is created if it is not already granted;
     * the answer arrives in onRequestPermissionsResult under request code 101.
     */
    private fun setupPermission() {
        val permission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        )
        if (permission != PackageManager.PERMISSION_GRANTED) makeRequest()
    }

    private fun makeRequest() {
        requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
            101
        )
    }

    /**
     * A denied request, or a cancelled one with empty grantResults, only shows a toast. Nothing is
     * disabled, so the camera row stays in the bottom sheet.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        when (requestCode) {
            101 -> {
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        requireContext(),
                        "You need the camera permission to use this app", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Each block is an include layout that reuses the same ids (tvTitle, editText, textview,
     * btnCalendar), so titles, number-only input for the two km fields and click handlers are set
     * per block here.
     */
    private fun setupInputData() {
        binding.vehiclePlate.tvTitle.text = getString(R.string.pilih_kendaraan)
        binding.vehicleKmService.tvTitle.text = getString(R.string.km_service)
        binding.vehicleKmAkhir.tvTitle.text = getString(R.string.km_akhir)
        binding.vehicleTaxDate.tvTitle.text = getString(R.string.masa_berlaku_pajak_stnk)
        binding.vehicleKirDate.tvTitle.text = getString(R.string.masa_berlaku_kir)
        binding.vehicleCondition.tvTitle.text = getString(R.string.kondisi)
        binding.vehicleComplain.tvTitle.text = getString(R.string.keluhan)
        binding.vehicleTaxDate.btnCalendar.visibility = View.GONE
        binding.vehicleKirDate.btnCalendar.visibility = View.GONE
        // The two date blocks are tinted grey; their text is filled from the chosen vehicle in
        // processVehicle, not typed by the user.
        setBackgroundTintList(binding.vehicleTaxDate.root)
        setBackgroundTintList(binding.vehicleKirDate.root)
        binding.vehicleKmService.editText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.vehicleKmAkhir.editText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.vehicleReportImage.tvTitle.text = "Foto Bukti Kendaraan"
        binding.vehicleTaxDate.btnCalendar.setOnClickListener {
            showDatePickerDialog(binding.vehicleTaxDate.textview)
        }
        binding.vehicleKirDate.btnCalendar.setOnClickListener {
            showDatePickerDialog(binding.vehicleKirDate.textview)
        }
        binding.vehicleReportImage.btnBrowser.setOnClickListener { imageOptionBottomSheet() }
        // Tapping the plate option only triggers a fetch; the list appears once
        // getAllVehicleResult delivers a Success to observerVehicle.
        binding.vehiclePlate.btnOption.setOnClickListener {
            viewModel.getAllVehicle(requireContext())
        }
    }

    private fun setBackgroundTintList(view: View) {
        view.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#666666"))
    }

    /**
     * Shows a bottom sheet with gallery and camera rows; each row dismisses the sheet before
     * starting its own intent. Layout size, transparent background, animation and bottom gravity
     * are applied to the window after show().
     */
    private fun imageOptionBottomSheet() {
        val dialog = BottomSheetDialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_bottom_sheet_upload_image)

        val btnGalery = dialog.findViewById<View>(R.id.ll_galery)
        val btnCamera = dialog.findViewById<View>(R.id.ll_camera)

        btnGalery?.setOnClickListener {
            dialog.dismiss()
            openImageChooser()
        }
        btnCamera?.setOnClickListener {
            dialog.dismiss()
            takePicture()
        }

        dialog.show()
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes!!.windowAnimations = R.style.DialogAnimation
        dialog.window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * Attaches an empty Vehicle2Adapter; processVehicle later reuses this same instance for the
     * fetched data.
     */
    private fun rvVehicle() {
        binding.vehiclePlate.rvVehicleType.apply {
            adapter = Vehicle2Adapter()
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Loading shows the progress bar inside the plate block; every other state hides it, including
     * any state not listed.
     */
    private fun observerVehicle() {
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

                else -> showLoading(false)
            }
        }
    }

    /**
     * A null response changes nothing. Otherwise the list is shown and filled, and its click
     * handler records the plate, writes carName and carPlate joined by " - " into the plate label,
     * hides the list and fills the date fields.
     */
    private fun processVehicle(data: GetAllVehicleResponse?) {
        data?.let {
            binding.vehiclePlate.rvVehicleType.visibility = View.VISIBLE
            binding.vehiclePlate.rvVehicleType.adapter?.let { adapter ->
                if (adapter is Vehicle2Adapter) {
                    adapter.setData(it.data)
                    adapter.setOnItemClick { vehicle ->
                        vehiclePlateValue = vehicle.carPlate
                        binding.vehiclePlate.tvVehicleType.text =
                            "${vehicle.carName} - ${vehicle.carPlate}"
                        binding.vehiclePlate.rvVehicleType.visibility = View.GONE

                        // Any carType other than the three listed shows the vehicle's carKirDate
                        // in the KIR field and keeps it in vehicleKirValue; the three listed show
                        // a dash in that field instead.
                        if (vehicle.carType != "MOTOR" && vehicle.carType != "MOBIL PASSENGER" && vehicle.carType != "BLACK PANTHER") {
                            binding.vehicleKirDate.textview.text = vehicle.carKirDate
                            vehicleKirValue = vehicle.carKirDate
                        } else {
                            binding.vehicleKirDate.textview.text = "-"
                            vehicleKirValue = vehicle.carTaxDate
                        }

                        binding.vehicleTaxDate.textview.text = vehicle.carTaxDate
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
     * INVISIBLE rather than GONE keeps the bar's space, so the plate block does not change size
     * when loading ends.
     */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.vehiclePlate.progressbar.visibility = View.VISIBLE
        } else {
            binding.vehiclePlate.progressbar.visibility = View.INVISIBLE
        }
    }

    /**
     * The picker opens on today's date and writes the choice as yyyy-MM-dd. The picker's month is
     * zero-based, the same as Calendar's, so it is passed to set without adjustment.
     */
    private fun showDatePickerDialog(textView: TextView) {
        val currentDate = Calendar.getInstance()
        val datePickerDialog =
            DatePickerDialog(
                requireContext(), R.style.SpinnerDatePickerDialog,
                { _, year, month, dayOfMonth ->
                    val selectedCalendar = Calendar.getInstance()
                    selectedCalendar.set(year, month, dayOfMonth)
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val formattedDate = dateFormat.format(selectedCalendar.time)
                    textView.text = formattedDate
                },
                currentDate.get(Calendar.YEAR),
                currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DAY_OF_MONTH)
            )
        // Dates up to 3650 days after the current moment can be picked; no minimum is set, so past
        // dates are allowed.
        datePickerDialog.datePicker.maxDate =
            currentDate.timeInMillis + TimeUnit.DAYS.toMillis(3650.toLong())
        datePickerDialog.show()
    }

    private fun openImageChooser() {
        Intent(Intent.ACTION_PICK).also {
            it.type = "image/*"
            val mimeTypes = arrayOf("image/jpeg", "image/png")
            it.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            startActivityForResult(it, 100)
        }
    }

    /**
     * Runs only when some activity can handle the capture intent; otherwise the tap does nothing.
     * The camera writes into photoFile through a FileProvider URI, so onActivityResult rebuilds
     * that URI from photoFile with the same authority string, and both strings must stay equal.
     */
    private fun takePicture() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            photoFile = createImageFile()
            val photoUri = FileProvider.getUriForFile(
                requireContext(),
                "com.taldera.vehicleinventoryapp.android.fileprovider",
                photoFile
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            startActivityForResult(takePictureIntent, 101)
        }
    }

    /**
     * Creates a uniquely named empty file in the app's external Pictures directory, since
     * createTempFile inserts random characters between prefix and suffix. The !! throws if
     * getExternalFilesDir returns null or the fragment has no activity.
     */
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".png",
            storageDir!!
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Both branches require RESULT_OK, so a cancelled pick or capture keeps the previous
     * selectedImage. Any exception while building the URI or setting the image is shown as a
     * toast.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (resultCode == Activity.RESULT_OK && requestCode == 100) {
                selectedImage = data?.data
                binding.vehicleReportImage.imageview.setImageURI(selectedImage)
            }

            if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
                selectedImage = FileProvider.getUriForFile(
                    requireContext(),
                    "com.taldera.vehicleinventoryapp.android.fileprovider",
                    photoFile
                )
                binding.vehicleReportImage.imageview.setImageURI(selectedImage)
            }
        } catch (e: Exception) {
            message(e.message.toString())
        }
    }

    private fun btnSave() {
        binding.llSave.setOnClickListener {
            doSave()
        }
    }

    /**
     * Validation runs in list order and stops at the first empty field with its message, then
     * checks the image; only after both pass is the photo compressed and the request built.
     * Exceptions in this method are logged, not shown, so such a failure gives the user no
     * message.
     */
    private fun doSave() {
        try {
            val vehicleType = binding.vehiclePlate.tvVehicleType.text.toString()
            val kmService = binding.vehicleKmService.editText.text.toString()
            val kmAkhir = binding.vehicleKmAkhir.editText.text.toString()
            val taxDate = binding.vehicleTaxDate.textview.text.toString()
            // kirDate comes from vehicleKirValue rather than from the KIR text view, so the dash
            // that view may show is never what gets sent.
            val kirDate = vehicleKirValue.toString()
            val kondisi = binding.vehicleCondition.editText.text.toString()
            val complain = binding.vehicleComplain.editText.text.toString()

            val checkText =
                listOf(
                    Pair(vehicleType, "Pilih kendaraan"),
                    Pair(kmService, "Input KM Service!"),
                    Pair(kmAkhir, "Input KM Akhir!"),
                    Pair(taxDate, "Input masa berlaku Pajak!"),
                    Pair(kirDate, "Input masa berlaku KIR!"),
                    Pair(kondisi, "Input kondisi!"),
                    Pair(complain, "Input keluhan!"),
                )

            val checkImage = listOf(
                Pair(selectedImage, "Upload bukti gambar!")
            )

            for (pair in checkText) {
                if (pair.first.isEmpty()) {
                    message(pair.second)
                    return
                }
            }

            for (pair in checkImage) {
                if (pair.first == null) {
                    message(pair.second)
                    return
                }
            }

            // A single-element list goes through processSelectedImages, so images[0] below is the
            // compressed cache copy of selectedImage.
            val imageList = listOf(selectedImage)

            val images: List<UploadRequestBody> = processSelectedImages(imageList)

            // This body is null when SessionManager returns no username; the !! in the
            // createReport call then throws, the catch logs it and no request is sent.
            val usernameRequestBody =
                SessionManager.getUsername(requireContext())?.toRequestBody("text/plain".toMediaTypeOrNull())
            val vehiclePlate = vehiclePlateValue!!.toRequestBody("text/plain".toMediaTypeOrNull())
            val kmServiceRequestBody = kmService.toRequestBody("text/plain".toMediaTypeOrNull())
            val kmAkhirRequestBody = kmAkhir.toRequestBody("text/plain".toMediaTypeOrNull())
            val taxDateRequestBody = taxDate.toRequestBody("text/plain".toMediaTypeOrNull())
            val kirDateRequestBody = kirDate.toRequestBody("text/plain".toMediaTypeOrNull())
            val kondisiRequestBody = kondisi.toRequestBody("text/plain".toMediaTypeOrNull())
            val complainRequestBody = complain.toRequestBody("text/plain".toMediaTypeOrNull())

            // The image goes as a form part named report_image whose filename is the cache copy's
            // name, which is the source's display name.
            viewModel.createReport(
                requireContext(),
                vehiclePlate,
                kmServiceRequestBody,
                kmAkhirRequestBody,
                taxDateRequestBody,
                kirDateRequestBody,
                kondisiRequestBody,
                complainRequestBody,
                usernameRequestBody!!,
                MultipartBody.Part.createFormData(
                    "report_image", images[0].file.name, images[0]
                )
            )
        } catch (e: Exception) {
            Log.e("OnFailure : ", e.message.toString())
        }
    }

    private fun message(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Null URIs are skipped. Each remaining URI is compressed and wrapped in an UploadRequestBody
     * with this fragment as its callback. The sizes are only printed, in KB by integer division,
     * so 1536000 bytes prints 1500 KB.
     */
    private fun processSelectedImages(selectedImages: List<Uri?>): List<UploadRequestBody> {
        val uploadRequestBodyList = mutableListOf<UploadRequestBody>()

        for (uri in selectedImages) {
            uri?.let {
                val (compressedFile, fileSizes) = compressImage(it)
                compressedFile?.let { file ->
                    val (originalFileSize, compressedFileSize) = fileSizes
                    println("Original Size: ${originalFileSize / 1024} KB")
                    println("Compressed Size: ${compressedFileSize / 1024} KB")

                    val requestBody =
                        UploadRequestBody(file, "images", this)
                    uploadRequestBodyList.add(requestBody)
                }
            }
        }
        return uploadRequestBodyList
    }

    /**
     * Reads the URI twice. The first pass decodes only the bounds to get width and height, and the
     * second decodes pixels at the computed sample size. The first stream is consumed by
     * decodeStream, so a fresh stream is opened for the pixel pass.
     */
    private fun compressImage(uri: Uri): Pair<File?, Pair<Long, Long>> {
        val inputStream = activity?.contentResolver?.openInputStream(uri)
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeStream(inputStream, null, options)
        inputStream?.close()
        options.inSampleSize = calculateInSampleSize(options)

        // Decode bitmap with the calculated inSampleSize
        options.inJustDecodeBounds = false
        val inputStream2 = activity?.contentResolver?.openInputStream(uri)
        val bitmap = BitmapFactory.decodeStream(inputStream2, null, options)
        inputStream2?.close()

        // Create a new file to store the compressed image
        val outputFile =
            File(requireActivity().cacheDir, File(requireActivity().contentResolver.getFileName(uri)).name)

        val outputStream = FileOutputStream(outputFile)
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)
        outputStream.close()

        // The bitmap is recycled once written, because nothing after this point reads its pixels.
        bitmap?.recycle()

        // Calculate original and compressed file sizes
        val originalFileSize: Long = getFileSizeFromUri(uri)
        val compressedFileSize: Long = outputFile.length()

        return Pair(outputFile, Pair(originalFileSize, compressedFileSize))
    }

    /**
     * Returns 0 when the query gives no cursor or the cursor has no row. getColumnIndexOrThrow
     * throws if the result has no SIZE column.
     */
    private fun getFileSizeFromUri(uri: Uri): Long {
        val projection = arrayOf(MediaStore.Images.Media.SIZE)
        var size: Long = 0
        val cursor = activity?.contentResolver?.query(uri, projection, null, null, null)
        val index = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
        cursor?.use {
            if (it.moveToFirst()) {
                size = it.getLong(index ?: 0)
            }
        }
        return size
    }

    /**
     * Doubles the sample size while both halved dimensions, divided by it, stay at least 1024.
     * Example: 4000x3000 gives halves 2000 and 1500; at 1 both are at least 1024, so it becomes 2;
     * at 2 they are 1000 and 750, so it stops and the image decodes at 2000x1500. For 1200x800 the
     * halves 600 and 400 fail at once, so it stays 1.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options): Int {
        val maxDimension = 1024

        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > maxDimension || width > maxDimension) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            while (halfHeight / inSampleSize >= maxDimension && halfWidth / inSampleSize >= maxDimension) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * Reads DISPLAY_NAME from the first row of the provider's result and returns an empty string
     * when the query yields no cursor. The annotation silences the lint warning that
     * getColumnIndex may return -1.
     */
    @SuppressLint("Range")
    private fun ContentResolver.getFileName(fileUri: Uri): String {
        var name = ""
        val returnCursor = this.query(fileUri, null, null, null, null)
        if (returnCursor != null) {
            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            returnCursor.moveToFirst()
            name = returnCursor.getString(nameIndex)
            returnCursor.close()
        }
        return name
    }

    override fun onProgressUpdate(percentage: Int) {
    }

    private fun observerData() {
        // The owner is the view, so this observation ends with the view.
        viewModel.createReportResult.observe(viewLifecycleOwner) {
            // Any state not listed here, ErrorHttp included, only restores the save button and
            // shows no message.
            when (it) {
                is BaseResponse.Loading -> showLoadingCreate(true)
                is BaseResponse.Success -> {
                    showLoadingCreate(false)
                    processCreateReport(it.data)
                }

                is BaseResponse.Error -> {
                    showLoadingCreate(false)
                    processError(it.msg)
                }

                else -> showLoadingCreate(false)
            }
        }
    }

    /**
     * Only a non-null response shows the server message and navigates away; a Success carrying
     * null leaves the form on screen.
     */
    private fun processCreateReport(data: CreateReportResponse?) {
        data?.let {
            message(it.message.toString())
            navigateHome()
        }
    }

    /**
     * Hands back the RA and PLATE values read in onViewCreated unchanged; either may be null if
     * the fragment was opened without them.
     */
    private fun navigateHome() {
        val bundle = Bundle()
        bundle.putString("RA", ra)
        bundle.putString("PLATE", plate)
        findNavController().navigate(R.id.action_createReportFragment_to_reportFragment, bundle)
    }

    private fun btnBack() {
        binding.btnBack.setOnClickListener { navigateHome() }
    }

    /**
     * While a create request runs, the Save label is swapped for a spinner; every non-Loading
     * state swaps it back.
     */
    private fun showLoadingCreate(isLoading: Boolean) {
        if (isLoading) {
            binding.tvSave.visibility = View.GONE
            binding.pbSave.visibility = View.VISIBLE
        } else {
            binding.tvSave.visibility = View.VISIBLE
            binding.pbSave.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released here so the fragment holds no views once its view is destroyed.
        _binding = null
    }
}
