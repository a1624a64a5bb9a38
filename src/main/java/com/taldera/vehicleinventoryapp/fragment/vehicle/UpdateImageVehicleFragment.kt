/*
 * Lets the user replace one of three vehicle images (vehicle photo, STNK or KIR) and upload it for
 * the plate given in the "VEHICLE_PLATE" argument, with the "KEY" argument choosing which kind.
 * Picking goes through a chooser that offers both gallery and camera. currentImageIndex and
 * photoFile are shared between openImagePicker and onActivityResult so the returned image lands in
 * the right slot. On save, the matching URI is downsampled, re-encoded as a JPEG in the cache
 * directory, wrapped in an UploadRequestBody multipart part and sent through
 * AllViewModel.updateImageVehicle. The view model's result LiveData then drives the loading
 * indicator, the toasts and navigation to the detail screen.
 */
package com.taldera.vehicleinventoryapp.fragment.vehicle

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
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
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.response.UpdateImageVehicleResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentUpdateImageVehicleBinding
import com.taldera.vehicleinventoryapp.utils.UploadRequestBody

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.MultipartBody

/**
 * Implements UploadRequestBody.UploadCallback so the fragment itself can be passed as the progress
 * listener for every request body it builds.
 */
class UpdateImageVehicleFragment : Fragment(), UploadRequestBody.UploadCallback {

    /**
     * One URI per image slot; each stays null until onActivityResult fills it, and doSave reads
     * only the slot that matches KEY.
     */
    private var imageUriVehicle: Uri? = null
    private var imageUriSTNK: Uri? = null
    private var imageUriKIR: Uri? = null
    private val viewModel by viewModels<AllViewModel>()

    /**
     * Slot the open picker is for (1 vehicle, 2 STNK, 3 KIR); it is set before launching and read
     * when the result comes back.
     */
    private var currentImageIndex = 0
    /**
     * Camera output file made for the latest picker launch; onActivityResult rebuilds its content
     * URI when the result carries no data URI.
     */
    private var photoFile: File? = null
    private var currentPhotoPath: String? = null

    // fragment view binding
    private var _binding: FragmentUpdateImageVehicleBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    /**
     * Both codes are 100; the permission code is matched in onRequestPermissionsResult and the
     * picker code is passed to startActivityForResult, so they arrive in different callbacks.
     */
    companion object {
        private const val REQUEST_CODE_CAMERA = 100
        private const val REQUEST_GALLERY = 100
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentUpdateImageVehicleBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Every step after the permission check touches binding, which onCreateView has already set by
     * the time this runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPermission()
        setupInputData()
        btnSave()
        observerData()
        btnBack()
        onBackPressed()
    }

    private fun setupPermission() {
        // check permission camera
        val permission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        )

        // Asks only when the permission is not yet granted; the answer arrives asynchronously in
        // onRequestPermissionsResult.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            makeRequest()
        }
    }

    private fun makeRequest() {
        requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
            REQUEST_CODE_CAMERA
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_CODE_CAMERA -> {
                // An empty result array means the request was cancelled, so it is treated like a
                // denial; only a toast is shown and nothing else is blocked.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        requireContext(),
                        "You need the camera permission to use this app",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @SuppressLint("SetTextI18n")
    private fun setupInputData() {
        binding.apply {
            // get value
            val value = arguments?.getString("KEY")
            // KEY selects which of the three sections is shown; any other value or a missing
            // argument leaves the layout's default visibility.
            if (value == "VEHICLE") {
                llVehicle.visibility = View.VISIBLE
                llStnk.visibility = View.GONE
                llKir.visibility = View.GONE
            }
            if (value == "STNK") {
                llVehicle.visibility = View.GONE
                llStnk.visibility = View.VISIBLE
                llKir.visibility = View.GONE
            }
            if (value == "KIR") {
                llVehicle.visibility = View.GONE
                llStnk.visibility = View.GONE
                llKir.visibility = View.VISIBLE
            }

            // Each camera area passes its own slot number so the returned image is stored in the
            // matching URI and preview.
            llCamera.setOnClickListener {
                openImagePicker(1) // Gambar ke-1 untuk ivVehicle
            }

            llCamera2.setOnClickListener {
                openImagePicker(2) // Gambar ke-2 untuk ivStnk
            }

            llCamera3.setOnClickListener {
                openImagePicker(3) // Gambar ke-3 untuk ivKir
            }
        }


    }

    private fun openImagePicker(index: Int) {
        currentImageIndex = index

        // Intent for gallery
        val galleryIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )

        // Intent for camera
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A fresh temp file is made on every launch, even if the user then picks from the gallery;
        // if creation fails, the camera intent goes out without EXTRA_OUTPUT.
        photoFile = try {
            createImageFile() // Membuat file untuk menyimpan gambar dari kamera
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }

        // Jika file berhasil dibuat, tambahkan ke Intent
        photoFile?.also {
            // The authority string must match the FileProvider declared for the app;
            // onActivityResult builds the same URI again from photoFile.
            val photoURI: Uri = FileProvider.getUriForFile(
                requireContext(),
                "com.taldera.vehicleinventoryapp.android.fileprovider",
                it
            )
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        }

        // Chooser untuk memilih sumber gambar
        val chooserIntent = Intent.createChooser(galleryIntent, "Pilih Sumber Gambar")
        // The gallery pick is the chooser's main intent and the camera is added as an extra
        // option, so a single result callback handles both sources.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))

        // Memulai Intent dengan requestCode REQUEST_GALLERY
        startActivityForResult(chooserIntent, REQUEST_GALLERY)
    }

    private fun createImageFile(): File {
        // The timestamp prefix plus the random part added by createTempFile keeps names unique
        // even for two captures within the same second.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        // Pastikan storageDir ada, atau buat direktori jika belum ada
        if (storageDir == null || (!storageDir.exists() && !storageDir.mkdirs())) {
            throw IOException("Could not create storage directory: $storageDir")
        }

        // Buat file sementara
        return File.createTempFile(
            "JPEG_${timeStamp}_", // Prefix file
            ".png", // Suffix file
            storageDir // Direktori penyimpanan
        ).apply {
            currentPhotoPath = absolutePath // Simpan path file
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result changes nothing, so the image already in the slot is kept.
        if (resultCode == Activity.RESULT_OK) {
            // A gallery pick returns its URI in data, while a camera capture written to
            // EXTRA_OUTPUT comes back without a data URI, so the URI of photoFile is used instead.
            val selectedImageUri = if (data?.data != null) {
                // Gambar dipilih dari galeri
                data.data
            } else {
                // Gambar dari kamera
                photoFile?.let {
                    FileProvider.getUriForFile(
                        requireContext(),
                        "com.taldera.vehicleinventoryapp.android.fileprovider",
                        it
                    )
                }
            }

            // Index values other than 1 to 3, such as 0 before any picker has opened, store
            // nothing.
            when (currentImageIndex) {
                1 -> {
                    imageUriVehicle = selectedImageUri
                    binding.ivVehicle.setImageURI(imageUriVehicle)
                }

                2 -> {
                    imageUriSTNK = selectedImageUri
                    binding.ivStnk.setImageURI(imageUriSTNK)
                }

                3 -> {
                    imageUriKIR = selectedImageUri
                    binding.ivKir.setImageURI(imageUriKIR)
                }
            }
        }
    }


    private fun btnSave() {
        binding.llUpdateData.setOnClickListener {
            doSave()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun doSave() {
        // Exceptions from reading, decoding or writing the image are caught here and only logged,
        // so a failed save leaves the screen unchanged.
        try {

            val selectedImagesVehicle = listOf(imageUriVehicle)
            val selectedImagesSTNK = listOf(imageUriSTNK)
            val selectedImagesKIR = listOf(imageUriKIR)

            val vehiclePlate = arguments?.getString("VEHICLE_PLATE")
            val value = arguments?.getString("KEY")

            // Without both the plate and KEY, no request is sent and no message is shown.
            if (vehiclePlate != null && value != null) {
                when (value) {
                    "VEHICLE" -> {
                        // Each list holds one possibly-null URI. processSelectedImages skips
                        // nulls, so with no picked image the list is empty: the user is told and
                        // no request is sent.
                        val imageList = processSelectedImages(selectedImagesVehicle)
                        if (imageList.isEmpty()) { message("Upload gambar kendaraan!"); return }
                        // Only the part for the selected kind is filled and the other two are
                        // passed as null. The part name (car_image, stnk_image or kir_image)
                        // identifies the kind of image, and the file name is that of the
                        // compressed copy in the cache.
                        viewModel.updateImageVehicle(
                            requireContext(),
                            vehiclePlate = vehiclePlate,
                            image = MultipartBody.Part.createFormData(
                                "car_image",
                                imageList[0].file.name,
                                imageList[0]
                            ),
                            imageStnk = null,
                            imageKir = null
                        )
                    }

                    "STNK" -> {
                        val imageList = processSelectedImages(selectedImagesSTNK)
                        if (imageList.isEmpty()) { message("Upload gambar STNK!"); return }
                        viewModel.updateImageVehicle(
                            requireContext(),
                            vehiclePlate = vehiclePlate,
                            image = null,
                            imageStnk = MultipartBody.Part.createFormData(
                                "stnk_image",
                                imageList[0].file.name,
                                imageList[0]
                            ),
                            imageKir = null
                        )
                    }
                    "KIR" -> {
                        val imageList = processSelectedImages(selectedImagesKIR)
                        if (imageList.isEmpty()) { message("Upload gambar KIR!"); return }
                        viewModel.updateImageVehicle(
                            requireContext(),
                            vehiclePlate = vehiclePlate,
                            image = null,
                            imageStnk = null,
                            imageKir = MultipartBody.Part.createFormData(
                                "kir_image",
                                imageList[0].file.name,
                                imageList[0]
                            )
                        )
                    }

                }
            }
        }catch (e : Exception) {
            Log.e("OnFailure : ", e.message.toString())
        }
    }


    @SuppressLint("ObsoleteSdkInt")
    private fun processSelectedImages(selectedImages: List<Uri?>): List<UploadRequestBody> {
        // Builds one request body per non-null URI and skips a URI whose compression yields no
        // file, so the result can be shorter than the input.
        val uploadRequestBodies = mutableListOf<UploadRequestBody>()
        for (imageUri in selectedImages) {
            imageUri?.let { uri ->
                val compressedImage = compressImage(uri)
                val compressedFile = compressedImage.first
                val sizes = compressedImage.second
                val originalSize = sizes?.first
                val compressedSize = sizes?.second
                compressedFile?.let { file ->
                    println("Original Size: ${originalSize!! / (1024)} KB")
                    println("Compressed Size: ${compressedSize!! / (1024)} KB")
                    // Passing this as the UploadCallback routes upload progress to
                    // onProgressUpdate.
                    val requestBody = UploadRequestBody(file, "images", this)

                    uploadRequestBodies.add(requestBody)
                }
            }
        }
        return uploadRequestBodies
    }


    private fun compressImage(imageUri: Uri): Pair<File, Pair<Long, Long>> {
        // Compress the image using BitmapFactory options
        val inputStream = activity?.contentResolver?.openInputStream(imageUri)
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeStream(inputStream, null, options)
        inputStream?.close()

        options.inSampleSize = calculateInSampleSize(options)

        options.inJustDecodeBounds = false
        val compressedInputStream = activity?.contentResolver?.openInputStream(imageUri)
        // Decodes at the reduced size. The bitmap is null if the data can't be decoded, and then
        // no JPEG is written and the output file is left empty.
        val bitmap = BitmapFactory.decodeStream(compressedInputStream, null, options)
        compressedInputStream?.close()

        // Save the compressed bitmap to a file
        val cacheDir = requireActivity().cacheDir
        // The output is named after the source's display name. File(...).name drops any directory
        // part, and the canonical-parent check rejects names such as ".." that would still resolve
        // outside cacheDir. Two sources with the same display name overwrite the same cache file.
        val compressedFile = File(
            cacheDir,
            File(getFileName(requireActivity().contentResolver, imageUri)).name
        )
        if (compressedFile.canonicalFile.parentFile != cacheDir.canonicalFile) {
            throw IOException("Invalid file name: ${compressedFile.name}")
        }
        val fileOutputStream = FileOutputStream(compressedFile)
        // Re-encodes as JPEG at quality 50 whatever the source format was; recycle then frees the
        // pixels once they are written.
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream)
        fileOutputStream.close()
        bitmap?.recycle()

        // Get the original and compressed sizes
        val originalSize = getFileSizeFromUri(imageUri)
        val compressedSize = compressedFile.length()

        return Pair(compressedFile, Pair(originalSize, compressedSize))
    }

    /**
     * Returns 0 when the query yields no cursor or no rows; a provider without a SIZE column makes
     * getColumnIndexOrThrow throw.
     */
    private fun getFileSizeFromUri(uri: Uri): Long {
        val projection = arrayOf(MediaStore.Images.Media.SIZE)
        val cursor = activity?.contentResolver?.query(uri, projection, null, null, null)
        val columnIndex = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
        var fileSize: Long = 0
        cursor?.use {
            if (cursor.moveToFirst()) {
                fileSize = columnIndex?.let { cursor.getLong(it) }!!
            }
        }
        return fileSize
    }

    /**
     * Doubles the sample size while both halved dimensions divided by it are still at least 1024.
     * Example: 4000x3000 gives halves of 2000 and 1500. At 1 both are at least 1024, so it becomes
     * 2. At 2, 1000 is below 1024, so the loop stops, returns 2 and the image decodes at
     * 2000x1500. A 1500x800 image enters the branch, but 400 is below 1024 at once, so the size
     * stays 1.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options): Int {
        // Pair destructuring binds outHeight to height and outWidth to width.
        val (height: Int, width: Int) = options.outHeight to options.outWidth
        var inSampleSize = 1

        if (height > 1024 || width > 1024) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            while (halfHeight / inSampleSize >= 1024 && halfWidth / inSampleSize >= 1024) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * Reads DISPLAY_NAME from the first row and returns an empty string when the query gives no
     * cursor.
     */
    private fun getFileName(contentResolver: ContentResolver, fileUri: Uri): String {
        var name = ""
        val returnCursor = contentResolver.query(fileUri, null, null, null, null)
        if (returnCursor != null) {
            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            returnCursor.moveToFirst()
            name = returnCursor.getString(nameIndex)
            returnCursor.close()
        }
        return name
    }


    /**
     * Progress reports from each UploadRequestBody arrive here and update no view.
     */
    override fun onProgressUpdate(percentage: Int) {
    }

    private fun observerData() {
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed and binding
        // has been cleared.
        viewModel.updateImageVehicleResult.observe(viewLifecycleOwner) {
            when (it) {
                is BaseResponse.Loading -> {
                    showLoading(true)
                }

                is BaseResponse.Success -> {
                    showLoading(false)
                    processUpdate(it.data)
                }

                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(it.msg)
                }

                else -> showLoading(false)
            }
        }
    }

    /**
     * Navigates only when the response body is non-null; a null success just hides the loader and
     * leaves the screen as it is.
     */
    private fun processUpdate(data: UpdateImageVehicleResponse?) {
        data?.let {
            message(it.message.toString())
            navigateHome()
        }
    }

    private fun processError(msg: String?) {
        // A null message is shown as the text "null" because of toString.
        message(msg.toString())
        println(msg)
    }

    /**
     * The label and the progress bar swap visibility, so the save button shows one or the other
     * but never both.
     */
    private fun showLoading(status: Boolean) {
        binding.apply {
            if (status) {
                tvUpdateData.visibility = View.GONE
                pbUpdateData.visibility = View.VISIBLE
            } else {
                tvUpdateData.visibility = View.VISIBLE
                pbUpdateData.visibility = View.GONE
            }
        }
    }

    private fun message(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    private fun btnBack() {
        binding.btnClose.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun onBackPressed() {
        // Registered with viewLifecycleOwner, so the callback is removed along with the view.
        // While the view exists, it takes over back presses and pops the stack the same way
        // btnClose does.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            })
    }

    private fun navigateHome() {
        // Sends the plate from this fragment's own arguments back to the detail screen, with
        // CODE_BACK set to "back".
        val vehiclePlate = arguments?.getString("VEHICLE_PLATE")
        val bundle = Bundle().apply {
            putString("VEHICLE_PLATE", vehiclePlate)
            putString("CODE_BACK", "back")
        }
        findNavController().navigate(
            R.id.action_updateImageVehicleFragment_to_detailVehicleFragment,
            bundle
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view isn't held; binding then throws until onCreateView runs
        // again.
        _binding = null
    }


}
