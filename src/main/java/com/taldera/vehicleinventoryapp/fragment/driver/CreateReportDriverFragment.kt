/*
 * Lets a driver pick a vehicle from a fetched list, attach up to three photos from the gallery or
 * camera, enter odometer readings and remarks, and submit them as one multipart report.
 * onViewCreated starts the vehicle fetch and wires the click listeners and the LiveData observers
 * of AllViewModel. Tapping a vehicle fills the plate, KIR and tax values that doSave reads later.
 * Photos go from openImagePicker through onActivityResult into imageUri1..3, and doSave compresses
 * them off the main thread before handing text and image parts to createReportNew on Main. The
 * createReportResult observer shows the outcome and, on success, navigates on with the RA and
 * PLATE arguments this fragment received.
 */
package com.taldera.vehicleinventoryapp.fragment.driver

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.adapter.Vehicle2Adapter
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.response.CreateReportResponse
import com.taldera.vehicleinventoryapp.data.model.response.DataItemVehicle
import com.taldera.vehicleinventoryapp.data.model.response.GetAllVehicleResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentCreateReportDriverBinding
import com.taldera.vehicleinventoryapp.utils.SessionManager
import com.taldera.vehicleinventoryapp.utils.UploadRequestBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The fragment itself is passed as the upload callback to each UploadRequestBody it builds for the
 * compressed photos.
 */
class CreateReportDriverFragment : Fragment(), UploadRequestBody.UploadCallback {

    /**
     * Holds the binding only between onCreateView and onDestroyView, so the fragment keeps no
     * reference to a destroyed view hierarchy.
     */
    private var _binding: FragmentCreateReportDriverBinding? = null
    /**
     * This throws once _binding is set to null in onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Plate of the vehicle tapped in the list; it stays null until a row is tapped, and doSave
     * refuses to submit while it is null or empty.
     */
    private var vehiclePlateValue: String? = null
    /**
     * Date sent as the kir field: the tax date for MOTOR, MOBIL PASSENGER and BLACK PANTHER
     * vehicles, the KIR date for every other type.
     */
    private var vehicleKirValue: String? = null
    private var fotoBuktiKendaraan: String? = null

    /**
     * Slot 1 holds the required main photo and slots 2 and 3 the optional ones; onActivityResult
     * fills the slot chosen by currentImageIndex.
     */
    private var imageUri1: Uri? = null
    private var imageUri2: Uri? = null
    private var imageUri3: Uri? = null

    private val REQUEST_GALLERY = 100
    /**
     * Which slot, 1 to 3, the pending pick belongs to; it is set before the chooser opens and read
     * when the result comes back.
     */
    private var currentImageIndex = 0
    /**
     * Camera output target created each time the picker opens; onActivityResult builds a URI from
     * it when the result intent carries no data URI.
     */
    private var photoFile: File? = null
    private var currentPhotoPath: String? = null
    /**
     * ra and plate are only carried through and passed back to the destination in navigateHome.
     */
    private var ra: String? = null
    private var plate: String? = null

    /**
     * Scoped to this fragment by viewModels(), so its LiveData survives configuration changes but
     * is not shared with other fragments.
     */
    internal val viewModel: AllViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCreateReportDriverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If arguments are missing or lack these keys, both values stay null and navigateHome
        // forwards nulls.
        ra = arguments?.getString("RA")
        plate = arguments?.getString("PLATE")

        // Starts the vehicle load; registering the observer afterwards still works because
        // LiveData delivers its latest value to a new observer.
        viewModel.getAllVehicle(requireContext())

        setupOnClick()
        rvVehicle()
        observerVehicle()
        // Asks for the camera permission when the view is created if it is not granted yet; the
        // answer arrives in onRequestPermissionsResult under code 101.
        setupPermission()
        btnSave()
        observerData()
        btnBack()
    }

    private fun setupOnClick() {
        // Each camera area passes its own slot number, which decides which ImageView and URI field
        // the result fills.
        binding.llCamera.setOnClickListener { openImagePicker(1) }
        binding.llCamera2.setOnClickListener { openImagePicker(2) }
        binding.llCamera3.setOnClickListener { openImagePicker(3) }
        binding.btnOption.setOnClickListener {
            // Toggles the vehicle list; choosing a vehicle in processVehicle hides it again.
            binding.rvVehicle.visibility = if (binding.rvVehicle.isVisible) View.GONE else View.VISIBLE
        }
    }

    private fun rvVehicle() {
        // The adapter starts empty; processVehicle fills it and attaches the row click handler
        // once the list arrives.
        binding.rvVehicle.adapter = Vehicle2Adapter()
        binding.rvVehicle.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun observerVehicle() {
        // Observing with viewLifecycleOwner stops updates after onDestroyView, so the callbacks
        // never reach the nulled binding.
        viewModel.getAllVehicleResult.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BaseResponse.Loading -> showLoading(true)
                is BaseResponse.Success -> {
                    showLoading(false)
                    processVehicle(state.data)
                }
                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(state.msg)
                }
                is BaseResponse.ErrorHttp -> {
                    showLoading(false)
                    processErrorHttp(state.msg)
                }
                else -> showLoading(false)
            }
        }
    }

    private fun processVehicle(data: GetAllVehicleResponse?) {
        // A null response or null list leaves the adapter as it is.
        data?.data?.let { listVehicle ->
            val adapter = binding.rvVehicle.adapter as? Vehicle2Adapter
            adapter?.setData(listVehicle)
            adapter?.setOnItemClick { vehicle: DataItemVehicle ->
                binding.tvVehicle.text = "${vehicle.carName} - ${vehicle.carPlate}"
                binding.rvVehicle.visibility = View.GONE
                vehiclePlateValue = vehicle.carPlate
                // For these three types the KIR view shows "-" and the tax date is also sent as
                // kir; for example, a MOTOR with tax date D sends D for both taxDate and kir.
                if (vehicle.carType in listOf("MOTOR", "MOBIL PASSENGER", "BLACK PANTHER")) {
                    binding.tvKir.text = "-"
                    vehicleKirValue = vehicle.carTaxDate
                } else {
                    binding.tvKir.text = vehicle.carKirDate
                    vehicleKirValue = vehicle.carKirDate
                }
                // doSave reads taxDate back from this TextView's text.
                binding.tvTaxDate.text = vehicle.carTaxDate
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
        // INVISIBLE rather than GONE keeps the spinner's space in the layout, so nothing shifts
        // when loading ends.
        binding.pbVehicle.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
    }

    private fun setupPermission() {
        val permission =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            makeRequest()
        }
    }

    private fun makeRequest() {
        requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
            101
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            101 -> {
                // An empty grantResults array means the request was cancelled; both that and a
                // denial only show a toast.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(requireContext(), "You need the camera permission to use this app", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {}
        }
        // Forwards the result to the superclass after the camera request code has been handled.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The second-resolution timestamp is only a prefix; createTempFile adds a unique part, so
        // two photos taken in the same second do not collide.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        fotoBuktiKendaraan = "JPEG_${timeStamp}" + ".jpg"
        // App-specific external pictures directory, which needs no storage permission and is
        // shared with the FileProvider URI built in openImagePicker.
        val storageDir: File = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        return File.createTempFile(
            "JPEG_${timeStamp}",
            ".jpg",
            storageDir
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    /**
     * A fresh camera file is created on every call, even when the user then picks from the gallery
     * instead.
     */
    private fun openImagePicker(index: Int) {
        currentImageIndex = index

        // Intent untuk galeri
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        // Intent untuk kamera
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Buat file untuk menyimpan gambar dari kamera
        photoFile = try {
            // If the file cannot be created, photoFile becomes null and the camera intent goes out
            // without EXTRA_OUTPUT.
            createImageFile()
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }

        photoFile?.also {
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException.
            val photoURI: Uri = FileProvider.getUriForFile(
                requireContext(),
                "com.taldera.vehicleinventoryapp.android.fileprovider",
                it
            )
            // With EXTRA_OUTPUT set, the camera app writes the full-size photo into photoFile and
            // usually returns no data URI.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        }

        // Buat Chooser Intent untuk memberikan opsi
        val chooser = Intent.createChooser(galleryIntent, "Pilih Sumber Gambar")
        // Adds the camera capture as an extra entry beside the gallery apps in the chooser.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent)) // Tambahkan intent kamera

        // Mulai aktivitas dengan chooser
        startActivityForResult(chooser, REQUEST_GALLERY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Pastikan hasil OK
        if (resultCode != Activity.RESULT_OK) {
            // A cancelled pick keeps whatever image the slot already had.
            return
        }

        // Gallery picks return a content URI in data; a camera capture usually returns none, so
        // the URI is rebuilt from photoFile.
        val imageUri: Uri? = if (data?.data != null) {
            data.data // Hasil dari galeri
        } else {
            // Jika kamera digunakan, imageUri diambil dari file yang disimpan
            photoFile?.let {
                FileProvider.getUriForFile(
                    requireContext(),
                    "com.taldera.vehicleinventoryapp.android.fileprovider",
                    it
                )
            }
        }

        // Any other index value drops the result without changing a slot.
        when (currentImageIndex) {
            1 -> {
                imageUri1 = imageUri // Simpan URI gambar pertama
                binding.ivVehicle.setImageURI(imageUri1) // Menampilkan gambar
            }
            2 -> {
                imageUri2 = imageUri // Simpan URI gambar kedua
                binding.ivOptional1.setImageURI(imageUri2) // Menampilkan gambar
            }
            3 -> {
                imageUri3 = imageUri // Simpan URI gambar ketiga
                binding.ivOptional2.setImageURI(imageUri3) // Menampilkan gambar
            }
        }
    }

    private fun btnSave() {
        binding.llKirimData.setOnClickListener {
            doSave()
        }
    }

    /**
     * Collects the inputs, validates them, then runs compression and upload in a coroutine.
     */
    private fun doSave() {
        val kmService = binding.edtKmServis.text.toString().trim()
        val kmAkhir = binding.edtKmAkhir.text.toString().trim()
        val taxDate = binding.tvTaxDate.text.toString().trim()
        val kir = vehicleKirValue.toString().trim()
        val condition = binding.edtCondition.text.toString().trim()
        val complain = binding.edtComplain.text.toString().trim()

        // Checks stop at the first failure in this order: vehicle, both KM fields, then the main
        // photo; the optional photos, condition and complaint may be empty.
        if (vehiclePlateValue.isNullOrEmpty()) {
            message("Pilih kendaraan terlebih dahulu!")
            return
        }

        if (kmService.isEmpty() || kmAkhir.isEmpty()) {
            message("Input KM Service dan KM Akhir!")
            return
        }

        if (imageUri1 == null) {
            message("Upload bukti gambar utama!")
            return
        }

        // Images are compressed off the main thread; UI updates switch back to Main
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                withContext(Dispatchers.Main) {
                    showLoadingCreate(true)
                }

                // Null entries for unset optional slots are skipped in processSelectedImages.
                val selectedImages = listOf(imageUri1, imageUri2, imageUri3)

                // The result is compacted: with slot 2 empty and slot 3 set, slot 3's file sits at
                // index 1 and is sent as opt_report_image_1.
                val uploadRequestBodyList = processSelectedImages(selectedImages)

                // The list is empty only when every image failed, the main one included.
                if (uploadRequestBodyList.isEmpty()) {
                    withContext(Dispatchers.Main) {
                        showLoadingCreate(false)
                        message("Gagal memproses gambar!")
                    }
                    return@launch
                }

                // Prepare multipart data
                val imageReportPart = MultipartBody.Part.createFormData(
                    "report_image",
                    uploadRequestBodyList[0].file.name,
                    uploadRequestBodyList[0]
                )
                // Optional parts exist only when the compacted list is long enough; otherwise null
                // is passed for them.
                val imageOptional1Part =
                    if (uploadRequestBodyList.size > 1) MultipartBody.Part.createFormData(
                        "opt_report_image_1",
                        uploadRequestBodyList[1].file.name,
                        uploadRequestBodyList[1]
                    ) else null
                val imageOptional2Part =
                    if (uploadRequestBodyList.size > 2) MultipartBody.Part.createFormData(
                        "opt_report_image_2",
                        uploadRequestBodyList[2].file.name,
                        uploadRequestBodyList[2]
                    ) else null

                // An absent username is sent as an empty string.
                val username = SessionManager.getUsername(requireContext()) ?: ""

                // The request is started on Main; its result comes back through createReportResult
                // in observerData, which also turns the loading state off.
                withContext(Dispatchers.Main) {
                    viewModel.createReportNew(
                        requireContext(),
                        vehiclePlateValue!!.toRequestBody("text/plain".toMediaTypeOrNull()),
                        kmService.toRequestBody("text/plain".toMediaTypeOrNull()),
                        kmAkhir.toRequestBody("text/plain".toMediaTypeOrNull()),
                        taxDate.toRequestBody("text/plain".toMediaTypeOrNull()),
                        kir.toRequestBody("text/plain".toMediaTypeOrNull()),
                        condition.toRequestBody("text/plain".toMediaTypeOrNull()),
                        complain.toRequestBody("text/plain".toMediaTypeOrNull()),
                        username.toRequestBody("text/plain".toMediaTypeOrNull()),
                        imageReportPart,
                        imageOptional1Part,
                        imageOptional2Part
                    )
                }

            } catch (e: Exception) {
                // Any failure while compressing or building parts resets the send button and shows
                // the exception message.
                withContext(Dispatchers.Main) {
                    showLoadingCreate(false)
                    Log.e("doSaveError", "Error: ${e.message}")
                    message("Terjadi kesalahan: ${e.message}")
                }
            }
        }
    }

    // Compresses each selected image and wraps it for upload
    private fun processSelectedImages(selectedImages: List<Uri?>): List<UploadRequestBody> {
        val uploadRequestBodyList = mutableListOf<UploadRequestBody>()

        selectedImages.forEach { uri ->
            uri?.let {
                // A failed compression returns a null file, and that image is dropped without
                // notice.
                val (compressedFile, sizes) = compressImage(it)
                if (compressedFile != null) {
                    val (originalSize, compressedSize) = sizes
                    println("Original Size: ${originalSize / 1024} KB")
                    println("Compressed Size: ${compressedSize / 1024} KB")

                    // Each compressed file is wrapped for upload with this fragment as the
                    // progress callback.
                    val uploadRequestBody = UploadRequestBody(compressedFile, "images", this)
                    uploadRequestBodyList.add(uploadRequestBody)
                }
            }
        }

        return uploadRequestBodyList
    }

    // Downsamples the image and writes it as a JPEG into the cache directory
    private fun compressImage(uri: Uri): Pair<File?, Pair<Long, Long>> {
        return try {
            val contentResolver = requireActivity().contentResolver
            // Decode with inJustDecodeBounds to get size without loading bitmap
            val options = BitmapFactory.Options().apply {
                // A bounds-only decode returns no bitmap and only fills outWidth and outHeight, so
                // the stream has to be opened again for the real decode.
                inJustDecodeBounds = true
            }
            contentResolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it, null, options)
            }

            // Re-open stream for actual decoding
            options.inSampleSize = calculateInSampleSize(options, 1024, 1024) // Tentukan ukuran maksimum
            options.inJustDecodeBounds = false

            val bitmap: Bitmap? = contentResolver.openInputStream(uri)?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream, null, options)
            }

            if (bitmap != null) {
                // The millisecond timestamp keeps the cache files of one report apart.
                val compressedFile = File(requireActivity().cacheDir, "compressed_${System.currentTimeMillis()}.jpg")
                FileOutputStream(compressedFile).use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
                }
                // Frees the pixel memory as soon as the JPEG is written instead of waiting for
                // garbage collection.
                bitmap.recycle()
                // The original size is queried only for the log lines and is 0 when it cannot be
                // found.
                val originalSize = getFileSizeFromUri(uri)
                val compressedSize = compressedFile.length()
                Pair(compressedFile, Pair(originalSize, compressedSize))
            } else {
                Pair(null, Pair(0L, 0L))
            }
        } catch (e: Exception) {
            // Any exception yields a null file, so the caller skips this image.
            Pair(null, Pair(0L, 0L))
        }
    }

    // Helper untuk mengurangi ukuran bitmap
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val (height: Int, width: Int) = options.outHeight to options.outWidth
        var inSampleSize = 1

        // Images within the limit in both dimensions keep sample size 1 and decode at full size.
        if (height > reqHeight || width > reqWidth) {

            val halfHeight = height / 2
            val halfWidth = width / 2

            // Hitung inSampleSize sebagai pangkat dua yang paling besar yang masih membuat ukuran bitmap yang diharapkan
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    // Method to get the file size from Uri
    private fun getFileSizeFromUri(uri: Uri): Long {
        val projection = arrayOf(MediaStore.Images.Media.SIZE)
        // Queries the SIZE column of the URI; a null cursor or a cursor with no rows leaves the
        // size at 0.
        val cursor = activity?.contentResolver?.query(uri, projection, null, null, null)
        val sizeColumnIndex = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
        var size: Long = 0L

        cursor?.use {
            if (it.moveToFirst()) {
                size = it.getLong(sizeColumnIndex ?: 0)
            }
        }

        return size
    }

    /**
     * Shared by the validation steps and the error paths to show short toasts.
     */
    internal fun message(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    override fun onProgressUpdate(percentage: Int) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the view after it is destroyed.
        _binding = null
    }

    private fun observerData() {
        // The same loading helper is used both here and in doSave, so the send button stays
        // disabled until the request finishes.
        viewModel.createReportResult.observe(viewLifecycleOwner) {
            when (it) {
                is BaseResponse.Loading -> {
                    // Show loading
                    showLoadingCreate(true)
                }

                is BaseResponse.Success -> {
                    // Hide loading
                    showLoadingCreate(false)
                    // Only a success shows the server message and leaves the screen; errors keep
                    // the form for another try.
                    processCreateReport(it.data)
                }

                is BaseResponse.Error -> {
                    // Hide loading
                    showLoadingCreate(false)
                    processError(it.msg)
                }

                else -> {
                    // Hide loading
                    showLoadingCreate(false)
                }
            }
        }
    }

    private fun processCreateReport(data: CreateReportResponse?) {
        // A null response body neither shows a message nor navigates.
        data?.let {
            message(it.message.toString())
            navigateHome()
        }
    }

    private fun navigateHome() {
        val key = arguments?.getInt("KEY")
        val bundle = Bundle()
        bundle.putString("RA", ra)
        bundle.putString("PLATE", plate)
        // The CODE_BACK entry is set to "back" in the bundle, together with the forwarded RA and
        // PLATE.
        bundle.putString("CODE_BACK", "back")
        // view?. skips the navigation when the view is already gone.
        view?.findNavController()?.navigate(R.id.action_createReportDriverFragment_to_laporanArmadaDriverFragment,bundle)
    }

    private fun btnBack(){
        binding.btnClose.setOnClickListener {
            // Leaves the form without saving anything.
            findNavController().popBackStack()
        }
    }
    /**
     * Swaps the send label for a spinner while a report is being prepared or sent.
     */
    internal fun showLoadingCreate(isLoading: Boolean) {
        binding.tvKirimData.isVisible = !isLoading
        binding.pbKirimData.isVisible = isLoading
    }
}
