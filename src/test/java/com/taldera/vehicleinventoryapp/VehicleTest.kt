/*
 * Drives the admin's vehicle screens: a tabbed list of vehicles by type, the detail with three
 * photos, the add and edit forms, and the screen that replaces one photo. openVehicles and
 * openDetail reach the list or a detail, and tab moves the pager and returns the resumed page.
 * fill, pickType and pickPhoto enter form values in the order the forms check them. Photos are
 * chosen by colour and checked through the top-left pixel, either of the bitmap shown or of the
 * image bytes the server stored, compared with near. Tests change server data before opening the
 * screens, so the lists load it.
 */
package com.taldera.vehicleinventoryapp

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Jobs 5 to 9: the admin's vehicles by type, their detail, adding, editing and replacing photos. */
class VehicleTest : AppTest() {

    @Test
    fun eachTabListsItsTypeAndAnEmptyTabShowsTheAnimation() {
        // Removing every truck before the list loads leaves tab 3 empty. Clearing one tax date
        // sets up the row checked further down.
        server.cars.removeIf { it.type == "TRUCK" }
        server.cars.single { it.plate == "B 7890 MNO" }.taxDate = null
        val (main, vehicles) = openVehicles()
        val tabs = vehicles.find<TabLayout>(R.id.tabLayout)
        // There are five tabs in this order, and the indices used below follow it.
        assertEquals(listOf("Motor", "Mobil Penumpang", "Mobil Box", "Truck", "Black Panther"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // Each tab that has vehicles holds exactly one, and its row text starts with plate and
        // name.
        mapOf(0 to "B 3456 JKL | Honda Vario 125", 1 to "B 1234 ABC | Toyota Avanza", 2 to "B 5678 DEF | Mitsubishi L300 Box",
            4 to "B 7890 MNO | Isuzu Panther").forEach { (tab, row) ->
                val rows = main.tab(vehicles, tab).rows(R.id.rv_vehicle).rowTexts()
                assertEquals(1, rows.size)
                assertTrue(rows[0], rows[0].startsWith(row))
            }
        // Without a tax date the row shows "-" and no expiry label.
        val noTax = main.tab(vehicles, 4).rows(R.id.rv_vehicle).getChildAt(0)
        assertEquals("-", noTax.findViewById<TextView>(R.id.tv_vehicle_tax_date)!!.text.toString())
        assertEquals(View.GONE, noTax.findViewById<View>(R.id.tv_info)!!.visibility)
        val photo = main.tab(vehicles, 0).rows(R.id.rv_vehicle).getChildAt(0).findViewById<ImageView>(R.id.iv_vehicle)!!
        // near compares red, green and blue separately, each within 12, and ignores alpha. So
        // Color.RED matches a pixel of (247, 6, 3) but not one of (240, 0, 0). The row's photo
        // loads after the list, hence the wait.
        waitUntil("the row's photo") { near(Color.rgb(160, 80, 160), color(photo)) }
        val truck = main.tab(vehicles, 3)
        // An empty tab shows the animation view and hides the list as INVISIBLE rather than GONE.
        waitUntil("the empty animation") { truck.find<View>(R.id.lottieAnimationView).visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, truck.find<View>(R.id.rv_vehicle).visibility)
        assertTrue(truck.find<ImageView>(R.id.lottieAnimationView).drawable != null)
    }

    /**
     * Opens the vehicle on tab 2 and checks its text fields, its three photos and the full-screen
     * viewer.
     */
    @Test
    fun detailShowsTheFieldsAndPhotosAndOpensAPhotoFullScreen() {
        val (main, detail) = openDetail(2)
        assertEquals("Mitsubishi L300 Box", detail.text(R.id.tv_vehicle_name))
        assertEquals("PT Taldera", detail.text(R.id.tv_vehicle_stnk))
        assertEquals("MHMFE74P5FK000002", detail.text(R.id.tv_vehicle_chassis_number))
        assertEquals("4D56C000002", detail.text(R.id.tv_vehicle_engine_number))
        // Stored dates are shown as day, month name and year.
        assertEquals("01 Desember 2025", detail.text(R.id.tv_vehicle_tax_date))
        assertEquals("15 November 2025", detail.text(R.id.tv_vehicle_kir_date))
        waitUntil("the three photos") {
            near(Color.rgb(80, 80, 160), detail.photo(R.id.iv_vehicle)) &&
                near(Color.rgb(200, 80, 60), detail.photo(R.id.iv_stnk)) && near(Color.rgb(90, 200, 80), detail.photo(R.id.iv_kir))
        }
        detail.tap(R.id.iv_stnk)
        // Tapping the STNK photo opens a dialog with the same picture at full size.
        val full = ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.iv_fullscreen_image)!!
        assertTrue(near(Color.rgb(200, 80, 60), color(full)))
        // The viewer is a dialog, so the navigation destination stays on the detail.
        assertEquals(R.id.detailVehicleFragment, main.destination())
    }

    /**
     * Adds a truck with a kir date and three photos. Then checks the server record, the stored
     * images and the new vehicle's detail.
     */
    @Test
    fun anAddedVehicleWithPhotosShowsUnderItsTypeWithItsDetail() {
        val (main, vehicles) = openVehicles()
        vehicles.tap(R.id.btn_input_data)
        val form = main.screen(R.id.createVehicleFragment)
        form.fill("B 4321 XYZ", "TRUCK")
        // Month 2 and day 3 give the kir date "2027-02-03" asserted below.
        form.pickDate(R.id.btn_calendar_kir, 2027, 2, 3)
        form.pickPhoto(main, R.id.iv_vehicle, Color.RED)
        form.pickPhoto(main, R.id.iv_stnk, Color.GREEN)
        form.pickPhoto(main, R.id.iv_kir, Color.BLUE)
        form.tap(R.id.ll_kirim_data)
        val list = main.screen(R.id.vehicleFragment)
        assertEquals("Data kendaraan berhasil ditambahkan", toast())

        val car = server.cars.single { it.plate == "B 4321 XYZ" }
        // Name, chassis, engine, STNK name and tax date come from fill. The type and kir date come
        // from this test.
        assertEquals(listOf("Hino Ranger", "TRUCK", "CH-77", "EN-77", "PT Maju", "2027-05-20", "2027-02-03"),
            listOf(car.name, car.type, car.chassis, car.engine, car.stnkName, car.taxDate, car.kirDate))
        // Each photo is stored under a prefix for its kind, followed by the image name kept on the
        // car.
        assertTrue(near(Color.RED, stored("kendaraan/${car.carImage}")))
        assertTrue(near(Color.GREEN, stored("stnk/${car.stnkImage}")))
        assertTrue(near(Color.BLUE, stored("kir/${car.kirImage}")))

        val rows = main.tab(list, 3).rows(R.id.rv_vehicle)
        // The truck tab now holds the existing truck and the new one.
        assertEquals(2, rows.childCount)
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { texts(it)[0] == "B 4321 XYZ" }.performClick()
        val detail = main.screen(R.id.detailVehicleFragment)
        waitUntil("the new vehicle's detail") { detail.text(R.id.tv_vehicle_name) == "Hino Ranger" }
        assertEquals("20 Mei 2027", detail.text(R.id.tv_vehicle_tax_date))
        assertEquals("03 Februari 2027", detail.text(R.id.tv_vehicle_kir_date))
        waitUntil("the uploaded photos") {
            near(Color.RED, detail.photo(R.id.iv_vehicle)) && near(Color.GREEN, detail.photo(R.id.iv_stnk)) &&
                near(Color.BLUE, detail.photo(R.id.iv_kir))
        }
    }

    /**
     * Edits the name and tax date of the passenger car on tab 1, then checks the detail and the
     * server.
     */
    @Test
    fun editingTheVehicleDataChangesTheDetail() {
        val (main, detail) = openDetail(1)
        detail.tap(R.id.btn_edit_data_kendaraan)
        val edit = main.screen(R.id.updateVehicleFragment)
        assertEquals("Toyota Avanza", edit.text(R.id.edt_vehicle_name))
        assertEquals("MOBIL PASSENGER", edit.text(R.id.tv_vehicle_type))
        // The kir section stays hidden for this type.
        assertEquals(View.GONE, edit.find<View>(R.id.ll_kir).visibility)
        edit.type(R.id.edt_vehicle_name, "Toyota Avanza Veloz")
        edit.pickDate(R.id.btn_calendar_tax, 2027, 3, 10)
        edit.tap(R.id.ll_update)
        val updated = main.screen(R.id.detailVehicleFragment)
        waitUntil("the edited detail") { updated.text(R.id.tv_vehicle_name) == "Toyota Avanza Veloz" }
        assertEquals("10 Maret 2027", updated.text(R.id.tv_vehicle_tax_date))
        assertEquals("Data kendaraan berhasil diperbarui", toast())
        // Month 3 and day 10 are stored as "2027-03-10" and shown as "10 Maret 2027".
        assertEquals("2027-03-10", server.cars.single { it.plate == "B 1234 ABC" }.taxDate)
        // Closing the detail returns to the vehicle list.
        updated.tap(R.id.btn_close)
        main.screen(R.id.vehicleFragment)
    }

    /**
     * Replaces the STNK photo of the box vehicle and checks that the other two image names are
     * kept.
     */
    @Test
    fun replacingTheStnkPhotoChangesOnlyThatPhoto() {
        val (main, detail) = openDetail(2)
        val before = server.cars.single { it.plate == "B 5678 DEF" }.let { listOf(it.carImage, it.stnkImage, it.kirImage) }
        detail.tap(R.id.btn_upload)
        tapPopupItem("Gambar STNK")
        val upload = main.screen(R.id.updateImageVehicleFragment)
        // Choosing the STNK item shows only the STNK section of the upload screen.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE),
            listOf(R.id.ll_vehicle, R.id.ll_stnk, R.id.ll_kir).map { upload.find<View>(it).visibility })
        upload.pickPhoto(main, R.id.ll_camera_2, Color.MAGENTA)
        upload.tap(R.id.ll_update_data)
        val updated = main.screen(R.id.detailVehicleFragment)
        assertEquals("Foto kendaraan berhasil diperbarui", toast())

        val car = server.cars.single { it.plate == "B 5678 DEF" }
        assertEquals(listOf(before[0], before[2]), listOf(car.carImage, car.kirImage))
        // A new image name is stored, not new bytes under the old name.
        assertNotEquals(before[1], car.stnkImage)
        assertTrue(near(Color.MAGENTA, stored("stnk/${car.stnkImage}")))
        waitUntil("the new STNK photo") { near(Color.MAGENTA, updated.photo(R.id.iv_stnk)) }
    }

    /**
     * Walks the add form through each refusal, then submits a plate the server already has.
     */
    @Test
    fun addingRefusesMissingFieldsAndPhotosAndAnExistingPlate() {
        val (main, vehicles) = openVehicles()
        vehicles.tap(R.id.btn_input_data)
        val form = main.screen(R.id.createVehicleFragment)
        // The same two views are read before and after each type change, to see the kir section
        // hide and show.
        val kir = listOf(R.id.ll_date_kir, R.id.ll_kir).map { form.find<View>(it) }
        form.tap(R.id.ll_kirim_data)
        assertEquals("Input plat kendaraan!", toast())

        form.fill("B 1234 ABC", "MOTOR")
        assertTrue(kir.all { it.visibility == View.GONE })
        // fill typed an STNK name, so it is cleared to reach that check.
        form.type(R.id.edt_stnk, "")
        form.tap(R.id.ll_kirim_data)
        assertEquals("Input nomor stnk!", toast())
        form.type(R.id.edt_stnk, "PT Maju")
        form.tap(R.id.ll_kirim_data)
        // The STNK photo is checked before the vehicle photo.
        assertEquals("Upload gambar STNK!", toast())
        form.pickPhoto(main, R.id.iv_stnk, Color.GREEN)
        form.tap(R.id.ll_kirim_data)
        assertEquals("Upload gambar kendaraan!", toast())

        // Switching to MOBIL BOX brings in the kir date check, which fails since no kir date was
        // picked.
        form.pickType("MOBIL BOX")
        assertTrue(kir.all { it.visibility == View.VISIBLE })
        form.tap(R.id.ll_kirim_data)
        assertEquals("Input tanggal kir kendaraan", toast())
        // Five cars means the refusals added nothing.
        assertEquals(5, server.cars.size)

        // The plate is taken: the server refuses it and the form stays.
        form.pickType("MOTOR")
        form.pickPhoto(main, R.id.iv_vehicle, Color.RED)
        form.tap(R.id.ll_kirim_data)
        // Every check in the form now passes, so the refusal comes back from the server as a
        // generic message.
        waitUntil("the refusal") { toast() == "Ops, something went wrong!" }
        assertEquals(R.id.createVehicleFragment, main.destination())
        // The existing vehicle with this plate keeps its name, and no second one appears.
        assertEquals(listOf("Toyota Avanza"), server.cars.filter { it.plate == "B 1234 ABC" }.map { it.name })
    }

    /**
     * Edits the passenger car with an empty name, then switches it to a truck without a kir date.
     */
    @Test
    fun editingRefusesAnEmptyNameAndAMissingKirDateForKirTypes() {
        val (main, detail) = openDetail(1)
        detail.tap(R.id.btn_edit_data_kendaraan)
        val edit = main.screen(R.id.updateVehicleFragment)
        edit.type(R.id.edt_vehicle_name, "")
        edit.tap(R.id.ll_update)
        assertEquals("Input nama kendaraan!", toast())
        edit.type(R.id.edt_vehicle_name, "Toyota Avanza Veloz")
        edit.pickType("TRUCK")
        // Choosing TRUCK shows the kir date section, which was hidden for the passenger type.
        assertEquals(View.VISIBLE, edit.find<View>(R.id.ll_kir).visibility)
        edit.tap(R.id.ll_update)
        assertEquals("Input tanggal kir!", toast())
        assertEquals(R.id.updateVehicleFragment, main.destination())
        val car = server.cars.single { it.plate == "B 1234 ABC" }
        // Neither refused update reached the server.
        assertEquals(listOf("Toyota Avanza", "MOBIL PASSENGER"), listOf(car.name, car.type))
    }

    /**
     * Opens the passenger car's photo menu and taps update without picking a new STNK photo.
     */
    @Test
    fun thePhotoMenuHidesKirWithoutAKirDateAndNoPickedStnkSendsNothing() {
        val (main, detail) = openDetail(1)
        val stnk = server.cars.single { it.plate == "B 1234 ABC" }.stnkImage
        detail.tap(R.id.btn_upload)
        // Only two photo items are offered for this vehicle, with no kir item.
        assertEquals(listOf("Foto Kendaraan", "Gambar STNK"), popupItems())
        tapPopupItem("Gambar STNK")
        val upload = main.screen(R.id.updateImageVehicleFragment)
        upload.tap(R.id.ll_update_data)
        assertEquals("Upload gambar STNK!", toast())
        assertEquals(R.id.updateImageVehicleFragment, main.destination())
        // The STNK image name on the server is unchanged.
        assertEquals(stnk, server.cars.single { it.plate == "B 1234 ABC" }.stnkImage)
    }

    // ---------------------------------------------------------------- helpers

    private fun openVehicles(): Pair<AppCompatActivity, Fragment> {
        val main = login("admin", "admin123")
        main.bar(R.id.vehicle_menu)
        return main to main.screen(R.id.vehicleFragment)
    }

    /** Taps the tab and returns its page once it is the one shown. */
    private fun AppCompatActivity.tab(vehicles: Fragment, index: Int): Fragment {
        // The tab is tapped first, and the pager then moves to that page.
        vehicles.find<TabLayout>(R.id.tabLayout).getTabAt(index)!!.view.performClick()
        val pager = vehicles.find<ViewPager2>(R.id.view_pager)
        var page: Fragment? = null
        // FragmentStateAdapter adds each page to the activity's fragments, tagged f<position>.
        waitUntil("tab $index") {
            // The pager must be on the index and the tagged fragment must be resumed. also stores
            // each lookup, null or not, so page holds the match once the wait ends.
            pager.currentItem == index &&
                supportFragmentManager.findFragmentByTag("f$index")?.takeIf { it.isResumed }.also { page = it } != null
        }
        return page!!
    }

    /** Opens the detail of the only vehicle under the tab. */
    private fun openDetail(tab: Int): Pair<AppCompatActivity, Fragment> {
        val (main, vehicles) = openVehicles()
        val rows = main.tab(vehicles, tab).rows(R.id.rv_vehicle)
        // The row's first text is taken as the plate and names the detail to wait for.
        val plate = texts(rows.getChildAt(0))[0]
        rows.getChildAt(0).performClick()
        val detail = main.screen(R.id.detailVehicleFragment)
        // Waiting on the plate makes sure the detail shows this vehicle before the test reads it.
        waitUntil("the detail of $plate") { detail.text(R.id.tv_vehicle_plate) == plate }
        return main to detail
    }

    /** Fills the add form's text fields and tax date, with the given plate and type. */
    private fun Fragment.fill(plate: String, carType: String) {
        // These are the values the add test asserts on the server: name Hino Ranger, CH-77, EN-77,
        // PT Maju and tax date 2027-05-20.
        type(R.id.edt_vehicle_plate, plate)
        type(R.id.edt_vehicle_name, "Hino Ranger")
        pickType(carType)
        type(R.id.edt_rangka, "CH-77")
        type(R.id.edt_mesin, "EN-77")
        type(R.id.edt_stnk, "PT Maju")
        pickDate(R.id.btn_calendar_tax, 2027, 5, 20)
    }

    /**
     * Opens the type chooser and clicks the row whose only text is the name. single fails when no
     * row or more than one row matches.
     */
    private fun Fragment.pickType(name: String) {
        tap(R.id.btn_option)
        val list: RecyclerView = rows(R.id.rv_vehicle_type)
        (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it) == listOf(name) }.performClick()
    }

    /**
     * Tapping the view starts the image choice, then pickImage is called with the colour.
     */
    private fun Fragment.pickPhoto(main: AppCompatActivity, view: Int, color: Int) {
        tap(view)
        pickImage(main, color)
    }

    /**
     * Reads each popup entry's text from the list adapter, in adapter order.
     */
    private fun popupItems(): List<String> = popupList().adapter.let { a -> (0 until a.count).map { a.getItem(it).toString() } }

    /**
     * Returns null until the view holds a BitmapDrawable, so waits on it keep polling while
     * nothing is loaded.
     */
    private fun Fragment.photo(id: Int): Int? = color(find(id))

    /**
     * Only the top-left pixel is read, and the tests pick each photo by a single colour.
     */
    private fun color(view: ImageView): Int? = (view.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0)

    /**
     * Returns null when nothing is stored under the key or the bytes do not decode, and near then
     * returns false.
     */
    private fun stored(key: String): Int? =
        server.images[key]?.bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.getPixel(0, 0)

    /** Whether the colors match, within what JPEG compression changes. */
    private fun near(expected: Int, actual: Int?): Boolean = actual != null &&
        listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(expected) - it(actual)) <= 12 }
}
