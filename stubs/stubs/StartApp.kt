/*
 * The start: runs the app the way it runs here, under Robolectric as the Android host. Starts the
 * stub server, points the app's server setting at it, launches the launcher activity and prints
 * what its screen shows. Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
package stubs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import android.app.Activity

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = StubServer.start()
        System.setProperty("vehicleinventory.server", server.url)
        try {
            val context = RuntimeEnvironment.getApplication()
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            val name = launch.component!!.className
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, Intent(launch)).setup().get()
            // Runs the tasks queued on the main looper, so the screen's startup work is done
            // before the view tree is printed.
            ShadowLooper.idleMainLooper()
            println("Server: ${server.url}")
            println("Screen: ${activity.javaClass.simpleName}")
            printViews(activity.window.decorView)
        } finally {
            server.stop()
        }
    }

    private fun printViews(view: View) {
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is EditText -> println("  [field] ${view.hint ?: ""} ${view.text}")
            is TextView -> if (view.text.isNotBlank()) println("  ${view.text}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i))
    }
}
