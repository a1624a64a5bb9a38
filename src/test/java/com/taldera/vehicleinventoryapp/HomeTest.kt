/*
 * Tests the admin dashboard reached by logging in as admin: the order of the tax, KIR and recap
 * lists, the fold arrows, pull to refresh, bottom navigation and the menu actions. Each test first
 * waits, through home, for the user's name, so the data has arrived before anything is read. Some
 * tests change the server, by adding a car or clearing tokens, and then refresh to check that the
 * screen follows.
 */
package com.taldera.vehicleinventoryapp

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.taldera.vehicleinventoryapp.activity.LoginActivity
import com.taldera.vehicleinventoryapp.activity.MainActivity
import com.taldera.vehicleinventoryapp.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.Car

class HomeTest : AppTest() {
    /**
     * Waiting for the name ties every caller to a loaded dashboard, and returning the fragment
     * lets calls chain straight into menu or rows.
     */
    private fun AppCompatActivity.home(): Fragment = screen(R.id.homeFragment).also { home ->
        waitUntil("the user's name") { home.text(R.id.tv_fullname) == "Administrator" }
    }

    /**
     * The bottom bar is judged by the visibility of its ll_nav container.
     */
    private fun AppCompatActivity.barShown() = findViewById<View>(R.id.ll_nav)!!.visibility == View.VISIBLE

    @Test
    fun dashboardShowsOwnNameAlertsSoonestFirstAndFleetRecap() {
        val home = login("admin", "admin123").home()
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.ll_person)!!.visibility)
        // Tax alerts: at most three, soonest date first; a past date shows as expired.
        val tax = home.rows(R.id.rv_vehicle_tax)
        assertEquals(listOf("B 3456 JKL", "B 5678 DEF", "B 9012 GHI"), tax.plates())
        // The soonest tax date here is already past, so the first row shows the expired label.
        assertEquals("Tanggal Pajak Kadaluarsa", tax.getChildAt(0).findViewById<TextView>(R.id.tv_info)!!.text.toString())
        // KIR alerts: only vehicles with a KIR date.
        val kir = home.rows(R.id.rv_vehicle_kir)
        // One vehicle from the tax list has no KIR date and is left out, and the rest are again
        // sorted soonest first.
        assertEquals(listOf("B 9012 GHI", "B 5678 DEF"), kir.plates())
        assertEquals("Tanggal KIR Kadaluarsa", kir.getChildAt(0).findViewById<TextView>(R.id.tv_info)!!.text.toString())
        // Recap: the latest report of each vehicle, newest first, with its last km.
        val recap = home.rows(R.id.rv_rekap_armada)
        assertEquals(listOf("B 1234 ABC", "B 9012 GHI", "B 5678 DEF"), recap.plates())
        // 43020 is the final km of B 1234 ABC's latest report, the same figure the driver tests
        // read.
        assertEquals("43020", recap.getChildAt(0).findViewById<TextView>(R.id.tv_km)!!.text.toString())
    }

    @Test
    fun arrowsFoldAndUnfoldTheirListsAlsoAfterARefreshAndOnReturningHome() {
        val main = login("admin", "admin123")
        var home = main.home()
        for ((arrow, list) in listOf(R.id.btn_down_up_pajak to R.id.rv_vehicle_tax,
                R.id.btn_down_up_kir to R.id.rv_vehicle_kir, R.id.btn_down_up_rekap_armada to R.id.rv_rekap_armada)) {
            // The list is fetched before the first tap so the same view is checked after each tap;
            // two taps bring it back to shown.
            val rv = home.rows(list)
            home.tap(arrow)
            assertEquals(View.GONE, rv.visibility)
            home.tap(arrow)
            assertEquals(View.VISIBLE, rv.visibility)
        }
        // A folded list stays folded through a pull to refresh.
        home.tap(R.id.btn_down_up_pajak)
        home.pullToRefresh(R.id.srl_home)
        // Once pb_tax hides, the reload has finished, so a list that is still gone shows the fold
        // survived the refresh.
        waitUntil("the refreshed alerts") { home.find<View>(R.id.pb_tax).visibility == View.GONE }
        assertEquals(View.GONE, home.find<View>(R.id.rv_vehicle_tax).visibility)
        // Back from another screen, the new view's lists are shown and their arrows work.
        main.bar(R.id.vehicle_menu)
        main.screen(R.id.vehicleFragment)
        main.bar(R.id.dashboard_menu)
        // Coming back builds a new view, so home is fetched again rather than reusing the old
        // fragment's views.
        home = main.home()
        for ((arrow, list) in listOf(R.id.btn_down_up_pajak to R.id.rv_vehicle_tax, R.id.btn_down_up_kir to R.id.rv_vehicle_kir)) {
            // Each list must start out visible for a single tap to hide it, which shows the new
            // view opened unfolded.
            val rv = home.rows(list)
            home.tap(arrow)
            assertEquals(View.GONE, rv.visibility)
        }
    }

    @Test
    fun pullToRefreshReloadsTheAlerts() {
        val home = login("admin", "admin123").home()
        // Waiting for the recap makes sure the first load has finished before the car is added, so
        // only the refresh can bring it in.
        home.rows(R.id.rv_rekap_armada)
        server.cars += Car("B 1111 NEW", "Suzuki Carry", "MOBIL BOX", "C1", "E1", "2025-01-05", "2025-02-01", "PT Taldera")

        val srl = home.pullToRefresh(R.id.srl_home)

        waitUntil("the refreshed lists") {
            // The added car must come first in both alert lists once the refresh has run.
            home.rows(R.id.rv_vehicle_tax).plates().firstOrNull() == "B 1111 NEW" &&
                home.rows(R.id.rv_vehicle_kir).plates().firstOrNull() == "B 1111 NEW"
        }
        // The spinner is checked on its own because the lists can update before isRefreshing is
        // cleared.
        waitUntil("the spinner to stop") { !srl.isRefreshing }

        // A failed reload says so rather than showing the old lists as current.
        server.tokens.clear()
        home.pullToRefresh(R.id.srl_home)
        waitUntil("the error") { toast() == "Ops, something went wrong!" }
    }

    @Test
    fun bottomBarReachesEverySectionAndShowsAgainAfterAScreenHidesIt() {
        val main = login("admin", "admin123")
        main.home()
        for ((item, destination) in listOf(R.id.vehicle_menu to R.id.vehicleFragment,
                R.id.service_menu to R.id.vehicleServiceFragment, R.id.request_service_menu to R.id.formFragment,
                R.id.armada_menu to R.id.reportFragment, R.id.dashboard_menu to R.id.homeFragment)) {
            main.bar(item)
            main.screen(destination)
            // Every bar item must open its section and leave the bar showing.
            assertTrue(main.barShown())
        }

        main.bar(R.id.service_menu)
        // Pressing the first service row opens its detail, a screen that hides the bar.
        main.screen(R.id.vehicleServiceFragment).rows(R.id.rv_vehicle_service).getChildAt(0).performClick()
        main.screen(R.id.detailServiceFragment)
        assertFalse(main.barShown())
        main.onBackPressedDispatcher.onBackPressed()
        main.screen(R.id.vehicleServiceFragment)
        assertTrue(main.barShown())
    }

    @Test
    fun scheduleMenuOpensSchedules() {
        // apply keeps the activity as the receiver, so screen can be called on it after the menu
        // press.
        login("admin", "admin123").apply { home().menu(R.id.schedule_menu) }.screen(R.id.scheduleFragment)
    }

    @Test
    fun changePasswordReturnsHomeAndTheNextLoginNeedsTheNewPassword() {
        val main = login("admin", "admin123")
        main.home().menu(R.id.change_password_menu)
        val form = main.screen(R.id.changePasswordFragment)
        form.type(R.id.edt_old_password, "admin123")
        form.type(R.id.edt_new_password, "rahasia99")
        form.tap(R.id.ll_update)
        main.home()
        assertEquals("Password berhasil diubah", toast())

        // The new password must now open MainActivity.
        assertEquals(MainActivity::class.java, login("admin", "rahasia99").javaClass)
        // The old password is typed on a fresh login screen, because the refusal toast, not a
        // started activity, is the thing checked.
        val login = launchLogin()
        login.findViewById<TextView>(R.id.edt_username)!!.text = "admin"
        login.findViewById<TextView>(R.id.edt_password)!!.text = "admin123"
        login.findViewById<View>(R.id.ll_sign_in)!!.performClick()
        waitUntil("the refusal of the old password") { toast() == "Username dan Password tidak valid" }
    }

    @Test
    fun changePasswordChecksItsFieldsAndTheOldPassword() {
        val main = login("admin", "admin123")
        main.home().menu(R.id.change_password_menu)
        val form = main.screen(R.id.changePasswordFragment)
        // The two empty-field messages are read at once, while the wrong old password needs the
        // server's reply and is waited for.
        form.tap(R.id.ll_update)
        assertEquals("Password lama tidak boleh kosong", toast())
        form.type(R.id.edt_old_password, "salah")
        form.tap(R.id.ll_update)
        assertEquals("Password baru tidak boleh kosong", toast())

        form.type(R.id.edt_new_password, "rahasia99")
        form.tap(R.id.ll_update)
        waitUntil("the refusal") { toast() == "Password lama tidak sesuai!" }
        assertEquals(R.id.changePasswordFragment, main.destination())
        // The password on the server is unchanged after the refusal.
        assertEquals("admin123", server.users.first { it.username == "admin" }.password)
    }

    @Test
    fun logoutClearsTheSessionAndEndsTheToken() {
        val main = login("admin", "admin123")
        val token = SessionManager.getToken(main)!!
        main.home().menu(R.id.logout_menu)
        waitUntil("the login screen") {
            // The started activities are polled until LoginActivity appears.
            shadowOf(main).nextStartedActivity?.component?.className == LoginActivity::class.java.name
        }
        assertTrue(main.isFinishing)
        assertNull(SessionManager.getToken(main))
        assertFalse(token in server.tokens)
    }
}
