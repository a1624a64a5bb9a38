/*
 * Base for app tests under Robolectric. Each test gets a fresh StubServer, and a system property
 * points the app at it; the @After step drains pending answers before stopping the server. Every
 * wait goes through waitUntil, which alternates running the main looper, checking a condition and
 * sleeping, so answers arriving on other threads can land. On top sit helpers that log in, find
 * the current destination and fragment, tap and type into views, work pickers, popups and lists,
 * and hand back an image served by Gallery.
 */
package com.taldera.vehicleinventoryapp

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taldera.vehicleinventoryapp.activity.LoginActivity
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.StubServer
import java.io.File
import java.time.Duration

/**
 * Runs the app as it runs here: the stub server on localhost, the app pointed at it, and the
 * screens driven by taps under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start()
        // Set before any screen launches, so the app uses the stub's url from its first call.
        System.setProperty("vehicleinventory.server", server.url)
        // Android creates the manifest's content providers (Picasso's among them) as the app
        // starts; Robolectric only on first use.
        val app = RuntimeEnvironment.getApplication()
        // The user has let the app use the camera before, so no screen asks again.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // GET_PROVIDERS fills in providers; without it the list is null and the !! fails.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!
            .forEach { app.contentResolver.acquireContentProviderClient(it.authority) }
        // FileProvider keeps its roots in a static cache, which would still point at an earlier
        // test's temporary directories.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Lets answers still on their way reach this test's screens, not the next test's looper. */
    @After
    fun stopServer() {
        // About 300 ms of real time, advancing the looper 10 ms per step, so delayed messages due
        // within that span run.
        val end = System.currentTimeMillis() + 300
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        server.stop()
    }

    /**
     * Runs the main looper until the condition holds, as the app's calls answer on it. The
     * looper's clock moves on with the real one: delayed messages (Picasso delivers its images
     * after a 200 ms batch delay on its own looper) run only when it does.
     */
    fun waitUntil(what: String, condition: () -> Boolean) {
        // A 20 s real-time budget per wait; fail throws, which ends the loop.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // Runs every message already due before checking, so the condition sees their effects.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
            // Moves the looper's clock by the 10 ms just slept, keeping it in step with real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    /**
     * setup takes the activity through create, start and resume, so its views are laid out.
     */
    fun launchLogin(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /** Logs in through the login screen and starts the activity it opens. */
    fun login(username: String, password: String): AppCompatActivity {
        val login = launchLogin()
        login.findViewById<EditText>(R.id.edt_username)!!.setText(username)
        login.findViewById<EditText>(R.id.edt_password)!!.setText(password)
        login.findViewById<View>(R.id.ll_sign_in)!!.performClick()
        return start(nextStarted(login, "the home screen"))
    }

    /** Waits until the activity starts another one, and returns its intent. */
    fun nextStarted(activity: Activity, what: String): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so each call sees a later start; also
        // captures the intent before the null test.
        waitUntil(what) { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): AppCompatActivity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<AppCompatActivity>, intent)
            .setup().get()

    /**
     * Throws ClassCastException if mainContainer holds anything but a NavHostFragment.
     */
    fun AppCompatActivity.navHost() = supportFragmentManager.findFragmentById(R.id.mainContainer) as NavHostFragment

    /**
     * null before a graph is set.
     */
    fun AppCompatActivity.destination() = navHost().navController.currentDestination?.id

    /**
     * null when nothing is below the current entry.
     */
    fun AppCompatActivity.previous() = navHost().navController.previousBackStackEntry?.destination?.id

    /**
     * The bar's item views carry their menu item ids, so findViewById(item) reaches the tab, and
     * clicking it selects that tab.
     */
    fun AppCompatActivity.bar(item: Int) = findViewById<BottomNavigationView>(R.id.btn_nav)!!.findViewById<View>(item)!!.performClick()

    /** The screen shown now, once it is the given destination. */
    fun AppCompatActivity.screen(destination: Int): Fragment {
        waitUntil("destination ${resources.getResourceEntryName(destination)}") { destination() == destination }
        // The NavHostFragment makes the shown destination's fragment its primary navigation
        // fragment.
        return navHost().childFragmentManager.primaryNavigationFragment!!
    }

    /** The view at the end of the ids, each looked up inside the one before (as in an included layout). */
    fun <T : View> Fragment.find(vararg path: Int): T =
        path.dropLast(1).fold(requireView()) { view, id -> view.findViewById<View>(id)!! }.findViewById(path.last())!!

    /**
     * Unlike press, this clicks hidden views too.
     */
    fun Fragment.tap(vararg path: Int) = find<View>(*path).performClick()

    /** Taps the view, as a user can only when it is shown. */
    fun View.press() {
        // isShown needs the view and every ancestor visible, and the view attached to a window.
        if (!isShown) fail("$this is not shown")
        performClick()
    }

    fun Fragment.press(id: Int) = find<View>(id).press()

    fun Fragment.text(vararg path: Int): String = find<TextView>(*path).text.toString()

    /**
     * Searches the fragment's tree for the id directly, unlike typeIn, which goes through an
     * include first.
     */
    fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id)!!.setText(text)

    /** Types into the editText of an included edit_text_layout. */
    fun Fragment.typeIn(include: Int, text: String) = find<EditText>(include, R.id.editText).setText(text)

    /**
     * Opens the form's vehicle picker (in its included vehicle_plate field, or the screen's own
     * btn_option and rv_vehicle) and taps the plate's row once every vehicle is listed.
     */
    fun Fragment.pickVehicle(plate: String) {
        // Falls back to the whole screen when there is no vehicle_plate field.
        val field = requireView().findViewById<View>(R.id.vehicle_plate) ?: requireView()
        field.findViewById<View>(R.id.btn_option)!!.press()
        // rv_vehicle_type is tried before rv_vehicle; if neither exists, the !! fails.
        val list = field.findViewById<RecyclerView>(R.id.rv_vehicle_type) ?: field.findViewById<RecyclerView>(R.id.rv_vehicle)!!
        // childCount counts laid-out rows, so every car must fit on screen for this to hold.
        waitUntil("the vehicle picker") { list.isShown && list.childCount == server.cars.size }
        // Each row must hold exactly one TextView for single to pass; first fails if no plate
        // matches.
        list.children.first { texts(it).single().endsWith(plate) }.press()
    }

    /**
     * Taps the button (or the included date field's btn_calendar) and sets the date in the
     * DatePickerDialog it opens, month counted from 1.
     */
    fun Fragment.pickDate(button: Int, year: Int, month: Int, day: Int) {
        val view = find<View>(button)
        (view.findViewById<View>(R.id.btn_calendar) ?: view).performClick()
        // The last dialog shown, which must be a DatePickerDialog or the cast throws.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // For example, month 3 becomes 2, as DatePickerDialog counts months from 0.
        dialog.updateDate(year, month - 1, day)
        // The positive button delivers the set date to the listener the screen gave the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the picked date") { !dialog.isShowing }
    }

    /** The list of the popup menu shown last (an AppCompat PopupMenu: a ListView in a PopupWindow). */
    fun popupList(): ListView {
        // Robolectric records the last PopupWindow shown; the !! fails if there was none.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        waitUntil("the popup menu") { popup.isShowing }
        // Depth-first over the content view, returning the first ListView found.
        fun listIn(view: View): ListView? = when (view) {
            is ListView -> view
            is ViewGroup -> view.children.firstNotNullOfOrNull { listIn(it) }
            else -> null
        }
        return listIn(popup.contentView)!!
    }

    /** Taps the one item of the popup menu shown last that matches. */
    fun tapPopupItem(matches: (MenuItem) -> Boolean) {
        val list = popupList()
        // single fails the test when no item or several items match.
        val position = (0 until list.adapter.count).single { matches(list.adapter.getItem(it) as MenuItem) }
        // getView with no convertView makes a fresh row to pass as the clicked view; the click
        // reaches the list's item listener as a tap on that row would.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
    }

    fun tapPopupItem(item: Int) = tapPopupItem { it.itemId == item }

    /**
     * Compares the title as plain text, dropping any styling.
     */
    fun tapPopupItem(title: String) = tapPopupItem { it.title.toString() == title }

    /** Opens the screen's more menu (btn_more) and taps the item. */
    fun Fragment.menu(item: Int) {
        // press fails if btn_more is not shown.
        press(R.id.btn_more)
        tapPopupItem(item)
    }

    /** Pulls the layout down: the gesture ends in its refresh listener. */
    fun Fragment.pullToRefresh(id: Int): SwipeRefreshLayout = find<SwipeRefreshLayout>(id).also {
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(it)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Waits until the list holds rows, then returns them. */
    fun Fragment.rows(id: Int): RecyclerView {
        val list = requireView().findViewById<RecyclerView>(id)!!
        // Needs both adapter items and laid-out children, since the adapter can hold items before
        // a layout pass has run.
        waitUntil("rows in ${resources.getResourceEntryName(id)}") {
            (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0
        }
        return list
    }

    /** The list's row at the position, scrolled into view as a user would. */
    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        // scrollToPosition only requests a layout; the holder exists once the looper has run it.
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Laid-out rows only, and each must contain tv_vehicle_plate.
     */
    fun RecyclerView.plates() =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tv_vehicle_plate)!!.text.toString() }

    /**
     * One line per laid-out row with its texts in view order, for example "A | B" for two
     * TextViews.
     */
    fun RecyclerView.rowTexts(): List<String> = (0 until childCount).map { i -> texts(getChildAt(i)).joinToString(" | ") }

    /**
     * Depth-first in child order; views that are neither TextView nor ViewGroup add nothing.
     */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * null when no toast has been shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Hands back the image chooser's result, as the gallery would, with an image the test made. */
    fun pickImage(activity: Activity, color: Int) {
        // Consumes the started-for-result intent; error throws if none was started.
        val started = shadowOf(activity).nextStartedActivityForResult ?: error("no chooser was started")
        val file = File.createTempFile("picked", ".png")
        // A 40 by 30 image of one color; PNG is lossless, so quality 100 has no effect.
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Registers Gallery under its authority so the content uri below resolves to it.
        Robolectric.setupContentProvider(Gallery::class.java, Gallery.AUTHORITY)
        // The temp file's absolute path becomes the uri path, which Gallery reads back as a File.
        val uri = Uri.Builder().scheme("content").authority(Gallery.AUTHORITY).path(file.absolutePath).build()
        // Delivers RESULT_OK, with the uri as data, to the request that started the chooser.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
    }
}

/**
 * Stands in for the gallery: serves the picked files as content:// URIs with their name and size,
 * as the gallery's own provider does.
 */
class Gallery : ContentProvider() {
    companion object {
        const val AUTHORITY = "gallery"
    }

    /**
     * The uri path is the absolute file path; !! fails for a uri without one.
     */
    private fun file(uri: Uri) = File(uri.path!!)

    /**
     * true reports the provider as loaded.
     */
    override fun onCreate() = true

    /**
     * One row of name and size, whatever projection, selection or order is asked for.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(file(uri).name, file(uri).length())) }

    /**
     * Always read-only, whatever mode is asked for.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)

    // No type: ImageView then reads the image as a stream, as Robolectric's ImageDecoder can't
    // decode from a file descriptor.
    override fun getType(uri: Uri): String? = null

    /**
     * Writes do nothing: insert gives no uri, and update and delete report 0 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}
