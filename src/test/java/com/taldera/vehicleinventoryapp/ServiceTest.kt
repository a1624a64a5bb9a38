/*
 * Covers the admin's vehicle service records and service schedules. openServices and openSchedules
 * log in and reach each list, and addService walks the create form and returns to the list. The
 * tests then read rows, detail screens and the server's records. Dates are picked as year, month
 * and day with a 1-based month, so 8 shows as "Agustus" and 9 is stored as "-09-". Refusal tests
 * tap save once per missing field, expect the message of the first field left, and fill fields in
 * the form's checking order. Back stack checks through previous confirm that create and edit
 * screens are left, not stacked on.
 */
package com.taldera.vehicleinventoryapp

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 10-14: service records and pending schedules, as the admin reaches them. */
class ServiceTest : AppTest() {
    /**
     * Waits for exactly count items in the adapter, then reads each row in order. With a different
     * count the wait's condition stays false.
     */
    private fun RecyclerView.allRows(count: Int): List<View> {
        waitUntil("$count rows") { adapter!!.itemCount == count }
        return (0 until count).map { row(it) }
    }

    private fun openServices(): AppCompatActivity = login("admin", "admin123").apply {
        bar(R.id.service_menu)
        screen(R.id.vehicleServiceFragment).rows(R.id.rv_vehicle_service)
    }

    /** Adds a service through the create screen, serviced on the day of the month planned for the 1st. */
    private fun AppCompatActivity.addService(plate: String, month: Int, day: Int, damage: String, cost: String) {
        // Each call starts from the service list, so calls can follow one another because saving
        // returns there.
        screen(R.id.vehicleServiceFragment).tap(R.id.btn_input_data)
        val create = screen(R.id.createServiceFragment)
        create.pickVehicle(plate)
        // The service date is the given day and the planned date is the 1st of the same month.
        // Month 8 and day 1 make both 2025-08-01.
        create.pickDate(R.id.vehicle_service_date, 2025, month, day)
        create.pickDate(R.id.vehicle_planning_service_date, 2025, month, 1)
        create.typeIn(R.id.vehicle_damage, damage)
        create.typeIn(R.id.vehicle_repair, "Perbaikan $damage")
        create.typeIn(R.id.vehicle_cost, cost)
        create.tap(R.id.ll_save)
        screen(R.id.vehicleServiceFragment)
        assertEquals("Data service berhasil ditambahkan", toast())
        // Once the create screen is left, the list sits directly above home.
        assertEquals(R.id.homeFragment, previous())
    }

    /**
     * Adds two services, then checks the list order, one row's date and cost text, and the other
     * service's detail.
     */
    @Test
    fun addedServicesShowNewestFirstAndOpenInDetail() {
        val main = openServices()
        main.addService("B 9012 GHI", 8, 1, "Oli bocor", "300000")
        main.addService("B 3456 JKL", 6, 3, "Rantai kendur", "75000")

        val rows = main.screen(R.id.vehicleServiceFragment).rows(R.id.rv_vehicle_service)
        // Each row's texts are joined with " | " into one string, so a prefix check and a contains
        // check cover the whole row.
        val texts = rows.allRows(4).map { texts(it).joinToString(" | ") }
        // The first service added (serviced 1 August) is above the second (3 June), so the list is
        // not in the order the services were added.
        listOf("B 9012 GHI", "B 3456 JKL", "B 1234 ABC", "B 5678 DEF").forEachIndexed { i, plate ->
            assertTrue(texts[i], texts[i].startsWith(plate))
        }
        // Row 0 shows its service date as "01 Agustus 2025" and its cost with the "Rp. " prefix.
        assertTrue(texts[0], texts[0].contains("01 Agustus 2025") && texts[0].contains("Rp. 300000"))

        rows.row(1).performClick()
        val detail = main.screen(R.id.detailServiceFragment)
        waitUntil("the service detail") { detail.text(R.id.tv_damage) == "Rantai kendur" }
        assertEquals("B 3456 JKL", detail.text(R.id.tv_vehicle_plate))
        assertEquals("03 Juni 2025", detail.text(R.id.tv_service_date))
        assertEquals("01 Juni 2025", detail.text(R.id.tv_planning_date))
        assertEquals("Perbaikan Rantai kendur", detail.text(R.id.tv_repair))
        // The detail shows the cost bare, without the list's prefix.
        assertEquals("75000", detail.text(R.id.tv_cost))
    }

    /**
     * Checks the create form's refusals in order. Also checks that picked values stay filled, that
     * nothing is sent, and that back returns to the list.
     */
    @Test
    fun emptyServiceFieldsAreRefusedAndBackReturnsToTheList() {
        val main = openServices()
        main.screen(R.id.vehicleServiceFragment).tap(R.id.btn_input_data)
        val create = main.screen(R.id.createServiceFragment)
        val steps = listOf<Pair<String, () -> Unit>>(
            "Pilih kendaraan" to { create.pickVehicle("B 5678 DEF") },
            "Input tanggal service!" to { create.pickDate(R.id.vehicle_service_date, 2025, 9, 2) },
            "Input rencana tanggal service!" to { create.pickDate(R.id.vehicle_planning_service_date, 2025, 9, 1) },
            "Input keterangan kerusakan!" to { create.typeIn(R.id.vehicle_damage, "Rem blong") },
            "Input keterangan perbaikan!" to { create.typeIn(R.id.vehicle_repair, "Ganti minyak rem") },
            "Input biaya!" to {},
        )
        // The last step fills nothing, so the final save is refused for the cost.
        for ((message, fill) in steps) {
            create.tap(R.id.ll_save)
            assertEquals(message, toast())
            fill()
        }
        // The vehicle field shows name and plate joined by " - ".
        assertEquals("Mitsubishi L300 Box - B 5678 DEF", create.text(R.id.tv_vehicle_type))
        // Month 9 and day 2 give the stored form "2025-09-02".
        assertEquals("2025-09-02", create.text(R.id.vehicle_service_date, R.id.textview))
        // Two services on the server means none of the refused saves sent anything.
        assertEquals(2, server.services.size)

        create.tap(R.id.btn_back)
        main.screen(R.id.vehicleServiceFragment)
        assertEquals(R.id.homeFragment, main.previous())
    }

    /**
     * Opens the B 5678 DEF service and checks that an empty cost is refused without touching the
     * server. Then saves a new cost, repair and date and reads them back.
     */
    @Test
    fun editedServiceShowsInTheDetail() {
        val main = openServices()
        val rows = main.screen(R.id.vehicleServiceFragment).rows(R.id.rv_vehicle_service)
        // The row is found by its plate, not by its position.
        rows.allRows(2).first { texts(it).any { t -> t.startsWith("B 5678 DEF") } }.performClick()
        val detail = main.screen(R.id.detailServiceFragment)
        waitUntil("the service detail") { detail.text(R.id.tv_cost) == "850000" }
        detail.tap(R.id.btn_edit)

        val edit = main.screen(R.id.updateServiceFragment)
        assertEquals("Kampas rem aus", edit.text(R.id.service_damage, R.id.editText))
        assertEquals("2025-04-20", edit.text(R.id.service_date, R.id.textview))
        edit.typeIn(R.id.service_cost, "")
        edit.tap(R.id.ll_update)
        assertEquals("Input biaya!", toast())
        // The refused update leaves the server's cost at 850000.
        assertEquals("850000", server.services.first { it.id == 1 }.cost)

        edit.typeIn(R.id.service_cost, "920000")
        edit.typeIn(R.id.service_repair, "Ganti kampas dan cakram")
        edit.pickDate(R.id.service_date, 2025, 4, 22)
        edit.tap(R.id.ll_update)
        val updated = main.screen(R.id.detailServiceFragment)
        waitUntil("the updated detail") { updated.text(R.id.tv_cost) == "920000" }
        assertEquals("Data service berhasil diperbarui", toast())
        assertEquals("Ganti kampas dan cakram", updated.text(R.id.tv_repair))
        // Month 4 and day 22 are shown as "22 April 2025".
        assertEquals("22 April 2025", updated.text(R.id.tv_service_date))
        // The damage was not edited, so it keeps its stored text.
        assertEquals("Kampas rem aus", updated.text(R.id.tv_damage))
        // The edit screen is popped, leaving the detail above the list.
        assertEquals(R.id.vehicleServiceFragment, main.previous())
    }

    private fun openSchedules(): AppCompatActivity = login("admin", "admin123").apply {
        screen(R.id.homeFragment).tap(R.id.btn_more)
        // The schedule screen is reached through the home screen's popup, by the item with the
        // jadwal_servis string.
        tapPopupItem(getString(R.string.jadwal_servis))
        screen(R.id.scheduleFragment).rows(R.id.rv_schedule)
    }

    /**
     * Adds schedules on 20 and 5 June 2025, then checks the plate, day number and info of all four
     * rows.
     */
    @Test
    fun addedSchedulesShowInDateOrder() {
        val main = openSchedules()
        for ((plate, date, info) in listOf(
            Triple("B 7890 MNO", 20, "Tune up mesin"),
            Triple("B 5678 DEF", 5, "Cek rem"),
        )) {
            main.screen(R.id.scheduleFragment).tap(R.id.btn_create_data)
            val create = main.screen(R.id.createScheduleFragment)
            create.pickVehicle(plate)
            create.pickDate(R.id.vehicle_schedule_service_date, 2025, 6, date)
            create.typeIn(R.id.vehicle_schedule_info, info)
            create.tap(R.id.ll_save)
            main.screen(R.id.scheduleFragment)
            assertEquals("Jadwal berhasil dibuat", toast())
            // Each save returns to the schedule list, with home directly beneath it.
            assertEquals(R.id.homeFragment, main.previous())
        }

        val rows = main.screen(R.id.scheduleFragment).rows(R.id.rv_schedule)
        // The new 5 June entry comes first and the 20 June entry third, around an existing 15th.
        // The B 9012 GHI entry with day 01 comes last, so the order is not by day number alone.
        assertEquals(
            listOf("B 5678 DEF 05 Cek rem", "B 1234 ABC 15 Ganti oli", "B 7890 MNO 20 Tune up mesin", "B 9012 GHI 01 Servis berkala 90.000 km"),
            rows.allRows(4).map { row ->
                listOf(R.id.tv_vehicle_plate, R.id.tv_date_number, R.id.tv_schedule_info)
                    .joinToString(" ") { row.findViewById<TextView>(it)!!.text }
            })
    }

    /**
     * Checks the schedule form's refusals in order and that nothing is sent. Then checks that back
     * leaves a single list above home.
     */
    @Test
    fun emptyScheduleFieldsAreRefusedAndBackLeavesOneList() {
        val main = openSchedules()
        main.screen(R.id.scheduleFragment).tap(R.id.btn_create_data)
        val create = main.screen(R.id.createScheduleFragment)
        create.tap(R.id.ll_save)
        assertEquals("Pilih kendaraan", toast())
        create.pickVehicle("B 3456 JKL")
        create.tap(R.id.ll_save)
        assertEquals("Input tanggal jadwal servis!", toast())
        create.pickDate(R.id.vehicle_schedule_service_date, 2025, 8, 17)
        create.tap(R.id.ll_save)
        assertEquals("Input keterangan!", toast())
        // Two schedules means the refused saves sent nothing.
        assertEquals(2, server.schedules.size)

        create.tap(R.id.btn_back)
        main.screen(R.id.scheduleFragment)
        assertEquals(R.id.homeFragment, main.previous())
        // Going back from the list reaches home with nothing before it, so the create screen left
        // no second list entry on the back stack.
        main.onBackPressed()
        main.screen(R.id.homeFragment)
        assertNull(main.previous())
    }
}
