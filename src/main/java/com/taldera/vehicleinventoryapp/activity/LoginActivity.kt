/*
 * Checks the two sign-in fields, asks UserViewModel to log in, and reacts to each state it
 * publishes on loginResult. The click listener only starts a request. Every screen change happens
 * in the observer. While loading, the observer swaps the label for the progress bar. On success it
 * saves the session and opens the home activity for the user's level. On error it passes the
 * message to Ext.message.
 */
package com.taldera.vehicleinventoryapp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.UserViewModel
import com.taldera.vehicleinventoryapp.utils.Ext
import com.taldera.vehicleinventoryapp.utils.SessionManager

/**
 * The launcher: signs the user in, saves the session and opens the driver's screens for level "4"
 * and the admin's for any other level.
 */
class LoginActivity : AppCompatActivity() {
    /**
     * Created through viewModels(), so the same view model and its loginResult outlive a
     * configuration change of this activity.
     */
    private val viewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        val edtUsername = findViewById<EditText>(R.id.edt_username)!!
        val edtPassword = findViewById<EditText>(R.id.edt_password)!!
        val tvLogin = findViewById<TextView>(R.id.tv_login)!!
        val pbLogin = findViewById<ProgressBar>(R.id.pb_login)!!

        findViewById<View>(R.id.ll_sign_in)!!.setOnClickListener {
            // Trimmed, so a username of only spaces counts as empty; the password is taken exactly
            // as typed, spaces included.
            val username = edtUsername.text.toString().trim()
            val password = edtPassword.text.toString()
            // Checks run top to bottom, so with both fields empty only the username message
            // appears and no request is sent.
            when {
                username.isEmpty() -> Ext.message(this, "Username tidak boleh kosong")
                password.isEmpty() -> Ext.message(this, "Password tidak boleh kosong")
                else -> viewModel.loginUser(username, password)
            }
        }

        viewModel.loginResult.observe(this) {
            // Any state other than Loading, Success and Error included, brings the label back and
            // hides the progress bar.
            val loading = it is BaseResponse.Loading
            tvLogin.visibility = if (loading) View.GONE else View.VISIBLE
            pbLogin.visibility = if (loading) View.VISIBLE else View.GONE
            when (it) {
                is BaseResponse.Success -> {
                    val user = it.data?.user
                    // Read through safe calls, so a missing data or user passes nulls on to
                    // SessionManager.saveSession; the numeric id is turned into a string.
                    SessionManager.saveSession(this, it.data?.token, user?.id?.toString(), user?.username, user?.levelId)
                    // Only a levelId equal to "4" picks DriverActivity; any other value, or a null
                    // user, picks MainActivity.
                    val home = if (user?.levelId == "4") DriverActivity::class.java else MainActivity::class.java
                    startActivity(Intent(this, home))
                    // Finishing removes the login screen, so Back from the home activity does not
                    // return here.
                    finish()
                }
                is BaseResponse.Error -> Ext.message(this, it.msg)
                else -> {}
            }
        }
    }
}
