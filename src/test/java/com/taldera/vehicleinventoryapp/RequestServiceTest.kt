/*
 * Checks the admin's service request screen, whose tab layout shows pending, accepted and rejected
 * requests as separate pages. openRequests reaches that screen. page taps a tab, then searches the
 * whole fragment tree through all and isInside for a resumed page of the wanted class whose view
 * lies inside the request screen's view. When a list must reflect a server change, the test makes
 * that change before opening the screen. Tests compare plates, costs and the sent request with the
 * server's records.
 */
package com.taldera.vehicleinventoryapp

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.taldera.vehicleinventoryapp.fragment.form.AcceptedRequestServiceFragment
import com.taldera.vehicleinventoryapp.fragment.form.NotAcceptedRequestServiceFragment
import com.taldera.vehicleinventoryapp.fragment.form.RequestServiceFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class RequestServiceTest : AppTest() {
    /** Logs the admin in and opens the service requests from the bottom bar. */
    private fun openRequests(): Pair<AppCompatActivity, Fragment> {
        val main = login("admin", "admin123")
        main.screen(R.id.homeFragment)
        main.bar(R.id.request_service_menu)
        return main to main.screen(R.id.formFragment)
    }

    /**
     * Goes depth first over every fragment and its child fragments, listing each parent before its
     * children. Tab pages may live in a child manager rather than in the activity's own.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Walks up the parent chain, and returns false once a parent is not a View, as at the top of
     * the window.
     */
    private fun View.isInside(root: View): Boolean = this === root || (parent as? View)?.isInside(root) == true

    /** The tab's page whose view is shown inside the request screen, once it is there. */
    private inline fun <reified T : Fragment> AppCompatActivity.page(form: Fragment, tab: Int): T {
        // Tab indices follow the layout as the tests use them: 0 pending, 1 accepted, 2 rejected.
        form.requireView().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(tab)!!.view.performClick()
        var page: T? = null
        waitUntil("the page ${T::class.simpleName}") {
            // Another resumed fragment of the same class may exist outside this screen, so only
            // one whose view sits under the form's view counts.
            page = all(supportFragmentManager).filterIsInstance<T>()
                .firstOrNull { it.isResumed && it.view?.isInside(form.requireView()) == true }
            // The condition stores the match as a side effect, so after the wait page holds the
            // fragment that satisfied it.
            page != null
        }
        return page!!
    }

    /**
     * Each tab lists only the requests in its own state. The accepted tab shows B 9012 GHI before
     * B 1234 ABC.
     */
    @Test
    fun tabsShowPendingApprovedAndRejectedRequests() {
        val (main, form) = openRequests()
        val pending = main.page<RequestServiceFragment>(form, 0).rows(R.id.rv_request_service)
        assertEquals(listOf("B 3456 JKL"), pending.plates())
        // The last text in the pending row is the cost, shown with the "Rp. " prefix.
        assertEquals("Rp. 300000", texts(pending.getChildAt(0)).last())
        assertEquals(listOf("B 9012 GHI", "B 1234 ABC"),
            main.page<AcceptedRequestServiceFragment>(form, 1).rows(R.id.rv_request_service).plates())
        assertEquals(listOf("B 5678 DEF"),
            main.page<NotAcceptedRequestServiceFragment>(form, 2).rows(R.id.rv_request_service).plates())
    }

    @Test
    fun aDecidedRequestLeavesThePendingTab() {
        // Request 3 is rejected before the screen opens, so the lists load the changed state.
        server.decide(3, false)
        val (main, form) = openRequests()
        val pending = main.page<RequestServiceFragment>(form, 0)
        // With no pending request left, the page shows the animation view and its list is empty.
        waitUntil("the empty view") { pending.requireView().findViewById<View>(R.id.lottieAnimationView)!!.visibility == View.VISIBLE }
        assertEquals(0, pending.requireView().findViewById<RecyclerView>(R.id.rv_request_service)!!.adapter!!.itemCount)
        // The newly rejected request now heads the rejected tab.
        assertEquals(listOf("B 3456 JKL", "B 5678 DEF"),
            main.page<NotAcceptedRequestServiceFragment>(form, 2).rows(R.id.rv_request_service).plates())
    }

    @Test
    fun aFiledRequestShowsPendingAndOpensInTheDetail() {
        val (main, form) = openRequests()
        form.tap(R.id.btn_input_data)
        val create = main.screen(R.id.createRequestServiceFragment)
        create.pickVehicle("B 7890 MNO")
        // Once a vehicle is picked, its field shows name and plate joined by " - ".
        assertEquals("Isuzu Panther - B 7890 MNO", create.text(R.id.vehicle_plate, R.id.tv_vehicle_type))
        create.typeIn(R.id.vehicle_damage, "Kopling selip")
        create.typeIn(R.id.vehicle_repair, "Ganti kampas kopling")
        create.typeIn(R.id.vehicle_cost, "750000")
        create.tap(R.id.ll_save)

        val tabs = main.screen(R.id.formFragment)
        assertEquals("Pengajuan service berhasil dibuat", toast())
        val sent = server.requests.last()
        // The request is sent with the logged-in username and starts as "pending".
        assertEquals(listOf("admin", "B 7890 MNO", "Kopling selip", "Ganti kampas kopling", "750000", "pending"),
            listOf(sent.byUsername, sent.plate, sent.damage, sent.repair, sent.estimatedCosts, sent.approval))

        val pending = main.page<RequestServiceFragment>(tabs, 0).rows(R.id.rv_request_service)
        // The new request is listed above the older pending one.
        assertEquals(listOf("B 7890 MNO", "B 3456 JKL"), pending.plates())
        pending.getChildAt(0).performClick()
        val detail = main.screen(R.id.detailRequestServiceFragment2)
        waitUntil("the request's detail") { detail.text(R.id.tv_vehicle_plate) == "B 7890 MNO" }
        // The detail shows the cost with the "Rp. " prefix, while the server holds it as "750000".
        assertEquals(listOf("Isuzu Panther", "Kopling selip", "Ganti kampas kopling", "Rp. 750000"),
            listOf(R.id.tv_vehicle_name, R.id.tv_damage, R.id.tv_repair, R.id.tv_cost).map { detail.text(it) })
    }

    @Test
    fun eachEmptyFieldIsRefusedWithItsMessageAndNothingIsSent() {
        val (main, form) = openRequests()
        form.tap(R.id.btn_input_data)
        val create = main.screen(R.id.createRequestServiceFragment)
        // The first refusal comes before any vehicle is chosen.
        create.tap(R.id.ll_save)
        assertEquals("Pilih kendaraan", toast())
        create.pickVehicle("B 1234 ABC")
        // Each pass taps save, expects the message for the first empty field, then fills that
        // field with "100000". The last field is filled after the final refusal and never saved,
        // so the request count stays at four and the create screen stays open.
        for ((include, message) in listOf(R.id.vehicle_damage to "Input keterangan kerusakan!",
                R.id.vehicle_repair to "Input keterangan perbaikan!", R.id.vehicle_cost to "Input biaya!")) {
            create.tap(R.id.ll_save)
            assertEquals(message, toast())
            create.typeIn(include, "100000")
        }
        assertEquals(4, server.requests.size)
        assertEquals(R.id.createRequestServiceFragment, main.destination())
    }
}
