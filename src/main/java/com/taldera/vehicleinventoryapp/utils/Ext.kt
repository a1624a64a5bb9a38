/*
 * Collects UI helpers. It loads images from the server with Picasso, turns yyyy-MM-dd dates into a
 * long Indonesian form and takes clamped substrings. It also shows short toasts and a date picker
 * that writes yyyy-MM-dd. Each plain function has an extension twin, and the JvmName on the plain
 * one keeps their JVM signatures apart.
 */
package com.taldera.vehicleinventoryapp.utils

import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.squareup.picasso.Picasso
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.data.service.ApiConfig
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Helpers shared by the screens, callable both as Ext.f(x) and, where imported, as extensions.
 */
object Ext {
    /**
     * Indonesian locale, so formatted month names come out in Indonesian.
     */
    private val indonesian = Locale("id", "ID")

    /**
     * Loads storage/images/<folder>/<file> from the server into the view.
     */
    fun loadImage(folder: String, file: String?, imageView: ImageView) {
        // Picasso loads asynchronously and sets the image on the view when it arrives.
        Picasso.get()
            .load(ApiConfig.BASE_URL + "storage/images//" + "${folder}/${file}")
            .into(imageView)
    }

    /**
     * Turns a yyyy-MM-dd date into "dd MMMM yyyy"; text that is no such date, or none, comes back
     * as "-".
     */
    @JvmName("convertDateOf")
    fun convertDate(date: String?): String = date?.convertDate() ?: "-"

    fun String.convertDate(): String = try {
        // Non-lenient, so an impossible value such as month 13 throws ParseException instead of
        // rolling into the next year.
        val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }.parse(this)
        // In the id-ID locale, month 3 comes out as Maret.
        if (parsed == null) "-" else SimpleDateFormat("dd MMMM yyyy", indonesian).format(parsed)
    } catch (e: ParseException) {
        "-"
    }

    /**
     * The characters from start to end, both clamped to the text, so it never throws.
     */
    @JvmName("subStringOf")
    fun subString(text: String, start: Int, end: Int): String = text.subString(start, end)

    fun String.subString(start: Int, end: Int): String {
        // For example "ABCDE".subString(3, 10): to = 5 and start stays 3, giving "DE";
        // subString(4, 2) clamps start to 2 and gives "".
        val to = end.coerceIn(0, length)
        return substring(start.coerceIn(0, to), to)
    }

    /**
     * This and Context.message both compile to message(Context, String); the JvmName avoids that
     * clash, as it does for convertDate and subString.
     */
    @JvmName("messageOf")
    fun message(context: Context, text: String?) = context.message(text)

    fun Context.message(text: String?) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Lets the user pick a date and writes it into the view as yyyy-MM-dd.
     */
    fun showDatePickerDialog(context: Context, textView: TextView) {
        // The picker opens on today's date.
        val calendar = Calendar.getInstance()
        DatePickerDialog(
            context,
            R.style.SpinnerDatePickerDialog,
            { _, year, month, day ->
                val picked = Calendar.getInstance().apply { set(year, month, day) }
                // Locale.US keeps ASCII digits, in the same pattern that convertDate parses.
                textView.text = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(picked.time)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)
}
