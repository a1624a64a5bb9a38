/*
 * Runs the driver's side of the app end to end against the test server. Each test logs in as a
 * driver and walks the dashboard, report and service-request screens through the shared AppTest
 * helpers. It then checks both what the screens show and what the server stored. The private
 * helpers build on those shared ones: dashboard returns the activity together with its first
 * screen, and tab waits for a ViewPager2 page to finish loading before returning its list. Tests
 * add data to server before a refresh and read it back after a send, so it is the state every step
 * shares.
 */
package com.taldera.vehicleinventoryapp

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.taldera.vehicleinventoryapp.activity.LoginActivity
import com.taldera.vehicleinventoryapp.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubs.Report

/** The driver's screens (jobs 20-24) and the driver's change password and log out (jobs 2, 3). */
class DriverTest : AppTest() {

    /**
     * The password is fixed, so tests reach another driver only by passing a different user name,
     * as the filing test does with driver2.
     */
    private fun dashboard(user: String = "driver1"): Pair<AppCompatActivity, Fragment> {
        val activity = login(user, "driver123")
        return activity to activity.screen(R.id.driverFragment)
    }

    /**
     * Only rows currently laid out (childCount) are searched, not every adapter item; first throws
     * NoSuchElementException when no row holds the text, failing the test at that step.
     */
    private fun RecyclerView.pressRow(containing: String) =
        getChildAt((0 until childCount).first { texts(getChildAt(it)).any { t -> t.contains(containing) } }).press()

    /** Taps the service-request tab and returns its list once loaded. */
    private fun Fragment.tab(position: Int): RecyclerView {
        // Pressing the tab's own view lets the TabLayout move the pager, as a tap by the user
        // would.
        find<TabLayout>(R.id.tabLayout).getTabAt(position)!!.view.press()
        val pager = find<ViewPager2>(R.id.view_pager)
        var page: View? = null
        waitUntil("tab $position") {
            // ViewPager2 keeps its pages in an inner RecyclerView at child 0, and the holder for
            // this position is null until that page is bound, so it is looked up again on every
            // poll.
            page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView
            // A page counts as loaded only when the pager has settled on this position and its
            // sfl_request_service view is gone; that also requires page to be non-null, which is
            // why the !! on the return line holds.
            pager.currentItem == position && page?.findViewById<View>(R.id.sfl_request_service)?.visibility == View.GONE
        }
        return page!!.findViewById(R.id.rv_request_service)!!
    }

    /**
     * An empty tab needs both an adapter with no items and a visible lottieAnimationView; the
     * lookup starts at the list's parent because that view is not inside the list.
     */
    private fun RecyclerView.empty() = adapter!!.itemCount == 0 &&
        (parent as View).findViewById<View>(R.id.lottieAnimationView)!!.visibility == View.VISIBLE

    @Test
    fun dashboardShowsNameAndFleetRecapAndRefreshes() {
        val (_, home) = dashboard()
        // The name comes from the server, so the test waits for it before reading the rest of the
        // screen.
        waitUntil("the driver's name") { home.text(R.id.tv_fullname) == "Budi Santoso" }
        // Any of the four greetings passes, so the check holds whichever one the screen shows when
        // the test runs.
        assertTrue(home.text(R.id.tv_say) in listOf("Selamat pagi,", "Selamat siang,", "Selamat sore,", "Selamat malam,"))
        val recap = home.rows(R.id.rv_rekap_armada).rowTexts()
        // The recap texts are passed as the failure message, so a wrong count shows which rows
        // were there.
        assertEquals(recap.toString(), 3, recap.size)
        assertTrue(recap.toString(), recap.any { it.contains("B 1234 ABC") && it.contains("43020") })

        // This report is added only after the first load, so the recap can show 44000 only if the
        // pull to refresh fetches again.
        server.reports += Report(50, "B 1234 ABC", 45000, 44000, null, null, "Baik", "-", "driver1", "driver1", "2030-01-01 08:00:00", null)
        val srl = home.pullToRefresh(R.id.srl_driver)
        // The test waits on both the spinner and the new km, so it knows the refresh has ended and
        // the fresh data, not the old list, is on screen.
        waitUntil("the refreshed recap") { !srl.isRefreshing && home.rows(R.id.rv_rekap_armada).rowTexts().any { it.contains("44000") } }
    }

    @Test
    fun ownReportsAndAVehiclesReportsOpenTheirDetailWithPhotos() {
        val (activity, home) = dashboard()
        home.press(R.id.btn_report)
        val mine = activity.screen(R.id.laporanArmadaDriverFragment).rows(R.id.rv_report)
        // This list holds only the driver's own reports, so both rows carry driver1. The vehicle
        // list opened later also shows driver2's report.
        assertEquals(2, mine.rowTexts().size)
        assertTrue(mine.rowTexts().toString(), mine.rowTexts().all { it.contains("B 1234 ABC") && it.contains("driver1") })
        // The row is chosen by the report date in the form the list prints it.
        mine.pressRow("09 Mei 2025")
        val detail = activity.screen(R.id.detailReportDriverFragment)
        waitUntil("the report") { detail.text(R.id.tv_complain) == "AC kurang dingin" }
        assertEquals("B 1234 ABC - Toyota Avanza", detail.text(R.id.tv_vehicle_name_plate))
        assertEquals("43020", detail.text(R.id.tv_km_akhir))
        val photo = detail.find<ImageView>(R.id.iv_report_1)
        // The photo arrives later than the text, so the press waits for a drawable; without one
        // the dialog would have nothing to compare.
        waitUntil("the photo") { photo.drawable != null }
        photo.press()
        // Under Robolectric, ShadowDialog.getLatestDialog returns the most recently created
        // dialog, here the one the photo press opened.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The fullscreen image must carry the same drawable as the photo that was tapped.
        assertEquals(photo.drawable, dialog.findViewById<ImageView>(R.id.iv_fullscreen_image)!!.drawable)

        dialog.dismiss()
        detail.press(R.id.btn_close)
        // Each close button returns to the screen below it, so two presses end on the dashboard.
        activity.screen(R.id.laporanArmadaDriverFragment).press(R.id.btn_close)
        // A recap row opens the same list screen, filtered to that vehicle, so reports by other
        // drivers appear there too.
        activity.screen(R.id.driverFragment).rows(R.id.rv_rekap_armada).pressRow("B 5678 DEF")
        val vehicles = activity.screen(R.id.laporanArmadaDriverFragment).rows(R.id.rv_report).rowTexts()
        assertEquals(1, vehicles.size)
        assertTrue(vehicles[0], vehicles[0].contains("B 5678 DEF") && vehicles[0].contains("driver2"))
    }

    @Test
    fun reportFiledWithTwoPhotosShowsInBothListsAndItsDetail() {
        val (activity, home) = dashboard()
        home.press(R.id.btn_report)
        activity.screen(R.id.laporanArmadaDriverFragment).press(R.id.btn_input_data)
        val create = activity.screen(R.id.createReportDriverFragment)
        create.pickVehicle("B 5678 DEF")
        // The vehicle label puts the model before the plate, while the detail screen puts the
        // plate first.
        assertEquals("Mitsubishi L300 Box - B 5678 DEF", create.text(R.id.tv_vehicle))
        create.type(R.id.edt_km_servis, "125000")
        create.type(R.id.edt_km_akhir, "121500")
        create.type(R.id.edt_condition, "Baik")
        create.type(R.id.edt_complain, "Spion retak")
        create.press(R.id.ll_camera)
        pickImage(activity, Color.RED)
        create.press(R.id.ll_camera_2)
        pickImage(activity, Color.BLUE)
        // Only two of the photo slots are filled, and both the stored report and the detail screen
        // below reflect the empty third slot.
        create.press(R.id.ll_kirim_data)

        val mine = activity.screen(R.id.laporanArmadaDriverFragment)
        // After a send the app returns to the report list, which must already include the new
        // report.
        waitUntil("the new report") { mine.rows(R.id.rv_report).rowTexts().any { it.contains("B 5678 DEF") } }
        assertEquals("Laporan berhasil dibuat", toast())
        val filed = server.reports.last()
        // The form never typed tax or KIR dates, yet the stored report must carry them. byUsername
        // must be the logged-in driver.
        assertEquals(listOf("driver1", 125000, 121500, "2025-12-01", "2025-11-15"),
            listOf(filed.byUsername, filed.kmService, filed.kmAkhir, filed.taxDate, filed.kirDate))
        // Each image name stored with the report must have a matching upload under the report/
        // prefix.
        assertNotNull(server.images["report/${filed.image}"])
        assertNotNull(server.images["report/${filed.optImage1}"])
        assertNull(filed.optImage2)

        // Back from the list reaches the dashboard, which shows the create screen was no longer on
        // the stack after the send.
        activity.onBackPressedDispatcher.onBackPressed()
        val home2 = activity.screen(R.id.driverFragment)
        // The recap must move to 121500, the new final km for that vehicle.
        waitUntil("the new km in the recap") { home2.rows(R.id.rv_rekap_armada).rowTexts().any { it.contains("121500") } }
        home2.rows(R.id.rv_rekap_armada).pressRow("B 5678 DEF")
        val vehicles = activity.screen(R.id.laporanArmadaDriverFragment).rows(R.id.rv_report)
        // There are two rows, driver2's earlier report and the one just filed; pressing the row
        // that holds driver1 picks the new one.
        assertEquals(2, vehicles.rowTexts().size)
        vehicles.pressRow("driver1")
        val detail = activity.screen(R.id.detailReportDriverFragment)
        waitUntil("the report") { detail.text(R.id.tv_complain) == "Spion retak" }
        // The second image row is shown and the third hidden, in line with the null optImage2.
        assertEquals(View.VISIBLE, detail.find<View>(R.id.ll_image_2).visibility)
        assertEquals(View.GONE, detail.find<View>(R.id.ll_image_3).visibility)
        waitUntil("both photos") { listOf(R.id.iv_report_1, R.id.iv_report_2).all { detail.find<ImageView>(it).drawable != null } }
    }

    @Test
    fun reportWithAMissingFieldIsRefused() {
        val (activity, home) = dashboard()
        home.press(R.id.btn_report)
        activity.screen(R.id.laporanArmadaDriverFragment).press(R.id.btn_input_data)
        val create = activity.screen(R.id.createReportDriverFragment)
        create.type(R.id.edt_km_servis, "90000")
        create.type(R.id.edt_km_akhir, "87600")
        create.press(R.id.ll_kirim_data)
        // Validation runs in order and starts with the vehicle, even though both km fields are
        // already filled.
        assertEquals("Pilih kendaraan terlebih dahulu!", toast())
        create.pickVehicle("B 9012 GHI")
        // Only edt_km_akhir is cleared while edt_km_servis stays set, yet the shared km message
        // appears, so one empty km field is enough to refuse.
        create.type(R.id.edt_km_akhir, "")
        create.press(R.id.ll_kirim_data)
        assertEquals("Input KM Service dan KM Akhir!", toast())
        create.type(R.id.edt_km_akhir, "87600")
        create.press(R.id.ll_kirim_data)
        // With both km fields filled, the main photo is the next required item.
        assertEquals("Upload bukti gambar utama!", toast())
        // After three refused sends the store still holds four reports and the screen stays on the
        // create form, so no send reached the server.
        assertEquals(4, server.reports.size)
        assertEquals(R.id.createReportDriverFragment, activity.destination())
    }

    @Test
    fun ownServiceRequestsInThreeTabsAndARowOpensItsDetail() {
        val (activity, home) = dashboard()
        home.press(R.id.btn_form)
        val requests = activity.screen(R.id.requestServiceDriverFragment)
        // Rows join plate, model and cost with bars; tab(0) and tab(1) each hold one of this
        // driver's requests.
        assertEquals(listOf("B 3456 JKL | Honda Vario 125 | Rp. 300000"), requests.tab(0).rowTexts())
        assertEquals(listOf("B 1234 ABC | Toyota Avanza | Rp. 450000"), requests.tab(1).rowTexts())
        // The third tab has no rows and shows its empty-state view.
        assertTrue(requests.tab(2).empty())

        // Calling tab again on the tab already showing still waits for its page and returns its
        // list.
        requests.tab(1).pressRow("B 1234 ABC")
        val detail = activity.screen(R.id.detailRequestServiceDriverFragment)
        waitUntil("the request") { detail.text(R.id.tv_damage) == "AC kurang dingin" }
        assertEquals("Toyota Avanza - B 1234 ABC", detail.text(R.id.tv_vehicle_name_plate))
        assertEquals("Isi freon AC", detail.text(R.id.tv_repair))
        assertEquals("Rp. 450000", detail.text(R.id.tv_estimated_cost))
    }

    @Test
    fun serviceRequestFiledShowsForItsDriverOnly() {
        val (activity, home) = dashboard()
        home.press(R.id.btn_form)
        activity.screen(R.id.requestServiceDriverFragment).press(R.id.btn_input_data)
        val create = activity.screen(R.id.createRequestServiceDriverFragment)
        create.pickVehicle("B 7890 MNO")
        create.type(R.id.edt_damage, "Wiper patah")
        create.type(R.id.edt_repair, "Ganti wiper")
        create.type(R.id.edt_cost, "120000")
        create.press(R.id.ll_save)

        val requests = activity.screen(R.id.requestServiceDriverFragment)
        // The new request lands in tab 0, and the assertion below shows it is stored as pending.
        waitUntil("the new request") { requests.tab(0).rowTexts().any { it.contains("B 7890 MNO") } }
        assertEquals("Pengajuan service berhasil dibuat", toast())
        val filed = server.requests.last()
        // The cost is stored as the typed text, not as a number.
        assertEquals(listOf("driver1", "B 7890 MNO", "Wiper patah", "Ganti wiper", "120000", "pending"),
            listOf(filed.byUsername, filed.plate, filed.damage, filed.repair, filed.estimatedCosts, filed.approval))

        // A second login in the same test, as driver2, opens its own activity against the same
        // server.
        val (other, otherHome) = dashboard("driver2")
        otherHome.press(R.id.btn_form)
        // driver2's first tab is empty, so driver1's new request is not listed for another driver.
        assertTrue(other.screen(R.id.requestServiceDriverFragment).tab(0).empty())
    }

    @Test
    fun serviceRequestWithAMissingFieldIsRefused() {
        val (activity, home) = dashboard()
        home.press(R.id.btn_form)
        activity.screen(R.id.requestServiceDriverFragment).press(R.id.btn_input_data)
        val create = activity.screen(R.id.createRequestServiceDriverFragment)
        create.press(R.id.ll_save)
        // Checks run in a fixed order of vehicle, damage, repair and cost, and each message names
        // the first one missing.
        assertEquals("Pilih kendaraan", toast())
        create.pickVehicle("B 9012 GHI")
        create.press(R.id.ll_save)
        assertEquals("Input keterangan kerusakan!", toast())
        create.type(R.id.edt_damage, "Aki soak")
        create.press(R.id.ll_save)
        assertEquals("Input keterangan perbaikan!", toast())
        create.type(R.id.edt_repair, "Ganti aki")
        create.press(R.id.ll_save)
        assertEquals("Input biaya!", toast())
        // The store still holds four requests, so none of the refused saves was sent.
        assertEquals(4, server.requests.size)
    }

    @Test
    fun changePasswordFromTheMenuReturnsToTheDashboard() {
        val (activity, home) = dashboard()
        // The driver's menu opens changePasswordFragment2, a separate destination from the admin's
        // changePasswordFragment.
        home.menu(R.id.change_password_driver_menu)
        val change = activity.screen(R.id.changePasswordFragment2)
        change.type(R.id.edt_old_password, "salah")
        change.type(R.id.edt_new_password, "baru456")
        change.press(R.id.ll_update)
        // The wrong old password is refused only when the server answers, so the toast is waited
        // for before the test checks that the screen stayed put.
        waitUntil("the refusal") { toast() == "Password lama tidak sesuai!" }
        assertEquals(R.id.changePasswordFragment2, activity.destination())

        // edt_new_password keeps its earlier text, so only the old password is retyped before the
        // second try.
        change.type(R.id.edt_old_password, "driver123")
        change.press(R.id.ll_update)
        // A successful change returns to the dashboard; screen waits for it before the toast is
        // read.
        activity.screen(R.id.driverFragment)
        assertEquals("Password berhasil diubah", toast())
        // The server itself now holds the new password for driver1.
        assertEquals("baru456", server.users.first { it.username == "driver1" }.password)
    }

    @Test
    fun logoutFromTheMenuClearsTheSession() {
        val (activity, home) = dashboard()
        // The token is read before logout so the server's token map can be checked for it
        // afterwards.
        val token = SessionManager.getToken(activity)
        home.menu(R.id.logout_driver_menu)
        val next = nextStarted(activity, "the login screen")
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // The driver activity finishes, so back cannot return to the driver screens.
        assertTrue(activity.isFinishing)
        assertNull(SessionManager.getToken(activity))
        assertNull(SessionManager.getUsername(activity))
        // The token is also removed on the server, not only from the device's session.
        assertFalse(server.tokens.containsKey(token))
    }

    @Test
    fun backPressesReturnOneScreenAtATime() {
        val (activity, home) = dashboard()
        // Each back press is followed by screen, which waits for the expected destination, so a
        // wrong back stack fails at the step where it diverges.
        fun back(to: Int) = activity.onBackPressedDispatcher.onBackPressed().let { activity.screen(to) }
        home.press(R.id.btn_report)
        activity.screen(R.id.laporanArmadaDriverFragment).press(R.id.btn_input_data)
        activity.screen(R.id.createReportDriverFragment)
        // Back from the create form lands on the report list, not the dashboard.
        back(R.id.laporanArmadaDriverFragment).rows(R.id.rv_report).pressRow("B 1234 ABC")
        activity.screen(R.id.detailReportDriverFragment)
        back(R.id.laporanArmadaDriverFragment)
        back(R.id.driverFragment).press(R.id.btn_form)
        activity.screen(R.id.requestServiceDriverFragment).press(R.id.btn_input_data)
        activity.screen(R.id.createRequestServiceDriverFragment)
        back(R.id.requestServiceDriverFragment).tab(0).pressRow("B 3456 JKL")
        activity.screen(R.id.detailRequestServiceDriverFragment)
        back(R.id.requestServiceDriverFragment)
        back(R.id.driverFragment)
        // A back press on the dashboard, the first screen, finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
