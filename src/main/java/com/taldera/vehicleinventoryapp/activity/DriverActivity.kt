/*
 * Sets the activity_driver layout in onCreate and nothing more; LoginActivity opens it for users
 * whose level is "4".
 */
package com.taldera.vehicleinventoryapp.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.taldera.vehicleinventoryapp.R

/**
 * The driver's screens, in the driver navigation graph of activity_driver.
 */
class DriverActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_driver)
    }
}
