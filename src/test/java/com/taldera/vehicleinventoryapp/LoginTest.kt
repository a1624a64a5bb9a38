/*
 * Checks the login screen: which activity each account opens, what the session stores afterwards,
 * and that empty fields and a wrong password are refused without starting anything.
 */
package com.taldera.vehicleinventoryapp

import android.view.View
import android.widget.EditText
import com.taldera.vehicleinventoryapp.activity.DriverActivity
import com.taldera.vehicleinventoryapp.activity.MainActivity
import com.taldera.vehicleinventoryapp.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LoginTest : AppTest() {
    @Test
    fun adminOpensMainAndDriverOpensDriverScreens() {
        val admin = login("admin", "admin123")
        assertEquals(MainActivity::class.java, admin.javaClass)
        assertEquals("1", SessionManager.getLevel(admin))
        assertEquals("admin", SessionManager.getUsername(admin))
        // The session keeps level and id as strings.
        assertEquals("1", SessionManager.getId(admin))

        val driver = login("driver1", "driver123")
        assertEquals(DriverActivity::class.java, driver.javaClass)
        assertEquals("4", SessionManager.getLevel(driver))
        // The driver's saved token must be the last key in the server's token map, the one issued
        // by this latest login.
        assertEquals(server.tokens.keys.last(), SessionManager.getToken(driver))
    }

    @Test
    fun emptyFieldsAndWrongPasswordAreRefused() {
        val login = launchLogin()
        val username = login.findViewById<EditText>(R.id.edt_username)!!
        val password = login.findViewById<EditText>(R.id.edt_password)!!
        val signIn = login.findViewById<View>(R.id.ll_sign_in)!!
        // Empty fields are checked in order, username first, and their toasts are read without
        // waiting.
        signIn.performClick()
        assertEquals("Username tidak boleh kosong", toast())
        username.setText("admin")
        signIn.performClick()
        assertEquals("Password tidak boleh kosong", toast())

        password.setText("wrong")
        signIn.performClick()
        // A wrong password is refused only when the server answers, so the toast is waited for;
        // afterwards no activity has started and no token is saved.
        waitUntil("the login answer") { toast() == "Username dan Password tidak valid" }
        assertNull(shadowOf(login).nextStartedActivity)
        assertNull(SessionManager.getToken(login))
    }
}
