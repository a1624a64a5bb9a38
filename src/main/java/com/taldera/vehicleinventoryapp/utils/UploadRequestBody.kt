/*
 * OkHttp calls contentType and contentLength for the headers, then writeTo. writeTo copies the
 * file to the sink chunk by chunk and calls onProgressUpdate after each chunk.
 */
package com.taldera.vehicleinventoryapp.utils

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream

/**
 * Streams a file as a request body of the given media type family, reporting the share written
 * so far to the callback.
 */
class UploadRequestBody(
    val file: File,
    private val contentType: String,
    private val callback: UploadCallback
) : RequestBody() {

    interface UploadCallback {
        fun onProgressUpdate(percentage: Int)
    }

    override fun contentType(): MediaType? = "$contentType/*".toMediaTypeOrNull()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val length = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var uploaded = 0L
        FileInputStream(file).use { input ->
            var read: Int
            while (input.read(buffer).also { read = it } != -1) {
                sink.write(buffer, 0, read)
                uploaded += read
                // Multiplied before dividing, in Long: 4096 of 10000 bytes reports 40, for
                // example. An empty file never reports.
                if (length > 0) callback.onProgressUpdate((100 * uploaded / length).toInt())
            }
        }
    }
}
