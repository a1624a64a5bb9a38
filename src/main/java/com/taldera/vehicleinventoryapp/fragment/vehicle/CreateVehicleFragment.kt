/*
 * Runs a form for creating a vehicle record: the user picks a vehicle type from a list, fills in
 * text fields and two dates, and attaches photos from the gallery or the camera. Saving validates
 * the inputs, shrinks each photo into a JPEG in the cache directory, wraps the photos as multipart
 * upload bodies and passes everything to AllViewModel.createDataVehicle. The chosen type decides
 * which fields are required and whether the KIR date and image are sent. currentImageIndex and
 * photoFile link openImagePicker to onActivityResult across the picker activity. The observed
 * result toggles the loading state and, on success, navigates to the vehicle list.
 */
package com.taldera.vehicleinventoryapp.fragment.vehicle

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.adapter.TypeVehicleAdapter
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.ServiceForm
import com.taldera.vehicleinventoryapp.data.model.response.CreateDataResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentCreateVehicleBinding
import com.taldera.vehicleinventoryapp.utils.UploadRequestBody
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class CreateVehicleFragment : Fragment(), UploadRequestBody.UploadCallback {
    private var _binding: FragmentCreateVehicleBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, when _binding is cleared; it throws if
     * accessed outside that window.
     */
    private val binding get() = _binding!!
    /**
     * Shared view model; createDataResult is observed in observerData and filled by
     * createDataVehicle from doSave.
     */
    private val viewModel by viewModels<AllViewModel>()
    /**
     * The three image URIs are set by onActivityResult and read by doSave; a null value means no
     * image was picked for that slot.
     */
    private var imageUriVehicle: Uri? = null
    private var imageUriSTNK: Uri? = null
    private var imageUriKIR: Uri? = null
    /**
     * The camera output target made in openImagePicker; onActivityResult falls back to it when the
     * result intent carries no data URI.
     */
    private var photoFile: File? = null

    /**
     * Holds 1 (vehicle), 2 (STNK) or 3 (KIR), written before the picker opens so onActivityResult
     * knows which slot and ImageView receive the image.
     */
    private var currentImageIndex: Int = 0
    private var currentPhotoPath: String? = null

    companion object{
        private const val REQUEST_GALLERY = 100
        private const val REQUEST_CODE_CAMERA = 100

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateVehicleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the activity's bottom navigation while this form is shown; the safe call skips
        // this when the activity has no such view.
        requireActivity().findViewById<BottomNavigationView>(R.id.btn_nav)?.isVisible = false
        // The setup calls only register listeners and the observer, so their order does not matter
        // beyond all needing the inflated binding.
        setupPermission()
        setupInputData()
        rvTypeVehicle()
        btnSave()
        observerData()
        handleBackPressed()
    }

    private fun setupPermission(){
        val permission = ContextCompat.checkSelfPermission(this.requireContext(),
        Manifest.permission.CAMERA)
        // Requests the camera permission only if it is not yet granted; the form still loads
        // either way.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            makeRequest()
        }
    }

    private fun makeRequest() {
        requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_CODE_CAMERA -> {
                // An empty grantResults array means the request was cancelled, so it is handled
                // like a denial; the only effect is a toast.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(requireContext(), "You need the camera permission to use this app", Toast.LENGTH_SHORT).show()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun setupInputData(){
        binding.btnCalendarTax.setOnClickListener {
            showDatePickerDialog(binding.textPajak)
        }

        binding.btnCalendarKir.setOnClickListener {
            showDatePickerDialog(binding.textKir)
        }
        // Each image view passes its slot number, which openImagePicker stores in
        // currentImageIndex.
        binding.ivVehicle.setOnClickListener {
            openImagePicker(1)
        }
        binding.ivStnk.setOnClickListener {
            openImagePicker(2)
        }
        binding.ivKir.setOnClickListener {
            openImagePicker(3)
        }
    }

    private fun openImagePicker(index: Int) {
        currentImageIndex = index
        // The gallery intent is the chooser's main target; the camera intent joins it as an extra
        // initial choice.
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        // Camera Intent
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Create a file to save the image
        photoFile = try {
            createImageFile()
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }

        // Continue only if the file was successfully created
        photoFile?.also {
            // The authority string must match the FileProvider declared in the app manifest, or
            // getUriForFile throws.
            val photoURI: Uri = FileProvider.getUriForFile(
                requireContext(),
                "com.taldera.vehicleinventoryapp.android.fileprovider",
                it
            )
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

        }

        // Chooser to select between gallery or camera
        val chooserIntent = Intent.createChooser(galleryIntent, "Pilih Sumber Gambar")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))

        startActivityForResult(chooserIntent, REQUEST_GALLERY)
    }

    private fun rvTypeVehicle(){
        binding.btnOption.setOnClickListener {
            binding.rvVehicleType.isVisible = true
            // The list and a new adapter are built on every button press; picking an entry writes
            // its name into tvVehicleType, which doSave later reads to choose its validation
            // branch.
            val menuList = listOf(
                ServiceForm("MOTOR"),
                ServiceForm("MOBIL PASSENGER"),
                ServiceForm("MOBIL BOX"),
                ServiceForm("BLACK PANTHER"),
                ServiceForm("TRUCK")
            )

            binding.rvVehicleType.layoutManager = LinearLayoutManager(requireContext())
            binding.rvVehicleType.adapter = TypeVehicleAdapter(menuList) { selectedService ->
                binding.tvVehicleType.text = selectedService.name
                binding.rvVehicleType.isVisible = false

                // MOTOR, MOBIL PASSENGER and BLACK PANTHER hide the KIR date and image sections;
                // MOBIL BOX and TRUCK show them, matching the split in doSave.
                if (selectedService.name == "MOTOR" || selectedService.name == "MOBIL PASSENGER" || selectedService.name == "BLACK PANTHER" ) {
                    binding.llDateKir.isVisible = false
                    binding.llKir.isVisible = false
                }else{
                    binding.llDateKir.isVisible = true
                    binding.llKir.isVisible = true
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showDatePickerDialog(pickDate: TextView) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            requireContext(),
            R.style.SpinnerDatePickerDialog,
            { _, selectedYear, selectedMonth, selectedDay ->
                val selectedCalendar = Calendar.getInstance()
                // The picker's month is zero-based like Calendar's, so passing it through gives
                // the right month; for example, selectedMonth 2 is formatted as "03".
                selectedCalendar.set(selectedYear, selectedMonth, selectedDay)
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val formattedDate = dateFormat.format(selectedCalendar.time)
                // The formatted yyyy-MM-dd text is what doSave sends, so the TextView's text is
                // the only store of the chosen date.
                pickDate.text = formattedDate
            },
            year, month, day
        )

        // Set the maximum date to 10 years (3650 days) from now
        val tenYearsInMillis = calendar.timeInMillis + TimeUnit.DAYS.toMillis(3650)
        // Only an upper bound is set: now plus 3650 days. Earlier dates can still be picked.
        datePickerDialog.datePicker.maxDate = tenYearsInMillis

        datePickerDialog.show()
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // Uses the app-specific external Pictures directory, which needs no storage permission;
        // null means external storage is not available.
        val storageDir: File? = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (storageDir != null && (storageDir.exists() || storageDir.mkdirs())) {
            // createTempFile adds random characters after the timestamped prefix, so two photos
            // taken in the same second still get distinct files.
            return File.createTempFile(
                "JPEG_${timeStamp}_",
                ".png",
                storageDir
            ).apply {
                currentPhotoPath = absolutePath
            }
        } else {
            throw IOException("Could not create storage directory: $storageDir")
        }
    }
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker or camera leaves every slot and preview unchanged.
        if (resultCode == Activity.RESULT_OK) {
            val imageUri = when {
                // A gallery pick returns its URI in the intent; a camera capture written to
                // EXTRA_OUTPUT usually returns no data, so the URI is rebuilt from photoFile.
                data?.data != null -> data.data // Gallery
                photoFile != null -> {
                    FileProvider.getUriForFile(
                        requireContext(),
                        "com.taldera.vehicleinventoryapp.android.fileprovider",
                        photoFile!!
                    )
                } // Camera
                else -> null
            }

            // With an index other than 1 to 3, the URI is dropped.
            when (currentImageIndex) {
                1 -> {
                    imageUriVehicle = imageUri
                    binding.ivVehicle.setImageURI(imageUri)
                }
                2 -> {
                    imageUriSTNK = imageUri
                    binding.ivStnk.setImageURI(imageUri)
                }
                3 -> {
                    imageUriKIR = imageUri
                    binding.ivKir.setImageURI(imageUri)
                }
            }
        }
    }

    private fun btnSave() {
        binding.llKirimData.setOnClickListener {
            doSave()
        }
    }


    private fun doSave() {
        try {
            val numberPlate = binding.edtVehiclePlate.text.toString()
            val carName = binding.edtVehicleName.text.toString()
            val carType = binding.tvVehicleType.text.toString()
            val norangka = binding.edtRangka.text.toString()
            val norMesin = binding.edtMesin.text.toString()
            val pajakDate = binding.textPajak.text.toString()
            val kirDate = binding.textKir.text.toString()
            val numberStnk = binding.edtStnk.text.toString()
            val kendaraanImg = imageUriVehicle
            val stnkImg = imageUriSTNK
            val kirImg = imageUriKIR

            // Types that hide the KIR sections need seven fields and two images. Any other text,
            // including an unselected type, falls into the else branch, where an empty carType
            // stops at the "Input tipe kendaraan!" toast.
            if (carType == "MOBIL PASSENGER" || carType == "BLACK PANTHER" || carType == "MOTOR") {
                val fields = listOf(
                    numberPlate to "Input plat kendaraan!",
                    carName to "Input nama kendaraan!",
                    carType to "Input tipe kendaraan!",
                    norangka to "Input nomor rangka kendaraan!",
                    norMesin to "Input nomor mesin kendaraan!",
                    numberStnk to "Input nomor stnk!",
                    pajakDate to "Input tanggal pajak kendaraan!"
                )

                val images = listOf(
                    stnkImg to "Upload gambar STNK!",
                    kendaraanImg to "Upload gambar kendaraan!"
                )

                // Checks run in list order and stop at the first empty field, so the user sees one
                // toast at a time.
                for ((field, message) in fields) {
                    if (field.isEmpty()) {
                        message(message)
                        return
                    }
                }

                for ((image, message) in images) {
                    if (image == null) {
                        message(message)
                        return
                    }
                }

                // Types without KIR still send a KIR date part, which is empty here.
                val dateKir = ""

                val listOfImages = listOf(
                    imageUriVehicle,
                    imageUriSTNK,
                );
                // parts keeps the order of listOfImages, because the null checks above guarantee
                // every URI is present and compressImage either returns a file or throws. That is
                // why indexes 0 and 1 map to car_image and stn_image.
                val parts = processSelectedImages(listOfImages)
                // The KIR image part is passed as null, so no kir_image part is added.
                viewModel.createDataVehicle(
                    requireContext(),
                    numberPlate.toRequestBody("text/plain".toMediaTypeOrNull()),
                    carName.toRequestBody("text/plain".toMediaTypeOrNull()),
                    carType.toRequestBody("text/plain".toMediaTypeOrNull()),
                    norangka.toRequestBody("text/plain".toMediaTypeOrNull()),
                    norMesin.toRequestBody("text/plain".toMediaTypeOrNull()),
                    pajakDate.toRequestBody("text/plain".toMediaTypeOrNull()),
                    dateKir.toRequestBody("text/plain".toMediaTypeOrNull()),
                    numberStnk.toRequestBody("text/plain".toMediaTypeOrNull()),
                    MultipartBody.Part.createFormData("car_image", parts[0].file.name, parts[0]),
                    MultipartBody.Part.createFormData("stnk_image", parts[1].file.name, parts[1]),
                    null)

            } else {
                // Types that show the KIR sections also require the KIR date and the KIR image.
                val fields = listOf(
                    numberPlate to "Input plat kendaraan!",
                    carName to "Input nama kendaraan!",
                    carType to "Input tipe kendaraan!",
                    norangka to "Input nomor rangka kendaraan!",
                    norMesin to "Input nomor mesin kendaraan!",
                    numberStnk to "Input nama stnk!",
                    pajakDate to "Input tanggal pajak kendaraan!",
                    kirDate to "Input tanggal kir kendaraan"
                )

                val images = listOf(
                    stnkImg to "Upload gambar STNK!",
                    kirImg to "Upload gambar KIR",
                    kendaraanImg to "Upload gambar kendaraan!"
                )

                for ((field, message) in fields) {
                    if (field.isEmpty()) {
                        message(message)
                        return
                    }
                }
                for ((image, message) in images) {
                    if (image == null) {
                        message(message)
                        return
                    }
                }
                val listOfImages = listOf(
                    imageUriVehicle,
                    imageUriSTNK,
                    imageUriKIR
                );
                // Three URIs in, three parts out, in order: vehicle, STNK, KIR.
                val parts = processSelectedImages(listOfImages)
                viewModel.createDataVehicle(
                    requireContext(),
                    numberPlate.toRequestBody("text/plain".toMediaTypeOrNull()),
                    carName.toRequestBody("text/plain".toMediaTypeOrNull()),
                    carType.toRequestBody("text/plain".toMediaTypeOrNull()),
                    norangka.toRequestBody("text/plain".toMediaTypeOrNull()),
                    norMesin.toRequestBody("text/plain".toMediaTypeOrNull()),
                    pajakDate.toRequestBody("text/plain".toMediaTypeOrNull()),
                    kirDate.toRequestBody("text/plain".toMediaTypeOrNull()),
                    numberStnk.toRequestBody("text/plain".toMediaTypeOrNull()),
                    MultipartBody.Part.createFormData("car_image", parts[0].file.name, parts[0]),
                    MultipartBody.Part.createFormData("stnk_image", parts[1].file.name, parts[1]),
                    MultipartBody.Part.createFormData("kir_image", parts[2].file.name, parts[2]))

            }
        }catch (e: Exception){
            // Any failure while reading or compressing the images, such as an unreadable URI or a
            // rejected file name, ends the save with only a log entry; the user gets no toast.
            Log.e("OnFailure : ", e.message.toString())
        }
    }

    /**
     * Null URIs are skipped, so the result can be shorter than the input. Each body reports its
     * upload progress to this fragment through onProgressUpdate.
     */
    private fun processSelectedImages(selectedImages: List<Uri?>): ArrayList<UploadRequestBody> {
        val uploadRequestBodyList = ArrayList<UploadRequestBody>()
        for (uri in selectedImages) {
            uri?.let {
                val (compressedFile, sizes) = compressImage(it)
                compressedFile?.let { file ->
                    val (originalSize, compressedSize) = sizes
                    // Integer division truncates; for example, 1,536,000 bytes logs as 1500 KB.
                    println("Original Size: ${originalSize / 1024} KB")
                    println("Compressed Size: ${compressedSize / 1024} KB")

                    val uploadRequestBody = UploadRequestBody(file, "images", this@CreateVehicleFragment)
                    uploadRequestBodyList.add(uploadRequestBody)
                }
            }
        }
        return uploadRequestBodyList
    }

    private fun compressImage(uri: Uri): Pair<File?, Pair<Long, Long>> {
        // Convert URI to InputStream
        val inputStream = activity?.contentResolver?.openInputStream(uri)

        // Compress the image
        val options = BitmapFactory.Options().apply {
            // The first pass reads only the image dimensions into options without allocating
            // pixels.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeStream(inputStream, null, options)
        // The stream is consumed by the bounds pass, so a second stream is opened for the real
        // decode.
        inputStream?.close()

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options)
        // Reset so the second decodeStream returns an actual bitmap, downsampled by inSampleSize.
        options.inJustDecodeBounds = false

        // Decode bitmap with inSampleSize set
        val compressedInputStream = activity?.contentResolver?.openInputStream(uri)
        val bitmap = BitmapFactory.decodeStream(compressedInputStream, null, options)
        compressedInputStream?.close()

        // Save bitmap to file
        val cacheDir = requireActivity().cacheDir
        // The display name from the provider is reduced to its last path segment, and the
        // canonical parent check rejects any name that would still resolve outside cacheDir.
        val file = File(cacheDir, File(requireActivity().contentResolver.getFileName(uri)).name)
        if (file.canonicalFile.parentFile != cacheDir.canonicalFile) {
            throw IOException("Invalid file name: ${file.name}")
        }
        val outputStream = FileOutputStream(file)
        // Always re-encodes as JPEG at quality 50, whatever the source format or name; a null
        // bitmap leaves an empty file.
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)
        outputStream.close()
        bitmap?.recycle()

        // Get original size
        val originalSize = getFileSizeFromUri(uri)

        // Get compressed size
        val compressedSize = file.length()

        return Pair(file, Pair(originalSize, compressedSize))
    }

    private fun getFileSizeFromUri(uri: Uri): Long {
        val projection = arrayOf(OpenableColumns.SIZE)
        // Returns 0 when there is no cursor or no row. getColumnIndexOrThrow throws if the
        // provider lacks the SIZE column, and that aborts doSave.
        val returnCursor = activity?.contentResolver?.query(uri, projection, null, null, null)
        val sizeIndex = returnCursor?.getColumnIndexOrThrow(OpenableColumns.SIZE)
        var size: Long = 0
        returnCursor?.use {
            if (it.moveToFirst()) {
                size = it.getLong(sizeIndex ?: 0)
            }
        }
        return size
    }

    private fun calculateInSampleSize(options: BitmapFactory.Options): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        // Halves the resolution by powers of two while both half-dimensions stay at least 1024.
        // For example, 4000×3000 gives 2 (2000×1500), and 1200×1200 gives 1 because half of 1200
        // is under 1024.
        if (height > 1024 || width > 1024) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            while (halfHeight / inSampleSize >= 1024 && halfWidth / inSampleSize >= 1024) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    private fun ContentResolver.getFileName(fileUri: Uri): String {
        var name = ""
        // Uses the provider's DISPLAY_NAME column; the result feeds the cache file name in
        // compressImage.
        val returnCursor = this.query(fileUri, null, null, null, null)
        returnCursor?.let {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            it.moveToFirst()
            name = it.getString(nameIndex)
            it.close()
        }
        return name
    }

    /**
     * Receives the percentages reported by each UploadRequestBody built in processSelectedImages.
     */
    override fun onProgressUpdate(percentage: Int) {
    }

    private fun observerData(){
        // The observer is tied to the fragment's view lifecycle rather than the activity's.
        viewModel.createDataResult.observe(viewLifecycleOwner) { response ->
            when (response) {
                is BaseResponse.Loading -> showLoading(true)
                is BaseResponse.Success -> {
                    showLoading(false)
                    // A Success with null data neither shows a toast nor navigates.
                    processCreateData(response.data)
                }
                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(response.msg)
                }
                else -> showLoading(false)
            }
        }
    }

    private fun processCreateData(data: CreateDataResponse?) {
        data?.let {
            message(it.message.toString())

            navigateHome()
        }
    }

    private fun navigateHome() {
        val navController = this.view?.findNavController()
        // Uses the view's NavController, so nothing happens if the view is already gone.
        navController?.navigate(R.id.action_createVehicleFragment_to_vehicleFragment)
    }

    private fun processError(errorMessage: String?) {
        // Tampilkan pesan kesalahan
        message(errorMessage.toString())
    }

    private fun showLoading(isLoading: Boolean) {
        // Tampilkan atau sembunyikan indikator pemuatan
        if (isLoading) {
            // While loading, the progress bar replaces the send label; the send button itself
            // stays clickable.
            binding.tvKirimData.isVisible = false
            binding.pbKirimData.isVisible = true
        }else{
            binding.tvKirimData.isVisible = true
            binding.pbKirimData.isVisible = false
        }
    }

    private fun message(message: String){
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun handleBackPressed(){
        btnBack()
    }

    private fun btnBack(){
        binding.btnClose.setOnClickListener {
            // Pops back without saving; the picked images and typed values are discarded.
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep the destroyed view hierarchy; binding
        // access after this throws.
        _binding = null
    }
}
