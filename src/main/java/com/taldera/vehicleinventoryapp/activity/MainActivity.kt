/*
 * Hosts the admin navigation graph in mainContainer and drives it from the bottom bar. A tap maps
 * the menu item to its destination, clears the back stack down to the home screen, then navigates
 * on, so each section sits directly above home. A destination listener shows the bar and ll_nav
 * whenever one of the five section screens is reached, whether by a tap or by Back.
 */
package com.taldera.vehicleinventoryapp.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taldera.vehicleinventoryapp.R

/**
 * The admin's screens: the admin navigation graph, with the bottom bar's five sections.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val navController =
            (supportFragmentManager.findFragmentById(R.id.mainContainer) as NavHostFragment).navController
        val bottomNav = findViewById<BottomNavigationView>(R.id.btn_nav)!!
        // The menu's item ids are not destination ids, so each is mapped to its screen.
        val sections = mapOf(
            R.id.dashboard_menu to R.id.homeFragment,
            R.id.vehicle_menu to R.id.vehicleFragment,
            R.id.service_menu to R.id.vehicleServiceFragment,
            R.id.request_service_menu to R.id.formFragment,
            R.id.armada_menu to R.id.reportFragment
        )
        bottomNav.setOnItemSelectedListener { item ->
            val destination = sections[item.itemId] ?: return@setOnItemSelectedListener false
            // Tapping the section already on screen changes nothing but still returns true.
            if (navController.currentDestination?.id != destination) {
                // Inclusive false keeps homeFragment; e.g. from reportFragment, a vehicle tap
                // leaves the stack as home, then vehicleFragment.
                navController.popBackStack(R.id.homeFragment, false)
                // Home needs no navigate call, because the pop already left it on top.
                if (destination != R.id.homeFragment) navController.navigate(destination)
            }
            true
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id in sections.values) {
                bottomNav.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.ll_nav)!!.visibility = View.VISIBLE
            }
        }
    }
}
