/*
 * Drives the admin's report screens end to end against the test server. openReports logs in and
 * reaches the report list, and each test then walks the create, detail or update screens by
 * tapping views, reading back both the text shown and what the server recorded. pickPhoto chains
 * the photo button, the bottom sheet dialog and the image picker in that order, because the
 * gallery option exists only once the dialog is open. The server starts with four reports: two
 * additions give six rows, and the refused saves leave four.
 */
package com.taldera.vehicleinventoryapp

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Jobs 15-17: the admin's vehicle reports. */
class ReportTest : AppTest() {
    /** Picks the photo through the bottom sheet's gallery choice. */
    private fun Fragment.pickPhoto(color: Int) {
        // The tap opens a dialog, which the next line takes as the latest one shown.
        tap(R.id.vehicle_report_image, R.id.btn_browser)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_galery)!!.performClick()
        pickImage(requireActivity(), color)
    }

    private fun openReports(): AppCompatActivity = login("admin", "admin123").apply {
        bar(R.id.armada_menu)
        // Asking for the list's rows here ties the return to the report screen showing its list.
        screen(R.id.reportFragment).rows(R.id.rv_report)
    }

    /**
     * Adds two reports, checks what the server stored, that the list puts the latest addition on
     * top, and that each row opens its own detail.
     */
    @Test
    fun addedReportsShowNewestFirstAndOpenWithTheirPhoto() {
        val main = openReports()
        // Each triple is plate, end KM and photo colour. The service KM typed is 5000 above the
        // end KM, so 44000 gives "49000".
        for ((plate, km, color) in listOf(Triple("B 1234 ABC", 44000, Color.RED), Triple("B 5678 DEF", 119900, Color.BLUE))) {
            main.screen(R.id.reportFragment).tap(R.id.btn_input_data)
            val create = main.screen(R.id.createReportFragment)
            create.pickVehicle(plate)
            create.typeIn(R.id.vehicle_km_service, "${km + 5000}")
            create.typeIn(R.id.vehicle_km_akhir, "$km")
            create.typeIn(R.id.vehicle_condition, "Baik")
            create.typeIn(R.id.vehicle_complain, "Keluhan $plate")
            create.pickPhoto(color)
            create.tap(R.id.ll_save)
            // After saving, the app is back on the report list before the next pass taps its input
            // button again.
            main.screen(R.id.reportFragment)
            assertEquals("Laporan berhasil dibuat", toast())
        }
        // takeLast(2) gives the two new reports in the order they were sent, so the first is B
        // 1234 ABC.
        val (passenger, box) = server.reports.takeLast(2)
        assertEquals("B 1234 ABC" to "2026-03-10", passenger.plate to passenger.kirDate)
        assertEquals("B 5678 DEF" to "2025-11-15", box.plate to box.kirDate)
        // The image is stored under the report's image name with the "report/" prefix.
        assertTrue(server.images.containsKey("report/${box.image}"))

        val rows = main.screen(R.id.reportFragment).rows(R.id.rv_report)
        // The four existing reports plus the two new ones make six rows.
        waitUntil("six reports") { rows.adapter!!.itemCount == 6 }
        // The second addition is on row 0 and the first on row 1, so the newest report comes
        // first. Row 2 is an older report, whose date is shown as day, month name, year and time.
        assertEquals("B 5678 DEF", rows.row(0).findViewById<TextView>(R.id.tv_vehicle_plate)!!.text)
        assertEquals("B 1234 ABC", rows.row(1).findViewById<TextView>(R.id.tv_vehicle_plate)!!.text)
        assertEquals("09 Mei 2025 09:40",
            rows.row(2).findViewById<TextView>(R.id.tv_vehicle_report_date)!!.text)

        rows.row(0).performClick()
        val detail = main.screen(R.id.detailReportFragment)
        // Waiting on the end KM, 119900, makes sure the detail has loaded the tapped report before
        // the other fields are read.
        waitUntil("the report detail") { detail.text(R.id.tv_km_akhir) == "119900" }
        assertEquals("B 5678 DEF", detail.text(R.id.tv_vehicle_plate))
        assertEquals("Keluhan B 5678 DEF", detail.text(R.id.tv_complain))
        // The stored "2025-11-15" is shown as "15 November 2025".
        assertEquals("15 November 2025", detail.text(R.id.tv_kir_date))
        // The driver shown is the logged-in username.
        assertEquals("admin", detail.text(R.id.tv_driver))
        val photo = detail.requireView().findViewById<ImageView>(R.id.iv_report_vehicle)!!
        waitUntil("the report photo") { photo.drawable is BitmapDrawable }

        // Going back returns to the list, where row 1 is the first report added.
        main.onBackPressed()
        main.screen(R.id.reportFragment).rows(R.id.rv_report).row(1).performClick()
        val noKir = main.screen(R.id.detailReportFragment)
        waitUntil("the detail of B 1234 ABC") { noKir.text(R.id.tv_vehicle_plate) == "B 1234 ABC" }
        // The detail of this vehicle shows "-" for its kir date.
        assertEquals("-", noKir.text(R.id.tv_kir_date))
        // The detail sits directly above the list on the back stack.
        assertEquals(R.id.reportFragment, main.previous())
    }

    /**
     * Taps save again and again on an empty form. Each tap must be refused with the message for
     * the first field still missing, in the form's checking order.
     */
    @Test
    fun missingReportFieldsAreRefused() {
        val main = openReports()
        main.screen(R.id.reportFragment).tap(R.id.btn_input_data)
        val create = main.screen(R.id.createReportFragment)
        val steps = listOf<Pair<String, () -> Unit>>(
            "Pilih kendaraan" to { create.pickVehicle("B 9012 GHI") },
            "Input KM Service!" to { create.typeIn(R.id.vehicle_km_service, "90000") },
            "Input KM Akhir!" to { create.typeIn(R.id.vehicle_km_akhir, "88000") },
            "Input kondisi!" to { create.typeIn(R.id.vehicle_condition, "Baik") },
            "Input keluhan!" to { create.typeIn(R.id.vehicle_complain, "-") },
            "Upload bukti gambar!" to {},
        )
        // Each pass taps save, expects that message, then fills that field so the next tap reaches
        // the next check. The photo step fills nothing, so the last save is refused too.
        for ((message, fill) in steps) {
            create.tap(R.id.ll_save)
            assertEquals(message, toast())
            fill()
        }
        // Picking the vehicle alone fills in the tax and kir date fields from it.
        assertEquals("2026-01-20", create.text(R.id.vehicle_tax_date, R.id.textview))
        assertEquals("2025-10-05", create.text(R.id.vehicle_kir_date, R.id.textview))
        // Four reports means none of the refused saves sent anything.
        assertEquals(4, server.reports.size)
    }

    /**
     * Opens the top report and edits it. Checks that an empty end KM is refused, and that the
     * saved changes reach the detail while unedited fields are kept.
     */
    @Test
    fun editedReportOnAVehicleWithoutKirShowsInTheDetail() {
        val main = openReports()
        val rows = main.screen(R.id.reportFragment).rows(R.id.rv_report)
        assertEquals("B 1234 ABC", rows.row(0).findViewById<TextView>(R.id.tv_vehicle_plate)!!.text)
        rows.row(0).performClick()
        val detail = main.screen(R.id.detailReportFragment)
        waitUntil("the report detail") { detail.text(R.id.tv_km_akhir) == "43020" }
        detail.tap(R.id.btn_edit)

        val edit = main.screen(R.id.updateReportFragment)
        // The edit screen opens with the report's stored values filled in.
        assertEquals("45000", edit.text(R.id.vehicle_km_service, R.id.editText))
        // Clearing the end KM makes the update refuse with the same message the create form uses.
        edit.typeIn(R.id.vehicle_km_akhir, "")
        edit.tap(R.id.ll_update)
        assertEquals("Input KM Akhir!", toast())

        edit.typeIn(R.id.vehicle_km_akhir, "43800")
        edit.typeIn(R.id.vehicle_complain, "AC mati total")
        edit.tap(R.id.ll_update)
        val updated = main.screen(R.id.detailReportFragment)
        waitUntil("the updated detail") { updated.text(R.id.tv_km_akhir) == "43800" }
        assertEquals("Laporan berhasil diperbarui", toast())
        assertEquals("AC mati total", updated.text(R.id.tv_complain))
        // The condition was not typed on the edit screen, so "Baik" is the value carried over.
        assertEquals("Baik", updated.text(R.id.tv_condition))
        val report = server.reports.first { it.id == 2 }
        // The server's report 2 keeps "2026-03-10" as both its tax date and its kir date.
        assertEquals("2026-03-10" to "2026-03-10", report.taxDate to report.kirDate)
        // After the update the app returns to the detail, with the list below it.
        assertEquals(R.id.reportFragment, main.previous())
    }
}
